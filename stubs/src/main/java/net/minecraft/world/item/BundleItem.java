// Stand-in for Minecraft: BundleItem, the bundle: holds up to 64 "weight" of items in its NBT "Items"; right-click on a slot moves items in or out, use empties it.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;

public class BundleItem extends Item {
	private static final int MAX_WEIGHT = 64;

	public BundleItem(Item.Properties properties) { super(properties); }

	/** Right-clicking a slot with the bundle: an empty slot gets the last item put in, a filled slot's items go in (joining the same items) as far as they fit. */
	@Override
	public boolean m_142207_(ItemStack bundle, Slot slot, ClickAction action, Player player) {
		if (bundle.m_41613_() != 1 || action != ClickAction.SECONDARY) return false;
		ItemStack inSlot = slot.m_7993_();
		ListTag items = bundle.m_41784_().m_128437_("Items", 10);
		if (inSlot.m_41619_()) {
			if (items.isEmpty()) return true;
			ItemStack out = ItemStack.m_41712_(items.m_128728_(0));
			if (!slot.m_5857_(out)) return true;
			items.remove(0);
			slot.m_5852_(out);
		} else {
			int fits = (MAX_WEIGHT - contentWeight(bundle)) / weight(inSlot);
			// Any item is taken here; Minecraft refuses items that cannot fit in containers, such
			// as shulker boxes.
			if (fits > 0 && slot.m_8010_(player)) {
				ItemStack taken = slot.m_6201_(Math.min(fits, inSlot.m_41613_()));
				for (int i = 0; i < items.size(); i++) {
					ItemStack same = ItemStack.m_41712_(items.m_128728_(i));
					if (ItemStack.m_150942_(same, taken)) {
						same.m_41769_(taken.m_41613_());
						taken = same;
						items.remove(i);
						break;
					}
				}
				items.add(0, taken.m_41739_(new CompoundTag()));
			}
		}
		bundle.m_41784_().m_128365_("Items", items);
		return true;
	}

	/** Use: the contents are dropped in front of the player. */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack bundle = player.m_21120_(hand);
		CompoundTag tag = bundle.m_41783_();
		if (tag == null || tag.m_128437_("Items", 10).isEmpty()) return InteractionResultHolder.m_19100_(bundle);
		ListTag items = tag.m_128437_("Items", 10);
		if (!level.f_46443_)
			for (int i = 0; i < items.size(); i++) player.m_36176_(ItemStack.m_41712_(items.m_128728_(i)), true);
		tag.m_128473_("Items");
		return InteractionResultHolder.m_19092_(bundle, level.f_46443_);
	}

	private static int weight(ItemStack stack) {
		// In Minecraft a beehive or bee nest holding bees weighs 64, but not here.
		return stack.m_41720_() instanceof BundleItem ? 4 + contentWeight(stack) : MAX_WEIGHT / stack.m_41741_();
	}

	private static int contentWeight(ItemStack bundle) {
		CompoundTag tag = bundle.m_41783_();
		if (tag == null) return 0;
		int total = 0;
		for (net.minecraft.nbt.Tag t : tag.m_128437_("Items", 10)) {
			ItemStack s = ItemStack.m_41712_((CompoundTag) t);
			total += weight(s) * s.m_41613_();
		}
		return total;
	}
}
