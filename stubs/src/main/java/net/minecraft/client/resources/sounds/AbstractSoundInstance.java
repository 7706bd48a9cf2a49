// Stand-in for Minecraft: AbstractSoundInstance, a sound instance holding its sound id, volume and pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public abstract class AbstractSoundInstance implements SoundInstance {
	protected final ResourceLocation location;
	protected float volume = 1.0F;
	protected float pitch = 1.0F;

	protected AbstractSoundInstance(SoundEvent sound) {
		this.location = sound.m_11660_();
	}

	@Override
	public ResourceLocation m_7904_() {
		return location;
	}

	@Override
	public float m_7769_() {
		return volume;
	}

	@Override
	public float m_7783_() {
		return pitch;
	}
}
