/*
 * First step of the LunasWrath brewing chain: an Items.f_42787_ stack plus RAW_SILVER brews into
 * an Items.f_42589_ stack holding LUNAS_WRATH_P, which LunasWrath2BrewingRecipe can raise further.
 * Unlike the other recipes in the chain, the input is matched through an Ingredient by item alone,
 * with no potion check. Registration runs from common setup like the other recipes.
 */
package net.mcreator.all.in.one.recipes.brewing;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.init.AllInOneModPotions;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LunasWrathBrewingRecipe implements IBrewingRecipe {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new LunasWrathBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack inputs) {
		// Only the item type of the input is tested here, so an f_42787_ stack qualifies whatever
		// potion data it may carry.
		return Ingredient.m_43927_(new ItemStack(Items.f_42787_)).test(inputs);
	}

	@Override
	public boolean isIngredient(ItemStack ingredients) {
		return Ingredient.m_43927_(new ItemStack(AllInOneModItems.RAW_SILVER.get())).test(ingredients);
	}

	@Override
	public ItemStack getOutput(ItemStack inputs, ItemStack ingredients) {
		if (this.isInput(inputs) && this.isIngredient(ingredients)) {
			// Each brew produces a new one-item stack with the potion attached, and no data from
			// the input is carried over.
			return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), AllInOneModPotions.LUNAS_WRATH_P.get());
		}
		return ItemStack.f_41583_;
	}
}
