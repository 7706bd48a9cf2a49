/*
 * Clears the freezing value, each server tick, on any living entity (players and mobs alike) that
 * wears the Draugr pendant in a Curios slot.
 */
package net.mcreator.all.in.one.event;

import net.mcreator.all.in.one.item.DraugrPendantNecklaceItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "all_in_one" , bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DraugrPendantEventHandler {

	@SubscribeEvent
	public static void onLivingTick(LivingEvent.LivingTickEvent event) {

		LivingEntity entity = event.getEntity();

	
		if (entity.m_9236_().m_5776_())
			return;

	
		// Entities whose value is zero or below return here, so the Curios lookup runs only when
		// there is freezing to clear.
		if (entity.m_146888_() <= 0)
			return;

		boolean hasPendant = CuriosApi.getCuriosInventory(entity)
				.map(inv -> inv.findFirstCurio(stack -> stack.m_41720_() instanceof DraugrPendantNecklaceItem)
						.isPresent())
				.orElse(false);

		// Clear accumulated freezing while the pendant is worn
		if (hasPendant) {
			entity.m_146917_(0);
		}
	}
}
