/*
 * Turns a right-click on a block into a smashing action. When a non-sneaking player right-clicks a
 * block with an item form, the handler looks for the first smashing recipe that accepts both the
 * block and the held stack. On a match, the normal interaction is cancelled and the hand swings on
 * both sides. Only the server then plays the block's sound, rolls the recipe's loot using the
 * tool's enchantment level, emits particles, drops the results, wears the tool and removes the
 * block without its own drops.
 */
package net.mcreator.all.in.one.common.handler;

import java.util.List;

import net.mcreator.all.in.one.jei_recipes.SmashingRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SmashingHandler {

    /**
     * Runs on both client and server. Every world change below sits behind the server-side check,
     * so the client only cancels the click and swings the arm.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        ItemStack toolStack = event.getItemStack();
        InteractionHand hand = event.getHand();

        // Sneaking players keep the normal block interaction
        if (player.m_6144_()) return;

        // Skip blocks that have no item form
        if (state.m_60734_().m_5456_() == Items.f_41852_) return;

        // Find matching recipe
        ItemStack blockStack = new ItemStack(state.m_60734_().m_5456_());
        // The block is offered to recipes both as its state and as an item stack, so a recipe can
        // test either form.
        SmashingRecipe recipe = findMatchingRecipe(level, state, blockStack, toolStack);

        if (recipe != null) {
            // Cancelling on both sides stops the click from reaching the block's normal use or
            // item placement.
            event.setCanceled(true);
            player.m_6674_(hand);

            // Sounds, loot, drops, tool wear and block removal happen only on the server, so they
            // are not applied twice.
            if (!level.f_46443_) {
                // Play breaking sound
                level.m_5594_(null, pos, state.m_60827_().m_56775_(),
                        SoundSource.BLOCKS, 1.0F, 1.0F);

                // Roll loot with the tool's fortune level
                int fortuneLevel = toolStack.getEnchantmentLevel(Enchantments.f_44987_);
                // The level's random source drives the roll, and the enchantment level is 0 when
                // the stack lacks that enchantment.
                List<ItemStack> results = recipe.rollResults(level.m_213780_(), fortuneLevel);

                // Spawn breaking particles
                spawnBreakingParticles(level, pos, state);

                // Drop loot items
                for (ItemStack result : results) {
                    // Empty results are skipped, so a recipe may return placeholders without
                    // spawning empty item entities.
                    if (!result.m_41619_()) {
                        // Each drop is a copy, so the stack placed in the world is not the same
                        // object held in the list from rollResults.
                        Block.m_49840_(level, pos, result.m_41777_());
                    }
                }

                // Damage the tool
                if (!player.m_7500_()) {
                    // Creative players keep their tool intact. Otherwise the tool takes 1 damage,
                    // and the callback sends the break event for the hand that held it if the
                    // stack breaks.
                    toolStack.m_41622_(1, player, p -> p.m_21190_(hand));
                }

                // Play the item break sound if the tool is used up
                if (toolStack.m_41619_()) {
                    // The sound plays at the player's position, not at the block.
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(),
                            player.m_20189_(), SoundEvents.f_12018_,
                            SoundSource.PLAYERS, 1.0F, 1.0F);
                }

                // Remove the block without its normal drops
                level.m_46961_(pos, false);
            }
        }
    }

    /**
     * Returns the first recipe, in the order the recipe manager lists them, whose block test and
     * tool test both pass, or null when none does. The tool stack may be empty when the hand holds
     * nothing, and matchesTool decides what happens then.
     */
    private static SmashingRecipe findMatchingRecipe(Level level, BlockState state,
                                                     ItemStack blockStack, ItemStack tool) {
        List<SmashingRecipe> recipes = level.m_7465_().m_44013_(SmashingRecipe.Type.INSTANCE);
        for (SmashingRecipe recipe : recipes) {
            if (recipe.matchesBlock(state, blockStack) && recipe.matchesTool(tool)) {
                return recipe;
            }
        }
        return null;
    }

    /**
     * Emits 20 particles carrying the block state, spread around the block centre.
     */
    private static void spawnBreakingParticles(Level level, BlockPos pos, BlockState state) {
        for (int i = 0; i < 20; i++) {
            // (random - 0.5) * 0.8 with random in [0, 1) gives an offset in [-0.4, 0.4). For
            // example, 0.9 places the particle at 0.5 + 0.32 = 0.82 within the block.
            double x = pos.m_123341_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.8;
            double y = pos.m_123342_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.8;
            double z = pos.m_123343_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.8;

            // Each velocity component falls in [-0.25, 0.25), so particles drift in every
            // direction, including downward.
            double vx = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double vy = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double vz = (level.f_46441_.m_188500_() - 0.5) * 0.5;

            level.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                    x, y, z, vx, vy, vz);
        }
    }
}
