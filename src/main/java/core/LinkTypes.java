/*
 * Maps a link to its one-byte type code by testing raw, then file, then directory; the first true
 * answer wins.
 */
package core;

import dag.DagType;
import dag.DagTypeKt;

public final class LinkTypes {
    private LinkTypes() {
    }

    /**
     * The link's type byte, as DagTypeKt.encodeType gives it.
     */
    public static byte getType(Link link) {
        if (link.isRaw()) {
            return DagTypeKt.encodeType(DagType.RAW);
        }
        if (link.isFid()) {
            return DagTypeKt.encodeType(DagType.FID);
        }
        if (link.isDir()) {
            return DagTypeKt.encodeType(DagType.DIR);
        }
        // Reached when isRaw, isFid and isDir all return false.
        throw new IllegalArgumentException("Unknown link type");
    }
}
