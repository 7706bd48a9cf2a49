/*
 * Checks, against a started Host, what the mod registers and how its texts resolve: creative tab
 * contents, villager trades, the brewing recipes JEI lists, JEI information pages, sound,
 * painting, enchantment and block registrations, a client tooltip, and that every translation key
 * the code uses is in en_us.json. Each test starts its own Host before reading any registry.
 * modEntries narrows a registry to the ids whose m_135827_ is MOD and keeps registration order,
 * which the list comparisons depend on. The key test gathers candidate keys by reading the
 * constant pools of the compiled mod classes with classStrings.
 */
package net.mcreator.all.in.one.registries;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.library.StandinJei;
import net.mcreator.all.in.one.AllInOneMod;
import net.mcreator.all.in.one.enchantment.BlessingOfEternityEnchantment;
import net.mcreator.all.in.one.enchantment.CreatorsTouchEnchantment;
import net.mcreator.all.in.one.enchantment.ExpandedImpactEnchantment;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.storage.loot.LootTable;
import org.junit.jupiter.api.Test;
import standin.BrewingStand;
import standin.DataLoader;
import standin.Host;
import standin.StandinRegistry;
import standin.VanillaRegistries;
import standin.VillagerTrading;

class RegistriesAndTextsTest {
	private static final String MOD = "all_in_one";

