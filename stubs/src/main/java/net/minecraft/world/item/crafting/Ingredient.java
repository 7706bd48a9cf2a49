// Stand-in for Minecraft: Ingredient, a test for item stacks by items and item tags.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import standin.VanillaRegistries;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(List.of());

	private final List<Ingredient.Value> values;

	protected Ingredient(List<Ingredient.Value> values) { this.values = values; }

	public static Ingredient m_43927_(ItemStack... stacks) {
		List<Ingredient.Value> values = new ArrayList<>();
		for (ItemStack stack : stacks) if (!stack.m_41619_()) values.add(new ItemValue(stack));
		return values.isEmpty() ? f_43901_ : new Ingredient(values);
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
	}

	public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(new TagValue(tag))); }

	/** getItems: every stack the ingredient matches (tags as bound now). */
	public ItemStack[] m_43908_() {
		// The stacks are rebuilt on every call, so any change to a tag's items shows at once.
		// Minecraft caches them after the first call.
		List<ItemStack> stacks = new ArrayList<>();
		for (Ingredient.Value value : values) stacks.addAll(value.m_6223_());
		return stacks.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null) return false;
		if (values.isEmpty()) return stack.m_41619_();
		for (ItemStack candidate : m_43908_()) if (candidate.m_150930_(stack.m_41720_())) return true;
		return false;
	}

	public void m_43923_(FriendlyByteBuf buf) {
		ItemStack[] stacks = m_43908_();
		buf.m_130130_(stacks.length);
		for (ItemStack stack : stacks) buf.m_130055_(stack);
	}

	/**
	 * Empty stacks read from the buffer are dropped here, and an all-empty list becomes the shared
	 * empty ingredient. Minecraft keeps every stack it reads.
	 */
	public static Ingredient m_43940_(FriendlyByteBuf buf) {
		int size = buf.m_130242_();
		ItemStack[] stacks = new ItemStack[size];
		for (int i = 0; i < size; i++) stacks[i] = buf.m_130267_();
		return m_43927_(stacks);
	}

	/** fromJson: {"item": id}, {"tag": id}, or an array of those. */
	public static Ingredient m_43917_(@Nullable JsonElement json) {
		if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
		if (json.isJsonObject()) return new Ingredient(List.of(valueFromJson(json.getAsJsonObject())));
		if (json.isJsonArray()) {
			JsonArray array = json.getAsJsonArray();
			if (array.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
			List<Ingredient.Value> values = new ArrayList<>();
			for (JsonElement element : array) values.add(valueFromJson(element.getAsJsonObject()));
			return new Ingredient(values);
		}
		throw new JsonSyntaxException("Expected item to be object or array of objects");
	}

	private static Ingredient.Value valueFromJson(JsonObject json) {
		if (json.has("item") && json.has("tag")) throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
		// An "item" entry of minecraft:air is accepted here, while Minecraft rejects it with
		// "Empty ingredient not allowed here".
		if (json.has("item")) {
			ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
			if (!VanillaRegistries.ITEMS.containsKey(id)) throw new JsonSyntaxException("Unknown item '" + id + "'");
			return new ItemValue(new ItemStack(VanillaRegistries.ITEMS.getValue(id)));
		}
		if (json.has("tag")) return new TagValue(new TagKey<>(VanillaRegistries.ITEMS.key(), new ResourceLocation(json.get("tag").getAsString())));
		throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
	}

	public interface Value {
		/** getItems */
		List<ItemStack> m_6223_();
	}

	public static class ItemValue implements Ingredient.Value {
		private final ItemStack item;

		public ItemValue(ItemStack item) { this.item = item; }

		@Override
		public List<ItemStack> m_6223_() { return List.of(item); }
	}

	public static class TagValue implements Ingredient.Value {
		private final TagKey<Item> tag;

		public TagValue(TagKey<Item> tag) { this.tag = tag; }

		@Override
		public List<ItemStack> m_6223_() {
			List<ItemStack> stacks = new ArrayList<>();
			for (Item item : VanillaRegistries.ITEMS.tagValues(tag)) stacks.add(new ItemStack(item));
			return stacks;
		}
	}
}
