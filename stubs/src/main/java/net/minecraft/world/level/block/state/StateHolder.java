// Stand-in for Minecraft: StateHolder, one combination of property values of an owner (block).
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O f_61112_;
	private final Map<Property<?>, Comparable<?>> values;
	private Map<Property<?>, Map<Comparable<?>, S>> neighbours = Map.of();

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.f_61112_ = owner;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	public boolean m_61138_(Property<?> property) {
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
		return property.m_61709_().cast(value);
	}

	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		Map<Comparable<?>, S> byValue = neighbours.get(property);
		if (byValue == null)
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
		S state = byValue.get(value);
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_ + ", it is not an allowed value");
		return state;
	}

	/** Host: the value of the property of this name as data files write it ("double", "true"), or null if the state has none. */
	public String valueName(String property) {
		for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet())
			if (e.getKey().m_61708_().equals(property))
				return String.valueOf(e.getValue());
		return null;
	}

	/** Links each property value to the state that differs from this one only in that value. */
	void linkNeighbours(Map<Map<Property<?>, Comparable<?>>, S> all) {
		Map<Property<?>, Map<Comparable<?>, S>> n = new HashMap<>();
		for (Property<?> p : values.keySet()) {
			Map<Comparable<?>, S> byValue = new HashMap<>();
			for (Comparable<?> v : p.possibleValues()) {
				Map<Property<?>, Comparable<?>> key = new LinkedHashMap<>(values);
				key.put(p, v);
				byValue.put(v, all.get(key));
			}
			n.put(p, byValue);
		}
		this.neighbours = n;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(String.valueOf(f_61112_));
		if (!values.isEmpty()) {
			b.append('[');
			values.forEach((p, v) -> b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append(p.m_61708_()).append('=').append(v));
			b.append(']');
		}
		return b.toString();
	}
}
