// Stand-in for Forge: DeferredRegister, a mod's list of entries for one registry, filled in the registry phase.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import standin.RegistryPhaseEvent;
import standin.StandinRegistry;
import standin.VanillaRegistries;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean seenRegisterEvent;
	private boolean registered;

	private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
		// Forge accepts any registry key here, but this stub throws unless VanillaRegistries
		// already holds that registry.
		if (VanillaRegistries.byKey(registryKey) == null)
			throw new IllegalArgumentException("No registry " + registryKey);
		this.registryKey = registryKey;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(((StandinRegistry<B>) registry).key(), modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(key, modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		if (seenRegisterEvent)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
		ResourceLocation id = new ResourceLocation(modid, name);
		RegistryObject<I> ro = new RegistryObject<>(id);
		for (RegistryObject<T> existing : entries.keySet())
			if (existing.getId().equals(id))
				throw new IllegalArgumentException("Duplicate registration " + name);
		entries.put((RegistryObject<T>) ro, sup);
		return ro;
	}

	/** Attaches this register to a mod bus: the registry phase posted there fills the registry. */
	public void register(IEventBus bus) {
		if (registered)
			throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
		registered = true;
		// Forge listens for RegisterEvent, but this stub listens for RegistryPhaseEvent and, as
		// Forge does, acts only on the event for its own registry key.
		bus.addListener(EventPriority.NORMAL, false, RegistryPhaseEvent.class, this::addEntries);
	}

	private void addEntries(RegistryPhaseEvent event) {
		if (!event.registry().key().equals(registryKey))
			return;
		seenRegisterEvent = true;
		StandinRegistry<T> registry = VanillaRegistries.byKey(registryKey);
		List<Map.Entry<RegistryObject<T>, Supplier<? extends T>>> list = new ArrayList<>(entries.entrySet());
		for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : list) {
			T value = e.getValue().get();
			if (value == null)
				throw new NullPointerException("Supplier for " + e.getKey().getId() + " returned null");
			registry.register(e.getKey().getId(), value);
			e.getKey().bind(value);
		}
	}
}
