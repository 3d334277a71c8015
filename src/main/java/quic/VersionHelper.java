/*
 * Helpers for QUIC version numbers: they match one reserved value and encode a version as four
 * bytes.
 */
package quic;

public final class VersionHelper {
    public static final VersionHelper INSTANCE = new VersionHelper();

    private VersionHelper() {
    }

    public final boolean isReservedVersion(int version) {
        return version == 1889161412;
    }

    public final byte[] toBytes(int version) {
        return IntCodec.INSTANCE.encode(version, 4);
    }
}
