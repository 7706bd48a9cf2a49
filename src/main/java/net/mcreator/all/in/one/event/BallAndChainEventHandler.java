/*
 * Keeps chosen mob effects off an entity that wears a Ball and Chain in a Curios slot.
 * onEffectApplicable denies those effects as they arrive. onPlayerTick strips any that are already
 * active from players. Both handlers ask getSuppressedEffects which effect set applies, and that
 * set comes from the strongest variant worn.
 */
package net.mcreator.all.in.one.event;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.all.in.one.item.BallAndChainItem;
import net.mcreator.all.in.one.item.DiamondBallAndChainItem;
import net.mcreator.all.in.one.item.GoldenBallAndChainItem;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BallAndChainEventHandler {

	@SubscribeEvent
	public static void onEffectApplicable(MobEffectEvent.Applicable event) {
		LivingEntity entity = event.getEntity();

		if (entity.m_9236_().m_5776_())
			return;

		// Both the effect instance and its effect are checked for null before the set lookup.
		if (event.getEffectInstance() == null)
			return;

		MobEffect incoming = event.getEffectInstance().m_19544_();
		if (incoming == null)
			return;

		Set<MobEffect> suppressed = getSuppressedEffects(entity);
		// A null set means no Curios inventory or no variant is worn. It is treated the same as an
		// empty set, and the effect is allowed.
		if (suppressed == null || suppressed.isEmpty())
			return;

		if (suppressed.contains(incoming)) {
			// Denying the result stops only effects in the set. All other effects pass through
			// unchanged.
			event.setResult(Event.Result.DENY);
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;

		LivingEntity entity = event.player;

		if (entity.m_9236_().m_5776_())
			return;

		// Players with no active effects return before any Curios lookup happens.
		if (entity.m_21220_().isEmpty())
			return;

		Set<MobEffect> suppressed = getSuppressedEffects(entity);
		if (suppressed == null || suppressed.isEmpty())
			return;

		// The loop runs over a new HashSet instead of the static set that the item class returns.
		Set<MobEffect> effectsToRemove = new HashSet<>(suppressed);

		for (MobEffect effect : effectsToRemove) {
			// Each effect is removed only if the player has it, which handles effects applied
			// before the item was equipped.
			if (entity.m_21023_(effect)) {
				entity.m_21195_(effect);
			}
		}
	}

	// The strongest equipped variant wins: diamond, then golden, then plain
	private static Set<MobEffect> getSuppressedEffects(LivingEntity entity) {
		if (entity == null)
			return null;

		// The Curios lookup can come back empty, for example for entities without Curios slots.
		// Both of the next checks return null in that case.
		LazyOptional<ICuriosItemHandler> curiosInventory = CuriosApi.getCuriosInventory(entity);
		if (!curiosInventory.isPresent())
			return null;

		ICuriosItemHandler inventory = curiosInventory.orElse(null);
		if (inventory == null)
			return null;

		if (inventory.findFirstCurio(stack -> stack.m_41720_() instanceof DiamondBallAndChainItem).isPresent()) {
			return DiamondBallAndChainItem.SUPPRESSED_EFFECTS;
		}

		if (inventory.findFirstCurio(stack -> stack.m_41720_() instanceof GoldenBallAndChainItem).isPresent()) {
			return GoldenBallAndChainItem.SUPPRESSED_EFFECTS;
		}

		if (inventory.findFirstCurio(stack -> stack.m_41720_() instanceof BallAndChainItem).isPresent()) {
			return BallAndChainItem.SUPPRESSED_EFFECTS;
		}

		return null;
	}
}
