// Stand-in for Minecraft: an NBT double.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private final double value;

	DoubleTag(double value) { this.value = value; }

	@Override
	Number number() { return value; }

	@Override
	public byte m_7060_() { return 6; }

	@Override
	public DoubleTag m_6426_() { return this; }

	@Override
	public String toString() { return value + "d"; }
}
