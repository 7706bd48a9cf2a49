// Stand-in for Minecraft: a player's progress on one advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) { this.advancement = advancement; }

	/**
	 * With no requirements this stub gives true; Minecraft returns false.
	 */
	public boolean m_8193_() {
		for (String[] group : advancement.requirements()) {
			boolean any = false;
			for (String c : group) any |= done.contains(c);
			if (!any) return false;
		}
		return true;
	}

	/** Grants a criterion; false if unknown or already done. */
	public boolean m_8196_(String criterion) {
		return advancement.criteria().contains(criterion) && done.add(criterion);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>();
		for (String c : advancement.criteria()) if (!done.contains(c)) remaining.add(c);
		return remaining;
	}

	@Override
	public String toString() { return "AdvancementProgress{done=" + done + ", complete=" + m_8193_() + "}"; }
}
