// Stand-in for Minecraft: PanicGoal, run to a random spot after being hurt.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private double posX, posY, posZ;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// Unlike Minecraft, being on fire or freezing never starts a panic here on its own.
		if (mob.m_21188_() == null || mob.f_19797_ - mob.m_21213_() > 100) return false;
		posX = mob.m_20185_() + mob.f_19796_.m_188503_(11) - 5;
		posY = mob.m_20186_();
		posZ = mob.m_20189_() + mob.f_19796_.m_188503_(11) - 5;
		return true;
	}

	@Override
	public void m_8056_() { mob.m_21573_().m_26519_(posX, posY, posZ, speedModifier); }

	@Override
	public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }

	@Override
	public void m_8041_() { mob.m_21573_().m_26573_(); }
}
