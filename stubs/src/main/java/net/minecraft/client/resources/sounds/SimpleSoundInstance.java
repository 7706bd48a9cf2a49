// Stand-in for Minecraft: SimpleSoundInstance, a sound played once.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance extends AbstractSoundInstance {
	/**
	 * Volume and pitch are dropped; Minecraft keeps both.
	 */
	private SimpleSoundInstance(SoundEvent sound, float volume, float pitch) {
		super(sound);
	}

	/** A sound of the interface: not placed in the world, at volume 0.25. */
	public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) {
		return new SimpleSoundInstance(sound, 0.25F, pitch);
	}
}
