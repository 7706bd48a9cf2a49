/*
 * Declares a rare enchantment for the DIGGER category, one step more common than the two very rare
 * ones; the caller supplies its slots.
 */
package net.mcreator.all.in.one.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExpandedImpactEnchantment extends Enchantment {
	public ExpandedImpactEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, slots);
	}
}
