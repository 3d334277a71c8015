/*
 * Tracks this endpoint's own connection ids. The registry starts with sequence number 0, which
 * holds 4 random bytes and is marked IN_USE. issueConnectionId appends a NEW entry with the next
 * sequence number. useConnectionId moves the in-use mark to another sequence number and marks the
 * old one USED.
 */
package quic;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalConnectionIdRegistry extends ConnectionIdRegistry {
    public LocalConnectionIdRegistry() {
        super(new ConnectionIdEntry(0, VarInt.INSTANCE.randomBytes(4), ConnectionState.IN_USE));
    }

    public final ConnectionIdEntry issueConnectionId() {
        // Numbers continue from the highest sequence number already held.
        int nextId = this.getMaxSequenceNumber() + 1;
        ConnectionIdEntry entry = new ConnectionIdEntry(nextId, VarInt.INSTANCE.randomBytes(4), ConnectionState.NEW);
        this.getConnectionIds().add(entry);
        return entry;
    }

    public final boolean useConnectionId(Number usedCid) {
        Intrinsics.checkNotNullParameter(usedCid, "usedCid");
        // Asking for the id that is already active changes nothing and returns false.
        if (Intrinsics.areEqual(getActiveSequenceNumber(), usedCid)) {
            return false;
        }
        boolean wasNew = false;

        // The currently active id is marked as used
        List<ConnectionIdEntry> active = new ArrayList<>();
        // Matches are collected before any status changes, so the setStatus calls cannot affect
        // which entries these scans pick.
        for (Object item : this.getConnectionIds()) {
            ConnectionIdEntry entry = (ConnectionIdEntry) item;
            if (Intrinsics.areEqual(entry.getSequenceNumber(), getActiveSequenceNumber())) {
                active.add(entry);
            }
        }
        for (ConnectionIdEntry entry : active) {
            entry.setStatus(ConnectionState.USED);
        }

        // Remember whether the newly used id had not been used before
        List<ConnectionIdEntry> matching = new ArrayList<>();
        for (Object item : this.getConnectionIds()) {
            ConnectionIdEntry entry = (ConnectionIdEntry) item;
            if (Intrinsics.areEqual(entry.getSequenceNumber(), usedCid)) {
                matching.add(entry);
            }
        }
        for (ConnectionIdEntry entry : matching) {
            // This check runs before the entry is set IN_USE below; in the other order it could
            // never see NEW. Example: switching from 0 to a freshly issued 1 returns true, and
            // switching back to 0, now USED, returns false.
            if (entry.getStatus() == ConnectionState.NEW) {
                wasNew = true;
                break;
            }
        }

        List<ConnectionIdEntry> used = new ArrayList<>();
        for (Object item : this.getConnectionIds()) {
            ConnectionIdEntry entry = (ConnectionIdEntry) item;
            if (Intrinsics.areEqual(entry.getSequenceNumber(), usedCid)) {
                used.add(entry);
            }
        }
        for (ConnectionIdEntry entry : used) {
            entry.setStatus(ConnectionState.IN_USE);
        }
        return wasNew;
    }
}
