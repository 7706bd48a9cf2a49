// Stand-in for Forge: InvWrapper, an item handler over every slot of a container (a container block entity's unsided handler).
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.m_8020_(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.m_6836_(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack here = inv.m_8020_(slot);
		if (stack.m_41619_() || !inv.m_7013_(slot, stack) || !here.m_41619_() && !ItemStack.m_150942_(stack, here))
			return stack;
		int moved = Math.max(0, Math.min(Math.min(inv.m_6893_(), stack.m_41741_()) - here.m_41613_(), stack.m_41613_()));
		if (moved == 0)
			return stack;
		if (!simulate) {
			ItemStack now = stack.m_41777_();
			now.m_41764_(here.m_41613_() + moved);
			inv.m_6836_(slot, now);
		}
		ItemStack rest = stack.m_41777_();
		rest.m_41764_(stack.m_41613_() - moved);
		return rest.m_41613_() <= 0 ? ItemStack.f_41583_ : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = inv.m_8020_(slot);
		if (amount <= 0 || here.m_41619_())
			return ItemStack.f_41583_;
		if (simulate) {
			ItemStack taken = here.m_41777_();
			taken.m_41764_(Math.min(amount, here.m_41613_()));
			return taken;
		}
		return inv.m_7407_(slot, amount);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.m_6893_();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.m_7013_(slot, stack);
	}
}
