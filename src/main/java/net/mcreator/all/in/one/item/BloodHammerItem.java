/*
 * A pickaxe that, after breaking a block on the server, also breaks the eight blocks around it in
 * one 3x3 plane. The plane is chosen from the player's pitch and horizontal facing. Each extra
 * block passes its own checks and a Forge break event before it is broken. Its drops are rolled
 * from the block's loot table and spawned at its position. Hits by creative players skip the
 * parent's hit handling entirely.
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

public class BloodHammerItem extends PickaxeItem {
	public BloodHammerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 3000;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 12f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(AllInOneModItems.BLOOD_SAP_BOTTLE.get()));
			}
		}, 1, -3f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
		// The parent result is kept and returned unchanged, so the area breaking does not change
		// what the caller sees for the center block.
		boolean result = super.m_6813_(stack, level, state, pos, miner);

		// Only a server level with a player as miner triggers the area break; any other miner gets
		// a normal single-block break.
		if (!level.f_46443_ && miner instanceof Player player) {
			Direction hitFace = this.getHitFace(player, pos);
			this.break3x3Area(stack, level, pos, player, state, hitFace);
		}

		return result;
	}

	private Direction getHitFace(Player player, BlockPos pos) {
		// Pitch below -45 or above 45 both lead to the horizontal plane, because UP and DOWN share
		// one branch. Between those values the result depends on the horizontal facing, and only
		// whether it lies on the north/south or east/west axis matters.
		if (player.m_146909_() < -45) {
			return Direction.DOWN;
		} else if (player.m_146909_() > 45) {
			return Direction.UP;
		} else {
			return player.m_6350_().m_122424_();
		}
	}

	private void break3x3Area(ItemStack stack, Level level, BlockPos centerPos, Player player, BlockState originalState, Direction face) {
		if (level.f_46443_) return;

		int radius = 1; // 3x3 area means radius of 1 from center

		// If the player fails this check against the state of the originally mined block, none of
		// the neighbours are broken.
		if (!player.m_36298_(originalState)) return;

		// Determine which plane to break based on the face hit
		if (face == Direction.UP || face == Direction.DOWN) {
			// Horizontal plane
			for (int x = -radius; x <= radius; x++) {
				for (int z = -radius; z <= radius; z++) {
					if (x == 0 && z == 0) continue; // Skip the center block (already broken)

					// For example, a center at (10, 64, 10) with face UP visits x and z from 9 to
					// 11 at y 64, which gives eight blocks once the center is skipped.
					BlockPos targetPos = centerPos.m_7918_(x, 0, z);
					this.breakBlockAtPosition(level, targetPos, player);
				}
			}
		} else if (face == Direction.NORTH || face == Direction.SOUTH) {
			// North/South hit faces - break the vertical walls (north/south walls)
			for (int x = -radius; x <= radius; x++) {
				for (int y = -radius; y <= radius; y++) {
					if (x == 0 && y == 0) continue; // Skip the center block

					// For a north or south face, z stays fixed and x and y each span -1 to 1.
					BlockPos targetPos = centerPos.m_7918_(x, y, 0);
					this.breakBlockAtPosition(level, targetPos, player);
				}
			}
		} else {
			// East/West hit faces - break the vertical walls (east/west walls)
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					if (y == 0 && z == 0) continue; // Skip the center block

					// For an east or west face, x stays fixed and y and z each span -1 to 1.
					BlockPos targetPos = centerPos.m_7918_(0, y, z);
					this.breakBlockAtPosition(level, targetPos, player);
				}
			}
		}
	}

	private void breakBlockAtPosition(Level level, BlockPos targetPos, Player player) {
		BlockState targetState = level.m_8055_(targetPos);
		// The tool is read from the main hand again for each neighbour. The cancelable Forge break
		// event is posted only after the earlier checks pass, and cancelling it skips just that
		// one block.
		ItemStack toolStack = player.m_21205_();

		// Check if we can break this block (similar to vanilla mechanics)
		if (!targetState.m_60795_()
				&& player.m_36298_(targetState)
				&& toolStack.m_41735_(targetState)
				&& level.m_7966_(player, targetPos)
				&& !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, targetPos, targetState, player))
				&& !level.f_46443_ && level instanceof ServerLevel serverLevel) {
			// Get drops
			LootParams.Builder paramsBuilder = new LootParams.Builder(serverLevel)
					.m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(targetPos))
					.m_287286_(LootContextParams.f_81461_, targetState)
					.m_287286_(LootContextParams.f_81463_, toolStack)
					.m_287289_(LootContextParams.f_81455_, player)
					.m_287289_(LootContextParams.f_81462_, level.m_7702_(targetPos));

			// Drops come from the broken block's loot table, rolled with the position, state,
			// tool, player and block entity given to the builder above.
			LootTable lootTable = serverLevel.m_7654_().m_278653_()
					.m_278676_(targetState.m_60734_().m_60589_());

			// Get the loot and spawn it in the world
			lootTable.m_287195_(paramsBuilder.m_287235_(LootContextParamSets.f_81421_))
					.forEach(itemStack -> {
						Block.m_49840_(level, targetPos, itemStack);
					});

			// Break the block
			level.m_46961_(targetPos, false);
			// Spawn break particles
			this.addBreakEffects(level, targetPos, targetState);
		}
	}

	private void addBreakEffects(LevelAccessor level, BlockPos pos, BlockState state) {
		// Posts level event 2001 with an id taken from the removed state, for the break effects.
		level.m_46796_(2001, pos, Block.m_49956_(state));
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Returning true skips the parent entirely, so none of its hit handling runs for creative
		// players.
		if (attacker instanceof Player player && player.m_7500_()) {
			// Creative mode - don't damage the item
			return true;
		}

		// Damage the item normally
		return super.m_7579_(stack, target, attacker);
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		return super.m_8102_(stack, state);
	}
}
