package core;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CidHasher {
    public static final CidHasher INSTANCE = new CidHasher();

    private CidHasher() {
    }

    /**
     * The first 8 bytes of the SHA-256 of the buffer's remaining bytes, as a big-endian long.
     * The buffer's position is left as it was.
     */
    public long hash(ByteBuffer buffer) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        digest.update(buffer.duplicate());
        return ByteBuffer.wrap(digest.digest()).getLong();
    }
}
