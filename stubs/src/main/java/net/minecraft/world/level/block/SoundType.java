// Stand-in for Minecraft: SoundType, the sounds a block makes (break, step, place, hit, fall).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType f_56742_ = of("stone");
	public static final SoundType f_56740_ = of("grass");

	private final SoundEvent breakSound;

	/**
	 * Keeps only breakSound; volume, pitch and the other four sounds are dropped, unlike vanilla.
	 */
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.breakSound = breakSound;
	}

	private static SoundType of(String name) {
		return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
	}

	private static SoundEvent sound(String name, String kind) {
		return SoundEvent.m_262824_(new ResourceLocation("block." + name + "." + kind));
	}

	public SoundEvent m_56775_() {
		return breakSound;
	}
}
