// Stand-in for Minecraft: an NBT int array (UUIDs are stored as four ints).
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayTag implements Tag {
	private final int[] value;

	public IntArrayTag(int[] value) { this.value = value; }

	int[] value() { return value; }

	@Override
	public byte m_7060_() { return 11; }

	@Override
	public IntArrayTag m_6426_() { return new IntArrayTag(value.clone()); }

	@Override
	public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.value, value); }

	@Override
	public int hashCode() { return Arrays.hashCode(value); }

	@Override
	public String toString() { return "[I;" + Arrays.toString(value).replaceAll("[\\[\\] ]", "") + "]"; }
}
