// Stand-in for Minecraft: EggItem, the throwable egg.
package net.minecraft.world.item;

/**
 * Use is not overridden here, unlike Minecraft, where using an egg throws it.
 */
public class EggItem extends Item {
	public EggItem(Item.Properties properties) { super(properties); }
}
