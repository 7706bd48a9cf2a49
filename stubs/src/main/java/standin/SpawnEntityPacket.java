// Stand-in for Forge: the vanilla packet that carries Forge's SpawnEntity message to the client.
package standin;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraftforge.network.PlayMessages;

public record SpawnEntityPacket(PlayMessages.SpawnEntity message) implements Packet<ClientGamePacketListener> {
}
