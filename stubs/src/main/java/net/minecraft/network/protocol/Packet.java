// Stand-in for Minecraft: a network packet handled by a listener of type T.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

/**
 * Has no write or handle methods, unlike Minecraft's Packet.
 */
public interface Packet<T extends PacketListener> {
}
