// Stand-in for Minecraft: Property, a named block-state property with a fixed set of values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Compared by identity here; Minecraft treats properties with equal name and value class as equal.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String m_61708_() {
		return name;
	}

	public Class<T> m_61709_() {
		return clazz;
	}

	/** All values, in the order the state definition enumerates them. */
	public abstract List<T> possibleValues();

	@Override
	public String toString() {
		return "Property[" + name + "]";
	}
}
