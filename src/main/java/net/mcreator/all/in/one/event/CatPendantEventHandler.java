/*
 * Makes creepers flee from a player who wears the Cat pendant instead of targeting them. When a
 * creeper picks such a player as its new target, the change is cancelled. The creeper's target is
 * cleared, and it is sent toward a point FLEE_DISTANCE blocks away on the side opposite the
 * player.
 */
package net.mcreator.all.in.one.event;

import net.mcreator.all.in.one.item.CatPendantNecklaceItem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CatPendantEventHandler {

	private static final double FLEE_DISTANCE = 8.0;
	private static final double FLEE_SPEED = 1.4;

	@SubscribeEvent
	public static void onCreeperTarget(LivingChangeTargetEvent event) {
		if (event.getEntity() instanceof Creeper creeper && event.getNewTarget() instanceof Player player) {
			if (!CatPendantNecklaceItem.isEquipped(player)) return;

			// Cancelling stops the new target, and clearing the target also drops any target the
			// creeper already had.
			event.setCanceled(true);
			creeper.m_6710_(null);

			// Point away from the player, FLEE_DISTANCE blocks out
			Vec3 flee = creeper.m_20182_()
					.m_82546_(player.m_20182_())
					.m_82541_()
					.m_82490_(FLEE_DISTANCE)
					.m_82549_(creeper.m_20182_());

			// The fourth argument, FLEE_SPEED, is the speed passed to the creeper's navigation for
			// the run to the flee point.
			creeper.m_21573_().m_26519_(flee.f_82479_, flee.f_82480_, flee.f_82481_, FLEE_SPEED);
		}
	}
}
