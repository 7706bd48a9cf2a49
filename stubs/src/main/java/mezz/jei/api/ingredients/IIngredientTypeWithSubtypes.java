// Stand-in for JEI: IIngredientTypeWithSubtypes, an ingredient type whose ingredients have a base (item stacks of an item).
package mezz.jei.api.ingredients;

public interface IIngredientTypeWithSubtypes<B, I> extends IIngredientType<I> {
}
