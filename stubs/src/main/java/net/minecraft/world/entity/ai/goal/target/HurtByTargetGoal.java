// Stand-in for Minecraft: HurtByTargetGoal, target whoever hurt the mob last (optionally alerting others of its kind).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp;
	@Nullable private Class<?>[] toIgnoreAlert;
	private boolean alertSameType;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		// Minecraft also refuses player attackers under the universal-anger game rule; this stub
		// does not.
		if (attacker == null || f_26135_.m_21213_() == timestamp) return false;
		for (Class<?> ignored : toIgnoreDamage) if (ignored.isAssignableFrom(attacker.getClass())) return false;
		return m_26150_(attacker);
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	@Override
	public void m_8056_() {
		LivingEntity attacker = f_26135_.m_21188_();
		f_26135_.m_6710_(attacker);
		targetMob = attacker;
		timestamp = f_26135_.m_21213_();
		if (alertSameType && attacker != null) {
			double range = m_7623_();
			for (Mob other : f_26135_.m_9236_().m_45976_(f_26135_.getClass(), f_26135_.m_20191_().m_82377_(range, 10.0D, range))) {
				// Minecraft also skips others that are allied with the attacker.
				if (other == f_26135_ || other.m_5448_() != null) continue;
				boolean ignored = false;
				for (Class<?> c : toIgnoreAlert) if (other.getClass() == c) ignored = true;
				if (!ignored) other.m_6710_(attacker);
			}
		}
		super.m_8056_();
	}
}
