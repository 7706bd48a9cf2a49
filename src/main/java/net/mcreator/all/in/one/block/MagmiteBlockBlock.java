/*
 * A plain block with no overrides, built from m_60926_ on Blocks.f_50075_ and recoloured with
 * MapColor.f_283750_.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class MagmiteBlockBlock extends Block {
	public MagmiteBlockBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_284180_(MapColor.f_283750_));
	}
}
