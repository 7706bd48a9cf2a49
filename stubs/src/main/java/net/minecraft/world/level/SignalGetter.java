// Stand-in for Minecraft: SignalGetter, redstone power queries.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface SignalGetter extends BlockGetter {
	boolean m_276867_(BlockPos pos);
}
