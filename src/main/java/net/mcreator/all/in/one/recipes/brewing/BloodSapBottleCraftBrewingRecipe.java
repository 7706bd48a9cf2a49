/*
 * Adds a brewing-stand recipe that turns an Items.f_42589_ stack holding Potions.f_43589_, brewed
 * with BLOOD_SAP_APPLE, into a plain BLOOD_SAP_BOTTLE item. Registration is queued through
 * enqueueWork during MOD-bus common setup rather than run inline. The stand then uses isInput and
 * isIngredient to accept slot contents, and getOutput to produce the result.
 */
package net.mcreator.all.in.one.recipes.brewing;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BloodSapBottleCraftBrewingRecipe implements IBrewingRecipe {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new BloodSapBottleCraftBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack inputs) {
		// Both the item and the potion must match. The right item carrying any other potion, or no
		// potion, is rejected.
		return inputs.m_41720_() == Items.f_42589_ && PotionUtils.m_43579_(inputs) == Potions.f_43589_;
	}

	@Override
	public boolean isIngredient(ItemStack ingredients) {
		// A new Ingredient is built on every call. It is tested against the item type, so the
		// count of the offered apple stack is not checked.
		return Ingredient.m_43927_(new ItemStack(AllInOneModItems.BLOOD_SAP_APPLE.get())).test(ingredients);
	}

	@Override
	public ItemStack getOutput(ItemStack inputs, ItemStack ingredients) {
		// getOutput checks both slots again itself. Any pair that fails either check yields
		// ItemStack.f_41583_, not a bottle.
		if (this.isInput(inputs) && this.isIngredient(ingredients)) {
			return new ItemStack(AllInOneModItems.BLOOD_SAP_BOTTLE.get());
		}
		return ItemStack.f_41583_;
	}
}
