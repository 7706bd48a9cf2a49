// Stand-in for Minecraft and Forge: the game's registries, one object each, shared by BuiltInRegistries and ForgeRegistries.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class VanillaRegistries {
	/**
	 * Only the registries added below exist, so byKey gives null for any other key, such as the
	 * fluid or attribute registry, which the game has.
	 */
	private static final Map<ResourceKey<?>, StandinRegistry<?>> BY_KEY = new LinkedHashMap<>();
	public static final StandinRegistry<Block> BLOCKS = add(new StandinRegistry<>("block", "air"));
	public static final StandinRegistry<Item> ITEMS = add(new StandinRegistry<>("item", "air"));
	public static final StandinRegistry<EntityType<?>> ENTITY_TYPES = add(new StandinRegistry<>("entity_type", "pig"));
	public static final StandinRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = add(new StandinRegistry<>("block_entity_type", null));
	public static final StandinRegistry<MobEffect> MOB_EFFECTS = add(new StandinRegistry<>("mob_effect", null));
	public static final StandinRegistry<Potion> POTIONS = add(new StandinRegistry<>("potion", "empty"));
	public static final StandinRegistry<Enchantment> ENCHANTMENTS = add(new StandinRegistry<>("enchantment", null));
	public static final StandinRegistry<SoundEvent> SOUND_EVENTS = add(new StandinRegistry<>("sound_event", null));
	public static final StandinRegistry<ParticleType<?>> PARTICLE_TYPES = add(new StandinRegistry<>("particle_type", null));
	public static final StandinRegistry<MenuType<?>> MENU_TYPES = add(new StandinRegistry<>("menu", null));
	public static final StandinRegistry<PaintingVariant> PAINTING_VARIANTS = add(new StandinRegistry<>("painting_variant", null));
	public static final StandinRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = add(new StandinRegistry<>("recipe_serializer", null));
	public static final StandinRegistry<RecipeType<?>> RECIPE_TYPES = add(new StandinRegistry<>("recipe_type", null));
	public static final StandinRegistry<CreativeModeTab> CREATIVE_MODE_TABS = add(new StandinRegistry<>("creative_mode_tab", null));
	public static final StandinRegistry<VillagerProfession> VILLAGER_PROFESSIONS = add(new StandinRegistry<>("villager_profession", "none"));

	private static <T> StandinRegistry<T> add(StandinRegistry<T> registry) {
		BY_KEY.put(registry.key(), registry);
		return registry;
	}

	/** The registry with the given key (for DeferredRegister.create and for tags). */
	@SuppressWarnings("unchecked")
	public static <T> StandinRegistry<T> byKey(ResourceKey<?> key) {
		return (StandinRegistry<T>) BY_KEY.get(key);
	}

	public static Map<ResourceKey<?>, StandinRegistry<?>> all() {
		return BY_KEY;
	}
}
