/*
 * Accepts TLS peer connections and tracks them, and sends UDP probes from the UDP port with the
 * same number as the server's listening port. An accept thread starts at construction. Each
 * accepted socket gets its own thread, which reads the peer certificate, applies isGated and
 * creates a PeerConnection that registers itself through addConnection. The pending set marks
 * addresses being probed: probe adds one, sendProbes keeps sending while it stays pending, and an
 * incoming connection from that exact address removes it, which stops the probing.
 */
package net.nornevia

import peer.AddressChecker
import peer.PeerConfig
import peer.PeerEvent
import peer.RequestHandler
import peer.SocketAddressInfo
import peer.logError
import peer.peerIdOf

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.cert.X509Certificate
import java.util.Random
import java.util.concurrent.ConcurrentHashMap

import javax.net.ssl.SSLSocket

import kotlin.concurrent.thread

class PnsServer(
    private val events: (PeerEvent) -> Unit,
    private val isGated: (PeerConfig) -> Boolean,
    private val requestHandler: RequestHandler,
    private val serverSocket: ServerSocket,
) {

    /**
     * The Boolean returned by add in probe ensures only one probe per address runs at a time.
     */
    private val pending = ConcurrentHashMap.newKeySet<InetSocketAddress>()

    private val connections = ConcurrentHashMap.newKeySet<PeerConnection>()

    /**
     * Starts on construction; pending and connections are declared above, so they are initialised
     * before this loop can touch them.
     */
    private val acceptThread = thread(isDaemon = true) {
        acceptConnections()
    }

    private fun acceptConnections() {
        while (!serverSocket.isClosed) {
            val socket = try {
                serverSocket.accept() as SSLSocket
            } catch (t: Throwable) {
                // Closing the server socket makes accept throw; that case ends the loop without
                // logging.
                if (!serverSocket.isClosed) {
                    t.logError()
                }
                break
            }

            // Each socket is handshaken on its own thread, so a peer that never completes its
            // handshake does not hold up the next accept.
            thread(isDaemon = true) {
                try {
                    // Reading the session performs the handshake; if it fails, peerCertificates
                    // throws and the outer catch logs and closes the socket.
                    val remotePeerId = peerIdOf(socket.session.peerCertificates[0] as X509Certificate)

                    if (isGated(remotePeerId)) {
                        socket.close()
                        return@thread
                    }
                    // Not kept here: the connection registers itself with this server from its own
                    // thread.
                    PeerConnection(this, socket, remotePeerId, requestHandler)
                    try {
                        // Matches only when the peer connects from the exact probed IP and port,
                        // and doing so ends sendProbes for that address.
                        pending.remove(socket.remoteSocketAddress)
                    } catch (t: Throwable) {
                        t.logError()
                    }
                } catch (t: Throwable) {
                    t.logError()
                    try {
                        socket.close()
                    } catch (_: Throwable) {
                    }
                }
            }
        }
    }

    /**
     * Recursive: each call sends one 64-byte random datagram, sleeps, then recurses. It returns
     * the number sent, stopping on expiry, on removal from pending, on interruption or on an
     * error. With expiry one second away, that is roughly 5 to 100 sends.
     */
    private fun sendProbes(
        socket: DatagramSocket,
        address: InetSocketAddress,
        expiresAt: Long
    ): Int {
        if (System.currentTimeMillis() > expiresAt) {
            return 0
        }
        if (!pending.contains(address)) {
            return 0
        }
        var sent = 0
        try {
            val bytes = ByteArray(64)
            Random().nextBytes(bytes)
            val packet = DatagramPacket(bytes, 64, address.address, address.port)
            socket.send(packet)
            sent = 1
            // nextInt(190) yields 0 to 189, so the pause is 10 to 199 ms.
            Thread.sleep((10 + Random().nextInt(200 - 10)).toLong())
            if (!Thread.currentThread().isInterrupted) {
                sent = 1 + sendProbes(socket, address, expiresAt)
            }
        } catch (t: Throwable) {
            t.logError()
        }
        return sent
    }

    /**
     * Iteration over a concurrent key set is weakly consistent, so removing disconnected entries
     * while mapping does not throw.
     */
    fun getConnections(): Set<PeerConnection> =
        connections.mapNotNull {
            if (it.isConnected) {
                return@mapNotNull it
            } else {
                connections.remove(it)
                return@mapNotNull null
            }
        }.toSet()

    /**
     * A second concurrent call to any address fails to bind this port, logs and returns 0. A call
     * for an address already pending also returns 0.
     */
    fun probe(address: InetAddress, port: Int, expiresAt: Long): Int {
        val socketAddress = InetSocketAddress(address, port)
        return try {
            DatagramSocket(serverSocket.localPort).use { socket ->
                if (pending.add(socketAddress)) {
                    try {
                        sendProbes(socket, socketAddress, expiresAt)
                    } finally {
                        // Clears the mark even on failure, so a later probe to the same address
                        // can start.
                        pending.remove(socketAddress)
                    }
                } else 0
            }
        } catch (t: Throwable) {
            t.logError()
            0
        }
    }

    /**
     * Local addresses are skipped, and the count from probe is discarded.
     */
    fun probeAddress(peeraddr: SocketAddressInfo, expiresAt: Long) {
        try {
            val address = InetAddress.getByAddress(peeraddr.addressBytes())
            val port = peeraddr.port()
            if (AddressChecker.localAddresses().contains(address)) {
                return
            }
            probe(address, port, expiresAt)
        } catch (t: Throwable) {
            t.logError()
        }
    }

    fun addConnection(connection: PeerConnection) {
        connections.add(connection)
        try {
            events(PeerEvent.INCOMING_CONNECT_EVENT)
        } catch (t: Throwable) {
            t.logError()
        }
    }

    fun removeConnection(connection: PeerConnection) {
        connections.remove(connection)
        try {
            events(PeerEvent.INCOMING_CONNECT_EVENT)
        } catch (t: Throwable) {
            t.logError()
        }
    }

    /**
     * Closing the server socket makes the blocked accept throw, which ends the accept loop.
     */
    fun close() {
        getConnections().forEach { it.close() }
        connections.clear()
        try {
            serverSocket.close()
        } catch (t: Throwable) {
            t.logError()
        }
        acceptThread.interrupt()
    }

}
