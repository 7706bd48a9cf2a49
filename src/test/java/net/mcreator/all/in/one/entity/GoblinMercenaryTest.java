/*
 * Tests the goblin mercenary's trading, following, panic and persistence, along with the trade
 * recipes behind them, each on its own freshly started host with one joined player. goblin spawns
 * one beside the player, and place moves a stack from hotbar slot 0 into a goblin slot with two
 * pickup clicks, so items arrive the way a player's clicks would bring them. The goblin holds four
 * stacks, read through in: slots 0 to 2 take inputs and slot 3 holds the result. The last two
 * tests load the trade recipes and check how they reach the client and JEI.
 */
package net.mcreator.all.in.one.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiSlot;
import mezz.jei.library.StandinJei;
import net.mcreator.all.in.one.client.gui.GoblinMercenaryGuiScreen;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.init.AllInOneModJeiPlugin;
import net.mcreator.all.in.one.jei_recipes.GoblinMercenaryTradesRecipe;
import net.mcreator.all.in.one.world.inventory.GoblinMercenaryGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.ClientMenus;
import standin.DataLoader;
import standin.Host;
import standin.Network;

class GoblinMercenaryTest {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	/**
	 * Adds a goblin dx blocks east of the player, at the player's y and z.
	 */
	private static GoblinMercenaryEntity goblin(Host h, ServerPlayer p, double dx) {
		GoblinMercenaryEntity g = AllInOneModEntities.GOBLIN_MERCENARY.get().m_20615_(h.overworld());
		g.m_6034_(p.m_20185_() + dx, p.m_20186_(), p.m_20189_());
		h.overworld().m_7967_(g);
		return g;
	}

	/** The player carries a stack from hotbar slot 0 (menu slot 31) into a menu slot. */
	private static void place(Host h, ServerPlayer p, ItemStack stack, int slot) {
		p.m_150109_().m_6836_(0, stack);
		// In the 40-slot menu the goblin's slots come first, so hotbar slot i sits at 31 + i; the
		// first click picks up the stack and the second puts it into the target slot.
		h.clickSlot(p, 31, 0, ClickType.PICKUP);
		h.clickSlot(p, slot, 0, ClickType.PICKUP);
	}

	private static ItemStack in(GoblinMercenaryEntity g, int slot) {
		return g.getInventory().getStackInSlot(slot);
	}

	private static int count(ServerPlayer p, Item item) {
		int n = 0;
		// Sums the item over the player's 36 inventory slots, main inventory and hotbar together.
		for (int i = 0; i < 36; i++)
			n += p.m_150109_().m_8020_(i).m_41720_() == item ? p.m_150109_().m_8020_(i).m_41613_() : 0;
		return n;
	}

	/** A zombie beside the goblin hits it; the goblin panics. */
	private static Zombie zombieHits(Host h, GoblinMercenaryEntity g) {
		Zombie zombie = EntityType.f_20501_.m_20615_(h.overworld());
		zombie.m_6034_(g.m_20185_() + 1, g.m_20186_(), g.m_20189_());
		h.overworld().m_7967_(zombie);
		// The damage source names the zombie, so the goblin has a living attacker to panic over,
		// and 1 damage keeps it alive.
		g.m_6469_(g.m_269291_().m_269333_(zombie), 1.0F);
		return zombie;
	}

	private static double flatDistance(GoblinMercenaryEntity g, ServerPlayer p) {
		// Horizontal distance only; y is ignored.
		return Math.hypot(g.m_20185_() - p.m_20185_(), g.m_20189_() - p.m_20189_());
	}

