// Stand-in for Minecraft: TrapDoorBlock, a hatch of a block set.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
	/**
	 * The block set type is ignored.
	 */
	public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
		super(properties);
	}
}
