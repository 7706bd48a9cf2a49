// Stand-in for Minecraft: Fluid, a kind of fluid (empty, water, lava).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this, true);

	public final FluidState m_76145_() {
		return defaultState;
	}

	public abstract int m_6718_(LevelReader level);
}
