// Stand-in for Minecraft: ClipContext, the parameters of a block ray trace.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final ClipContext.Block block;
	private final ClipContext.Fluid fluid;

	public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
	}

	/** Walks the blocks along the segment and returns the first one the context counts as a hit. */
	static BlockHitResult trace(BlockGetter getter, ClipContext c) {
		Vec3 d = c.to.m_82546_(c.from);
		double len = d.m_82553_();
		// This takes eight samples per block of length, so a ray can slip past a block corner that
		// the public exact traversal would hit.
		int steps = Math.max(1, (int) Math.ceil(len * 8.0D));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 p = c.from.m_82549_(d.m_82490_((double) i / steps));
			BlockPos pos = new BlockPos((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_));
			if (pos.equals(last))
				continue;
			last = pos;
			BlockState state = getter.m_8055_(pos);
			boolean hit = switch (c.block) {
				case COLLIDER -> !state.m_60812_(getter, pos).m_83281_();
				case OUTLINE -> !state.m_60795_();
			};
			if (!hit && c.fluid != ClipContext.Fluid.NONE && state.m_278721_())
				hit = true;
			if (hit) {
				// The hit point comes from the full block cube, not from the block's real shape.
				Vec3 at = new AABB(pos).m_82371_(c.from, c.to).orElse(p);
				return new BlockHitResult(at, face(pos, at), pos, false);
			}
		}
		Vec3 end = c.to;
		return BlockHitResult.m_82426_(end, face(new BlockPos((int) Math.floor(end.f_82479_), (int) Math.floor(end.f_82480_), (int) Math.floor(end.f_82481_)), end), new BlockPos((int) Math.floor(end.f_82479_), (int) Math.floor(end.f_82480_), (int) Math.floor(end.f_82481_)));
	}

	private static Direction face(BlockPos pos, Vec3 at) {
		double[] dist = {at.f_82480_ - pos.m_123342_(), pos.m_123342_() + 1 - at.f_82480_, at.f_82481_ - pos.m_123343_(), pos.m_123343_() + 1 - at.f_82481_, at.f_82479_ - pos.m_123341_(), pos.m_123341_() + 1 - at.f_82479_};
		Direction[] faces = {Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
		int best = 0;
		for (int i = 1; i < 6; i++)
			if (Math.abs(dist[i]) < Math.abs(dist[best]))
				best = i;
		return faces[best];
	}

	public enum Block {
		COLLIDER, OUTLINE
	}

	public enum Fluid {
		NONE, SOURCE_ONLY
	}
}
