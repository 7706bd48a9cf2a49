/*
 * Curios accessory item that keeps one effect type on the wearer and removes the two cleansed
 * effect types, all skipped when the level's m_5776_ is true. onEquip adds the effect and
 * cleanses, curioTick re-adds it when it is missing or below the threshold and cleanses on each
 * tick, and onUnequip removes the granted type. The cleansed types are only stripped while these
 * hooks run; nothing blocks them after the ring comes off.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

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
 * Ring of Nature - Rare ring with beneficial status effects.
 * Also removes Poison and Wither while worn.
 *
 * Effects granted:
 * - Night Vision (0)
 *
 * Removes:
 * - Poison
 * - Wither
 */
public class RingOfNatureItem extends Item implements ICurioItem {

    private static final int EFFECT_DURATION = 300; // 15 seconds
    /**
     * Matches EFFECT_DURATION, so a reading of 299 from m_19557_ re-adds a 300-tick instance while
     * a reading of 300 leaves it alone.
     */
    private static final int REAPPLY_THRESHOLD = 300; // 15 seconds

    // List of effects to remove
    private static final List<MobEffect> CLEANSED_EFFECTS = List.of(
            MobEffects.f_19614_, // Poison
            MobEffects.f_19615_  // Wither
    );

    public RingOfNatureItem() {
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

        // Added without checking what is already present, as a non-ambient instance with no
        // visible particles.
        living.m_7292_(new MobEffectInstance(MobEffects.f_19611_, EFFECT_DURATION, 0, false, false));

        cleanse(living);
    }

    // --- Maintain effects while equipped ---
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        MobEffectInstance current = living.m_21124_(MobEffects.f_19611_);
        if (current == null || current.m_19557_() < REAPPLY_THRESHOLD) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19611_, EFFECT_DURATION, 0, false, false));
        }

        // Runs on every tick, so while the ring is worn a cleansed effect lasts at most until the
        // next tick.
        cleanse(living);
    }

    // --- Remove effects when unequipped ---
    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        // No removal when ItemStack.m_41656_ matches the old and new stacks; otherwise the type is
        // removed with no check of where it came from.
        if (!ItemStack.m_41656_(stack, newStack)) {
            living.m_21195_(MobEffects.f_19611_);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.all_in_one.ring.nature.night_vision").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("item.all_in_one.ring.nature.poison_res").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("item.all_in_one.ring.nature.wither_res").m_130940_(ChatFormatting.GREEN));
    }

    // --- Helper Method ---

    private void cleanse(LivingEntity living) {
        // Each listed type is removed only after m_21023_ reports it present.
        for (MobEffect effect : CLEANSED_EFFECTS) {
            if (living.m_21023_(effect)) {
                living.m_21195_(effect);
            }
        }
    }
}
