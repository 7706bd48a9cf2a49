/*
 * A full block built from m_60926_ on Blocks.f_50440_ with map colour MapColor.f_283913_ that
 * accepts every plant placed on it.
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
import net.minecraftforge.common.IPlantable;

public class RubyGrassBlockBlock extends Block {
	public RubyGrassBlockBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_).m_284180_(MapColor.f_283913_));
	}

	/**
	 * Returns true without looking at the plant, face or position, so this block never refuses any
	 * IPlantable.
	 */
	@Override
	public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, IPlantable plantable) {
		return true;
	}
}
