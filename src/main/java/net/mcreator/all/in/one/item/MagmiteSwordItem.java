/*
 * A sword with its own tier that passes FIRE_SECONDS to the target's m_20254_ on every hit before
 * the parent handling runs. It adds one gold tooltip line after the parent's.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MagmiteSwordItem extends SwordItem {
	/**
	 * Shares the whole-number values and ingredient with the axe and pickaxe tiers; only the
	 * floats 9.0F and 6.0F differ.
	 */
	private static final Tier MAGMITE_TIER = new Tier() {
		public int m_6609_() {
			return 1200;
		}

		public float m_6624_() {
			return 9.0F;
		}

		public float m_6631_() {
			return 6.0F;
		}

		public int m_6604_() {
			return 4;
		}

		public int m_6601_() {
			return 22;
		}

		public Ingredient m_6282_() {
			return Ingredient.m_43929_(AllInOneModItems.MAGMITE_INGOT.get());
		}
	};
	private static final int FIRE_SECONDS = 600;

	public MagmiteSwordItem() {
		// 3 and -2.4F go to the SwordItem constructor along with the tier.
		super(MAGMITE_TIER, 3, -2.4F, new Item.Properties().m_41486_());
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Applied on every hit, whatever the attacker is, before the parent result is returned.
		target.m_20254_(FIRE_SECONDS);
		return super.m_7579_(stack, target, attacker);
	}

	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		// The GOLD description line comes after whatever the parent has added.
		tooltip.add(Component.m_237115_("tooltip.all_in_one.magmite_sword_description").m_130940_(ChatFormatting.GOLD));
	}
}
