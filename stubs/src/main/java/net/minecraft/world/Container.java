// Stand-in for Minecraft: Container, a fixed number of item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container extends Clearable {
	int m_6643_();

	boolean m_7983_();

	ItemStack m_8020_(int slot);

	/** removeItem: take up to count items out of a slot. */
	ItemStack m_7407_(int slot, int count);

	/** removeItemNoUpdate: empty a slot and return what was in it. */
	ItemStack m_8016_(int slot);

	void m_6836_(int slot, ItemStack stack);

	default int m_6893_() { return 64; }

	/** setChanged */
	void m_6596_();

	/** stillValid */
	boolean m_6542_(Player player);

	default boolean m_7013_(int slot, ItemStack stack) { return true; }
}
