// Stand-in for Minecraft: LightningBolt, a lightning strike entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private int life;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	/**
	 * Ignored here; Minecraft stores it so the strike makes no fire or damage.
	 */
	public void m_20874_(boolean visualOnly) {}

	/** A strike lasts two ticks, then the bolt is gone (no fire or damage in the stand-in). */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (++life >= 2) m_146870_();
	}

	@Override
	protected void m_8097_() {}

	@Override
	protected void m_7378_(CompoundTag tag) {}

	@Override
	protected void m_7380_(CompoundTag tag) {}

	/** The spawn packet (the stand-in delivers no packets; it only has to exist). */
	@Override
	public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
		return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this);
	}
}
