package quic;

/**
 * An encoded frame: its type and its bytes, type byte first.
 */
public final class Frame {
    private final FrameType type;
    private final byte[] bytes;

    public Frame(FrameType type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    public final FrameType getType() {
        return this.type;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final int getLength() {
        return this.bytes.length;
    }
}
