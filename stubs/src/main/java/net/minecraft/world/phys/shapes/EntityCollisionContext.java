// Stand-in for Minecraft: EntityCollisionContext, a collision context tied to an entity (or none).
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext {
	static final CollisionContext EMPTY = new EntityCollisionContext(null);

	/**
	 * The entity is not kept, unlike the game's context, which holds it for its checks.
	 */
	EntityCollisionContext(@Nullable Entity entity) {
	}
}
