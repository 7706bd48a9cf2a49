/*
 * Attaches two translated description pages to item stacks in JEI: one for the goblin mercenary
 * spawn egg and one shared by the three items listed under the illusionist drops key. Each list is
 * snapshotted with List.copyOf before registration, so the clear calls that follow leave the
 * registered lists intact.
 */
package net.mcreator.all.in.one.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@mezz.jei.api.JeiPlugin
public class AllInOneModJeiInformation implements IModPlugin {

	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("all_in_one:information");
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		List<ItemStack> goblinMercenaryItem = new ArrayList<>();
		goblinMercenaryItem.add(new ItemStack(AllInOneModItems.GOBLIN_MERCENARY_SPAWN_EGG.get()));
		registration.addIngredientInfo(List.copyOf(goblinMercenaryItem), VanillaTypes.ITEM_STACK, Component.m_237115_("jei.all_in_one.goblin_mercenary_info"));
		goblinMercenaryItem.clear();
		List<ItemStack> illusionistItem = new ArrayList<>();
		// All three stacks in this list share one info page, which JEI shows for any of them.
		illusionistItem.add(new ItemStack(AllInOneModItems.ARDENT_RAINBOW.get()));
		illusionistItem.add(new ItemStack(AllInOneModItems.ARDENT_RAINBOW_SHARDS.get()));
		illusionistItem.add(new ItemStack(AllInOneModItems.JEWELRY_TEMPLATE.get()));
		registration.addIngredientInfo(List.copyOf(illusionistItem), VanillaTypes.ITEM_STACK, Component.m_237115_("jei.all_in_one.illusionist_drops_info"));
		illusionistItem.clear();
	}
}
