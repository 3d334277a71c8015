package quic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.function.Function;

import tech.kwik.core.QuicStream;

/**
 * A Kwik stream and the handler bound to it: what arrives goes to the handler until it is
 * complete.
 */
public final class Stream {
    private final QuicStream quicStream;
    private final ResponseHandler handler;

    Stream(QuicStream quicStream, Function<Stream, ResponseHandler> handlerFactory) {
        this.quicStream = quicStream;
        this.handler = handlerFactory.apply(this);
    }

    /**
     * The sending side; closing it ends the stream's data.
     */
    public OutputStream getOutputStream() {
        return quicStream.getOutputStream();
    }

    /**
     * Asks the peer to stop sending on this stream.
     */
    void abortReading() {
        quicStream.abortReading(0);
    }

    /**
     * Opens the handler, then reads on the executor unless the handler is already complete.
     */
    void open(Executor executor) {
        handler.onOpen();
        if (!handler.isComplete()) {
            executor.execute(this::read);
        }
    }

    private void read() {
        byte[] buffer = new byte[4096];
        try {
            InputStream input = quicStream.getInputStream();
            int count;
            while (!handler.isComplete() && (count = input.read(buffer)) != -1) {
                handler.onData(ByteBuffer.wrap(buffer, 0, count));
            }
        } catch (IOException e) {
            // Kwik reports a reset by the peer, or a closed connection, as an IOException.
            handler.onReset();
        }
    }
}
