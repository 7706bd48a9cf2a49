// Stand-in for Minecraft: Enchantment, a kind of enchantment (rarity, what it applies to, the slots it works in).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	private final EquipmentSlot[] slots;
	private final Enchantment.Rarity rarity;
	public final EnchantmentCategory f_44672_;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.f_44672_ = category;
		this.slots = slots;
	}

	/** Forge: whether an enchanting table may put this on the stack. */
	public boolean canApplyAtEnchantingTable(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
