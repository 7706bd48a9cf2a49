/*
 * Grants a hidden Resistance II effect to a player wearing the complete Cobaltium armor set, and
 * takes it away when the set is broken. The server-side END-phase player tick checks all four
 * armor slots. It refreshes the effect while the set is worn and uses wasFullArmor to detect the
 * single tick on which the set stops being complete, so players who never wore the set keep
 * resistance from other sources.
 */
package net.mcreator.all.in.one.handler;

import net.mcreator.all.in.one.item.CobaltiumArmorItem;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CobaltiumArmorHandler {

    private static final int EFFECT_DURATION = 300; // 15 seconds
    /**
     * Ticks: the 300-tick effect is refreshed once fewer than 200 ticks remain, that is roughly
     * every 101 ticks, so it lasts without a gap for as long as the set is worn.
     */
    private static final int REAPPLY_THRESHOLD = 200; // reapply if under 10 seconds remaining

    // Track which players currently have the full set on, so we can remove on slot change
    private static final Set<Player> wasFullArmor = Collections.newSetFromMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the body runs once per player tick, and client-side
        // ticks are skipped so only the server changes effects.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        boolean hasFullArmor = isWearingFullCobaltiumArmor(player);

        if (hasFullArmor) {
            applyResistanceEffect(player);
            // The player is re-added every tick; the remove call in the else-branch returns true
            // only on the first tick without the full set, so removeResistanceEffect runs once per
            // break. Weak keys let players no longer referenced elsewhere drop out without
            // explicit cleanup.
            wasFullArmor.add(player);
        } else if (wasFullArmor.remove(player)) {
            // Player just removed part of the set, remove the effect
            removeResistanceEffect(player);
        }
    }

    private static boolean isWearingFullCobaltiumArmor(Player player) {
        ItemStack helmet     = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack leggings   = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots      = player.m_6844_(EquipmentSlot.FEET);

        // All four instanceof checks must pass; an empty slot or an item from another set yields
        // false.
        return helmet.m_41720_()     instanceof CobaltiumArmorItem.Helmet     &&
                chestplate.m_41720_() instanceof CobaltiumArmorItem.Chestplate &&
                leggings.m_41720_()   instanceof CobaltiumArmorItem.Leggings   &&
                boots.m_41720_()      instanceof CobaltiumArmorItem.Boots;
    }

    private static void applyResistanceEffect(Player player) {
        MobEffectInstance current = player.m_21124_(MobEffects.f_19606_);
        // Only reapply if not present or running low on time
        if (current == null || current.m_19557_() < REAPPLY_THRESHOLD) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19606_,
                    EFFECT_DURATION,
                    1,        // Resistance II (amplifier 0-indexed)
                    false,    // ambient
                    false,    // showParticles
                    false     // showIcon
            ));
        }
    }

    private static void removeResistanceEffect(Player player) {
        // Any resistance effect present is removed by type, whatever its level.
        if (player.m_21023_(MobEffects.f_19606_)) {
            player.m_21195_(MobEffects.f_19606_);
        }
    }
}
