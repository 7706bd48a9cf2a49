/*
 * Gives a player immunity to mob effects while they stand within a 16-block ellipsoid around any
 * player who wears the Ancient Scarab pendant. New effects are denied as they are applied. Effects
 * the player already has are purged on each server tick. Both handlers use isInNeutralZone, which
 * finds nearby wearers through hasAmuleto and then runs the shape test.
 */
package net.mcreator.all.in.one.event;

import java.util.List;

import net.mcreator.all.in.one.item.AncientScarabPendantNecklaceItem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AncientScarabPendantEventHandler {
	private static final double RADIUS_H = 16.0;
	private static final double RADIUS_V = 16.0;

	@SubscribeEvent
	public static void onEffectApplicable(MobEffectEvent.Applicable event) {
		if (event.getEntity() instanceof Player target) {
			if (target.m_9236_().m_5776_()) return;

			// Every incoming effect is denied inside the zone, without checking what kind of
			// effect it is.
			if (isInNeutralZone(target)) {
				event.setResult(Event.Result.DENY);
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		Player target = event.player;

		if (target.m_9236_().m_5776_()) return;
		// Players with no active effects skip the wearer search, so the box query runs only when
		// there is something to purge.
		if (target.m_21220_().isEmpty()) return;

		if (isInNeutralZone(target)) {
			AncientScarabPendantNecklaceItem.purgeEffects(target);
		}
	}

	private static boolean isInNeutralZone(Player target) {
		Level level = target.m_9236_();

		AABB searchBox = target.m_20191_().m_82377_(RADIUS_H, RADIUS_V, RADIUS_H);

		// The box query keeps only players who wear the pendant. The target is inside its own box,
		// so a wearer always finds themself.
		List<Player> wearers = level.m_6443_(Player.class, searchBox, AncientScarabPendantEventHandler::hasAmuleto);

		for (Player wearer : wearers) {
			// Ellipsoid test around each wearer
			double dx = (target.m_20185_() - wearer.m_20185_()) / RADIUS_H;
			double dy = (target.m_20186_() - wearer.m_20186_()) / RADIUS_V;
			double dz = (target.m_20189_() - wearer.m_20189_()) / RADIUS_H;

			// Each offset is divided by its radius, so the shape is an ellipsoid. Offsets of 10,
			// 10 and 0 give 0.39 + 0.39 = 0.78, which is inside. Offsets of 14, 0 and 14 give
			// 1.53, which is outside even though the box holds that player. A wearer has offsets
			// of 0 and is always protected.
			if ((dx * dx + dy * dy + dz * dz) <= 1.0) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasAmuleto(Player player) {
		return CuriosApi.getCuriosInventory(player)
				.map(inv -> inv.findFirstCurio(stack -> stack.m_41720_() instanceof AncientScarabPendantNecklaceItem).isPresent())
				.orElse(false);
	}
}
