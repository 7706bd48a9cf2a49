// Stand-in for Curios: what the Curios mod itself does at load: tick every wearer's curios on each living tick.
package top.theillusivec4.curios.common;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public final class CuriosStandin {
	private static boolean installed;

	private CuriosStandin() {
	}

	/** Called once by the host when it loads the game. */
	public static synchronized void install() {
		if (installed)
			return;
		installed = true;
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingTickEvent.class, event -> {
			CuriosInventory inventory = CuriosInventory.of(event.getEntity());
			if (inventory != null)
				inventory.tick();
		});
	}
}
