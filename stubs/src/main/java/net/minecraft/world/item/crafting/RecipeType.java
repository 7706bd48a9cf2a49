// Stand-in for Minecraft: RecipeType, a kind of recipe (registered by id).
package net.minecraft.world.item.crafting;

import standin.VanillaRegistries;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<SmeltingRecipe> f_44108_ = m_44119_("smelting");

	/** register: a plain recipe type under "minecraft:" + id. */
	static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
		return VanillaRegistries.RECIPE_TYPES.register(id, new RecipeType<T>() {
			@Override
			public String toString() { return id; }
		});
	}
}
