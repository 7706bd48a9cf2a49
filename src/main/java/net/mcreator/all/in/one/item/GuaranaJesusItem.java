/*
 * A drinkable food item that restores hunger from FOOD and applies every effect in EFFECTS once it
 * is finished. m_7203_ returns the held stack unchanged unless f_35937_ is set or m_38721_ is
 * true; otherwise it hands off to ItemUtils.m_150959_. m_5922_ then adds FOOD's two values to the
 * player's m_36324_() and applies the effects when f_46443_ is false, and shrinks the stack unless
 * f_35937_ is set. The tooltip lists EFFECTS.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class GuaranaJesusItem extends Item {
	private static final FoodProperties FOOD = new FoodProperties.Builder().m_38760_(30).m_38758_(0.5f).m_38767_();
	/**
	 * One effect lasting 400 ticks at amplifier 0, which is 20 seconds at 20 ticks per second.
	 */
	private static final List<MobEffectInstance> EFFECTS = List.of(new MobEffectInstance(MobEffects.f_19619_, 400, 0));

	public GuaranaJesusItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC).m_41489_(FOOD));
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

	// Som ao beber
	@Override
	public SoundEvent m_6023_() {
		return SoundEvents.f_11911_;
	}

	// Som ao comer
	@Override
	public SoundEvent m_6061_() {
		return SoundEvents.f_11911_;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Both conditions must fail before the stack is returned unchanged; otherwise drinking
		// starts through ItemUtils.
		if (!player.m_150110_().f_35937_ && !player.m_36324_().m_38721_()) {
			return InteractionResultHolder.m_19100_(player.m_21120_(hand));
		}
		return ItemUtils.m_150959_(level, player, hand);
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (entity instanceof Player player) {
			if (!level.f_46443_) {
				// If getFoodProperties returns null, only the effects are applied.
				FoodProperties fp = getFoodProperties(stack, entity);
				if (fp != null) {
					player.m_36324_().m_38707_(fp.m_38744_(), fp.m_38745_());
				}

				for (MobEffectInstance effect : EFFECTS) {
					// Each use gets a fresh copy, so the shared static instance keeps its original
					// duration.
					player.m_7292_(new MobEffectInstance(effect));
				}
			}
			// Shrinking sits outside the f_46443_ check, so it runs on both sides.
			if (!player.m_150110_().f_35937_)
				stack.m_41774_(1);
		}
		return stack;
	}

	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		for (MobEffectInstance effect : EFFECTS) {
			Component name = effect.m_19544_().m_19482_();
			// Amplifier 0 skips the potency suffix; amplifier 1 would add the text for
			// potion.potency.1.
			if (effect.m_19564_() > 0) {
				name = Component.m_237110_("potion.withAmplifier", name, Component.m_237115_("potion.potency." + effect.m_19564_()));
			}
			Component duration = MobEffectUtil.m_267641_(effect, 1.0f);
			list.add(Component.m_237110_("potion.withDuration", name, duration).m_130940_(ChatFormatting.RED));
		}
		super.m_7373_(itemstack, level, list, flag);
	}
}
