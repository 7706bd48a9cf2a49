// Stand-in for Forge: the villager trade lists per profession and level, collected through VillagerTradesEvent when a server starts.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;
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

	/** The offers a villager gets on reaching its level: each listing of its profession at that level made for it. */
	public static List<MerchantOffer> offers(Villager villager) {
		List<MerchantOffer> offers = new ArrayList<>();
		for (VillagerTrades.ItemListing listing : trades(villager.m_7141_().m_35571_(), villager.m_7141_().m_35576_())) {
			MerchantOffer offer = listing.m_213663_(villager, villager.f_19796_);
			if (offer != null)
				offers.add(offer);
		}
		return offers;
	}

	/** The trade listings of a profession at a villager level (1-5). */
	public static synchronized List<VillagerTrades.ItemListing> trades(VillagerProfession profession, int level) {
		Map<Integer, List<VillagerTrades.ItemListing>> byLevel = TRADES.get(profession);
		return byLevel == null ? List.of() : List.copyOf(byLevel.getOrDefault(level, List.of()));
	}
}
