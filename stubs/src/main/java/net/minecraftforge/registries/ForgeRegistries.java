// Stand-in for Forge: ForgeRegistries, the game registries as Forge names them.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import standin.VanillaRegistries;

/**
 * Forge lists more registries here, such as FLUIDS and MOB_EFFECTS, but this stub has only these
 * eleven, each taken from the matching VanillaRegistries field.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = VanillaRegistries.BLOCKS;
	public static final IForgeRegistry<Item> ITEMS = VanillaRegistries.ITEMS;
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = VanillaRegistries.ENTITY_TYPES;
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = VanillaRegistries.BLOCK_ENTITY_TYPES;
	public static final IForgeRegistry<Potion> POTIONS = VanillaRegistries.POTIONS;
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = VanillaRegistries.ENCHANTMENTS;
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = VanillaRegistries.SOUND_EVENTS;
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = VanillaRegistries.MENU_TYPES;
	public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = VanillaRegistries.PAINTING_VARIANTS;
	public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = VanillaRegistries.RECIPE_SERIALIZERS;
	public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = VanillaRegistries.RECIPE_TYPES;
}
