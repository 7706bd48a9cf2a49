// Stand-in for Minecraft: an NBT compound, a map from names to tags; typed getters default when absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
	/**
	 * Keys keep insertion order here, which fixes the order of toString and of NbtIo output;
	 * Minecraft's CompoundTag keeps its tags in a HashMap with no set order.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {}

	Map<String, Tag> tags() { return tags; }

	@Override
	public byte m_7060_() { return 10; }

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	public boolean m_128441_(String key) { return tags.containsKey(key); }

	/** Type 99 means any number. */
	public boolean m_128425_(String key, int type) {
		Tag t = tags.get(key);
		if (t == null) return false;
		return t.m_7060_() == type || type == 99 && t instanceof NumericTag;
	}

	public boolean m_128456_() { return tags.isEmpty(); }

	@Nullable
	public Tag m_128365_(String key, Tag value) {
		if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	public void m_128473_(String key) { tags.remove(key); }

	public void m_128379_(String key, boolean value) { tags.put(key, new ByteTag((byte) (value ? 1 : 0))); }

	public void m_128344_(String key, byte value) { tags.put(key, new ByteTag(value)); }

	public void m_128376_(String key, short value) { tags.put(key, new ShortTag(value)); }

	public void m_128356_(String key, long value) { tags.put(key, new LongTag(value)); }

	public void m_128350_(String key, float value) { tags.put(key, new FloatTag(value)); }

	public void m_128405_(String key, int value) { tags.put(key, new IntTag(value)); }

	public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }

	public void m_128362_(String key, UUID value) {
		long hi = value.getMostSignificantBits(), lo = value.getLeastSignificantBits();
		tags.put(key, new IntArrayTag(new int[] {(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo}));
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.number() : 0;
	}

	public boolean m_128471_(String key) { return number(key).byteValue() != 0; }

	public byte m_128445_(String key) { return number(key).byteValue(); }

	public int m_128451_(String key) { return number(key).intValue(); }

	public long m_128454_(String key) { return number(key).longValue(); }

	public float m_128457_(String key) { return number(key).floatValue(); }

	public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }

	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

	/** The list under key if its elements have the given type (or it is empty), else a new empty list. */
	public ListTag m_128437_(String key, int elementType) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.elementType() == elementType)) return l;
		return new ListTag();
	}

	public boolean m_128403_(String key) { return tags.get(key) instanceof IntArrayTag a && a.value().length == 4; }

	public UUID m_128342_(String key) {
		if (!(tags.get(key) instanceof IntArrayTag a) || a.value().length != 4)
			throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
		int[] v = a.value();
		return new UUID((long) v[0] << 32 | v[1] & 0xffffffffL, (long) v[2] << 32 | v[3] & 0xffffffffL);
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

	@Override
	public int hashCode() { return tags.hashCode(); }

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
		return b.append('}').toString();
	}
}
