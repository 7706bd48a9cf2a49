/*
 * Handles the book's right-click on the server side. It scans the player's inventory for one of
 * eight ability items and picks the one whose slot index is closest to the slot holding the book.
 * It then dispatches to a per-ability method that uses up one of that item to launch a projectile,
 * apply effects, or teleport the player. Only a successful activation damages the book and starts
 * a cooldown that depends on the ability. The ability key string links the item map, the
 * dispatcher and the cooldown table, so all three must use the same spellings. The teleport path
 * raycasts cell by cell along the look vector, searches vertically for a free spot, then moves the
 * player and plays the arrival effects one server tick later.
 */
package net.mcreator.all.in.one.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

public class EnchiridionItem extends Item {

	/**
	 * Cooldowns are in ticks and apply only after a successful activation; for example, 60 ticks
	 * is three seconds at 20 ticks per second.
	 */
	private static final int FIRE_CHARGE_COOLDOWN = 60;
	private static final int BLAZE_POWDER_COOLDOWN = 40;
	private static final int SPIDER_EYE_COOLDOWN = 200;
	private static final int DRAGON_BREATH_COOLDOWN = 100;
	private static final int RABBIT_FOOT_COOLDOWN = 120;
	private static final int GLOW_INK_SAC_COOLDOWN = 160;
	private static final int EYE_OF_ENDER_COOLDOWN = 80;
	private static final int WITHER_SKULL_COOLDOWN = 100;

	/**
	 * How many blocks above and below a candidate position the landing searches probe.
	 */
	private static final int MAX_VERTICAL_SEARCH = 10;
	/**
	 * Caps the number of cells the raycast visits, which bounds how far the eye of ender can
	 * teleport.
	 */
	private static final int DDA_MAX_STEPS = 2048;

	/**
	 * Maps each ability item to its key. A key missing from either switch makes activateAbility
	 * return false and falls back to a 20-tick cooldown.
	 */
	private static final Map<Item, String> ABILITY_ITEMS = new HashMap<>();

	static {
		// Each item can map to only one key, because a later put for the same item would replace
		// the earlier one.
		ABILITY_ITEMS.put(Items.f_42613_, "fire_charge");
		ABILITY_ITEMS.put(Items.f_42593_, "blaze_powder");
		ABILITY_ITEMS.put(Items.f_42591_, "spider_eye");
		ABILITY_ITEMS.put(Items.f_42735_, "dragon_breath");
		ABILITY_ITEMS.put(Items.f_42648_, "rabbit_foot");
		ABILITY_ITEMS.put(Items.f_151056_, "glow_ink_sac");
		ABILITY_ITEMS.put(Items.f_42545_, "eye_of_ender");
		ABILITY_ITEMS.put(Items.f_42679_, "wither_skull");
	}

	public EnchiridionItem() {
		super(new Item.Properties()
				.m_41487_(1)
				.m_41497_(Rarity.UNCOMMON)
				.setNoRepair());
	}

