/*
 * A sapling whose anonymous AbstractTreeGrower always names the configured feature
 * all_in_one:ruby_pine, and whose m_213898_ override runs m_222000_ only when two tests pass. The
 * feature id and the sapling are tied together in the constructor.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class RubyPineSaplingBlock extends SaplingBlock {
	public RubyPineSaplingBlock() {
		super(new AbstractTreeGrower() {
			@Override
			protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
				// The random source and hasFlowers are ignored; each call builds a fresh key in
				// Registries.f_256911_ from the literal id.
				return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("all_in_one", "ruby_pine"));
			}
		}, BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60977_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_278166_(PushReaction.DESTROY));
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// The m_46803_ value at pos.m_7494_() must be 9 or more (8 fails, 9 passes) and
		// random.m_188503_(7) must return 0; short-circuiting skips the random call when the first
		// test fails.
		if (world.m_46803_(pos.m_7494_()) >= 9 && random.m_188503_(7) == 0)
			this.m_222000_(world, pos, state, random);
	}

	/**
	 * Flammability 100 and spread speed 60, the highest fire values among these blocks.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 100;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}
}
