// Stand-in for Minecraft: an NBT number.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	abstract Number number();

	/**
	 * Number.equals is used, so NaN float or double tags equal each other, unlike Minecraft's ==
	 * comparison.
	 */
	@Override
	public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).number().equals(number()); }

	@Override
	public int hashCode() { return number().hashCode(); }

	@Override
	public String toString() { return String.valueOf(number()); }
}
