// Stand-in for Forge: PlayMessages, Forge's play-phase messages; SpawnEntity carries a new entity to the client.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlayMessages {
	public static class SpawnEntity {
		private final Entity entity;
		private final EntityType<?> type;

		public SpawnEntity(Entity e) {
			this.entity = e;
			this.type = e.m_6095_();
		}

		/** The server entity this message was made for (in-process, nothing is serialised). */
		public Entity entity() {
			return entity;
		}

		public EntityType<?> type() {
			return type;
		}
	}
}
