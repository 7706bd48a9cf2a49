// Stand-in for Forge and Minecraft: the host facade a start, a test or a person uses - start the game, join a player, tick, post events.
package standin;

import java.util.List;
import mezz.jei.library.StandinJei;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public final class Host {
	private final StandinServer server;
	private final Minecraft client;

	private Host(StandinServer server, Minecraft client) {
		this.server = server;
		this.client = client;
	}

	/** Starts the game with a client. */
	public static Host start() {
		return start(true);
	}

	/**
	 * Starts the game: loads every mod on the classpath as FML does (once per JVM, the registries are global; the
	 * client part is added the first time a client is asked for), reads the data, and makes a fresh server (and client
	 * level) each call; with a client, JEI runs its plugins once the client level exists.
	 */
	public static synchronized Host start(boolean client) {
		ModLoader.load(client);
		DataLoader.load();
		StandinServer server = new StandinServer(0L);
		Minecraft mc = null;
		if (client) {
			mc = Minecraft.m_91087_();
			ClientLevel level = new ClientLevel(StandinServer.OVERWORLD, 0L);
			level.setRecipeManager(DataLoader.recipeManager());
			mc.f_91073_ = level;
			mc.m_91152_(null);
			ModLoader.runJei();
		}
		Network.clear();
		Network.setClientPlayerOnServer(() -> null);
		return new Host(server, mc);
	}

	public StandinServer server() {
		return server;
	}

	public ServerLevel overworld() {
		return server.overworld();
	}

	/** The client (Minecraft.getInstance()), or null when started without one. */
	public Minecraft client() {
		return client;
	}

	public boolean hasClient() {
		return client != null;
	}

	/** JEI as it ran the mods' plugins (null without a client). */
	public StandinJei jei() {
		return client == null ? null : ModLoader.jei();
	}

	/** A player joins the overworld at its spawn (the client's player when there is a client): logged-in event posted. */
	public ServerPlayer joinPlayer() {
		ServerPlayer player = new ServerPlayer(server, server.overworld());
		server.overworld().m_7967_(player);
		if (client != null)
			Network.setClientPlayerOnServer(() -> player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Ticks the server n times. */
	public void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	public List<ModLoader.LoadedMod> mods() {
		return ModLoader.mods();
	}

	/** The id of the (first) loaded mod. */
	public String modId() {
		return ModLoader.mods().get(0).modId();
	}

	/** MinecraftForge.EVENT_BUS, the game (FORGE) bus. */
	public IEventBus forgeBus() {
		return MinecraftForge.EVENT_BUS;
	}

	/** The mod (MOD) bus of a loaded mod. */
	public StandinEventBus modBus(String modId) {
		ModLoader.LoadedMod mod = ModLoader.mod(modId);
		if (mod == null)
			throw new IllegalArgumentException("No mod " + modId);
		return mod.modBus();
	}

	/** Posts an event on the game bus as the game would; true when a listener canceled it. */
	public boolean post(Event event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}

	/** Posts an event on a mod's bus. */
	public boolean postToMod(String modId, Event event) {
		return modBus(modId).post(event);
	}

	public RecipeManager recipes() {
		return DataLoader.recipeManager();
	}
}
