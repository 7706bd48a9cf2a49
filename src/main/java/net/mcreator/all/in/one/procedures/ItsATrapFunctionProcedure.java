/*
 * Grants the its_a_trap advancement to players near a powered IllusionistSpawnerBlock when that
 * block sends a neighbour update on the server. onNeighborNotify narrows the event to server
 * levels, to that block type and to a true POWERED property. It then passes each ServerPlayer
 * within range of the block centre to grantAdvancement, which looks up the advancement and awards
 * its criteria.
 */
package net.mcreator.all.in.one.procedures;

import net.mcreator.all.in.one.block.IllusionistSpawnerBlock;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ItsATrapFunctionProcedure {
	/**
	 * If no advancement with this id is loaded, grantAdvancement returns without doing anything.
	 */
	private static final ResourceLocation ADVANCEMENT_ID = new ResourceLocation("all_in_one", "its_a_trap");

	@SubscribeEvent
	public static void onNeighborNotify(BlockEvent.NeighborNotifyEvent event) {
		// Client levels are skipped, and the pattern cast gives the ServerLevel whose player list
		// is read below.
		if (!(event.getLevel() instanceof ServerLevel world))
			return;
		BlockState state = event.getState();
		if (!(state.m_60734_() instanceof IllusionistSpawnerBlock))
			return;
		// m_61138_ is checked first so that m_61143_ only reads POWERED when the state has it; an
		// unpowered spawner grants nothing.
		boolean isPowered = state.m_61138_(IllusionistSpawnerBlock.POWERED) && state.m_61143_(IllusionistSpawnerBlock.POWERED);
		if (!isPowered)
			return;

		// Adding 0.5 measures from the block centre, so a block at (10, 64, -3) gives (10.5, 64.5,
		// -2.5).
		double x = event.getPos().m_123341_() + 0.5;
		double y = event.getPos().m_123342_() + 0.5;
		double z = event.getPos().m_123343_() + 0.5;

		// The limit is written as 16 * 16 = 256 and compared with m_20275_, so it acts as a
		// squared radius of 16 around that centre.
		world.m_6907_().stream().filter(p -> p instanceof ServerPlayer).map(p -> (ServerPlayer) p)
				.filter(player -> player.m_20275_(x, y, z) <= 16 * 16).forEach(player -> grantAdvancement(player, ADVANCEMENT_ID));
	}

	private static void grantAdvancement(ServerPlayer player, ResourceLocation advancementId) {
		Advancement adv = player.f_8924_.m_129889_().m_136041_(advancementId);
		if (adv == null)
			return;

		AdvancementProgress progress = player.m_8960_().m_135996_(adv);
		// An advancement that is already done returns early, so repeated updates do not award it
		// again.
		if (progress.m_8193_())
			return;

		// Each criterion name returned by m_8219_ is awarded one at a time through the player's
		// m_8960_ tracker.
		for (String criterion : progress.m_8219_()) {
			player.m_8960_().m_135988_(adv, criterion);
		}
	}
}
