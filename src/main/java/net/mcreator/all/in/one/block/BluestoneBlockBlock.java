/*
 * Defines a block that takes Blocks.f_50330_'s properties with MapColor.f_283743_. Each of its
 * three overrides returns a constant and ignores its arguments.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class BluestoneBlockBlock extends Block {
	public BluestoneBlockBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50330_).m_284180_(MapColor.f_283743_));
	}

	/**
	 * Returns true for every state, with no property checked.
	 */
	@Override
	public boolean m_7899_(BlockState state) {
		return true;
	}

	/**
	 * Returns 15 for any side, position and state.
	 */
	@Override
	public int m_6378_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
		return 15;
	}

	/**
	 * Also returns 15 for every side, so m_6378_ and m_6376_ agree; changing only one of them
	 * makes them differ.
	 */
	@Override
	public int m_6376_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
		return 15;
	}
}
