package core;

import java.nio.ByteBuffer;

/**
 * Unsigned LEB128 varints: seven bits a byte, low bits first, the high bit set on every byte
 * but the last.
 */
public final class Leb128 {
    private Leb128() {
    }

    /**
     * The number of bytes writeVarint writes for the value.
     */
    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static void writeVarint(ByteBuffer buffer, long value) {
        while ((value & ~0x7FL) != 0) {
            buffer.put((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        buffer.put((byte) value);
    }
}
