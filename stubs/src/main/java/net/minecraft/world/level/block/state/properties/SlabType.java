// Stand-in for Minecraft: SlabType, a slab's half (top, bottom) or both (double); named in data as lower case.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;

public enum SlabType {
	TOP, BOTTOM, DOUBLE;

	@Override
	public String toString() {
		return name().toLowerCase(Locale.ROOT);
	}
}
