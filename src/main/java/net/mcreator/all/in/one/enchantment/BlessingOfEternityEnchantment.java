/*
 * Declares a very rare enchantment for the BREAKABLE category; the caller decides which equipment
 * slots it counts for.
 */
package net.mcreator.all.in.one.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlessingOfEternityEnchantment extends Enchantment {
	public BlessingOfEternityEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
	}
}
