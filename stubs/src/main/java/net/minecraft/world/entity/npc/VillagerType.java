// Stand-in for Minecraft: VillagerType, the biome style of a villager.
package net.minecraft.world.entity.npc;

public final class VillagerType {
	public static final VillagerType f_35821_ = new VillagerType("plains");

	private final String name;

	public VillagerType(String name) { this.name = name; }

	@Override
	public String toString() { return name; }
}
