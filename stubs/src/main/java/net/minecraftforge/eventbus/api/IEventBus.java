// Stand-in for Forge: IEventBus, registers listeners and posts events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Registers the @SubscribeEvent methods of a class (static ones) or of an object (instance ones). */
	void register(Object target);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

	/** Posts an event to every listener of its type; true when the event ends canceled. */
	boolean post(Event event);
}
