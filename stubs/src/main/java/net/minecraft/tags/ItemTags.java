// Stand-in for Minecraft: item tag keys.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import standin.VanillaRegistries;

public final class ItemTags {
	public static final TagKey<Item> f_13168_ = bind("planks");
	public static final TagKey<Item> f_13165_ = bind("stone_tool_materials");

	private static TagKey<Item> bind(String id) { return create(new ResourceLocation(id)); }

	/** Forge: a tag key in the item registry. */
	public static TagKey<Item> create(ResourceLocation id) { return TagKey.m_203882_(VanillaRegistries.ITEMS.key(), id); }
}
