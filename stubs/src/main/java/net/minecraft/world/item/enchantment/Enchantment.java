// Stand-in for Minecraft: Enchantment, a kind of enchantment (what it applies to).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	public final EnchantmentCategory f_44672_;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		// Rarity and slots are discarded, unlike vanilla.
		this.f_44672_ = category;
	}

	/** Forge: whether an enchanting table may put this on the stack. */
	public boolean canApplyAtEnchantingTable(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
