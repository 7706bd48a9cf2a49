// Stand-in for Minecraft: RecipeSerializer, reads a recipe from JSON and moves it over the network.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import standin.VanillaRegistries;

public interface RecipeSerializer<T extends Recipe<?>> {
	SimpleCookingSerializer<SmeltingRecipe> f_44091_ = VanillaRegistries.RECIPE_SERIALIZERS.register("smelting", new SimpleCookingSerializer<>(SmeltingRecipe::new, 200));

	T m_6729_(ResourceLocation id, JsonObject json);

	@Nullable
	T m_8005_(ResourceLocation id, FriendlyByteBuf buf);

	void m_6178_(FriendlyByteBuf buf, T recipe);
}
