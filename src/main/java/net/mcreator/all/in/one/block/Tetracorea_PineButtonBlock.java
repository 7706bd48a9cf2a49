/*
 * A button built from Blocks.f_50251_ with MapColor.f_283748_ and BlockSetType.f_271198_; the
 * trailing 30 and true are handed to ButtonBlock's constructor unchanged.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

public class Tetracorea_PineButtonBlock extends ButtonBlock {
	public Tetracorea_PineButtonBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50251_).m_284180_(MapColor.f_283748_), BlockSetType.f_271198_, 30, true);
	}
}
