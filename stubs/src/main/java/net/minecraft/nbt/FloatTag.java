// Stand-in for Minecraft: an NBT float.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float value;

	FloatTag(float value) { this.value = value; }

	@Override
	Number number() { return value; }

	@Override
	public byte m_7060_() { return 5; }

	@Override
	public FloatTag m_6426_() { return this; }

	@Override
	public String toString() { return value + "f"; }
}
