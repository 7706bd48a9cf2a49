package net.mcreator.all.in.one.block.entity;

import java.util.Random;

import net.mcreator.all.in.one.init.AllInOneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Drops one dirt item above itself every 3000 ticks with no other condition, and emits a few
 * particles every tick.
 */
public class RenewableDirtBlockEntity extends BlockEntity {
	private static final int DIRT_GENERATION_INTERVAL = 3000;
	/**
	 * Saved as DirtTimer; the particle settings below are never saved and return to these defaults
	 * on reload.
	 */
	private int dirtTimer = 0;
		// Customizable particle parameters (adjust these for easy tweaking)
	private double particleBaseHeight = 0.4D;       // Base height in blocks (0.0 to 2.0)
	private double particleHeightVariation = 1.0D;     // How much particles vary in height (0.0 = all same height)
	private double particleMaxDistance = 0.8D;      // Max horizontal distance from center (0.5 = within block)
	private int particleMinCount = 1;                   // Minimum particles per tick
	private int particleMaxCount = 2;                   // Maximum particles per tick
	private double particleFloatSpeed = 0.02D;        // How fast particles float upward
	
	private static final Random RANDOM = new Random();

	public RenewableDirtBlockEntity(BlockPos position, BlockState state) {
		super(AllInOneModBlockEntities.RENEWABLE_DIRT.get(), position, state);
	}
	
	public static void tick(Level level, BlockPos pos, BlockState state, RenewableDirtBlockEntity be) {
		// Server-side only logic
		if (level.f_46443_) {
			return;
		}
		
		// Play particle effects every tick
		if (level instanceof ServerLevel serverLevel) {
			be.spawnEnchantParticles(serverLevel, pos);
		}
		
		// Increment timer and check if it's time to generate dirt
		be.dirtTimer++;
		
		// At 20 ticks per second, 3000 ticks is 2.5 minutes.
		if (be.dirtTimer >= DIRT_GENERATION_INTERVAL) {
			be.dirtTimer = 0; // Reset timer
			be.dropDirtAbove(level, pos);
		}
	}
	
	private void spawnEnchantParticles(ServerLevel level, BlockPos pos) {
		// Use configurable particle count
		int particleCount = particleMinCount + (particleMaxCount > particleMinCount ? 
			RANDOM.nextInt(particleMaxCount - particleMinCount + 1) : 0);
		
		for (int i = 0; i < particleCount; i++) {
			// Random horizontal offset
			double offsetX = (RANDOM.nextDouble() - 0.5D) * particleMaxDistance * 2.0D;
			double offsetZ = (RANDOM.nextDouble() - 0.5D) * particleMaxDistance * 2.0D;
			
			// Random vertical offset around base height
			double offsetY = (RANDOM.nextDouble() - 0.5D) * particleHeightVariation;
			
			// Upward float speed
			double speedX = (RANDOM.nextDouble() - 0.5D) * particleFloatSpeed;
			// Never negative, so particles only drift upward.
			double speedY = RANDOM.nextDouble() * particleFloatSpeed;
			double speedZ = (RANDOM.nextDouble() - 0.5D) * particleFloatSpeed;
			
			// With a count of 0, the three values after the position act as the particle's motion
			// rather than a spread.
			level.m_8767_(
				ParticleTypes.f_123809_,
				pos.m_123341_() + 0.5D + offsetX,
				pos.m_123342_() + particleBaseHeight + offsetY,
				pos.m_123343_() + 0.5D + offsetZ,
				0, // count = 0 means single particle
				speedX, speedY, speedZ,
				1.0D // speed multiplier
			);
		}
	}
	
	/**
	 * Spawns whatever occupies the space above.
	 */
	private void dropDirtAbove(Level level, BlockPos pos) {
		// Get the block position above
		BlockPos abovePos = pos.m_7494_();
		
		// Create a dirt item
		ItemStack dirtStack = new ItemStack(Items.f_42329_, 1);
		
		// Create the item entity and spawn it
		ItemEntity itemEntity = new ItemEntity(
			level,
			abovePos.m_123341_() + 0.5D,
			abovePos.m_123342_() + 0.5D,
			abovePos.m_123343_() + 0.5D,
			dirtStack
		);
		
		// Add some upward velocity for a nice effect
		itemEntity.m_20334_(0.0D, 0.1D, 0.0D);
		
		// Spawn the entity in the world
		level.m_7967_(itemEntity);
		
		// Play sound and particle effects
		this.playDirtEffects(level, pos);
		
		// Mark dirty for saving
		this.m_6596_();
	}
	
	private void playDirtEffects(Level level, BlockPos pos) {
		// Play sound at the block's position
		level.m_5594_(null, pos, SoundEvents.f_144209_, SoundSource.BLOCKS, 1.0F, 1.0F);
		
		// Spawn particles on server side
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(
				ParticleTypes.f_123748_,
				pos.m_123341_() + 0.5D,
				pos.m_123342_() + 1.2D,
				pos.m_123343_() + 0.5D,
				10, // particle count
				0.3D, 0.3D, 0.3D, // spread in each direction
				0.1D // speed
			);
		}
	}
	
	// Methods to adjust particle parameters
	public void setParticleBaseHeight(double height) {
		// Clamped to 0 to 2 blocks; the other setters only floor at 0.
		this.particleBaseHeight = Math.max(0.0D, Math.min(2.0D, height));
	}
	
	public void setParticleHeightVariation(double variation) {
		this.particleHeightVariation = Math.max(0.0D, variation);
	}
	
	public void setParticleMaxDistance(double distance) {
		this.particleMaxDistance = Math.max(0.0D, distance);
	}
	
	public void setParticleFloatSpeed(double speed) {
		this.particleFloatSpeed = Math.max(0.0D, speed);
	}
	
	public void setParticleCountRange(int min, int max) {
		this.particleMinCount = Math.max(0, min);
		// max is compared with the unclamped min: min -3 and max -5 store 0 and -3, and the count
		// then works out to 0, so nothing spawns.
		this.particleMaxCount = Math.max(min, max);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		this.dirtTimer = compound.m_128451_("DirtTimer");
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128405_("DirtTimer", this.dirtTimer);
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public Packet m_58483_() {
		return getUpdatePacket();
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}
}
