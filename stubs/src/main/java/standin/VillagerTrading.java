// Stand-in for Forge: the villager trade lists per profession and level, collected through VillagerTradesEvent when a server starts.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;

public final class VillagerTrading {
	private static final Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> TRADES = new LinkedHashMap<>();

	private VillagerTrading() {
	}

	/** Collects the trades of every profession: levels 1-5 start empty (the stand-in has no vanilla trades), then mods add theirs. */
	public static synchronized void load() {
		TRADES.clear();
		for (VillagerProfession profession : VanillaRegistries.VILLAGER_PROFESSIONS.getValues()) {
			Map<Integer, List<VillagerTrades.ItemListing>> byLevel = new LinkedHashMap<>();
			for (int level = 1; level <= 5; level++)
				byLevel.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(byLevel, profession));
			TRADES.put(profession, byLevel);
		}
	}

	/** The trade listings of a profession at a villager level (1-5). */
	public static synchronized List<VillagerTrades.ItemListing> trades(VillagerProfession profession, int level) {
		Map<Integer, List<VillagerTrades.ItemListing>> byLevel = TRADES.get(profession);
		return byLevel == null ? List.of() : List.copyOf(byLevel.getOrDefault(level, List.of()));
	}
}
