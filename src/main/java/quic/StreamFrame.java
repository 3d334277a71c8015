package quic;

import tech.kwik.core.QuicStream;

/**
 * A stream the peer opened, as Kwik hands it over, before a handler is bound to it.
 */
public final class StreamFrame {
    final QuicStream quicStream;

    StreamFrame(QuicStream quicStream) {
        this.quicStream = quicStream;
    }
}
