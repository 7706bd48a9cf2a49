// Stand-in for Forge: the host's in-process network (menus opened with extra data, channel messages, container ids).
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Network {
	private static int containerCounter;
	private static final List<OpenedScreen> OPENED = new ArrayList<>();
	private static final List<SentMessage> MESSAGES = new ArrayList<>();
	private static Supplier<ServerPlayer> clientPlayerOnServer = () -> null;

	/** A menu opened on the server through NetworkHooks.openScreen, with the extra data written for the client. */
	public record OpenedScreen(ServerPlayer player, AbstractContainerMenu serverMenu, int containerId, Component title, FriendlyByteBuf extraData) {
		/** The client menu, built as the client builds it: by the menu's type, from a copy of the extra data. */
		@SuppressWarnings({"unchecked", "rawtypes"})
		public AbstractContainerMenu createClientMenu(Inventory clientInventory) {
			MenuType type = serverMenu.m_6772_();
			return (AbstractContainerMenu) type.create(containerId, clientInventory, new FriendlyByteBuf(extraData.copy()));
		}
	}

	/** A message sent through a SimpleChannel (the original and the decoded copy that was handled). */
	public record SentMessage(ResourceLocation channel, Object sent, Object received, ServerPlayer sender) {
	}

	public static synchronized int nextContainerId() {
		// One counter serves every player here (1 to 100, then back to 1). Vanilla keeps one per
		// ServerPlayer.
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	public static synchronized void screenOpened(OpenedScreen screen) {
		OPENED.add(screen);
	}

	public static synchronized OpenedScreen lastOpenedScreen() {
		return OPENED.isEmpty() ? null : OPENED.get(OPENED.size() - 1);
	}

	public static synchronized void messageSent(ResourceLocation channel, Object sent, Object received, ServerPlayer sender) {
		MESSAGES.add(new SentMessage(channel, sent, received, sender));
	}

	public static synchronized List<SentMessage> messages() {
		return List.copyOf(MESSAGES);
	}

	/** Which server player the client's messages come from (the facade sets this when a client joins). */
	public static void setClientPlayerOnServer(Supplier<ServerPlayer> player) {
		clientPlayerOnServer = player;
	}

	public static ServerPlayer clientPlayerOnServer() {
		return clientPlayerOnServer.get();
	}

	public static synchronized void clear() {
		OPENED.clear();
		MESSAGES.clear();
		ClientMenus.clear();
	}
}
