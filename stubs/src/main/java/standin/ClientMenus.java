// Stand-in for Minecraft and Forge: the client's side of a menu the server opened - built from the extra data, shown in its screen, sent the changed synced ints.
package standin;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;

public final class ClientMenus {
	private static AbstractContainerMenu serverMenu, clientMenu;
	private static final List<Integer> sent = new ArrayList<>();

	private ClientMenus() {
	}

	/** The open-screen packet reaches the client's player: its menu from the menu type and the bytes, then the screen bound to that type. */
	public static void opened(Network.OpenedScreen opened) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null || mc.f_91073_ == null || Network.clientPlayerOnServer() != opened.player())
			return;
		ClientPlayer player = new ClientPlayer(mc.f_91073_, opened.player());
		clientMenu = opened.createClientMenu(player.m_150109_());
		player.f_36096_ = clientMenu;
		serverMenu = opened.serverMenu();
		sent.clear();
		Screen screen = MenuScreens.createScreen(clientMenu.m_6772_(), clientMenu, player.m_150109_(), opened.title());
		mc.m_91152_(screen);
	}

	/** broadcastChanges of a server menu: each synced int that changed goes to the client's copy of the menu (setData). */
	public static void broadcast(AbstractContainerMenu menu, List<DataSlot> slots) {
		if (menu != serverMenu || clientMenu == null)
			return;
		for (int i = 0; i < slots.size(); i++) {
			int value = slots.get(i).m_6501_();
			if (i < sent.size() && sent.get(i) == value)
				continue;
			if (i < sent.size())
				sent.set(i, value);
			else
				sent.add(value);
			// The full int arrives here; vanilla's data packet carries it as a short, so values
			// outside -32768..32767 wrap.
			clientMenu.m_7511_(i, value);
		}
	}

	/** The server closed the player's menu: the client's screen closes too. */
	public static void closed(ServerPlayer player) {
		Minecraft mc = Minecraft.m_91087_();
		if (clientMenu == null || Network.clientPlayerOnServer() != player)
			return;
		serverMenu = clientMenu = null;
		if (mc != null)
			mc.m_91152_(null);
	}

	static void clear() {
		serverMenu = clientMenu = null;
		sent.clear();
	}

	/** The client's copy of the open menu (null when none). */
	public static AbstractContainerMenu clientMenu() {
		return clientMenu;
	}
}
