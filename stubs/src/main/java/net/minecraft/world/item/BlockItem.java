// Stand-in for Minecraft: BlockItem, the item form of a block; using it on a block face places the block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import standin.VanillaRegistries;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.f_41373_.putIfAbsent(block, this);
	}

	public Block m_40614_() { return block; }

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		return m_40576_(new BlockPlaceContext(context));
	}

	/** place: put the block's placement state at the context's position, and use up one item. */
	public InteractionResult m_40576_(BlockPlaceContext context) {
		if (!context.m_7059_()) return InteractionResult.FAIL;
		// The state is placed as given, while Minecraft also rejects one that cannot survive there
		// or is obstructed.
		BlockState state = block.m_5573_(context);
		if (state == null) return InteractionResult.FAIL;
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		if (!level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
		Player player = context.m_43723_();
		block.m_6402_(level, pos, state, player, context.m_43722_());
		if (player == null || !player.m_7500_()) context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}

	@Override
	public String m_5524_() {
		ResourceLocation id = VanillaRegistries.BLOCKS.getKey(block);
		return id == null ? super.m_5524_() : "block." + id.m_135827_() + "." + id.m_135815_();
	}
}
