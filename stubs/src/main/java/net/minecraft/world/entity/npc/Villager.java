// Stand-in for Minecraft: Villager, the trading villager.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AgeableMob implements VillagerDataHolder {
	private VillagerData villagerData = new VillagerData(VillagerType.f_35821_, VillagerProfession.f_35585_, 1);

	public Villager(EntityType<? extends Villager> type, Level level) {
		super(type, level);
	}

	@Override
	public VillagerData m_7141_() { return villagerData; }

	@Override
	public void m_34375_(VillagerData data) { this.villagerData = data; }

	/**
	 * This is always null here, whereas Minecraft's villagers breed a baby villager.
	 */
	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
}
