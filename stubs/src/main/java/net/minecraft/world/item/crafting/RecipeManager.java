// Stand-in for Minecraft: RecipeManager, the loaded recipes by type and id (the host fills it from data/*/recipes).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import standin.VanillaRegistries;

public class RecipeManager {
	static {
		// the vanilla serializers must be registered before any recipe file is read
		RecipeSerializer.f_44091_.getClass();
	}

	private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new LinkedHashMap<>();
	private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

	/** fromJson: parse one recipe through the serializer registered for its "type". */
	public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
		if (!json.has("type")) throw new JsonSyntaxException("Missing type, expected to find a string");
		ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
		RecipeSerializer<?> serializer = VanillaRegistries.RECIPE_SERIALIZERS.getValue(type);
		if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
		return serializer.m_6729_(id, json);
	}

	/** replaceRecipes */
	public void m_44024_(Iterable<Recipe<?>> all) {
		recipes.clear();
		byName.clear();
		for (Recipe<?> recipe : all) {
			// A repeated id silently replaces the earlier recipe here, while the public class
			// throws IllegalStateException on a duplicate id.
			recipes.computeIfAbsent(recipe.m_6671_(), t -> new LinkedHashMap<>()).put(recipe.m_6423_(), recipe);
			byName.put(recipe.m_6423_(), recipe);
		}
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
		for (Recipe<?> recipe : recipes.getOrDefault(type, Map.of()).values())
			if (((T) recipe).m_5818_(container, level)) return Optional.of((T) recipe);
		return Optional.empty();
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
		// This list is a fresh mutable one, whereas the public class returns an immutable copy.
		List<T> list = new ArrayList<>();
		for (Recipe<?> recipe : recipes.getOrDefault(type, Map.of()).values()) list.add((T) recipe);
		return list;
	}

	/** byKey */
	public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(byName.get(id)); }

	/** getRecipes */
	public Collection<Recipe<?>> m_44051_() { return byName.values(); }
}
