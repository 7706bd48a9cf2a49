// Stand-in for Minecraft: DamageType, a kind of damage (its message id and exhaustion).
package net.minecraft.world.damagesource;

/**
 * Minecraft's record also holds scaling, effects and a death message type.
 */
public record DamageType(String msgId, float exhaustion) {
}
