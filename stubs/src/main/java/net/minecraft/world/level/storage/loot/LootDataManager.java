// Stand-in for Minecraft: LootDataManager, the loot tables of every data/<ns>/loot_tables on the class path, by id.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import standin.DataLoader;

public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootDataManager() {
		DataLoader.json("loot_tables").forEach((id, json) -> tables.put(id, new LootTable(json)));
	}

	public LootTable m_278676_(ResourceLocation id) {
		return tables.getOrDefault(id, LootTable.f_79105_);
	}
}