	@Test
	void aTradeConsumesItsInputsAfterItsTimeAndTakingTheOutputStartsTheNext() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 1.5);
		// Interacting opens the trade menu, whose title the host's network records.
		assertEquals(InteractionResult.SUCCESS, h.interact(p, HAND, g));
		assertEquals("Goblin Mercenary Trades", Network.lastOpenedScreen().title().getString());
		// 5 emeralds in slot 0 and 2 pearls in slot 1 are enough to start a trade.
		place(h, p, new ItemStack(Items.f_42616_, 5), 0);
		place(h, p, new ItemStack(AllInOneModItems.PEARL.get(), 2), 1);
		assertTrue(g.isProcessing());
		// A trade takes 20 ticks: after 19 the output is still empty, and after the 20th two
		// emeralds and one pearl are gone, 5 to 3 and 2 to 1.
		h.tick(19);
		assertTrue(in(g, 3).m_41619_());
		h.tick(1);
		assertEquals(3, in(g, 0).m_41613_());
		assertEquals(1, in(g, 1).m_41613_());
		Item result = in(g, 3).m_41720_();
		// The result is one of three items, either the real result or one of two fakes.
		assertTrue(Set.of(AllInOneModItems.AMBER.get(), AllInOneModItems.RAW_FLINT.get(), AllInOneModItems.BAT_WING.get()).contains(result));
		h.tick(30); // an occupied output starts nothing
		assertFalse(g.isProcessing());
		assertEquals(1, in(g, 1).m_41613_());
		// Taking the output empties slot 3, and processing restarts at once with the remaining
		// inputs.
		h.clickSlot(p, 3, 0, ClickType.PICKUP);
		assertEquals(result, p.f_36096_.m_142621_().m_41720_());
		assertTrue(g.isProcessing());
		h.clickSlot(p, 3, 0, ClickType.PICKUP); // the output slot refuses the carried stack
		assertTrue(in(g, 3).m_41619_());
		// The carried output is put down in menu slot 35, which is hotbar slot 4.
		h.clickSlot(p, 35, 0, ClickType.PICKUP);
		h.tick(10);
		h.clickSlot(p, 1, 0, ClickType.PICKUP); // the pearl is pulled out mid-way
		h.tick(1);
		// Removing an input stops the trade without consuming anything, so the emeralds stay at 3.
		assertFalse(g.isProcessing());
		assertEquals(3, in(g, 0).m_41613_());
		// With the pearl back, a full 20 ticks are needed again because the earlier 10 ticks count
		// for nothing; the trade then takes the emeralds from 3 to 1.
		h.clickSlot(p, 1, 0, ClickType.PICKUP);
		h.tick(19);
		assertTrue(in(g, 3).m_41619_());
		h.tick(1);
		assertEquals(1, in(g, 0).m_41613_());
		assertFalse(in(g, 3).m_41619_());
	}

	@Test
	void aTradeSavedMidWayStartsAgainAndCompletesAfterLoading() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 1.5);
		// Stacks set directly, without a menu, still start processing.
		g.getInventory().setStackInSlot(0, new ItemStack(Items.f_42616_, 5));
		g.getInventory().setStackInSlot(1, new ItemStack(AllInOneModItems.PEARL.get(), 2));
		h.tick(10);
		assertTrue(g.isProcessing());
		// The loaded copy replaces the original after 10 of the 20 ticks; 21 more ticks are enough
		// for a whole trade, which leaves 3 emeralds and a result.
		GoblinMercenaryEntity loaded = AllInOneModEntities.GOBLIN_MERCENARY.get().m_20615_(h.overworld());
		loaded.m_20258_(g.m_20240_(new CompoundTag()));
		g.m_146870_();
		h.overworld().m_7967_(loaded);
		h.tick(21);
		assertEquals(3, in(loaded, 0).m_41613_());
		assertFalse(in(loaded, 3).m_41619_());
	}

	@Test
	void theRealResultComesByItsChanceElseAFakeOneByWeight() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 1.5);
		h.interact(p, HAND, g);
		// 64 emeralds pay for exactly 32 trades at 2 each.
		place(h, p, new ItemStack(Items.f_42616_, 64), 0);
		for (int i = 0; i < 32; i++) { // pearls stack to 16
			// Each trade takes one pearl, so a 16-stack lasts 16 trades and is refilled at i = 0
			// and i = 16.
			if (i % 16 == 0)
				place(h, p, new ItemStack(AllInOneModItems.PEARL.get(), 16), 1);
			h.tick(20);
			// Shift-clicking the output sends it to the player's inventory and frees slot 3 for
			// the next trade.
			h.clickSlot(p, 3, 0, ClickType.QUICK_MOVE);
		}
		// The real result comes as two amber, so halving the amber count gives the number of real
		// results.
		int real = count(p, AllInOneModItems.AMBER.get()) / 2, heavy = count(p, AllInOneModItems.RAW_FLINT.get()), light = count(p, AllInOneModItems.BAT_WING.get());
		assertEquals(32, real + heavy + light);
		// Over 32 trades, the real count must fall between 10 and 22, and the heavier fake must
		// come more often than the lighter one.
		assertTrue(real >= 10 && real <= 22 && heavy > light, real + " " + heavy + " " + light);
	}

	@Test
	void inputsInTheWrongSlotsStartNoTrade() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 1.5);
		h.interact(p, HAND, g);
		// The pearl goes into slot 0 and the emeralds into slot 1, the reverse of a trade's
		// layout.
		place(h, p, new ItemStack(AllInOneModItems.PEARL.get()), 0);
		place(h, p, new ItemStack(Items.f_42616_, 2), 1);
		h.tick(40);
		assertFalse(g.isProcessing());
		assertTrue(in(g, 3).m_41619_());
		assertEquals(2, in(g, 1).m_41613_());
	}

	@Test
	void theMenuQuickMovesSyncsProgressToTheScreenAndClosesBeyondEightBlocks() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 1.5);
		h.interact(p, HAND, g);
		List<Slot> slots = p.f_36096_.f_38839_;
		// The 40 slots are the goblin's 0 to 3, then 27 main inventory slots, then 9 hotbar slots
		// at 31 to 39.
		assertEquals(40, slots.size());
		// Screen positions of slots 0, 2, 3, 4 and 39, as x, y pairs.
		assertEquals(List.of(40, 25, 94, 25, 148, 25, 22, 70, 166, 128), List.of(slots.get(0).f_40220_, slots.get(0).f_40221_, slots.get(2).f_40220_,
				slots.get(2).f_40221_, slots.get(3).f_40220_, slots.get(3).f_40221_, slots.get(4).f_40220_, slots.get(4).f_40221_, slots.get(39).f_40220_, slots.get(39).f_40221_));
		ItemStack[] offered = {new ItemStack(Items.f_42616_, 2), new ItemStack(AllInOneModItems.PEARL.get()), new ItemStack(AllInOneModItems.AMBER.get()),
				new ItemStack(AllInOneModItems.BAT_WING.get())};
		// Each stack is put in hotbar slot 0 and shift-clicked: emeralds, pearl and amber fill
		// slots 0, 1 and 2, while the bat wing finds no input slot and stays.
		for (ItemStack stack : offered) {
			p.m_150109_().m_6836_(0, stack);
			h.clickSlot(p, 31, 0, ClickType.QUICK_MOVE);
		}
		assertEquals(List.of(Items.f_42616_, AllInOneModItems.PEARL.get(), AllInOneModItems.AMBER.get(), Items.f_41852_),
				List.of(in(g, 0).m_41720_(), in(g, 1).m_41720_(), in(g, 2).m_41720_(), in(g, 3).m_41720_()));
		assertEquals(AllInOneModItems.BAT_WING.get(), p.m_150109_().m_8020_(0).m_41720_()); // never into the output
		h.clickSlot(p, 2, 0, ClickType.QUICK_MOVE); // back to the player, from the end of the hotbar
		assertEquals(AllInOneModItems.AMBER.get(), p.m_150109_().m_8020_(8).m_41720_());
		// With the amber gone, the emeralds and pearl left in slots 0 and 1 are enough to trade.
		assertTrue(g.isProcessing());
		h.tick(10);
		GoblinMercenaryGuiMenu client = (GoblinMercenaryGuiMenu) ClientMenus.clientMenu();
		assertTrue(client.isProcessing());
		assertEquals(8 / 20f, client.getProgress(), 1e-6); // sent each player tick, as read from the goblin a tick before
		GoblinMercenaryGuiScreen screen = (GoblinMercenaryGuiScreen) h.client().f_91080_;
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		// The progress bar is the draw call coloured 0xFF32CD32; its first and third arguments are
		// the bar's left and right x.
		List<Object> bar = graphics.drawn().stream().filter(d -> d.args().contains(0xFF32CD32)).findFirst().orElseThrow().args();
		assertEquals(9, (int) bar.get(2) - (int) bar.get(0)); // 8/20 of 24 pixels
		// Once the player is 9 blocks away, one tick closes the menu on both server and client and
		// ends the following.
		p.m_6034_(g.m_20185_() + 9, p.m_20186_(), p.m_20189_());
		h.tick(1);
		assertNull(p.f_36096_);
		assertNull(h.client().f_91080_);
		assertFalse(g.shouldFollowPlayer());
	}

	@Test
	void whileItsMenuIsOpenItFollowsThePlayerAndStopsWhenItCloses() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 1.5);
		h.interact(p, HAND, g);
		// The player steps 6 blocks west; 60 ticks later the goblin has followed to within 3
		// blocks.
		p.m_6034_(p.m_20185_() - 6, p.m_20186_(), p.m_20189_());
		h.tick(60);
		assertTrue(flatDistance(g, p) < 3, "distance " + flatDistance(g, p));
		assertSame(p, g.getPlayerToFollow());
		// Closing the menu clears the followed player.
		h.closeMenu(p);
		assertFalse(g.shouldFollowPlayer());
		assertNull(g.getPlayerToFollow());
	}

	@Test
	void hitByAPlayerItPanicsFleesAndRefusesTradesUntilItCalmsDown() {
		Host h = Host.start();
		// A 49 by 49 floor at y 63 gives the fleeing goblin ground to run on.
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				h.overworld().m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 2);
		h.attack(p, g);
		// It takes no target after the hit, and while panicking it refuses to open its menu.
		assertNull(g.m_5448_());
		assertEquals(InteractionResult.PASS, h.interact(p, HAND, g));
		assertNull(p.f_36096_);
		h.tick(10);
		// After 10 ticks it flees at 0.65, up from its base of 0.4; by tick 70 it is more than 10
		// blocks away, and by tick 230 it trades again.
		assertEquals(0.65, g.m_21133_(Attributes.f_22279_), 1e-9);
		h.tick(60);
		assertTrue(flatDistance(g, p) > 10, "distance " + flatDistance(g, p));
		h.tick(160);
		assertEquals(InteractionResult.SUCCESS, h.interact(p, HAND, g));
	}

	@Test
	void itCalmsDownWhenItsAttackerDiesBeforeOrWhileItFlees() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 2);
		Zombie early = zombieHits(h, g);
		// The zombie is killed 3 ticks after its hit, and 10 ticks later the goblin trades.
		h.tick(3);
		early.m_6469_(early.m_269291_().m_269425_(), 100.0F); // before the panic delay ends
		h.tick(10);
		assertEquals(InteractionResult.SUCCESS, h.interact(p, HAND, g));
		Zombie late = zombieHits(h, g);
		// 20 ticks after the second hit it is fleeing and refuses; once that zombie dies it trades
		// again within 2 ticks.
		h.tick(20);
		assertEquals(InteractionResult.PASS, h.interact(p, HAND, g));
		late.m_6469_(late.m_269291_().m_269425_(), 100.0F); // while it flees
		h.tick(2);
		assertEquals(InteractionResult.SUCCESS, h.interact(p, HAND, g));
	}

	@Test
	void loadedInPanicWithItsAttackerGoneItCalmsDown() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 2);
		Zombie zombie = zombieHits(h, g);
		h.tick(12);
		GoblinMercenaryEntity loaded = AllInOneModEntities.GOBLIN_MERCENARY.get().m_20615_(h.overworld());
		loaded.m_20258_(g.m_20240_(new CompoundTag()));
		// The original and the zombie are both gone before the copy joins, so the copy loads in
		// panic with an attacker it cannot find.
		g.m_146870_();
		zombie.m_146870_();
		h.overworld().m_7967_(loaded);
		// Right after loading it still refuses; after one tick without its attacker it calms down.
		assertEquals(InteractionResult.PASS, h.interact(p, HAND, loaded));
		h.tick(1);
		assertEquals(InteractionResult.SUCCESS, h.interact(p, HAND, loaded));
	}

	@Test
	void damageWithoutALivingCauseCausesNoPanic() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 2);
		// An 8-block fall hurts it with no living cause, so its speed stays at the base 0.4 and it
		// still trades.
		assertTrue(h.fall(g, 8));
		h.tick(12);
		assertEquals(0.4, g.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(InteractionResult.SUCCESS, h.interact(p, HAND, g));
	}

	@Test
	void itsStateSurvivesSaveAndLoadAndItsStacksDropWhenItDies() {
		Host h = Host.start();
		ServerPlayer p = h.joinPlayer();
		GoblinMercenaryEntity g = goblin(h, p, 3);
		List<Item> items = List.of(Items.f_42616_, AllInOneModItems.PEARL.get(), AllInOneModItems.AMBER.get(), AllInOneModItems.GLUE.get());
		// Slot i gets i + 1 of its item, so each dropped stack shows which slot it came from.
		for (int i = 0; i < 4; i++)
			g.getInventory().setStackInSlot(i, new ItemStack(items.get(i), i + 1));
		h.attack(p, g);
		h.tick(12);
		CompoundTag tag = g.m_20240_(new CompoundTag());
		assertTrue(tag.m_128471_("IsPanicking"));
		// The saved tag keeps the panic flag, a flee timer above 90 after 12 ticks, and the
		// player's UUID as the attacker.
		assertTrue(tag.m_128451_("FleeTimer") > 90);
		assertEquals(p.m_20148_(), tag.m_128342_("LastAttackerUUID"));
		g.m_146870_();
		GoblinMercenaryEntity loaded = AllInOneModEntities.GOBLIN_MERCENARY.get().m_20615_(h.overworld());
		loaded.m_20258_(tag);
		// The copy is placed where the original stood.
		loaded.m_6034_(g.m_20185_(), g.m_20186_(), g.m_20189_());
		h.overworld().m_7967_(loaded);
		assertEquals(4, loaded.getInventory().getStackInSlot(3).m_41613_());
		assertEquals(InteractionResult.PASS, h.interact(p, HAND, loaded)); // still panicking
		h.tick(3);
		// With the attacker still in the level, 3 ticks after loading it has found the player
		// again and flees at 0.65.
		assertEquals(0.65, loaded.m_21133_(Attributes.f_22279_), 1e-9); // it found its attacker again and flees
		loaded.m_21153_(0.5F);
		h.attack(p, loaded);
		assertFalse(loaded.m_6084_());
		// Drops are read as id x count, in the order the level returns them, and must match the
		// four stacks in slot order with their counts intact.
		List<String> dropped = h.overworld().entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_())
				.map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()) + "x" + s.m_41613_()).collect(Collectors.toList());
		assertEquals(List.of("minecraft:emeraldx1", "all_in_one:pearlx2", "all_in_one:amberx3", "all_in_one:gluex4"), dropped);
	}

	/**
	 * Turns a trade into its time, inputs and results, with each result as id, count, chance and
	 * real or fake, so two copies can be compared as one string.
	 */
	private static String describe(GoblinMercenaryTradesRecipe r) {
		return r.getProcessTime() + " " + r.getInputs().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()) + "x" + s.m_41613_()).toList() + " "
				+ r.getResults().stream().map(e -> ForgeRegistries.ITEMS.getKey(e.stack.m_41720_()) + "x" + e.stack.m_41613_() + "@" + e.chance + (e.isReal ? "real" : "fake")).toList();
	}

	@Test
	void tradeFilesLoadThroughTheSerializerAndReachTheClientUnchanged() {
		Host h = Host.start();
		List<GoblinMercenaryTradesRecipe> trades = h.recipes().m_44013_(GoblinMercenaryTradesRecipe.Type.INSTANCE);
		// Three trades come with the mod and one comes from a test namespace; a further test
		// recipe without results is skipped, as checked at the end.
		assertEquals(Set.of("all_in_one:goblin_trade_raw_silver", "all_in_one:goblin_trade_ardent_ruby", "all_in_one:goblin_trade_backpack", "goblin_test:coin_flip"),
				trades.stream().map(r -> r.m_6423_().toString()).collect(Collectors.toSet()));
		GoblinMercenaryTradesRecipe backpack = (GoblinMercenaryTradesRecipe) h.recipes().m_44043_(new ResourceLocation("all_in_one:goblin_trade_backpack")).orElseThrow();
		// The backpack trade has time 200, six capybara hide and one glue, an empty third input,
		// and one backpack as a certain real result.
		assertEquals("200 [all_in_one:capybara_hidex6, all_in_one:gluex1, minecraft:airx0] [all_in_one:mercenary_goblins_backpackx1@1.0real]", describe(backpack));
		for (GoblinMercenaryTradesRecipe trade : trades) {
			// Each trade looked up in the client level's recipes is a separate object that
			// describes the same, so sending it to the client keeps every field.
			GoblinMercenaryTradesRecipe synced = (GoblinMercenaryTradesRecipe) h.client().f_91073_.m_7465_().m_44043_(trade.m_6423_()).orElseThrow();
			assertNotSame(trade, synced);
			assertEquals(describe(trade), describe(synced));
		}
		// The loader records why it skipped goblin_test:no_results, and that reason mentions
		// results.
		assertTrue(DataLoader.skippedRecipes().get(new ResourceLocation("goblin_test:no_results")).contains("results"));
	}

	@Test
	void jeiListsTheTradesWithTheirChances() {
		Host h = Host.start();
		StandinJei jei = h.jei();
		List<GoblinMercenaryTradesRecipe> listed = jei.recipes(AllInOneModJeiPlugin.GoblinMercenaryTrades_Type);
		// JEI lists exactly the trades the recipe manager holds, with the spawn egg as the
		// catalyst.
		assertEquals(h.recipes().m_44013_(GoblinMercenaryTradesRecipe.Type.INSTANCE).stream().map(r -> r.m_6423_()).collect(Collectors.toSet()),
				listed.stream().map(r -> r.m_6423_()).collect(Collectors.toSet()));
		assertEquals(AllInOneModItems.GOBLIN_MERCENARY_SPAWN_EGG.get(), jei.catalysts(AllInOneModJeiPlugin.GoblinMercenaryTrades_Type).get(0).m_41720_());
		@SuppressWarnings("unchecked")
		IRecipeCategory<GoblinMercenaryTradesRecipe> category = (IRecipeCategory<GoblinMercenaryTradesRecipe>) jei.categories().stream()
				.filter(c -> c.getRecipeType() == AllInOneModJeiPlugin.GoblinMercenaryTrades_Type).findFirst().orElseThrow();
		GoblinMercenaryTradesRecipe ruby = listed.stream().filter(r -> r.m_6423_().m_135815_().equals("goblin_trade_ardent_ruby")).findFirst().orElseThrow();
		List<JeiSlot> slots = StandinJei.layout(category, ruby);
		// The ruby trade is laid out in four slots; slot 1's tooltip shows its quantity of 2, and
		// slot 3 holds the ruby result.
		assertEquals(4, slots.size());
		assertEquals("Quantity: 2", slots.get(1).tooltip(0).get(1).getString());
		List<String> output = slots.get(3).tooltip(0).stream().map(Component::getString).toList();
		assertEquals(AllInOneModItems.ARDENT_RUBY.get(), slots.get(3).stacks().get(0).m_41720_());
		assertEquals("Time: 20 s", output.get(1));
		// The output tooltip shows the time, the real result at 25% and a fake of two items at
		// 300%.
		assertTrue(output.get(3).endsWith("(real, 25%)") && output.get(4).startsWith("2x ") && output.get(4).endsWith("(fake, 300%)"), output.toString());
	}
}
