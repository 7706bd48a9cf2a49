// Stand-in for Minecraft: particle options naming an item stack (item-crack particles).
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
	private final ItemStack stack;

	public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) { this.stack = stack; }

	@Override
	public String toString() { return "ItemParticleOption{" + stack + "}"; }
}
