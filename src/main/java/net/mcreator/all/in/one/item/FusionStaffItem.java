/*
 * Implements a staff with durability that, after a full 80-tick use, moves a server player between
 * the tetracorea dimension and the overworld. m_7203_ starts the use with a sound, m_5929_ plays a
 * progress sound every 20 ticks, and m_5922_ calls executeTeleport. executeTeleport picks the
 * other dimension, searches it for a safe spot with findSafeSpawnPosition and isSafe, and hands
 * the coordinates to SimpleTeleporter. Sounds reach only the using player through
 * playSoundForPlayer. The stack loses one point per jump unless f_35937_ is set.
 */
package net.mcreator.all.in.one.item;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.ITeleporter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FusionStaffItem extends Item {
	private static final Logger LOGGER = LogManager.getLogger(FusionStaffItem.class);
	private static final int USE_TIME = 80;
	/**
	 * The two keys form a toggle: in TETRACOREA the target is OVERWORLD, and anywhere else,
	 * including other dimensions, the target is TETRACOREA.
	 */
	private static final ResourceKey<Level> TETRACOREA = ResourceKey.m_135785_(Registries.f_256858_,
			new ResourceLocation("all_in_one", "tetracorea"));
	private static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.f_256858_,
			new ResourceLocation("minecraft", "overworld"));

	public FusionStaffItem() {
		super(new Properties().m_41503_(25).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return USE_TIME;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);

		// A stack whose m_41773_ has reached m_41776_ won't start unless f_35937_ is set; it
		// returns m_19100_ without calling m_6672_.
		if (stack.m_41773_() >= stack.m_41776_() && !player.m_150110_().f_35937_) {
			return InteractionResultHolder.m_19100_(stack);
		}

		// The sound plays only when f_46443_ is false, while m_6672_ and the result below run on
		// both sides.
		if (!level.f_46443_) {
			// Som de início do uso
			playSoundForPlayer((ServerPlayer) player, SoundEvents.f_12288_, SoundSource.PLAYERS, 0.5f, 0.8f);
		}
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}

	@Override
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingTicks) {
		if (level.f_46443_ || !(entity instanceof ServerPlayer player))
			return;

		// Som de tick/progresso: a cada 20 "ticks usados"
		int progress = USE_TIME - remainingTicks;
		// Example: with 80 total, remainingTicks 60 gives progress 20 and plays a sound; 59 gives
		// 21 and doesn't.
		if (progress > 0 && progress % 20 == 0) {
			playSoundForPlayer(player, SoundEvents.f_12286_, SoundSource.PLAYERS, 0.3f, 0.9f);
		}
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (level.f_46443_ || !(entity instanceof ServerPlayer player))
			return stack;

		// Runs only for a ServerPlayer when f_46443_ is false; the same stack is returned either
		// way, so durability changes come only from executeTeleport.
		executeTeleport(stack, player);
		return stack;
	}

	/**
	 * Empty body, so super's version of this hook never runs for this item.
	 */
	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	private void executeTeleport(ItemStack stack, ServerPlayer player) {
		// Position and rotation are captured before changeDimension, so the safe-spot search
		// starts from the source coordinates and the player arrives facing the same way.
		final double srcX = player.m_20185_();
		final double srcY = player.m_20186_();
		final double srcZ = player.m_20189_();
		final float yaw = player.m_146908_();
		final float pitch = player.m_146909_();

		final ResourceKey<Level> currentDim = player.m_9236_().m_46472_();
		final ResourceKey<Level> targetDimKey = currentDim.equals(TETRACOREA) ? OVERWORLD : TETRACOREA;

		final ServerLevel targetLevel = player.f_8924_.m_129880_(targetDimKey);
		// A missing target level logs a warning and returns before any sound, movement or damage.
		if (targetLevel == null) {
			LOGGER.warn("FusionStaff: dimensão alvo '{}' não encontrada.", targetDimKey.m_135782_());
			return;
		}

		// Som de partida
		playSoundForPlayer(player, SoundEvents.f_12287_, SoundSource.PLAYERS, 0.8f, 1.0f);

		// The source X/Y/Z are reused as they are in the target dimension; no coordinate scaling
		// is applied.
		BlockPos safePos = findSafeSpawnPosition(targetLevel, BlockPos.m_274561_(srcX, srcY, srcZ));

		// Adds 0.5 to X and Z to centre the player on the chosen block; Y is the block's own
		// height.
		player.changeDimension(
				targetLevel,
				new SimpleTeleporter(safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5, yaw, pitch)
		);

		// The arrival sound plays only if m_6084_ holds after the move.
		if (player.m_6084_()) {
			// Som de chegada
			playSoundForPlayer(player, SoundEvents.f_12287_, SoundSource.PLAYERS, 0.8f, 0.8f);
		}

		// Damage is applied after the move, one point per jump, with a callback that calls
		// m_21190_ with the player's m_7655_.
		if (!player.m_150110_().f_35937_) {
			stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
		}
	}

	private BlockPos findSafeSpawnPosition(ServerLevel level, BlockPos origin) {
		final int x = origin.m_123341_(), y = origin.m_123342_(), z = origin.m_123343_();
		// Search order: the origin itself, then straight up from y + 1 to just below m_151558_,
		// then cubes of growing radius; the first safe hit wins.
		if (isSafe(level, new BlockPos(x, y, z))) return new BlockPos(x, y, z);

		for (int checkY = y + 1; checkY < level.m_151558_(); checkY++) {
			BlockPos candidate = new BlockPos(x, checkY, z);
			if (isSafe(level, candidate)) return candidate;
		}

		// Each radius r from 1 to 5 scans the full (2r+1)^2 square with Y from -3 to +3, so radius
		// 5 checks 121 * 7 = 847 cells, and inner cells are checked again at every larger radius.
		for (int radius = 1; radius <= 5; radius++) {
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					for (int dy = -3; dy <= 3; dy++) {
						BlockPos candidate = new BlockPos(x + dx, y + dy, z + dz);
						if (isSafe(level, candidate)) return candidate;
					}
				}
			}
		}

		// Reached only when every search fails; it falls back to m_220360_ of the target level.
		LOGGER.warn("FusionStaff: nenhuma posição segura encontrada perto de {}; usando spawn da dimensão.", origin);
		return level.m_220360_();
	}

	private boolean isSafe(ServerLevel level, BlockPos pos) {
		// A spot counts as safe when m_280296_ holds for the block below and m_60795_ holds for
		// both the block itself and the one above.
		return level.m_8055_(pos.m_7495_()).m_280296_() &&
				level.m_8055_(pos).m_60795_() &&
				level.m_8055_(pos.m_7494_()).m_60795_();
	}

	/**
	 * Holds one precomputed destination and rotation, applied in placeEntity.
	 */
	private static class SimpleTeleporter implements ITeleporter {
		private final double x, y, z;
		private final float yaw, pitch;

		SimpleTeleporter(double x, double y, double z, float yaw, float pitch) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.yaw = yaw;
			this.pitch = pitch;
		}

		@Override
		public Entity placeEntity(
				Entity entity,
				ServerLevel currentWorld,
				ServerLevel destWorld,
				float yaw,
				Function<Boolean, Entity> repositionEntity
		) {
			// Calls repositionEntity with false and, if that returns non-null, sets the stored
			// position, then this.yaw and this.pitch; the yaw parameter is ignored and null passes
			// straight through.
			Entity placed = repositionEntity.apply(false);
			if (placed != null) {
				placed.m_6021_(x, y, z);
				placed.m_146922_(this.yaw);
				placed.m_146926_(this.pitch);
			}
			return placed;
		}
	}

	/** Envia o som apenas para este jogador, na posição dele */
	private void playSoundForPlayer(ServerPlayer player, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Sends the packet on this player's own connection only, at the player's current
		// coordinates, with a seed drawn from the level's random source.
		player.f_8906_.m_9829_(
				new ClientboundSoundPacket(
						Holder.m_205709_(sound),
						source,
						player.m_20185_(), player.m_20186_(), player.m_20189_(),
						volume, pitch,
						player.m_9236_().m_213780_().m_188505_()
				)
		);
	}

	@Override
	public boolean m_8120_(ItemStack stack) {
		return true;
	}

	@Override
	public int m_6473_() {
		return 15;
	}
}
