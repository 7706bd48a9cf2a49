// Stand-in for Minecraft: Nameable, something with a name and maybe a custom name.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;

public interface Nameable {
	/** getName */
	Component m_7755_();

	default boolean m_8077_() { return m_7770_() != null; }

	default Component m_5446_() { return m_7755_(); }

	@Nullable
	default Component m_7770_() { return null; }
}
