// Stand-in for Minecraft: MapColor, a block's colour on maps (id and RGB).
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283808_ = new MapColor(0, 0);
	public static final MapColor f_283762_ = new MapColor(10, 0x976D4D);
	public static final MapColor f_283906_ = new MapColor(6, 0xA7A7A7);
	public static final MapColor f_283915_ = new MapColor(7, 0x007C00);
	public static final MapColor f_283750_ = new MapColor(15, 0xD87F33);
	public static final MapColor f_283869_ = new MapColor(17, 0x6699D8);
	public static final MapColor f_283832_ = new MapColor(18, 0xE5E533);
	public static final MapColor f_283818_ = new MapColor(21, 0x4C4C4C);
	public static final MapColor f_283779_ = new MapColor(22, 0x999999);
	public static final MapColor f_283772_ = new MapColor(23, 0x4C7F99);
	public static final MapColor f_283889_ = new MapColor(24, 0x7F3FB2);
	public static final MapColor f_283743_ = new MapColor(25, 0x334CB2);
	public static final MapColor f_283748_ = new MapColor(26, 0x664C33);
	public static final MapColor f_283784_ = new MapColor(27, 0x667F33);
	public static final MapColor f_283913_ = new MapColor(28, 0x993333);
	public static final MapColor f_283757_ = new MapColor(30, 0xFAEE4D);

	private final int id;
	private final int col;

	private MapColor(int id, int col) {
		this.id = id;
		this.col = col;
	}

	@Override
	public String toString() {
		return "MapColor[" + id + ", #" + Integer.toHexString(col) + "]";
	}
}
