// Stand-in for Curios: the slot types (identifier and size) and which entity types have them, as the data defines.
package top.theillusivec4.curios.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public final class CuriosSlots {
	private static final Map<String, Integer> SIZES = new LinkedHashMap<>();
	private static final Map<ResourceLocation, Set<String>> ENTITY_SLOTS = new HashMap<>();

	private CuriosSlots() {
	}

	/** A slot file, data/<namespace>/curios/slots/<identifier>.json: "size" with "operation" SET (default), ADD or REMOVE. */
	public static void loadSlot(String identifier, JsonObject json) {
		// Fields other than "size" and "operation", such as "order" and "icon", are ignored in
		// this stub, unlike Curios.
		int size = json.has("size") ? json.get("size").getAsInt() : 1;
		String operation = json.has("operation") ? json.get("operation").getAsString() : "SET";
		int old = SIZES.getOrDefault(identifier, 0);
		SIZES.put(identifier, switch (operation) {
			case "ADD" -> old + size;
			case "REMOVE" -> Math.max(0, old - size);
			default -> size;
		});
	}

	/** An entity file, data/<namespace>/curios/entities/<name>.json: "entities" get "slots" ("replace" drops earlier ones). */
	public static void loadEntities(JsonObject json) {
		boolean replace = json.has("replace") && json.get("replace").getAsBoolean();
		for (JsonElement entity : json.getAsJsonArray("entities")) {
			Set<String> slots = ENTITY_SLOTS.computeIfAbsent(new ResourceLocation(entity.getAsString()), e -> new LinkedHashSet<>());
			if (replace)
				slots.clear();
			if (json.has("slots"))
				for (JsonElement slot : json.getAsJsonArray("slots"))
					slots.add(slot.getAsString());
		}
	}

	/** The slots (identifier to size, in definition order) an entity type has. */
	public static Map<String, Integer> slotsFor(ResourceLocation entityType) {
		Set<String> assigned = ENTITY_SLOTS.getOrDefault(entityType, Set.of());
		Map<String, Integer> slots = new LinkedHashMap<>();
		SIZES.forEach((id, size) -> {
			if (assigned.contains(id) && size > 0)
				slots.put(id, size);
		});
		return slots;
	}

}
