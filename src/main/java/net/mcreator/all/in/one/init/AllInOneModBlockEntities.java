/*
 * Declares the mod's block entity types in a deferred register under the all_in_one namespace,
 * pairing each block with its block entity constructor through one shared helper.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.block.entity.OysterBlockEntity;
import net.mcreator.all.in.one.block.entity.RenewableDirtBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModBlockEntities {
	/**
	 * Must stay above the fields that call register, since static fields initialise in source
	 * order and register would otherwise see a null REGISTRY.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "all_in_one");
	public static final RegistryObject<BlockEntityType<?>> OYSTER = register("oyster", AllInOneModBlocks.OYSTER, OysterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> RENEWABLE_DIRT = register("renewable_dirt", AllInOneModBlocks.RENEWABLE_DIRT, RenewableDirtBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the supplier so the block is looked up only when the register
		// fires, after blocks exist; calling it at class load would fail.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
