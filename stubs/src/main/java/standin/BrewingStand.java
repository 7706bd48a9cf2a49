// Stand-in for Minecraft and Forge: a brewing stand (three bottle slots and an ingredient slot) that asks Forge's BrewingRecipeRegistry when a brew finishes.
package standin;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public final class BrewingStand {
	public final ItemStack[] bottles = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
	public ItemStack ingredient = ItemStack.f_41583_;

	/** A finished brew: each bottle with an output for the ingredient becomes that output and one ingredient is used; false when nothing brews. */
	public boolean brew() {
		ItemStack[] outputs = new ItemStack[bottles.length];
		boolean any = false;
		for (int i = 0; i < bottles.length; i++) {
			outputs[i] = BrewingRecipeRegistry.getOutput(bottles[i], ingredient);
			any |= !outputs[i].m_41619_();
		}
		if (!any)
			return false;
		for (int i = 0; i < bottles.length; i++)
			if (!outputs[i].m_41619_())
				bottles[i] = outputs[i];
		// Unlike vanilla, the ingredient's crafting remainder is not kept.
		ingredient.m_41774_(1);
		return true;
	}
}
