// Stand-in for Minecraft: DifficultyInstance, the local difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;
	private final long levelTime, chunkInhabitedTime;
	private final float moonBrightness;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
		this.base = base; this.levelTime = levelTime; this.chunkInhabitedTime = chunkInhabitedTime; this.moonBrightness = moonBrightness;
	}

	public Difficulty m_19048_() { return base; }
}
