// Stand-in for Minecraft: VillagerData, a villager's profession and level.
package net.minecraft.world.entity.npc;

public class VillagerData {
	private final VillagerProfession profession;
	private final int level;

	public VillagerData(VillagerType type, VillagerProfession profession, int level) {
		// The type is dropped, unlike Minecraft.
		this.profession = profession; this.level = Math.max(1, level);
	}

	public VillagerProfession m_35571_() { return profession; }

	public int m_35576_() { return level; }

}
