// Stand-in for Minecraft: PiglinAi, piglin behaviour; angering nearby piglins is recorded per player.
package net.minecraft.world.entity.monster.piglin;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class PiglinAi {
	/** Players that made nearby piglins angry, in order (the stand-in has no piglins to anger). */
	public static final List<Player> ANGERED_BY = new ArrayList<>();

	public static void m_34873_(Player player, boolean requireVisibility) { ANGERED_BY.add(player); }
}
