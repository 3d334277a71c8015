package peer;

/** Where a peer is reached: its identity, its IP address bytes (4 or 16) and its port. */
public record SocketAddressInfo(PeerConfig peerConfig, byte[] addressBytes, int port) {
}
