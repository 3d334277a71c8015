package keys

import peer.PeerConfig

/** This device's key pair: the public half as its PeerConfig, the private half as PKCS#8 bytes. */
class KeyPair(val publicConfig: PeerConfig, val privateKey: ByteArray)
