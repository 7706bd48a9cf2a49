/*
 * Tests the mod's hammer smashing, area-mining hammers, tool tiers and on-hit weapon effects, the
 * soulbound armor set bonus and the JEI smashing category. For each test, the field initializers
 * call Host.start(), join one player and take the overworld. Most tests put an item in the main
 * hand, set blocks at AT and then read world state. Because dropped sums every item entity in the
 * level, drop totals only grow within a test. Later assertions therefore either take before/after
 * differences or count items that no earlier step in that test produced.
 */
package net.mcreator.all.in.one.items;

import static net.mcreator.all.in.one.init.AllInOneModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.util.List;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiSlot;
import mezz.jei.library.StandinJei;
import net.mcreator.all.in.one.entity.CapybaraEntity;
import net.mcreator.all.in.one.init.AllInOneModBlocks;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.init.AllInOneModJeiPlugin;
import net.mcreator.all.in.one.jei_recipes.SmashingRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Host;

class SmashingAndToolsTest {
	/**
	 * Every smash and hammer break is centred on this one position; the hammer tests also fill its
	 * eight neighbours in the same horizontal layer.
	 */
	static final BlockPos AT = new BlockPos(0, 70, 2);
	/**
	 * JUnit builds a new test-class instance for each test method, so these initializers run again
	 * for every test rather than being shared.
	 */
	Host h = Host.start();
	ServerPlayer p = h.joinPlayer();
	ServerLevel level = h.overworld();

	/**
	 * Resolves a block by its string id through the Forge block registry, for blocks the tests
	 * name by id instead of through a field.
	 */
	static Block vanilla(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}

	/**
	 * Replaces the main-hand content with a new one-item stack and returns p.m_21205_(), the stack
	 * that callers then enchant or check for damage.
	 */
	ItemStack hold(Item item) {
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		return p.m_21205_();
	}

	/**
	 * Places the block's default state at AT, then uses the main-hand item on its top face.
	 * Callers expect a recipe match to clear AT and spawn drops, and a non-match to leave the
	 * block in place.
	 */
	void smash(Block block) {
		level.m_7731_(AT, block.m_49966_(), 3);
		h.useItemOn(p, InteractionHand.MAIN_HAND, AT, Direction.UP);
	}

	/**
	 * Adds up stack counts, not entity counts, so one entity carrying 4 dust counts as 4. Nothing
	 * removes item entities between calls, so the total includes every earlier drop of that item
	 * in the same test.
	 */
	int dropped(Item item) {
		int n = 0;
		for (Entity e : level.entities())
			if (e instanceof ItemEntity ie && ie.m_32055_().m_150930_(item))
				n += ie.m_32055_().m_41613_();
		return n;
	}

	/**
	 * orElseThrow fails the test when no recipe has this all_in_one id, and the cast fails if the
	 * id belongs to a recipe of another type.
	 */
	SmashingRecipe recipe(String id) {
		return (SmashingRecipe) h.recipes().m_44043_(new ResourceLocation("all_in_one", id)).orElseThrow();
	}

	// Job 1: smashing

	@Test
	void rightClickingABlockWithAMatchingHammerSmashesItIntoTheRecipeResults() {
		ItemStack hammer = hold(IRON_HAMMER.get());
		smash(AllInOneModBlocks.ENDER_PEARL_BLOCK.get());
		assertTrue(level.m_8055_(AT).m_60795_());
		// The block must turn into exactly 4 dust and must not also drop itself.
		assertEquals(4, dropped(ENDER_PEARL_DUST.get()));
		assertEquals(0, dropped(ENDER_PEARL_BLOCK.get()));
		// One smash costs exactly one point of durability.
		assertEquals(1, hammer.m_41773_());
		// the tool tag: magma powder 2-4 from any hammer of the tag
		smash(vanilla("magma_block"));
		// Only the 2 to 4 bounds are checked because the count is rolled; this works only because
		// no magma powder dropped earlier in this test.
		assertTrue(dropped(MAGMA_POWDER.get()) >= 2 && dropped(MAGMA_POWDER.get()) <= 4);
	}

