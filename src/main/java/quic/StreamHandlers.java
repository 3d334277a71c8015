package quic;

import java.nio.ByteBuffer;

import net.StreamContext;

public final class StreamHandlers {
    private StreamHandlers() {
    }

    public static final class StreamFactory {
        private StreamFactory() {
        }

        /**
         * The stream for one the peer opened. A client serves no requests, so its data is read and
         * dropped, up to the context's limit.
         */
        public static Stream create(StreamFrame frame, StreamContext context) {
            return new Stream(frame.quicStream, stream -> new Discard(stream, context.getLimits()));
        }
    }

    /**
     * Reads and drops a stream's data; past limit bytes the peer is told to stop sending.
     */
    static final class Discard implements ResponseHandler {
        private final Stream stream;
        private final long limit;
        private long received;
        private volatile boolean complete;

        Discard(Stream stream, long limit) {
            this.stream = stream;
            this.limit = limit;
        }

        @Override
        public void onOpen() {
        }

        @Override
        public void onData(ByteBuffer data) {
            received += data.remaining();
            if (received > limit) {
                complete = true;
                stream.abortReading();
            }
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        @Override
        public void onReset() {
            complete = true;
        }
    }
}
