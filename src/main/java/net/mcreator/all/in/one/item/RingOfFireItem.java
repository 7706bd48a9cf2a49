/*
 * Curios accessory item that keeps two effect types on its wearer, skipping all work when the
 * level's m_5776_ is true. onEquip adds both, curioTick refreshes each through
 * refreshEffectIfNeeded, and onUnequip removes both. The two static instances serve only as
 * templates for effect type and amplifier. onEquip and onUnequip name the types and amplifiers
 * inline, so a change to a template must be mirrored there.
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

public class RingOfFireItem extends Item implements ICurioItem {

    private static final int EFFECT_DURATION = 300; // 15 seconds
    /**
     * With threshold and duration both 300, any remaining value below 300 from m_19557_, such as
     * 299, causes a fresh instance.
     */
    private static final int REAPPLY_THRESHOLD = 300;

    private static final MobEffectInstance SPEED_EFFECT =
            new MobEffectInstance(MobEffects.f_19596_, EFFECT_DURATION, 1, false, false); // Speed II

    private static final MobEffectInstance FIRE_RESIST_EFFECT =
            new MobEffectInstance(MobEffects.f_19607_, EFFECT_DURATION, 0, false, false); // Fire Resistance I

    public RingOfFireItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE));
    }

    /**
     * Returning true lets Curios equip the ring straight from a use action.
     */
    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        refreshEffectIfNeeded(living, MobEffects.f_19596_, SPEED_EFFECT);
        refreshEffectIfNeeded(living, MobEffects.f_19607_, FIRE_RESIST_EFFECT);
    }

    /**
     * effectType is what gets looked up, but the re-added instance takes its type and amplifier
     * from newEffect and always uses EFFECT_DURATION, so both arguments must name the same effect.
     */
    private void refreshEffectIfNeeded(LivingEntity living, MobEffect effectType, MobEffectInstance newEffect) {
        MobEffectInstance current = living.m_21124_(effectType);
        if (current == null || current.m_19557_() < REAPPLY_THRESHOLD) {
            living.m_7292_(new MobEffectInstance(
                    newEffect.m_19544_(),
                    EFFECT_DURATION,
                    newEffect.m_19564_(),
                    false,
                    false
            ));
        }
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        // Hard-coded copies of the template values, added unconditionally, unlike the threshold
        // check in curioTick.
        living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, EFFECT_DURATION, 1, false, false));
        living.m_7292_(new MobEffectInstance(MobEffects.f_19607_, EFFECT_DURATION, 0, false, false));
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        // Skipped when ItemStack.m_41656_ matches the outgoing and incoming stacks; otherwise both
        // types are removed by type alone, whatever gave them.
        if (!ItemStack.m_41656_(stack, newStack)) {
            living.m_21195_(MobEffects.f_19596_);
            living.m_21195_(MobEffects.f_19607_);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY)); // gray label
        tooltip.add(Component.m_237115_("item.all_in_one.ring.fire.speed").m_130940_(ChatFormatting.RED)); // red content
        tooltip.add(Component.m_237115_("item.all_in_one.ring.fire.fire_resistance").m_130940_(ChatFormatting.RED)); // red content
    }
}
