// Stand-in for Minecraft: SlimeBlock, the bouncy slime block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SlimeBlock extends Block {
	public SlimeBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
