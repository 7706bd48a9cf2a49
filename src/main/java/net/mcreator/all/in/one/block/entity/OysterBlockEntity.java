/*
 * Block entity for an oyster with an 18-slot inventory that slowly fills with pearls while its
 * block is waterlogged. On the server, tick counts consecutive waterlogged ticks in pearlTimer,
 * and every PEARL_GENERATION_INTERVAL ticks it calls tryGeneratePearl, which places one pearl and
 * plays a sound and particles. The stacks and pearlTimer are saved to and read from the compound
 * tag, but the manuallyDropped flag lives only in memory. The inventory is reachable from every
 * face through per-direction item handlers and through OysterGuiMenu.
 */
package net.mcreator.all.in.one.block.entity;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.all.in.one.init.AllInOneModBlockEntities;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.world.inventory.OysterGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class OysterBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	private static final int PEARL_GENERATION_INTERVAL = 6000; // 5 minutes = 6000 ticks
	
	/**
	 * All 18 slots start empty, and the loaded size later comes from this list's size.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(18, ItemStack.f_41583_);
	/**
	 * Holds one handler per Direction, indexed by ordinal(), so getCapability can pick a face
	 * without a lookup.
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
	private int pearlTimer = 0;
	/**
	 * This flag is not written in the save method, so it is false again after a reload. Outside
	 * callers set it and clear it.
	 */
	private boolean manuallyDropped = false;

	public OysterBlockEntity(BlockPos position, BlockState state) {
		super(AllInOneModBlockEntities.OYSTER.get(), position, state);
	}

	public void markManuallyDropped() {
		this.manuallyDropped = true;
	}

	public boolean wasManuallyDropped() {
		return manuallyDropped;
	}

	public void resetManualDropFlag() {
		this.manuallyDropped = false;
	}
	/**
	 * The timer only advances on consecutive waterlogged ticks. For example, 5999 wet ticks
	 * followed by one dry tick start the count again from 0.
	 */
	public static void tick(Level level, BlockPos pos, BlockState state, OysterBlockEntity be) {
		// Server-side only logic
		if (level.f_46443_) {
			return;
		}
		
		// Check if the block is waterlogged
		boolean waterlogged = state.m_61138_(BlockStateProperties.f_61362_) && 
					 state.m_61143_(BlockStateProperties.f_61362_);
		
		// A state without the waterlogged property fails the first test and counts as dry.
		if (!waterlogged) {
			be.pearlTimer = 0; // Reset timer if not waterlogged
			return;
		}
		
		// Increment timer
		be.pearlTimer++;
		
		// Check if it's time to generate a pearl
		if (be.pearlTimer >= PEARL_GENERATION_INTERVAL) {
			// The timer is reset before placement, so when all slots are full the pearl is lost
			// and a new cycle starts anyway.
			be.pearlTimer = 0; // Reset timer
			be.tryGeneratePearl();
		}
	}
	/**
	 * Scans slots in order and takes the first usable one. If slot 0 is empty and slot 1 holds 5
	 * pearls, the new pearl goes into slot 0.
	 */
	private void tryGeneratePearl() {
		// Try to add a pearl to the inventory
		ItemStack pearl = new ItemStack(AllInOneModItems.PEARL.get(), 1);
		
		// Per slot: use it if empty
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack slot = stacks.get(i);
			if (slot.m_41619_()) {
				stacks.set(i, pearl);
				this.m_6596_();
				playPearlEffects();
				return;
			}
			// Or if it holds pearls and is not full
			else if (ItemStack.m_150942_(slot, pearl) && slot.m_41613_() < slot.m_41741_()) {
				// Grows the existing stack in place instead of replacing it.
				slot.m_41769_(1);
				this.m_6596_();
				playPearlEffects();
				return;
			}
		}
	}
	private void playPearlEffects() {
		// Don't try to play sounds/particles if level is null
		if (this.f_58857_ != null) {
			// Play sound at the block's position
			this.f_58857_.m_5594_(null, this.f_58858_, 
			SoundEvents.f_144048_, 
			SoundSource.BLOCKS, 1.0F, 1.0F);
			
			// Spawn particles on server side
			if (this.f_58857_ instanceof ServerLevel serverLevel) {
				// Ten particles are centred on the middle of the top face of the block.
				serverLevel.m_8767_(
				ParticleTypes.f_123748_,
				this.f_58858_.m_123341_() + 0.5D,
				this.f_58858_.m_123342_() + 1.0D,
				this.f_58858_.m_123343_() + 0.5D,
				10, // particle count
				0.4D, 0.4D, 0.4D, // spread in each direction
				0.1D // speed
				);
			}
	}
}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// When m_59631_ returns false, the old contents are discarded so slots missing from the
		// tag end up empty.
		if (!this.m_59631_(compound))
			this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
		this.pearlTimer = compound.m_128451_("PearlTimer");
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// When m_59634_ returns true, the stacks are left out, but PearlTimer is still written.
		if (!this.m_59634_(compound))
			ContainerHelper.m_18973_(compound, this.stacks);
		compound.m_128405_("PearlTimer", this.pearlTimer);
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

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("Oyster");
	}

	@Override
	public int m_6893_() {
		return 64;
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// The menu receives a fresh buffer holding this block's f_58858_.
		return new OysterGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	public Component m_5446_() {
		return this.m_8077_() ? this.m_7770_() : Component.m_237113_("Oyster");
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean m_7013_(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] m_7071_(Direction side) {
		// Every side exposes all slots, 0 to 17.
		return IntStream.range(0, this.m_6643_()).toArray();
	}

	@Override
	public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
		return m_7013_(index, stack);
	}

	@Override
	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		// Together with m_7013_ returning true, any item can be inserted or extracted through any
		// face, pearls included.
		return true;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// A null facing, or a removed entity (f_58859_), falls through to super.
		if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
			return handlers[facing.ordinal()].cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidating these handlers stops cached handler references from reaching the inventory
		// after removal.
		for (LazyOptional<? extends IItemHandler> handler : handlers)
			handler.invalidate();
	}
	
	// Get all items stored in the oyster's internal storage
	public NonNullList<ItemStack> getStoredItems() {
		// Returns the live list, not a copy, so any changes made through it edit the inventory
		// directly.
		return this.stacks;
	}
}
