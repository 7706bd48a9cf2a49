// Stand-in for Forge: EventPriority, the order in which listeners of one event run (HIGHEST first).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
