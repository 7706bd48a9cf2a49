/*
 * A single lamp item that captures a BlueHorseEntity when used on it. Other targets pass, and a
 * horse for which m_20160_ is true fails, as does use while the lamp is cooling down. On the side
 * where f_46443_ is false it plays two sounds and 15 particles at the horse. It then swaps the
 * used hand's stack for a LIT_BLUE_LAMP holding the horse's data and starts a 20-tick cooldown on
 * both lamp items.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.entity.BlueHorseEntity;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class UnlitBlueLampItem extends Item {

    /**
     * 20 ticks is one second at the game's standard 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 20;

    public UnlitBlueLampItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // PASS rather than FAIL lets other interactions with a non-horse target go ahead.
        if (!(target instanceof BlueHorseEntity horse))
            return InteractionResult.PASS;

        if (horse.m_20160_())
            return InteractionResult.FAIL;

        // Checks the same cooldown tracker that is filled at the end of a capture, so a second use
        // within COOLDOWN_TICKS fails.
        if (player.m_36335_().m_41519_(this))
            return InteractionResult.FAIL;

        Level level = player.m_9236_();

        if (!level.f_46443_) {
            // Reached only when f_46443_ is false, which is the case this cast relies on.
            ServerLevel serverLevel = (ServerLevel) level;

            double x = horse.m_20185_();
            double y = horse.m_20186_();
            double z = horse.m_20189_();

            serverLevel.m_6263_(null, x, y, z,
                    SoundEvents.f_12404_, SoundSource.NEUTRAL, 1.0F, 1.4F);
            serverLevel.m_6263_(null, x, y, z,
                    SoundEvents.f_11887_, SoundSource.NEUTRAL, 0.6F, 1.2F);

            // Worked example: Math.random() of 0.9 gives an x offset of (0.9 - 0.5) × 1.5 = 0.6; x
            // and z offsets stay in [-0.75, 0.75) and y in [0, 2).
            for (int i = 0; i < 15; i++) {
                double ox = (Math.random() - 0.5) * 1.5;
                double oy = Math.random() * 2.0;
                double oz = (Math.random() - 0.5) * 1.5;
                serverLevel.m_8767_(ParticleTypes.f_123745_,
                        x + ox, y + oy, z + oz,
                        1, 0.0, 0.0, 0.0, 0.04);
            }

            // The horse's saved data goes into the lit lamp, then the horse is removed
            CompoundTag horseData = new CompoundTag();
            horse.m_20223_(horseData);

            ItemStack lampFull = new ItemStack(AllInOneModItems.LIT_BLUE_LAMP.get());
            // m_41751_ puts the horse's tag directly on the new stack, replacing whatever tag it
            // had.
            lampFull.m_41751_(horseData);
            // Setting the hand replaces the unlit lamp stack outright, so the unlit lamp is
            // consumed by the capture.
            player.m_21008_(hand, lampFull);

            horse.m_146870_();

            // Both lamp items get the cooldown, so neither can be used straight after a capture.
            player.m_36335_().m_41524_(AllInOneModItems.UNLIT_BLUE_LAMP.get(), COOLDOWN_TICKS);
            player.m_36335_().m_41524_(AllInOneModItems.LIT_BLUE_LAMP.get(), COOLDOWN_TICKS);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }
}
