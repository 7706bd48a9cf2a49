/*
 * A badge that, when used, gives the player a copy of EFFECT, plays a sound and shrinks the stack
 * by one. All three happen only when f_46443_ is false. The tooltip shows EFFECT's name, potency
 * and duration in its category colour.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class HasteBadge1Item extends Item {
	/**
	 * 7200 ticks at amplifier 0 is six minutes at 20 ticks per second, and the tooltip shows it
	 * with no potency suffix.
	 */
	private static final MobEffectInstance EFFECT = new MobEffectInstance(MobEffects.f_19598_, 7200, 0);

	public HasteBadge1Item() {
		super(new Item.Properties().m_41487_(8).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.NONE;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 1;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// The effect, the sound and the stack shrink all sit inside this single check.
		if (!level.f_46443_) {
			// A fresh copy keeps the static EFFECT's duration unchanged between uses.
			player.m_7292_(new MobEffectInstance(EFFECT));
			level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12275_, player.m_5720_(), 0.8f, 1.0f);
			stack.m_41774_(1);
		}
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}

	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		Component name = EFFECT.m_19544_().m_19482_();
		// False for amplifier 0, so this badge's tooltip shows only the effect name and its
		// duration.
		if (EFFECT.m_19564_() > 0) {
			name = Component.m_237110_("potion.withAmplifier", name, Component.m_237115_("potion.potency." + EFFECT.m_19564_()));
		}
		Component duration = MobEffectUtil.m_267641_(EFFECT, 1.0f);
		list.add(Component.m_237110_("potion.withDuration", name, duration).m_130940_(EFFECT.m_19544_().m_19483_().m_19497_()));
		super.m_7373_(itemstack, level, list, flag);
	}
}
