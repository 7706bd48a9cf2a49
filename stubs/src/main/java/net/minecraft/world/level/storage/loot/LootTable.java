// Stand-in for Minecraft: LootTable; the stand-in table of a block drops the block's own item.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(p -> List.of());
	private final Function<LootParams, List<ItemStack>> roll;

	/** Host: a table whose roll is the given function. */
	public LootTable(Function<LootParams, List<ItemStack>> roll) {
		this.roll = roll;
	}

	/** Real type is fastutil's ObjectArrayList (not on the classpath); an ArrayList answers the same List calls. */
	public ArrayList<ItemStack> m_287195_(LootParams params) {
		ArrayList<ItemStack> out = new ArrayList<>();
		for (ItemStack s : roll.apply(params))
			out.add(s.m_41777_());
		return out;
	}
}
