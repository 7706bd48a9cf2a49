/*
 * Registers the recipe type and serializer for each of two custom recipe classes, each pair under
 * the ID from that recipe's Type class. Types and serializers sit in separate deferred registers,
 * so sharing a name does not clash; both registers must be attached to the mod event bus for any
 * entry to exist.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.jei_recipes.GoblinMercenaryTradesRecipe;
import net.mcreator.all.in.one.jei_recipes.SmashingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModRecipeTypes {
	public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "all_in_one");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "all_in_one");
	/**
	 * Suppliers hand back the singleton INSTANCE rather than a new object, so every lookup sees
	 * the same type.
	 */
	public static final RegistryObject<RecipeType<SmashingRecipe>> SMASHING_TYPE = TYPES.register(SmashingRecipe.Type.ID, () -> SmashingRecipe.Type.INSTANCE);
	public static final RegistryObject<RecipeSerializer<SmashingRecipe>> SMASHING_SERIALIZER = SERIALIZERS.register(SmashingRecipe.Type.ID, () -> SmashingRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeType<GoblinMercenaryTradesRecipe>> GOBLIN_MERCENARY_TRADES_TYPE = TYPES.register(GoblinMercenaryTradesRecipe.Type.ID, () -> GoblinMercenaryTradesRecipe.Type.INSTANCE);
	public static final RegistryObject<RecipeSerializer<GoblinMercenaryTradesRecipe>> GOBLIN_MERCENARY_TRADES_SERIALIZER = SERIALIZERS.register(GoblinMercenaryTradesRecipe.Type.ID, () -> GoblinMercenaryTradesRecipe.Serializer.INSTANCE);
}
