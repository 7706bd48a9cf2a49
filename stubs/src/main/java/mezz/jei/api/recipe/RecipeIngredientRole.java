// Stand-in for JEI: RecipeIngredientRole, what a slot of a recipe layout holds.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
	INPUT, OUTPUT
}
