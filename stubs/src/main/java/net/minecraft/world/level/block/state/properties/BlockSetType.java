// Stand-in for Minecraft: BlockSetType, the set (wood or metal kind) doors, buttons and plates belong to.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
	public static final BlockSetType f_271198_ = new BlockSetType("oak");
}
