/*
 * Checks each of the mod's creatures inside a hosted server level. Before every test, start opens
 * a fresh host, lays a strip of grass at y 63 and puts a player on it, and the tests share that
 * host, level and player. Creatures enter the world the way a player brings them in, through
 * spawn, which has the player use a spawn egg on the strip and returns the one entity that was not
 * there before. Tests then advance ticks and read back attributes, hit boxes, renderers, effects,
 * recorded sounds, health and saved tags to check breeding, spawn rules, speed changes, damage and
 * save/load round trips.
 */
package net.mcreator.all.in.one.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class CreaturesTest {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
	private Host host;
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeEach
	void start() {
		host = Host.start();
		level = host.overworld();
		// Time 1000 starts each test in daytime; the huldufolk night test moves it to 13000 and
		// back, and the draugr test to 6000.
		level.setDayTime(1000);
		// The strip spans x -20 to 20 and z -3 to 3 at y 63, wide enough for the table's spawns at
		// x -5 to 13 and for the huldufolk's flee target at x -14.
		for (int x = -20; x <= 20; x++)
			for (int z = -3; z <= 3; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_(), 3);
		player = host.joinPlayer();
		// The player stands above the block at (2, 63, 0), just east of where most tests spawn
		// their creature at x 0.
		player.m_6034_(2.5, 64, 0.5);
	}

	/** The player uses the spawn egg on the grass at (x, 63, z); the creature appears on top. */
	@SuppressWarnings("unchecked")
	private <T extends Entity> T spawn(RegistryObject<Item> egg, int x, int z) {
		// The held stack is put back after the egg is used, so the hand holds the same stack after
		// the call as before it.
		ItemStack held = player.m_21205_();
		player.m_21008_(HAND, new ItemStack(egg.get()));
		// The list is copied before the egg is used so that later entities can be diffed against
		// it; if the egg adds no entity, orElseThrow fails the test.
		List<Entity> before = new ArrayList<>(level.entities());
		host.useItemOn(player, HAND, new BlockPos(x, 63, z), Direction.UP);
		player.m_21008_(HAND, held);
		// T is whatever the caller assigns to, so an egg of another creature fails with a
		// ClassCastException at the call site rather than here.
		return (T) level.entities().stream().filter(e -> !before.contains(e)).findFirst().orElseThrow();
	}

	/**
	 * Reads the speed attribute's current value, so the tempt, panic, baby and chase values the
	 * tests expect, such as 0.1725 against a base of 0.15, show up here.
	 */
	private double speed(LivingEntity e) {
		return e.m_21051_(Attributes.f_22279_).m_22115_();
	}

	/**
	 * Sounds are matched by event identity and by exact float pitch, so 0.8F matches only a sound
	 * played at that same float value.
	 */
	private long sounds(SoundEvent sound, float pitch) {
		return level.sounds().stream().filter(s -> s.sound() == sound && s.pitch() == pitch).count();
	}

	/**
	 * Returns the 1-based tick on which the victim's health first drops below its maximum, or -1
	 * if that never happens within max ticks; a victim already hurt before the call returns 1.
	 */
	private int tickUntilHurt(LivingEntity victim, int max) {
		for (int t = 1; t <= max; t++) {
			host.tick(1);
			if (victim.m_21223_() < victim.m_21233_()) return t;
		}
		return -1;
	}

	@Test
	void everyCreatureSpawnsFromItsEggWithAttributesSizeNbtAndRenderer() {
		player.setCreative(true);
		// egg, max health, speed, width, height, model class
		Object[][] rows = {
				{AllInOneModItems.CAPYBARA_SPAWN_EGG, 10.0, 0.15, 0.8, 0.8, "ModelCapybara"},
				{AllInOneModItems.GOBLIN_MERCENARY_SPAWN_EGG, 20.0, 0.4, 0.6, 1.8, "ModelMercenaryGoblin"},
				{AllInOneModItems.HULDUFOLK_SPAWN_EGG, 10.0, 0.25, 0.49, 1.12, "ModelHuldufolk"},
				{AllInOneModItems.BREECK_SPAWN_EGG, 180.0, 0.3, 0.6, 1.8, "HumanoidModel"},
				{AllInOneModItems.DRAUGR_SPAWN_EGG, 20.0, 0.23, 0.6, 1.8, "HumanoidModel"},
				{AllInOneModItems.ANCIENT_SCARAB_SPAWN_EGG, 16.0, 0.3, 0.7, 0.8, "ModelAncientScarab"},
				{AllInOneModItems.BLUE_HORSE_SPAWN_EGG, 30.0, 0.3, 1.38, 1.6, "ModelLegendaryBlueHorse"}};
		// x is raised by 3 before each spawn, so the seven creatures stand at x -5, -2, 1, 4, 7,
		// 10 and 13, apart from one another.
		int x = -8;
		for (Object[] row : rows) {
			@SuppressWarnings("unchecked")
			LivingEntity e = spawn((RegistryObject<Item>) row[0], x += 3, 0);
			// CapybaraEntity becomes Capybara, which both labels failures and predicts the
			// renderer class name CapybaraRenderer.
			String name = e.getClass().getSimpleName().replace("Entity", "");
			// The egg is used on the top face of the grass at y 63, so the creature's block
			// position is one above it.
			assertEquals(new BlockPos(x, 64, 0), e.m_20183_(), name);
			assertEquals((double) row[1], e.m_21233_(), 1e-6, name);
			assertEquals((double) row[2], speed(e), 1e-6, name);
			// Width and height are the hit box's extents along x and y; the 1e-5 tolerance absorbs
			// float rounding of values such as 0.49 and 1.12.
			assertEquals((double) row[3], e.m_20191_().f_82291_ - e.m_20191_().f_82288_, 1e-5, name);
			assertEquals((double) row[4], e.m_20191_().f_82292_ - e.m_20191_().f_82289_, 1e-5, name);
			EntityRenderer<LivingEntity> renderer = host.renderer(e);
			assertEquals(name + "Renderer", renderer.getClass().getSimpleName());
			assertEquals(row[5], ((LivingEntityRenderer<?, ?>) renderer).m_7200_().getClass().getSimpleName());
			// The texture path comes from the entity type's registry path, so a type registered
			// under the path capybara must use all_in_one:textures/entities/capybara.png.
			assertEquals("all_in_one:textures/entities/" + EntityType.m_20613_(e.m_6095_()).m_135815_() + ".png", renderer.m_5478_(e).toString());
		}
		host.tick(5);
		// save and load: a fresh entity of the type reads back what the creature wrote, its own keys included
		HuldufolkEntity huldufolk = spawn(AllInOneModItems.HULDUFOLK_SPAWN_EGG, 0, 2);
		// The hit comes from a survival player and sets the WasAttacked and PanicDelay keys that
		// the round trip and the checks below rely on.
		host.attack(survival(), huldufolk);
		DraugrEntity draugr = spawn(AllInOneModItems.DRAUGR_SPAWN_EGG, 3, 2);
		draugr.setHasSpawnedWithWeapon(true);
		// Each creature is written, read into a fresh entity of its type and written again; equal
		// tags mean no key is written without being read back.
		for (Entity e : level.entities()) {
			if (e instanceof ServerPlayer) continue;
			CompoundTag saved = e.m_20240_(new CompoundTag());
			Entity copy = e.m_6095_().m_20615_(level);
			copy.m_20258_(saved);
			assertEquals(saved, copy.m_20240_(new CompoundTag()), e.toString());
		}
		CompoundTag h = huldufolk.m_20240_(new CompoundTag());
		assertTrue(h.m_128471_("WasAttacked"));
		// PanicDelay is 40 just after the hit, the same span after which the flee test sees the
		// huldufolk turn invisible.
		assertEquals(40, h.m_128451_("PanicDelay"));
		assertTrue(draugr.m_20240_(new CompoundTag()).m_128471_("HasSpawnedWithWeapon"));
	}

	/**
	 * Turns creative mode off on the shared player and returns it, so it can be passed inline
	 * wherever a survival attacker is needed.
	 */
	private ServerPlayer survival() {
		player.setCreative(false);
		return player;
	}

	@Test
	void capybarasFedSugarCaneBreedABabyThatWalksAtBabySpeed() {
		CapybaraEntity a = spawn(AllInOneModItems.CAPYBARA_SPAWN_EGG, 0, 0);
		CapybaraEntity b = spawn(AllInOneModItems.CAPYBARA_SPAWN_EGG, 1, 0);
		// A stack of two gives one item to each capybara; the empty hand afterwards shows that
		// each feeding used one.
		player.m_21008_(HAND, new ItemStack(Blocks.f_50130_, 2));
		assertTrue(host.interact(player, HAND, a).m_19077_());
		assertTrue(host.interact(player, HAND, b).m_19077_());
		assertTrue(player.m_21205_().m_41619_());
		assertTrue(a.m_27593_() && b.m_27593_());
		// 150 ticks give the pair time to breed; the search box around a is grown by 10 in each
		// direction to catch the baby wherever it appears.
		host.tick(150);
		List<CapybaraEntity> babies = level.m_45976_(CapybaraEntity.class, a.m_20191_().m_82400_(10)).stream().filter(c -> c.m_6162_()).toList();
		assertEquals(1, babies.size());
		assertTrue(a.m_146764_() > 5000);
		host.tick(300);
		// After 300 more ticks the baby walks at 0.165, which is 1.1 times the adult base of 0.15,
		// while the parent keeps 0.15.
		assertEquals(0.165, speed(babies.get(0)), 1e-6);
		assertEquals(0.15, speed(a), 1e-6);
	}

	@Test
	void wheatIsNotCapybaraFoodAndDoesNotTempt() {
		CapybaraEntity c = spawn(AllInOneModItems.CAPYBARA_SPAWN_EGG, 0, 0);
		// With two wheat, an accepted interaction would show as a count below 2.
		player.m_21008_(HAND, new ItemStack(Items.f_42405_, 2));
		assertFalse(host.interact(player, HAND, c).m_19077_());
		assertFalse(c.m_27593_());
		assertEquals(2, player.m_21205_().m_41613_());
		host.tick(40);
		// Without a tempt the speed stays at the base 0.15, against 0.1725 in the tempt test.
		assertEquals(0.15, speed(c), 1e-6);
	}

	@Test
	void capybaraSpeedsUpWhenTemptedAndMoreWhenPanicking() {
		CapybaraEntity c = spawn(AllInOneModItems.CAPYBARA_SPAWN_EGG, 0, 0);
		player.m_21008_(HAND, new ItemStack(Blocks.f_50130_));
		// The player, holding sugar cane, stands 6 blocks east of the capybara.
		player.m_6034_(6.5, 64, 0.5);
		host.tick(2);
		// 0.1725 is 1.15 times the base 0.15 while tempted, and the path leads to the player's
		// exact position.
		assertEquals(0.1725, speed(c), 1e-6);
		assertEquals(player.m_20182_(), c.m_21573_().getTargetPos());
		host.attack(player, c);
		host.tick(2);
		// Once hit it panics at 0.18, 1.2 times the base and above the tempt value.
		assertEquals(0.18, speed(c), 1e-6);
	}

	@Test
	void spawnRulesAnswerAsWritten() {
		BlockPos pos = new BlockPos(0, 64, 0);
		// Each array answers, in order, capybara at light 9, capybara at light 8, huldufolk at
		// light 8 and huldufolk at light 7: grass allows each creature at its higher light only,
		// the second floor allows only the huldufolk, and the third allows neither.
		Map<Block, boolean[]> expected = Map.of(
				// capybara at light 9 / 8, huldufolk at light 8 / 7
				Blocks.f_50440_, new boolean[] {true, false, true, false},
				Blocks.f_50069_, new boolean[] {false, false, true, false},
				Blocks.f_50493_, new boolean[] {false, false, false, false});
		expected.forEach((floor, answers) -> {
			// The floor block goes under the spawn position and replaces the previous floor before
			// that floor's four checks.
			level.m_7731_(pos.m_7495_(), floor.m_49966_(), 3);
			int[] lights = {9, 8, 8, 7};
			for (int i = 0; i < 4; i++) {
				level.setLight(pos, lights[i]);
				EntityType<?> type = i < 2 ? AllInOneModEntities.CAPYBARA.get() : AllInOneModEntities.HULDUFOLK.get();
				// The floor and index in the message name the failing case.
				assertEquals(answers[i], SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_), floor + " " + i);
			}
		});
	}

	@Test
	void huldufolkIsAlwaysResistantAndHidesAtNightWithItsCues() {
		HuldufolkEntity h = spawn(AllInOneModItems.HULDUFOLK_SPAWN_EGG, 0, 0);
		SoundEvent cue = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_summon"));
		// After 20 daytime ticks it has resistance at amplifier 1 and is visible.
		host.tick(20);
		assertEquals(1, h.m_21124_(MobEffects.f_19606_).m_19564_());
		assertFalse(h.m_21023_(MobEffects.f_19609_));
		// Time 13000 is night; within 20 ticks it turns invisible and plays the summon cue once at
		// pitch 1.0.
		level.setDayTime(13000);
		host.tick(20);
		assertTrue(h.m_21023_(MobEffects.f_19609_));
		assertEquals(1, sounds(cue, 1.0F));
		// 200 further night ticks add no second cue, so the cue plays on the switch and not on
		// each tick.
		host.tick(200);
		assertEquals(1, sounds(cue, 1.0F));
		// Back in daytime it reappears with the cue at the lower pitch 0.8, and its resistance is
		// unchanged.
		level.setDayTime(1000);
		host.tick(20);
		assertFalse(h.m_21023_(MobEffects.f_19609_));
		assertEquals(1, sounds(cue, 0.8F));
		assertEquals(1, h.m_21124_(MobEffects.f_19606_).m_19564_());
	}

	@Test
	void huldufolkHitByAPlayerFleesVanishesAndReappears() {
		HuldufolkEntity h = spawn(AllInOneModItems.HULDUFOLK_SPAWN_EGG, 0, 0);
		// The player's hit sends it fleeing west to x -14, away from the player at x 2.5, at speed
		// modifier 1.8 while it is still visible.
		host.attack(player, h);
		host.tick(2);
		assertEquals(new Vec3(-14, 64, 0), h.m_21573_().getTargetPos());
		assertEquals(1.8, h.m_21573_().getSpeedModifier());
		assertFalse(h.m_21023_(MobEffects.f_19609_));
		// 41 ticks after the hit it turns invisible, in line with the PanicDelay of 40 seen in the
		// save test.
		host.tick(39);
		assertTrue(h.m_21023_(MobEffects.f_19609_));
		// the flee timer (100 again once invisible) runs out after 200 ticks, the invisibility only after its 1200
		host.tick(1180);
		assertTrue(h.m_21023_(MobEffects.f_19609_));
		// 1261 ticks after the hit, past its 1200-tick invisibility, it is visible again and
		// WasAttacked is cleared.
		host.tick(40);
		assertFalse(h.m_21023_(MobEffects.f_19609_));
		assertFalse(h.m_20240_(new CompoundTag()).m_128471_("WasAttacked"));
	}

	@Test
	void huldufolkCursesOnlyALivingKillerAndFleesOnlyFromOne() {
		HuldufolkEntity h = spawn(AllInOneModItems.HULDUFOLK_SPAWN_EGG, 0, 0);
		// Damage from a source with no entity behind it starts no flight: after 60 ticks it is
		// neither invisible nor marked as attacked.
		h.m_6469_(new DamageSource(DamageTypes.f_268671_), 2.0F);
		host.tick(60);
		assertFalse(h.m_21023_(MobEffects.f_19609_));
		assertFalse(h.m_20240_(new CompoundTag()).m_128471_("WasAttacked"));
		// Killed by one of its own damage sources, with no living killer, it leaves the player
		// without poison.
		h.m_6469_(h.m_269291_().m_269425_(), 100.0F);
		assertFalse(h.m_6084_());
		assertFalse(player.m_21023_(MobEffects.f_19614_));
		HuldufolkEntity other = spawn(AllInOneModItems.HULDUFOLK_SPAWN_EGG, 0, 0);
		// At 1 health the player's hit kills the second huldufolk, and the killer gets poison at
		// amplifier 1 for 300 ticks.
		other.m_21153_(1.0F);
		host.attack(player, other);
		MobEffectInstance poison = player.m_21124_(MobEffects.f_19614_);
		assertEquals(1, poison.m_19564_());
		assertEquals(300, poison.m_19557_());
	}

	@Test
	void breeckHoldsASwordOfTheTagAndIgnoresFireFallAndDrowning() {
		BreeckEntity b = spawn(AllInOneModItems.BREECK_SPAWN_EGG, 0, 0);
		// The sword may be either of two items, so the assertion accepts both and names the one
		// found.
		Item sword = b.m_21205_().m_41720_();
		assertTrue(sword == AllInOneModItems.BLOOD_SWORD.get() || sword == AllInOneModItems.COBALTIUM_SWORD.get(), sword.toString());
		for (var type : List.of(DamageTypes.f_268631_, DamageTypes.f_268671_, DamageTypes.f_268722_))
			assertFalse(b.m_6469_(new DamageSource(type), 10.0F));
		// None of the three damage types landed, so health is still the full 180.
		assertEquals(180.0F, b.m_21223_());
	}

	@Test
	void breeckHitsPierceArmourWithMagicDamageMoreOnceEnraged() {
		// Gives the player 30 armour, the value the expected-damage formula below assumes.
		player.m_21051_(Attributes.f_22284_).m_22100_(30.0);
		BreeckEntity b = spawn(AllInOneModItems.BREECK_SPAWN_EGG, 0, 0);
		// The breeck attacks on its own within 200 ticks.
		assertTrue(tickUntilHurt(player, 200) > 0);
		double d = b.m_21133_(Attributes.f_22281_);
		// 30% as magic past the armour, then the whole melee hit, less the 4% per point that 30 armour absorbs (30 - d / 2, at most 20)
		double melee = d * (1 - Math.min(30 - d / 2, 20) / 25);
		// For d = 10, melee is 10 × (1 − min(25, 20) / 25) = 2, and the total loss is 3 + 2 = 5.
		assertEquals(0.3 * d + melee, 20.0 - player.m_21223_(), 1e-3);
		assertSame(b, player.m_21188_());
		// 90 is half of 180, the enrage threshold; with the player reset to 20, the next hit
		// carries 50% of d as magic, so a total of 7 for d = 10.
		b.m_21153_(90.0F);
		player.m_21153_(20.0F);
		host.tick(30);
		assertEquals(0.5 * d + melee, 20.0 - player.m_21223_(), 1e-3);
	}

	@Test
	void breeckEnragesOnceAtHalfHealth() {
		player.setCreative(true);
		BreeckEntity b = spawn(AllInOneModItems.BREECK_SPAWN_EGG, 0, 0);
		Item sword = b.m_21205_().m_41720_();
		// 91 is just above half of 180, so the sword stays unenchanted.
		b.m_21153_(91.0F);
		host.tick(1);
		assertFalse(b.m_21205_().m_41793_());
		// At 90 it enrages: the same sword item comes back enchanted at levels 5, 2 and 2, with
		// one of each sound and some particles.
		b.m_21153_(90.0F);
		host.tick(1);
		ItemStack enraged = b.m_21205_();
		assertSame(sword, enraged.m_41720_());
		assertEquals(5, enraged.getEnchantmentLevel(Enchantments.f_44977_));
		assertEquals(2, enraged.getEnchantmentLevel(Enchantments.f_44980_));
		assertEquals(2, enraged.getEnchantmentLevel(Enchantments.f_44981_));
		assertEquals(1, sounds(SoundEvents.f_11887_, 1.0F));
		assertEquals(1, sounds(SoundEvents.f_12053_, 1.0F));
		assertFalse(level.particles().isEmpty());
		// Healed to full and dropped to 50 again, it keeps the same stack with its three
		// enchantments and plays no second sound, so the rage happens only once.
		b.m_21153_(180.0F);
		host.tick(1);
		b.m_21153_(50.0F);
		host.tick(1);
		assertSame(enraged, b.m_21205_());
		assertEquals(1, sounds(SoundEvents.f_11887_, 1.0F));
		assertEquals(3, enraged.m_41783_().m_128437_("Enchantments", 10).size());
		// saved and loaded, it stays in phase two without enraging again
		BreeckEntity loaded = AllInOneModEntities.BREECK.get().m_20615_(level);
		loaded.m_20258_(b.m_20240_(new CompoundTag()));
		b.m_146870_();
		level.m_7967_(loaded);
		host.tick(1);
		assertEquals(1, sounds(SoundEvents.f_11887_, 1.0F));
	}

	@Test
	void breeckIgnoresCreativePlayers() {
		player.setCreative(true);
		// The creative player stands right beside the spawn point, yet after 200 ticks the breeck
		// has no target and has done no damage.
		player.m_6034_(1.5, 64, 0.5);
		BreeckEntity b = spawn(AllInOneModItems.BREECK_SPAWN_EGG, 0, 0);
		host.tick(200);
		assertNull(b.m_5448_());
		assertEquals(20.0F, player.m_21223_());
	}

	@Test
	void draugrIsNeverABabyNeverBurnsIgnoresFireAndHurriesAfterATarget() {
		player.setCreative(true);
		DraugrEntity d = spawn(AllInOneModItems.DRAUGR_SPAWN_EGG, 0, 0);
		// The draugr is made a baby directly and then through a saved tag with IsBaby set, and
		// both are ignored.
		d.m_6863_(true);
		CompoundTag tag = d.m_20240_(new CompoundTag());
		tag.m_128379_("IsBaby", true);
		d.m_20258_(tag);
		assertFalse(d.m_6162_());
		Zombie zombie = EntityType.f_20501_.m_20615_(level);
		zombie.m_6034_(-3.5, 64, 0.5);
		level.m_7967_(zombie);
		// At time 6000, midday, the zombie placed west of it starts burning, while the draugr's
		// Fire stays at 0 and fire damage is refused.
		level.setDayTime(6000);
		host.tick(10);
		assertTrue(zombie.m_20240_(new CompoundTag()).m_128451_("Fire") > 0);
		assertEquals(0, d.m_20240_(new CompoundTag()).m_128451_("Fire"));
		assertFalse(d.m_6469_(new DamageSource(DamageTypes.f_268631_), 5.0F));
		assertEquals(0.23, speed(d), 1e-6);
		// Outside creative the player becomes the target within 100 ticks and the chase raises
		// speed from 0.23 to 0.35; back in creative the target is dropped within 2 ticks and speed
		// returns to 0.23.
		survival();
		host.tick(100);
		assertSame(player, d.m_5448_());
		assertEquals(0.35, speed(d), 1e-6);
		player.setCreative(true);
		host.tick(2);
		assertNull(d.m_5448_());
		assertEquals(0.23, speed(d), 1e-6);
	}

	@Test
	void ancientScarabAttacksPlayersAndSoundsItsOwnHurt() {
		AncientScarabEntity s = spawn(AllInOneModItems.ANCIENT_SCARAB_SPAWN_EGG, 0, 0);
		assertTrue(tickUntilHurt(player, 200) > 0);
		assertSame(s, player.m_21188_());
		host.attack(player, s);
		// The hurt sound may be any of three variants, matched as ancient_scarab_hurt followed by
		// 1, 2 or 3.
		assertTrue(level.sounds().stream().anyMatch(p -> p.sound().m_11660_().toString().matches("all_in_one:ancient_scarab_hurt[123]")));
	}

	@Test
	void aPlayerMountsTheBlueHorseWithAnEmptyHand() {
		BlueHorseEntity horse = spawn(AllInOneModItems.BLUE_HORSE_SPAWN_EGG, 0, 0);
		// spawn put back whatever was held before the egg, so the interaction uses the player's
		// starting hand.
		assertTrue(host.interact(player, HAND, horse).m_19077_());
		assertTrue(horse.m_20160_());
		// One tick moves the rider onto the horse, so their x coordinates match.
		host.tick(1);
		assertEquals(horse.m_20185_(), player.m_20185_(), 1e-6);
	}
}
