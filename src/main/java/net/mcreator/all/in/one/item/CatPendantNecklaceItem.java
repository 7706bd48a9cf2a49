/*
 * Defines a pendant worn through Curios whose wearer is spared fall events and one damage type.
 * The class is subscribed to the Forge event bus, so its two static handlers run for any living
 * entity, and each asks isEquipped, which searches that entity's Curios slots for a stack of this
 * class. The pendant itself never refuses equipping. Its tooltip lists three translated lines
 * without the superclass's.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE,modid = "all_in_one")
public class CatPendantNecklaceItem extends Item implements ICurioItem {
	public CatPendantNecklaceItem() {
		super(new Item.Properties()
				.m_41487_(1)
				.m_41497_(Rarity.COMMON));
	}

	/**
	 * Returns true for any slot context and stack, so the pendant sets no limits of its own on
	 * equipping; canEquipFromUse below does the same.
	 */
	public boolean canEquip(SlotContext slotContext, ItemStack stack) {
		return true;
	}

	public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		return true;
	}

	@SubscribeEvent
	public static void onLivingFall(LivingFallEvent event) {
		// Entities without the pendant return here with the event untouched.
		if (!isEquipped(event.getEntity()))
			return;
		event.setCanceled(true);
		event.setDamageMultiplier(0);
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// The damage-type test runs before isEquipped, so the Curios search is made only for hurts
		// of type DamageTypes.f_268671_.
		if (!event.getSource().m_276093_(DamageTypes.f_268671_))
			return;
		if (!isEquipped(event.getEntity()))
			return;
		event.setCanceled(true);
	}

	public static boolean isEquipped(@Nullable LivingEntity entity) {
		if (entity == null)
			return false;
		// Matches by instanceof, so a subclass of the pendant counts too, and one or more matches
		// return true.
		return !CuriosApi.getCuriosHelper()
				.findCurios(
						entity,
						stack -> stack.m_41720_() instanceof CatPendantNecklaceItem)
				.isEmpty();
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		// No superclass call, so these three lines are the whole tooltip the item adds.
		tooltip.add(
				Component.m_237115_("item.all_in_one.tooltip_wearer")
						.m_130940_(ChatFormatting.GRAY));
		tooltip.add(
				Component.m_237115_("item.all_in_one.cat_pendant.no_fall_damage")
						.m_130940_(ChatFormatting.WHITE));
		tooltip.add(
				Component.m_237115_("item.all_in_one.cat_pendant.creeper_fear")
						.m_130940_(ChatFormatting.WHITE));
	}
}
