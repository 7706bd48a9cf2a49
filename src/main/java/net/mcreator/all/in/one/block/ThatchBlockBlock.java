/*
 * A plain block built from Blocks.f_50335_ that takes its map colour from that same block through
 * m_284356_ and uses the banjo note-block instrument.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ThatchBlockBlock extends Block {
	public ThatchBlockBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50335_).m_284180_(Blocks.f_50335_.m_284356_()).m_280658_(NoteBlockInstrument.BANJO));
	}
}
