package quic;

/**
 * What a received ACK frame acknowledges.
 */
public final class AckParser {
    private AckParser() {
    }

    public static final class ReceivedAck {
        private final long[] ranges;

        /**
         * ranges holds (largest, smallest) pairs, highest range first.
         */
        public ReceivedAck(long[] ranges) {
            this.ranges = ranges;
        }

        public final long[] getRanges() {
            return this.ranges;
        }
    }
}
