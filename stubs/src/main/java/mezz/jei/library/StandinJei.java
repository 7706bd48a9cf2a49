// Stand-in for JEI: the JEI runtime; runs every plugin's registrations and keeps what they register in lists.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class StandinJei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper,
		IVanillaRecipeFactory {
	/** One ingredient information page. */
	public record IngredientInfo(List<?> ingredients, IIngredientType<?> type, List<Component> lines) {
	}

	private final List<IModPlugin> plugins = new ArrayList<>();
	private final List<IRecipeCategory<?>> categories = new ArrayList<>();
	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
	private final List<IngredientInfo> ingredientInfo = new ArrayList<>();

	/** Makes every class marked @JeiPlugin (public no-argument constructor) and runs them, as JEI does when it starts. */
	public static StandinJei runAnnotated(List<Class<?>> classes) {
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(JeiPlugin.class) && IModPlugin.class.isAssignableFrom(c))
				try {
					plugins.add((IModPlugin) c.getConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot make JEI plugin " + c.getName(), e);
				}
		return run(plugins);
	}

	/** Runs the plugins' registrations in JEI's order: categories, then recipes, then catalysts. */
	public static StandinJei run(List<IModPlugin> plugins) {
		// JEI itself calls more plugin hooks than these three, such as registerGuiHandlers and
		// onRuntimeAvailable. This stub's IModPlugin declares, and this method runs, only these
		// three.
		StandinJei jei = new StandinJei();
		jei.plugins.addAll(plugins);
		for (IModPlugin plugin : plugins)
			plugin.registerCategories(jei);
		for (IModPlugin plugin : plugins)
			plugin.registerRecipes(jei);
		for (IModPlugin plugin : plugins)
			plugin.registerRecipeCatalysts(jei);
		return jei;
	}

	// ---- readers

	public List<IModPlugin> plugins() {
		return Collections.unmodifiableList(plugins);
	}

	public List<IRecipeCategory<?>> categories() {
		return Collections.unmodifiableList(categories);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> recipes(RecipeType<T> type) {
		// Only recipes added by the plugins passed to run are listed. In JEI, its own built-in
		// plugins also fill types such as RecipeTypes.BREWING with vanilla recipes, and this stub
		// adds none of its own.
		return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(type, List.of()));
	}

	public Map<RecipeType<?>, List<Object>> allRecipes() {
		return Collections.unmodifiableMap(recipes);
	}

	public List<ItemStack> catalysts(RecipeType<?> type) {
		return Collections.unmodifiableList(catalysts.getOrDefault(type, List.of()));
	}

	public List<IngredientInfo> ingredientInfo() {
		return Collections.unmodifiableList(ingredientInfo);
	}

	/** The slots a category lays out for a recipe. */
	public static <T> List<JeiSlot> layout(IRecipeCategory<T> category, T recipe) {
		List<JeiSlot> slots = new ArrayList<>();
		IRecipeLayoutBuilder builder = new IRecipeLayoutBuilder() {
			@Override
			public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
				JeiSlot slot = new JeiSlot(role, x, y);
				slots.add(slot);
				return slot;
			}
		};
		category.setRecipe(builder, recipe, new IFocusGroup() {
		});
		return slots;
	}

	// ---- registrations

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		for (IRecipeCategory<?> category : recipeCategories) {
			for (IRecipeCategory<?> known : categories)
				if (known.getRecipeType().getUid().equals(category.getRecipeType().getUid()))
					throw new IllegalArgumentException("A recipe category with uid " + category.getRecipeType().getUid() + " is already registered");
			categories.add(category);
		}
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public IVanillaRecipeFactory getVanillaRecipeFactory() {
		return this;
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
		recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(list);
	}

	@Override
	public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
		ingredientInfo.add(new IngredientInfo(List.copyOf(ingredients), ingredientType, List.of(descriptionComponents)));
	}

	@Override
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> type : recipeTypes)
			catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient);
	}

	// ---- helpers

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IDrawableStatic createBlankDrawable(int width, int height) {
		return new JeiDrawable(width, height, null, null);
	}

	@Override
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		return new JeiDrawable(16, 16, null, ingredient);
	}

	@Override
	public IDrawableStatic getSlotDrawable() {
		return new JeiDrawable(18, 18, JeiDrawable.SLOT, null);
	}

	@Override
	public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, List<ItemStack> potionInputs, ItemStack potionOutput) {
		return new JeiBrewingRecipe(List.copyOf(ingredients), List.copyOf(potionInputs), potionOutput);
	}

	@Override
	public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput) {
		return new JeiBrewingRecipe(List.copyOf(ingredients), List.of(potionInput), potionOutput);
	}
}
