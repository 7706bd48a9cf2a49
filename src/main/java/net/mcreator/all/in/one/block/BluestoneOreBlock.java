/*
 * Defines a block built from Blocks.f_152496_ through m_60926_, with MapColor.f_283818_ applied
 * and one constant-returning override.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class BluestoneOreBlock extends Block {
	public BluestoneOreBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_).m_284180_(MapColor.f_283818_));
	}

	/**
	 * Returns 15 for every state and position, and the arguments go unused.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
