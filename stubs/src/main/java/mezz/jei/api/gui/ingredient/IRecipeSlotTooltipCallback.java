// Stand-in for JEI: IRecipeSlotTooltipCallback, adds lines to the tooltip of a recipe slot.
package mezz.jei.api.gui.ingredient;

import java.util.List;
import net.minecraft.network.chat.Component;

@FunctionalInterface
public interface IRecipeSlotTooltipCallback {
	void onTooltip(IRecipeSlotView recipeSlotView, List<Component> tooltip);
}
