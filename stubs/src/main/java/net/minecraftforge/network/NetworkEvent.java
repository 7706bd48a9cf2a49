// Stand-in for Forge: NetworkEvent, and its Context given to a message handler (sender, enqueueWork, handled flag).
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		@Nullable
		private final ServerPlayer sender;

		public Context(@Nullable ServerPlayer sender) {
			this.sender = sender;
		}

		/** The player who sent the message (null for messages sent to the client). */
		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		/** Runs the work on the receiving side's main thread (here: at once, delivery is in-process). */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			runnable.run();
			return CompletableFuture.completedFuture(null);
		}

		/**
		 * Does nothing here; Forge's marks the message handled.
		 */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
