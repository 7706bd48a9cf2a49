/*
 * Defines a DoublePlantBlock that also implements BonemealableBlock. Its properties are set
 * explicitly, including OffsetType.XZ and PushReaction.DESTROY, rather than copied from another
 * block. Both boolean bonemeal checks are unconditional, and m_214148_ hands one stack of the
 * block itself to m_49840_. The fire and plant-type answers are fixed constants.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.common.PlantType;

public class CyclopsflowerBlock extends DoublePlantBlock implements BonemealableBlock {
	public CyclopsflowerBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_222979_(OffsetType.XZ).m_278166_(PushReaction.DESTROY));
	}

	/**
	 * Returns true without consulting the world, position, state or isClient.
	 */
	@Override
	public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient) {
		return true;
	}

	/**
	 * Also unconditional: it returns true for any random draw, position and state.
	 */
	@Override
	public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState state) {
		return true;
	}

	/**
	 * Builds new ItemStack(this), a stack of one of this block's item, and passes it to m_49840_
	 * at pos. The random source and state are unused.
	 */
	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state) {
		m_49840_(world, pos, new ItemStack(this));
	}

	/**
	 * Returns 100 for every face and position.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 100;
	}

	/**
	 * Returns 60 for every face and position.
	 */
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	/**
	 * Reports PlantType.PLAINS for any position.
	 */
	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.PLAINS;
	}
}
