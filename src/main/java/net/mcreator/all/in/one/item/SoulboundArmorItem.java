/*
 * An abstract armour family backed by an anonymous ArmorMaterial. The material takes per-slot
 * durability and defence from fixed arrays, returns constant scalar values, looks up a SoundEvent
 * from the Forge registry and uses the soulbound ingot as its Ingredient. Four nested subclasses
 * fix the armour type, pass properties built with m_41486_ and return one of two texture layers.
 * The tooltip builds lines from two static effect templates, showing each effect's name and
 * potency with an infinity symbol, then appends the superclass lines.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class SoulboundArmorItem extends ArmorItem {
    /**
     * Only the tooltip reads these two templates; their 200-tick durations never appear there,
     * because the tooltip prints an infinity symbol instead.
     */
    private static final MobEffectInstance REGEN_EFFECT = new MobEffectInstance(MobEffects.f_19605_, 200, 2);
    private static final MobEffectInstance RESIST_EFFECT = new MobEffectInstance(MobEffects.f_19606_, 200, 1);

    public SoulboundArmorItem(ArmorItem.Type type, Properties properties) {
        super(new ArmorMaterial() {
            @Override public int m_266425_(Type type) {
                // The array is indexed by the slot's m_20749_, so its order must follow that
                // index. Each entry is tripled; for example, index 0 gives 481 * 3 = 1443.
                int[] baseDurabilities = {481, 555, 592, 407};
                int slot = type.m_266308_().m_20749_();
                return baseDurabilities[slot] * 3;
            }

            @Override public int m_7366_(Type type) {
                // A new array is built on each call and indexed like the durability array, so both
                // must keep the same order.
                return new int[]{11, 14, 16, 11}[type.m_266308_().m_20749_()];
            }

            @Override public int m_6646_() { return 12; }
            @Override public SoundEvent m_7344_() {
                // The sound is looked up from ForgeRegistries.SOUND_EVENTS by resource location on
                // each call.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
            }

            @Override public Ingredient m_6230_() {
                return Ingredient.m_43927_(new ItemStack(AllInOneModItems.SOULBOUND_INGOT.get()));
            }

            @Override public String m_6082_() { return "soulbound_armor"; }
            // These two values are the same for every slot, unlike the per-slot arrays above.
            @Override public float m_6651_() { return 6.0F; }
            @Override public float m_6649_() { return 0.4F; }
        }, type, properties);
    }

    /**
     * Returns true for every piece, whatever the stack holds.
     */
    @Override public boolean m_41475_() { return true; }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));

        // The two templates are looped in a fixed order, so REGEN_EFFECT's line always comes
        // before RESIST_EFFECT's.
        for (MobEffectInstance effect : new MobEffectInstance[]{REGEN_EFFECT, RESIST_EFFECT}) {
            Component effectName = effect.m_19544_().m_19482_();
            // Amplifier 0 keeps the bare name. Above 0, the name is wrapped with
            // potion.withAmplifier and the key potion.potency.N, so REGEN_EFFECT uses
            // potion.potency.2 and RESIST_EFFECT uses potion.potency.1.
            if (effect.m_19564_() > 0) {
                effectName = Component.m_237110_("potion.withAmplifier",
                        effectName,
                        Component.m_237115_("potion.potency." + effect.m_19564_()));
            }
            // The duration argument is always the infinity symbol, not the 200 ticks, and the
            // colour comes from the effect type rather than being fixed per line.
            tooltip.add(Component.m_237110_("potion.withDuration",
                    effectName,
                    "\u221e") // Infinity symbol
                    .m_130940_(effect.m_19544_().m_19483_().m_19497_()));
        }

        // The superclass lines are appended after the custom ones.
        super.m_7373_(stack, level, tooltip, flag);
    }

    /**
     * Helmet, Chestplate and Boots return layer 1, and only Leggings returns layer 2. The slot and
     * type arguments are not consulted, so each piece always yields the same path.
     */
    public static class Helmet extends SoulboundArmorItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Properties().m_41486_());
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "all_in_one:textures/models/armor/soulbound_layer_1.png";
        }
    }

    public static class Chestplate extends SoulboundArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Properties().m_41486_());
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "all_in_one:textures/models/armor/soulbound_layer_1.png";
        }
    }

    public static class Leggings extends SoulboundArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Properties().m_41486_());
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "all_in_one:textures/models/armor/soulbound_layer_2.png";
        }
    }

    public static class Boots extends SoulboundArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Properties().m_41486_());
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "all_in_one:textures/models/armor/soulbound_layer_1.png";
        }
    }
}
