// Stand-in for Minecraft: a player's server-side connection handler; sent packets are recorded.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	/** Every packet sent to the player, in order. */
	public final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) {}

	public void m_9829_(Packet<?> packet) { sent.add(packet); }
}
