/*
 * Hands out shared empty values: one zero-length byte array, returned by both byte methods, and
 * the library's immutable empty list for links.
 */
package core;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    /**
     * Zero length, so every caller can share this one instance.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];

    private EmptyValues() {
    }

    public static byte[] emptyBytes() {
        return EMPTY_BYTES;
    }

    /**
     * Zero length: a directory node carries no data.
     */
    public static byte[] emptyDirectoryData() {
        return EMPTY_BYTES;
    }

    public static List<Link> emptyLinks() {
        return Collections.emptyList();
    }
}
