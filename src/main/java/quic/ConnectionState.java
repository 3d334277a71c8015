/*
 * Lifecycle states of a connection; every state except RETIRED counts as active.
 */
package quic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    NEW,
    IN_USE,
    USED,
    RETIRED;
    
    private static final EnumEntries<ConnectionState> lookup = EnumEntriesKt.enumEntries(values());

    public final boolean isActive() {
        return this != RETIRED;
    }
}
