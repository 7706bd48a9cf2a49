/*
 * An axe with an anonymous Tier of fixed values and the soulbound ingot as its Ingredient, which
 * rewards a player for hitting. When a player hits while this item's cooldown reads 0 or less, the
 * attacker gains f_19605_ and f_19606_ for 100 ticks each, and the item goes on a 200-tick
 * cooldown. The superclass hit logic runs in every case. The tooltip appends two translated lines
 * after the superclass lines.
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SoulboundAxeItem extends AxeItem {
    /**
     * 100 ticks is five seconds at 20 ticks per second; amplifier 1 is one level above the base,
     * and amplifier 0 is the base.
     */
    private static final int REGENERATION_DURATION = 100;
    private static final int REGENERATION_AMPLIFIER = 1;
    private static final int RESISTANCE_DURATION = 100;
    private static final int RESISTANCE_AMPLIFIER = 0;
    /**
     * 200 ticks is ten seconds, so the buff fires at most once per ten seconds however often the
     * player hits. Since the buffs last 100 ticks, back-to-back triggers leave 100 ticks without
     * them.
     */
    private static final int COOLDOWN_DURATION = 200;

    public SoulboundAxeItem() {
        // The Tier returns fixed constants, so every axe shares them; the Ingredient is built from
        // AllInOneModItems.SOULBOUND_INGOT on each call.
        super(new Tier() {
            @Override
            public int m_6609_() { return 3500; }
            @Override
            public float m_6624_() { return 14f; }
            @Override
            public float m_6631_() { return 14f; }
            @Override
            public int m_6604_() { return 4; }
            @Override
            public int m_6601_() { return 15; }
            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(AllInOneModItems.SOULBOUND_INGOT.get()));
            }
        }, 1f, -3f, new Item.Properties().m_41486_());
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            // The cooldown is keyed on this item, not on the stack, and a value of 0 or less means
            // no cooldown is active.
            if (player.m_36335_().m_41521_(this, 0.0F) <= 0.0F) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, REGENERATION_DURATION, REGENERATION_AMPLIFIER));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, RESISTANCE_DURATION, RESISTANCE_AMPLIFIER));
                // The cooldown is set only after both effects are applied, so the next eligible
                // hit comes 200 ticks later.
                player.m_36335_().m_41524_(this, COOLDOWN_DURATION);
            }
        }
        // This runs whether or not the buff fired, and for non-player attackers too.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The superclass lines come first, then the two custom lines.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.all_in_one.soulbound_axe.regeneration_hit").m_130940_(ChatFormatting.RED));
        tooltip.add(Component.m_237115_("tooltip.all_in_one.soulbound_axe.resistance_hit").m_130940_(ChatFormatting.BLUE));
    }
}
