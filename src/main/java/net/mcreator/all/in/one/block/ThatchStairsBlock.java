/*
 * Stairs whose base state, properties and map colour all come from Blocks.f_50335_, with the banjo
 * instrument, so they match the thatch block's settings.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ThatchStairsBlock extends StairBlock {
	public ThatchStairsBlock() {
		super(Blocks.f_50335_.m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50335_).m_284180_(Blocks.f_50335_.m_284356_()).m_280658_(NoteBlockInstrument.BANJO));
	}
}
