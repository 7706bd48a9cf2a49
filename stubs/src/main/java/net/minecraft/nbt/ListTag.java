// Stand-in for Minecraft: an NBT list (all elements of one type).
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type;

	public ListTag() {}

	@Override
	public byte m_7060_() { return 9; }

	byte elementType() { return type; }

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : list) copy.add(t.m_6426_());
		return copy;
	}

	/** The compound at index i, or an empty compound. */
	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public Tag get(int i) { return list.get(i); }

	@Override
	public int size() { return list.size(); }

	@Override
	public Tag set(int i, Tag t) { accept(t); return list.set(i, t); }

	@Override
	public void add(int i, Tag t) { accept(t); list.add(i, t); }

	@Override
	public Tag remove(int i) {
		Tag t = list.remove(i);
		if (list.isEmpty()) type = 0;
		return t;
	}

	private void accept(Tag t) {
		if (t.m_7060_() == 0) throw new UnsupportedOperationException("Cannot add an end tag to a list");
		if (type == 0) type = t.m_7060_();
		else if (type != t.m_7060_()) throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + type);
	}

	/**
	 * Elements are joined with a comma and a space here, where Minecraft's text form of a list
	 * puts no space after each comma.
	 */
	@Override
	public String toString() { return list.toString(); }
}
