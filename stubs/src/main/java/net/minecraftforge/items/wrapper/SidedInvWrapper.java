// Stand-in for Forge: SidedInvWrapper, an item handler over the slots a worldly container shows on one side.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	@Nullable
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		this.inv = inv;
		this.side = side;
	}

	/** One lazily made wrapper per given side. */
	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] ret = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			ret[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return ret;
	}

	private int containerSlot(int slot) {
		int[] slots = inv.m_7071_(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override
	public int getSlots() {
		return inv.m_7071_(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int i = containerSlot(slot);
		return i < 0 ? ItemStack.f_41583_ : inv.m_8020_(i);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		int i = containerSlot(slot);
		if (i >= 0)
			inv.m_6836_(i, stack);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = containerSlot(slot);
		if (amount <= 0 || i < 0)
			return ItemStack.f_41583_;
		ItemStack here = inv.m_8020_(i);
		if (here.m_41619_() || !inv.m_7157_(i, here, side))
			return ItemStack.f_41583_;
		int taken = Math.min(amount, here.m_41613_());
		if (!simulate) {
			// Forge takes the items with m_7407_, as InvWrapper does, instead of overwriting the
			// slot with a smaller copy.
			inv.m_6836_(i, withCount(here, here.m_41613_() - taken));
			inv.m_6596_();
		}
		return withCount(here, taken);
	}

	private static ItemStack withCount(ItemStack stack, int count) {
		if (count <= 0)
			return ItemStack.f_41583_;
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(count);
		return copy;
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.m_6893_();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int i = containerSlot(slot);
		return i >= 0 && inv.m_7013_(i, stack);
	}
}
