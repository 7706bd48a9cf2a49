// Stand-in for Minecraft: VillagerProfession, a villager's job (registered in the villager_profession registry).
package net.minecraft.world.entity.npc;

import standin.VanillaRegistries;

public final class VillagerProfession {
	/**
	 * Only none and leatherworker exist here; Minecraft registers many more.
	 */
	public static final VillagerProfession f_35585_ = register("none");
	public static final VillagerProfession f_35593_ = register("leatherworker");

	private final String name;

	public VillagerProfession(String name) { this.name = name; }

	private static VillagerProfession register(String name) {
		return VanillaRegistries.VILLAGER_PROFESSIONS.register(name, new VillagerProfession(name));
	}

	@Override
	public String toString() { return name; }
}
