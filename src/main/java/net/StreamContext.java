package net;

/**
 * What streams a peer opens on a connection may use: at most limits bytes each.
 */
public final class StreamContext {
    private final long limits;

    public StreamContext(long limits) {
        this.limits = limits;
    }

    public long getLimits() {
        return limits;
    }
}
