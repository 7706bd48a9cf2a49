// Stand-in for Minecraft: ItemEntity, a dropped item stack lying in the level, picked up by players who touch it.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;
	private int age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		m_32045_(stack);
	}

	public ItemStack m_32055_() { return item; }

	public void m_32045_(ItemStack stack) { this.item = stack; }

	public boolean m_32063_() { return pickupDelay > 0; }

	public void m_32010_(int ticks) { this.pickupDelay = ticks; }

	/** Moves by its motion with air drag (no gravity: the stand-in has no terrain to land on); despawns after 5 minutes. */
	@Override
	public void m_8119_() {
		if (item.m_41619_()) {
			m_146870_();
			return;
		}
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
		Vec3 motion = m_20184_();
		if (motion.m_82556_() > 0.0D) {
			m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
			m_20256_(motion.m_82490_(0.98D));
		}
		// Minecraft never despawns an item whose age is -32768 and merges nearby stacks each tick;
		// this stub does neither.
		if (!m_9236_().f_46443_ && ++age >= 6000) m_146870_();
	}

	/** playerTouch: a player touching the item picks up as much as fits. */
	public void m_6123_(Player player) {
		if (m_9236_().f_46443_ || pickupDelay > 0 || item.m_41619_()) return;
		player.m_150109_().m_36054_(item);
		if (item.m_41619_()) m_146870_();
	}

	@Override
	protected void m_8097_() {}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("PickupDelay", pickupDelay);
		tag.m_128405_("Age", age);
		if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.pickupDelay = tag.m_128451_("PickupDelay");
		this.age = tag.m_128451_("Age");
		if (tag.m_128441_("Item")) this.item = ItemStack.m_41712_(tag.m_128469_("Item"));
	}

	/** The spawn packet (the stand-in delivers no packets; it only has to exist). */
	@Override
	public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
		return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this);
	}
}