	/**
	 * Works together with getCraftingRemainingItem below so that crafting with the book leaves a
	 * book behind.
	 */
	@Override
	public boolean m_41470_() {
		return true;
	}
	/**
	 * The returned stack is a new stack of this item, so it carries none of the input stack's
	 * damage or data.
	 */
	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		return new ItemStack(this);
	}
	/**
	 * Accepts only the single item checked here as repair material.
	 */
	@Override
	public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
		return repair.m_150930_(Items.f_42516_);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// Only the server side runs abilities, so client calls go straight to the final return.
		if (!world.m_5776_()) {
			String ability = findNearestAbility(player, hand);
			if (ability != null) {
				boolean success = activateAbility(world, player, ability);
				if (success) {
					// Durability and cooldown are charged only on success, so a missing ability
					// item or a failed teleport search costs nothing.
					itemstack.m_41622_(1, player, e -> e.m_21190_(hand));
					player.m_36335_().m_41524_(this, getCooldownForAbility(ability));
					return InteractionResultHolder.m_19090_(itemstack);
				}
			}
		}
		return InteractionResultHolder.m_19098_(itemstack);
	}

	// Picks the ability item whose inventory slot is closest to the slot holding the book
	private String findNearestAbility(Player player, InteractionHand hand) {
		// The reference index is the selected hotbar slot for the main hand, or 40 for the
		// offhand. For example, with the book in slot 2, a fire charge in slot 0 and blaze powder
		// in slot 5, the distances are 2 and 3, so the fire charge wins.
		int ref = hand == InteractionHand.MAIN_HAND ? player.m_150109_().f_35977_ : 40;
		String closest = null;
		int minDist = Integer.MAX_VALUE;
		// Every container slot is scanned. The strict comparison means that on a tie the lower
		// slot index wins.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack s = player.m_150109_().m_8020_(i);
			if (s.m_41619_()) continue;
			String ab = ABILITY_ITEMS.get(s.m_41720_());
			if (ab != null) {
				int d = Math.abs(i - ref);
				if (d < minDist) { minDist = d; closest = ab; }
			}
		}
		return closest;
	}

	private boolean activateAbility(Level world, Player player, String ability) {
		return switch (ability) {
			case "fire_charge" -> activateFireCharge(world, player);
			case "blaze_powder" -> activateBlazePowder(world, player);
			case "spider_eye" -> activateSpiderEye(world, player);
			case "dragon_breath" -> activateDragonBreath(world, player);
			case "rabbit_foot" -> activateRabbitFoot(world, player);
			case "glow_ink_sac" -> activateGlowInkSac(world, player);
			case "eye_of_ender" -> activateEyeOfEnder(world, player);
			case "wither_skull" -> activateWitherSkull(world, player);
			default -> false;
		};
	}

	private int getCooldownForAbility(String ability) {
		return switch (ability) {
			case "fire_charge" -> FIRE_CHARGE_COOLDOWN;
			case "blaze_powder" -> BLAZE_POWDER_COOLDOWN;
			case "spider_eye" -> SPIDER_EYE_COOLDOWN;
			case "dragon_breath" -> DRAGON_BREATH_COOLDOWN;
			case "rabbit_foot" -> RABBIT_FOOT_COOLDOWN;
			case "glow_ink_sac" -> GLOW_INK_SAC_COOLDOWN;
			case "eye_of_ender" -> EYE_OF_ENDER_COOLDOWN;
			case "wither_skull" -> WITHER_SKULL_COOLDOWN;
			default -> 20;
		};
	}

	private boolean activateFireCharge(Level world, Player player) {
		// The item is consumed before anything spawns, so a failed consume aborts with no side
		// effects.
		if (!consumeItem(player, Items.f_42613_, 1)) return false;
		Vec3 look = player.m_20154_();
		// The projectile spawns 1.5 blocks ahead of the eyes along the look vector. Its motion is
		// then overridden with 0.2 times the look vector, and the last constructor argument is the
		// explosion power.
		Vec3 spawn = player.m_146892_().m_82549_(look.m_82490_(1.5));
		LargeFireball fb = new LargeFireball(world, player, look.f_82479_, look.f_82480_, look.f_82481_, 1);
		fb.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
		fb.m_20256_(look.m_82490_(0.2));
		world.m_7967_(fb);
		world.m_5594_(null, player.m_20183_(), SoundEvents.f_11923_, SoundSource.PLAYERS, 1.0f, 1.0f);
		return true;
	}

	private boolean activateBlazePowder(Level world, Player player) {
		if (!consumeItem(player, Items.f_42593_, 1)) return false;
		Vec3 look = player.m_20154_();
		Vec3 spawn = player.m_146892_().m_82549_(look.m_82490_(1.5));
		SmallFireball fb = new SmallFireball(world, player, look.f_82479_, look.f_82480_, look.f_82481_);
		fb.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
		fb.m_20256_(look.m_82490_(0.3));
		world.m_7967_(fb);
		world.m_5594_(null, player.m_20183_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 1.0f, 1.0f);
		return true;
	}

	private boolean activateSpiderEye(Level world, Player player) {
		if (!consumeItem(player, Items.f_42591_, 1)) return false;
		// The effect lasts 2400 ticks (two minutes) at amplifier 0, which is level I.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2400, 0));
		world.m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0f, 1.2f);
		return true;
	}

	private boolean activateDragonBreath(Level world, Player player) {
		if (!consumeItem(player, Items.f_42735_, 1)) return false;
		Vec3 look = player.m_20154_();
		Vec3 spawn = player.m_146892_().m_82549_(look.m_82490_(1.5));
		DragonFireball df = new DragonFireball(world, player, look.f_82479_, look.f_82480_, look.f_82481_);
		df.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
		df.m_20256_(look.m_82490_(0.2));
		world.m_7967_(df);
		world.m_5594_(null, player.m_20183_(), SoundEvents.f_11896_, SoundSource.PLAYERS, 1.0f, 1.0f);
		return true;
	}

	private boolean activateRabbitFoot(Level world, Player player) {
		if (!consumeItem(player, Items.f_42648_, 1)) return false;
		// The first effect lasts 1200 ticks at amplifier 1 (level II), and the second lasts 600
		// ticks at level I.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1200, 1));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0));
		world.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.0f, 1.3f);
		return true;
	}

	private boolean activateGlowInkSac(Level world, Player player) {
		if (!consumeItem(player, Items.f_151056_, 1)) return false;
		// The box is the player's block grown by 30 on every side, a 61-block cube. Every living
		// entity in it except the user receives a 400-tick effect.
		AABB area = new AABB(player.m_20183_()).m_82400_(30.0);
		world.m_6443_(LivingEntity.class, area, e -> e != player)
				.forEach(e -> e.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 400, 0)));
		world.m_5594_(null, player.m_20183_(), SoundEvents.f_144050_, SoundSource.PLAYERS, 1.0f, 1.3f);
		return true;
	}

	private boolean activateWitherSkull(Level world, Player player) {
		if (!consumeItem(player, Items.f_42679_, 1)) return false;
		Vec3 look = player.m_20154_();
		Vec3 spawn = player.m_146892_().m_82549_(look.m_82490_(1.5));
		WitherSkull skull = new WitherSkull(world, player, look.f_82479_, look.f_82480_, look.f_82481_);
		skull.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
		skull.m_20256_(look.m_82490_(0.3));
		world.m_7967_(skull);
		world.m_5594_(null, player.m_20183_(), SoundEvents.f_12558_, SoundSource.PLAYERS, 1.0f, 1.0f);
		return true;
	}

	private boolean activateEyeOfEnder(Level world, Player player) {
		// The raycast and landing search run before consumeItem, so the eye is used up only once a
		// destination is known.
		DDAHitResult hit = ddaRaycast(world, player);
		if (hit == null) return false;

		Vec3 safePos = findSafeLandingPos(world, player, hit);
		if (safePos == null) return false;

		if (!consumeItem(player, Items.f_42545_, 1)) return false;

		// Departure particles are placed one block above the old position before the player moves.
		spawnTeleportParticles(world, player.m_20182_().m_82520_(0, 1, 0));
		player.m_6021_(safePos.f_82479_, safePos.f_82480_, safePos.f_82481_);
		if (world instanceof ServerLevel serverLevel) {
			// The arrival particles and sound are scheduled for the next tick, so they play at the
			// destination after the teleport has taken effect.
			serverLevel.m_7654_().m_6937_(new TickTask(serverLevel.m_7654_().m_129921_() + 1, () -> {
				spawnTeleportParticles(serverLevel, safePos.m_82520_(0, 1, 0));
				serverLevel.m_5594_(null, BlockPos.m_274446_(safePos), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0f, 1.0f);
			}));
		} else {
			// spawnTeleportParticles acts only on a ServerLevel, so on this branch only the sound
			// plays.
			spawnTeleportParticles(world, safePos.m_82520_(0, 1, 0));
			world.m_5594_(null, BlockPos.m_274446_(safePos), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0f, 1.0f);
		}
		return true;
	}

	/**
	 * hitY is the ray's Y coordinate where it entered the hit cell; side hits use it to choose the
	 * landing height.
	 */
	private record DDAHitResult(BlockPos hitBlock, Direction hitFace, double hitY) {}

	// Steps block by block along the look vector and returns the first block with a collision shape,
	// together with the face the ray entered through
	@Nullable
	private DDAHitResult ddaRaycast(Level world, Player player) {
		// The ray starts at the eye position with a partial tick of 1.
		Vec3 origin = player.m_20299_(1f);
		Vec3 dir = player.m_20154_();
		// A zero component is replaced by a tiny value to avoid dividing by zero. That makes its
		// tMax and tDelta huge, so the ray never steps along that axis.
		double dx = dir.f_82479_ == 0 ? 1e-10 : dir.f_82479_;
		double dy = dir.f_82480_ == 0 ? 1e-10 : dir.f_82480_;
		double dz = dir.f_82481_ == 0 ? 1e-10 : dir.f_82481_;

		// Starts in the cell that contains the eye.
		int bx = (int) Math.floor(origin.f_82479_);
		int by = (int) Math.floor(origin.f_82480_);
		int bz = (int) Math.floor(origin.f_82481_);

		int stepX = dx > 0 ? 1 : -1;
		int stepY = dy > 0 ? 1 : -1;
		int stepZ = dz > 0 ? 1 : -1;

		// tMax is the ray distance to the first cell boundary on each axis. For example, x = 10.3
		// and dx = 0.5 give (11 - 10.3) / 0.5 = 1.4.
		double tMaxX = (stepX > 0 ? (bx + 1 - origin.f_82479_) : (origin.f_82479_ - bx)) / Math.abs(dx);
		double tMaxY = (stepY > 0 ? (by + 1 - origin.f_82480_) : (origin.f_82480_ - by)) / Math.abs(dy);
		double tMaxZ = (stepZ > 0 ? (bz + 1 - origin.f_82481_) : (origin.f_82481_ - bz)) / Math.abs(dz);

		// tDelta is the ray distance between successive boundaries on an axis; dx = 0.5 gives 2.
		double tDeltaX = Math.abs(1.0 / dx);
		double tDeltaY = Math.abs(1.0 / dy);
		double tDeltaZ = Math.abs(1.0 / dz);

		// If the eye's own cell already collides, the result keeps these defaults: face NORTH and
		// hitY equal to the eye Y.
		Direction lastFace = Direction.NORTH;
		double lastT = 0.0;

		for (int step = 0; step < DDA_MAX_STEPS; step++) {
			// Leaving the build height or reaching an unloaded position ends the search with null,
			// just like running out of steps.
			if (by < world.m_141937_() || by >= world.m_151558_()) break;
			if (!world.m_46805_(new BlockPos(bx, by, bz))) break;

			BlockPos pos = new BlockPos(bx, by, bz);
			BlockState state = world.m_8055_(pos);
			// Any block with a non-empty collision shape under the empty context counts as the
			// hit.
			if (!state.m_60742_(world, pos, CollisionContext.m_82749_()).m_83281_()) {
				double hitY = origin.f_82480_ + dy * lastT;
				return new DDAHitResult(pos, lastFace, hitY);
			}

			// The ray steps along the axis with the smallest tMax. Because the comparisons are
			// strict, ties go to Y and then Z. lastFace records the face the ray entered through;
			// moving toward +X enters through the WEST face.
			if (tMaxX < tMaxY && tMaxX < tMaxZ) {
				lastT = tMaxX; tMaxX += tDeltaX; bx += stepX;
				lastFace = (stepX > 0) ? Direction.WEST : Direction.EAST;
			} else if (tMaxY < tMaxZ) {
				lastT = tMaxY; tMaxY += tDeltaY; by += stepY;
				lastFace = (stepY > 0) ? Direction.DOWN : Direction.UP;
			} else {
				lastT = tMaxZ; tMaxZ += tDeltaZ; bz += stepZ;
				lastFace = (stepZ > 0) ? Direction.NORTH : Direction.SOUTH;
			}
		}
		return null;
	}

	@Nullable
	private Vec3 findSafeLandingPos(Level world, Player player, DDAHitResult hit) {
		BlockPos hitBlock = hit.hitBlock();
		Direction hitFace = hit.hitFace();
		// The adjacent cell lies on the ray's side of the hit face.
		BlockPos adjacent = hitBlock.m_121945_(hitFace);

		// Top-face hits search upward first for standing room on a floor, and bottom-face hits
		// search downward first. Side hits place the player mid-air at the hit height without
		// needing a floor.
		return switch (hitFace) {
			case UP -> findVertical(world, player, adjacent, true);
			case DOWN -> findVertical(world, player, adjacent, false);
			default -> {
				// The feet Y is floor(hitY - 0.9). For example, hitY = 70.5 gives floor(69.6) =
				// 69.
				BlockPos feetAtHit = new BlockPos(
						adjacent.m_123341_(),
						(int) Math.floor(hit.hitY() - 0.9),
						adjacent.m_123343_());
				// The exact height is tried first, then up to 10 blocks above, then up to 10
				// below. Returning the first match keeps the landing as close to the hit as
				// possible.
				Vec3 exact = tryLandMidAir(world, player, feetAtHit);
				if (exact != null) yield exact;
				for (int i = 1; i <= MAX_VERTICAL_SEARCH; i++) {
					Vec3 up = tryLandMidAir(world, player, feetAtHit.m_6630_(i));
					if (up != null) yield up;
				}
				for (int i = 1; i <= MAX_VERTICAL_SEARCH; i++) {
					Vec3 dn = tryLandMidAir(world, player, feetAtHit.m_6625_(i));
					if (dn != null) yield dn;
				}
				yield null;
			}
		};
	}

	@Nullable
	private Vec3 findVertical(Level world, Player player, BlockPos start, boolean upFirst) {
		if (upFirst) {
			// Offset 0 is tested only in the first loop, so the second loop starts at 1 to avoid
			// testing it twice.
			for (int i = 0; i <= MAX_VERTICAL_SEARCH; i++) {
				Vec3 p = tryLandOnGround(world, player, start.m_6630_(i));
				if (p != null) return p;
			}
			for (int i = 1; i <= MAX_VERTICAL_SEARCH; i++) {
				Vec3 p = tryLandOnGround(world, player, start.m_6625_(i));
				if (p != null) return p;
			}
		} else {
			for (int i = 0; i <= MAX_VERTICAL_SEARCH; i++) {
				Vec3 p = tryLandOnGround(world, player, start.m_6625_(i));
				if (p != null) return p;
			}
			for (int i = 1; i <= MAX_VERTICAL_SEARCH; i++) {
				Vec3 p = tryLandOnGround(world, player, start.m_6630_(i));
				if (p != null) return p;
			}
		}
		return null;
	}

	@Nullable
	private Vec3 tryLandOnGround(Level world, Player player, BlockPos feet) {
		// Candidates outside the world border are rejected.
		if (!world.m_6857_().m_61937_(feet)) return null;
		// The player needs two passable blocks for body and head, plus a floor underneath.
		if (isPassable(world, player, feet)
				&& isPassable(world, player, feet.m_7494_())
				&& isSolidFloor(world, feet.m_7495_())) {
			// The result is the bottom centre of the feet block, offset by 0.5 on x and z.
			return Vec3.m_82539_(feet);
		}
		return null;
	}

	@Nullable
	private Vec3 tryLandMidAir(Level world, Player player, BlockPos feet) {
		if (!world.m_6857_().m_61937_(feet)) return null;
		// Feet below the minimum build height or above the top usable layer are rejected.
		if (feet.m_123342_() < world.m_141937_() || feet.m_123342_() > world.m_151558_() - 1) return null;
		if (isPassable(world, player, feet) && isPassable(world, player, feet.m_7494_())) {
			return Vec3.m_82539_(feet);
		}
		return null;
	}

	/**
	 * A block is passable if it has no collision shape for this player and also fails the second
	 * state check at this position.
	 */
	private boolean isPassable(Level world, Player player, BlockPos pos) {
		BlockState state = world.m_8055_(pos);
		return state.m_60742_(world, pos, CollisionContext.m_82750_(player))
				.m_83281_()
				&& !state.m_60828_(world, pos);
	}

	private boolean isSolidFloor(Level world, BlockPos floorPos) {
		BlockState floor = world.m_8055_(floorPos);
		// The floor must pass the first state flag and fail the second.
		return floor.m_280555_() && !floor.m_278721_();
	}

	private void spawnTeleportParticles(Level world, Vec3 pos) {
		if (world instanceof ServerLevel serverLevel) {
			// Spawns 40 particles with a spread of 0.4, 0.6, 0.4 and a speed of 0.8. The call is
			// made only on a ServerLevel, which sends them to clients.
			serverLevel.m_8767_(ParticleTypes.f_123760_,
					pos.f_82479_, pos.f_82480_, pos.f_82481_,
					40, 0.4, 0.6, 0.4, 0.8);
		}
	}

	/**
	 * Takes the amount from the first slot, in index order, that holds enough of the item. Stacks
	 * are never combined, and if no single stack is large enough, nothing changes and the method
	 * returns false.
	 */
	private boolean consumeItem(Player player, Item item, int amount) {
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack s = player.m_150109_().m_8020_(i);
			if (!s.m_41619_() && s.m_150930_(item) && s.m_41613_() >= amount) {
				s.m_41774_(amount);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// The re-equip animation is skipped whenever this check treats the old and new stacks as
		// matching.
		return !ItemStack.m_41656_(oldStack, newStack);
	}

	/**
	 * Each ability line is a translation key, and the lines are listed in a fixed order, not in
	 * map order.
	 */
	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		tooltip.add(Component.m_237115_("tooltip.enchiridion.header")
				.m_130940_(ChatFormatting.GRAY));
		tooltip.add(Component.m_237115_("tooltip.enchiridion.ability.wither_skull")
				.m_130940_(ChatFormatting.RED));
		tooltip.add(Component.m_237115_("tooltip.enchiridion.ability.fire_charge")
				.m_130940_(ChatFormatting.GOLD));
		tooltip.add(Component.m_237115_("tooltip.enchiridion.ability.glow_ink_sac")
				.m_130940_(ChatFormatting.DARK_AQUA));
		tooltip.add(Component.m_237115_("tooltip.enchiridion.ability.spider_eye")
				.m_130940_(ChatFormatting.AQUA));
		tooltip.add(Component.m_237115_("tooltip.enchiridion.ability.rabbit_foot")
				.m_130940_(ChatFormatting.GREEN));
		tooltip.add(Component.m_237115_("tooltip.enchiridion.ability.eye_of_ender")
				.m_130940_(ChatFormatting.LIGHT_PURPLE));
		tooltip.add(Component.m_237115_("tooltip.enchiridion.ability.dragon_breath")
				.m_130940_(ChatFormatting.DARK_PURPLE));
	}
}
