// Stand-in for Minecraft: BreedGoal, an animal in love walks to a partner in love and, after a while, they breed.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
	private final Animal animal;
	private final Class<? extends Animal> partnerClass;
	@Nullable protected Animal partner;
	private int loveTime;
	private final double speedModifier;

	public BreedGoal(Animal animal, double speedModifier) { this(animal, speedModifier, animal.getClass()); }

	public BreedGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
		this.animal = animal;
		this.speedModifier = speedModifier;
		this.partnerClass = partnerClass;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (!animal.m_27593_()) return false;
		partner = animal.m_9236_().m_45976_(partnerClass, animal.m_20191_().m_82400_(8.0D)).stream()
				.filter(animal::m_7848_)
				.min(Comparator.comparingDouble(a -> a.m_20280_(animal))).orElse(null);
		return partner != null;
	}

	@Override
	public boolean m_8045_() { return partner != null && partner.m_6084_() && partner.m_27593_() && loveTime < 60; }

	@Override
	public void m_8041_() {
		partner = null;
		loveTime = 0;
	}

	@Override
	public void m_8037_() {
		animal.m_21563_().m_24960_(partner, 10.0F, animal.m_8132_());
		animal.m_21573_().m_5624_(partner, speedModifier);
		++loveTime;
		if (loveTime >= 60 && animal.m_20280_(partner) < 9.0D && animal.m_9236_() instanceof ServerLevel level) {
			animal.m_27563_(level, partner);
		}
	}
}
