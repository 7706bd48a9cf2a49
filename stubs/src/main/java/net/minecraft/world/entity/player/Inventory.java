// Stand-in for Minecraft: Inventory, a player's 36 main slots, 4 armour slots and offhand, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }

	@Override
	public int m_6643_() { return f_35974_.size() + f_35975_.size() + f_35976_.size(); }

	@Override
	public boolean m_7983_() {
		for (NonNullList<ItemStack> list : compartments) for (ItemStack stack : list) if (!stack.m_41619_()) return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size()) return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size()) {
				ItemStack stack = list.get(slot);
				if (stack.m_41619_() || count <= 0) return ItemStack.f_41583_;
				ItemStack taken = stack.m_41620_(count);
				if (stack.m_41619_()) list.set(slot, ItemStack.f_41583_);
				return taken;
			}
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	/**
	 * This is empty here; Minecraft's version counts inventory changes.
	 */
	@Override
	public void m_6596_() {}

	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
		return -1;
	}

	/** add: put a stack into the inventory, merging into matching stacks first; false if some did not fit. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_()) return false;
		// This merges only into the main slots, in index order; Minecraft tries the selected
		// hotbar slot and the offhand first.
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack here = f_35974_.get(i);
			if (!here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41613_() < here.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
				here.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		while (!stack.m_41619_()) {
			int free = m_36062_();
			// This returns false with the rest left in the stack, even for a creative player,
			// whose leftover Minecraft discards.
			if (free < 0) return false;
			int moved = Math.min(stack.m_41613_(), stack.m_41741_());
			ItemStack put = stack.m_41777_();
			put.m_41764_(moved);
			f_35974_.set(free, put);
			stack.m_41774_(moved);
		}
		return true;
	}
}
