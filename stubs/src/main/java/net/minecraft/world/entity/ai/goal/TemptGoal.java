// Stand-in for Minecraft: TemptGoal, follow the nearest player who holds a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	@Nullable protected Player player;
	private int calmDown;
	private final Ingredient items;

	/**
	 * The canScare argument is ignored; in Minecraft it makes the goal stop when a nearby player
	 * moves or turns sharply.
	 */
	public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.items = items;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	private boolean shouldFollow(Player player) {
		return items.test(player.m_21205_()) || items.test(player.m_21206_());
	}

	@Override
	public boolean m_8036_() {
		if (calmDown > 0) {
			--calmDown;
			return false;
		}
		player = mob.m_9236_().m_45976_(Player.class, mob.m_20191_().m_82377_(10.0D, 10.0D, 10.0D)).stream()
				.filter(p -> !p.m_5833_() && p.m_6084_() && shouldFollow(p) && p.m_20280_(mob) <= 100.0D)
				.min(Comparator.comparingDouble(p -> p.m_20280_(mob))).orElse(null);
		return player != null;
	}

	@Override
	public boolean m_8045_() { return m_8036_(); }

	@Override
	public void m_8041_() {
		player = null;
		mob.m_21573_().m_26573_();
		calmDown = 100;
	}

	@Override
	public void m_8037_() {
		mob.m_21563_().m_24960_(player, mob.m_8132_() + 20, mob.m_8132_());
		if (mob.m_20280_(player) < 6.25D) mob.m_21573_().m_26573_();
		else mob.m_21573_().m_5624_(player, speedModifier);
	}
}
