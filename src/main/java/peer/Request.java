package peer;

/** A request from a peer: who sent it, its method and its body. */
public record Request(PeerConfig peer, short method, byte[] body) {
}