	/**
	 * Three refusals are checked in turn: the iron hammer on a block whose recipe lists other
	 * tools, an item that is not a hammer on a recipe block, and the right hammer while sneaking.
	 * Each must leave the block standing, add no damage and drop no powder.
	 */
	@Test
	void aToolTheRecipeDoesNotNameOrASneakingPlayerKeepsTheNormalInteraction() {
		ItemStack hammer = hold(IRON_HAMMER.get());
		smash(vanilla("crying_obsidian"));
		assertEquals(vanilla("crying_obsidian"), level.m_8055_(AT).m_60734_());
		hold(Items.f_42416_);
		smash(vanilla("magma_block"));
		assertEquals(vanilla("magma_block"), level.m_8055_(AT).m_60734_());
		// Puts the same hammer stack back, so the damage check at the end covers all three
		// attempts.
		p.m_21008_(InteractionHand.MAIN_HAND, hammer);
		p.m_20260_(true);
		smash(vanilla("soul_sand"));
		assertEquals(vanilla("soul_sand"), level.m_8055_(AT).m_60734_());
		assertEquals(0, hammer.m_41773_());
		assertEquals(0, dropped(SOUL_SAND_POWDER.get()) + dropped(CRYING_OBSIDIAN_DUST.get()) + dropped(MAGMA_POWDER.get()));
	}

	@Test
	void fortuneRaisesTheChanceAndTheMaximumCount() {
		// The recipe's first result has base chance 0.75. The hammer below gets
		// Enchantments.f_44987_ at level 3.
		SmashingRecipe.ChanceResult dust = recipe("crying_obsidian_dust").getRollableResults().get(0);
		assertEquals(0.75F, dust.getChance());
		hold(DIAMOND_HAMMER.get()).m_41663_(Enchantments.f_44987_, 3);
		// Each smash adds to the running total, so got is the difference across one smash, and
		// most keeps the largest single yield over 12 smashes.
		int most = 0;
		for (int i = 0; i < 12; i++) {
			int before = dropped(CRYING_OBSIDIAN_DUST.get());
			smash(vanilla("crying_obsidian"));
			int got = dropped(CRYING_OBSIDIAN_DUST.get()) - before;
			assertTrue(got >= 1 && got <= 5, "every roll drops (chance 0.75 x 1.75 caps at 1), 1 to 2+3");
			most = Math.max(most, got);
		}
		// A single yield above 2 can only come from the raised maximum, so this shows the bonus
		// reaches the count and not just the chance.
		assertTrue(most > 2);
	}

	@Test
	void aSmashingRecipeLoadsWithEveryFieldAndSurvivesTheNetworkRoundTrip() {
		SmashingRecipe magma = recipe("magma_powder");
		assertEquals("powders", magma.m_6076_());
		assertEquals(List.of(true), magma.getIsToolTag());
		// One tool entry flagged as a tag expands into 13 displayable tools.
		assertEquals(13, magma.getAllDisplayTools().size());
		// The crying obsidian dust recipe instead lists three tools, none of them a tag.
		assertEquals(List.of(false, false, false), recipe("crying_obsidian_dust").getIsToolTag());
		// Writes the recipe into an unpooled buffer and reads it back with the same serializer
		// under the same id. The copy must then match the original field by field.
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		SmashingRecipe.Serializer.INSTANCE.m_6178_(buf, magma);
		SmashingRecipe copy = SmashingRecipe.Serializer.INSTANCE.m_8005_(magma.m_6423_(), buf);
		assertEquals(magma.m_6076_(), copy.m_6076_());
		assertEquals(magma.getIsToolTag(), copy.getIsToolTag());
		// Stacks are turned into item lists with items() before they are compared.
		assertEquals(items(magma.getAllDisplayTools()), items(copy.getAllDisplayTools()));
		assertEquals(items(magma.getAllDisplayInputs()), items(copy.getAllDisplayInputs()));
		// The magma recipe has two rolled results; each copy must agree on item, chance, minimum
		// and maximum.
		for (int i = 0; i < 2; i++) {
			SmashingRecipe.ChanceResult a = magma.getRollableResults().get(i), b = copy.getRollableResults().get(i);
			assertEquals(List.of(a.getStack().m_41720_(), a.getChance(), a.getMinCount(), a.getMaxCount()), List.of(b.getStack().m_41720_(), b.getChance(), b.getMinCount(), b.getMaxCount()));
		}
		// Pins the loaded values: the first result rolls 2 to 4 items and the second has chance
		// 0.25.
		assertEquals(List.of(2, 4, 0.25F), List.of(magma.getRollableResults().get(0).getMinCount(), magma.getRollableResults().get(0).getMaxCount(), magma.getRollableResults().get(1).getChance()));
	}

	/**
	 * Maps stacks to their items, so lists can be compared with assertEquals or against plain item
	 * lists such as List.of(IRON_HAMMER.get()).
	 */
	static List<Item> items(List<ItemStack> stacks) {
		return stacks.stream().map(ItemStack::m_41720_).toList();
	}

