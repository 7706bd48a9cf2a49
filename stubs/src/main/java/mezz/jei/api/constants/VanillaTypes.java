// Stand-in for JEI: VanillaTypes, the ingredient types of vanilla (item stacks).
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientTypeWithSubtypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class VanillaTypes {
	public static final IIngredientTypeWithSubtypes<Item, ItemStack> ITEM_STACK = new IIngredientTypeWithSubtypes<>() {
		@Override
		public Class<? extends ItemStack> getIngredientClass() {
			return ItemStack.class;
		}
	};

	private VanillaTypes() {
	}
}
