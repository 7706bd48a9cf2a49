// Stand-in for Minecraft: a level on the server, belonging to a MinecraftServer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private int randomTickSpeed;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
		super(dimension, false, seed);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() { return server; }

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities())
			if (e instanceof ServerPlayer p && !p.m_213877_()) out.add(p);
		return out;
	}

	/** Host: the randomTickSpeed game rule (the game's default is 3; the stand-in's worlds start at 0, so a test chooses when blocks random-tick). */
	public void setRandomTickSpeed(int speed) { this.randomTickSpeed = speed; }

	/** Host: one tick of random ticks - each randomly ticking block gets randomTickSpeed/4096 of them on average (a section's random picks landing on it). */
	public void tickRandomBlocks() {
		List<BlockPos> ticking = new ArrayList<>();
		for (java.util.Map.Entry<BlockPos, BlockState> e : blockStates().entrySet()) if (e.getValue().m_60823_()) ticking.add(e.getKey());
		for (BlockPos p : ticking)
			for (int hits = randomTickSpeed / 4096 + (f_46441_.m_188503_(4096) < randomTickSpeed % 4096 ? 1 : 0); hits > 0; hits--) {
				BlockState state = m_8055_(p);
				if (state.m_60823_()) state.m_222972_(this, p, f_46441_);
			}
	}

	/** Records the particles (see particles()) and answers how many players are within 32 blocks to see them. */
	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Sends no particle packets, unlike Minecraft, which sends one to each player it counts.
		particles().add(new ShownParticle(particle, x, y, z, dx, dy, dz, count, speed));
		int seen = 0;
		for (ServerPlayer p : m_6907_())
			if (p.m_20275_(x, y, z) < 32 * 32) seen++;
		return seen;
	}
}
