/*
 * Defines a slab that copies a block's properties from Blocks, keeps that block's own map colour
 * and sets the banjo note block instrument.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ThatchSlabBlock extends SlabBlock {
   public ThatchSlabBlock() {
      super(BlockBehaviour.Properties.m_60926_(Blocks.f_50335_).m_284180_(Blocks.f_50335_.m_284356_()).m_280658_(NoteBlockInstrument.BANJO));
   }

   /**
    * Returns 0 for every state and position, replacing the value the copied properties would give.
    */
   public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
      return 0;
   }
}
