// Stand-in for Minecraft: CollisionContext, who is asking for a collision shape.
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public interface CollisionContext {
	static CollisionContext m_82749_() {
		return EntityCollisionContext.EMPTY;
	}

	static CollisionContext m_82750_(Entity entity) {
		return new EntityCollisionContext(entity);
	}
}
