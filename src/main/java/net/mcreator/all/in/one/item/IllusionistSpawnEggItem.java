/*
 * Spawn egg for the entity type in EntityType.f_20459_, supplied lazily, with both colour
 * arguments set to -1.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class IllusionistSpawnEggItem extends ForgeSpawnEggItem {
	public IllusionistSpawnEggItem() {
		super(() -> EntityType.f_20459_, -1, -1, new Item.Properties());
	}
}
