/*
 * A plain block with no overrides, built from m_60926_ on Blocks.f_50090_ and recoloured with
 * MapColor.f_283772_.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class EtherealBlockBlock extends Block {
	public EtherealBlockBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283772_));
	}
}
