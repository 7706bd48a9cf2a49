/*
 * Defines an abstract armor base whose four nested subclasses fix the piece type and texture, each
 * building its own anonymous ArmorMaterial. The material reads values from four-entry arrays
 * indexed by type.m_266308_().m_20749_(), fetches its equip sound from the Forge registry by name
 * and repairs with a COBALTIUM_INGOT stack. The tooltip shows a wearer header and the EFFECT name
 * with a fixed symbol in place of a duration.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CobaltiumArmorItem extends ArmorItem {
	/**
	 * Supplies the tooltip's effect name, amplifier text and colour; amplifier 1 yields the key
	 * potion.potency.1.
	 */
	private static final MobEffectInstance EFFECT =
			new MobEffectInstance(MobEffects.f_19606_, 200, 1);

	public CobaltiumArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			// The index must be 0 to 3 or the array access throws; the int cast truncates the
			// product, so 481 * 2.5 = 1202.5 gives 1202 while 592 * 2.5 = 1480 stays 1480.
			public int m_266425_(ArmorItem.Type type) {return (int) (new int[]{481, 555, 592, 407}[type.m_266308_().m_20749_()] * 2.5);}
			// Same indexing as above with no scaling, so the result is the array entry itself,
			// such as 14 at index 2.
			public int m_7366_(ArmorItem.Type type) {return new int[]{9, 12, 14, 9}[type.m_266308_().m_20749_()];}
			public int m_6646_() {return 10;}
			// Resolved by name through ForgeRegistries each time it is called.
			public SoundEvent m_7344_() {return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));}
			// The ingot is fetched with get() only when this runs, not at construction.
			public Ingredient m_6230_() {return Ingredient.m_43927_(new ItemStack(AllInOneModItems.COBALTIUM_INGOT.get()));}
			public String m_6082_() {return "cobaltium_armor";}
			public float m_6651_() {return 6f;}
			public float m_6649_() {return 0.3f;}
		}, type, properties);
	}

	@Override
	public boolean m_41475_() {
		return true;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(
				Component.m_237115_("item.all_in_one.tooltip_wearer")
						.m_130940_(ChatFormatting.GRAY));
		Component name = EFFECT.m_19544_().m_19482_();
		if (EFFECT.m_19564_() > 0)
			name = Component.m_237110_(
					"potion.withAmplifier",
					name,
					Component.m_237115_("potion.potency." + EFFECT.m_19564_()));
		// The duration slot gets a fixed string instead of a value from MobEffectUtil, so the 200
		// in EFFECT never shows in the tooltip.
		tooltip.add(
				Component.m_237110_("potion.withDuration", name, "\u221e")
						.m_130940_(EFFECT.m_19544_().m_19483_().m_19497_()));
		// Super is called last, so the header and effect line come before any base lines.
		super.m_7373_(stack, level, tooltip, flag);
	}

	/**
	 * Each subclass passes its ArmorItem.Type and a fresh Item.Properties with m_41486_() to the
	 * base constructor.
	 */
	public static class Helmet extends CobaltiumArmorItem {
		public Helmet() {super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());}
		@Nullable
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {return "all_in_one:textures/models/armor/cobaltium_layer_1.png";}
	}
	public static class Chestplate extends CobaltiumArmorItem {
		public Chestplate() {super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());}
		@Nullable
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {return "all_in_one:textures/models/armor/cobaltium_layer_1.png";}
	}
	/**
	 * Only the leggings point at cobaltium_layer_2; the other three pieces use cobaltium_layer_1,
	 * whatever stack, entity, slot or type is passed.
	 */
	public static class Leggings extends CobaltiumArmorItem {
		public Leggings() {super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());}
		@Nullable
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {return "all_in_one:textures/models/armor/cobaltium_layer_2.png";}
	}
	public static class Boots extends CobaltiumArmorItem {
		public Boots() {super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());}
		@Nullable
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {return "all_in_one:textures/models/armor/cobaltium_layer_1.png";}
	}
}
