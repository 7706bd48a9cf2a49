// Stand-in for Minecraft: the receiving side of a connection.
package net.minecraft.network;

public interface PacketListener {
}
