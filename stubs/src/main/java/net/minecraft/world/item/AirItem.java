// Stand-in for Minecraft: AirItem, the item form of air (an empty stack holds it).
package net.minecraft.world.item;

public class AirItem extends Item {
	public AirItem(Item.Properties properties) { super(properties); }
}
