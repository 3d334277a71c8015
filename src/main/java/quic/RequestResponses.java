/*
 * Opens a stream on a Connection with a handler that expects no incoming data. Factory.send calls
 * createStream with a function that wraps the new stream in a RequestResponse. That handler
 * ignores open and reset, reports itself complete from the start and throws if data ever arrives.
 * Two handlers are equal when they wrap equal streams.
 */
package quic;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

public interface RequestResponses {
    Factory FACTORY = Factory.INSTANCE;

    public static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        private static final ResponseHandler newHandler(Stream stream) {
            Intrinsics.checkNotNullParameter(stream, "stream");
            return new RequestResponse(stream);
        }

        public final Stream send(Connection connection) throws InterruptedException, TimeoutException {
            Intrinsics.checkNotNullParameter(connection, "connection");
            return connection.createStream(frame -> {
                // The callback's argument is cast to Stream, so createStream must pass the stream
                // object itself.
                return newHandler((Stream)frame);
            }, true);
        }
    }

    public static final class RequestResponse implements ResponseHandler {
        private final Stream stream;

        public RequestResponse(Stream stream) {
            Intrinsics.checkNotNullParameter(stream, "stream");
            this.stream = stream;
        }

        @Override
        public void onOpen() {
        }

        @Override
        public void onData(ByteBuffer data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Any data reaching this handler becomes an IllegalStateException for the caller of
            // onData.
            throw new IllegalStateException("should never be invoked");
        }

        @Override
        public boolean isComplete() {
            // Reports completion whatever state the stream is in.
            return true;
        }

        @Override
        public void onReset() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;

            } else if (!(other instanceof RequestResponse)) {
                return false;
            } else {
                RequestResponse that = (RequestResponse)other;
                if (!Intrinsics.areEqual(this.stream, that.stream)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.stream.hashCode();
        }

        @Override
        public String toString() {
            return "RequestResponse(stream=" + this.stream + ")";
        }
    }
}
