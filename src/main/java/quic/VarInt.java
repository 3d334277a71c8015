package quic;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import tech.kwik.core.generic.VariableLengthInteger;

/**
 * QUIC variable-length integers (RFC 9000, 16): 1, 2, 4 or 8 bytes, the length in the top two
 * bits. Kwik's codec does the encoding.
 */
public final class VarInt {
    public static final VarInt INSTANCE = new VarInt();
    private static final SecureRandom random = new SecureRandom();

    private VarInt() {
    }

    public final int sizeOf(long value) {
        return VariableLengthInteger.bytesNeeded(value);
    }

    public final void writeVarInt(int value, ByteBuffer buffer) {
        VariableLengthInteger.encode(value, buffer);
    }

    public final void writeVarLong(long value, ByteBuffer buffer) {
        VariableLengthInteger.encode(value, buffer);
    }

    public final byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
