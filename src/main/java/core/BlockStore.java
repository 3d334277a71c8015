package core;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps blocks in memory by cid.
 */
public final class BlockStore {
    private final Map<Long, byte[]> blocks = new ConcurrentHashMap<>();

    /**
     * Stores a copy of the buffer's remaining bytes and leaves its position as it was, so the
     * caller may refill the same buffer.
     */
    public void put(long cid, ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        blocks.put(cid, bytes);
    }

    /**
     * Returns the stored bytes, or null when no block has that cid.
     */
    public byte[] get(long cid) {
        return blocks.get(cid);
    }
}
