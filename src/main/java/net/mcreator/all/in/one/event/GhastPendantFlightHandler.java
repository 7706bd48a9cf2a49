/*
 * Grants flight to a player while they wear the Ghast pendant and takes it back when they stop.
 * Each server-side player tick calls enableFlight or disableFlight, and login calls enableFlight.
 * FLIGHT_TAG in the player's persistent data records that the pendant gave the flight, so
 * disableFlight revokes only that grant.
 */
package net.mcreator.all.in.one.event;

import net.mcreator.all.in.one.item.GhastPendantNecklaceItem;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GhastPendantFlightHandler {

	private static final String FLIGHT_TAG = "all_in_one:ghast_flight";

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;

		if (event.player instanceof ServerPlayer serverPlayer) {
			if (hasPendant(serverPlayer)) {
				enableFlight(serverPlayer);
			} else {
				disableFlight(serverPlayer);
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			if (hasPendant(serverPlayer)) {
				enableFlight(serverPlayer);
			}
		}
	}

	private static void enableFlight(ServerPlayer player) {
		Abilities abilities = player.m_150110_();

		// If flight is already allowed, nothing is changed and FLIGHT_TAG is not set. Flight the
		// player already had is therefore never marked, so disableFlight will not remove it.
		if (abilities.f_35936_)
			return;

		abilities.f_35936_ = true;
		player.m_6885_();

		// Remember that the pendant granted flight, so only that grant is revoked later
		player.getPersistentData().m_128379_(FLIGHT_TAG, true);
	}

	private static void disableFlight(ServerPlayer player) {
		// Without FLIGHT_TAG the pendant never granted flight, so it has nothing to revoke.
		if (!player.getPersistentData().m_128471_(FLIGHT_TAG))
			return;

		// When either check holds, the abilities and the tag stay as they are, and the revoke is
		// tried again on later ticks.
		if (player.m_7500_() || player.m_5833_())
			return;

		Abilities abilities = player.m_150110_();
		abilities.f_35936_ = false;
		abilities.f_35935_ = false;
		player.m_6885_();

		player.getPersistentData().m_128473_(FLIGHT_TAG);
	}

	private static boolean hasPendant(Player player) {
		return CuriosApi.getCuriosInventory(player)
				.map(inv -> inv.findFirstCurio(stack -> stack.m_41720_() instanceof GhastPendantNecklaceItem)
						.isPresent())
				.orElse(false);
	}
}
