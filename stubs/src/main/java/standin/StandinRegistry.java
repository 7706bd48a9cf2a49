// Stand-in for Minecraft and Forge: one game registry (entries by id, in registration order, with tags), seen both as
// Minecraft's Registry and as Forge's IForgeRegistry.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class StandinRegistry<T> implements DefaultedRegistry<T>, IForgeRegistry<T> {
	private final ResourceKey<Registry<T>> key;
	private final ResourceLocation defaultId;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<ResourceLocation, List<T>> tags = new HashMap<>();

	public StandinRegistry(String name, String defaultId) {
		this.key = ResourceKey.createRegistryKey(new ResourceLocation(name));
		this.defaultId = defaultId == null ? null : new ResourceLocation(defaultId);
	}

	public ResourceKey<Registry<T>> key() {
		return key;
	}

	/** Registers a value under "minecraft:" + id, or under the full id where it has a namespace. */
	public <V extends T> V register(String id, V value) {
		return register(new ResourceLocation(id), value);
	}

	/**
	 * No frozen state is kept, so registering after startup still succeeds here, unlike Minecraft,
	 * whose frozen registries throw.
	 */
	public <V extends T> V register(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	public Map<ResourceLocation, T> entries() {
		return Collections.unmodifiableMap(byId);
	}

	/** Binds a tag to its values (the host does this when it loads tag files). */
	public void bindTag(ResourceLocation tag, List<T> values) {
		tags.computeIfAbsent(tag, t -> new ArrayList<>()).addAll(values);
	}

	public List<T> tagValues(TagKey<T> tag) {
		return tags.getOrDefault(tag.location(), List.of());
	}

	public boolean isInTag(TagKey<T> tag, T value) {
		return tagValues(tag).contains(value);
	}

	@Override
	public ResourceLocation getKey(T value) {
		// A value that was never registered gives null here even when a default id is set, unlike
		// the defaulted registries of Minecraft and Forge, which give the default key.
		return byValue.get(value);
	}

	@Override
	public T getValue(ResourceLocation id) {
		T value = byId.get(id);
		return value != null || defaultId == null ? value : byId.get(defaultId);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public Collection<T> getValues() {
		return Collections.unmodifiableCollection(byId.values());
	}

	@Override
	public Optional<T> m_6612_(ResourceLocation id) {
		return id == null ? Optional.empty() : Optional.ofNullable(byId.get(id));
	}

	@Override
	public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
		return tags.containsKey(tag.location()) ? Optional.of(new HolderSet.Named<>(tag, tagValues(tag))) : Optional.empty();
	}

	@Override
	public Iterator<T> iterator() {
		return getValues().iterator();
	}
}
