/*
 * Pulls dropped items toward a player who wears the Allay pendant, once per player tick and only
 * on the server. onPlayerTick checks the tick phase, the side and the player's Curios slots.
 * attractNearbyItems then collects the item entities in a box around the player and passes each
 * one that qualifies to attractItem. attractItem either clears the item's pickup wait when it is
 * very close, or blends a pull toward a point on the player's body into the item's current motion.
 */
package net.mcreator.all.in.one.event;

import java.util.List;

import net.mcreator.all.in.one.item.AllayPendantNecklaceItem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AllayPendantEventHandler {

	private static final double MAGNET_RANGE = 8.0;
	private static final double BASE_SPEED = 0.15;
	private static final double VERTICAL_BOOST = 0.25;
	private static final double PICKUP_DISTANCE = 0.3;

	private static final double SMOOTHING = 0.6;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

		// Only the END phase continues, so items are moved once per player tick and not twice.
		if (event.phase != TickEvent.Phase.END) return;

		Player player = event.player;
		Level level = player.m_9236_();

		if (level.m_5776_()) return;

		boolean hasPendant = CuriosApi.getCuriosInventory(player)
				.map(inv -> inv
						.findFirstCurio(stack -> stack.m_41720_() instanceof AllayPendantNecklaceItem)
						.isPresent())
				.orElse(false);

		if (!hasPendant) return;

		attractNearbyItems(player, level);
	}

	private static void attractNearbyItems(Player player, Level level) {

		// The search area is the player's bounding box grown by MAGNET_RANGE in every direction,
		// so it is a box and not a sphere. Items near its corners can be farther than 8 blocks
		// away and are still pulled.
		AABB searchArea = player.m_20191_().m_82400_(MAGNET_RANGE);

		List<ItemEntity> items = level.m_45976_(ItemEntity.class, searchArea);

		if (items.isEmpty()) return;

		// The aim point sits above the player's position at 0.75 times m_20192_(), not at the
		// feet, so items are drawn toward the body.
		Vec3 target = player.m_20182_()
				.m_82520_(0,
						player.m_20192_() * 0.75,
						0);

		for (ItemEntity item : items) {

			// Items that fail either check are left alone and keep their own motion.
			if (!item.m_6084_()) continue;
			if (item.m_32063_()) continue;

			attractItem(item, target);
		}
	}

	private static void attractItem(ItemEntity item, Vec3 target) {

		Vec3 itemPos = item.m_20182_();

		Vec3 delta = target.m_82546_(itemPos);

		double distance = delta.m_82553_();

		// Close enough: let the player pick it up right away
		if (distance < PICKUP_DISTANCE) {

			item.m_32010_(0);
			return;
		}

		Vec3 pull = delta.m_82541_()
				.m_82490_(BASE_SPEED);

		// The upward boost applies only while the target is higher than the item, which helps
		// items climb toward the player.
		if (target.f_82480_ > itemPos.f_82480_) {

			pull = pull.m_82520_(0, VERTICAL_BOOST, 0);
		}

		// Each tick keeps 60% of the old motion and adds the pull. A constant pull p therefore
		// settles at p / (1 - 0.6) = 2.5p: for a level approach 0.15 gives 0.375 per tick, and for
		// a rising item 0.15 + 0.25 = 0.4 gives 1.0 per tick.
		item.m_20256_(item.m_20184_()
				.m_82490_(SMOOTHING)
				.m_82549_(pull));

		item.f_19864_ = true;
	}
}
