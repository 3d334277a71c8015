/*
 * Builds the peer TLS server. It makes an SSLContext from the configured key and certificate, with
 * PeerTrustManager judging peer certificates. It then opens an SSLServerSocket on the port that
 * requires client certificates and wraps it in a PnsServer, which starts accepting as soon as it
 * is constructed. encodeFrame builds the response header that PeerConnection writes.
 */
package net.nornevia

import peer.PeerConfig
import peer.PeerEvent
import peer.PeerTrustManager
import peer.RequestHandler
import peer.TlsConfig
import peer.encodedSize
import peer.putEncoded

import java.nio.ByteBuffer
import java.security.KeyStore

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.TrustManager

object TlsServerFactory {
    fun createServer(
        events: (PeerEvent) -> Unit,
        isGated: (PeerConfig) -> Boolean,
        requestHandler: RequestHandler,
        certificate: TlsConfig,
        port: Int
    ): PnsServer {
        val context = createSslContext(certificate = certificate)
        // Port 0 lets the system choose a port; PnsServer.probe reads the chosen one through
        // localPort.
        val serverSocket = context.serverSocketFactory.createServerSocket(port) as SSLServerSocket

        serverSocket.apply {
            reuseAddress = true
            // needClientAuth comes last: setting wantClientAuth after it would clear the need.
            wantClientAuth = true
            needClientAuth = true
        }

        return PnsServer(
            events,
            isGated,
            requestHandler,
            serverSocket,
        )
    }

    /**
     * Writes method then size, the same order PeerConnection reads them. The buffer is sized
     * exactly to the two encoded values, and rewind returns it to position 0 so a channel write
     * sends the whole header.
     */
    fun encodeFrame(method: Short, bodySize: Int) =
        run {
            ByteBuffer.allocate(method.toLong().encodedSize() + bodySize.toLong().encodedSize()).apply {
                putEncoded(method.toLong())
                putEncoded(bodySize.toLong())
                rewind()
            }
        }

    fun createSslContext(certificate: TlsConfig): SSLContext {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        val password = "passphrase".toCharArray()

        // Loading with null initialises an empty in-memory key store, which setKeyEntry requires.
        keyStore.load(null, null)
        keyStore.setKeyEntry(
            "alias",
            certificate.privateKey(),
            password,
            arrayOf(certificate.certificate())
        )

        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        // Must use the same password given to setKeyEntry, or the key cannot be recovered.
        keyManagerFactory.init(keyStore, password)

        val sslContext = SSLContext.getInstance("TLSv1.3")
        val trustManagers = arrayOf<TrustManager>(PeerTrustManager())

        // A null random source makes the context use its default.
        sslContext.init(keyManagerFactory.keyManagers, trustManagers, null)

        return sslContext
    }
}
