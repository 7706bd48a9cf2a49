/*
 * A wearable Curios item that changes combat and falling for whoever wears it, through two static
 * handlers on the Forge event bus. When a living attacker wearing it lands an attack, the target
 * receives f_19620_ for LEVITATION_DURATION ticks. When a wearer falls, the fall event is
 * cancelled. Both handlers call isEquipped, which asks the Curios helper for a worn stack of this
 * item, so the effects follow the worn pendant, not a held one. The tooltip lists three translated
 * lines.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShulkerPendantNecklaceItem extends Item implements ICurioItem {

    /**
     * 60 ticks is three seconds at the standard 20 ticks per second, and amplifier 0 is the lowest
     * effect level.
     */
    private static final int LEVITATION_DURATION = 60;
    private static final int LEVITATION_AMPLIFIER = 0;

    public ShulkerPendantNecklaceItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // Tests the entity from m_7639_ on the damage source, not the target, so the wearer must
        // be the attacker. A null or non-living source fails the instanceof pattern and returns
        // early.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker) || !isEquipped(attacker)) {
            return;
        }

        LivingEntity target = event.getEntity();
        if (target.m_9236_().m_5776_()) {
            return; // Only apply on server side
        }

        // There is no cooldown, so each qualifying attack event builds a fresh instance and hands
        // it to the target's m_7292_.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, LEVITATION_DURATION, LEVITATION_AMPLIFIER, false, true, true));
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (!isEquipped(event.getEntity())) {
            return;
        }

        // Both the cancel and a zero multiplier are set, so any damage scaled by the multiplier
        // comes out as 0 whatever the fall height.
        event.setCanceled(true);
        event.setDamageMultiplier(0);
    }

    /**
     * Returns false for null, so callers may pass unchecked entities. Otherwise it is true when
     * findCurios matches at least one stack; because the test uses instanceof, subclasses of this
     * item also count.
     */
    public static boolean isEquipped(LivingEntity entity) {
        if (entity == null) {
            return false;
        }
        var found = CuriosApi.getCuriosHelper().findCurios(entity,
                stack -> stack.m_41720_() instanceof ShulkerPendantNecklaceItem);
        return !found.isEmpty();
    }

    /**
     * Adds three translated lines in a fixed order and colour; the shown text comes from the
     * language keys, not from the constants above.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.all_in_one.shulker_pendant.levitation_ability").m_130940_(ChatFormatting.DARK_PURPLE));
        tooltip.add(Component.m_237115_("item.all_in_one.shulker_pendant.fall_damage_immunity").m_130940_(ChatFormatting.LIGHT_PURPLE));
    }
}
