// Stand-in for Minecraft: particle options naming a block state (block-crack particles).
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
	private final BlockState state;

	public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) { this.state = state; }

	@Override
	public String toString() { return "BlockParticleOption{" + state + "}"; }
}
