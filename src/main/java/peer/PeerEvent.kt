package peer

/** What the peer server tells its listener. */
enum class PeerEvent {
    /** A peer connected or disconnected: the set of connections changed. */
    INCOMING_CONNECT_EVENT
}
