// Stand-in for Minecraft: Blocks, the vanilla blocks the mod names, registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import standin.VanillaRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_().air()));
	/**
	 * A plain Block here; vanilla's cobweb is a WebBlock that slows entities inside it, which this
	 * one does not.
	 */
	public static final Block f_50033_ = register("cobweb", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60913_(4.0F, 4.0F).m_278166_(PushReaction.DESTROY).m_60999_()));
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F).m_60999_()));
	public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60913_(0.5F, 0.5F)));
	public static final Block f_50075_ = register("iron_block", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60913_(5.0F, 6.0F).m_60999_()));
	public static final Block f_50074_ = register("gold_block", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283757_).m_60913_(3.0F, 6.0F).m_60999_()));
	public static final Block f_50090_ = register("diamond_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60999_()));
	/**
	 * A plain Block here, so unlike vanilla's SpawnerBlock it has no block entity and spawns
	 * nothing.
	 */
	public static final Block f_50085_ = register("spawner", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 5.0F).m_60955_().m_60999_()));
	public static final Block f_50111_ = register("dandelion", new FlowerBlock(() -> VanillaRegistries.MOB_EFFECTS.getValue(new ResourceLocation("saturation")), 7,
			BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY)));
	/**
	 * A plain Block, unlike vanilla's SugarCaneBlock: it never grows and needs no support below.
	 */
	public static final Block f_50130_ = register("sugar_cane", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_278166_(PushReaction.DESTROY)));
	public static final Block f_50330_ = register("redstone_block", new PoweredBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283913_).m_60913_(5.0F, 6.0F).m_60999_().m_60924_((s, g, p) -> false)));
	public static final Block f_50335_ = register("hay_block", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283832_).m_60913_(0.5F, 0.5F).m_280658_(NoteBlockInstrument.BANJO)));
	public static final Block f_50375_ = register("barrier", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.8F).m_60955_()));
	public static final Block f_152496_ = register("tuff", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283818_).m_60913_(1.5F, 6.0F).m_60999_()));
	public static final Block f_152550_ = register("deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283818_).m_60913_(3.0F, 6.0F).m_60999_()));
	/**
	 * A plain Block, unlike vanilla's GrassBlock: it never spreads and takes no bone meal.
	 */
	public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60977_().m_60913_(0.6F, 0.6F).m_60918_(SoundType.f_56740_)));
	public static final Block f_50652_ = register("cobblestone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F).m_60999_()));
	public static final Block f_50705_ = register("oak_planks", new Block(wood().m_60913_(2.0F, 3.0F)));
	public static final Block f_49996_ = register("iron_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 3.0F).m_60999_()));
	public static final Block f_49999_ = register("oak_log", new RotatedPillarBlock(wood().m_60913_(2.0F, 2.0F)));
	public static final Block f_50010_ = register("stripped_oak_log", new RotatedPillarBlock(wood().m_60913_(2.0F, 2.0F)));
	public static final Block f_50011_ = register("oak_wood", new RotatedPillarBlock(wood().m_60913_(2.0F, 2.0F)));
	public static final Block f_50044_ = register("stripped_oak_wood", new RotatedPillarBlock(wood().m_60913_(2.0F, 2.0F)));
	public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60913_(0.2F, 0.2F).m_60977_().m_60918_(SoundType.f_56740_).m_60955_().m_278166_(PushReaction.DESTROY)));
	public static final Block f_50132_ = register("oak_fence", new FenceBlock(wood().m_60913_(2.0F, 3.0F)));
	public static final Block f_50154_ = register("oak_door", new DoorBlock(wood().m_60913_(3.0F, 3.0F).m_60955_().m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_));
	public static final Block f_50167_ = register("oak_pressure_plate", new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, wood().m_60910_().m_60913_(0.5F, 0.5F).m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_));
	public static final Block f_50192_ = register("oak_fence_gate", new FenceGateBlock(wood().m_60913_(2.0F, 3.0F), WoodType.f_61830_));
	public static final Block f_50216_ = register("oak_trapdoor", new TrapDoorBlock(wood().m_60913_(3.0F, 3.0F).m_60955_(), BlockSetType.f_271198_));
	public static final Block f_50222_ = register("stone_bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F).m_60999_()));
	public static final Block f_50251_ = register("oak_button", new ButtonBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60913_(0.5F, 0.5F).m_278166_(PushReaction.DESTROY), BlockSetType.f_271198_, 30, true));
	public static final Block f_50374_ = register("slime_block", new SlimeBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60955_()));
	public static final Block f_50453_ = register("bone_block", new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 2.0F).m_60999_()));
	public static final Block f_50609_ = register("stone_brick_wall", new WallBlock(BlockBehaviour.Properties.m_60926_(f_50222_)));
	public static final Block f_50722_ = register("ancient_debris", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(30.0F, 1200.0F).m_60999_()));
	public static final Block f_152468_ = register("deepslate_iron_ore", new Block(BlockBehaviour.Properties.m_60926_(f_49996_).m_284180_(MapColor.f_283818_).m_60913_(4.5F, 3.0F).m_60999_()));
	public static final Block f_152598_ = register("raw_iron_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60999_()));

	private static BlockBehaviour.Properties wood() {
		return BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASS);
	}

	private static Block register(String id, Block block) {
		return VanillaRegistries.BLOCKS.register(id, block);
	}
}
