/*
 * A wearable Curios item that keeps the f_19603_ effect at amplifier 1 on its wearer while it is
 * worn. Equipping applies the effect and, for players, removes each active effect whose type fails
 * m_19486_. Each curio tick reapplies the effect when it is missing or below the threshold.
 * Unequipping removes it unless m_41656_ matches the old and new stacks. All three hooks return
 * early on the client side, so effects change only on the server.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class SlimePendantNecklaceItem extends Item implements ICurioItem {

    /**
     * Both values are 300, so curioTick reapplies whenever the remaining time drops below the full
     * duration. For example, it is applied at 300, reads 299 on the next tick, and is reapplied. A
     * threshold of 100 would reapply once every 200 ticks.
     */
    private static final int EFFECT_DURATION = 300;
    private static final int REAPPLY_THRESHOLD = 300;

    public SlimePendantNecklaceItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        // Client-side calls return at once, as in the other two hooks.
        if (living.m_9236_().m_5776_()) return;

        // Amplifier 1 is one level above the base; the two false flags are the constructor's
        // ambient and visible arguments.
        living.m_7292_(new MobEffectInstance(
                MobEffects.f_19603_,
                EFFECT_DURATION,
                1,
                false,
                false
        ));

        // Only players are purged, and only on equip; effects gained later while wearing the
        // pendant are left alone.
        if (living instanceof Player player) {
            purgeNegativeEffects(player);
        }
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        // current is null when the effect is absent, and the null test handles that case.
        MobEffectInstance current = living.m_21124_(MobEffects.f_19603_);

        if (current == null || current.m_19557_() < REAPPLY_THRESHOLD) {
            living.m_7292_(new MobEffectInstance(
                    MobEffects.f_19603_,
                    EFFECT_DURATION,
                    1,
                    false,
                    false
            ));
        }
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        LivingEntity living = slotContext.entity();
        if (living.m_9236_().m_5776_()) return;

        // When m_41656_ reports stack and newStack as matching, the effect is left in place, so
        // swapping in a matching pendant keeps it.
        if (!ItemStack.m_41656_(stack, newStack)) {
            living.m_21195_(MobEffects.f_19603_);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds three translated lines in a fixed order and colour.
        tooltip.add(Component.m_237115_("item.all_in_one.tooltip_wearer").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.all_in_one.slime_pendant.clear_negatives")
                .m_130940_(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.m_237115_("item.all_in_one.slime_pendant.jump_boost")
                .m_130940_(ChatFormatting.GREEN));
    }

    // ===== NEGATIVE EFFECT PURGE =====
    public static void purgeNegativeEffects(Player player) {
        // The method is public and static, so it can be called for any player; with no active
        // effects it returns before building the copy.
        if (player.m_21220_().isEmpty()) return; // Skip empty collections

        // Use immutable copy to avoid ConcurrentModificationException
        var effects = List.copyOf(player.m_21220_());

        // Effects are removed by type through m_21195_. For example, with three active effects of
        // which one passes m_19486_, two removal calls are made.
        effects.stream()
                .filter(e -> !e.m_19544_().m_19486_())
                .forEach(e -> player.m_21195_(e.m_19544_()));
    }
}
