package quic;

import java.nio.ByteBuffer;

/**
 * Receives what happens on one stream.
 */
public interface ResponseHandler {
    void onOpen();

    void onData(ByteBuffer data);

    /**
     * True once the handler wants no more data; the stream is not read after that.
     */
    boolean isComplete();

    void onReset();
}
