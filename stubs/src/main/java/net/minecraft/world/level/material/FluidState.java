// Stand-in for Minecraft: FluidState, the fluid at a position (its kind, source or not).
package net.minecraft.world.level.material;

public final class FluidState {
	private final Fluid type;
	private final boolean source;

	FluidState(Fluid type, boolean source) {
		this.type = type;
		this.source = source;
	}

	public Fluid m_76152_() {
		return type;
	}
}
