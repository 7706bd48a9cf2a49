// Stand-in for Minecraft: EmptyFluid, the absence of fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class EmptyFluid extends Fluid {
	@Override
	public int m_6718_(LevelReader level) {
		return 0;
	}
}
