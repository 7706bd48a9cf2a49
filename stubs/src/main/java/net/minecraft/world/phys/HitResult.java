// Stand-in for Minecraft: HitResult, the result of a ray trace.
package net.minecraft.world.phys;

public abstract class HitResult {
	/**
	 * The location is dropped here; the game's HitResult keeps it and returns it.
	 */
	protected HitResult(Vec3 location) {
	}

	public abstract HitResult.Type m_6662_();

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
