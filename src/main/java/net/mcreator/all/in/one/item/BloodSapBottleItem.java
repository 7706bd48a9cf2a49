/*
 * Defines a drinkable item that applies a copy of EFFECT (1600 ticks, amplifier 2) and, for a
 * player whose m_150110_().f_35937_ is false, returns an Items.f_42590_ stack through ItemUtils in
 * place of the used stack. Starting use is left to ItemUtils.m_150959_. The constructor sets the
 * limit 16 and UNCOMMON rarity. The tooltip is built the same way as the apple's, here with a
 * non-zero amplifier.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BloodSapBottleItem extends Item {
	private static final MobEffectInstance EFFECT =
			new MobEffectInstance(MobEffects.f_19605_, 1600, 2);

	public BloodSapBottleItem() {
		super(new Item.Properties()
				.m_41487_(16)
				.m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 32;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Delegates entirely to ItemUtils.m_150959_, so the outcome of starting to use the bottle
		// is decided there.
		return ItemUtils.m_150959_(level, player, hand);
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Applied before either return below, so the effect lands whether or not the player gets
		// an item back.
		if (!level.f_46443_)
			entity.m_7292_(new MobEffectInstance(EFFECT));
		// This path skips the superclass call; non-players and players with the flag set fall
		// through to super instead.
		if (entity instanceof Player player && !player.m_150110_().f_35937_)
			return ItemUtils.m_41813_(stack, player, new ItemStack(Items.f_42590_));
		return super.m_5922_(stack, level, entity);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		Component name = EFFECT.m_19544_().m_19482_();
		// Amplifier 2 takes this branch, so the name is wrapped with the translation key
		// potion.potency.2.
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
