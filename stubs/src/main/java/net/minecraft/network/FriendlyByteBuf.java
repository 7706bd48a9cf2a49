// Stand-in for Minecraft: a netty byte buffer with the game's read/write helpers.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.WrappedByteBuf;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import standin.VanillaRegistries;

public class FriendlyByteBuf extends WrappedByteBuf {
	public FriendlyByteBuf(ByteBuf source) { super(source); }

	public int m_130242_() {
		int value = 0, shift = 0;
		byte b;
		do {
			b = readByte();
			value |= (b & 0x7f) << shift;
			shift += 7;
			if (shift > 35) throw new RuntimeException("VarInt too big");
		} while ((b & 0x80) != 0);
		return value;
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & ~0x7f) != 0) {
			writeByte(value & 0x7f | 0x80);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	/**
	 * No length cap here, where Minecraft's readUtf() rejects strings longer than 32767
	 * characters.
	 */
	public String m_130277_() {
		int n = m_130242_();
		if (n > readableBytes()) throw new IllegalStateException("String length " + n + " exceeds the readable bytes");
		byte[] bytes = new byte[n];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf m_130070_(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	/** Writes presence, the item's id, the count and the stack's tag. */
	public FriendlyByteBuf m_130055_(ItemStack stack) {
		if (stack.m_41619_()) {
			writeBoolean(false);
			return this;
		}
		writeBoolean(true);
		m_130070_(String.valueOf(VanillaRegistries.ITEMS.getKey(stack.m_41720_())));
		writeByte(stack.m_41613_());
		CompoundTag tag = stack.m_41783_();
		writeBoolean(tag != null);
		if (tag != null) {
			try {
				NbtIo.m_128941_(tag, new ByteBufOutputStream(this));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return this;
	}

	public ItemStack m_130267_() {
		if (!readBoolean()) return ItemStack.f_41583_;
		Item item = VanillaRegistries.ITEMS.getValue(new ResourceLocation(m_130277_()));
		int count = readByte();
		ItemStack stack = new ItemStack(item, count);
		if (readBoolean()) {
			try {
				stack.m_41751_(NbtIo.m_128928_(new ByteBufInputStream(this)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return stack;
	}
}
