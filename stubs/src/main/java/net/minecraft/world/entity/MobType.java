// Stand-in for Minecraft: MobType, the creature kind (undead, arthropod ...) enchantments look at.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
	public static final MobType f_21641_ = new MobType();
	public static final MobType f_21642_ = new MobType();
}
