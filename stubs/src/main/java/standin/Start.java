// Stand-in for Forge and Minecraft: the start - starts the game through the host and prints what loaded.
package standin;

import java.util.Map;
import java.util.TreeMap;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.StandinJei;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.Recipe;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public final class Start {
	private Start() {
	}

	public static void main(String[] args) {
		boolean client = args.length == 0 || !args[0].equals("--server");
		Host host = Host.start(client);
		for (ModLoader.LoadedMod mod : host.mods()) {
			String id = mod.modId();
			System.out.println("Loaded mod: " + id + " (main class " + mod.mainClass().getName() + ", " + mod.boundSubscribers().size() + " event subscribers bound" + (client ? ", with client" : ", server only") + ")");
			System.out.println("Registry entries under " + id + ":");
			for (StandinRegistry<?> registry : VanillaRegistries.all().values()) {
				long n = registry.entries().keySet().stream().filter(k -> k.m_135827_().equals(id)).count();
				if (n > 0)
					System.out.printf("  %-22s %d%n", registry.key().m_135782_(), n);
			}
			System.out.println("Creative tabs:");
			for (Map.Entry<ResourceLocation, CreativeModeTab> tab : host.openCreativeInventory().entrySet())
				if (tab.getKey().m_135827_().equals(id))
					System.out.printf("  %-32s %d items%n", tab.getKey(), tab.getValue().m_260957_().size());
		}
		Map<String, Integer> byType = new TreeMap<>();
		for (Recipe<?> recipe : DataLoader.recipes())
			byType.merge(String.valueOf(VanillaRegistries.RECIPE_TYPES.getKey(recipe.m_6671_())), 1, Integer::sum);
		System.out.println("Recipes by type:" + (byType.isEmpty() ? " none" : ""));
		byType.forEach((type, n) -> System.out.printf("  %-32s %d%n", type, n));
		if (!DataLoader.skippedRecipes().isEmpty())
			System.out.println("  (" + DataLoader.skippedRecipes().size() + " recipe files of types the stand-in does not serve were not loaded)");
		if (client) {
			System.out.println("Client:");
			System.out.println("  entity renderers   " + ModLoader.ENTITY_RENDERERS.size());
			System.out.println("  layer definitions  " + ModLoader.LAYER_DEFINITIONS.size());
			System.out.println("  menu screens       " + MenuScreens.boundTypes().size());
			System.out.println("  curio renderers    " + CuriosRendererRegistry.items().size());
			System.out.println("  key mappings       " + ModLoader.KEY_MAPPINGS.size());
		}
		StandinJei jei = host.jei();
		if (jei == null) {
			System.out.println("JEI: not run (no client)");
			return;
		}
		System.out.println("JEI plugins: " + jei.plugins().size() + ", categories:");
		for (IRecipeCategory<?> category : jei.categories())
			System.out.printf("  %-40s %d recipes, %d catalysts%n", category.getRecipeType().getUid(), jei.recipes(category.getRecipeType()).size(), jei.catalysts(category.getRecipeType()).size());
		jei.allRecipes().forEach((type, list) -> {
			if (jei.categories().stream().noneMatch(c -> c.getRecipeType().equals(type)))
				System.out.printf("  %-40s %d recipes%n", type.getUid(), list.size());
		});
		System.out.println("JEI ingredient information pages: " + jei.ingredientInfo().size());
	}
}
