// Stand-in for Minecraft: SimpleContainer, a container held in a plain list.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final int size;
	public final NonNullList<ItemStack> f_19147_;

	public SimpleContainer(int size) {
		this.size = size;
		this.f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	public SimpleContainer(ItemStack... items) {
		this.size = items.length;
		this.f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_);
		for (int i = 0; i < items.length; i++) f_19147_.set(i, items[i]);
	}

	@Override
	public int m_6643_() { return size; }

	@Override
	public boolean m_7983_() {
		for (ItemStack stack : f_19147_) if (!stack.m_41619_()) return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) { return slot >= 0 && slot < size ? f_19147_.get(slot) : ItemStack.f_41583_; }

	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_() || count <= 0) return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(count);
		m_6596_();
		return taken;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		f_19147_.set(slot, stack);
		if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
		m_6596_();
	}

	/**
	 * This is empty here, while Minecraft's SimpleContainer notifies its registered listeners.
	 */
	@Override
	public void m_6596_() {}

	/**
	 * This lists every slot, empty ones too, while Minecraft's lists only non-empty stacks.
	 */
	@Override
	public String toString() { return Arrays.toString(f_19147_.toArray()); }
}
