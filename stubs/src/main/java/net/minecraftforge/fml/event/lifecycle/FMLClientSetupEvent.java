// Stand-in for Forge: FMLClientSetupEvent, the mod-bus setup event on the client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
