/*
 * When a player who wears the Enderman pendant takes damage on the server, the first matching
 * pendant found in their Curios slots is asked to attempt an escape teleport. The item's
 * tryEscapeTeleport decides whether a teleport happens and where it goes.
 */
package net.mcreator.all.in.one.event;

import net.mcreator.all.in.one.item.EndermanPendantNecklaceItem;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EndermanPendantEventHandler {
	/**
	 * LOW priority makes this run after handlers at normal priority have seen the hurt event.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void onLivingHurt(LivingHurtEvent event) {
		if (event.getEntity() instanceof Player player) {
			if (player.m_9236_().m_5776_()) return; // Skip client side

			CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
				inventory.findFirstCurio(stack -> stack.m_41720_() instanceof EndermanPendantNecklaceItem).ifPresent(slotResult -> {
					// The cast cannot fail, because findFirstCurio matched on this same instanceof
					// test.
					EndermanPendantNecklaceItem pendant = (EndermanPendantNecklaceItem) slotResult.stack().m_41720_();
					pendant.tryEscapeTeleport(player);
				});
			});
		}
	}
}
