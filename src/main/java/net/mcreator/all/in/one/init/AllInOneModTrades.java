/*
 * Adds one trade to a single villager profession's level-2 offers when Forge builds the villager
 * trade tables.
 */
package net.mcreator.all.in.one.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Uses the FORGE bus because VillagerTradesEvent is posted there, not on the mod lifecycle bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AllInOneModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == VillagerProfession.f_35593_) {
			// Five of Items.f_42616_ buy one GLUE, with up to 10 uses before restock, 5 experience
			// for the villager and a 0.05 price multiplier; key 2 selects the second trade level.
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.f_42616_, 5), new ItemStack(AllInOneModItems.GLUE.get()), 10, 5, 0.05f));
		}
	}
}
