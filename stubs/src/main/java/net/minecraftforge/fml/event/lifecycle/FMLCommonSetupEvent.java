// Stand-in for Forge: FMLCommonSetupEvent, the mod-bus setup event on both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
