/*
 * Builds four brewing entries for JEI and registers them under its vanilla brewing recipe type, so
 * they appear in JEI's brewing view. Two scratch lists, ingredientStack and inputStack, and two
 * reused stacks, potion and potion2, are refilled for each entry. Each list handed to the factory
 * is a List.copyOf snapshot, so the clear calls that follow leave entries already built unchanged.
 */
package net.mcreator.all.in.one.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

@mezz.jei.api.JeiPlugin
public class AllInOneModBrewingRecipes implements IModPlugin {

	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("all_in_one:brewing_recipes");
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		IVanillaRecipeFactory factory = registration.getVanillaRecipeFactory();
		List<IJeiBrewingRecipe> brewingRecipes = new ArrayList<>();
		ItemStack potion = new ItemStack(Items.f_42589_);
		ItemStack potion2 = new ItemStack(Items.f_42589_);
		List<ItemStack> ingredientStack = new ArrayList<>();
		List<ItemStack> inputStack = new ArrayList<>();
		ingredientStack.add(new ItemStack(AllInOneModItems.RAW_SILVER.get()));
		inputStack.add(new ItemStack(Items.f_42787_));
		PotionUtils.m_43549_(potion, AllInOneModPotions.LUNAS_WRATH_P.get());
		brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), List.copyOf(inputStack), potion.m_41777_()));
		ingredientStack.clear();
		// Emptying inputStack here is what leaves it holding only the BLOOD_SAP_BOTTLE stack added
		// for the fourth entry. The second and third entries pass a single potion stack as input
		// instead of this list.
		inputStack.clear();
		ingredientStack.add(new ItemStack(Items.f_42525_));
		PotionUtils.m_43549_(potion, AllInOneModPotions.LUNAS_WRATH_P.get());
		PotionUtils.m_43549_(potion2, AllInOneModPotions.LUNAS_WRATH_P_2.get());
		brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
		ingredientStack.clear();
		ingredientStack.add(new ItemStack(AllInOneModItems.BLOOD_SAP_APPLE.get()));
		// potion is reset to Potions.f_43589_, so the third entry's input differs from the
		// LUNAS_WRATH_P stack used as input just above.
		PotionUtils.m_43549_(potion, Potions.f_43589_);
		brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), new ItemStack(AllInOneModItems.BLOOD_SAP_BOTTLE.get())));
		ingredientStack.clear();
		ingredientStack.add(new ItemStack(AllInOneModItems.FUNGAL_MIXTURE.get()));
		inputStack.add(new ItemStack(AllInOneModItems.BLOOD_SAP_BOTTLE.get()));
		brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), List.copyOf(inputStack), new ItemStack(AllInOneModItems.PURE_ESSENCE_BOTTLE.get())));
		inputStack.clear();
		ingredientStack.clear();
		// All four entries go to JEI in this one addRecipes call.
		registration.addRecipes(RecipeTypes.BREWING, brewingRecipes);
	}
}
