// Stand-in for Minecraft: TooltipFlag, whether a tooltip is built in advanced mode.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag.Default f_256752_ = new TooltipFlag.Default(false);
	TooltipFlag.Default f_256730_ = new TooltipFlag.Default(true);

	/** isAdvanced */
	boolean m_7050_();

	record Default(boolean advanced) implements TooltipFlag {
		@Override
		public boolean m_7050_() { return advanced; }
	}
}
