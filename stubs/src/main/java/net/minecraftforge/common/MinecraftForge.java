// Stand-in for Forge: MinecraftForge, holds the game event bus (the FORGE bus).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import standin.StandinEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new StandinEventBus("forge");
}
