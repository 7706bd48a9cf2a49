// Stand-in for Minecraft: binary reading and writing of NBT compounds (used by FriendlyByteBuf).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;

public class NbtIo {
	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		writePayload(tag, out);
	}

	public static CompoundTag m_128928_(DataInput in) throws IOException {
		byte type = in.readByte();
		if (type != 10) throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (CompoundTag) readPayload(type, in);
	}

	private static void writePayload(Tag tag, DataOutput out) throws IOException {
		switch (tag.m_7060_()) {
			case 1 -> out.writeByte(((NumericTag) tag).number().byteValue());
			case 2 -> out.writeShort(((NumericTag) tag).number().shortValue());
			case 3 -> out.writeInt(((NumericTag) tag).number().intValue());
			case 4 -> out.writeLong(((NumericTag) tag).number().longValue());
			case 5 -> out.writeFloat(((NumericTag) tag).number().floatValue());
			case 6 -> out.writeDouble(((NumericTag) tag).number().doubleValue());
			case 8 -> out.writeUTF(((StringTag) tag).value());
			case 9 -> {
				ListTag list = (ListTag) tag;
				out.writeByte(list.elementType());
				out.writeInt(list.size());
				for (Tag t : list) writePayload(t, out);
			}
			case 10 -> {
				for (Map.Entry<String, Tag> e : ((CompoundTag) tag).tags().entrySet()) {
					out.writeByte(e.getValue().m_7060_());
					out.writeUTF(e.getKey());
					writePayload(e.getValue(), out);
				}
				out.writeByte(0);
			}
			case 11 -> {
				int[] v = ((IntArrayTag) tag).value();
				out.writeInt(v.length);
				for (int i : v) out.writeInt(i);
			}
			// Byte arrays (type 7) and long arrays (type 12) end here with an IOException, where
			// Minecraft's NbtIo writes and reads both; readPayload throws the same way for them.
			default -> throw new IOException("Unsupported tag type " + tag.m_7060_());
		}
	}

	private static Tag readPayload(byte type, DataInput in) throws IOException {
		switch (type) {
			case 1: return new ByteTag(in.readByte());
			case 2: return new ShortTag(in.readShort());
			case 3: return new IntTag(in.readInt());
			case 4: return new LongTag(in.readLong());
			case 5: return new FloatTag(in.readFloat());
			case 6: return new DoubleTag(in.readDouble());
			case 8: return new StringTag(in.readUTF());
			case 9: {
				byte element = in.readByte();
				int n = in.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < n; i++) list.add(readPayload(element, in));
				return list;
			}
			case 10: {
				CompoundTag c = new CompoundTag();
				for (byte t; (t = in.readByte()) != 0; ) {
					String key = in.readUTF();
					c.tags().put(key, readPayload(t, in));
				}
				return c;
			}
			case 11: {
				int[] v = new int[in.readInt()];
				for (int i = 0; i < v.length; i++) v[i] = in.readInt();
				return new IntArrayTag(v);
			}
			default: throw new IOException("Unsupported tag type " + type);
		}
	}
}
