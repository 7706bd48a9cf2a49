/*
 * Declares the mod's creative-mode tabs by adding twelve tab suppliers to one Forge
 * DeferredRegister of CreativeModeTab under the mod id "all_in_one". Each tab is built lazily: the
 * builder chain and every item lookup sit inside lambdas, so nothing here touches AllInOneModItems
 * or AllInOneModBlocks until the registry fires and the builder calls back. Each RegistryObject
 * field is only a handle until that happens. For the tabs to exist, REGISTRY has to be attached to
 * the mod event bus before registration runs; the class itself only collects entries.
 */
package net.mcreator.all.in.one.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state: REGISTRY plus one RegistryObject per tab. All of it is set up when the
 * class first initializes, and the register calls run top to bottom in field order.
 */
public class AllInOneModTabs {
	/**
	 * The single register every tab below is added to, keyed by the creative-tab registry and the
	 * mod id "all_in_one". Each registered name becomes a resource location in that namespace. For
	 * example, "quins_weird" becomes all_in_one:quins_weird. Names must be unique within this
	 * register.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "all_in_one");
	/**
	 * Each tab follows the same pattern. A string built as item_group.all_in_one.<registry name>
	 * goes to Component.m_237115_. An icon supplier builds a fresh ItemStack each time it is
	 * called. A (parameters, tabData) lambda hands entries one by one to tabData.m_246326_. The
	 * chain ends in m_257652_, which produces the CreativeModeTab the supplier returns. In every
	 * tab here, the icon item also appears in that tab's own list.
	 */
	public static final RegistryObject<CreativeModeTab> QUINS_WEIRD = REGISTRY.register("quins_weird",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.quins_weird")).m_257737_(() -> new ItemStack(AllInOneModItems.MAGMA_POWDER.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(AllInOneModItems.WOODEN_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.STONE_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.IRON_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.GOLDEN_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.SILVER_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.STEEL_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.DIAMOND_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.NETHERITE_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_HAMMER.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_HAMMER.get());
				// MAGMA_POWDER is also this tab's icon, so a change to either place should keep
				// the two in step.
				tabData.m_246326_(AllInOneModItems.MAGMA_POWDER.get());
				// Block entries are passed as the result of m_5456_ on the resolved block, not as
				// the block itself. Plain items from AllInOneModItems are passed directly. The
				// same split holds in every tab below.
				tabData.m_246326_(AllInOneModBlocks.MAGMITE_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.MAGMITE_INGOT.get());
				tabData.m_246326_(AllInOneModItems.MAGMITE_SWORD.get());
				tabData.m_246326_(AllInOneModItems.MAGMITE_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.MAGMITE_AXE.get());
				tabData.m_246326_(AllInOneModItems.SOUL_SAND_POWDER.get());
				tabData.m_246326_(AllInOneModBlocks.ETHEREAL_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.ETHEREAL_INGOT.get());
				tabData.m_246326_(AllInOneModItems.ASTRAL_PLANE_CLOCK.get());
				tabData.m_246326_(AllInOneModItems.PHANTOM_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.PHANTOM_SICKLE.get());
				tabData.m_246326_(AllInOneModItems.NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.ALLAY_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.ANCIENT_SCARAB_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.CAT_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.DRAUGR_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.ENDERMAN_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.GHAST_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.SHULKER_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.SLIME_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.SPIDER_PENDANT_NECKLACE.get());
				tabData.m_246326_(AllInOneModItems.VILLAGER_PENDANT_NECKLACE.get());
				// Last entry of this tab. The lambda adds nothing conditionally, so the list is
				// fixed regardless of the parameters passed in.
				tabData.m_246326_(AllInOneModItems.ZOMBIE_PENDANT_NECKLACE.get());
			})

					.m_257652_());
	public static final RegistryObject<CreativeModeTab> BAGULHO_CRAFT = REGISTRY.register("bagulho_craft",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.bagulho_craft")).m_257737_(() -> new ItemStack(AllInOneModItems.BASIC_SMITHING_TEMPLATE.get())).m_257501_((parameters, tabData) -> {
				// Forty-six entries. They run from loose materials (oyster, pearl, dusts, flint,
				// glue), through the pears, lassos and the two three-tier badge series, to two
				// parallel building sets. The fossilized rooted set and the plain rooted set list
				// their members in the same order: stone, deepslate, roots item, planks, door,
				// stairs, slab, trapdoor, fence, fence gate, pressure plate, button.
				tabData.m_246326_(AllInOneModBlocks.OYSTER.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.PEARL.get());
				tabData.m_246326_(AllInOneModBlocks.ENDER_PEARL_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.ENDER_PEARL_DUST.get());
				tabData.m_246326_(AllInOneModItems.CRYING_OBSIDIAN_DUST.get());
				tabData.m_246326_(AllInOneModItems.BASIC_SMITHING_TEMPLATE.get());
				tabData.m_246326_(AllInOneModBlocks.RAW_FLINT_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.RAW_FLINT.get());
				tabData.m_246326_(AllInOneModItems.GLUE.get());
				tabData.m_246326_(AllInOneModBlocks.GLOW_FLOWER.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.HATSUNE_PEAR.get());
				tabData.m_246326_(AllInOneModItems.TETO_PEAR.get());
				tabData.m_246326_(AllInOneModItems.NERU_PEAR.get());
				tabData.m_246326_(AllInOneModItems.GOLDEN_LASSO.get());
				tabData.m_246326_(AllInOneModItems.CURSED_LASSO.get());
				// The night vision and haste badges are listed tier 1 to 3 in consecutive calls.
				// Inserting a new tier between existing calls puts it in that position in the
				// sequence handed to tabData.
				tabData.m_246326_(AllInOneModItems.NIGHT_VISION_BADGE_1.get());
				tabData.m_246326_(AllInOneModItems.NIGHT_VISION_BADGE_2.get());
				tabData.m_246326_(AllInOneModItems.NIGHT_VISION_BADGE_3.get());
				tabData.m_246326_(AllInOneModItems.HASTE_BADGE_1.get());
				tabData.m_246326_(AllInOneModItems.HASTE_BADGE_2.get());
				tabData.m_246326_(AllInOneModItems.HASTE_BADGE_3.get());
				tabData.m_246326_(AllInOneModBlocks.RENEWABLE_DIRT.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_STONE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_DEEPSLATE.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.FOSSILIZED_CAVE_ROOTS.get());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_PLANKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_DOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_TRAPDOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_FENCE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_FENCE_GATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_PRESSURE_PLATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.FOSSILIZED_ROOTED_BUTTON.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_STONE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_DEEPSLATE.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.CAVE_ROOTS.get());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_PLANKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_DOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_TRAPDOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_FENCE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_FENCE_GATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_PRESSURE_PLATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ROOTED_BUTTON.get().m_5456_());
			})

					.m_257652_());
	/**
	 * Registered as all_in_one:forgotten_death. ENCHIRIDION serves as both the icon and the first
	 * entry.
	 */
	public static final RegistryObject<CreativeModeTab> FORGOTTEN_DEATH = REGISTRY.register("forgotten_death",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.forgotten_death")).m_257737_(() -> new ItemStack(AllInOneModItems.ENCHIRIDION.get())).m_257501_((parameters, tabData) -> {
				// Seventeen entries. Crafting inputs (fragment, scrap, ingot, template) come
				// before the soulbound tools, then the four armor pieces from helmet to boots,
				// then the three remaining items.
				tabData.m_246326_(AllInOneModItems.ENCHIRIDION.get());
				tabData.m_246326_(AllInOneModItems.SPAWNER_FRAGMENT.get());
				tabData.m_246326_(AllInOneModItems.MIXED_METAL_SCRAP.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_INGOT.get());
				tabData.m_246326_(AllInOneModItems.CURSED_SMITHING_TEMPLATE.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_SWORD.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_AXE.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_HOE.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_ARMOR_HELMET.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AllInOneModItems.SOULBOUND_ARMOR_BOOTS.get());
				tabData.m_246326_(AllInOneModItems.PURE_ESSENCE_BOTTLE.get());
				tabData.m_246326_(AllInOneModItems.FUNGAL_MIXTURE.get());
				tabData.m_246326_(AllInOneModItems.STAFF_OF_CONFINEMENT.get());
			})

					.m_257652_());
	public static final RegistryObject<CreativeModeTab> SILVER_KIT_ORE = REGISTRY.register("silver_kit_ore",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.silver_kit_ore")).m_257737_(() -> new ItemStack(AllInOneModItems.SILVER_INGOT.get())).m_257501_((parameters, tabData) -> {
				// Fifteen entries ordered along the material chain: the two ores, the raw block
				// and raw item, the storage block and ingot, then five tools, then four armor
				// pieces from helmet to boots.
				tabData.m_246326_(AllInOneModBlocks.SILVER_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.DEEPSLATE_SILVER_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.RAW_SILVER_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.RAW_SILVER.get());
				tabData.m_246326_(AllInOneModBlocks.SILVER_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.SILVER_INGOT.get());
				tabData.m_246326_(AllInOneModItems.SILVER_SWORD.get());
				tabData.m_246326_(AllInOneModItems.SILVER_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.SILVER_AXE.get());
				tabData.m_246326_(AllInOneModItems.SILVER_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.SILVER_HOE.get());
				tabData.m_246326_(AllInOneModItems.SILVER_ARMOR_HELMET.get());
				tabData.m_246326_(AllInOneModItems.SILVER_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AllInOneModItems.SILVER_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AllInOneModItems.SILVER_ARMOR_BOOTS.get());
			})

					.m_257652_());
	/**
	 * Registered as all_in_one:furious. Unlike the other tabs, the icon stack is built from the
	 * resolved block AMETHYST_GRASS_BLOCK directly, without m_5456_. This works because ItemStack
	 * accepts any ItemLike, and blocks are ItemLike.
	 */
	public static final RegistryObject<CreativeModeTab> FURIOUS = REGISTRY.register("furious",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.furious")).m_257737_(() -> new ItemStack(AllInOneModBlocks.AMETHYST_GRASS_BLOCK.get())).m_257501_((parameters, tabData) -> {
				// Fifty-six entries. The two mobs come first, each spawn egg followed by its
				// related items. Four gem groups follow, then the tetracorea pine wood set. The
				// ruby, jade and sapphire groups each list grass block, ore, deepslate ore,
				// storage block, one dimensional tool, gem, shards, leaves and sapling. The
				// amethyst group has no ore lines and carries two tools, the shovel and the hoe.
				tabData.m_246326_(AllInOneModItems.CAPYBARA_SPAWN_EGG.get());
				tabData.m_246326_(AllInOneModItems.CAPYBARA_HIDE.get());
				tabData.m_246326_(AllInOneModItems.CAPYBARA_MEAT.get());
				tabData.m_246326_(AllInOneModItems.COOKED_CAPYBARA_MEAT.get());
				tabData.m_246326_(AllInOneModItems.GOBLIN_MERCENARY_SPAWN_EGG.get());
				tabData.m_246326_(AllInOneModItems.MERCENARY_GOBLINS_BACKPACK.get());
				tabData.m_246326_(AllInOneModItems.GUARANA_JESUS.get());
				tabData.m_246326_(AllInOneModItems.FUSION_STAFF.get());
				tabData.m_246326_(AllInOneModBlocks.AMETHYST_GRASS_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ARDENT_AMETHYST_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.DIMENSIONAL_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.DIMENSIONAL_HOE.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_AMETHYST.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_AMETHYST_SHARDS.get());
				tabData.m_246326_(AllInOneModBlocks.AMETHYST_PINE_LEAVES.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.AMETHYST_PINE_SAPLING.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.RUBY_GRASS_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ARDENT_RUBY_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.DEEPSLATE_ARDENT_RUBY_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ARDENT_RUBY_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.DIMENSIONAL_SWORD.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_RUBY.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_RUBY_SHARDS.get());
				tabData.m_246326_(AllInOneModBlocks.RUBY_PINE_LEAVES.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.RUBY_PINE_SAPLING.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.JADE_GRASS_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ARDENT_JADE_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.DEEPSLATE_ARDENT_JADE_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ARDENT_JADE_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.DIMENSIONAL_AXE.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_JADE.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_JADE_SHARDS.get());
				tabData.m_246326_(AllInOneModBlocks.JADE_PINE_LEAVES.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.JADE_PINE_SAPLING.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SAPPHIRE_GRASS_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ARDENT_SAPPHIRE_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.DEEPSLATE_ARDENT_SAPPHIRE_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ARDENT_SAPPHIRE_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.DIMENSIONAL_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_SAPPHIRE.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_SAPPHIRE_SHARDS.get());
				tabData.m_246326_(AllInOneModBlocks.SAPPHIRE_PINE_LEAVES.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SAPPHIRE_PINE_SAPLING.get().m_5456_());
				// The tetracorea wood set lists log, wood, their stripped forms, planks, door,
				// stairs, slab, trapdoor, fence, fence gate, pressure plate and button. The blood
				// birch and cerulobaculum sets further down use the same order.
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_LOG.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_WOOD.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.STRIPPED_TETRACOREA_PINE_LOG.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.STRIPPED_TETRACOREA_PINE_WOOD.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_PLANKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_DOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_TRAPDOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_FENCE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_FENCE_GATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_PRESSURE_PLATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.TETRACOREA_PINE_BUTTON.get().m_5456_());
			})

					.m_257652_());
	public static final RegistryObject<CreativeModeTab> NORDIC_HOLDS = REGISTRY.register("nordic_holds",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.nordic_holds")).m_257737_(() -> new ItemStack(AllInOneModBlocks.THATCH_BLOCK.get())).m_257501_((parameters, tabData) -> {
				// Twenty-seven entries in three runs, each opened by a spawn egg where one exists.
				// The huldufolk egg and backpack lead into the full fool's gold kit: block, ingot,
				// nugget, four armor pieces and five tools. The draugr egg leads into the bog iron
				// kit, which has only a sword and an axe. The thatch block, stairs and slab close
				// the list.
				tabData.m_246326_(AllInOneModItems.HULDUFOLK_SPAWN_EGG.get());
				tabData.m_246326_(AllInOneModItems.HULDUFOLK_BACKPACK.get());
				tabData.m_246326_(AllInOneModBlocks.FOOLS_GOLD_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_INGOT.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_NUGGET.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_ARMOR_HELMET.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_ARMOR_BOOTS.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_SWORD.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_AXE.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.FOOLS_GOLD_HOE.get());
				tabData.m_246326_(AllInOneModItems.DRAUGR_SPAWN_EGG.get());
				tabData.m_246326_(AllInOneModBlocks.BOG_IRON_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.BOG_IRON_INGOT.get());
				tabData.m_246326_(AllInOneModItems.BOG_IRON_NUGGET.get());
				tabData.m_246326_(AllInOneModItems.BOG_IRON_ARMOR_HELMET.get());
				tabData.m_246326_(AllInOneModItems.BOG_IRON_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AllInOneModItems.BOG_IRON_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AllInOneModItems.BOG_IRON_ARMOR_BOOTS.get());
				tabData.m_246326_(AllInOneModItems.BOG_IRON_SWORD.get());
				tabData.m_246326_(AllInOneModItems.BOG_IRON_AXE.get());
				tabData.m_246326_(AllInOneModBlocks.THATCH_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.THATCH_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.THATCH_SLAB.get().m_5456_());
			})

					.m_257652_());
	public static final RegistryObject<CreativeModeTab> BLOOD_BIRCH = REGISTRY.register("blood_birch",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.blood_birch")).m_257737_(() -> new ItemStack(AllInOneModBlocks.BLOOD_BIRCH_LOG.get())).m_257501_((parameters, tabData) -> {
				// Twenty-nine entries. Leaves, sapling and flower come first, then the sap items
				// and bat wing that precede the vampiric template, then five blood tools and four
				// armor pieces, then the thirteen-block blood birch wood set.
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_LEAVES.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_SAPLING.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CYCLOPSFLOWER.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.BLOOD_SAP_APPLE.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_SAP_BOTTLE.get());
				tabData.m_246326_(AllInOneModItems.BAT_WING.get());
				tabData.m_246326_(AllInOneModItems.VAMPIRIC_SMITHING_TEMPLATE.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_SWORD.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_AXE.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_HOE.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_ARMOR_HELMET.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AllInOneModItems.BLOOD_ARMOR_BOOTS.get());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_LOG.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_WOOD.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.STRIPPED_BLOOD_BIRCH_LOG.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.STRIPPED_BLOOD_BIRCH_WOOD.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_PLANKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_DOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_TRAPDOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_FENCE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_FENCE_GATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_PRESSURE_PLATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLOOD_BIRCH_BUTTON.get().m_5456_());
			})

					.m_257652_());
	/**
	 * The smallest tab, with one entry. EMPTY_SMITHING_TEMPLATE is both its icon and its only
	 * content, so the tab shows a single item.
	 */
	public static final RegistryObject<CreativeModeTab> EASY_SMITHING_TEMPLATE = REGISTRY.register("easy_smithing_template",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.easy_smithing_template")).m_257737_(() -> new ItemStack(AllInOneModItems.EMPTY_SMITHING_TEMPLATE.get())).m_257501_((parameters, tabData) -> {
				// This is the only call in the lambda. Removing it would leave a tab whose icon
				// item is not among its contents.
				tabData.m_246326_(AllInOneModItems.EMPTY_SMITHING_TEMPLATE.get());
			})

					.m_257652_());
	public static final RegistryObject<CreativeModeTab> LEGENDARY_BLUE_HORSE = REGISTRY.register("legendary_blue_horse",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.legendary_blue_horse")).m_257737_(() -> new ItemStack(AllInOneModItems.BLUE_HORSE_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
				// Thirty-nine entries. The amber ore, block and items come first, then the
				// bluestone ore, block and dust. After them come the horse egg, both lamp items
				// and wine. The cobaltium kit follows (block, ingot, template, four armor pieces,
				// five tools), and the list ends with the cerulobaculum leaves, sapling and wood
				// set.
				tabData.m_246326_(AllInOneModBlocks.AMBER_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.AMBER_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.AMBER.get());
				tabData.m_246326_(AllInOneModItems.AMBER_MOSQUITO.get());
				tabData.m_246326_(AllInOneModItems.AMBER_EGG.get());
				tabData.m_246326_(AllInOneModBlocks.BLUESTONE_ORE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLUESTONE_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.BLUESTONE_DUST.get());
				tabData.m_246326_(AllInOneModItems.BLUE_HORSE_SPAWN_EGG.get());
				// Both lamp states come from AllInOneModItems and are passed as items, so they
				// skip the m_5456_ call that the block entries use.
				tabData.m_246326_(AllInOneModItems.LIT_BLUE_LAMP.get());
				tabData.m_246326_(AllInOneModItems.UNLIT_BLUE_LAMP.get());
				tabData.m_246326_(AllInOneModItems.WINE.get());
				tabData.m_246326_(AllInOneModBlocks.COBALTIUM_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_INGOT.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_SMITHING_TEMPLATE.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_ARMOR_HELMET.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_ARMOR_BOOTS.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_SWORD.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_AXE.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.COBALTIUM_HOE.get());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_LEAVES.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_SAPLING.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_LOG.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_WOOD.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.STRIPPED_CERULOBACULUM_LOG.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.STRIPPED_CERULOBACULUM_WOOD.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_PLANKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_DOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_TRAPDOOR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_FENCE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_FENCE_GATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_PRESSURE_PLATE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CERULOBACULUM_BUTTON.get().m_5456_());
			})

					.m_257652_());
	public static final RegistryObject<CreativeModeTab> JUST_SOME_CURIOS = REGISTRY.register("just_some_curios",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.just_some_curios")).m_257737_(() -> new ItemStack(AllInOneModItems.RING_OF_ETERNITY.get())).m_257501_((parameters, tabData) -> {
				// Fourteen entries. The spawner block and its spawn egg come first, then the
				// jewelry template and the plain ring, the four elemental rings, the rainbow gem
				// and shards, the eternity ring, and three ball-and-chain variants.
				tabData.m_246326_(AllInOneModBlocks.ILLUSIONIST_SPAWNER.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.ILLUSIONIST_SPAWN_EGG.get());
				tabData.m_246326_(AllInOneModItems.JEWELRY_TEMPLATE.get());
				tabData.m_246326_(AllInOneModItems.RING.get());
				tabData.m_246326_(AllInOneModItems.RING_OF_FIRE.get());
				tabData.m_246326_(AllInOneModItems.RING_OF_NATURE.get());
				tabData.m_246326_(AllInOneModItems.RING_OF_OCEAN.get());
				tabData.m_246326_(AllInOneModItems.RING_OF_SKY.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_RAINBOW.get());
				tabData.m_246326_(AllInOneModItems.ARDENT_RAINBOW_SHARDS.get());
				tabData.m_246326_(AllInOneModItems.RING_OF_ETERNITY.get());
				tabData.m_246326_(AllInOneModItems.BALL_AND_CHAIN.get());
				tabData.m_246326_(AllInOneModItems.GOLDEN_BALL_AND_CHAIN.get());
				tabData.m_246326_(AllInOneModItems.DIAMOND_BALL_AND_CHAIN.get());
			})

					.m_257652_());
	public static final RegistryObject<CreativeModeTab> NEW_STRUCTURE = REGISTRY.register("new_structure",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.new_structure")).m_257737_(() -> new ItemStack(AllInOneModItems.RUNE_OF_CONNECTION.get())).m_257501_((parameters, tabData) -> {
				// Twenty-five entries. Another spawner block is paired with its egg, followed by
				// the totem and the ancient brick item with its four block forms. A second spawn
				// egg, the blue slime block and item, the rune fragment and five runes come next,
				// then two music discs, and finally six blue-slimed cobblestone and stone-brick
				// blocks.
				tabData.m_246326_(AllInOneModBlocks.BREECK_SPAWNER.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.BREECK_SPAWN_EGG.get());
				tabData.m_246326_(AllInOneModItems.RUNIC_TOTEM_OF_UNDYING.get());
				tabData.m_246326_(AllInOneModItems.ANCIENT_BRICK.get());
				tabData.m_246326_(AllInOneModBlocks.ANCIENT_BRICKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ANCIENT_BRICK_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ANCIENT_BRICK_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.ANCIENT_BRICKS_WALL.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.ANCIENT_SCARAB_SPAWN_EGG.get());
				tabData.m_246326_(AllInOneModBlocks.BLUE_STICKY_SLIME_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.BLUE_STICKY_SLIME.get());
				tabData.m_246326_(AllInOneModItems.RUNE_FRAGMENT.get());
				tabData.m_246326_(AllInOneModItems.RUNE_OF_WATER.get());
				tabData.m_246326_(AllInOneModItems.RUNE_OF_AIR.get());
				tabData.m_246326_(AllInOneModItems.RUNE_OF_EARTH.get());
				tabData.m_246326_(AllInOneModItems.RUNE_OF_FIRE.get());
				tabData.m_246326_(AllInOneModItems.RUNE_OF_CONNECTION.get());
				tabData.m_246326_(AllInOneModItems.MUSIC_DISC_UNDEAD.get());
				tabData.m_246326_(AllInOneModItems.MUSIC_DISC_VOYAGE.get());
				tabData.m_246326_(AllInOneModBlocks.BLUE_SLIMED_COBBLESTONE.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLUE_SLIMED_COBBLESTONE_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLUE_SLIMED_COBBLESTONE_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLUE_SLIMED_STONE_BRICKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLUE_SLIMED_STONE_BRICK_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.BLUE_SLIMED_STONE_BRICK_SLAB.get().m_5456_());
			})

					.m_257652_());
	public static final RegistryObject<CreativeModeTab> ULTRAS_SILLY_URANIUM = REGISTRY.register("ultras_silly_uranium",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.all_in_one.ultras_silly_uranium")).m_257737_(() -> new ItemStack(AllInOneModItems.URANIUM_INGOT.get())).m_257501_((parameters, tabData) -> {
				// Forty-eight entries, the second-largest list after FURIOUS. The uranium chain
				// (debris, scrap, block, ingot, template) leads into the five-piece tool and
				// four-piece armor kit for uranium-infused netherite. The withered bone items come
				// next, then the steel kit, then the sulfur and cinnabar sets.
				tabData.m_246326_(AllInOneModBlocks.URANIFIED_ANCIENT_DEBRIS.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.URANIFIED_SCRAP.get());
				tabData.m_246326_(AllInOneModBlocks.URANIUM_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.URANIUM_INGOT.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSION_SMITHING_TEMPLATE.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_ARMOR_HELMET.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_ARMOR_BOOTS.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_SWORD.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_AXE.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.URANIUM_INFUSED_NETHERITE_HOE.get());
				tabData.m_246326_(AllInOneModBlocks.WITHERED_BONE_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.WITHERED_BONE_MEAL.get());
				tabData.m_246326_(AllInOneModItems.WITHER_SKELETON_BONE.get());
				tabData.m_246326_(AllInOneModBlocks.STEEL_BLOCK.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.STEEL_INGOT.get());
				tabData.m_246326_(AllInOneModItems.STEEL_ARMOR_HELMET.get());
				tabData.m_246326_(AllInOneModItems.STEEL_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AllInOneModItems.STEEL_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AllInOneModItems.STEEL_ARMOR_BOOTS.get());
				tabData.m_246326_(AllInOneModItems.STEEL_SWORD.get());
				tabData.m_246326_(AllInOneModItems.STEEL_PICKAXE.get());
				tabData.m_246326_(AllInOneModItems.STEEL_AXE.get());
				tabData.m_246326_(AllInOneModItems.STEEL_SHOVEL.get());
				tabData.m_246326_(AllInOneModItems.STEEL_HOE.get());
				tabData.m_246326_(AllInOneModItems.SULFUR_DUST.get());
				tabData.m_246326_(AllInOneModBlocks.BLOCK_OF_SULFUR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SULFUR_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SULFUR_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SMOOTH_SULFUR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SMOOTH_SULFUR_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SMOOTH_SULFUR_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SULFUR_BRICKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SULFUR_BRICK_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SULFUR_BRICK_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModItems.CINNABAR_DUST.get());
				tabData.m_246326_(AllInOneModBlocks.BLOCK_OF_CINNABAR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CINNABAR_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CINNABAR_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SMOOTH_CINNABAR.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SMOOTH_CINNABAR_STAIRS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.SMOOTH_CINNABAR_SLAB.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CINNABAR_BRICKS.get().m_5456_());
				tabData.m_246326_(AllInOneModBlocks.CINNABAR_BRICK_STAIRS.get().m_5456_());
				// Final entry of the last tab. Any tab added after this one goes at the end of the
				// register sequence, since the register calls run in field order.
				tabData.m_246326_(AllInOneModBlocks.CINNABAR_BRICK_SLAB.get().m_5456_());
			})

					.m_257652_());
}
