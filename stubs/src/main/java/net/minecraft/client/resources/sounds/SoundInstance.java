// Stand-in for Minecraft: SoundInstance, one sound the client plays.
package net.minecraft.client.resources.sounds;


public interface SoundInstance {
}
