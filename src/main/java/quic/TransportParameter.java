/*
 * Names QUIC transport parameters and pairs each one with the integer code that getCode returns.
 */
package quic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransportParameter {
    ORIGINAL_DESTINATION_CID(0),
    MAX_IDLE_TIMEOUT(1),
    STATELESS_RESET_TOKEN(2),
    MAX_UDP_PAYLOAD_SIZE(3),
    INITIAL_MAX_DATA(4),
    INITIAL_MAX_STREAM_DATA_BIDI_LOCAL(5),
    INITIAL_MAX_STREAM_DATA_BIDI_REMOTE(6),
    INITIAL_MAX_STREAM_DATA_UNI(7),
    INITIAL_MAX_STREAMS_BIDI(8),
    INITIAL_MAX_STREAMS_UNI(9),
    ACK_DELAY_EXPONENT(10),
    MAX_ACK_DELAY(11),
    DISABLE_ACTIVE_MIGRATION(12),
    PREFERRED_ADDRESS(13),
    ACTIVE_CONNECTION_ID_LIMIT(14),
    INITIAL_SOURCE_CID(15),
    RETRY_SOURCE_CID(16),
    VERSION_INFORMATION(17),
    /**
     * Codes run 0 through 17 without gaps and then jump to 32, so this is the only entry whose
     * code differs from its ordinal.
     */
    MAX_DATAGRAM_FRAME_SIZE(32);
    
    /**
     * Holds the entries in declaration order; it is not keyed by code.
     */
    private static final EnumEntries<TransportParameter> byCode = EnumEntriesKt.enumEntries(values());
    private final int code;

    public final int getCode() {
        return this.code;
    }

    private TransportParameter(int code) {
        this.code = code;
    }
}
