/*
 * A rotatable pillar block built by m_60926_ from Blocks.f_50453_ with map colour
 * MapColor.f_283818_, the same colour the silver ore uses.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class WitheredBoneBlockBlock extends RotatedPillarBlock {
	public WitheredBoneBlockBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50453_).m_284180_(MapColor.f_283818_));
	}
}
