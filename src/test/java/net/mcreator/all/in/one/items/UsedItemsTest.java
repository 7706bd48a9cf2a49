/*
 * Tests the mod's usable items: badges, foods, drinks, glue, lassos, blue lamps, the staff of
 * confinement, the enchiridion, the fusion staff and the astral plane clock. For each test, the
 * field initializers call Host.start(), take the overworld and join one player. Each test holds a
 * stack, drives use, interaction and ticks, then checks effects, stack counts, damage, cooldowns,
 * spawned or removed entities and sounds recorded by the level. Timed uses are pinned by ticking
 * one tick short of the expected time, asserting nothing happened, then ticking once more.
 */
package net.mcreator.all.in.one.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.all.in.one.entity.BlueHorseEntity;
import net.mcreator.all.in.one.init.AllInOneModBlocks;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.item.StaffOfConfinementItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.StandinServer;

class UsedItemsTest {
	private final Host h = Host.start();
	private final ServerLevel level = h.overworld();
	private final ServerPlayer p = h.joinPlayer();

	/**
	 * Puts a new stack of count items in the main hand and returns that same created stack; tests
	 * later read its count or damage.
	 */
	private ItemStack hold(RegistryObject<Item> item, int count) {
		ItemStack stack = new ItemStack(item.get(), count);
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * Returns -1 when the player has no instance of the effect. Otherwise the flag chooses
	 * m_19564_ when true and m_19557_ when false, so one helper covers both the absent case and
	 * the two values.
	 */
	private int effect(MobEffect effect, boolean amplifier) {
		MobEffectInstance i = p.m_21124_(effect);
		return i == null ? -1 : amplifier ? i.m_19564_() : i.m_19557_();
	}

	/**
	 * Creates the entity from its registered type, positions it and adds it to the level. T lets
	 * callers keep the concrete type, such as BlueHorseEntity, without a cast.
	 */
	private <T extends Entity> T spawn(RegistryObject<? extends net.minecraft.world.entity.EntityType<T>> type, double x, double y, double z) {
		T e = type.get().m_20615_(level);
		e.m_6034_(x, y, z);
		level.m_7967_(e);
		return e;
	}

	/**
	 * Matches by identity against every sound the level recorded, so it shows only that the sound
	 * played at some point in the test, not when or how often.
	 */
	private boolean played(net.minecraft.sounds.SoundEvent sound) {
		return level.sounds().stream().anyMatch(s -> s.sound() == sound);
	}

	@Test
	void badgesAreConsumedForTheirEffect() {
		// Using one badge from a stack of 2 leaves 1 and gives f_19598_ for 12000 ticks at
		// amplifier 2. A single badge then empties the hand.
		ItemStack haste = hold(AllInOneModItems.HASTE_BADGE_3, 2);
		h.useItem(p, InteractionHand.MAIN_HAND);
		assertEquals(1, haste.m_41613_());
		assertEquals(12000, effect(MobEffects.f_19598_, false));
		assertEquals(2, effect(MobEffects.f_19598_, true));
		assertTrue(played(SoundEvents.f_12275_));
		hold(AllInOneModItems.NIGHT_VISION_BADGE_1, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		assertTrue(p.m_21205_().m_41619_());
		assertEquals(2400, effect(MobEffects.f_19611_, false));
	}

	@Test
	void foodsFeedOverTheirUseTimeAndGiveTheirEffects() {
		// Starts the player at food level 2, so the apple can be eaten and its gain is measurable.
		p.m_36324_().m_38705_(2);
		ItemStack apple = hold(AllInOneModItems.BLOOD_SAP_APPLE, 3);
		h.useItem(p, InteractionHand.MAIN_HAND);
		// After 31 ticks nothing is applied yet; the 32nd tick finishes eating.
		h.tick(31);
		assertEquals(-1, effect(MobEffects.f_19605_, false));
		h.tick(1);
		assertEquals(2, apple.m_41613_());
		assertTrue(played(SoundEvents.f_11912_));
		// 2 + 4 = 6: the apple restores 4 food.
		assertEquals(6, p.m_36324_().m_38702_());
		assertEquals(400, effect(MobEffects.f_19605_, false));
		// Expected food level for each entry of others, by index. Each food starts from 0, so the
		// result equals that food's own value.
		int[][] foods = {{4}, {4}, {4}, {3}, {8}};
		List<RegistryObject<Item>> others = List.of(AllInOneModItems.TETO_PEAR, AllInOneModItems.NERU_PEAR, AllInOneModItems.HATSUNE_PEAR, AllInOneModItems.CAPYBARA_MEAT,
				AllInOneModItems.COOKED_CAPYBARA_MEAT);
		for (int i = 0; i < others.size(); i++) {
			p.m_36324_().m_38705_(0);
			hold(others.get(i), 1);
			h.useItem(p, InteractionHand.MAIN_HAND);
			h.tick(32);
			assertEquals(foods[i][0], p.m_36324_().m_38702_(), others.get(i).getId().toString());
			assertTrue(p.m_21205_().m_41619_());
		}
	}

	@Test
	void effectBottlesAreDrunkIntoAGlassBottle() {
		hold(AllInOneModItems.BLOOD_SAP_BOTTLE, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		h.tick(32);
		// Drinking a single bottle replaces the held stack with Items.f_42590_.
		assertEquals(2, effect(MobEffects.f_19605_, true));
		assertSame(Items.f_42590_, p.m_21205_().m_41720_());
		ItemStack essence = hold(AllInOneModItems.PURE_ESSENCE_BOTTLE, 2);
		h.useItem(p, InteractionHand.MAIN_HAND);
		h.tick(32);
		assertEquals(4, effect(MobEffects.f_19617_, true));
		assertEquals(4, effect(MobEffects.f_19616_, true));
		assertEquals(1, essence.m_41613_());
		// From a stack of 2, the held stack drops to 1, and the empty bottle must sit in some
		// other inventory stack.
		assertTrue(p.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == Items.f_42590_ && s != essence));
	}

	@Test
	void drinksFillHungerAndAreUsedUpOutsideCreative() {
		// From food level 4, the wine must bring the player to 20.
		p.m_36324_().m_38705_(4);
		ItemStack wine = hold(AllInOneModItems.WINE, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		h.tick(32);
		assertEquals(20, p.m_36324_().m_38702_());
		assertEquals(1, effect(MobEffects.f_19604_, true));
		assertEquals(0, effect(MobEffects.f_19600_, true));
		assertTrue(wine.m_41619_());
		p.m_36324_().m_38705_(10);
		ItemStack guarana = hold(AllInOneModItems.GUARANA_JESUS, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		h.tick(32);
		assertEquals(400, effect(MobEffects.f_19619_, false));
		assertTrue(guarana.m_41619_());
		// In creative mode the same drink is not used up, so the count stays 1.
		p.setCreative(true);
		ItemStack kept = hold(AllInOneModItems.WINE, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		h.tick(32);
		assertEquals(1, kept.m_41613_());
	}

	@Test
	void aDrinkWhileFullIsRefused() {
		hold(AllInOneModItems.WINE, 1);
		// Use must return FAIL and must not start using the item, so even after 32 ticks no effect
		// appears.
		assertEquals(InteractionResult.FAIL, h.useItem(p, InteractionHand.MAIN_HAND).m_19089_());
		assertFalse(p.m_6117_());
		h.tick(32);
		assertEquals(-1, effect(MobEffects.f_19604_, false));
	}

	@Test
	void glueStaysInTheGridLosingDurabilityUntilItsLast() {
		// Glue in slot 0 of a 9-slot grid. Each taken result adds one damage, so 63 crafts leave
		// it at 63 damage, and the 64th removes it.
		SimpleContainer grid = new SimpleContainer(9);
		grid.m_6836_(0, new ItemStack(AllInOneModItems.GLUE.get()));
		for (int craft = 1; craft <= 63; craft++)
			h.takeCraftingResult(p, grid, new ItemStack(AllInOneModItems.GLUE.get()));
		assertSame(AllInOneModItems.GLUE.get(), grid.m_8020_(0).m_41720_());
		assertEquals(63, grid.m_8020_(0).m_41773_());
		h.takeCraftingResult(p, grid, new ItemStack(AllInOneModItems.GLUE.get()));
		assertTrue(grid.m_8020_(0).m_41619_());
		// The glue stack must get no enchanting table options.
		assertEquals(List.of(), h.enchantingTableOptions(new ItemStack(AllInOneModItems.GLUE.get())));
	}

	@Test
	void lassosCaptureAMobAndReleaseItWithItsData() {
		Entity capybara = spawn(AllInOneModEntities.CAPYBARA, 2, 64, 0);
		((LivingEntity) capybara).m_21153_(5.0F);
		ItemStack lasso = hold(AllInOneModItems.GOLDEN_LASSO, 1);
		assertEquals(InteractionResult.SUCCESS, h.interact(p, InteractionHand.MAIN_HAND, capybara));
		assertTrue(capybara.m_213877_());
		assertTrue(lasso.m_41720_().m_5812_(lasso));
		// The lasso stores the captured entity's type id in its tag, and the second tooltip line
		// carries the entity's translation key.
		assertEquals("all_in_one:capybara", lasso.m_41783_().m_128461_("EntityType"));
		assertTrue(h.tooltip(lasso).get(1).toString().contains("entity.all_in_one.capybara"));
		Entity second = spawn(AllInOneModEntities.CAPYBARA, 3, 64, 0);
		// While the lasso holds a mob, a second mob is refused with PASS and stays in the level.
		assertEquals(InteractionResult.PASS, h.interact(p, InteractionHand.MAIN_HAND, second));
		assertFalse(second.m_213877_());
		level.m_7731_(new BlockPos(5, 63, 5), Blocks.f_50069_.m_49966_(), 3);
		// Using the lasso on the top face of the block at (5, 63, 5) releases the mob on top of
		// it, at (5, 64, 5).
		assertEquals(InteractionResult.SUCCESS, h.useItemOn(p, InteractionHand.MAIN_HAND, new BlockPos(5, 63, 5), Direction.UP));
		// Searches by the original's UUID and skips removed entities, so the captured original
		// cannot satisfy the search.
		LivingEntity back = (LivingEntity) level.entities().stream().filter(e -> e.m_20148_().equals(capybara.m_20148_()) && !e.m_213877_()).findFirst().orElseThrow();
		assertEquals(5.0F, back.m_21223_());
		assertEquals(new BlockPos(5, 64, 5), back.m_20183_());
		assertFalse(lasso.m_41720_().m_5812_(lasso));
		assertTrue(played(SoundEvents.f_11941_));
	}

	@Test
	void goldenLassoRefusesHostilesAndCursedLassoTakesThem() {
		Entity draugr = spawn(AllInOneModEntities.DRAUGR, 2, 64, 0);
		ItemStack golden = hold(AllInOneModItems.GOLDEN_LASSO, 1);
		// The golden lasso refuses the draugr and creates no tag on the stack; the cursed lasso
		// then captures it.
		assertEquals(InteractionResult.PASS, h.interact(p, InteractionHand.MAIN_HAND, draugr));
		assertFalse(draugr.m_213877_());
		assertNull(golden.m_41783_());
		hold(AllInOneModItems.CURSED_LASSO, 1);
		assertEquals(InteractionResult.SUCCESS, h.interact(p, InteractionHand.MAIN_HAND, draugr));
		assertTrue(draugr.m_213877_());
	}

	@Test
	void blueLampsBottleAHorseAndReleaseItWhereThePlayerLooks() {
		BlueHorseEntity horse = spawn(AllInOneModEntities.BLUE_HORSE, 2, 64, 0);
		horse.m_21153_(7.0F);
		hold(AllInOneModItems.UNLIT_BLUE_LAMP, 1);
		// Bottling returns CONSUME, removes the horse and swaps the held item for a lit lamp that
		// stores the horse's UUID. The lit lamp is put on cooldown.
		assertEquals(InteractionResult.CONSUME, h.interact(p, InteractionHand.MAIN_HAND, horse));
		assertTrue(horse.m_213877_());
		ItemStack lit = p.m_21205_();
		assertSame(AllInOneModItems.LIT_BLUE_LAMP.get(), lit.m_41720_());
		assertEquals(horse.m_20148_(), lit.m_41783_().m_128342_("UUID"));
		assertTrue(p.m_36335_().m_41519_(AllInOneModItems.LIT_BLUE_LAMP.get()));
		// 20 ticks pass before release. With a pitch of 90 and a block placed below the player,
		// the horse reappears at the player's own position with the same UUID and 7 health. The
		// lamp reverts to unlit, now on cooldown.
		h.tick(20);
		p.m_146926_(90.0F);
		level.m_7731_(p.m_20183_().m_7495_(), Blocks.f_50069_.m_49966_(), 3);
		h.useItem(p, InteractionHand.MAIN_HAND);
		BlueHorseEntity back = (BlueHorseEntity) level.entities().stream().filter(e -> e instanceof BlueHorseEntity && !e.m_213877_()).findFirst().orElseThrow();
		assertEquals(horse.m_20148_(), back.m_20148_());
		assertEquals(7.0F, back.m_21223_());
		assertEquals(p.m_20183_(), back.m_20183_());
		assertSame(AllInOneModItems.UNLIT_BLUE_LAMP.get(), p.m_21205_().m_41720_());
		assertTrue(p.m_36335_().m_41519_(AllInOneModItems.UNLIT_BLUE_LAMP.get()));
	}

	@Test
	void aLampRefusesAHorseWithARider() {
		BlueHorseEntity horse = spawn(AllInOneModEntities.BLUE_HORSE, 2, 64, 0);
		Entity rider = spawn(AllInOneModEntities.CAPYBARA, 2, 65, 0);
		// The capybara is mounted on the horse, so the lamp must return PASS, leave the horse and
		// stay unlit.
		rider.m_20329_(horse);
		hold(AllInOneModItems.UNLIT_BLUE_LAMP, 1);
		assertEquals(InteractionResult.PASS, h.interact(p, InteractionHand.MAIN_HAND, horse));
		assertFalse(horse.m_213877_());
		assertSame(AllInOneModItems.UNLIT_BLUE_LAMP.get(), p.m_21205_().m_41720_());
	}

	/**
	 * Sets every position of the inclusive box from the first corner to the second corner, with
	 * flag 2.
	 */
	private void fill(ServerLevel in, int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) {
		for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)))
			in.m_7731_(pos.m_7949_(), state, 2);
	}

	@Test
	void staffOfConfinementThrowsAnEggThatTurnsAMobIntoItsSpawnEgg() {
		// A freshly constructed EggItem in slot 5, not the registered egg, serves as ammunition;
		// one of the 2 must be used.
		ItemStack egg = new ItemStack(new EggItem(new Item.Properties()), 2);
		p.m_150109_().m_6836_(5, egg);
		ItemStack staff = hold(AllInOneModItems.STAFF_OF_CONFINEMENT, 1);
		Entity capybara = spawn(AllInOneModEntities.CAPYBARA, 0.5, 64, 3.0);
		// Pitch 30 aims the throw toward the capybara at z 3. After 5 ticks it must be gone and a
		// capybara spawn egg item must lie in the level.
		p.m_146926_(30.0F);
		assertEquals(InteractionResult.SUCCESS, h.useItem(p, InteractionHand.MAIN_HAND).m_19089_());
		assertEquals(1, egg.m_41613_());
		assertEquals(1, staff.m_41773_());
		assertTrue(p.m_36335_().m_41519_(staff.m_41720_()));
		h.tick(5);
		assertTrue(capybara.m_213877_());
		assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == AllInOneModItems.CAPYBARA_SPAWN_EGG.get()));
		assertTrue(played(SoundEvents.f_11897_));
	}

