// Stand-in for Minecraft: DifficultyInstance, the local difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
	/**
	 * Ignores its arguments and computes no effective difficulty, unlike Minecraft.
	 */
	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
	}

}
