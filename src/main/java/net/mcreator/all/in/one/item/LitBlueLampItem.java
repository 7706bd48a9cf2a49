/*
 * Spawns a BlueHorseEntity on the server when the item is used on a block or aimed at a block or
 * fluid source. It restores the horse's data from the stack's tag, plays sounds and particles, and
 * swaps the held item for an unlit lamp. Both paths, m_6225_ for a clicked block and m_7203_ for a
 * ray trace, work out a spawn point and pass it to spawnHorse. spawnHorse puts both lamp items on
 * the same COOLDOWN_TICKS cooldown, which both paths check first.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.entity.BlueHorseEntity;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LitBlueLampItem extends Item {
	private static final int COOLDOWN_TICKS = 20; // 1 second cooldown

	public LitBlueLampItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		Player player = context.m_43723_();

		// Check cooldown
		if (player != null && player.m_36335_().m_41519_(this)) {
			return InteractionResult.FAIL;
		}

		// The client returns SUCCESS early, and only the server path below casts to ServerLevel
		// and spawns.
		if (level.f_46443_) {
			return InteractionResult.SUCCESS;
		}

		ServerLevel serverLevel = (ServerLevel) level;
		BlockPos clickedPos = context.m_8083_();

		Direction face = context.m_43719_();
		BlockState clickedState = level.m_8055_(clickedPos);
		// Clicking a LiquidBlock spawns inside that block; otherwise the spawn goes on the
		// position offset from the clicked block by the clicked face.
		BlockPos spawnPos = clickedState.m_60734_() instanceof LiquidBlock ? clickedPos : clickedPos.m_121945_(face);

		// X and Z are centred in the block by adding 0.5, while Y comes from getSpawnY so the
		// horse can rest on shapes lower than a full block.
		double x = spawnPos.m_123341_() + 0.5;
		double z = spawnPos.m_123343_() + 0.5;
		double y = getSpawnY(level, clickedPos, face, spawnPos);

		spawnHorse(serverLevel, context.m_43722_(), player, context.m_43724_(), x, y, z);

		return InteractionResult.SUCCESS;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);

		// Check cooldown
		if (player.m_36335_().m_41519_(this)) {
			return InteractionResultHolder.m_19100_(stack);
		}

		// SOURCE_ONLY lets the trace stop on a fluid source as well as on solid blocks.
		BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);

		// Nothing in reach, so the stack is returned and no horse is spawned.
		if (hit.m_6662_() == HitResult.Type.MISS) {
			return InteractionResultHolder.m_19098_(stack);
		}

		if (!level.f_46443_ && hit.m_6662_() == HitResult.Type.BLOCK) {
			ServerLevel serverLevel = (ServerLevel) level;
			BlockPos pos = hit.m_82425_();
			Direction face = hit.m_82434_();
			// Unlike m_6225_, there is no liquid case here: the horse always goes on the position
			// next to the hit face.
			BlockPos spawnPos = pos.m_121945_(face);

			double x = spawnPos.m_123341_() + 0.5;
			double z = spawnPos.m_123343_() + 0.5;
			double y = getSpawnY(level, pos, face, spawnPos);

			spawnHorse(serverLevel, stack, player, hand, x, y, z);
		}

		// Both sides build the returned holder from the stack and level.f_46443_, although only
		// the server spawned a horse.
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}

	// Places the horse on top of the clicked block's collision shape when clicking its top face
	private double getSpawnY(Level level, BlockPos clickedPos, Direction face, BlockPos spawnPos) {
		// On an UP face, Y is the clicked block's Y plus the top of its collision shape; a bottom
		// slab at y=63 with a shape height of 0.5 gives 63.5 instead of 64. An empty shape, or any
		// other face, falls back to the spawn block's Y.
		if (face == Direction.UP) {
			BlockState state = level.m_8055_(clickedPos);
			VoxelShape shape = state.m_60812_(level, clickedPos);
			if (!shape.m_83281_()) {
				return clickedPos.m_123342_() + shape.m_83297_(Direction.Axis.Y);
			}
		}
		return spawnPos.m_123342_();
	}

	private void spawnHorse(ServerLevel serverLevel, ItemStack stack, Player player, InteractionHand hand, double x, double y, double z) {
		CompoundTag tag = stack.m_41783_();

		BlueHorseEntity horse = AllInOneModEntities.BLUE_HORSE.get().m_20615_(serverLevel);
		// If creation returns null, nothing is spawned, the item is not swapped and no cooldown
		// starts.
		if (horse == null) {
			return;
		}

		// Only a present, non-empty tag is applied through m_20258_, before the position is set,
		// so x, y and z take effect afterwards.
		if (tag != null && !tag.m_128456_()) {
			horse.m_20258_(tag);
		}

		horse.m_6034_(x, y, z);
		// The rotation follows the player, or 0 when there is none, and is copied into f_19859_ so
		// both fields match.
		horse.m_146922_(player != null ? player.m_146908_() : 0F);
		horse.f_19859_ = horse.m_146908_();
		horse.m_21530_();

		serverLevel.m_7967_(horse);
		serverLevel.m_6263_(null, x, y, z, SoundEvents.f_12404_, SoundSource.NEUTRAL, 1f, 0.8f);
		serverLevel.m_6263_(null, x, y, z, SoundEvents.f_11705_, SoundSource.NEUTRAL, 0.4f, 0.5f);
		spawnParticles(serverLevel, x, y, z);

		if (player != null) {
			// The hand gets a fresh unlit lamp with no tag. Both the lit and the unlit item then
			// get the same cooldown, so the swapped-in lamp can't be used straight away either.
			player.m_21008_(hand, new ItemStack(AllInOneModItems.UNLIT_BLUE_LAMP.get()));
			player.m_36335_().m_41524_(AllInOneModItems.LIT_BLUE_LAMP.get(), COOLDOWN_TICKS);
			player.m_36335_().m_41524_(AllInOneModItems.UNLIT_BLUE_LAMP.get(), COOLDOWN_TICKS);
		}
	}

	private void spawnParticles(ServerLevel serverLevel, double x, double y, double z) {
		// Fifteen particles are scattered within ±0.75 on X and Z and from 0 to 2 above y; a
		// Math.random() of 0.9 gives ox = (0.9 - 0.5) * 1.5 = 0.6.
		for (int i = 0; i < 15; ++i) {
			double ox = (Math.random() - 0.5) * 1.5;
			double oy = Math.random() * 2.0;
			double oz = (Math.random() - 0.5) * 1.5;
			serverLevel.m_8767_(ParticleTypes.f_123745_, x + ox, y + oy, z + oz, 1, 0, 0, 0, 0.04);
		}
	}
}
