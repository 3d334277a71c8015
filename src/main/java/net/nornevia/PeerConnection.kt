/*
 * Serves one accepted peer socket on a daemon thread that starts during construction. The thread
 * registers the connection with the server, then loops reading a request header (method, then body
 * size) and a body. It hands each request to the request handler and writes back a header built by
 * TlsServerFactory.encodeFrame, followed by the response body. Every exit from the loop ends in
 * close, which deregisters from the server before closing the socket.
 */
package net.nornevia

import peer.PeerConfig
import peer.Request
import peer.RequestHandler
import peer.logError
import peer.peerAddressOf
import peer.readEncodedInt
import peer.readEncodedShort

import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.nio.channels.Channels

class PeerConnection(
    private val server: PnsServer,
    private val socket: Socket,
    private val remotePeerId: PeerConfig,
    private val requestHandler: RequestHandler
) {

    /**
     * Read from the socket on each access rather than stored; the cast assumes an IP socket
     * address.
     */
    private val remoteAddress get() = socket.remoteSocketAddress as InetSocketAddress

    /**
     * The daemon thread that serves the connection.
     */
    private val thread = Thread {
        serve()
    }.apply {
        isDaemon = true
        // Starting inside the property initializer means constructing a PeerConnection is enough
        // to put it into service.
        start()
    }

    /**
     * Can run twice, from serve's finally and from PnsServer.close; the second call still
     * deregisters, then returns at the isClosed check.
     */
    fun close() {
        server.removeConnection(this)

        if (socket.isClosed) return

        try {
            socket.close()
        } catch (t: Throwable) {
            t.logError()
        }
    }

    /**
     * Socket.isConnected reports whether the socket was ever connected, so it stays true after
     * close.
     */
    val isConnected get() = socket.isConnected

    /** Reads requests from the socket and writes the responses while the connection is open. */
    private fun serve() {
        server.addConnection(this)

        try {
            socket.getInputStream().use { input ->
                socket.getOutputStream().use { output ->
                    while (socket.isConnected) {
                        val method = input.readEncodedShort()

                        // A method of -1 ends the loop without calling the handler.
                        if (method == (-1).toShort()) break

                        val bodySize = input.readEncodedInt()

                        if (bodySize < 0) break

                        // The body is read as it arrives, not allocated up front at its declared size
                        val body = input.readNBytes(bodySize)

                        // Requests on one connection are handled one at a time, in arrival order,
                        // on this thread.
                        val response = requestHandler.handle(Request(
                            remotePeerId,
                            method,
                            body
                        ))

                        val responseValue = response.body()

                        val channel = Channels.newChannel(output)
                        // The header carries the buffer's capacity, while write sends position to
                        // limit, so the two agree only for a buffer at position 0 with limit equal
                        // to capacity.
                        channel.write(TlsServerFactory.encodeFrame(response.method(), responseValue.capacity()))
                        channel.write(responseValue)

                        // Flushing before the next blocking read lets the peer receive this
                        // response first.
                        output.flush()
                    }
                }
            }
        } catch (e: SocketException) {
            // The socket was closed or broken: end without logging
        } catch (e: Throwable) {
            e.logError()
        } finally {
            close()
        }
    }

    fun getPeerAddress() = peerAddressOf(remotePeerId, remoteAddress)
}
