// Stand-in for Forge: IForgeBlock, Forge's extra block hooks (flammability, stickiness, plant support).
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

public interface IForgeBlock {
	/** Chance (0-300) that fire burns this block away; 0: not flammable. */
	default int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		// Always 0; Forge's default asks vanilla fire's burn odds, so planks burn.
		return 0;
	}

	/** How fast fire spreads from this block; 0: it does not. */
	default int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return 0;
	}

	default boolean isSlimeBlock(BlockState state) {
		return false;
	}

	default boolean isStickyBlock(BlockState state) {
		return false;
	}

	/** Whether a plant may grow on this block; the plain default: no (blocks that carry plants override it). */
	default boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
		return false;
	}
}
