// Stand-in for Minecraft: the game server, holding its levels, advancements, loot data and queued tasks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;

public abstract class MinecraftServer {
	/** The server's levels by dimension key (the host adds them). */
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final LootDataManager lootData = new LootDataManager();
	private final List<TickTask> tasks = new ArrayList<>();
	private int tickCount;

	protected MinecraftServer() {}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

	public ServerAdvancementManager m_129889_() { return advancements; }

	public LootDataManager m_278653_() { return lootData; }

	/** tell: queues a task; it runs at the end of the server tick it names (see endTick). */
	public void m_6937_(TickTask task) { tasks.add(task); }

	/** getTickCount: the ticks run so far. */
	public int m_129921_() { return tickCount; }

	/** Host: ends a tick - counts it, then runs the queued tasks whose tick has come. */
	protected void endTick() {
		tickCount++;
		List<TickTask> due = tasks.stream().filter(t -> t.getTick() <= tickCount).toList();
		tasks.removeAll(due);
		due.forEach(TickTask::run);
	}
}
