// Stand-in for Minecraft: TooltipFlag, whether a tooltip is built in advanced mode.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag.Default f_256752_ = new TooltipFlag.Default(false);

	record Default(boolean advanced) implements TooltipFlag {
	}
}
