// Stand-in for Minecraft: Containers, drops a container's contents into the world as item entities.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
	/** dropContents: every non-empty slot at the block's centre. */
	public static void m_19002_(Level level, BlockPos pos, Container container) {
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (!stack.m_41619_()) m_18992_(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack);
		}
	}

	/** dropItemStack */
	public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
		if (stack.m_41619_()) return;
		// Drops one entity that does not move; Minecraft splits the stack into randomly scattered
		// pieces.
		level.m_7967_(new ItemEntity(level, x, y, z, stack.m_41620_(stack.m_41613_())));
	}
}
