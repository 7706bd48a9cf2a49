// Stand-in for Minecraft: LootContextParamSet, the required and allowed parameters of a kind of loot roll.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSet {
	private final Set<LootContextParam<?>> required;
	private final Set<LootContextParam<?>> all;

	LootContextParamSet(Set<LootContextParam<?>> required, Set<LootContextParam<?>> optional) {
		this.required = Set.copyOf(required);
		java.util.Set<LootContextParam<?>> a = new java.util.HashSet<>(required);
		a.addAll(optional);
		this.all = Set.copyOf(a);
	}

	public Set<LootContextParam<?>> m_81394_() {
		return required;
	}

	public Set<LootContextParam<?>> m_81396_() {
		return all;
	}
}
