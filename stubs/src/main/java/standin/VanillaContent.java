// Stand-in for Minecraft: vanilla blocks and block items that only the data and the tests name (no field of the mod's code reads them).
package standin;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class VanillaContent {
	static {
		block("magma_block", BlockBehaviour.Properties.m_284310_().m_60913_(0.5F, 0.5F).m_60999_());
		block("soul_sand", BlockBehaviour.Properties.m_284310_().m_60913_(0.5F, 0.5F));
		block("crying_obsidian", BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 1200.0F).m_60999_());
		for (Block b : new Block[] {Blocks.f_50652_, Blocks.f_50069_, Blocks.f_50090_, Blocks.f_50130_})
			item(b);
	}

	private VanillaContent() {
	}

	private static void block(String id, BlockBehaviour.Properties properties) {
		item(VanillaRegistries.BLOCKS.register(id, new Block(properties)));
	}

	private static void item(Block block) {
		if (!VanillaRegistries.ITEMS.containsKey(VanillaRegistries.BLOCKS.getKey(block)))
			VanillaRegistries.ITEMS.register(VanillaRegistries.BLOCKS.getKey(block), new BlockItem(block, new Item.Properties()));
	}
}
