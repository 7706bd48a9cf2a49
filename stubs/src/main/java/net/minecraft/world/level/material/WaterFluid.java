// Stand-in for Minecraft: WaterFluid, water (ticks every 5 game ticks).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class WaterFluid extends FlowingFluid {
	@Override
	public int m_6718_(LevelReader level) {
		return 5;
	}
}
