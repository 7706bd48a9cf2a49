/*
 * A pressure plate using Sensitivity.EVERYTHING, so any entity on it counts toward triggering;
 * properties come from m_60926_ on Blocks.f_50167_ with MapColor.f_283779_ and
 * BlockSetType.f_271198_.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

public class Fossilized_RootedPressurePlateBlock extends PressurePlateBlock {
	public Fossilized_RootedPressurePlateBlock() {
		super(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50167_).m_284180_(MapColor.f_283779_), BlockSetType.f_271198_);
	}
}
