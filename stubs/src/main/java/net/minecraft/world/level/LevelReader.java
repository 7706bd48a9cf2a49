// Stand-in for Minecraft: LevelReader, read access to a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter, CollisionGetter, SignalGetter {
	boolean m_5776_();

	boolean m_46805_(BlockPos pos);

	int m_46803_(BlockPos pos);
}
