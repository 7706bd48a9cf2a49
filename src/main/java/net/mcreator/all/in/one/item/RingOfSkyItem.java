/*
 * Curios accessory item that keeps the two effect types in GRANTED_EFFECTS on its wearer, skipping
 * all work when the level's m_5776_ is true. Equipping adds every entry via applyAllEffects, and
 * each curioTick re-adds any entry that is absent or below REAPPLY_THRESHOLD. Unequipping removes
 * every key type. One map drives all three paths, so an entry added there is granted, refreshed
 * and removed without further changes.
 */
package net.mcreator.all.in.one.item;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Ring of Sky - Rare ring with jump boost and slow falling.
 *
 * Effects granted:
 * - Jump Boost (1)
 * - Slow Falling (0)
 */
public class RingOfSkyItem extends Item implements ICurioItem {

    private static final int EFFECT_DURATION = 300; // 15 seconds
    /**
     * Same value as EFFECT_DURATION: any m_19557_ reading under 300, such as 299, replaces the
     * effect with a new 300-tick instance.
     */
    private static final int REAPPLY_THRESHOLD = 300; // 15 seconds

    /**
     * Values are amplifiers, so 1 is level II and 0 is level I. Map.of rejects duplicate keys at
     * class load and iterates in no fixed order.
     */
    private static final Map<MobEffect, Integer> GRANTED_EFFECTS = Map.of(
            MobEffects.f_19603_, 1,   // Jump Boost
            MobEffects.f_19591_, 0    // Slow Falling
    );

    public RingOfSkyItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE));
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    // --- Apply effects when equipped ---
    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        applyAllEffects(living);
    }

    // --- Maintain effects while equipped ---
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        // A missing effect yields null from m_21124_, which is treated the same as one below the
        // threshold.
        GRANTED_EFFECTS.forEach((effect, amplifier) -> {
            MobEffectInstance current = living.m_21124_(effect);
            if (current == null || current.m_19557_() < REAPPLY_THRESHOLD) {
                living.m_7292_(new MobEffectInstance(effect, EFFECT_DURATION, amplifier, false, false));
            }
        });
    }

    // --- Remove effects when unequipped ---
    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        // Removal is skipped when ItemStack.m_41656_ matches the old and new stacks; otherwise
        // each key is removed by type, whatever its source.
        if (!ItemStack.m_41656_(stack, newStack)) {
            GRANTED_EFFECTS.keySet().forEach(living::m_21195_);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.all_in_one.ring.sky.jump").m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(Component.m_237115_("item.all_in_one.ring.sky.slow_falling").m_130940_(ChatFormatting.LIGHT_PURPLE));
    }

    // --- Helper Method ---

    private void applyAllEffects(LivingEntity living) {
        // Adds each entry unconditionally as a non-ambient instance with hidden particles.
        GRANTED_EFFECTS.forEach((effect, amplifier) -> {
            living.m_7292_(new MobEffectInstance(effect, EFFECT_DURATION, amplifier, false, false));
        });
    }
}
