// Stand-in for Minecraft: an NBT byte.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte value;

	ByteTag(byte value) { this.value = value; }

	@Override
	Number number() { return value; }

	@Override
	public byte m_7060_() { return 1; }

	@Override
	public ByteTag m_6426_() { return this; }

	@Override
	public String toString() { return value + "b"; }
}
