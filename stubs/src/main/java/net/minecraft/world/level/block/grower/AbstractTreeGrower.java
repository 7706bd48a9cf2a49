// Stand-in for Minecraft: AbstractTreeGrower, picks the tree feature a sapling grows into.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
	@Nullable
	protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

	/** Grows the tree: the sapling gives way and the level places the configured feature named by the grower. */
	public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
		// Always passes false for flowers; Minecraft checks for nearby flowers.
		ResourceKey<ConfiguredFeature<?, ?>> feature = this.m_213888_(random, false);
		if (feature == null)
			return false;
		return level.placeFeature(feature, pos, state);
	}
}
