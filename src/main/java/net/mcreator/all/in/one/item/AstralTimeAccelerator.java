/*
 * Speeds up the world around any server-side player who carries a clock stack flagged active. At
 * the end of each of that player's ticks it makes 1000 random-tick attempts near the player. It
 * also runs each block-entity ticker in the surrounding cube 20 extra times. The flag is one
 * boolean in the stack's NBT, written by setActive or toggleActive, and isActive accepts only
 * AstralPlaneClockItem stacks. The inventory is rescanned on every tick, so the effect follows the
 * stack wherever it is in the inventory.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AstralTimeAccelerator {
	private static final String ACTIVE_TAG = "AstralClockActive";

	private static final int RADIUS = 16;
	private static final int EXTRA_RANDOM_TICKS = 1000;
	private static final int EXTRA_BE_TICKS = 20;
	private static final int TICK_INTERVAL = 1;

	/**
	 * Empty stacks, other item types and stacks with no tag all read as inactive, so a fresh clock
	 * starts switched off.
	 */
	public static boolean isActive(ItemStack stack) {
		if (stack.m_41619_() || !(stack.m_41720_() instanceof AstralPlaneClockItem)) return false;
		CompoundTag tag = stack.m_41783_();
		return tag != null && tag.m_128471_(ACTIVE_TAG);
	}

	public static void setActive(ItemStack stack, boolean active) {
		stack.m_41784_().m_128379_(ACTIVE_TAG, active);
	}

	/**
	 * An inactive or untagged clock becomes active, and an active one becomes inactive.
	 */
	public static void toggleActive(ItemStack stack) {
		setActive(stack, !isActive(stack));
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase continues, so each player tick accelerates once rather than once per
		// phase.
		if (event.phase != TickEvent.Phase.END) return;
		Player player = event.player;

		// Client levels stop here, and the pattern binding supplies the ServerLevel that both
		// helpers need.
		if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;
		// With TICK_INTERVAL at 1 the remainder is always 0, so this passes on every game tick; a
		// larger value would limit the work to every n-th tick.
		if (serverLevel.m_46467_() % TICK_INTERVAL != 0) return;

		// The first active clock found is enough; carrying several clocks does not multiply the
		// effect.
		ItemStack clock = findActiveClock(player);
		if (clock.m_41619_()) return;

		accelerateRandomTicks(serverLevel, player);
		accelerateBlockEntities(serverLevel, player);
	}

	private static void accelerateRandomTicks(ServerLevel level, Player player) {
		int px = (int) player.m_20185_();
		int py = (int) player.m_20186_();
		int pz = (int) player.m_20189_();

		int minY = level.m_141937_();
		int maxY = level.m_151558_() - 1;

		for (int i = 0; i < EXTRA_RANDOM_TICKS; i++) {
			// Each axis offset is a random draw bounded by RADIUS * 2 = 32 and shifted down by 16,
			// which centres the samples on the player.
			int x = px + level.f_46441_.m_188503_(RADIUS * 2) - RADIUS;
			int y = py + level.f_46441_.m_188503_(RADIUS * 2) - RADIUS;
			int z = pz + level.f_46441_.m_188503_(RADIUS * 2) - RADIUS;
			// Only y is clamped to the level's height range; x and z are left for the loaded check
			// below.
			y = Math.max(minY, Math.min(maxY, y));
			BlockPos pos = new BlockPos(x, y, z);
			if (!level.m_46749_(pos)) continue;

			BlockState state = level.m_8055_(pos);
			if (!state.m_60823_()) continue;
			state.m_222972_(level, pos, level.f_46441_);
		}
	}

	private static void accelerateBlockEntities(ServerLevel level, Player player) {
		BlockPos center = player.m_20183_();
		// The cube runs from -16 to +16 on each axis inclusive, 33 blocks per side, so up to 33 *
		// 33 * 33 = 35,937 positions are visited on every tick.
		BlockPos min = center.m_7918_(-RADIUS, -RADIUS, -RADIUS);
		BlockPos max = center.m_7918_(RADIUS, RADIUS, RADIUS);

		for (BlockPos pos : BlockPos.m_121940_(min, max)) {
			if (!level.m_46749_(pos)) continue;
			BlockEntity blockEntity = level.m_7702_(pos);
			if (blockEntity == null) continue;

			BlockState state = level.m_8055_(pos);
			// The ticker comes from the block state for the block entity's own type; positions
			// whose state gives none are skipped.
			BlockEntityTicker<?> ticker = state.m_155944_(level, blockEntity.m_58903_());
			if (ticker == null) continue;

			// Each ticker runs 20 times in a row. An exception stops the remaining runs for that
			// block only, and the scan moves on to the next position.
			for (int i = 0; i < EXTRA_BE_TICKS; i++) {
				try {
					// The ticker was obtained for this block entity's own type
					((BlockEntityTicker) ticker).m_155252_(level, pos.m_7949_(), state, blockEntity);
				} catch (Exception ignored) {
					break;
				}
			}
		}
	}

	private static ItemStack findActiveClock(Player player) {
		Inventory inventory = player.m_150109_();
		// Slots are scanned from index 0, so the lowest-index active clock wins. If none is
		// active, the empty stack is returned, which onPlayerTick treats as no clock.
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (isActive(stack)) return stack;
		}
		return ItemStack.f_41583_;
	}
}
