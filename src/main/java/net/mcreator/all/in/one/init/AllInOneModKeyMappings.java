/*
 * Defines one client key mapping whose press sends an OpenBackpackMessage to the server, and
 * registers that mapping during the key mapping registration event.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.AllInOneMod;
import net.mcreator.all.in.one.network.OpenBackpackMessage;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class AllInOneModKeyMappings {
	public static final KeyMapping OPEN_BACKPACK = new KeyMapping("key.all_in_one.open_backpack", 66, "key.categories.inventory") {
		// Holds the previous state so a message goes out once per press, on the change from up to
		// down, not on every call while held or on release.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AllInOneMod.PACKET_HANDLER.sendToServer(new OpenBackpackMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_BACKPACK);
	}
}
