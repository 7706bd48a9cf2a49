// Stand-in for Forge: PlayMessages, Forge's play-phase messages; SpawnEntity spawns a new entity on the client.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity {
		/**
		 * Ignores the entity; Forge's copies its spawn data.
		 */
		public SpawnEntity(Entity e) {
		}

	}
}
