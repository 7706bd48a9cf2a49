/*
 * Declares a very rare enchantment for the DIGGER category; the constructor's caller passes the
 * equipment slots it counts for.
 */
package net.mcreator.all.in.one.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CreatorsTouchEnchantment extends Enchantment {
	public CreatorsTouchEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}
}
