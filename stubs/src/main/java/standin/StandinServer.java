// Stand-in for Minecraft: the host's game server - the overworld and each dimension of the data, ticked on request.
package standin;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class StandinServer extends MinecraftServer {
	public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
	private final long seed;

	/** A server with the overworld and every dimension found under data/<namespace>/dimension; villager trades are collected, advancements loaded. */
	public StandinServer(long seed) {
		this.seed = seed;
		VillagerTrading.load();
		DataLoader.loadAdvancements(m_129889_());
		addLevel(OVERWORLD);
		for (java.util.Map.Entry<ResourceLocation, com.google.gson.JsonObject> e : DataLoader.json("dimension").entrySet())
			if (hasDimensionType(new ResourceLocation(e.getValue().get("type").getAsString())))
				addLevel(ResourceKey.m_135785_(Registries.f_256858_, e.getKey()));
	}

	/** A dimension's type is built in (the vanilla ones) or in the data under dimension_type. */
	private static boolean hasDimensionType(ResourceLocation type) {
		return type.m_135827_().equals("minecraft") && java.util.Set.of("overworld", "overworld_caves", "the_nether", "the_end").contains(type.m_135815_())
				|| DataLoader.json("dimension_type").containsKey(type);
	}

	public static ResourceKey<Level> dimension(String id) {
		return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id));
	}

	/** Adds (or returns) the level of a dimension; it answers recipes with the loaded recipe manager. */
	public ServerLevel addLevel(ResourceKey<Level> dimension) {
		ServerLevel existing = levels.get(dimension);
		if (existing != null)
			return existing;
		ServerLevel level = new ServerLevel(this, dimension, seed);
		level.setRecipeManager(DataLoader.recipeManager());
		levels.put(dimension, level);
		return level;
	}

	public ServerLevel overworld() {
		return levels.get(OVERWORLD);
	}

	/** One server tick: each level's time, its random ticks, then its entities (players post their tick events), then its block entities; then the server's queued tasks. */
	public void tick() {
		for (ServerLevel level : levels.values().toArray(new ServerLevel[0])) {
			level.tickTime();
			level.tickRandomBlocks();
			level.tickEntities();
			level.tickBlockEntities();
		}
		endTick();
	}
}
