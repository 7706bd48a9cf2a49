/*
 * A block with no overrides whose properties come from m_60926_ on Blocks.f_152468_, recoloured
 * with MapColor.f_283818_ through m_284180_.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class DeepslateArdentSapphireOreBlock extends Block {
	public DeepslateArdentSapphireOreBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_).m_284180_(MapColor.f_283818_));
	}
}
