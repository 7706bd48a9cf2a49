// Stand-in for JEI: one slot of a recipe layout as a category built it; its tooltip is built as JEI builds it.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class JeiSlot implements IRecipeSlotBuilder {
	private final List<ItemStack> stacks = new ArrayList<>();
	private final List<IRecipeSlotTooltipCallback> callbacks = new ArrayList<>();

	/**
	 * Role, position and, below, the slot name are ignored here; JEI keeps all three.
	 */
	JeiSlot(RecipeIngredientRole role, int x, int y) {
	}

	@Override
	public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
		stacks.add(itemStack);
		return this;
	}

	@Override
	public IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback tooltipCallback) {
		callbacks.add(tooltipCallback);
		return this;
	}

	@Override
	public IRecipeSlotBuilder setSlotName(String slotName) {
		return this;
	}

	public List<ItemStack> stacks() {
		return Collections.unmodifiableList(stacks);
	}

	/** The tooltip while the slot shows its index-th stack: the stack's name, then the callbacks' lines. */
	public List<Component> tooltip(int index) {
		ItemStack shown = stacks.get(index);
		List<Component> tooltip = new ArrayList<>();
		tooltip.add(shown.m_41786_());
		IRecipeSlotView view = new IRecipeSlotView() {
			@Override
			public <T> Optional<T> getDisplayedIngredient(IIngredientType<T> type) {
				return type.getIngredientClass().isInstance(shown) ? Optional.<T>of(type.getIngredientClass().cast(shown)) : Optional.empty();
			}
		};
		for (IRecipeSlotTooltipCallback callback : callbacks)
			callback.onTooltip(view, tooltip);
		return tooltip;
	}
}
