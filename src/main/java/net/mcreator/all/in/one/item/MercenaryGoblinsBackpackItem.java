/*
 * Gives each backpack stack a random UUID under the BackpackUUID tag, opens a
 * MercenaryGoblinsBackpackGuiMenu on the server for the stack in hand, and reads the stack's
 * item-handler capability to build its tooltip. The handler comes from the
 * MercenaryGoblinsBackpackInventoryCapability attached to each stack in initCapabilities, and both
 * hasItems and countItems read from it. ensureUUID runs both in the m_7836_ override and just
 * before the menu opens, so a stack that missed the first path still has an ID before any menu is
 * built for it.
 */
package net.mcreator.all.in.one.item;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.all.in.one.item.inventory.MercenaryGoblinsBackpackInventoryCapability;
import net.mcreator.all.in.one.world.inventory.MercenaryGoblinsBackpackGuiMenu;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class MercenaryGoblinsBackpackItem extends Item implements ICurioItem {

	public MercenaryGoblinsBackpackItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7836_(ItemStack stack, Level level, Player player) {
		super.m_7836_(stack, level, player);
		// Adds the BackpackUUID tag after the parent hook runs, so the stack carries an ID before
		// any menu is opened for it.
		ensureUUID(stack);
	}

	@Override
	public ItemStack m_7968_() {
		return super.m_7968_();
	}

	/**
	 * Writes a new random UUID only when the key is absent, so repeated calls keep the first ID.
	 * The write goes into the tag returned by m_41784_ on this stack.
	 */
	private void ensureUUID(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		if (!tag.m_128403_("BackpackUUID")) {
			tag.m_128362_("BackpackUUID", UUID.randomUUID());
		}
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 5;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> resultHolder = super.m_7203_(world, entity, hand);
		ItemStack itemstack = resultHolder.m_19095_();

		// The menu is opened only on the server side and only for a ServerPlayer, because
		// NetworkHooks.openScreen takes a ServerPlayer. On the client this method just returns the
		// parent's result.
		if (!world.m_5776_() && entity instanceof ServerPlayer serverPlayer) {
			BlockPos pos = entity.m_20183_();
			// For the main hand the slot index is the inventory field f_35977_. Any other hand
			// gets the fixed index 40, so using the item from the off hand passes 40 to the menu.
			int slotIndex = (hand == InteractionHand.MAIN_HAND) ? entity.m_150109_().f_35977_ : 40;

			ensureUUID(itemstack);

			world.m_5594_(null, pos, SoundEvents.f_11678_, SoundSource.PLAYERS, 0.5f, 1.0f);

			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237115_("container.mercenary_goblins_backpack");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu receives the same itemstack reference taken from the result holder,
					// along with the slot index computed above.
					return new MercenaryGoblinsBackpackGuiMenu(id, inventory, itemstack, slotIndex);
				}
			}, (FriendlyByteBuf buf) -> {
				// Extra data is written as the stack, then the slot index as an int, then the
				// block position. Whatever reads this buffer has to take the values in that same
				// order.
				buf.m_130055_(itemstack);
				buf.writeInt(slotIndex);
				buf.m_130064_(pos);
			});
		}
		return resultHolder;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
		return new MercenaryGoblinsBackpackInventoryCapability(stack);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, level, tooltip, flag);

		// hasItems and countItems each walk the handler separately. If the stack has no
		// ITEM_HANDLER capability, both fall back to false and 0, and the empty line is shown.
		if (hasItems(stack)) {
			tooltip.add(Component.m_237115_("tooltip.mercenary_goblins_backpack.contains_items").m_130940_(ChatFormatting.GREEN));

			int itemCount = countItems(stack);
			if (itemCount > 0) {
				// Shows the number of occupied slots next to the fixed figure 8 * 15 = 120. For
				// example, three filled slots produce the arguments 3 and 120. A slot holding many
				// items still counts as one.
				tooltip.add(Component.m_237110_("tooltip.mercenary_goblins_backpack.item_count", itemCount, 8 * 15).m_130940_(ChatFormatting.GRAY));
			}
		} else {
			tooltip.add(Component.m_237115_("tooltip.mercenary_goblins_backpack.empty").m_130940_(ChatFormatting.GRAY));
		}
	}

	/**
	 * Returns true at the first slot that is not empty. An empty stack, or a stack without the
	 * capability, gives false.
	 */
	private boolean hasItems(ItemStack stack) {
		if (stack.m_41619_()) return false;

		return stack.getCapability(ForgeCapabilities.ITEM_HANDLER).map(itemHandler -> {
			for (int i = 0; i < itemHandler.getSlots(); i++) {
				if (!itemHandler.getStackInSlot(i).m_41619_()) {
					return true;
				}
			}
			return false;
		}).orElse(false);
	}

	/**
	 * Counts slots rather than items, so a slot holding a full stack adds 1. An empty stack or a
	 * missing capability gives 0.
	 */
	private int countItems(ItemStack stack) {
		if (stack.m_41619_()) return 0;

		return stack.getCapability(ForgeCapabilities.ITEM_HANDLER).map(itemHandler -> {
			int count = 0;
			for (int i = 0; i < itemHandler.getSlots(); i++) {
				if (!itemHandler.getStackInSlot(i).m_41619_()) {
					count++;
				}
			}
			return count;
		}).orElse(0);
	}
}
