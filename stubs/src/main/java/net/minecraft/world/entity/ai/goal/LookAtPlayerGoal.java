// Stand-in for Minecraft: LookAtPlayerGoal, now and then look at the nearest entity of a class within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	@Nullable protected Entity lookAt;
	private final float lookDistance;
	private int lookTime;
	private final float probability;
	private final Class<? extends LivingEntity> lookAtType;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { this(mob, lookAtType, lookDistance, 0.02F); }

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.probability = probability;
		m_7021_(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (mob.f_19796_.m_188501_() >= probability) return false;
		if (mob.m_5448_() != null) lookAt = mob.m_5448_();
		else lookAt = mob.m_9236_().m_45976_(lookAtType, mob.m_20191_().m_82377_(lookDistance, 3.0D, lookDistance)).stream()
				.filter(e -> e != mob && e.m_6084_() && e.m_20280_(mob) <= lookDistance * lookDistance)
				.min(Comparator.comparingDouble(e -> e.m_20280_(mob))).orElse(null);
		return lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		return lookAt != null && lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0;
	}

	@Override
	public void m_8056_() { lookTime = 40 + mob.f_19796_.m_188503_(40); }

	@Override
	public void m_8041_() { lookAt = null; }

	@Override
	public void m_8037_() {
		if (lookAt != null && lookAt.m_6084_()) mob.m_21563_().m_24960_(lookAt, 10.0F, mob.m_8132_());
		--lookTime;
	}
}
