/*
 * Item that, on use, either plays the clock sound through the client handler or flips
 * AstralTimeAccelerator's active flag on the held stack, chosen by level.m_5776_(). m_5812_ reads
 * that same stack's flag back through isActive, so a toggle changes what it reports.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.client.AstralPlaneClockClientSoundHandler;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class AstralPlaneClockItem extends Item {
	public AstralPlaneClockItem() {
		// m_41487_ gets 1 here, unlike the 64 used by the plain items.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (level.m_5776_()) {
			// Client side only: the sound handler is a client class
			AstralPlaneClockClientSoundHandler.playAstralClockSound();
		} else {
			AstralTimeAccelerator.toggleActive(stack);
		}
		// The second argument is the same m_5776_() flag that chose the branch above.
		return InteractionResultHolder.m_19092_(stack, level.m_5776_());
	}

	@Override
	public boolean m_5812_(ItemStack stack) {
		return AstralTimeAccelerator.isActive(stack);
	}
}
