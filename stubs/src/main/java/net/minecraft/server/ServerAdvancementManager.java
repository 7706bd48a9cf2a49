// Stand-in for Minecraft: the server's advancements by id, read from data/<namespace>/advancements/*.json.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager() {}

	/** Loads one advancement JSON: its "criteria" names and optional "requirements". */
	public Advancement load(ResourceLocation id, JsonObject json) {
		// Missing or empty criteria are accepted here, while Minecraft rejects them and also
		// rejects requirements that name unknown criteria.
		List<String> criteria = new ArrayList<>(json.has("criteria") ? json.getAsJsonObject("criteria").keySet() : List.of());
		String[][] requirements = null;
		if (json.has("requirements")) {
			JsonArray groups = json.getAsJsonArray("requirements");
			requirements = new String[groups.size()][];
			for (int i = 0; i < groups.size(); i++) {
				JsonArray g = groups.get(i).getAsJsonArray();
				requirements[i] = new String[g.size()];
				for (int j = 0; j < g.size(); j++) requirements[i][j] = g.get(j).getAsString();
			}
		}
		Advancement advancement = new Advancement(id, criteria, requirements);
		advancements.put(id, advancement);
		return advancement;
	}

	@Nullable
	public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
