// Stand-in for Minecraft: LootTable, rolled from its data/<ns>/loot_tables JSON as far as the files use it: pools of item entries, set_count, and the conditions survives_explosion and block_state_property.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import standin.VanillaRegistries;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(new JsonObject());
	private final JsonObject json;

	/** Host: the table a loot table file holds. */
	public LootTable(JsonObject json) {
		this.json = json;
	}

	/** Real type is fastutil's ObjectArrayList (not on the classpath); an ArrayList answers the same List calls. */
	public ArrayList<ItemStack> m_287195_(LootParams params) {
		ArrayList<ItemStack> out = new ArrayList<>();
		for (JsonElement p : list(json, "pools")) {
			JsonObject pool = p.getAsJsonObject();
			// Each roll adds every entry whose conditions hold, while the game picks one entry per
			// roll by weight; rolls must be a plain integer here.
			if (holds(pool, params))
				for (int roll = 0; roll < pool.get("rolls").getAsInt(); roll++)
					for (JsonElement e : list(pool, "entries"))
						if (holds(e.getAsJsonObject(), params))
							out.add(item(e.getAsJsonObject(), params));
		}
		return out;
	}

	private static ItemStack item(JsonObject entry, LootParams params) {
		if (!entry.get("type").getAsString().equals("minecraft:item"))
			throw new IllegalStateException("The stand-in rolls item entries only, not " + entry.get("type"));
		ItemStack stack = new ItemStack(VanillaRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())));
		for (JsonElement f : list(entry, "functions")) {
			JsonObject function = f.getAsJsonObject();
			if (!function.get("function").getAsString().equals("minecraft:set_count"))
				throw new IllegalStateException("The stand-in applies set_count only, not " + function.get("function"));
			if (holds(function, params)) {
				// Here count must be a plain number, whereas the game also reads ranges such as
				// uniform.
				int count = function.get("count").getAsInt();
				stack.m_41764_(function.has("add") && function.get("add").getAsBoolean() ? stack.m_41613_() + count : count);
			}
		}
		return stack;
	}

	/** Whether every condition of a pool, entry or function holds; no roll in the stand-in is an explosion's, so survives_explosion always does. */
	private static boolean holds(JsonObject json, LootParams params) {
		for (JsonElement c : list(json, "conditions")) {
			JsonObject condition = c.getAsJsonObject();
			switch (condition.get("condition").getAsString()) {
				case "minecraft:survives_explosion" -> {
				}
				case "minecraft:block_state_property" -> {
					BlockState state = params.get(LootContextParams.f_81461_);
					if (state == null || !new ResourceLocation(condition.get("block").getAsString()).equals(VanillaRegistries.BLOCKS.getKey(state.m_60734_())))
						return false;
					if (condition.has("properties"))
						for (Map.Entry<String, JsonElement> p : condition.getAsJsonObject("properties").entrySet())
							if (!p.getValue().getAsString().equals(state.valueName(p.getKey())))
								return false;
				}
				default -> throw new IllegalStateException("The stand-in has no loot condition " + condition.get("condition"));
			}
		}
		return true;
	}

	private static JsonArray list(JsonObject json, String key) {
		return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
	}
}
