/*
 * JEI plugin for the two custom recipe kinds, goblin mercenary trades and smashing. JEI calls
 * registerCategories to add one category per kind, registerRecipes to load every recipe of each
 * kind from the client world's RecipeManager, and registerRecipeCatalysts to show an item beside
 * each category. The two static RecipeType fields are the shared keys that tie these three steps
 * together.
 */
package net.mcreator.all.in.one.init;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.all.in.one.jei_recipes.GoblinMercenaryTradesRecipe;
import net.mcreator.all.in.one.jei_recipes.GoblinMercenaryTradesRecipeCategory;
import net.mcreator.all.in.one.jei_recipes.SmashingRecipe;
import net.mcreator.all.in.one.jei_recipes.SmashingRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@mezz.jei.api.JeiPlugin
public class AllInOneModJeiPlugin implements IModPlugin {
	/**
	 * Each RecipeType pairs a category UID with the recipe class. registerRecipes and
	 * registerRecipeCatalysts file their recipes and catalysts under these same field objects.
	 */
	public static RecipeType<GoblinMercenaryTradesRecipe> GoblinMercenaryTrades_Type = new RecipeType<>(GoblinMercenaryTradesRecipeCategory.UID, GoblinMercenaryTradesRecipe.class);
	public static RecipeType<SmashingRecipe> Smashing_Type = new RecipeType<>(SmashingRecipeCategory.UID, SmashingRecipe.class);

	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("all_in_one:jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new GoblinMercenaryTradesRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new SmashingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Objects.requireNonNull throws a NullPointerException if f_91073_ is still null when JEI
		// calls this, so loading recipes depends on that field being set by then.
		RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();
		List<GoblinMercenaryTradesRecipe> GoblinMercenaryTradesRecipes = recipeManager.m_44013_(GoblinMercenaryTradesRecipe.Type.INSTANCE);
		registration.addRecipes(GoblinMercenaryTrades_Type, GoblinMercenaryTradesRecipes);
		List<SmashingRecipe> SmashingRecipes = recipeManager.m_44013_(SmashingRecipe.Type.INSTANCE);
		registration.addRecipes(Smashing_Type, SmashingRecipes);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		// The spawn egg stands for the trades category, and IRON_HAMMER for smashing.
		registration.addRecipeCatalyst(new ItemStack(AllInOneModItems.GOBLIN_MERCENARY_SPAWN_EGG.get()), GoblinMercenaryTrades_Type);
		registration.addRecipeCatalyst(new ItemStack(AllInOneModItems.IRON_HAMMER.get()), Smashing_Type);
	}
}
