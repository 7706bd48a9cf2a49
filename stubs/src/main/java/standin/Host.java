// Stand-in for Forge and Minecraft: the host facade a start, a test or a person uses - start the game, join a player, tick, post events.
package standin;

import java.util.List;
import mezz.jei.library.StandinJei;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;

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
		top.theillusivec4.curios.common.CuriosStandin.install();
		StandinServer server = new StandinServer(0L);
		Minecraft mc = null;
		if (client) {
			mc = Minecraft.m_91087_();
			ClientLevel level = new ClientLevel(StandinServer.OVERWORLD, 0L);
			level.setRecipeManager(DataLoader.clientRecipeManager());
			mc.f_91073_ = level;
			mc.m_91152_(null);
			DataLoader.loadLanguage();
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

	/** Posts an event on the game bus as the game would; true when a listener canceled it. */
	public boolean post(Event event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}

	public RecipeManager recipes() {
		return DataLoader.recipeManager();
	}

	// the player's actions, run as the game runs them

	/**
	 * Right-click with the held item in the air: the client uses it first (on its copy of the player), then the server
	 * (as ServerPlayerGameMode: refused on cooldown or in spectator, the hand takes the result, creative keeps the count).
	 * An item used over time goes on with tick(n).
	 */
	public InteractionResultHolder<ItemStack> useItem(ServerPlayer player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (player.m_5833_() || stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResultHolder.m_19098_(stack);
		if (client != null) {
			ClientPlayer local = new ClientPlayer(client.f_91073_, player);
			local.m_21120_(hand).m_41720_().m_7203_(client.f_91073_, local, hand);
		}
		// Creative restores only the count here. The game's ServerPlayerGameMode also restores a
		// changed damage value, and Forge first posts a cancelable RightClickItem event, which
		// this does not.
		int count = stack.m_41613_();
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
		ItemStack out = result.m_19095_();
		if (out != stack)
			player.m_21008_(hand, out);
		if (player.m_7500_() && !out.m_41619_())
			out.m_41764_(count);
		if (out.m_41619_())
			player.m_21008_(hand, ItemStack.f_41583_);
		return result;
	}

	/** Lets go of an item in use (releaseUsing). */
	public void releaseUseItem(ServerPlayer player) {
		player.m_21253_();
	}

	/**
	 * Right-click a block face with the held item: Forge's RightClickBlock first (cancelable), then the block's use
	 * unless the player sneaks with something in hand, then the item's useOn (creative keeps the count).
	 */
	public InteractionResult useItemOn(ServerPlayer player, InteractionHand hand, BlockPos pos, Direction face) {
		Level level = player.m_9236_();
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos).m_82549_(Vec3.m_82512_(pos.m_121945_(face))).m_82490_(0.5D), face, pos, false);
		// Only cancelation is read here. Forge's ServerPlayerGameMode also honours the event's
		// useBlock and useItem results and runs the item's onItemUseFirst before the block's use.
		if (player.m_5833_() || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit)))
			return InteractionResult.PASS;
		ItemStack stack = player.m_21120_(hand);
		if (!(player.m_6047_() && !(player.m_21205_().m_41619_() && player.m_21206_().m_41619_()))) {
			BlockState state = level.m_8055_(pos);
			InteractionResult used = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
			if (used.m_19077_())
				return used;
		}
		if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		int count = stack.m_41613_();
		InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
		if (player.m_7500_())
			stack.m_41764_(count);
		if (stack.m_41619_())
			player.m_21008_(hand, ItemStack.f_41583_);
		return result;
	}

	/** Left-click an entity: the player attacks it with the held item. */
	public void attack(ServerPlayer player, Entity target) {
		player.m_5706_(target);
	}

	/** The client's renderer of an entity, built from its registered provider with the client's baked model layers. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> net.minecraft.client.renderer.entity.EntityRenderer<T> renderer(T entity) {
		net.minecraft.client.renderer.entity.EntityRendererProvider<T> provider = (net.minecraft.client.renderer.entity.EntityRendererProvider<T>) ModLoader.ENTITY_RENDERERS.get(entity.m_6095_());
		return provider == null ? null : provider.m_174009_(new net.minecraft.client.renderer.entity.EntityRendererProvider.Context(client.m_167973_()));
	}

	/**
	 * The player takes the result out of a crafting grid whose recipe made it, as the result slot does: each filled
	 * slot gives up one item and gets back that item's crafting remainder (Forge's stack-aware hook); a remainder that
	 * does not fit there goes to the inventory (or is dropped), and so does the result.
	 */
	public void takeCraftingResult(ServerPlayer player, Container grid, ItemStack result) {
		List<ItemStack> remaining = new java.util.ArrayList<>();
		for (int i = 0; i < grid.m_6643_(); i++) {
			ItemStack s = grid.m_8020_(i);
			remaining.add(!s.m_41619_() && s.m_41720_().hasCraftingRemainingItem(s) ? s.m_41720_().getCraftingRemainingItem(s) : ItemStack.f_41583_);
		}
		for (int i = 0; i < grid.m_6643_(); i++) {
			ItemStack left = remaining.get(i);
			if (!grid.m_8020_(i).m_41619_())
				grid.m_7407_(i, 1);
			if (left.m_41619_())
				continue;
			if (grid.m_8020_(i).m_41619_())
				grid.m_6836_(i, left);
			else if (!player.m_150109_().m_36054_(left))
				player.m_36176_(left, false);
		}
		if (!player.m_150109_().m_36054_(result))
			player.m_36176_(result, false);
	}

	/** What an enchanting table could roll for a stack: nothing unless the item is enchantable and has an enchantment value. */
	public List<net.minecraft.world.item.enchantment.Enchantment> enchantingTableOptions(ItemStack stack) {
		net.minecraft.world.item.Item item = stack.m_41720_();
		if (stack.m_41619_() || !item.m_8120_(stack) || item.m_6473_() <= 0)
			return List.of();
		return VanillaRegistries.ENCHANTMENTS.getValues().stream().filter(e -> item.canApplyAtEnchantingTable(stack, e)).toList();
	}

	/** Right-click an entity (the entity answers first, then the held item). */
	public InteractionResult interact(ServerPlayer player, InteractionHand hand, Entity target) {
		return player.m_36157_(target, hand);
	}

	/** The entity equips a curio as Curios does: into the first free slot whose curios item tag holds it (onEquip runs); the slot's identifier, or null. */
	public String equipCurio(net.minecraft.world.entity.LivingEntity entity, ItemStack stack) {
		top.theillusivec4.curios.common.CuriosInventory inventory = top.theillusivec4.curios.common.CuriosInventory.of(entity);
		top.theillusivec4.curios.api.SlotContext slot = inventory == null ? null : inventory.equip(stack);
		return slot == null ? null : slot.identifier();
	}

	/** Takes the first worn curio of the item off (its onUnequip runs); the stack taken off, or empty. */
	public ItemStack unequipCurio(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.item.Item item) {
		top.theillusivec4.curios.common.CuriosInventory inventory = top.theillusivec4.curios.common.CuriosInventory.of(entity);
		for (top.theillusivec4.curios.api.SlotResult r : inventory == null ? List.<top.theillusivec4.curios.api.SlotResult>of() : inventory.findCurios(stack -> stack.m_41720_() == item))
			return inventory.setStack(r.slotContext().identifier(), r.slotContext().index(), ItemStack.f_41583_);
		return ItemStack.f_41583_;
	}

	/** The entity lands after falling the distance: its fall damage is worked out as the game does (causeFallDamage). */
	public boolean fall(net.minecraft.world.entity.LivingEntity entity, float distance) {
		return entity.m_142535_(distance, 1.0F, new net.minecraft.world.damagesource.DamageSource(net.minecraft.world.damagesource.DamageTypes.f_268671_));
	}

	/** The client draws the entity's worn curios (Curios' render layer on the player renderer); what was drawn. */
	public List<CurioRendering.Drawn> renderCurios(net.minecraft.world.entity.LivingEntity wearer) {
		return CurioRendering.render(wearer);
	}

	/** The client's player presses and releases a key of a registered key mapping. */
	public void pressKey(net.minecraft.client.KeyMapping key) {
		if (!ModLoader.KEY_MAPPINGS.contains(key))
			throw new IllegalArgumentException("Key mapping not registered: " + key.name());
		key.m_7249_(true);
		key.m_7249_(false);
	}

	/**
	 * Mines a block as Forge's ServerPlayerGameMode does: only where the player may interact and no BreakEvent listener
	 * cancels; (not in creative) the held tool's mineBlock first, then the
	 * block's playerWillDestroy and its removal, then, if it was removed and the player can harvest it, its playerDestroy (drops).
	 */
	public boolean breakBlock(ServerPlayer player, BlockPos pos) {
		Level level = player.m_9236_();
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_() || player.m_5833_() || !level.m_7966_(player, pos)
				|| MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.BreakEvent(level, pos, state, player)))
			return false;
		net.minecraft.world.level.block.entity.BlockEntity be = level.m_7702_(pos);
		ItemStack tool = player.m_21205_(), copy = tool.m_41777_();
		boolean harvest = !player.m_7500_() && player.m_36298_(state);
		if (!player.m_7500_())
			tool.m_41720_().m_6813_(tool, level, state, pos, player);
		state.m_60734_().m_5707_(level, pos, state, player);
		// The block always becomes air and its destroy is not called. Forge's onDestroyedByPlayer
		// leaves the block's fluid instead, so a waterlogged block turns to water, and the game
		// then calls destroy.
		if (level.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3) && harvest)
			state.m_60734_().m_6240_(level, player, pos, state, be, copy);
		return true;
	}

	/** An item's tooltip as the client builds it: its name, the item's hover text, then ItemTooltipEvent. */
	public List<net.minecraft.network.chat.Component> tooltip(ItemStack stack) {
		List<net.minecraft.network.chat.Component> lines = new java.util.ArrayList<>();
		lines.add(stack.m_41786_());
		stack.m_41720_().m_7373_(stack, client == null ? null : client.f_91073_, lines, net.minecraft.world.item.TooltipFlag.f_256752_);
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(stack, null, lines, net.minecraft.world.item.TooltipFlag.f_256752_));
		return lines;
	}

	/** Opens the creative inventory as the client does: every registered tab builds its display list; the tabs by id. */
	public java.util.Map<net.minecraft.resources.ResourceLocation, net.minecraft.world.item.CreativeModeTab> openCreativeInventory() {
		java.util.Map<net.minecraft.resources.ResourceLocation, net.minecraft.world.item.CreativeModeTab> tabs = VanillaRegistries.CREATIVE_MODE_TABS.entries();
		tabs.values().forEach(tab -> tab.m_269498_(new net.minecraft.world.item.CreativeModeTab.ItemDisplayParameters(false)));
		return tabs;
	}

	/** Clicks a slot of the player's open menu as the server takes a container click: refused once the menu is no longer valid; then the menu sends its changes. */
	public void clickSlot(ServerPlayer player, int slot, int button, net.minecraft.world.inventory.ClickType type) {
		net.minecraft.world.inventory.AbstractContainerMenu menu = player.f_36096_;
		if (menu == null || !menu.m_6875_(player))
			return;
		menu.m_150399_(slot, button, type, player);
		menu.m_38946_();
	}

	/** The client closes its screen: the player's menu closes on the server (removed). */
	public void closeMenu(ServerPlayer player) {
		player.m_6915_();
	}
}
