// Stand-in for Minecraft: Enchantments, the vanilla enchantments the mod names, registered under their vanilla ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import standin.VanillaRegistries;

public class Enchantments {
	private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	private static final EquipmentSlot[] MAINHAND = {EquipmentSlot.MAINHAND};

	public static final Enchantment f_44965_ = register("protection", Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR, ARMOR_SLOTS);
	public static final Enchantment f_44977_ = register("sharpness", Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, MAINHAND);
	public static final Enchantment f_44980_ = register("knockback", Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, MAINHAND);
	public static final Enchantment f_44981_ = register("fire_aspect", Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, MAINHAND);
	public static final Enchantment f_44985_ = register("silk_touch", Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, MAINHAND);
	public static final Enchantment f_44986_ = register("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, MAINHAND);
	public static final Enchantment f_44987_ = register("fortune", Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, MAINHAND);
	public static final Enchantment f_44988_ = register("power", Enchantment.Rarity.COMMON, EnchantmentCategory.BOW, MAINHAND);
	public static final Enchantment f_44989_ = register("punch", Enchantment.Rarity.RARE, EnchantmentCategory.BOW, MAINHAND);
	public static final Enchantment f_44990_ = register("flame", Enchantment.Rarity.RARE, EnchantmentCategory.BOW, MAINHAND);
	public static final Enchantment f_44952_ = register("infinity", Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BOW, MAINHAND);
	public static final Enchantment f_44962_ = register("mending", Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.values());

	private static Enchantment register(String id, Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		// Each entry is a plain anonymous Enchantment holding only its category, unlike the public
		// dedicated subclasses with their own maximum levels and rules such as silk touch and
		// fortune excluding each other.
		return VanillaRegistries.ENCHANTMENTS.register(id, new Enchantment(rarity, category, slots) {});
	}
}
