/*
 * Tests each wearable accessory of the mod through Host's accessory slots. equipCurio returns the
 * slot name an item went into, or null when none is free, and unequipCurio takes it off. tick,
 * fall, post, pressKey and useItem drive the world. Each test gets its own Host, level and player
 * p from the field initialisers. Most tests equip an item, advance ticks, then check effects,
 * targets, positions, inventory or network records.
 */
package net.mcreator.all.in.one.curios;

import static net.mcreator.all.in.one.init.AllInOneModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import net.mcreator.all.in.one.init.AllInOneModKeyMappings;
import net.mcreator.all.in.one.world.inventory.MercenaryGoblinsBackpackGuiMenu;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.CurioRendering;
import standin.Host;
import standin.Network;

class CuriosAccessoriesTest {
	final Host h = Host.start();
	final ServerLevel level = h.overworld();
	final ServerPlayer p = h.joinPlayer();

	static ItemStack of(RegistryObject<Item> item) {
		return new ItemStack(item.get());
	}

	<T extends Mob> T spawn(EntityType<T> type, double dx, double dz) {
		// Creates the mob from its type, places it at p's height offset by dx and dz from p, and
		// adds it to the level.
		T mob = type.m_20615_(level);
		mob.m_6034_(p.m_20185_() + dx, p.m_20186_(), p.m_20189_() + dz);
		level.m_7967_(mob);
		return mob;
	}

	static MobEffectInstance effect(MobEffect effect) {
		// Every effect here is a 200-tick instance at amplifier 0. It is used both to give effects
		// and to probe whether m_7292_ accepts a new one.
		return new MobEffectInstance(effect, 200);
	}

	@Test
	void slotDataAndItemTagsDecideWhereEachAccessoryGoes() {
		assertEquals("necklace", h.equipCurio(p, of(CAT_PENDANT_NECKLACE)));
		assertEquals("ring", h.equipCurio(p, of(RING_OF_FIRE)));
		assertEquals("feet", h.equipCurio(p, of(BALL_AND_CHAIN)));
		assertNull(h.equipCurio(p, of(SLIME_PENDANT_NECKLACE)), "the one necklace slot is taken");
	}

