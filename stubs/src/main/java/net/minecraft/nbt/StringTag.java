// Stand-in for Minecraft: an NBT string.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String value;

	StringTag(String value) { this.value = value; }

	String value() { return value; }

	@Override
	public byte m_7060_() { return 8; }

	@Override
	public StringTag m_6426_() { return this; }

	@Override
	public boolean equals(Object o) { return o instanceof StringTag s && s.value.equals(value); }

	@Override
	public int hashCode() { return value.hashCode(); }

	@Override
	public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
