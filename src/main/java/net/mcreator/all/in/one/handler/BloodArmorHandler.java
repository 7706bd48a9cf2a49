/*
 * Gives a player who wears all four Blood armor pieces a hidden Regeneration III effect and
 * removes it when the set is broken. The work runs on the server once per player tick.
 * wasFullArmor records who wore the full set on an earlier tick, so the effect is removed only
 * once, on the tick the set breaks; players who never wore the set keep any regeneration they got
 * elsewhere.
 */
package net.mcreator.all.in.one.handler;

import net.mcreator.all.in.one.item.BloodArmorItem;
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
public class BloodArmorHandler {

    private static final int EFFECT_DURATION = 300; // 15 seconds
    /**
     * Values are in ticks. A fresh effect counts down from 300 and is refreshed once it drops to
     * 199, so it is renewed about every 101 ticks and never runs out while the set is worn.
     */
    private static final int REAPPLY_THRESHOLD = 200; // reapply if under 10 seconds remaining

    // Track which players currently have the full set on, so we can remove on slot change
    private static final Set<Player> wasFullArmor = Collections.newSetFromMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases; handling only END does the work once per
        // tick, and the side check leaves effect changes to the server.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        boolean hasFullArmor = isWearingFullBloodArmor(player);

        if (hasFullArmor) {
            applyRegenerationEffect(player);
            // The player is added on every tick the set is worn. Set.remove returns true only for
            // a player who was present, so the effect is removed once, on the first tick after a
            // piece comes off. The set holds players through a WeakHashMap, so players no longer
            // referenced elsewhere drop out on their own.
            wasFullArmor.add(player);
        } else if (wasFullArmor.remove(player)) {
            // Player just removed part of the set, remove the effect
            removeRegenerationEffect(player);
        }
    }

    private static boolean isWearingFullBloodArmor(Player player) {
        ItemStack helmet     = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack leggings   = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots      = player.m_6844_(EquipmentSlot.FEET);

        // Each slot's item must be an instance of its matching piece class; an empty or mismatched
        // slot fails the check.
        return helmet.m_41720_()     instanceof BloodArmorItem.Helmet     &&
                chestplate.m_41720_() instanceof BloodArmorItem.Chestplate &&
                leggings.m_41720_()   instanceof BloodArmorItem.Leggings   &&
                boots.m_41720_()      instanceof BloodArmorItem.Boots;
    }

    private static void applyRegenerationEffect(Player player) {
        MobEffectInstance current = player.m_21124_(MobEffects.f_19605_);
        // Only reapply if not present or running low on time
        if (current == null || current.m_19557_() < REAPPLY_THRESHOLD) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19605_,
                    EFFECT_DURATION,
                    2,        // Regeneration III (amplifier 0-indexed)
                    false,    // ambient
                    false,    // showParticles
                    false     // showIcon
            ));
        }
    }

    private static void removeRegenerationEffect(Player player) {
        // Removal goes by effect type, so any regeneration the player has at that moment is
        // removed.
        if (player.m_21023_(MobEffects.f_19605_)) {
            player.m_21195_(MobEffects.f_19605_);
        }
    }
}