	/**
	 * Copies the matching entries into a LinkedHashMap so the result keeps the registry's
	 * iteration order, which the tab, painting and enchantment list assertions depend on. The
	 * merge function keeps the first value but is never reached, because the source is already a
	 * map with unique keys.
	 */
	private static <T> Map<ResourceLocation, T> modEntries(StandinRegistry<T> registry) {
		return registry.entries().entrySet().stream().filter(e -> e.getKey().m_135827_().equals(MOD)).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, java.util.LinkedHashMap::new));
	}

	private static String path(Item item) {
		return VanillaRegistries.ITEMS.getKey(item).m_135815_();
	}

	@Test
	void creativeTabsHoldEveryModItemUnderTheirTitlesAndIcons() {
		Host host = Host.start();
		host.openCreativeInventory();
		Map<ResourceLocation, CreativeModeTab> tabs = modEntries(VanillaRegistries.CREATIVE_MODE_TABS);
		// These are parallel lists: icons.get(i) is the icon item path of tab ids.get(i), and ids
		// must match registry order exactly, so adding or moving a tab means editing both lists at
		// the same index.
		List<String> ids = List.of("quins_weird", "bagulho_craft", "forgotten_death", "silver_kit_ore", "furious", "nordic_holds", "blood_birch", "easy_smithing_template", "legendary_blue_horse", "just_some_curios", "new_structure", "ultras_silly_uranium");
		List<String> icons = List.of("magma_powder", "basic_smithing_template", "enchiridion", "silver_ingot", "amethyst_grass_block", "thatch_block", "blood_birch_log", "empty_smithing_template", "blue_horse_spawn_egg", "ring_of_eternity", "rune_of_connection", "uranium_ingot");
		assertEquals(ids, tabs.keySet().stream().map(ResourceLocation::m_135815_).toList());
		Set<Item> shown = new HashSet<>();
		int entries = 0;
		for (int i = 0; i < ids.size(); i++) {
			CreativeModeTab tab = tabs.get(new ResourceLocation(MOD, ids.get(i)));
			// The cast reads the raw key of the title. The next assertion then requires the
			// resolved text not to start with that key's prefix, which a translatable title shows
			// only when the lang file lacks the key.
			assertEquals("item_group.all_in_one." + ids.get(i), ((MutableComponent) tab.m_40786_()).key);
			assertFalse(tab.m_40786_().getString().startsWith("item_group."), tab.m_40786_().getString());
			assertEquals(icons.get(i), path(tab.m_40787_().m_41720_()));
			// shown collects distinct items while entries counts every stack. An item listed in
			// two tabs therefore adds once to shown but twice to the 354 total.
			tab.m_260957_().forEach(stack -> shown.add(stack.m_41720_()));
			entries += tab.m_260957_().size();
		}
		assertEquals("Legendary Blue Horse", tabs.get(new ResourceLocation(MOD, "legendary_blue_horse")).m_40786_().getString());
		assertEquals(354, entries);
		// Set equality checks both ways: every registered mod item appears in some tab, and no tab
		// shows an item outside the mod's registry entries.
		assertEquals(new HashSet<>(modEntries(VanillaRegistries.ITEMS).values()), shown);
	}

	@Test
	void anApprenticeLeatherworkerOffersGlueAndOtherProfessionsAreUnchanged() {
		Host host = Host.start();
		Villager villager = new Villager(EntityType.f_20492_, host.overworld());
		// Level 2 of profession f_35593_ is the case where the mod's single glue trade must
		// appear. The level-1 and other-profession cases below must yield no offers.
		villager.m_34375_(new VillagerData(VillagerType.f_35821_, VillagerProfession.f_35593_, 2));
		List<MerchantOffer> offers = VillagerTrading.offers(villager);
		assertEquals(1, offers.size());
		MerchantOffer glue = offers.get(0);
		assertSame(Items.f_42616_, glue.m_45352_().m_41720_());
		assertEquals(5, glue.m_45352_().m_41613_());
		assertTrue(glue.m_45364_().m_41619_());
		assertSame(AllInOneModItems.GLUE.get(), glue.m_45368_().m_41720_());
		// The values box to Integer, Integer, Integer and Float, so List.equals also checks the
		// getters' types. A getter returning a double, or a value not exactly 0.05f, fails.
		assertEquals(List.of(1, 10, 5, 0.05f), List.of(glue.m_45368_().m_41613_(), glue.m_45373_(), glue.m_45379_(), glue.m_45378_()));
		// a novice leatherworker, and a villager of another profession at level 2, get nothing from the mod
		villager.m_34375_(new VillagerData(VillagerType.f_35821_, VillagerProfession.f_35593_, 1));
		assertTrue(VillagerTrading.offers(villager).isEmpty());
		villager.m_34375_(new VillagerData(VillagerType.f_35821_, VillagerProfession.f_35585_, 2));
		assertTrue(VillagerTrading.offers(villager).isEmpty());
	}

	@Test
	void aBrewingStandBrewsEachOfTheFourRecipesJeiShows() {
		Host host = Host.start();
		List<IJeiBrewingRecipe> shown = host.jei().recipes(RecipeTypes.BREWING);
		// Each recipe is named by its output. A stack with a tag yields the path of its "Potion"
		// string, and a plain stack yields its item's path. The four names must appear in this
		// order.
		assertEquals(List.of("lunas_wrath_p", "lunas_wrath_p_2", "blood_sap_bottle", "pure_essence_bottle"), shown.stream().map(r -> {
			ItemStack out = r.getPotionOutput();
			return out.m_41782_() ? new ResourceLocation(out.m_41783_().m_128461_("Potion")).m_135815_() : path(out.m_41720_());
		}).toList());
		for (IJeiBrewingRecipe recipe : shown) {
			BrewingStand stand = new BrewingStand();
			// Each bottle slot gets its own copy of the first potion input, so brewing changes
			// only the stand's stacks and never the recipe's.
			for (int i = 0; i < 3; i++)
				stand.bottles[i] = recipe.getPotionInputs().get(0).m_41777_();
			stand.ingredient = recipe.getIngredients().get(0).m_41777_();
			// Starting with two ingredients and expecting exactly one left afterwards proves that
			// one brew uses a single ingredient for all three bottles.
			stand.ingredient.m_41764_(2);
			assertTrue(stand.brew());
			for (ItemStack bottle : stand.bottles)
				assertTrue(ItemStack.m_150942_(recipe.getPotionOutput(), bottle), bottle + " from " + recipe);
			assertEquals(1, stand.ingredient.m_41613_());
		}
		// an ingredient no recipe takes brews nothing
		BrewingStand stand = new BrewingStand();
		stand.bottles[0] = new ItemStack(AllInOneModItems.BLOOD_SAP_BOTTLE.get());
		stand.ingredient = new ItemStack(Items.f_42525_);
		// A failed brew must leave both slots as they were: the bottle keeps its item and the
		// ingredient keeps its count of 1.
		assertFalse(stand.brew());
		assertSame(AllInOneModItems.BLOOD_SAP_BOTTLE.get(), stand.bottles[0].m_41720_());
		assertEquals(1, stand.ingredient.m_41613_());
	}

	@Test
	void jeiShowsTheGoblinAndIllusionistInformationPages() {
		StandinJei jei = Host.start().jei();
		// Collectors.toMap throws IllegalStateException on a duplicate key, so two pages over the
		// same ingredient list fail the test. Only the first line of each page is compared, and
		// Map equality ignores page order.
		Map<List<String>, String> pages = jei.ingredientInfo().stream().collect(Collectors.toMap(
				p -> p.ingredients().stream().map(s -> path(((ItemStack) s).m_41720_())).toList(), p -> p.lines().get(0).getString()));
		assertEquals(Map.of(List.of("goblin_mercenary_spawn_egg"), "Goblin Mercenaries trade with you: place items in their menu and wait for the result.",
				List.of("ardent_rainbow", "ardent_rainbow_shards", "jewelry_template"), "Dropped by the Illusionist boss summoned by a powered Illusionist Spawner."), pages);
	}

	@Test
	void soundsPaintingsAndEnchantmentsAreRegisteredUnderModIds() {
		Host.start(false);
		Map<ResourceLocation, net.minecraft.sounds.SoundEvent> sounds = modEntries(VanillaRegistries.SOUND_EVENTS);
		assertEquals(26, sounds.size());
		// Each sound must report, through m_11660_, the same id it is registered under.
		sounds.forEach((id, sound) -> assertEquals(id, sound.m_11660_()));
		assertTrue(sounds.keySet().containsAll(List.of(new ResourceLocation(MOD, "music_disc_undead"), new ResourceLocation(MOD, "huldufolk_laugh3"), new ResourceLocation(MOD, "goblin_death"))));
		assertEquals(List.of("teto_poster", "mercenary_goblin_poster", "death", "silent_whiskers", "blue_steed_sunset"), modEntries(VanillaRegistries.PAINTING_VARIANTS).keySet().stream().map(ResourceLocation::m_135815_).toList());
		// The tag key is built with a null registry. The assertion requires the tag's values to be
		// exactly the mod's paintings in registration order, so no other painting may be in it.
		assertEquals(List.copyOf(modEntries(VanillaRegistries.PAINTING_VARIANTS).values()), VanillaRegistries.PAINTING_VARIANTS.tagValues(TagKey.m_203882_(null, new ResourceLocation("placeable"))));
		assertEquals(List.of(CreatorsTouchEnchantment.class, BlessingOfEternityEnchantment.class, ExpandedImpactEnchantment.class),
				modEntries(VanillaRegistries.ENCHANTMENTS).values().stream().map(Object::getClass).toList());
	}

	@Test
	void everyModBlockButTheOysterHasALootTable() {
		Host host = Host.start(false);
		// A block whose loot table, looked up through the server, is the LootTable.f_79105_
		// instance counts as having none. The oyster must be the only such block.
		assertEquals(List.of("oyster"), modEntries(VanillaRegistries.BLOCKS).entrySet().stream()
				.filter(e -> host.server().m_278653_().m_278676_(e.getValue().m_60589_()) == LootTable.f_79105_).map(e -> e.getKey().m_135815_()).toList());
	}

	@Test
	void aTooltipBuiltOnTheClientReadsAsWords() {
		Host host = Host.start();
		List<String> lines = host.tooltip(new ItemStack(AllInOneModItems.RING_OF_FIRE.get())).stream().map(Component::getString).toList();
		// Each line is compared as resolved text, so an untranslated key in the tooltip fails the
		// match.
		assertEquals(List.of("Ring of Fire", "When worn:", "Speed II", "Fire Resistance"), lines);
	}

	@Test
	void everyTranslationKeyTheCodeNamesIsInTheLangFile() throws Exception {
		Host.start(false);
		JsonObject lang;
		// getResourceAsStream gives null when the file is absent, so a missing lang file fails
		// here with a NullPointerException.
		try (InputStream in = AllInOneMod.class.getResourceAsStream("/assets/all_in_one/lang/en_us.json")) {
			lang = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		}
		Set<String> keys = new TreeSet<>();
		// The root is the folder holding AllInOneMod.class, and Files.walk also covers its
		// subfolders. Paths.get on the URI needs the classes as files on disk, not inside a jar.
		for (String s : classStrings(Paths.get(AllInOneMod.class.getResource("AllInOneMod.class").toURI()).getParent()))
			if (s.matches("[a-z_]+(\\.[a-z0-9_]+)+") && (s.contains(MOD) || s.startsWith("tooltip.") || s.startsWith("container.")))
				keys.add(s);
		assertTrue(keys.containsAll(List.of("key.all_in_one.open_backpack", "jei.category.all_in_one.goblin_mercenary_trades", "tooltip.all_in_one.oyster")), keys.toString());
		for (JsonObject advancement : DataLoader.json("advancements").values())
			for (String field : List.of("title", "description"))
				if (advancement.has("display") && advancement.getAsJsonObject("display").get(field).isJsonObject())
					keys.add(advancement.getAsJsonObject("display").getAsJsonObject(field).get("translate").getAsString());
		assertTrue(keys.contains("advancements.all_in_one.its_a_trap.title"));
		// Keys that are not literals in the code are rebuilt here: each item's m_5524_, plus the
		// entity, enchantment and painting-title keys made from each registry id's m_135815_.
		modEntries(VanillaRegistries.ITEMS).values().forEach(item -> keys.add(item.m_5524_()));
		modEntries(VanillaRegistries.ENTITY_TYPES).keySet().forEach(id -> keys.add("entity.all_in_one." + id.m_135815_()));
		modEntries(VanillaRegistries.ENCHANTMENTS).keySet().forEach(id -> keys.add("enchantment.all_in_one." + id.m_135815_()));
		modEntries(VanillaRegistries.PAINTING_VARIANTS).keySet().forEach(id -> keys.add("painting.all_in_one." + id.m_135815_() + ".title"));
		// Comparing with an empty list makes a failure print every missing key, sorted because
		// keys is a TreeSet.
		assertEquals(List.of(), keys.stream().filter(k -> !lang.has(k)).toList());
	}

	/** The string constants of the class files of the mod's packages (keys built from constants are folded in by javac). */
	private static Set<String> classStrings(Path root) throws Exception {
		Set<String> out = new HashSet<>();
		try (Stream<Path> files = Files.walk(root)) {
			// Casting the method reference to Iterable lets the stream be walked with for-each
			// while the try block still closes it.
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(p)));
				// Skips the 4-byte magic number and the 2-byte minor and major versions. The short
				// read next is the constant pool count, and valid indexes run from 1 to count
				// minus 1.
				in.skipBytes(8);
				for (int i = 1, n = in.readUnsignedShort(); i < n; i++) {
					int tag = in.readUnsignedByte();
					// Tag 1 is a CONSTANT_Utf8 entry, whose 2-byte length and modified UTF-8 body
					// are what readUTF reads. These entries hold string literals but also class,
					// member and descriptor names, which the caller filters out.
					if (tag == 1)
						out.add(in.readUTF());
					else
						in.skipBytes(tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : tag == 5 || tag == 6 ? 8 : 4);
					// A long or double takes two constant-pool slots, so the index advances once
					// more; without this the loop would misread every entry that follows.
					if (tag == 5 || tag == 6)
						i++;
				}
			}
		}
		// Reading stops at the end of the pool, so fields, methods and attributes are never
		// parsed.
		return out;
	}
}
