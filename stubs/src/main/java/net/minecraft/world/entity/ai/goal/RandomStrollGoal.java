// Stand-in for Minecraft: RandomStrollGoal, now and then walk to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private int interval;
	private double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// Minecraft also skips strolling once the mob's no-action time reaches 100; this stub
		// never does.
		if (mob.m_20160_() || mob.f_19796_.m_188503_(Math.max(1, interval / 2)) != 0) return false;
		Vec3 pos = m_7037_();
		if (pos == null) return false;
		wantedX = pos.f_82479_; wantedY = pos.f_82480_; wantedZ = pos.f_82481_;
		return true;
	}

	protected Vec3 m_7037_() {
		return mob.m_20182_().m_82520_(mob.f_19796_.m_188503_(21) - 10, 0, mob.f_19796_.m_188503_(21) - 10);
	}

	@Override
	public boolean m_8045_() { return !mob.m_21573_().m_26571_() && !mob.m_20160_(); }

	@Override
	public void m_8056_() { mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier); }

	@Override
	public void m_8041_() { mob.m_21573_().m_26573_(); }
}
