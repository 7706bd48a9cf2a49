// Stand-in for Minecraft: the client's copy of a player (as LocalPlayer is), in the client level, holding copies of the server player's stacks.
package standin;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

final class ClientPlayer extends Player {
	private final Player server;

	ClientPlayer(ClientLevel level, Player server) {
		super(level, server.m_20183_(), server.m_146908_());
		this.server = server;
		m_7678_(server.m_20185_(), server.m_20186_(), server.m_20189_(), server.m_146908_(), server.m_146909_());
		Inventory from = server.m_150109_(), to = m_150109_();
		// Stacks are copied once; no later updates arrive, unlike a real client.
		for (int i = 0; i < from.m_6643_(); i++)
			to.m_6836_(i, from.m_8020_(i).m_41777_());
		to.f_35977_ = from.f_35977_;
		m_150110_().f_35937_ = server.m_150110_().f_35937_;
	}

	@Override
	public boolean m_5833_() { return server.m_5833_(); }

	@Override
	public boolean m_7500_() { return server.m_7500_(); }
}
