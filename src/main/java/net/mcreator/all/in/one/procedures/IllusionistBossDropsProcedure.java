/*
 * Gives three fixed item drops when a living entity dies, but only if its persistent data holds a
 * true IllusionistBoss flag, so any entity carrying that flag gets this loot, not only one kind of
 * mob.
 */
package net.mcreator.all.in.one.procedures;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IllusionistBossDropsProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		Entity entity = event.getEntity();
		// Null entities, entities whose m_9236_ level reports m_5776_, and entities without the
		// flag all return early; a plain illusioner in the tests drops nothing here.
		if (entity == null || entity.m_9236_().m_5776_() || !entity.getPersistentData().m_128471_("IllusionistBoss"))
			return;
		// Each call spawns one one-item stack at the entity. The loot test checks these three as
		// an ordered list, so their order matters.
		entity.m_19983_(new ItemStack(AllInOneModItems.ARDENT_RAINBOW.get()));
		entity.m_19983_(new ItemStack(AllInOneModItems.ARDENT_RAINBOW_SHARDS.get()));
		entity.m_19983_(new ItemStack(AllInOneModItems.JEWELRY_TEMPLATE.get()));
	}
}
