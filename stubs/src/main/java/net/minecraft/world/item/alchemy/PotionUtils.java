// Stand-in for Minecraft: PotionUtils, the "Potion" id in an item stack's tag.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import standin.VanillaRegistries;

public class PotionUtils {
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		ResourceLocation id = VanillaRegistries.POTIONS.getKey(potion);
		// Creates an empty tag when clearing; vanilla's removal doesn't.
		if (potion == Potions.f_43598_) stack.m_41784_().m_128473_("Potion");
		else stack.m_41784_().m_128359_("Potion", String.valueOf(id));
		return stack;
	}

	/** getPotion: the potion named in the stack's tag (empty when absent). */
	public static Potion m_43579_(ItemStack stack) {
		if (stack.m_41783_() == null || !stack.m_41783_().m_128441_("Potion")) return Potions.f_43598_;
		Potion potion = VanillaRegistries.POTIONS.getValue(new ResourceLocation(stack.m_41783_().m_128461_("Potion")));
		return potion == null ? Potions.f_43598_ : potion;
	}
}
