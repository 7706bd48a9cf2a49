// Stand-in for Minecraft: DoubleBlockHalf, the upper or lower block of a two-high block; named in data as lower case.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;

public enum DoubleBlockHalf {
	UPPER, LOWER;

	@Override
	public String toString() {
		return name().toLowerCase(Locale.ROOT);
	}
}
