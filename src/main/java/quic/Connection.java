package quic;

import java.util.function.Function;

public interface Connection {
    /**
     * Opens a stream and binds to it the handler that handlerFactory makes for it.
     */
    Stream createStream(Function<Stream, ResponseHandler> handlerFactory, boolean bidirectional);

    void setIdleTimeout(int seconds);
}
