// Stand-in for Minecraft: BlockAndTintGetter, block access plus light levels.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
	int m_45524_(BlockPos pos, int skyDarken);
}
