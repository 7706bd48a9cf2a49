/*
 * Upgrades an Items.f_42589_ stack holding LUNAS_WRATH_P into one holding LUNAS_WRATH_P_2, with
 * Items.f_42525_ as the ingredient. LunasWrathBrewingRecipe produces the LUNAS_WRATH_P input, so
 * the two recipes form a two-step chain. Registration is queued on the MOD bus during common
 * setup.
 */
package net.mcreator.all.in.one.recipes.brewing;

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
public class LunasWrath2BrewingRecipe implements IBrewingRecipe {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new LunasWrath2BrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack inputs) {
		// The potion is compared by reference to the registered LUNAS_WRATH_P, so the same item
		// holding any other potion, including the level-two result, is not accepted as input.
		return inputs.m_41720_() == Items.f_42589_ && PotionUtils.m_43579_(inputs) == AllInOneModPotions.LUNAS_WRATH_P.get();
	}

	@Override
	public boolean isIngredient(ItemStack ingredients) {
		return Ingredient.m_43927_(new ItemStack(Items.f_42525_)).test(ingredients);
	}

	@Override
	public ItemStack getOutput(ItemStack inputs, ItemStack ingredients) {
		if (this.isInput(inputs) && this.isIngredient(ingredients)) {
			// The result is always a fresh single stack tagged through m_43549_. Nothing from the
			// input stack, such as its count or other data, is copied over.
			return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), AllInOneModPotions.LUNAS_WRATH_P_2.get());
		}
		return ItemStack.f_41583_;
	}
}
