// Stand-in for Minecraft: ArmorMaterials, the vanilla armour materials (only those the vanilla items here need).
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import standin.VanillaRegistries;

public enum ArmorMaterials implements ArmorMaterial {
	NETHERITE("netherite", 37, new int[]{3, 8, 6, 3}, 15, 3.0F, 0.1F);

	/**
	 * Read in type order, a helmet gets 13 × 37 = 481 and boots 407; Minecraft gives helmet 407,
	 * boots 481.
	 */
	private static final int[] HEALTH = {13, 15, 16, 11};
	private final String name;
	private final int durabilityMultiplier, enchantmentValue;
	private final int[] defense;
	private final float toughness, knockbackResistance;

	ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, float toughness, float knockbackResistance) {
		this.name = name; this.durabilityMultiplier = durabilityMultiplier; this.defense = defense;
		this.enchantmentValue = enchantmentValue; this.toughness = toughness; this.knockbackResistance = knockbackResistance;
	}

	@Override public int m_266425_(ArmorItem.Type type) { return HEALTH[type.ordinal()] * durabilityMultiplier; }
	@Override public int m_7366_(ArmorItem.Type type) { return defense[type.ordinal()]; }
	@Override public int m_6646_() { return enchantmentValue; }
	@Override public SoundEvent m_7344_() { return VanillaRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_" + name)); }
	@Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42418_); }
	@Override public String m_6082_() { return name; }
	@Override public float m_6651_() { return toughness; }
	@Override public float m_6649_() { return knockbackResistance; }
}
