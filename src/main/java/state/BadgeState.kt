package state

import app.R

/**
 * Reloads the badge counts from the server's connected peers and the file list; the header line
 * and its highlight follow whether a peer is connected.
 */
class BadgeState(
    private val connectedPeers: () -> Int,
    private val fileCount: () -> Int
) {
    fun reload() = BadgeCounts.set(connectedPeers(), fileCount())

    fun isHighlighted() = BadgeCounts.navBadgeCount() > 0

    fun headerResource() = if (isHighlighted()) R.string.header_peers else R.string.header_no_peers
}
