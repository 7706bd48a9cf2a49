// Stand-in for Minecraft: an immutable integer triple.
package net.minecraft.core;

public class Vec3i {
	private int x, y, z;

	public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int m_123341_() { return x; }

	public int m_123342_() { return y; }

	public int m_123343_() { return z; }

	Vec3i setX(int x) { this.x = x; return this; }

	Vec3i setY(int y) { this.y = y; return this; }

	Vec3i setZ(int z) { this.z = z; return this; }

	public Vec3i m_7918_(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new Vec3i(x + dx, y + dy, z + dz); }

	public Vec3i m_7494_() { return m_6630_(1); }

	public Vec3i m_6630_(int n) { return m_7918_(0, n, 0); }

	public Vec3i m_7495_() { return m_6625_(1); }

	public Vec3i m_6625_(int n) { return m_7918_(0, -n, 0); }

	public Vec3i m_121945_(Direction d) { return m_7918_(d.stepX(), d.stepY(), d.stepZ()); }

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() { return (y + z * 31) * 31 + x; }

	@Override
	public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
