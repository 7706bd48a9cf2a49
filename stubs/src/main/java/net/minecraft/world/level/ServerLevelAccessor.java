// Stand-in for Minecraft: ServerLevelAccessor, a level accessor that knows its ServerLevel (spawn rules get one).
package net.minecraft.world.level;


/**
 * Unlike the game, it declares no ServerLevel getter.
 */
public interface ServerLevelAccessor extends LevelAccessor {
}
