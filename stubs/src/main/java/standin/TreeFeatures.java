// Stand-in for Minecraft: places a "minecraft:tree" configured feature read from data - a straight trunk and a blob of leaves.
package standin;

import com.google.gson.JsonObject;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class TreeFeatures {
	private TreeFeatures() {
	}

	/** Grows the tree of a configured feature JSON at pos; false when it is not a tree or has no room. */
	public static boolean place(Level level, JsonObject feature, BlockPos pos, RandomSource random) {
		if (!"minecraft:tree".equals(feature.get("type").getAsString()))
			return false;
		JsonObject config = feature.getAsJsonObject("config"), trunk = config.getAsJsonObject("trunk_placer"), foliage = config.getAsJsonObject("foliage_placer");
		int height = trunk.get("base_height").getAsInt() + random.m_188503_(trunk.get("height_rand_a").getAsInt() + 1) + random.m_188503_(trunk.get("height_rand_b").getAsInt() + 1);
		int radius = foliage.get("radius").getAsInt(), layers = foliage.get("height").getAsInt();
		for (int y = 0; y <= height; y++)
			if (!level.m_8055_(pos.m_6630_(y)).m_60795_())
				return false;
		BlockState log = state(config.getAsJsonObject("trunk_provider")), leaves = state(config.getAsJsonObject("foliage_provider"));
		for (int y = 0; y < height; y++)
			level.m_7731_(pos.m_6630_(y), log, 3);
		for (int y = height - layers; y <= height; y++) {
			int r = y == height ? radius - 1 : radius;
			for (int x = -r; x <= r; x++)
				for (int z = -r; z <= r; z++)
					if ((Math.abs(x) < r || Math.abs(z) < r) && level.m_8055_(pos.m_7918_(x, y, z)).m_60795_())
						level.m_7731_(pos.m_7918_(x, y, z), leaves, 3);
		}
		return true;
	}

	private static BlockState state(JsonObject provider) {
		// Reads only the block name; state properties and the provider's type are ignored, unlike
		// vanilla's state providers.
		Block block = VanillaRegistries.BLOCKS.getValue(new ResourceLocation(provider.getAsJsonObject("state").get("Name").getAsString()));
		return block.m_49966_();
	}
}
