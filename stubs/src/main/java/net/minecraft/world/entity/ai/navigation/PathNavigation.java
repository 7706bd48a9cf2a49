// Stand-in for Minecraft: PathNavigation, where a mob was sent; no pathfinding: it walks straight there, step by step.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	private final Mob mob;
	@Nullable private Vec3 targetPos;
	@Nullable private Entity targetEntity;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	/**
	 * This and the entity form always return true here, while Minecraft returns false when no path
	 * is found.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.targetPos = new Vec3(x, y, z);
		this.targetEntity = null;
		this.speedModifier = speed;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		this.targetEntity = entity;
		this.targetPos = entity.m_20182_();
		this.speedModifier = speed;
		return true;
	}

	public boolean m_26571_() { return targetPos == null; }

	public void m_26573_() {
		this.targetPos = null;
		this.targetEntity = null;
	}

	@Nullable
	public Vec3 getTargetPos() { return targetPos; }

	public double getSpeedModifier() { return speedModifier; }

	/**
	 * The flag is ignored here, unlike Minecraft, which passes it on to its path search.
	 */
	public void m_7008_(boolean canFloat) {}

	public void m_7638_() {
		if (targetPos == null) return;
		if (targetEntity != null) {
			if (!targetEntity.m_6084_()) { m_26573_(); return; }
			targetPos = targetEntity.m_20182_();
		}
		Vec3 pos = mob.m_20182_();
		Vec3 delta = targetPos.m_82546_(pos);
		double stopDistance = targetEntity != null ? (mob.m_20205_() + targetEntity.m_20205_()) / 2.0D + 0.5D : 0.5D;
		double dist = delta.m_82553_();
		if (dist <= stopDistance) {
			if (targetEntity == null) m_26573_();
			return;
		}
		double step = Math.min(dist - stopDistance, mob.m_21133_(Attributes.f_22279_) * speedModifier);
		Vec3 next = pos.m_82549_(delta.m_82541_().m_82490_(step));
		mob.m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
		mob.m_146922_((float) (Math.atan2(delta.f_82481_, delta.f_82479_) * (180D / Math.PI)) - 90.0F);
	}
}
