/*
 * An abstract armour item that builds a fixed armour material for each piece, with uranium ingot
 * repair and per-slot durability and defence tables. The four nested classes are the concrete
 * pieces. Each fixes its ArmorItem.Type, passes properties with m_41486_(), and points
 * getArmorTexture at a layer texture; only the leggings use layer 2. The material lookups index
 * their arrays by the slot index that m_20749_ returns for the type's m_266308_ slot.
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

public abstract class Uranium_Infused_NetheriteArmorItem extends ArmorItem {

    public Uranium_Infused_NetheriteArmorItem(ArmorItem.Type type, Item.Properties properties) {
        // A new anonymous ArmorMaterial is made for each piece constructed, but its answers are
        // constants, so all pieces share the same figures.
        super(new ArmorMaterial() {
            public int m_266425_(ArmorItem.Type type) {
                // Twice the per-slot netherite durability
                return new int[]{481, 555, 592, 407}[type.m_266308_().m_20749_()] * 2;
            }

            public int m_7366_(ArmorItem.Type type) {
                // Uses the same slot index as the durability table, so index 2 pairs 12 here with
                // 1184 there.
                return new int[]{7, 10, 12, 7}[type.m_266308_().m_20749_()];
            }

            public int m_6646_() {
                return 15;
            }

            public SoundEvent m_7344_() {
                // The ResourceLocation has no namespace, so it resolves under the default
                // minecraft namespace.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
            }

            public Ingredient m_6230_() {
                return Ingredient.m_43927_(new ItemStack(AllInOneModItems.URANIUM_INGOT.get()));
            }

            public String m_6082_() {
                // A name fixed as a string constant, tied to no code shown here.
                return "uranium_infused_netherite_armor";
            }

            public float m_6651_() {
                return 5f;
            }

            public float m_6649_() {
                return 0.2f;
            }
        }, type, properties);
    }

    /**
     * Returns true for every piece, since the subclasses do not override it.
     */
    public boolean m_41475_() {
        return true;
    }

    public static class Helmet extends Uranium_Infused_NetheriteArmorItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "all_in_one:textures/models/armor/uranium_infused_netherite_layer_1.png";
        }
    }

    public static class Chestplate extends Uranium_Infused_NetheriteArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "all_in_one:textures/models/armor/uranium_infused_netherite_layer_1.png";
        }
    }

    public static class Leggings extends Uranium_Infused_NetheriteArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // The only piece that uses layer 2; the helmet, chestplate and boots share layer 1.
            return "all_in_one:textures/models/armor/uranium_infused_netherite_layer_2.png";
        }
    }

    public static class Boots extends Uranium_Infused_NetheriteArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "all_in_one:textures/models/armor/uranium_infused_netherite_layer_1.png";
        }
    }
}
