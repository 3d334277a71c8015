package peer

import java.net.InetSocketAddress

/** Where the peer is reached: the address and port it is connected from. */
fun peerAddressOf(peer: PeerConfig, address: InetSocketAddress) =
    SocketAddressInfo(peer, address.address.address, address.port)
