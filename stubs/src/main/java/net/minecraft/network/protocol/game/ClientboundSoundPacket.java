// Stand-in for Minecraft: a packet telling one client to play a sound at a position.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class ClientboundSoundPacket implements Packet<ClientGamePacketListener> {
	public final Holder<SoundEvent> sound;
	public final SoundSource source;
	public final double x, y, z;
	public final float volume, pitch;

	/**
	 * The seed is ignored here, while Minecraft's packet keeps it and rounds the coordinates to
	 * eighths of a block.
	 */
	public ClientboundSoundPacket(Holder<SoundEvent> sound, SoundSource source, double x, double y, double z, float volume, float pitch, long seed) {
		this.sound = sound;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.volume = volume;
		this.pitch = pitch;
	}

	@Override
	public String toString() { return "ClientboundSoundPacket{" + sound.m_203334_() + ", " + source + " @ " + x + "," + y + "," + z + ", vol=" + volume + ", pitch=" + pitch + "}"; }
}
