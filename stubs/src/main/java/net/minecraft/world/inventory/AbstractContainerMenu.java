// Stand-in for Minecraft: AbstractContainerMenu, an open menu: its slots, synced ints, the carried stack and the click rules.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	private final List<DataSlot> dataSlots = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	/**
	 * containerId is not kept here, unlike Minecraft, which stores it.
	 */
	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	/** getType */
	public MenuType<?> m_6772_() {
		if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	protected DataSlot m_38895_(DataSlot dataSlot) {
		dataSlots.add(dataSlot);
		return dataSlot;
	}

	/** broadcastChanges: the synced ints that changed go to the client's copy of this menu (setData). */
	public void m_38946_() { standin.ClientMenus.broadcast(this, dataSlots); }

	public void m_7511_(int id, int value) { dataSlots.get(id).m_6422_(value); }

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	/** removed: a stack still carried goes back to the player. */
	public void m_6877_(Player player) {
		if (carried.m_41619_()) return;
		if (!player.m_150109_().m_36054_(carried)) player.m_36176_(carried, false);
		carried = ItemStack.f_41583_;
	}

	/** getCarried */
	public ItemStack m_142621_() { return carried; }

	/** setCarried */
	public void m_142503_(ItemStack stack) { this.carried = stack; }

	/** clicked: PICKUP (button 0 all, 1 half/one), QUICK_MOVE (shift-click) and drops outside the menu (slot -999); a carried item may handle the click on a slot (the bundle). */
	public void m_150399_(int slotId, int button, ClickType type, Player player) {
		if (type == ClickType.QUICK_MOVE) {
			if (slotId < 0) return;
			Slot slot = f_38839_.get(slotId);
			if (!slot.m_8010_(player)) return;
			ItemStack moved = m_7648_(player, slotId);
			while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
			return;
		}
		// Other click types, such as SWAP, THROW, CLONE, PICKUP_ALL and QUICK_CRAFT, do nothing
		// here, unlike Minecraft.
		if (type != ClickType.PICKUP) return;
		if (slotId == -999) {
			if (carried.m_41619_()) return;
			player.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
			if (button == 0) carried = ItemStack.f_41583_;
			return;
		}
		if (slotId < 0) return;
		Slot slot = f_38839_.get(slotId);
		ItemStack inSlot = slot.m_7993_();
		// Only the carried item's hook runs, and only when something is carried; Minecraft also
		// lets the slot's item handle the click, as a bundle does.
		if (!carried.m_41619_() && carried.m_150926_(slot, button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY, player)) return;
		if (carried.m_41619_()) {
			if (inSlot.m_41619_() || !slot.m_8010_(player)) return;
			int n = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
			ItemStack taken = slot.m_6201_(n);
			carried = taken;
			slot.m_142406_(player, taken);
		} else if (inSlot.m_41619_()) {
			if (!slot.m_5857_(carried)) return;
			int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried));
			slot.m_5852_(carried.m_41620_(n));
		} else if (ItemStack.m_150942_(carried, inSlot)) {
			if (!slot.m_5857_(carried)) return;
			int room = slot.m_5866_(inSlot) - inSlot.m_41613_();
			int n = Math.min(room, button == 0 ? carried.m_41613_() : 1);
			if (n <= 0) return;
			carried.m_41774_(n);
			inSlot.m_41769_(n);
			slot.m_6654_();
		} else if (slot.m_5857_(carried) && slot.m_8010_(player) && carried.m_41613_() <= slot.m_5866_(carried)) {
			ItemStack old = inSlot;
			slot.m_5852_(carried);
			carried = old;
			slot.m_142406_(player, old);
		}
		if (carried.m_41619_()) carried = ItemStack.f_41583_;
	}

	/** moveItemStackTo: merge the stack into slots start..end-1 (same item first, then empty slots); true if any moved. */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.m_41741_() > 1) {
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				ItemStack there = slot.m_7993_();
				if (there.m_41619_() || !ItemStack.m_150942_(stack, there)) continue;
				int n = Math.min(slot.m_5866_(there) - there.m_41613_(), stack.m_41613_());
				if (n <= 0) continue;
				there.m_41769_(n);
				stack.m_41774_(n);
				slot.m_6654_();
				moved = true;
			}
		}
		// This keeps filling further empty slots until the stack is gone; Minecraft places into
		// the first empty slot only and stops.
		for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
			Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
			if (slot.m_6657_() || !slot.m_5857_(stack)) continue;
			int n = Math.min(stack.m_41613_(), slot.m_5866_(stack));
			slot.m_5852_(stack.m_41620_(n));
			slot.m_6654_();
			moved = true;
		}
		return moved;
	}
}
