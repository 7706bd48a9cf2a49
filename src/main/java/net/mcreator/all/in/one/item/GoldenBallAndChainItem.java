/*
 * Implements a rare curios item that strips the two effects in SUPPRESSED_EFFECTS from its wearer,
 * server side only, through the shared static suppress method. It does this on equip and on every
 * curio tick. It also answers true to makesPiglinsNeutral and adds four translatable tooltip
 * lines.
 */
package net.mcreator.all.in.one.item;

import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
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

public class GoldenBallAndChainItem extends Item implements ICurioItem {

    /**
     * Immutable set built by Set.of; suppress iterates it, and being public lets code elsewhere
     * read the same list.
     */
    public static final Set<MobEffect> SUPPRESSED_EFFECTS = Set.of(
            MobEffects.f_19591_,
            MobEffects.f_19620_
    );

    public GoldenBallAndChainItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    public boolean makesPiglinsNeutral(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        // Returns when m_5776_ is true, so effect removal happens only on the other side.
        if (living.m_9236_().m_5776_())
            return;

        suppress(living);
    }

    // Remove os efeitos suprimidos a cada tick enquanto equipado
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_())
            return;
        // Because removal repeats here, an effect applied again while the item is worn lasts only
        // until the next curioTick.
        suppress(living);
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        // Only the side check runs; nothing is restored on unequip, so effects removed earlier
        // stay removed.
        if (living.m_9236_().m_5776_())
            return;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.all_in_one.ball_and_chain.slow_falling_res").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("item.all_in_one.ball_and_chain.levitation_res").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("item.all_in_one.golden_ball_and_chain.piglins_neutral").m_130940_(ChatFormatting.GREEN));
    }

    /**
     * For each effect in the set, checks m_21023_ before calling m_21195_, so effects the entity
     * doesn't have are skipped.
     */
    public static void suppress(LivingEntity living) {
        for (MobEffect effect : SUPPRESSED_EFFECTS) {
            if (living.m_21023_(effect)) {
                living.m_21195_(effect);
            }
        }
    }
}
