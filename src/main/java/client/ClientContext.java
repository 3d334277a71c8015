package client;

import java.util.concurrent.Executor;

import peer.TlsConfig;

/**
 * What QUIC connections to peers are made with: this device's TLS identity, the byte limit for
 * streams a peer opens, and the executor streams are read on.
 */
public final class ClientContext {
    private final TlsConfig tls;
    private final long limits;
    private final Executor executor;

    public ClientContext(TlsConfig tls, long limits, Executor executor) {
        this.tls = tls;
        this.limits = limits;
        this.executor = executor;
    }

    public TlsConfig getTls() {
        return tls;
    }

    public long getLimits() {
        return limits;
    }

    public Executor getExecutor() {
        return executor;
    }
}
