package quic;

/**
 * Fixed-length big-endian integers.
 */
public final class IntCodec {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
    }

    /**
     * The low length bytes of value, most significant first.
     */
    public final byte[] encode(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }
}
