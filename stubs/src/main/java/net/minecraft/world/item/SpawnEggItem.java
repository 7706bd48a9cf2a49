// Stand-in for Minecraft: SpawnEggItem, an egg that spawns one entity type.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import standin.VanillaRegistries;

public class SpawnEggItem extends Item {
	@Nullable
	private final EntityType<?> defaultType;

	public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = type;
	}

	/** byId: the registered egg that spawns this type (vanilla and Forge eggs alike). */
	@Nullable
	public static SpawnEggItem m_43213_(@Nullable EntityType<?> type) {
		if (type == null) return null;
		for (Item item : VanillaRegistries.ITEMS.getValues())
			if (item instanceof SpawnEggItem egg && egg.m_43228_(null) == type) return egg;
		return null;
	}

	/** useOn: spawn the egg's entity on the clicked face (server side) and use up one egg. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		if (level.m_5776_()) return InteractionResult.SUCCESS;
		ItemStack stack = context.m_43722_();
		BlockPos clicked = context.m_8083_();
		BlockPos pos = level.m_8055_(clicked).m_60812_(level, clicked).m_83281_() ? clicked : clicked.m_121945_(context.m_43719_());
		// Spawner blocks are not retyped here, unlike vanilla.
		Entity entity = m_43228_(stack.m_41783_()).m_20615_(level);
		if (entity == null) return InteractionResult.PASS;
		entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
		level.m_7967_(entity);
		Player player = context.m_43723_();
		if (player == null || !player.m_7500_()) stack.m_41774_(1);
		return InteractionResult.CONSUME;
	}

	/**
	 * Ignores the tag's EntityTag, which vanilla reads for the type.
	 */
	public EntityType<?> m_43228_(@Nullable CompoundTag tag) { return defaultType; }
}
