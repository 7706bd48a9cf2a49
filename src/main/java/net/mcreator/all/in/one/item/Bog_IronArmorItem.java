/*
 * Abstract armour base that builds an anonymous ArmorMaterial for each piece, while four nested
 * subclasses fix the slot type and name a texture. The material's per-slot values come from small
 * arrays indexed by type.m_266308_().m_20749_(), and its m_6230_ ingredient is the bog iron ingot.
 * Only the leggings use the layer_2 texture; the other three share layer_1.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Bog_IronArmorItem extends ArmorItem {
	public Bog_IronArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				// Picks the slot's entry and multiplies by 15, so index 0 gives 13 * 15 = 195 and
				// index 3 gives 11 * 15 = 165; an index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15;
			}

			public int m_7366_(ArmorItem.Type type) {
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			public int m_6646_() {
				return 9;
			}

			public SoundEvent m_7344_() {
				// The one-argument ResourceLocation falls in the minecraft namespace, so this
				// looks up the vanilla iron equip sound by name on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient m_6230_() {
				// BOG_IRON_INGOT.get() is resolved per call, so item registration must be done
				// first.
				return Ingredient.m_43927_(new ItemStack(AllInOneModItems.BOG_IRON_INGOT.get()));
			}

			public String m_6082_() {
				return "bog_iron_armor";
			}

			public float m_6651_() {
				return 0f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends Bog_IronArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "all_in_one:textures/models/armor/bog_iron_layer_1.png";
		}
	}

	public static class Chestplate extends Bog_IronArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "all_in_one:textures/models/armor/bog_iron_layer_1.png";
		}
	}

	public static class Leggings extends Bog_IronArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "all_in_one:textures/models/armor/bog_iron_layer_2.png";
		}
	}

	public static class Boots extends Bog_IronArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "all_in_one:textures/models/armor/bog_iron_layer_1.png";
		}
	}
}
