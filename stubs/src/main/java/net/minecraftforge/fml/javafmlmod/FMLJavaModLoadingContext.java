// Stand-in for Forge: FMLJavaModLoadingContext, gives the mod being constructed its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final ThreadLocal<FMLJavaModLoadingContext> CURRENT = new ThreadLocal<>();
	private final IEventBus modEventBus;

	public FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	public static FMLJavaModLoadingContext get() {
		FMLJavaModLoadingContext context = CURRENT.get();
		if (context == null)
			throw new IllegalStateException("No mod is being loaded on this thread");
		return context;
	}

	/** Set by the loader around a mod's construction (null clears it). */
	public static void setCurrent(FMLJavaModLoadingContext context) {
		if (context == null)
			CURRENT.remove();
		else
			CURRENT.set(context);
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
