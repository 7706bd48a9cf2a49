/*
 * Defines a food item that gives the eater a copy of the shared EFFECT (400 ticks, amplifier 0)
 * and lists that effect in its tooltip. The EAT animation, the use value 32 and the sound are
 * fixed by the overrides. The effect is applied only where level.f_46443_ is false, and the
 * superclass still decides which stack is returned.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BloodSapAppleItem extends Item {
	/**
	 * Shared by every apple; each use hands the entity a copy, so this stored instance is never
	 * the one an entity holds.
	 */
	private static final MobEffectInstance EFFECT =
			new MobEffectInstance(MobEffects.f_19605_, 400, 0);
	/**
	 * Built once from the constants 4 and 0.3f and passed to the item properties in the
	 * constructor.
	 */
	private static final FoodProperties FOOD = new FoodProperties.Builder()
			.m_38760_(4)
			.m_38758_(0.3f)
			.m_38767_();

	public BloodSapAppleItem() {
		super(new Item.Properties()
				.m_41487_(64)
				.m_41497_(Rarity.COMMON)
				.m_41489_(FOOD));
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.EAT;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 32;
	}

	@Override
	public SoundEvent m_6061_() {
		return SoundEvents.f_11912_;
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// The effect is added only when level.f_46443_ is false; the superclass call below runs in
		// both cases.
		if (!level.f_46443_)
			entity.m_7292_(new MobEffectInstance(EFFECT));
		return super.m_5922_(stack, level, entity);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		// With amplifier 0 the branch below is skipped, so the line shows the bare effect name
		// plus the 400-tick duration as formatted by MobEffectUtil.
		Component name = EFFECT.m_19544_().m_19482_();
		if (EFFECT.m_19564_() > 0)
			name = Component.m_237110_(
					"potion.withAmplifier",
					name,
					Component.m_237115_("potion.potency." + EFFECT.m_19564_()));
		Component duration = MobEffectUtil.m_267641_(EFFECT, 1);
		tooltip.add(
				Component.m_237110_("potion.withDuration", name, duration)
						.m_130940_(EFFECT.m_19544_().m_19483_().m_19497_()));
		super.m_7373_(stack, level, tooltip, flag);
	}
}
