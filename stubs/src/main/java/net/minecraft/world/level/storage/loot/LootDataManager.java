// Stand-in for Minecraft: LootDataManager, loot tables by id; "<ns>:blocks/<path>" drops that block's own item.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import standin.VanillaRegistries;

public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable m_278676_(ResourceLocation id) {
		LootTable table = tables.get(id);
		if (table != null)
			return table;
		if (id.m_135815_().startsWith("blocks/")) {
			Block block = VanillaRegistries.BLOCKS.entries().get(new ResourceLocation(id.m_135827_(), id.m_135815_().substring(7)));
			if (block != null && !new ItemStack(block).m_41619_())
				return new LootTable(p -> List.of(new ItemStack(block)));
		}
		return LootTable.f_79105_;
	}
}
