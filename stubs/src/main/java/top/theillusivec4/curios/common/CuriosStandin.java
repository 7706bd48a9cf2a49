// Stand-in for Curios: what the Curios mod itself does at load: read the slot data, tick every wearer's curios on each living tick, keep endermen calm for an ender-mask curio.
package top.theillusivec4.curios.common;

import net.minecraftforge.common.MinecraftForge;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import standin.DataLoader;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public final class CuriosStandin {
	private static boolean installed;

	private CuriosStandin() {
	}

	/** Called once by the host when it loads the game. */
	public static synchronized void install() {
		if (installed)
			return;
		installed = true;
		DataLoader.json("curios/slots").forEach((id, json) -> CuriosSlots.loadSlot(id.m_135815_(), json));
		DataLoader.json("curios/entities").values().forEach(CuriosSlots::loadEntities);
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingTickEvent.class, event -> {
			CuriosInventory inventory = CuriosInventory.of(event.getEntity());
			if (inventory != null)
				inventory.tick();
		});
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, EnderManAngerEvent.class, event -> {
			CuriosInventory inventory = CuriosInventory.of(event.getPlayer());
			if (inventory != null)
				for (SlotResult r : inventory.findCurios(stack -> stack.m_41720_() instanceof ICurioItem))
					if (((ICurioItem) r.stack().m_41720_()).isEnderMask(r.slotContext(), (EnderMan) event.getEntity(), r.stack()))
						event.setCanceled(true);
		});
	}
}
