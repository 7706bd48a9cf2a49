/*
 * Applies both Regeneration III and Resistance II, hidden, while a player wears all four Soulbound
 * armor pieces, and removes both when any piece comes off. The work runs on the server in the END
 * phase of each player tick. wasFullArmor records players who had the full set, so removal happens
 * once, on the first tick after the set breaks, and never touches players who were not wearing it.
 */
package net.mcreator.all.in.one.handler;

import net.mcreator.all.in.one.item.SoulboundArmorItem;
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
public class SoulBaneArmorHandler {

    private static final int EFFECT_DURATION = 300; // 15 seconds
    /**
     * Ticks: each effect is refreshed once its remaining time falls below 200, for example 300
     * counting down to 199 after 101 ticks, so it never expires while the set is worn.
     */
    private static final int REAPPLY_THRESHOLD = 200; // reapply if under 10 seconds

    // Players that had the full set on, so the effects can be removed when a piece comes off
    private static final Set<Player> wasFullArmor = Collections.newSetFromMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Skipping START-phase and client-side ticks makes the check run once per tick, on the
        // server.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        boolean hasFullArmor = isWearingFullSoulboundArmor(player);

        if (hasFullArmor) {
            applyEffects(player);
            // Re-added every tick; because the set uses weak keys, a player no longer referenced
            // elsewhere leaves it automatically.
            wasFullArmor.add(player);
        } else if (wasFullArmor.remove(player)) {
            // The remove call returned true, so the player had the full set earlier; this branch
            // runs once per break, not on every tick without the set.
            removeEffects(player);
        }
    }

    private static boolean isWearingFullSoulboundArmor(Player player) {
        ItemStack helmet     = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack leggings   = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots      = player.m_6844_(EquipmentSlot.FEET);

        // All four pieces must match their own class; an empty slot fails the check.
        return helmet.m_41720_()     instanceof SoulboundArmorItem.Helmet     &&
                chestplate.m_41720_() instanceof SoulboundArmorItem.Chestplate &&
                leggings.m_41720_()   instanceof SoulboundArmorItem.Leggings   &&
                boots.m_41720_()      instanceof SoulboundArmorItem.Boots;
    }

    private static void applyEffects(Player player) {
        // Regen III
        MobEffectInstance regen = player.m_21124_(MobEffects.f_19605_);
        // Each effect is checked and refreshed on its own, so one may be renewed on a tick when
        // the other is not.
        if (regen == null || regen.m_19557_() < REAPPLY_THRESHOLD) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19605_,
                    EFFECT_DURATION,
                    2,        // Regen III
                    false,
                    false,
                    false
            ));
        }

        // Resistance II
        MobEffectInstance resist = player.m_21124_(MobEffects.f_19606_);
        // Same rule as regeneration, at amplifier 1 for Resistance II.
        if (resist == null || resist.m_19557_() < REAPPLY_THRESHOLD) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19606_,
                    EFFECT_DURATION,
                    1,        // Resistance II
                    false,
                    false,
                    false
            ));
        }
    }

    /**
     * Each effect is removed only if present, by type, so regeneration or resistance from any
     * source is cleared as well.
     */
    private static void removeEffects(Player player) {
        if (player.m_21023_(MobEffects.f_19605_)) {
            player.m_21195_(MobEffects.f_19605_);
        }
        if (player.m_21023_(MobEffects.f_19606_)) {
            player.m_21195_(MobEffects.f_19606_);
        }
    }
}
