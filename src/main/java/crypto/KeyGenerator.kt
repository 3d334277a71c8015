package crypto

import keys.KeyPair
import peer.PeerConfig
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

/** Makes new EC P-256 key pairs, which serve TLS 1.3 and QUIC client certificates alike. */
object KeyGenerator {
    fun generate(): KeyPair {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val pair = generator.generateKeyPair()
        return KeyPair(PeerConfig(pair.public.encoded), pair.private.encoded)
    }
}
