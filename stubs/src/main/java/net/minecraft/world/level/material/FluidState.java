// Stand-in for Minecraft: FluidState, the fluid at a position (its kind).
package net.minecraft.world.level.material;

public final class FluidState {
	private final Fluid type;

	/**
	 * The source flag is dropped here; Minecraft's fluid states hold level and falling values.
	 */
	FluidState(Fluid type, boolean source) {
		this.type = type;
	}

	public Fluid m_76152_() {
		return type;
	}
}
