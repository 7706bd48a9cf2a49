// Stand-in for Minecraft: an advancement, with its criteria and requirements.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final String[][] requirements;

	/** requirements: groups of criterion names; the advancement is done when every group has one done criterion. */
	public Advancement(ResourceLocation id, List<String> criteria, String[][] requirements) {
		this.id = id;
		this.criteria = List.copyOf(criteria);
		if (requirements == null || requirements.length == 0) {
			List<String[]> each = new ArrayList<>();
			for (String c : criteria) each.add(new String[] {c});
			requirements = each.toArray(new String[0][]);
		}
		this.requirements = requirements;
	}

	List<String> criteria() { return criteria; }

	String[][] requirements() { return requirements; }

	@Override
	public String toString() { return "Advancement{" + id + ", criteria=" + criteria + "}"; }
}
