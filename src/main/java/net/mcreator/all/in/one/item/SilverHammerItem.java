/*
 * A pickaxe-type tool that breaks the blocks around each block it mines. After the normal mining
 * logic runs, the server picks a plane from the player's pitch and facing. It then walks the 3x3
 * square in that plane around the mined block, skipping the centre. Each neighbour must pass the
 * air and tool checks, m_7966_ and a posted BreakEvent. It then has its loot table rolled by hand,
 * is removed, and has break particles played. In m_7579_, a player for whom m_7500_ is true gets
 * true without the superclass call.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class SilverHammerItem extends PickaxeItem {

    public SilverHammerItem() {
        // The Tier returns fixed constants, so every hammer shares them. Its Ingredient is built
        // from AllInOneModItems.SILVER_INGOT on each call, so that registry entry must be
        // resolvable by then.
        super(new Tier() {
            public int m_6609_() { return 1500; }
            public float m_6624_() { return 7.0F; }
            public float m_6631_() { return 7.5F; }
            public int m_6604_() { return 3; }
            public int m_6601_() { return 14; }
            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(AllInOneModItems.SILVER_INGOT.get()));
            }
        }, 1, -3.0F, new Item.Properties());
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        // The superclass result is computed first and returned unchanged; the extra blocks never
        // affect it.
        boolean result = super.m_6813_(stack, level, state, pos, miner);

        // The same level flag is tested again in both private helpers, which are reachable only
        // from here. Only a Player miner gets the area effect, so other living miners mine a
        // single block.
        if (!level.f_46443_ && miner instanceof Player player) {
            Direction hitFace = getHitFace(player, pos);

            break3x3Area(stack, level, pos, player, state, hitFace);
        }
        return result;
    }

    /**
     * The face comes from the pitch value of m_146909_, not from a ray trace. Below -45 gives
     * DOWN, above 45 gives UP, and anything in between, including exactly ±45, uses the opposite
     * of m_6350_. For example, pitch 60 yields UP and a horizontal square.
     */
    private Direction getHitFace(Player player, BlockPos pos) {
        if (player.m_146909_() < -45) {
            return Direction.DOWN; // Looking up
        } else if (player.m_146909_() > 45) {
            return Direction.UP; // Looking down
        } else {
            return player.m_6350_().m_122424_(); // Facing the block
        }
    }

    private void break3x3Area(ItemStack stack, Level level, BlockPos centerPos, Player player, BlockState originalState, Direction face) {
        if (level.f_46443_) return;

        // A radius of 1 spans offsets -1 to 1, a 3x3 square. A radius of 2 would give 5x5, with 24
        // extra blocks per break.
        int radius = 1;
        // This tests the originally mined block: if the check fails for it, no neighbour breaks,
        // even one that would pass on its own.
        if (!player.m_36298_(originalState)) return;

        // UP and DOWN keep y fixed, NORTH and SOUTH keep z fixed, and the remaining faces keep x
        // fixed; each branch visits 8 positions.
        if (face == Direction.UP || face == Direction.DOWN) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // The centre is the block already being mined, so only its 8 neighbours are
                    // visited.
                    if (x == 0 && z == 0) continue;
                    BlockPos targetPos = centerPos.m_7918_(x, 0, z);
                    breakBlockAtPosition(level, targetPos, player);
                }
            }
        } else if (face == Direction.NORTH || face == Direction.SOUTH) {
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    if (x == 0 && y == 0) continue;
                    BlockPos targetPos = centerPos.m_7918_(x, y, 0);
                    breakBlockAtPosition(level, targetPos, player);
                }
            }
        } else {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    if (y == 0 && z == 0) continue;
                    BlockPos targetPos = centerPos.m_7918_(0, y, z);
                    breakBlockAtPosition(level, targetPos, player);
                }
            }
        }
    }

    private void breakBlockAtPosition(Level level, BlockPos targetPos, Player player) {
        BlockState targetState = level.m_8055_(targetPos);
        // The tool is read from m_21205_ again for each neighbour rather than taken from the stack
        // passed into break3x3Area.
        ItemStack toolStack = player.m_21205_();

        // The conditions are evaluated left to right and stop at the first false. The BreakEvent
        // is therefore posted only for a block that passes every earlier check. If a listener
        // cancels the event, post returns true and that block stays intact.
        if (!targetState.m_60795_() && player.m_36298_(targetState) && toolStack.m_41735_(targetState) && level.m_7966_(player, targetPos)
                && !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, targetPos, targetState, player))
                && !level.f_46443_) {

            // Roll the block's loot table manually and drop the results
            if (level instanceof ServerLevel serverLevel) {
                // The loot context is built from the block's centre as a Vec3, the state, the tool
                // stack, the player and the block entity at that position.
                LootParams.Builder paramsBuilder = new LootParams.Builder(serverLevel)
                        .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(targetPos))
                        .m_287286_(LootContextParams.f_81461_, targetState)
                        .m_287286_(LootContextParams.f_81463_, toolStack)
                        .m_287289_(LootContextParams.f_81455_, player)
                        .m_287289_(LootContextParams.f_81462_, level.m_7702_(targetPos));

                // The table is chosen by the block's own key from m_60589_ and fetched through the
                // server.
                LootTable lootTable = serverLevel.m_7654_().m_278653_()
                        .m_278676_(targetState.m_60734_().m_60589_());

                // Each rolled stack is spawned at targetPos; an empty roll spawns nothing.
                lootTable.m_287195_(paramsBuilder.m_287235_(LootContextParamSets.f_81421_))
                        .forEach(itemStack -> Block.m_49840_(level, targetPos, itemStack));

                // The block is removed only after its drops are spawned, and it is passed false so
                // the manual roll above is the only source of items.
                level.m_46961_(targetPos, false);

                addBreakEffects(level, targetPos, targetState);
            }
        }
    }

    private void addBreakEffects(LevelAccessor level, BlockPos pos, BlockState state) {
        // The state id comes from the captured state, because the position has already been
        // cleared when this runs.
        level.m_46796_(2001, pos, Block.m_49956_(state)); // Block break particles
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Skipping the superclass means whatever it does to the stack on a hit does not happen for
        // such a player.
        if (attacker instanceof Player player && player.m_7500_())
            return true;
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Delegates unchanged to the superclass.
        return super.m_8102_(stack, state);
    }
}
