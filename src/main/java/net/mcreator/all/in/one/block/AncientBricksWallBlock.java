/*
 * Wall block with the ancient bricks' MapColor, but its properties come from a different vanilla
 * block than the slab, stairs and full block use.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class AncientBricksWallBlock extends WallBlock {
	public AncientBricksWallBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50609_).m_284180_(MapColor.f_283750_));
	}
}
