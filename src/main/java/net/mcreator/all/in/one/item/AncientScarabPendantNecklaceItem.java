/*
 * A wearable Curios item that removes every active effect from a player on the server when it is
 * equipped. It also adds two tooltip lines. purgeEffects is public and static, so the same removal
 * can run without an instance of the item.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AncientScarabPendantNecklaceItem extends Item implements ICurioItem {
	public AncientScarabPendantNecklaceItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		return true;
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		LivingEntity wearer = slotContext.entity();
		// This returns early on the client, so effects are removed only by the server when the
		// item is equipped.
		if (wearer.m_9236_().m_5776_()) return;

		// Only players are purged, since purgeEffects takes a Player; other wearers keep their
		// effects.
		if (wearer instanceof Player player) {
			purgeEffects(player);
		}
	}

	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
		list.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
		list.add(Component.m_237115_("item.all_in_one.ancient_scarab_pendant.neutral_zone").m_130940_(ChatFormatting.GOLD));
	}

	public static void purgeEffects(Player player) {
		// An empty effect collection returns before any copy is made.
		if (player.m_21220_().isEmpty()) return;

		// The loop walks a copy because removing effects changes the live collection; iterating
		// that collection directly while removing could fail.
		List.copyOf(player.m_21220_())
				.forEach(e -> player.m_21195_(e.m_19544_()));
	}
}
