/*
 * Runs a real PnsServer on a free loopback port and talks to it over TLS sockets. Each request is
 * a frame header with a method and a length, followed by an eight-byte cid; the reply is a frame
 * with the same method and the block's bytes. Peer events go into a queue, and the server's
 * predicate marks one key pair as gated. Each test closes the server afterwards.
 */
package net.nornevia

import core.BlockStore
import crypto.KeyGenerator
import keys.KeyPair
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.Timeout
import peer.BlockRequestHandler
import peer.PeerEvent
import peer.PeerTrustManager
import peer.SocketAddressInfo
import peer.TlsConfig
import peer.readEncodedInt
import peer.readEncodedShort
import java.io.IOException
import java.net.ConnectException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocket

class PnsServerTest {
    /**
     * Each test fails after 30 seconds instead of hanging on a socket or the queue.
     */
    @get:Rule
    val timeout: Timeout = Timeout.seconds(30)

    private val blockStore = BlockStore()
    private val events = LinkedBlockingQueue<PeerEvent>()
    private val gated = KeyGenerator.generate()
    private val server = TlsServerFactory.createServer(
        { events.add(it) }, { it == gated.publicConfig }, BlockRequestHandler(blockStore),
        TlsConfig.of(KeyGenerator.generate()), 0
    )

    // The server was asked for a free port; PnsServer keeps its socket private, so it is read there.
    private val port = PnsServer::class.java.getDeclaredField("serverSocket")
        .apply { isAccessible = true }.let { (it.get(server) as ServerSocket).localPort }

    @After
    fun close() = server.close()

    /**
     * The five-second read timeout turns a silent server into a SocketTimeoutException, which
     * answer counts as -1, the same as a closed connection.
     */
    private fun connect(context: SSLContext) =
        context.socketFactory.createSocket(InetAddress.getLoopbackAddress(), port).apply { soTimeout = 5000 }

    private fun connect(keys: KeyPair) = connect(TlsServerFactory.createSslContext(TlsConfig.of(keys)))

    private fun send(socket: Socket, method: Short, cid: Long) = socket.getOutputStream().run {
        // The header announces an 8-byte body, which is the cid written big-endian by ByteBuffer.
        write(TlsServerFactory.encodeFrame(method, 8).array())
        write(ByteBuffer.allocate(8).putLong(cid).array())
        flush()
    }

    /** Sends a request for the cid and reads back the response frame's method and body. */
    private fun request(socket: Socket, method: Short, cid: Long): Pair<Short, ByteArray> {
        send(socket, method, cid)
        val input = socket.getInputStream()
        val responseMethod = input.readEncodedShort()
        // readNBytes stops early if the stream ends, so a short body shows up as a size mismatch
        // rather than a hang.
        return responseMethod to input.readNBytes(input.readEncodedInt())
    }

    /** The first byte of an answer, or -1 when the server closes the connection instead. */
    private fun answer(socket: Socket) = try {
        send(socket, 1, 7)
        socket.getInputStream().read()
    } catch (e: IOException) {
        -1
    }

    @Test
    fun servesBlocksOnOneConnectionAndTellsConnectAndDisconnect() {
        val block = ByteArray(32767) { it.toByte() }
        blockStore.put(7, ByteBuffer.wrap(block))
        connect(KeyGenerator.generate()).use { socket ->
            val (method, body) = request(socket, 300, 7)
            // Method 300 does not fit in a byte, so the echo checks that the whole short survives
            // the frame encoding.
            assertEquals(300.toShort(), method)
            assertArrayEquals(block, body)
            assertEquals(PeerEvent.INCOMING_CONNECT_EVENT, events.poll(5, SECONDS))
            assertEquals(1, server.getConnections().size)

            // An unknown cid gets an empty body under the request's method.
            val (unknownMethod, unknownBody) = request(socket, 2, 8)
            assertEquals(2.toShort(), unknownMethod)
            assertEquals(0, unknownBody.size)
        }
        // Closing the socket queues another event, which is checked against the same constant, and
        // removes the connection.
        assertEquals(PeerEvent.INCOMING_CONNECT_EVENT, events.poll(5, SECONDS))
        assertTrue(server.getConnections().isEmpty())
    }

    @Test
    fun gatedPeersAndPeersWithoutCertificateGetNoAnswer() {
        val noCertificate = SSLContext.getInstance("TLSv1.3").apply { init(null, arrayOf(PeerTrustManager()), null) }
        // A -1 here means the server either closed the connection or sent nothing within the read
        // timeout.
        connect(gated).use { assertEquals(-1, answer(it)) }
        // The server needs a certificate, so the handshake itself fails for a peer without one.
        connect(noCertificate).use {
            assertThrows(SSLHandshakeException::class.java) { (it as SSLSocket).startHandshake(); it.inputStream.read() }
        }
        assertTrue(events.isEmpty())

        // The server goes on accepting after them, and while a client that never starts its handshake waits.
        Socket(InetAddress.getLoopbackAddress(), port).use {
            // The plain socket above stays connected without ever handshaking, yet this request is
            // served, so accepting is not held up by a pending handshake. Method 1 is echoed even
            // though cid 7 is not stored in this test.
            connect(KeyGenerator.generate()).use { assertEquals(1.toShort(), request(it, 1, 7).first) }
        }
    }

    @Test
    fun closeEndsConnectionsAndAccepting() {
        connect(KeyGenerator.generate()).use { socket ->
            assertEquals(0, request(socket, 1, 7).second.size)
            server.close()
            // read may return -1 at the end of the stream or throw; both count as the connection
            // having ended.
            assertEquals(-1, try { socket.getInputStream().read() } catch (e: IOException) { -1 })
        }
        assertTrue(server.getConnections().isEmpty())
        // A peer coming later is refused or, if it reaches the closing socket, not served.
        assertEquals(-1, try { connect(KeyGenerator.generate()).use { answer(it) } } catch (e: ConnectException) { -1 })
    }

    @Test
    fun probeSendsUntilExpiryAndProbeAddressSkipsLocalAddresses() {
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { receiver ->
            receiver.soTimeout = 1000
            val packet = DatagramPacket(ByteArray(100), 100)
            val local = SocketAddressInfo(gated.publicConfig, receiver.localAddress.address, receiver.localPort)
            // A loopback address counts as local, so nothing arrives within the receiver's
            // one-second timeout.
            server.probeAddress(local, System.currentTimeMillis() + 300)
            assertThrows(SocketTimeoutException::class.java) { receiver.receive(packet) }

            // Probing sends 64-byte datagrams until 300 ms from now. The loop counts them until a
            // second passes without one, and that count must equal the number probe reports.
            val sent = server.probe(receiver.localAddress, receiver.localPort, System.currentTimeMillis() + 300)
            var received = 0
            try {
                while (true) {
                    receiver.receive(packet)
                    assertEquals(64, packet.length)
                    received++
                }
            } catch (_: SocketTimeoutException) {
            }
            assertTrue(sent > 0)
            assertEquals(sent, received)
        }
    }
}
