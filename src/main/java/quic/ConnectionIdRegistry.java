package quic;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection ids of one endpoint, starting with the one it is made with.
 */
public abstract class ConnectionIdRegistry {
    private final List<ConnectionIdEntry> connectionIds = new ArrayList<>();

    protected ConnectionIdRegistry(ConnectionIdEntry initial) {
        this.connectionIds.add(initial);
    }

    public final List<ConnectionIdEntry> getConnectionIds() {
        return this.connectionIds;
    }

    public final int getMaxSequenceNumber() {
        int max = 0;
        for (ConnectionIdEntry entry : this.connectionIds) {
            max = Math.max(max, entry.getSequenceNumber());
        }
        return max;
    }

    /**
     * The sequence number of the id in use, or null when none is.
     */
    public final Integer getActiveSequenceNumber() {
        for (ConnectionIdEntry entry : this.connectionIds) {
            if (entry.getStatus() == ConnectionState.IN_USE) {
                return entry.getSequenceNumber();
            }
        }
        return null;
    }
}
