// Stand-in for Minecraft: the byte buffer that packets are written to and read from.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private int readerIndex;

	public void writeInt(int value) {
		bytes.putInt(value);
	}

	public int readInt() {
		int value = bytes.getInt(readerIndex);
		readerIndex += Integer.BYTES;
		return value;
	}

	public void writeUtf(String value) {
		byte[] utf = value.getBytes(StandardCharsets.UTF_8);
		// Prefixes a four-byte int length here; Minecraft writes a VarInt.
		writeInt(utf.length);
		bytes.put(utf);
	}

	public String readUtf() {
		int length = readInt();
		String value = new String(bytes.array(), readerIndex, length, StandardCharsets.UTF_8);
		readerIndex += length;
		return value;
	}
}
