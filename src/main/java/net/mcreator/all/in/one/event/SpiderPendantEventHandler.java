/*
 * When a player who wears the Spider pendant attacks a living entity on the server, the pendant
 * item is asked to try spawning an emergency web. The entity being attacked is passed to the item,
 * and the item's trySpawnEmergencyWeb decides what happens.
 */
package net.mcreator.all.in.one.event;

import net.mcreator.all.in.one.item.SpiderPendantNecklaceItem;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpiderPendantEventHandler {
	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		// The pendant is checked on the player taken from the damage source's m_7639_(), not on
		// the entity being attacked.
		if (event.getSource().m_7639_() instanceof Player player) {
			if (player.m_9236_().m_5776_()) return;

			CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
				inventory.findFirstCurio(stack -> stack.m_41720_() instanceof SpiderPendantNecklaceItem).ifPresent(slotResult -> {
					SpiderPendantNecklaceItem pendant = (SpiderPendantNecklaceItem) slotResult.stack().m_41720_();

					// The web is tried for the entity being attacked, which can be any living
					// entity and not only a player.
					pendant.trySpawnEmergencyWeb(event.getEntity());
				});
			});
		}
	}
}
