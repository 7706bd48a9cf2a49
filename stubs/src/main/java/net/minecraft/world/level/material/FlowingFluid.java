// Stand-in for Minecraft: FlowingFluid, a fluid with a source and a flowing form (water, lava).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	private final FluidState falling = new FluidState(this, true);

	public FluidState m_76068_(boolean falling) {
		return falling ? this.falling : m_76145_();
	}
}
