// Stand-in for Minecraft: ServerLevelAccessor, a level accessor that knows its ServerLevel (spawn rules get one).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel m_6018_();
}
