// Stand-in for Minecraft: block tag keys.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import standin.VanillaRegistries;

public final class BlockTags {
	public static final TagKey<Block> f_144280_ = bind("mineable/axe");
	public static final TagKey<Block> f_144281_ = bind("mineable/hoe");
	public static final TagKey<Block> f_144282_ = bind("mineable/pickaxe");
	public static final TagKey<Block> f_144283_ = bind("mineable/shovel");
	public static final TagKey<Block> f_144284_ = bind("needs_diamond_tool");
	public static final TagKey<Block> f_144285_ = bind("needs_iron_tool");
	public static final TagKey<Block> f_144286_ = bind("needs_stone_tool");
	public static final TagKey<Block> f_184228_ = bind("animals_spawnable_on");
	public static final TagKey<Block> f_144266_ = bind("stone_ore_replaceables");

	private static TagKey<Block> bind(String id) { return TagKey.m_203882_(VanillaRegistries.BLOCKS.key(), new ResourceLocation(id)); }
}
