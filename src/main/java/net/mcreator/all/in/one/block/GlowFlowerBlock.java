/*
 * Defines a FlowerBlock that is also a BonemealableBlock. Its properties are copied from
 * Blocks.f_50111_, then given MapColor.f_283832_ and a per-state value of 10. The effect supplier
 * and the duration are fixed, and the fire and bonemeal hooks all return constants.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class GlowFlowerBlock extends FlowerBlock implements BonemealableBlock {
	/**
	 * The supplier delays reading MobEffects.f_19619_ until it is called. The 200 passed here
	 * equals what m_53522_ returns, and m_60953_ receives a lambda that yields 10 for every state.
	 */
	public GlowFlowerBlock() {
		super(() -> MobEffects.f_19619_, 200, BlockBehaviour.Properties.m_60926_(Blocks.f_50111_).m_284180_(MapColor.f_283832_).m_60953_(s -> 10));
	}

	/**
	 * Hard-coded 200, equal to the constructor argument; editing one without the other makes them
	 * disagree.
	 */
	@Override
	public int m_53522_() {
		return 200;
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
	 * Returns true for every position, state and isClient value.
	 */
	@Override
	public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean isClient) {
		return true;
	}

	/**
	 * Returns true for any random draw and position.
	 */
	@Override
	public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState state) {
		return true;
	}

	/**
	 * Passes a one-item stack of this block to m_49840_ at pos, ignoring random and state.
	 */
	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state) {
		m_49840_(world, pos, new ItemStack(this));
	}
}
