/*
 * Provides a single-stack wearable pendant that curios always lets the player equip, that answers
 * true to isEnderMask, and that offers an emergency teleport. tryEscapeTeleport checks for a
 * server level and a health ratio, then hands off to attemptTeleport. attemptTeleport makes up to
 * sixteen random jumps and calls playTeleportSound only after one succeeds. The tooltip override
 * adds three translatable lines.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EndermanPendantNecklaceItem extends Item implements ICurioItem {
    /**
     * Ratio of m_21223_ to m_21233_ at or below which the escape fires; the test is strictly
     * "greater than", so exactly 0.3 still counts as low.
     */
    private static final float LOW_HEALTH_THRESHOLD = 0.3f;
    private static final int TELEPORT_TRIES = 16;
    private static final double TELEPORT_RANGE = 8.0;
    private static final int TELEPORT_VERTICAL_RANGE = 8;

    public EndermanPendantNecklaceItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    public boolean isEnderMask(SlotContext slotContext, EnderMan enderMan, ItemStack stack) {
        return true;
    }

    /**
     * Teletransporte de fuga com vida baixa, sem partículas, com várias tentativas
     */
    public boolean tryEscapeTeleport(Player player) {
        // Returns false on any level that is not a ServerLevel, so the random search and the sound
        // run only there.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return false;

        float currentHealth = player.m_21223_();
        float maxHealth = player.m_21233_();
        // Example: 6 of 20 gives 0.3, which is not above the threshold, so a teleport is
        // attempted; 7 of 20 gives 0.35 and returns false.
        if ((currentHealth / maxHealth) > LOW_HEALTH_THRESHOLD) return false;

        return attemptTeleport(player, serverLevel);
    }

    private boolean attemptTeleport(Player player, ServerLevel serverLevel) {
        RandomSource random = serverLevel.f_46441_;
        for (int i = 0; i < TELEPORT_TRIES; i++) {
            // The horizontal offset is (r - 0.5) * 16, so a draw of 0.75 moves +4 blocks and 0.25
            // moves -4; X and Z each draw separately.
            double targetX = player.m_20185_() + (random.m_188500_() - 0.5) * TELEPORT_RANGE * 2;
            // The vertical offset is the integer draw minus 8, e.g. a draw of 3 puts the target 5
            // blocks below.
            double targetY = player.m_20186_() + (random.m_188503_(TELEPORT_VERTICAL_RANGE * 2) - TELEPORT_VERTICAL_RANGE);
            double targetZ = player.m_20189_() + (random.m_188500_() - 0.5) * TELEPORT_RANGE * 2;

            // The first candidate accepted by m_20984_ ends the loop; if all sixteen are rejected,
            // the method returns false and plays no sound.
            if (player.m_20984_(targetX, targetY, targetZ, true)) {
                playTeleportSound(serverLevel, player);
                return true;
            }
        }
        return false;
    }

    private void playTeleportSound(ServerLevel serverLevel, Player player) {
        // Passes null as the first argument and reads the player's coordinates after the
        // successful jump, so the sound sits where the player landed.
        serverLevel.m_6263_(
                null,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11852_,
                SoundSource.PLAYERS,
                1.0f, 1.0f
        );
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.all_in_one.enderman_pendant.ender_mask").m_130940_(ChatFormatting.DARK_PURPLE));
        tooltip.add(Component.m_237115_("item.all_in_one.enderman_pendant.escape_low_health").m_130940_(ChatFormatting.LIGHT_PURPLE));
    }
}
