// Stand-in for Minecraft: WorldBorder, the square limit of a level.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
	private double centerX;
	private double centerZ;
	private double size = 5.9999968E7D;

	public boolean m_61937_(BlockPos pos) {
		double half = size / 2.0D;
		return pos.m_123341_() + 1 > centerX - half && pos.m_123341_() < centerX + half && pos.m_123343_() + 1 > centerZ - half && pos.m_123343_() < centerZ + half;
	}

}
