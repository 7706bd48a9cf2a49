/*
 * Plays a fixed vanilla sound event once on the client, with a static entry point so callers need
 * no instance.
 */
package net.mcreator.all.in.one.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Handles client-side playback for the Astral Plane Clock sound effect.
 */
@OnlyIn(Dist.CLIENT)
public class AstralPlaneClockClientSoundHandler {

	/**
	 * Private so the class cannot be instantiated from outside.
	 */
	private AstralPlaneClockClientSoundHandler() {
	}

	public static void playAstralClockSound() {
		Minecraft.m_91087_().m_91106_().m_120367_(
				SimpleSoundInstance.m_119752_(SoundEvents.f_12376_, 1.0F));
	}

}
