// Stand-in for Minecraft: an integer block position.
package net.minecraft.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public BlockPos(Vec3i v) { this(v.m_123341_(), v.m_123342_(), v.m_123343_()); }

	public static BlockPos m_274446_(Position p) { return m_274561_(p.m_7096_(), p.m_7098_(), p.m_7094_()); }

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * Offsets of zero (m_7918_ with all zeros, m_6630_(0), m_6625_(0)) return this object, so a
	 * MutableBlockPos gives itself back; Minecraft's MutableBlockPos returns an immutable copy
	 * from its offset methods.
	 */
	public BlockPos m_7949_() { return this; }

	@Override
	public BlockPos m_7918_(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
	}

	@Override
	public BlockPos m_7494_() { return m_6630_(1); }

	@Override
	public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }

	@Override
	public BlockPos m_7495_() { return m_6625_(1); }

	@Override
	public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }

	@Override
	public BlockPos m_121945_(Direction d) { return m_7918_(d.stepX(), d.stepY(), d.stepZ()); }

	/** All positions in the box between a and b (inclusive), x fastest; one mutable position is reused. */
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		int x0 = Math.min(a.m_123341_(), b.m_123341_()), y0 = Math.min(a.m_123342_(), b.m_123342_()), z0 = Math.min(a.m_123343_(), b.m_123343_());
		int x1 = Math.max(a.m_123341_(), b.m_123341_()), y1 = Math.max(a.m_123342_(), b.m_123342_()), z1 = Math.max(a.m_123343_(), b.m_123343_());
		int sx = x1 - x0 + 1, sy = y1 - y0 + 1, sz = z1 - z0 + 1;
		long total = (long) sx * sy * sz;
		return () -> new Iterator<BlockPos>() {
			final MutableBlockPos cur = new MutableBlockPos(0, 0, 0);
			long i = 0;

			public boolean hasNext() { return i < total; }

			public BlockPos next() {
				if (i >= total) throw new NoSuchElementException();
				long n = i++;
				int dx = (int) (n % sx), dy = (int) ((n / sx) % sy), dz = (int) (n / ((long) sx * sy));
				return cur.set(x0 + dx, y0 + dy, z0 + dz);
			}
		};
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

		MutableBlockPos set(int x, int y, int z) { setX(x); setY(y); setZ(z); return this; }

		@Override
		public BlockPos m_7949_() { return new BlockPos(this); }
	}
}