	@Test
	void aThrownConfinementEggIsItsOwnEntityOnReloadAndOnTheClient() {
		p.m_150109_().m_6836_(5, new ItemStack(Items.f_42521_));
		hold(AllInOneModItems.STAFF_OF_CONFINEMENT, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		Entity thrown = level.entities().stream().filter(e -> e instanceof StaffOfConfinementItem.ThrownEncapsulationEggEntity).findFirst().orElseThrow();
		CompoundTag saved = new CompoundTag();
		// Saves the thrown egg into a tag, reads its id, and creates a new entity from the
		// entity-type registry. It must come back as the same class and also have a renderer.
		thrown.m_20223_(saved);
		Entity reloaded = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(saved.m_128461_("id"))).m_20615_(level);
		assertInstanceOf(StaffOfConfinementItem.ThrownEncapsulationEggEntity.class, reloaded);
		assertNotNull(h.renderer(thrown));
	}

	@Test
	void staffOfConfinementWithoutAnEggFails() {
		ItemStack staff = hold(AllInOneModItems.STAFF_OF_CONFINEMENT, 1);
		// With no egg available, use returns FAIL and plays the f_12533_ sound. It sets no
		// cooldown and adds no damage.
		assertEquals(InteractionResult.FAIL, h.useItem(p, InteractionHand.MAIN_HAND).m_19089_());
		assertTrue(played(SoundEvents.f_12533_));
		assertFalse(p.m_36335_().m_41519_(staff.m_41720_()));
		assertEquals(0, staff.m_41773_());
	}

