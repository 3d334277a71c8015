package quic;

/**
 * The levels a packet is protected at: Initial and Handshake during the handshake, App after it.
 */
public enum EncryptionLevel {
    Initial,
    Handshake,
    App
}
