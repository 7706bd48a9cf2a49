/*
 * Starts the Host once and checks that the mod loaded end to end. It checks the mod id, that
 * SILVER_INGOT resolves to the same object the Forge item registry holds under
 * all_in_one:silver_ingot, exact block and item counts in the all_in_one namespace, and that
 * subscribers on both the MOD bus and the Forge bus took effect.
 */
package net.mcreator.all.in.one;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.VanillaRegistries;

class ModLoadingTest {
	@Test
	void theHostLoadsTheModWithItsRegistriesAndSubscribers() {
		Host host = Host.start();
		assertEquals("all_in_one", host.modId());
		assertSame(AllInOneModItems.SILVER_INGOT.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("all_in_one", "silver_ingot")));
		// Both counts are exact, so adding or removing any block or item in the all_in_one
		// namespace means updating 144 or 354 here.
		assertEquals(144, VanillaRegistries.BLOCKS.entries().keySet().stream().filter(id -> id.m_135827_().equals("all_in_one")).count());
		assertEquals(354, VanillaRegistries.ITEMS.entries().keySet().stream().filter(id -> id.m_135827_().equals("all_in_one")).count());
		// a MOD-bus subscriber ran: the entity attributes were created
		assertNotNull(DefaultAttributes.m_22297_(AllInOneModEntities.GOBLIN_MERCENARY.get()));
		// a FORGE-bus subscriber is bound: a posted event reaches it
		Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
		// Level 2 needs an existing empty list because the subscriber is expected to add to it.
		// After the event is posted for VillagerProfession.f_35593_, exactly one listing must be
		// there.
		trades.put(2, new java.util.ArrayList<>());
		host.post(new VillagerTradesEvent(trades, VillagerProfession.f_35593_));
		assertEquals(1, trades.get(2).size());
	}
}