	@Test
	void theSerializerRejectsAResultItemThatDoesNotExist() {
		// The result names all_in_one:no_such_dust, an id with no registered item. Parsing must
		// throw IllegalArgumentException, and its message must carry that id.
		String json = "{\"type\":\"all_in_one:smashing\",\"input\":{\"item\":\"minecraft:cobblestone\"},\"tool\":{\"item\":\"all_in_one:iron_hammer\"},\"result\":[{\"item\":\"all_in_one:no_such_dust\"}]}";
		Exception e = assertThrows(IllegalArgumentException.class, () -> RecipeManager.m_44045_(new ResourceLocation("all_in_one", "bad"), JsonParser.parseString(json).getAsJsonObject()));
		assertTrue(e.getMessage().contains("all_in_one:no_such_dust"));
	}

	// Job 2: hammers

	@Test
	void aHammerBreaksTheEightBlocksAroundOnTheFaceItMinesWhereItIsTheRightTool() {
		ItemStack hammer = hold(STONE_HAMMER.get());
		// With a pitch of 60 the player looks down, so the mined face is the top and the area is
		// the 3x3 horizontal layer around AT.
		p.m_146926_(60F); // looking down: the x/z plane
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				level.m_7731_(AT.m_7918_(x, 0, z), Blocks.f_50652_.m_49966_(), 3);
		// The two corner overwrites leave 7 of the 9 positions as Blocks.f_50652_. The stone
		// hammer leaves the other two corners in place, so 7 items drop.
		level.m_7731_(AT.m_7918_(1, 0, 1), Blocks.f_50493_.m_49966_(), 3);
		level.m_7731_(AT.m_7918_(-1, 0, -1), Blocks.f_50090_.m_49966_(), 3); // needs an iron tool
		// A block directly above AT lies outside the mined layer and must survive.
		level.m_7731_(AT.m_7918_(0, 1, 0), Blocks.f_50652_.m_49966_(), 3);
		h.breakBlock(p, AT);
		assertEquals(7, dropped(Blocks.f_50652_.m_5456_()));
		assertEquals(Blocks.f_50493_, level.m_8055_(AT.m_7918_(1, 0, 1)).m_60734_());
		assertEquals(Blocks.f_50090_, level.m_8055_(AT.m_7918_(-1, 0, -1)).m_60734_());
		assertEquals(Blocks.f_50652_, level.m_8055_(AT.m_7918_(0, 1, 0)).m_60734_());
		// The whole area break costs one durability point, not one per block.
		assertEquals(1, hammer.m_41773_());
	}

