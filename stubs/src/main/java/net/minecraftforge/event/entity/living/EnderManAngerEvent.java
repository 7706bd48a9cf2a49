// Stand-in for Forge: EnderManAngerEvent, posted when an enderman is about to be angered by a player looking at it (cancelable).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EnderManAngerEvent extends LivingEvent {
	private final Player player;

	public EnderManAngerEvent(EnderMan enderman, Player player) {
		super(enderman);
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
