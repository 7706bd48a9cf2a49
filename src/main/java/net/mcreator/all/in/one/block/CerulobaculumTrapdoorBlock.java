/*
 * A trapdoor with no overrides, built from m_60926_ on Blocks.f_50216_ with map colour
 * MapColor.f_283869_ and tied to BlockSetType.f_271198_ through the TrapDoorBlock constructor.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

public class CerulobaculumTrapdoorBlock extends TrapDoorBlock {
	public CerulobaculumTrapdoorBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_).m_284180_(MapColor.f_283869_), BlockSetType.f_271198_);
	}
}
