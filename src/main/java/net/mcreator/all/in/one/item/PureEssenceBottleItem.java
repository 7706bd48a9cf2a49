/*
 * Gives the drinker fresh copies of two fixed effect instances when its use finishes, and hands
 * most players back a stack of Items.f_42590_ through ItemUtils. Starting use goes through
 * ItemUtils.m_150959_, and finishing use runs m_5922_. The tooltip builds one coloured line per
 * effect from the same two constants, so editing a constant changes both the granted effect and
 * its text.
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

public class PureEssenceBottleItem extends Item {
    /**
     * Shared template read by both m_5922_ and the tooltip; it is never handed to an entity
     * itself. Its amplifier 4 becomes the tooltip key potion.potency.4.
     */
    private static final MobEffectInstance ABSORPTION_EFFECT =
            new MobEffectInstance(MobEffects.f_19617_, 2400, 4); // 2 min at Absorption V
    private static final MobEffectInstance HEALTH_BOOST_EFFECT =
            new MobEffectInstance(MobEffects.f_19616_, 2400, 4); // 2 min at Health Boost V

    public PureEssenceBottleItem() {
        super(new Properties()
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
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Both effects are added only when level.f_46443_ is false; the returned stack is worked
        // out below either way.
        if (!level.f_46443_) {
            // A copy is passed so that no entity holds the shared static instance, whose duration
            // would otherwise be counted down by whichever entity stored it.
            entity.m_7292_(new MobEffectInstance(ABSORPTION_EFFECT));
            entity.m_7292_(new MobEffectInstance(HEALTH_BOOST_EFFECT));
        }

        // A Player whose m_150110_().f_35937_ flag is clear gets the result of ItemUtils.m_41813_
        // with a new Items.f_42590_ stack. Other entities, and players with the flag set, get the
        // superclass result.
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            return ItemUtils.m_41813_(stack, player, new ItemStack(Items.f_42590_));
        }

        return super.m_5922_(stack, level, entity);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // --- Absorption effect ---
        Component absName = ABSORPTION_EFFECT.m_19544_().m_19482_();
        // An amplifier of 0 keeps the bare effect name. Above 0 the name is wrapped in
        // potion.withAmplifier; for example, amplifier 4 adds the key potion.potency.4.
        if (ABSORPTION_EFFECT.m_19564_() > 0) {
            absName = Component.m_237110_("potion.withAmplifier",
                    absName,
                    Component.m_237115_("potion.potency." + ABSORPTION_EFFECT.m_19564_()));
        }

        Component absDuration = MobEffectUtil.m_267641_(ABSORPTION_EFFECT, 1);

        tooltip.add(
                Component.m_237110_("potion.withDuration", absName, absDuration)
                        .m_130940_(ABSORPTION_EFFECT.m_19544_().m_19483_().m_19497_()) // color of the effect's category
        );

        // --- Health Boost effect ---
        Component hbName = HEALTH_BOOST_EFFECT.m_19544_().m_19482_();
        if (HEALTH_BOOST_EFFECT.m_19564_() > 0) {
            hbName = Component.m_237110_("potion.withAmplifier",
                    hbName,
                    Component.m_237115_("potion.potency." + HEALTH_BOOST_EFFECT.m_19564_()));
        }

        Component hbDuration = MobEffectUtil.m_267641_(HEALTH_BOOST_EFFECT, 1);

        tooltip.add(
                Component.m_237110_("potion.withDuration", hbName, hbDuration)
                        .m_130940_(HEALTH_BOOST_EFFECT.m_19544_().m_19483_().m_19497_()) // color of the effect's category
        );

        // The superclass runs last, so anything it adds comes after the two effect lines.
        super.m_7373_(stack, level, tooltip, flag);
    }
}
