// Stand-in for Minecraft: ItemUtils, helpers for items used over time and for filling containers (bottles).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemUtils {
	public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) {
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	public static ItemStack m_41813_(ItemStack empty, Player player, ItemStack filled) {
		// Unlike Minecraft, a creative player here gets the filled stack even when already holding
		// one.
		if (player.m_7500_()) {
			player.m_150109_().m_36054_(filled);
			return empty;
		}
		empty.m_41774_(1);
		if (empty.m_41619_()) return filled;
		if (!player.m_150109_().m_36054_(filled)) player.m_36176_(filled, false);
		return empty;
	}
}
