// Stand-in for Minecraft: AbstractSoundInstance, the base of a sound instance.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public abstract class AbstractSoundInstance implements SoundInstance {
	/**
	 * The sound is not kept; Minecraft stores its id.
	 */
	protected AbstractSoundInstance(SoundEvent sound) {
	}

}
