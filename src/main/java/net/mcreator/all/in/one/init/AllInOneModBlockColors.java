/*
 * Client-only hook on the mod event bus that hands the block colour registration event to
 * IllusionistSpawnerBlock, which does the actual registering; none of it loads on a dedicated
 * server.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.block.IllusionistSpawnerBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AllInOneModBlockColors {
	@SubscribeEvent
	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		IllusionistSpawnerBlock.blockColorLoad(event);
	}
}
