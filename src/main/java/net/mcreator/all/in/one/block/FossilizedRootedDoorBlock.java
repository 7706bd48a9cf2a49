/*
 * A door with no overrides, using properties from m_60926_ on Blocks.f_50154_, map colour
 * MapColor.f_283779_, and BlockSetType.f_271198_ passed to the DoorBlock constructor.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

public class FossilizedRootedDoorBlock extends DoorBlock {
	public FossilizedRootedDoorBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_).m_284180_(MapColor.f_283779_), BlockSetType.f_271198_);
	}
}
