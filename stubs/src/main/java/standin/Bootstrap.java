// Stand-in for Minecraft: the bootstrap - initialises the vanilla content classes so their entries are in the registries before mods load.
package standin;

public final class Bootstrap {
	/** Vanilla classes whose static fields register content (blocks before items, as the game does). */
	private static final String[] CONTENT = {
			"net.minecraft.sounds.SoundEvents",
			"net.minecraft.world.level.block.Blocks",
			"net.minecraft.world.item.Items",
			"standin.VanillaContent",
			"standin.BoneMeal",
			"net.minecraft.world.entity.EntityType",
			"net.minecraft.world.level.block.entity.BlockEntityType",
			"net.minecraft.world.effect.MobEffects",
			"net.minecraft.world.item.alchemy.Potions",
			"net.minecraft.world.item.enchantment.Enchantments",
			"net.minecraft.core.particles.ParticleTypes",
			"net.minecraft.world.inventory.MenuType",
			"net.minecraft.world.item.crafting.RecipeType",
			"net.minecraft.world.item.crafting.RecipeSerializer",
			"net.minecraft.world.entity.npc.VillagerProfession"};
	private static boolean done;

	private Bootstrap() {
	}

	/**
	 * Only loads these classes; vanilla's bootstrap also sets up dispenser behaviours.
	 */
	public static synchronized void bootStrap() {
		if (done)
			return;
		done = true;
		for (String name : CONTENT) {
			try {
				Class.forName(name, true, Bootstrap.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
