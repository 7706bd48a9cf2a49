/*
 * Declares five painting variants under the all_in_one namespace through a deferred register, each
 * sized in pixels.
 */
package net.mcreator.all.in.one.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModPaintings {
	/**
	 * Entries are created only once this register is attached to the mod event bus; calling get()
	 * on a field below before registration completes throws.
	 */
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "all_in_one");
	/**
	 * Sizes are in pixels at 16 per block, so 64 by 64 hangs as a 4 by 4 block painting.
	 */
	public static final RegistryObject<PaintingVariant> TETO_POSTER = REGISTRY.register("teto_poster", () -> new PaintingVariant(64, 64));
	public static final RegistryObject<PaintingVariant> MERCENARY_GOBLIN_POSTER = REGISTRY.register("mercenary_goblin_poster", () -> new PaintingVariant(64, 64));
	public static final RegistryObject<PaintingVariant> DEATH = REGISTRY.register("death", () -> new PaintingVariant(48, 48));
	public static final RegistryObject<PaintingVariant> SILENT_WHISKERS = REGISTRY.register("silent_whiskers", () -> new PaintingVariant(48, 48));
	/**
	 * 48 wide by 32 high gives a 3 by 2 block painting.
	 */
	public static final RegistryObject<PaintingVariant> BLUE_STEED_SUNSET = REGISTRY.register("blue_steed_sunset", () -> new PaintingVariant(48, 32));
}