	@Test
	void allayPendantPullsDroppedItemsToTheWearer() {
		ItemEntity loose = new ItemEntity(level, p.m_20185_() + 6, p.m_20186_(), p.m_20189_(), new ItemStack(Items.f_42415_));
		ItemEntity thrown = new ItemEntity(level, p.m_20185_() - 6, p.m_20186_(), p.m_20189_(), new ItemStack(Items.f_42415_));
		// The thrown item gets m_32010_(200), which the last assertion treats as pickup delay. It
		// must end exactly at p.x - 6 while the loose item at p.x + 6 is collected within 60
		// ticks.
		thrown.m_32010_(200);
		level.m_7967_(loose);
		level.m_7967_(thrown);
		h.tick(5);
		assertEquals(0, loose.m_20184_().f_82479_, "nobody wears the pendant yet");
		h.equipCurio(p, of(ALLAY_PENDANT_NECKLACE));
		h.tick(60);
		assertTrue(loose.m_213877_());
		assertTrue(p.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == Items.f_42415_));
		assertEquals(p.m_20185_() - 6, thrown.m_20185_(), 1e-9, "an item under pickup delay is skipped");
	}

	@Test
	void ancientScarabPendantClearsEffectsOfPlayersWithin16Blocks() {
		ServerPlayer near = h.joinPlayer(), far = h.joinPlayer();
		// near stands 10 blocks from p and far 20, on either side of the 16-block radius. far
		// keeps f_19596_ and can still take new effects, while p and near are wiped after one
		// tick.
		near.m_6034_(p.m_20185_() + 10, p.m_20186_(), p.m_20189_());
		far.m_6034_(p.m_20185_() + 20, p.m_20186_(), p.m_20189_());
		for (ServerPlayer q : List.of(p, near, far))
			q.m_7292_(effect(MobEffects.f_19596_));
		h.equipCurio(p, of(ANCIENT_SCARAB_PENDANT_NECKLACE));
		h.tick(1);
		assertTrue(p.m_21220_().isEmpty());
		assertTrue(near.m_21220_().isEmpty());
		assertFalse(near.m_7292_(effect(MobEffects.f_19605_)), "new effects are refused in the zone");
		assertTrue(far.m_21023_(MobEffects.f_19596_));
		assertTrue(far.m_7292_(effect(MobEffects.f_19605_)));
	}

	@Test
	void catPendantStopsFallDamageAndScaresCreepers() {
		ServerPlayer other = h.joinPlayer();
		h.equipCurio(p, of(CAT_PENDANT_NECKLACE));
		h.fall(p, 10);
		h.fall(other, 10);
		// Both players fall 10. The wearer keeps 20 health, while the other loses 7, which is 10
		// minus the 3 blocks vanilla fall damage ignores.
		assertEquals(20, p.m_21223_());
		assertEquals(13, other.m_21223_());
		Mob creeper = spawn(EntityType.f_20558_, 3, 0);
		creeper.m_6710_(p);
		assertNull(creeper.m_5448_());
		// The creeper starts 3 blocks east of p, so a path target at p.x + 11 lies 8 blocks beyond
		// its start, away from the wearer. A player without the pendant stays a valid target.
		assertEquals(p.m_20185_() + 11, creeper.m_21573_().getTargetPos().f_82479_, 1e-6, "runs 8 blocks further away");
		creeper.m_6710_(other);
		assertSame(other, creeper.m_5448_());
	}

	@Test
	void draugrPendantClearsFreezing() {
		h.equipCurio(p, of(DRAUGR_PENDANT_NECKLACE));
		p.m_146917_(100);
		h.tick(1);
		assertEquals(0, p.m_146888_());
	}

	@Test
	void endermanPendantCalmsEndermenAndTeleportsTheWearerAwayOnALowHealthHit() {
		h.equipCurio(p, of(ENDERMAN_PENDANT_NECKLACE));
		EnderMan enderman = spawn(EntityType.f_20566_, 0, 5);
		// Sets the enderman's y to p.m_20188_() minus its own m_20192_(), lining it up with p for
		// the first 100 ticks with the pendant and the next 100 without it.
		enderman.m_6034_(enderman.m_20185_(), p.m_20188_() - enderman.m_20192_(), enderman.m_20189_());
		h.tick(100);
		assertNull(enderman.m_5448_(), "looked in the eyes, but the pendant is an ender mask");
		h.unequipCurio(p, ENDERMAN_PENDANT_NECKLACE.get());
		h.tick(100);
		assertSame(p, enderman.m_5448_());
		enderman.m_146870_();
		h.equipCurio(p, of(ENDERMAN_PENDANT_NECKLACE));
		double x = p.m_20185_(), z = p.m_20189_();
		// With the 20-point maximum seen in the fall test, 30% is 6. Health 12 stays above it
		// after the 1-point hit and 5 falls below, so only the second hit teleports p and plays
		// f_11852_.
		p.m_21153_(12);
		assertTrue(p.m_6469_(p.m_269291_().m_269425_(), 1));
		assertEquals(x, p.m_20185_(), "health above 30%: no teleport");
		h.tick(20);
		p.m_21153_(5);
		p.m_6469_(p.m_269291_().m_269425_(), 1);
		// The sum of x and z is compared so that a move along either axis counts as a teleport.
		assertNotEquals(x + z, p.m_20185_() + p.m_20189_());
		assertTrue(level.sounds().stream().anyMatch(s -> s.sound() == SoundEvents.f_11852_));
	}

	@Test
	void ghastPendantGrantsFlightAndRevokesOnlyItsOwnGrant() {
		// The creative player also wears the pendant to show that taking it off only undoes flight
		// the pendant itself granted. That grant is tracked by the all_in_one:ghast_flight
		// persistent flag, which must be gone afterwards.
		ServerPlayer creative = h.joinPlayer();
		creative.setCreative(true);
		h.equipCurio(p, of(GHAST_PENDANT_NECKLACE));
		h.equipCurio(creative, of(GHAST_PENDANT_NECKLACE));
		h.tick(1);
		assertTrue(p.m_150110_().f_35936_);
		assertTrue(p.getPersistentData().m_128471_("all_in_one:ghast_flight"));
		// f_35935_ is forced true before unequipping, so the next check also proves removal clears
		// it for the survival player.
		p.m_150110_().f_35935_ = true;
		h.unequipCurio(p, GHAST_PENDANT_NECKLACE.get());
		h.unequipCurio(creative, GHAST_PENDANT_NECKLACE.get());
		h.tick(1);
		assertFalse(p.m_150110_().f_35936_ || p.m_150110_().f_35935_);
		assertFalse(p.getPersistentData().m_128441_("all_in_one:ghast_flight"));
		assertTrue(creative.m_150110_().f_35936_, "a creative player keeps flight");
		// logging in while wearing it grants flight at once
		h.equipCurio(p, of(GHAST_PENDANT_NECKLACE));
		// The login event is posted with no tick in between, so the flight it grants must come
		// from the login subscriber rather than the per-tick check.
		h.post(new PlayerEvent.PlayerLoggedInEvent(p));
		assertTrue(p.m_150110_().f_35936_);
	}

	@Test
	void shulkerPendantLevitatesTargetsAndStopsFallDamage() {
		Mob zombie = spawn(EntityType.f_20501_, 1, 0), other = spawn(EntityType.f_20501_, -1, 0);
		// other is hit before the pendant is worn and must not be affected later. Only the zombie
		// attacked while wearing it gets f_19620_, with m_19557_ reading 60.
		other.m_6469_(p.m_269291_().m_269075_(p), 1);
		h.equipCurio(p, of(SHULKER_PENDANT_NECKLACE));
		p.m_5706_(zombie);
		assertEquals(60, zombie.m_21124_(MobEffects.f_19620_).m_19557_());
		assertFalse(other.m_21023_(MobEffects.f_19620_));
		h.fall(p, 10);
		assertEquals(20, p.m_21223_());
	}

	@Test
	void slimePendantGivesJumpBoostAndRefusesNonBeneficialEffects() {
		// An effect held before equipping is removed at equip time with no tick needed. The
		// f_19603_ effect the pendant gives has amplifier 1.
		p.m_7292_(effect(MobEffects.f_19614_));
		h.equipCurio(p, of(SLIME_PENDANT_NECKLACE));
		assertEquals(1, p.m_21124_(MobEffects.f_19603_).m_19564_());
		assertFalse(p.m_21023_(MobEffects.f_19614_), "purged on equip");
		assertFalse(p.m_7292_(effect(MobEffects.f_19619_)), "neutral effects are refused too");
		assertTrue(p.m_7292_(effect(MobEffects.f_19596_)), "a beneficial effect passes");
		h.tick(1);
		assertTrue(p.m_21023_(MobEffects.f_19596_));
		h.unequipCurio(p, SLIME_PENDANT_NECKLACE.get());
		assertFalse(p.m_21023_(MobEffects.f_19603_));
		assertTrue(p.m_7292_(effect(MobEffects.f_19614_)));
	}

	@Test
	void spiderPendantWebsTheAttackedMob() {
		Mob zombie = spawn(EntityType.f_20501_, 2, 0);
		h.equipCurio(p, of(SPIDER_PENDANT_NECKLACE));
		p.m_5706_(zombie);
		// The Blocks.f_50033_ block is placed at the attacked zombie's own block position, along
		// with sound f_12432_.
		assertSame(Blocks.f_50033_, level.m_8055_(zombie.m_20183_()).m_60734_());
		assertTrue(level.sounds().stream().anyMatch(s -> s.sound() == SoundEvents.f_12432_));
	}

	@Test
	void villagerPendantGivesHeroOfTheVillageV() {
		h.equipCurio(p, of(VILLAGER_PENDANT_NECKLACE));
		h.tick(10);
		// Amplifier 4 is level V, since amplifiers count from 0. Unequipping removes the effect at
		// once, with no tick.
		assertEquals(4, p.m_21124_(MobEffects.f_19595_).m_19564_());
		h.unequipCurio(p, VILLAGER_PENDANT_NECKLACE.get());
		assertFalse(p.m_21023_(MobEffects.f_19595_));
	}

	@Test
	void zombiePendantCalmsUndeadUnlessHitAndTurnsKilledVillagers() {
		h.equipCurio(p, of(ZOMBIE_PENDANT_NECKLACE));
		Mob zombie = spawn(EntityType.f_20501_, 2, 0), creeper = spawn(EntityType.f_20558_, -2, 0);
		// While p wears the pendant, the undead zombie refuses p as a target but the creeper
		// accepts it. Once p attacks the zombie, it accepts p again.
		zombie.m_6710_(p);
		creeper.m_6710_(p);
		assertNull(zombie.m_5448_());
		assertSame(p, creeper.m_5448_(), "not undead");
		p.m_5706_(zombie);
		zombie.m_6710_(p);
		assertSame(p, zombie.m_5448_(), "the wearer hit it");

		Villager villager = spawn(EntityType.f_20492_, 0, 2);
		// Profession f_35593_ and level 2 must carry over to the zombie villager. It keeps the
		// villager's UUID and starts at full health even though the villager was at 1.
		villager.m_34375_(new VillagerData(VillagerType.f_35821_, VillagerProfession.f_35593_, 2));
		villager.m_21153_(1);
		p.m_5706_(villager);
		assertTrue(villager.m_213877_());
		ZombieVillager turned = (ZombieVillager) level.entities().stream().filter(e -> e instanceof ZombieVillager).findFirst().orElseThrow();
		assertEquals(villager.m_20148_(), turned.m_20148_());
		assertSame(VillagerProfession.f_35593_, turned.m_7141_().m_35571_());
		assertEquals(2, turned.m_7141_().m_35576_());
		assertEquals(turned.m_21233_(), turned.m_21223_());
	}

	@Test
	void onPeacefulAVillagerKilledByAWearerDiesNormally() {
		level.setDifficulty(Difficulty.PEACEFUL);
		h.equipCurio(p, of(ZOMBIE_PENDANT_NECKLACE));
		Villager villager = spawn(EntityType.f_20492_, 0, 2);
		villager.m_21153_(1);
		p.m_5706_(villager);
		assertTrue(villager.m_21224_());
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof ZombieVillager));
	}

	@Test
	void ringsGiveTheirEffectsWhileWornAndNatureAndEternityCleanse() {
		// Map.of has no fixed iteration order. Each round therefore gives the two probe effects
		// again and ends with p.m_21219_() instead of relying on what the previous ring left.
		Map<RegistryObject<Item>, List<MobEffect>> rings = Map.of(
				RING_OF_FIRE, List.of(MobEffects.f_19596_, MobEffects.f_19607_),
				RING_OF_NATURE, List.of(MobEffects.f_19611_),
				RING_OF_OCEAN, List.of(MobEffects.f_19608_, MobEffects.f_19593_),
				RING_OF_SKY, List.of(MobEffects.f_19603_, MobEffects.f_19591_),
				RING_OF_ETERNITY, List.of(MobEffects.f_19596_, MobEffects.f_19607_, MobEffects.f_19611_, MobEffects.f_19608_,
						MobEffects.f_19593_, MobEffects.f_19603_, MobEffects.f_19591_));
		rings.forEach((ring, effects) -> {
			p.m_7292_(effect(MobEffects.f_19614_));
			p.m_7292_(effect(MobEffects.f_19615_));
			h.equipCurio(p, of(ring));
			h.tick(1);
			for (MobEffect e : effects)
				assertTrue(p.m_21023_(e), ring.getId() + " " + e);
			boolean cleanses = ring == RING_OF_NATURE || ring == RING_OF_ETERNITY;
			// Both probe effects still present means no cleanse. Only RING_OF_NATURE and
			// RING_OF_ETERNITY must remove them within one tick.
			assertEquals(!cleanses, p.m_21023_(MobEffects.f_19614_) && p.m_21023_(MobEffects.f_19615_), ring.getId().toString());
			h.unequipCurio(p, ring.get());
			for (MobEffect e : effects)
				assertFalse(p.m_21023_(e), ring.getId() + " " + e);
			p.m_21219_();
		});
	}

	@Test
	void ballAndChainRefusesFloatyEffectsAndTheStrongestWornDecides() {
		// The plain chain removes f_19620_, refuses f_19591_ and passes f_19603_. Once the diamond
		// chain is also worn, f_19603_ is removed and refused while f_19596_ still passes, so the
		// stricter rule applies when both are worn.
		p.m_7292_(effect(MobEffects.f_19620_));
		h.equipCurio(p, of(BALL_AND_CHAIN));
		h.tick(1);
		assertFalse(p.m_21023_(MobEffects.f_19620_), "removed");
		assertFalse(p.m_7292_(effect(MobEffects.f_19591_)));
		assertTrue(p.m_7292_(effect(MobEffects.f_19603_)), "plain chain lets Jump Boost through");
		h.equipCurio(p, of(DIAMOND_BALL_AND_CHAIN));
		h.tick(1);
		assertFalse(p.m_21023_(MobEffects.f_19603_));
		assertFalse(p.m_7292_(effect(MobEffects.f_19603_)));
		assertTrue(p.m_7292_(effect(MobEffects.f_19596_)));
	}

	@Test
	void backpackKeyOpensTheWornMercenaryBackpackOnlyWhenWorn() {
		// The first press sends one network message and opens nothing. The second, with the
		// backpack in the back slot, opens the menu on the server for p and plays f_11678_. The
		// recorded screen can also build the same menu type from another player's inventory.
		h.pressKey(AllInOneModKeyMappings.OPEN_BACKPACK);
		assertEquals(1, Network.messages().size(), "the key press went to the server");
		assertNull(Network.lastOpenedScreen(), "no backpack worn: nothing opens");
		assertEquals("back", h.equipCurio(p, of(MERCENARY_GOBLINS_BACKPACK)));
		h.pressKey(AllInOneModKeyMappings.OPEN_BACKPACK);
		Network.OpenedScreen opened = Network.lastOpenedScreen();
		assertSame(p, opened.player());
		assertInstanceOf(MercenaryGoblinsBackpackGuiMenu.class, p.f_36096_);
		assertTrue(level.sounds().stream().anyMatch(s -> s.sound() == SoundEvents.f_11678_));
		assertInstanceOf(MercenaryGoblinsBackpackGuiMenu.class, opened.createClientMenu(h.joinPlayer().m_150109_()));
	}

	@Test
	void mercenaryBackpackKeepsItsContentsAndRefusesBackpacks() {
		p.m_21008_(InteractionHand.MAIN_HAND, of(MERCENARY_GOBLINS_BACKPACK));
		h.useItem(p, InteractionHand.MAIN_HAND);
		MercenaryGoblinsBackpackGuiMenu menu = (MercenaryGoblinsBackpackGuiMenu) p.f_36096_;
		// 156 menu slots. The bundle test below clicks slot 120 and finds the stack from inventory
		// index 9 gone, so 120 is the menu slot over that index.
		assertEquals(156, menu.f_38839_.size());
		menu.m_142503_(of(MERCENARY_GOBLINS_BACKPACK));
		// A left-click PICKUP on slot 0 while carrying a backpack must leave slot 0 empty.
		menu.m_150399_(0, 0, ClickType.PICKUP, p);
		assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_(), "no backpack inside a backpack");
		menu.m_142503_(new ItemStack(Items.f_42415_, 7));
		menu.m_150399_(5, 0, ClickType.PICKUP, p);
		// p.m_6915_() ends the menu. The hand item is then replaced by an m_41777_ copy, so the
		// reopened menu can only find the 7 diamonds in slot 5 through the stack's own data.
		p.m_6915_();
		p.m_21008_(InteractionHand.MAIN_HAND, p.m_21205_().m_41777_());
		h.useItem(p, InteractionHand.MAIN_HAND);
		assertEquals(7, ((MercenaryGoblinsBackpackGuiMenu) p.f_36096_).f_38839_.get(5).m_7993_().m_41613_(), "read back from the item's NBT");
	}

	@Test
	void backpackRenderersDrawTheirModelsOnTheWearer() {
		ServerPlayer other = h.joinPlayer();
		h.equipCurio(p, of(MERCENARY_GOBLINS_BACKPACK));
		h.equipCurio(other, of(HULDUFOLK_BACKPACK));
		h.equipCurio(other, of(RING_OF_FIRE));
		List<CurioRendering.Drawn> merc = h.renderCurios(p), huld = h.renderCurios(other);
		// other wears a backpack and a ring, but only the backpack draws. The cube counts 6 and 4,
		// together with the texture paths, tell the two backpack models apart.
		assertEquals(1, huld.size(), "the ring has no renderer");
		assertEquals("entity_cutout_no_cull[all_in_one:textures/entities/mercenary_goblins_backpack.png]", merc.get(0).renderType);
		assertEquals(6, merc.get(0).cubes);
		assertEquals("entity_cutout_no_cull[all_in_one:textures/entities/huldufolk_backpack.png]", huld.get(0).renderType);
		assertEquals(4, huld.get(0).cubes);
	}

	@Test
	void huldufolkBackpackIsTheGamesBundleAndCanBeWornOnTheBack() {
		p.m_150109_().m_6836_(9, new ItemStack(Items.f_42415_, 16));
		p.m_21008_(InteractionHand.MAIN_HAND, of(MERCENARY_GOBLINS_BACKPACK));
		h.useItem(p, InteractionHand.MAIN_HAND);
		AbstractContainerMenu menu = p.f_36096_;
		menu.m_142503_(of(HULDUFOLK_BACKPACK));
		// A button-1 PICKUP on slot 120 while carrying the bundle must pull the 16 diamonds in
		// from inventory index 9. The carried bundle from m_142621_ must then go into the back
		// slot.
		menu.m_150399_(120, 1, ClickType.PICKUP, p);
		assertTrue(p.m_150109_().m_8020_(9).m_41619_(), "the diamonds went into the bundle");
		assertEquals("back", h.equipCurio(p, menu.m_142621_()));
	}
}