	@Test
	void enchiridionCastsTheAbilityNearestItsSlot() {
		ItemStack book = hold(AllInOneModItems.ENCHIRIDION, 1);
		// Ability items sit in slots 2 and 6. The first use takes the slot-2 item, leaving 1 of 2,
		// and gives f_19611_ for 2400 ticks.
		p.m_150109_().m_6836_(2, new ItemStack(Items.f_42591_, 2));
		p.m_150109_().m_6836_(6, new ItemStack(Items.f_42613_, 1));
		h.useItem(p, InteractionHand.MAIN_HAND);
		assertEquals(2400, effect(MobEffects.f_19611_, false));
		assertEquals(1, p.m_150109_().m_8020_(2).m_41613_());
		// The cooldown is still on after 199 ticks and ends after 200.
		h.tick(199);
		assertTrue(p.m_36335_().m_41519_(book.m_41720_()));
		h.tick(1);
		// With slot 2 emptied, the next use takes the slot-6 item instead and spawns a
		// LargeFireball.
		p.m_150109_().m_6836_(2, ItemStack.f_41583_);
		h.useItem(p, InteractionHand.MAIN_HAND);
		assertTrue(p.m_150109_().m_8020_(6).m_41619_());
		assertTrue(level.entities().stream().anyMatch(e -> e instanceof net.minecraft.world.entity.projectile.LargeFireball));
	}

