package peer

import java.security.cert.X509Certificate

/**
 * A peer's identity: its public key, as X.509 SubjectPublicKeyInfo bytes. Two are equal when
 * their keys are.
 */
class PeerConfig(val publicKey: ByteArray) {
    override fun equals(other: Any?) = other is PeerConfig && publicKey.contentEquals(other.publicKey)

    override fun hashCode() = publicKey.contentHashCode()

    override fun toString() = "PeerConfig(" + publicKey.takeLast(8).joinToString("") { "%02x".format(it) } + ")"
}

/** The identity of the peer that presents this certificate: its key. */
fun peerIdOf(certificate: X509Certificate) = PeerConfig(certificate.publicKey.encoded)
