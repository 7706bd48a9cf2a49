// Stand-in for Minecraft: an NBT short.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	private final short value;

	ShortTag(short value) { this.value = value; }

	@Override
	Number number() { return value; }

	@Override
	public byte m_7060_() { return 2; }

	@Override
	public ShortTag m_6426_() { return this; }

	@Override
	public String toString() { return value + "s"; }
}
