/*
 * Holds one connection id: its bytes and sequence number, fixed at construction, and a state that
 * setStatus can change later.
 */
package quic;

/**
 * A connection id with its sequence number and state.
 */
public final class ConnectionIdEntry {
    private final int sequenceNumber;
    private final byte[] connectionId;
    /**
     * The only mutable field; ConnectionIdRegistry takes the first entry whose status is IN_USE as
     * the active id.
     */
    private ConnectionState status;

    public ConnectionIdEntry(int sequenceNumber, byte[] connectionId, ConnectionState status) {
        this.sequenceNumber = sequenceNumber;
        this.connectionId = connectionId;
        this.status = status;
    }

    public final int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public final byte[] getConnectionId() {
        return this.connectionId;
    }

    public final ConnectionState getStatus() {
        return this.status;
    }

    public final void setStatus(ConnectionState status) {
        this.status = status;
    }
}
