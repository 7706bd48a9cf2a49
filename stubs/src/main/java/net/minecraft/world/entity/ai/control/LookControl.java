// Stand-in for Minecraft: LookControl, where a mob wants to look; each tick it turns the head there.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;
	private double wantedX, wantedZ;
	private int lookAtCooldown;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
	}

	public void m_24946_(double x, double y, double z) {
		this.wantedX = x; this.wantedZ = z;
		this.lookAtCooldown = 2;
	}

	public void m_8128_() {
		if (lookAtCooldown > 0) {
			lookAtCooldown--;
			double dx = wantedX - mob.m_20185_(), dz = wantedZ - mob.m_20189_();
			// Turns instantly; Minecraft turns gradually, within the given speeds.
			mob.m_5616_((float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F);
		}
	}
}
