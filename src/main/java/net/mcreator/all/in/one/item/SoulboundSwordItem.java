/*
 * Defines a sword that grants its Player wielder two effects on a hit while the item is off
 * cooldown, then starts a 200-tick cooldown. Both effects are also listed in its tooltip. The
 * anonymous Tier matches the other soulbound tools except the third float, 10F. The constructor
 * passes 3 and -2.4f to SwordItem.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SoulboundSwordItem extends SwordItem {
    /**
     * Durations are in ticks, so 100 is five seconds at the standard 20 ticks per second;
     * amplifier 1 is effect level II and 0 is level I.
     */
    private static final int REGENERATION_DURATION = 100;
    private static final int REGENERATION_AMPLIFIER = 1;
    private static final int RESISTANCE_DURATION = 100;
    private static final int RESISTANCE_AMPLIFIER = 0;
    private static final int COOLDOWN_DURATION = 200;

    public SoulboundSwordItem() {
        super(new Tier() {
            public int m_6609_() {
                return 3500;
            }

            public float m_6624_() {
                return 14F;
            }

            public float m_6631_() {
                return 10F;
            }

            public int m_6604_() {
                return 4;
            }

            public int m_6601_() {
                return 15;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(AllInOneModItems.SOULBOUND_INGOT.get()));
            }
        }, 3, -2.4f, new Item.Properties().m_41486_());
    }

    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // The bonus fires only while m_41521_ for this item is at most 0; a hit within 200 ticks
        // of the last bonus gets only the super behaviour.
        if (sourceentity instanceof Player player && player.m_36335_().m_41521_(this, 0.0F) <= 0.0F) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, REGENERATION_DURATION, REGENERATION_AMPLIFIER));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, RESISTANCE_DURATION, RESISTANCE_AMPLIFIER));
            player.m_36335_().m_41524_(this, COOLDOWN_DURATION);
        }

        // super.m_7579_ runs whether or not the bonus fired, and its result is returned.
        return super.m_7579_(itemstack, entity, sourceentity);
    }

    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // Both lines come after the parent's lines and are translation keys, each shown in its own
        // colour.
        list.add(Component.m_237115_("tooltip.all_in_one.soulbound_sword.regeneration_hit").m_130940_(ChatFormatting.RED));
        list.add(Component.m_237115_("tooltip.all_in_one.soulbound_sword.resistance_hit").m_130940_(ChatFormatting.BLUE));
    }
}
