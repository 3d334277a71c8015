package peer

import java.net.InetAddress
import java.net.NetworkInterface

object AddressChecker {
    /** The addresses of this machine's network interfaces. */
    fun localAddresses(): Set<InetAddress> =
        NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }.toSet()

    /** True for this machine's own addresses and for loopback, link-local and site-local ones. */
    fun isLocal(address: InetAddress) =
        address.isLoopbackAddress || address.isLinkLocalAddress || address.isSiteLocalAddress ||
            localAddresses().contains(address)
}
