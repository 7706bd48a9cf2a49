// Stand-in for Minecraft: Animal, an ageable mob that can be fed, fall in love and breed.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42405_); }

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_6898_(stack)) {
			if (!m_9236_().f_46443_ && m_146764_() == 0 && inLove <= 0) {
				if (!player.m_150110_().f_35937_) stack.m_41774_(1);
				m_27595_(player);
				return InteractionResult.SUCCESS;
			}
			if (m_6162_()) {
				if (!player.m_150110_().f_35937_) stack.m_41774_(1);
				m_146762_(Math.min(0, m_146764_() + (-m_146764_() / 20) / 10 * 10));
				return InteractionResult.m_19078_(m_9236_().f_46443_);
			}
			if (m_9236_().f_46443_) return InteractionResult.CONSUME;
		}
		return super.m_6071_(player, hand);
	}

	/**
	 * This only sets the timer; Minecraft also records the player as the love cause and shows
	 * hearts.
	 */
	public void m_27595_(@Nullable Player player) { this.inLove = 600; }

	public boolean m_27593_() { return inLove > 0; }

	public void m_27594_() { this.inLove = 0; }

	public boolean m_7848_(Animal other) {
		return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_();
	}

	public void m_27563_(ServerLevel level, Animal partner) {
		AgeableMob baby = m_142606_(level, partner);
		if (baby == null) return;
		baby.m_6863_(true);
		baby.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
		// Minecraft also drops experience and awards statistics here.
		m_146762_(6000);
		partner.m_146762_(6000);
		m_27594_();
		partner.m_27594_();
		level.m_7967_(baby);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (m_146764_() != 0) inLove = 0;
		if (inLove > 0) inLove--;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Minecraft also saves the love-cause player as LoveCause.
		tag.m_128405_("InLove", inLove);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.inLove = tag.m_128451_("InLove");
	}
}
