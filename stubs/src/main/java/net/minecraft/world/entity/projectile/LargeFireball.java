// Stand-in for Minecraft: LargeFireball, the ghast fireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LargeFireball extends Fireball {
	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	/**
	 * explosionPower is dropped here; Minecraft keeps it for the blast.
	 */
	public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
		super(EntityType.f_20463_, shooter, dx, dy, dz, level);
	}
}
