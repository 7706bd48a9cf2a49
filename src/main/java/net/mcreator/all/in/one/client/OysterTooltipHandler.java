/*
 * Adds lines to the oyster block item's tooltip on the client: a gray translated description,
 * then, when the stack holds saved block entity contents, a blank line and a single white
 * bracketed list of each non-empty stored stack.
 */
package net.mcreator.all.in.one.client;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.all.in.one.init.AllInOneModBlocks;
import net.minecraft.ChatFormatting;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class OysterTooltipHandler {

	@SubscribeEvent
	public static void onTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		if (!stack.m_150930_(AllInOneModBlocks.OYSTER.get().m_5456_()))
			return;

		var tooltip = event.getToolTip();

		tooltip.add(Component.m_237115_("tooltip.all_in_one.oyster")
				.m_130940_(ChatFormatting.GRAY));

		// Stacks without saved block entity data stop after the description line.
		CompoundTag beTag = stack.m_41737_("BlockEntityTag");
		if (beTag == null)
			return;

		// Slots start empty and are filled from the saved item list by slot index; saved entries
		// outside slots 0 to 17 are skipped.
		NonNullList<ItemStack> items = NonNullList.m_122780_(18, ItemStack.f_41583_);
		ContainerHelper.m_18980_(beTag, items);

		List<ItemStack> storedItems = items.stream().filter(s -> !s.m_41619_()).toList();

		if (storedItems.isEmpty())
			return;

		// blank line before the list of stored items
		tooltip.add(Component.m_237113_(""));

		List<MutableComponent> entries = new ArrayList<>();

		for (ItemStack s : storedItems) {
			String name = s.m_41786_().getString();
			// A stack of 5 shows as "Name x5"; a single item shows only its name.
			String text = s.m_41613_() > 1
					? name + " x" + s.m_41613_()
					: name;
			entries.add(Component.m_237113_(text).m_130940_(ChatFormatting.WHITE));
		}

		MutableComponent listLine = Component.m_237113_("[").m_130940_(ChatFormatting.WHITE);

		for (int i = 0; i < entries.size(); i++) {
			listLine.m_7220_(entries.get(i));

			// Separators go only between entries, so three entries read "[A, B, C]" and one reads
			// "[A]".
			if (i < entries.size() - 1) {
				listLine.m_7220_(Component.m_237113_(", ")
						.m_130940_(ChatFormatting.WHITE));
			}
		}

		listLine.m_7220_(Component.m_237113_("]").m_130940_(ChatFormatting.WHITE));

		tooltip.add(listLine);
	}
}
