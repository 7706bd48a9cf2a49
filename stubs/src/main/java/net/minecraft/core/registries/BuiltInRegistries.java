// Stand-in for Minecraft: BuiltInRegistries, the game's static registries (shared with Forge's ForgeRegistries).
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import standin.VanillaRegistries;

public class BuiltInRegistries {
	public static final DefaultedRegistry<EntityType<?>> f_256780_ = VanillaRegistries.ENTITY_TYPES;
	public static final DefaultedRegistry<Item> f_257033_ = VanillaRegistries.ITEMS;
}