	/**
	 * The listener cancels the break event only at claimed. That neighbour stays, and the other 8
	 * of the 9 positions drop.
	 */
	@Test
	void aHammerLeavesTheBlocksAroundWhoseBreakingIsRefused() {
		hold(IRON_HAMMER.get());
		p.m_146926_(60F);
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				level.m_7731_(AT.m_7918_(x, 0, z), Blocks.f_50652_.m_49966_(), 3);
		BlockPos claimed = AT.m_7918_(1, 0, 0);
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, BlockEvent.BreakEvent.class, e -> e.setCanceled(e.getLevel() == level && e.getPos().equals(claimed)));
		h.breakBlock(p, AT);
		assertEquals(Blocks.f_50652_, level.m_8055_(claimed).m_60734_());
		assertEquals(8, dropped(Blocks.f_50652_.m_5456_()));
	}

	@Test
	void aHammerOnABlockItCannotMineBreaksNothingAround() {
		hold(WOODEN_HAMMER.get());
		level.m_7731_(AT, Blocks.f_50090_.m_49966_(), 3);
		level.m_7731_(AT.m_7918_(1, 0, 0), Blocks.f_50652_.m_49966_(), 3);
		h.breakBlock(p, AT);
		assertTrue(level.m_8055_(AT).m_60795_());
		assertEquals(Blocks.f_50652_, level.m_8055_(AT.m_7918_(1, 0, 0)).m_60734_());
		assertEquals(0, dropped(Blocks.f_50090_.m_5456_()));
	}

	// Job 3: tools

	@Test
	void eachToolTierGivesItsDurabilitySpeedDamageLevelAndRepairItem() {
		// The iron hammer's tier is read through its stack, its item and the player's attributes.
		// The sword then replaces it, and the attack value is read again, so the test shows the
		// attribute follows the held item.
		ItemStack hammer = hold(IRON_HAMMER.get());
		h.tick(1);
		assertEquals(250, hammer.m_41776_());
		assertEquals(6F, hammer.m_41720_().m_8102_(hammer, Blocks.f_50652_.m_49966_()));
		assertEquals(9.0, p.m_21133_(Attributes.f_22281_), 1e-6);
		assertEquals(0.9, p.m_21133_(Attributes.f_22283_), 1e-6);
		assertTrue(hammer.m_41720_().m_6832_(hammer, new ItemStack(Items.f_42416_)));
		assertTrue(hammer.m_41735_(Blocks.f_50074_.m_49966_()));
		assertFalse(hammer.m_41735_(vanilla("crying_obsidian").m_49966_()));
		ItemStack sword = hold(SOULBOUND_SWORD.get());
		h.tick(1);
		assertEquals(3500, sword.m_41776_());
		assertEquals(14.0, p.m_21133_(Attributes.f_22281_), 1e-6);
	}

	/**
	 * Spawns a capybara at x 0.5, z 2.5, the centre of AT's block column, at y 70.
	 */
	CapybaraEntity capybara() {
		CapybaraEntity c = AllInOneModEntities.CAPYBARA.get().m_20615_(level);
		c.m_6034_(0.5, 70, 2.5);
		level.m_7967_(c);
		return c;
	}

	@Test
	void onHitWeaponsBuffTheAttackerOnceUntilTheirCooldownEnds() {
		// The first hit gives f_19605_ at amplifier 1 and f_19606_ at 0. After f_19605_ is
		// removed, a second hit gives nothing because of the cooldown. After 200 ticks a hit buffs
		// again.
		hold(SOULBOUND_AXE.get());
		h.attack(p, capybara());
		assertEquals(1, p.m_21124_(MobEffects.f_19605_).m_19564_());
		assertEquals(0, p.m_21124_(MobEffects.f_19606_).m_19564_());
		p.m_21195_(MobEffects.f_19605_);
		h.attack(p, capybara());
		assertNull(p.m_21124_(MobEffects.f_19605_), "on cooldown: no buff");
		h.tick(200);
		h.attack(p, capybara());
		assertNotNull(p.m_21124_(MobEffects.f_19605_));
	}

	@Test
	void magmiteToolsBurnTheTargetAndSmeltWhatTheyMineUnlessSilkTouch() {
		// The sword hit must set the Fire value in the zombie's saved tag to 12000.
		hold(MAGMITE_SWORD.get());
		Zombie target = EntityType.f_20501_.m_20615_(level);
		level.m_7967_(target);
		h.attack(p, target);
		assertEquals(12000, target.m_20240_(new CompoundTag()).m_128451_("Fire"));
		ItemStack pickaxe = hold(MAGMITE_PICKAXE.get());
		level.m_7731_(AT, Blocks.f_50652_.m_49966_(), 3);
		h.breakBlock(p, AT);
		// Mining Blocks.f_50652_ with the pickaxe drops one Blocks.f_50069_ instead of the mined
		// block.
		assertEquals(List.of(1, 0), List.of(dropped(Blocks.f_50069_.m_5456_()), dropped(Blocks.f_50652_.m_5456_())));
		assertEquals(1, pickaxe.m_41773_());
		ItemStack axe = hold(MAGMITE_AXE.get()); // not the tool for cobblestone: nothing drops
		level.m_7731_(AT, Blocks.f_50652_.m_49966_(), 3);
		h.breakBlock(p, AT);
		assertTrue(level.m_8055_(AT).m_60795_());
		// The totals are unchanged from the pickaxe step, so the axe break dropped nothing yet
		// still cost one durability point.
		assertEquals(List.of(1, 0), List.of(dropped(Blocks.f_50069_.m_5456_()), dropped(Blocks.f_50652_.m_5456_())));
		assertEquals(1, axe.m_41773_());
		// With Enchantments.f_44985_ at level 1, the same block drops itself, and the converted
		// total stays at 1.
		hold(MAGMITE_PICKAXE.get()).m_41663_(Enchantments.f_44985_, 1);
		level.m_7731_(AT, Blocks.f_50652_.m_49966_(), 3);
		h.breakBlock(p, AT);
		assertEquals(List.of(1, 1), List.of(dropped(Blocks.f_50069_.m_5456_()), dropped(Blocks.f_50652_.m_5456_())));
	}

	@Test
	void thePhantomSickleSometimesDropsTheKilledMobsSpawnEgg() {
		hold(PHANTOM_SICKLE.get());
		h.tick(1);
		// Each capybara is set to 1 health so one hit kills it. With integer division, kills / 3
		// is 20, so 1 to 19 eggs from 60 kills pass.
		int kills = 60;
		for (int i = 0; i < kills; i++) {
			CapybaraEntity c = capybara();
			c.m_21153_(1F);
			h.attack(p, c);
		}
		int eggs = dropped(CAPYBARA_SPAWN_EGG.get());
		assertTrue(eggs > 0 && eggs < kills / 3, "about one kill in ten: " + eggs);
	}

	// Job 4: armor

	void wear(List<RegistryObject<Item>> pieces) {
		// Equips each piece by holding it and using it from the main hand, one at a time in list
		// order.
		for (RegistryObject<Item> piece : pieces) {
			hold(piece.get());
			h.useItem(p, InteractionHand.MAIN_HAND);
		}
	}

	/**
	 * Three pieces give nothing; the fourth gives f_19605_ at amplifier 2 and f_19606_ at
	 * amplifier 1. A duration still at 200 or more after 150 ticks shows the effect is refreshed.
	 * Emptying the FEET slot clears both effects after one tick.
	 */
	@Test
	void aFullSoulboundSetGivesRegenerationAndResistanceUntilAPieceComesOff() {
		wear(List.of(SOULBOUND_ARMOR_HELMET, SOULBOUND_ARMOR_CHESTPLATE, SOULBOUND_ARMOR_LEGGINGS));
		h.tick(1);
		assertNull(p.m_21124_(MobEffects.f_19605_), "no set, no effect");
		wear(List.of(SOULBOUND_ARMOR_BOOTS));
		h.tick(1);
		assertEquals(List.of(2, 1), List.of(p.m_21124_(MobEffects.f_19605_).m_19564_(), p.m_21124_(MobEffects.f_19606_).m_19564_()));
		h.tick(150);
		assertTrue(p.m_21124_(MobEffects.f_19605_).m_19557_() >= 200, "re-applied under 200 ticks");
		p.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		h.tick(1);
		assertNull(p.m_21124_(MobEffects.f_19605_));
		assertNull(p.m_21124_(MobEffects.f_19606_));
	}

	@Test
	void armorPiecesGiveTheirMaterialsDefenseToughnessAndDurabilityAndTooltipTheSetEffect() {
		// The chestplate alone must give the player 14 from m_21230_ and 6.0 for
		// Attributes.f_22285_, and its stack must have 1480 maximum damage.
		wear(List.of(BLOOD_ARMOR_CHESTPLATE));
		h.tick(1);
		assertEquals(14, p.m_21230_());
		assertEquals(6.0, p.m_21133_(Attributes.f_22285_), 1e-6);
		assertEquals(1480, p.m_6844_(EquipmentSlot.CHEST).m_41776_());
		// The helmet's tooltip must be exactly these four lines in order, with both effects shown
		// as endless.
		List<String> lines = h.tooltip(new ItemStack(SOULBOUND_ARMOR_HELMET.get())).stream().map(Component::getString).toList();
		assertEquals(List.of("Soulbound Helmet", "When worn:", "Regeneration III (\u221e)", "Resistance II (\u221e)"), lines);
	}

	// Job 5: JEI

	@Test
	@SuppressWarnings("unchecked")
	void jeiListsTheLoadedSmashingRecipesWithToolsAndChancesAndTheIronHammerAsCatalyst() {
		StandinJei jei = h.jei();
		List<SmashingRecipe> recipes = jei.recipes(AllInOneModJeiPlugin.Smashing_Type);
		// Exactly 4 smashing recipes are loaded, and the iron hammer is the only catalyst.
		assertEquals(4, recipes.size());
		assertEquals(List.of(IRON_HAMMER.get()), items(jei.catalysts(AllInOneModJeiPlugin.Smashing_Type)));
		IRecipeCategory<SmashingRecipe> category = (IRecipeCategory<SmashingRecipe>) jei.categories().stream()
				.filter(c -> c.getRecipeType() == AllInOneModJeiPlugin.Smashing_Type).findFirst().orElseThrow();
		List<JeiSlot> slots = StandinJei.layout(category, recipe("crying_obsidian_dust"));
		// The crying obsidian dust recipe lists three tools, so slot 0 cycles through 3 stacks.
		// Its tooltip has 5 lines: a name, a header and one line per hammer.
		assertEquals(3, slots.get(0).stacks().size());
		assertEquals(5, slots.get(0).tooltip(0).size(), "name, header and one line per listed hammer");
		// The output slot's tooltip is joined into one string, which must show the 1-2 count range
		// and the 75 from the 0.75 chance.
		String output = slots.get(2).tooltip(0).stream().map(Component::getString).toList().toString();
		assertTrue(output.contains("1-2") && output.contains("75"), output);
	}
}
