/*
 * Provides a sword that, when a player lands a hit after which target.m_6084_() is false, rolls a
 * 10% chance on the server to drop a spawn egg for that entity type. findSpawnEgg tries three
 * lookups in turn: the vanilla type-to-egg mapping, a scan of every registered SpawnEggItem, then
 * an item whose registry id is the entity id plus _spawn_egg. dropSpawnEgg spawns the egg half a
 * block above the target with a small push toward the player and plays two sounds. Nothing happens
 * when no egg is found.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class PhantomSickleItem extends SwordItem {

	/**
	 * Compared with the float from level.f_46441_.m_188501_(). A roll below 0.1 drops an egg, so
	 * about one qualifying hit in ten does.
	 */
	private static final float EGG_DROP_CHANCE = 0.1F;

	/**
	 * All sickles share these tier values. The repair ingredient is fetched from
	 * AllInOneModItems.ETHEREAL_INGOT each time m_6282_ is called.
	 */
	private static final Tier PHANTOM_TIER = new Tier() {
		@Override
		public int m_6609_() {
			return 2000;
		}

		@Override
		public float m_6624_() {
			return 10.0F;
		}

		@Override
		public float m_6631_() {
			return 5.0F;
		}

		@Override
		public int m_6604_() {
			return 4;
		}

		@Override
		public int m_6601_() {
			return 12;
		}

		@Override
		public Ingredient m_6282_() {
			return Ingredient.m_43927_(new ItemStack(AllInOneModItems.ETHEREAL_INGOT.get()));
		}
	};

	public PhantomSickleItem() {
		super(PHANTOM_TIER, 3, -2.0f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// The parent runs first, so the target state checked below is the state after that call.
		boolean result = super.m_7579_(stack, target, attacker);

		if (!target.m_6084_() && attacker instanceof Player player) {
			Level level = attacker.m_9236_();
			if (!level.m_5776_()) {
				if (level.f_46441_.m_188501_() < EGG_DROP_CHANCE) {
					dropSpawnEgg(target, player);
				}
			}
		}

		return result;
	}

	private void dropSpawnEgg(LivingEntity entity, Player player) {
		// An empty result means no lookup matched, and nothing is spawned or played.
		ItemStack spawnEgg = findSpawnEgg(entity.m_6095_());

		if (!spawnEgg.m_41619_()) {
			Level level = entity.m_9236_();
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();

			ItemEntity itemEntity = new ItemEntity(level, x, y + 0.5, z, spawnEgg);

			double dx = player.m_20185_() - x;
			double dz = player.m_20189_() - z;
			// Only the horizontal X-Z distance is used, so a height difference does not change the
			// push.
			double distance = Math.sqrt(dx * dx + dz * dz);

			// Nudge the dropped egg towards the player
			if (distance > 0) {
				double strength = 0.1;
				// Scales the horizontal offset to length 0.1 and adds 0.2 upward. For example, a
				// player 3 east and 4 south (distance 5) gives (0.06, 0.2, 0.08). At distance 0
				// the egg keeps its default motion, which avoids dividing by zero.
				dx = (dx / distance) * strength;
				dz = (dz / distance) * strength;
				double dy = 0.2;

				itemEntity.m_20334_(dx, dy, dz);
			}

			level.m_7967_(itemEntity);
			level.m_6263_(null, x, y, z, SoundEvents.f_11877_, SoundSource.PLAYERS, 0.7f, 1.2f);
			level.m_6263_(null, x, y, z, SoundEvents.f_11862_, SoundSource.PLAYERS, 0.5f, 1.0f);
		}
	}

	private ItemStack findSpawnEgg(EntityType<?> entityType) {
		// The vanilla mapping is tried first; a null result falls through to the registry scans.
		SpawnEggItem vanillaEgg = SpawnEggItem.m_43213_(entityType);
		if (vanillaEgg != null) {
			return new ItemStack(vanillaEgg);
		}

		for (Item item : ForgeRegistries.ITEMS) {
			if (item instanceof SpawnEggItem spawnEgg) {
				try {
					// Calls m_43228_ with null and compares the result by reference. Any exception
					// from an egg is swallowed, so the scan moves on to the next item.
					EntityType<?> eggEntityType = spawnEgg.m_43228_(null);
					if (eggEntityType == entityType) {
						return new ItemStack(spawnEgg);
					}
				} catch (Exception ignored) {
				}
			}
		}

		// Fall back to matching registry names
		ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entityType);
		// A null entity key skips the name match and leaves only the empty result.
		if (entityId != null) {
			String entityName = entityId.toString();

			for (Item item : ForgeRegistries.ITEMS) {
				ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(item);
				if (itemId == null)
					continue;

				String itemName = itemId.toString();

				// Matches full ids including the namespace. For example, entity example:goblin
				// matches item example:goblin_spawn_egg, and an egg named any other way is not
				// found.
				if (itemName.equals(entityName + "_spawn_egg")) {
					return new ItemStack(item);
				}
			}
		}

		// Returned when all three lookups miss. dropSpawnEgg checks the result with m_41619_
		// before doing anything.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		// This line is a fixed translation key and does not read EGG_DROP_CHANCE.
		tooltip.add(Component.m_237115_("tooltip.phantom_sickle.capture_chance").m_130940_(ChatFormatting.AQUA));
	}
}