	@Test
	void enchiridionEyeOfEnderTeleportsAndShowsTheArrivalOnTheNextTick() {
		hold(AllInOneModItems.ENCHIRIDION, 1);
		p.m_150109_().m_6836_(1, new ItemStack(Items.f_42545_, 1));
		p.m_146926_(90.0F);
		// The player looks straight down at a block placed at (0, 63, 0). The slot-1 item is used
		// up at once, but the arrival sound is recorded only after one more tick.
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 2);
		h.useItem(p, InteractionHand.MAIN_HAND);
		assertTrue(p.m_150109_().m_8020_(1).m_41619_());
		assertFalse(played(SoundEvents.f_11852_));
		h.tick(1);
		assertTrue(played(SoundEvents.f_11852_));
	}

	@Test
	void enchiridionWithoutAbilityItemsOrASafeLandingDoesNothing() {
		ItemStack book = hold(AllInOneModItems.ENCHIRIDION, 1);
		// Without any ability item, use returns PASS.
		assertEquals(InteractionResult.PASS, h.useItem(p, InteractionHand.MAIN_HAND).m_19089_());
		p.m_150109_().m_6836_(1, new ItemStack(Items.f_42545_, 1));
		// With yaw 180 the player faces the column at x 0, z -2. That column is filled from y 54
		// to 76, with one air gap at y 65 backed by a block at z -3. Use must still return PASS,
		// keep the item, leave the player at (0, 64, 0) and set no cooldown.
		p.m_146922_(180.0F);
		fill(level, 0, 54, -2, 0, 76, -2, Blocks.f_50069_.m_49966_());
		level.m_7731_(new BlockPos(0, 65, -2), Blocks.f_50016_.m_49966_(), 2);
		level.m_7731_(new BlockPos(0, 65, -3), Blocks.f_50069_.m_49966_(), 2);
		assertEquals(InteractionResult.PASS, h.useItem(p, InteractionHand.MAIN_HAND).m_19089_());
		assertEquals(1, p.m_150109_().m_8020_(1).m_41613_());
		assertEquals(new BlockPos(0, 64, 0), p.m_20183_());
		assertFalse(p.m_36335_().m_41519_(book.m_41720_()));
	}

	@Test
	void fusionStaffHeldItsFullUseTimeTravelsToTetracoreaAndBack() {
		// Looks up the all_in_one:tetracorea level and builds a platform there at (0, 70, 0), plus
		// a block under the overworld spot at (0, 63, 0).
		ServerLevel tetracorea = h.server().m_129880_(StandinServer.dimension("all_in_one:tetracorea"));
		tetracorea.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50069_.m_49966_(), 2);
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 2);
		ItemStack staff = hold(AllInOneModItems.FUSION_STAFF, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		// After 79 ticks the player is still in the overworld; the 80th tick moves them onto the
		// platform at (0, 71, 0) and costs one durability point.
		h.tick(79);
		assertSame(level, p.m_9236_());
		h.tick(1);
		assertSame(tetracorea, p.m_9236_());
		assertEquals(new BlockPos(0, 71, 0), p.m_20183_());
		assertEquals(1, staff.m_41773_());
		// The trip must send exactly 6 sound packets over the player's connection.
		assertEquals(6, p.f_8906_.sent.stream().filter(x -> x instanceof ClientboundSoundPacket).count());
		// Another full 80-tick use brings the player back on top of (0, 63, 0) and raises the
		// damage to 2.
		h.useItem(p, InteractionHand.MAIN_HAND);
		h.tick(80);
		assertSame(level, p.m_9236_());
		assertEquals(new BlockPos(0, 64, 0), p.m_20183_());
		assertEquals(2, staff.m_41773_());
	}

	@Test
	void fusionStaffDoesNothingWhenTheDimensionIsMissingOrItIsReleasedEarly() {
		ItemStack staff = hold(AllInOneModItems.FUSION_STAFF, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		h.tick(40);
		// Releasing the use after 40 of the 80 ticks must not travel.
		h.releaseUseItem(p);
		h.tick(40);
		// With the dimension removed from the server's levels, even a full 80-tick use keeps the
		// player in place, and the staff takes no damage from either attempt.
		h.server().levels.remove(StandinServer.dimension("all_in_one:tetracorea"));
		h.useItem(p, InteractionHand.MAIN_HAND);
		h.tick(80);
		assertSame(level, p.m_9236_());
		assertEquals(0, staff.m_41773_());
	}

	/**
	 * Lays a 7x7 floor at y 63 and saplings at y 64 around the origin. The centre sapling spot is
	 * cleared to air, and the renewable dirt is placed at the given position.
	 */
	private void plantAround(BlockPos dirt) {
		fill(level, -3, 63, -3, 3, 63, 3, Blocks.f_50440_.m_49966_());
		fill(level, -3, 64, -3, 3, 64, 3, AllInOneModBlocks.BLOOD_BIRCH_SAPLING.get().m_49966_());
		level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50016_.m_49966_(), 2);
		level.m_7731_(dirt, AllInOneModBlocks.RENEWABLE_DIRT.get().m_49966_(), 3);
	}

	/**
	 * Counts the 49 positions at y 64 that are no longer a sapling or have a stage above 0. The
	 * air centre always counts, hence the - 1, so an untouched field gives 0.
	 */
	private long grownSaplings() {
		return java.util.stream.StreamSupport.stream(BlockPos.m_121940_(new BlockPos(-3, 64, -3), new BlockPos(3, 64, 3)).spliterator(), false)
				.filter(pos -> !(level.m_8055_(pos).m_60734_() instanceof SaplingBlock) || level.m_8055_(pos).m_61143_(SaplingBlock.f_55973_) > 0).count() - 1;
	}

	@Test
	void anActiveAstralPlaneClockSpeedsUpTicksAroundThePlayer() {
		// The dirt at x 8 lies outside the sapling area, so it is tested separately from growth.
		BlockPos dirt = new BlockPos(8, 64, 0);
		plantAround(dirt);
		ItemStack clock = hold(AllInOneModItems.ASTRAL_PLANE_CLOCK, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		// One use activates the clock, which is read back through m_5812_ and one sound played on
		// the client.
		assertTrue(clock.m_41720_().m_5812_(clock));
		assertEquals(1, h.client().m_91106_().played().size());
		// Moving the clock into inventory slot 20 and emptying the hand shows that it works from
		// the inventory. 143 ticks must then yield an Items.f_42329_ drop from the dirt and at
		// least one grown sapling.
		p.m_150109_().m_6836_(20, clock);
		p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		h.tick(143);
		assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == Items.f_42329_));
		assertTrue(grownSaplings() > 0);
	}

	@Test
	void anInactiveClockSpeedsUpNothing() {
		plantAround(new BlockPos(8, 64, 0));
		ItemStack clock = hold(AllInOneModItems.ASTRAL_PLANE_CLOCK, 1);
		h.useItem(p, InteractionHand.MAIN_HAND);
		// A second use switches the clock off again, so after 143 ticks no item entity exists and
		// no sapling has grown.
		h.useItem(p, InteractionHand.MAIN_HAND);
		assertFalse(clock.m_41720_().m_5812_(clock));
		h.tick(143);
		assertFalse(level.entities().stream().anyMatch(e -> e instanceof ItemEntity));
		assertEquals(0, grownSaplings());
	}
}
