// Stand-in for Minecraft: SimpleCookingSerializer, reads furnace-style recipes {ingredient, result, experience, cookingtime}.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import standin.VanillaRegistries;

public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
	private final int defaultCookingTime;
	private final SimpleCookingSerializer.CookieBaker<T> factory;

	public SimpleCookingSerializer(SimpleCookingSerializer.CookieBaker<T> factory, int defaultCookingTime) {
		this.defaultCookingTime = defaultCookingTime;
		this.factory = factory;
	}

	@Override
	public T m_6729_(ResourceLocation id, JsonObject json) {
		// No "category" field is read, and none is passed to the factory; the public serializer
		// reads it, defaulting to misc.
		String group = json.has("group") ? json.get("group").getAsString() : "";
		Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
		if (!json.has("result")) throw new JsonSyntaxException("Missing result, expected to find a string or object");
		ItemStack result;
		if (json.get("result").isJsonObject()) {
			JsonObject r = json.getAsJsonObject("result");
			result = new ItemStack(item(r.get("item").getAsString()), r.has("count") ? r.get("count").getAsInt() : 1);
		} else {
			result = new ItemStack(item(json.get("result").getAsString()));
		}
		float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
		int cookingTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookingTime;
		return factory.create(id, group, ingredient, result, experience, cookingTime);
	}

	private static Item item(String id) {
		ResourceLocation rl = new ResourceLocation(id);
		if (!VanillaRegistries.ITEMS.containsKey(rl)) throw new IllegalStateException("Item: " + id + " does not exist");
		return VanillaRegistries.ITEMS.getValue(rl);
	}

	@Override
	public T m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
		String group = buf.m_130277_();
		Ingredient ingredient = Ingredient.m_43940_(buf);
		ItemStack result = buf.m_130267_();
		return factory.create(id, group, ingredient, result, buf.readFloat(), buf.m_130242_());
	}

	@Override
	public void m_6178_(FriendlyByteBuf buf, T recipe) {
		// The public writer also sends the cooking book category after the group, so its network
		// format differs from this one.
		buf.m_130070_(recipe.f_43731_);
		recipe.f_43732_.m_43923_(buf);
		buf.m_130055_(recipe.f_43733_);
		buf.writeFloat(recipe.f_43734_);
		buf.m_130130_(recipe.f_43735_);
	}

	public interface CookieBaker<T extends AbstractCookingRecipe> {
		T create(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
	}
}
