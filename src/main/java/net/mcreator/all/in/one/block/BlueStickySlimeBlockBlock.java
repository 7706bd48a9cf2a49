/*
 * Slime block built from a vanilla block's properties with a MapColor override, answering true to
 * both of Forge's slime and sticky hooks for every state.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlimeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class BlueStickySlimeBlockBlock extends SlimeBlock {
	public BlueStickySlimeBlockBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50374_).m_284180_(MapColor.f_283743_));
	}

	/**
	 * Both hooks return true for any state, so pistons treat this block as a sticky slime block
	 * that drags adjacent blocks.
	 */
	@Override
	public boolean isSlimeBlock(BlockState state) {
		return true;
	}

	@Override
	public boolean isStickyBlock(BlockState state) {
		return true;
	}
}
