// Stand-in for Minecraft: a player on the server, with its connection and advancements.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.ITeleporter;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl f_8906_;
	private final PlayerAdvancements advancements;
	private boolean creative, spectator;

	/** A player joining at the level's spawn. */
	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level, level.m_220360_(), 0.0F);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
		this.advancements = new PlayerAdvancements(this);
	}

	public PlayerAdvancements m_8960_() { return advancements; }

	/** tick: then the open menu sends its changes to the client, and closes once the player may no longer use it. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36096_ == null) return;
		f_36096_.m_38946_();
		if (!f_36096_.m_6875_(this)) m_6915_();
	}

	/** closeContainer: the client's screen closes with it. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		standin.ClientMenus.closed(this);
	}

	@Override
	public boolean m_5833_() { return spectator; }

	@Override
	public boolean m_7500_() { return creative; }

	/** Forge: moves the player into another level; the teleporter places it there. */
	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		// Fires no Forge travel event and sends no respawn packets; in Forge that event can cancel
		// the move and return null.
		ServerLevel from = (ServerLevel) m_9236_();
		if (from == destination) return this;
		from.entities().remove(this);
		m_284535_(destination);
		destination.m_7967_(this);
		return teleporter.placeEntity(this, from, destination, m_146908_(), spawnPortal -> this);
	}

	/** Host: switches between survival and creative, with the abilities the game mode gives. */
	public void setCreative(boolean creative) {
		this.creative = creative;
		this.spectator = false;
		Abilities a = m_150110_();
		a.f_35937_ = creative;
		a.f_35936_ = creative;
		a.f_35934_ = creative;
		if (!creative) a.f_35935_ = false;
	}

}
