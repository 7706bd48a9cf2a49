// Stand-in for Forge: MobEffectEvent, events about effects on a living entity; Applicable decides whether one may be added.
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class MobEffectEvent extends LivingEvent {
	@Nullable
	protected final MobEffectInstance effectInstance;

	public MobEffectEvent(LivingEntity living, MobEffectInstance effectInstance) {
		super(living);
		this.effectInstance = effectInstance;
	}

	@Nullable
	public MobEffectInstance getEffectInstance() {
		return effectInstance;
	}

	/** Result DENY: the effect is not added; ALLOW: added even where it would not be; DEFAULT: vanilla decides. */
	@Event.HasResult
	public static class Applicable extends MobEffectEvent {
		public Applicable(LivingEntity living, MobEffectInstance effectInstance) {
			super(living, effectInstance);
		}
	}
}
