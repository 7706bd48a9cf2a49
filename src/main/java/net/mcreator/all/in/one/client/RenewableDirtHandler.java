/*
 * Appends a gray translated description line to the tooltip of the renewable dirt block's item;
 * the class is registered on the client event bus by its annotation.
 */
package net.mcreator.all.in.one.client;

import net.mcreator.all.in.one.init.AllInOneModBlocks;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenewableDirtHandler {
    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Matches against the block's item form, so every other stack leaves the tooltip
        // unchanged.
        if (stack.m_150930_(AllInOneModBlocks.RENEWABLE_DIRT.get().m_5456_())) {
            var tooltip = event.getToolTip();
            tooltip.add(Component.m_237115_("tooltip.all_in_one.renewable_dirt").m_130940_(ChatFormatting.GRAY));
        }
    }
}
