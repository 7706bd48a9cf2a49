// Stand-in for Minecraft: RotatedPillarBlock, a log-like block that faces along an axis.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class RotatedPillarBlock extends Block {
	/**
	 * Unlike the game, there is no axis property.
	 */
	public RotatedPillarBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
