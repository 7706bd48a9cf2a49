/*
 * Protects a player who wears the Slime pendant from effects for which m_19486_() is false. Such
 * effects are denied as they are applied. Any already active are purged on server ticks through
 * SlimePendantNecklaceItem.purgeNegativeEffects. Both handlers use hasPendant to check the Curios
 * slots.
 */
package net.mcreator.all.in.one.event;

import net.mcreator.all.in.one.item.SlimePendantNecklaceItem;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SlimePendantEventHandler {

	@SubscribeEvent
	public static void onEffectApplicable(MobEffectEvent.Applicable event) {
		if (event.getEntity() instanceof Player player) {

			if (player.m_9236_().m_5776_()) return;

			// Effects for which m_19486_() is true are let through before any Curios lookup
			// happens.
			if (event.getEffectInstance().m_19544_().m_19486_()) return;

			if (hasPendant(player)) {
				event.setResult(Event.Result.DENY);
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;

		Player player = event.player;

		if (player.m_9236_().m_5776_()) return;

		boolean hasNegative = player.m_21220_()
				.stream()
				.anyMatch(e -> !e.m_19544_().m_19486_());

		// The pendant is looked up only when at least one matching effect is active.
		if (!hasNegative) return;

		if (hasPendant(player)) {
			SlimePendantNecklaceItem.purgeNegativeEffects(player);
		}
	}

	private static boolean hasPendant(Player player) {
		return CuriosApi.getCuriosInventory(player)
				.map(inv -> inv.findFirstCurio(stack -> stack.m_41720_() instanceof SlimePendantNecklaceItem)
						.isPresent())
				.orElse(false);
	}
}
