// Stand-in for Minecraft: the sound categories (volume sliders).
package net.minecraft.sounds;

public enum SoundSource {
	/**
	 * Only five of Minecraft's categories, so the ordinals differ from it.
	 */
	WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS;
}
