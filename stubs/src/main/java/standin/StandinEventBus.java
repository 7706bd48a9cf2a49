// Stand-in for Forge: the event bus behind MinecraftForge.EVENT_BUS and each mod bus (listeners by parameter type).
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StandinEventBus implements IEventBus {
	private final String name;
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Class<?>, List<Listener>> byType = new ConcurrentHashMap<>();
	private final Set<Object> registered = new HashSet<>();
	private long order;

	public StandinEventBus(String name) {
		this.name = name;
	}

	/** One listener: the event type it takes, its priority, and how it is called. */
	public record Listener(Class<?> eventType, EventPriority priority, boolean receiveCanceled, long order, Consumer<Event> call) {
	}

	@Override
	public synchronized void register(Object target) {
		if (!registered.add(target))
			return;
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = type; c != null && c != Object.class; c = isClass ? null : c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
					continue;
				Class<?>[] params = m.getParameterTypes();
				if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
				// Listeners are matched on the raw parameter class only, so for a generic event
				// such as AttachCapabilitiesEvent a method declared for one type argument also
				// gets the events of every other one, unlike Forge, which filters generic events
				// by their type argument.
				add(params[0], sub.priority(), sub.receiveCanceled(), invoker(m, isClass ? null : target));
			}
		}
	}

	@Override
	public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(eventType, priority, receiveCancelled, e -> consumer.accept(eventType.cast(e)));
	}

	private void add(Class<?> eventType, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
		listeners.add(new Listener(eventType, priority, receiveCanceled, order++, call));
		byType.clear();
	}

	private static Consumer<Event> invoker(Method m, Object instance) {
		try {
			m.setAccessible(true);
		} catch (RuntimeException ignored) {
			// public methods stay callable
		}
		return event -> {
			try {
				m.invoke(instance, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException re)
					throw re;
				if (cause instanceof Error err)
					throw err;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		};
	}

	/** The listeners an event of this class reaches, in the order they run. */
	public List<Listener> listenersFor(Class<?> eventClass) {
		return byType.computeIfAbsent(eventClass, c -> {
			List<Listener> list = new ArrayList<>();
			synchronized (this) {
				for (Listener l : listeners)
					if (l.eventType().isAssignableFrom(c))
						list.add(l);
			}
			list.sort(Comparator.comparing(Listener::priority).thenComparingLong(Listener::order));
			return List.copyOf(list);
		});
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : listenersFor(event.getClass())) {
			if (event.isCanceled() && !l.receiveCanceled())
				continue;
			l.call().accept(event);
		}
		return event.isCanceled();
	}

	@Override
	public String toString() {
		return "StandinEventBus[" + name + ", " + listeners.size() + " listeners]";
	}
}
