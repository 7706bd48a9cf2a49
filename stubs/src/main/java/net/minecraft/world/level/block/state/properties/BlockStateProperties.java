// Stand-in for Minecraft: BlockStateProperties, the shared block-state properties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");
	public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
	public static final IntegerProperty f_61387_ = IntegerProperty.m_61631_("stage", 0, 1);
	public static final EnumProperty<SlabType> f_61397_ = new EnumProperty<>("type", SlabType.class);
	public static final EnumProperty<DoubleBlockHalf> f_61401_ = new EnumProperty<>("half", DoubleBlockHalf.class);
}
