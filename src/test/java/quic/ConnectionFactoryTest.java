/*
 * Starts a Kwik QUIC server on a loopback UDP socket with a key pair from TlsConfig. It checks
 * that ConnectionFactory connects a client whose expected key matches, and that a stream opened by
 * RequestResponses.FACTORY carries bytes to the server. It also checks that a mismatched key or a
 * malformed address is refused with ConnectException. The client context is built once per test
 * instance from a fresh key pair.
 */
package quic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.ConnectException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import client.ClientContext;
import crypto.KeyGenerator;
import keys.KeyPair;
import peer.SocketAddressInfo;
import peer.TlsConfig;
import tech.kwik.core.log.NullLogger;
import tech.kwik.core.server.ApplicationProtocolConnection;
import tech.kwik.core.server.ServerConnectionConfig;
import tech.kwik.core.server.ServerConnector;

public class ConnectionFactoryTest {
    private static final byte[] LOOPBACK = {127, 0, 0, 1};

    private final ClientContext context;

    public ConnectionFactoryTest() throws Exception {
        context = new ClientContext(TlsConfig.of(KeyGenerator.INSTANCE.generate()), 1 << 16, ForkJoinPool.commonPool());
    }

    /** A Kwik server on a free loopback port; what arrives on a stream completes received. */
    private static ServerConnector server(TlsConfig tls, DatagramSocket socket, CompletableFuture<byte[]> received) throws Exception {
        // load(null, null) initializes an empty PKCS12 store, which KeyStore requires before
        // entries can be set; the key entry uses an empty password.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("peer", tls.privateKey(), new char[0], new Certificate[]{tls.certificate()});
        // The server is bound to the caller's socket and allows at most four peer-opened
        // bidirectional streams.
        ServerConnector server = ServerConnector.builder()
                .withSocket(socket)
                .withPort(socket.getLocalPort())
                .withLogger(new NullLogger())
                .withKeyStore(keyStore, "peer", new char[0], "secp256r1")
                .withConfiguration(ServerConnectionConfig.builder()
                        .maxOpenPeerInitiatedBidirectionalStreams(4)
                        .maxConnectionBufferSize(1 << 20)
                        .maxBidirectionalStreamBufferSize(1 << 16)
                        .build())
                .build();
        // The protocol name must match the client's for the connection to reach this handler. A
        // future completes only once, so only the first stream's bytes are reported.
        server.registerApplicationProtocol(ClientConnection.PROTOCOL, (protocol, connection) -> new ApplicationProtocolConnection() {
            @Override
            public void acceptPeerInitiatedStream(tech.kwik.core.QuicStream stream) {
                try {
                    // readAllBytes returns only after the client closes its side, which the
                    // try-with-resources below does.
                    received.complete(stream.getInputStream().readAllBytes());
                } catch (Exception e) {
                    received.completeExceptionally(e);
                }
            }
        });
        server.start();
        return server;
    }

    @Test(timeout = 30000)
    public void connectReachesPeerAndSendOpensStream() throws Exception {
        KeyPair serverKeys = KeyGenerator.INSTANCE.generate();
        CompletableFuture<byte[]> received = new CompletableFuture<>();
        // Binding port 0 picks a free port, which is read back from the socket for both the server
        // and the client.
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getByAddress(LOOPBACK));
        ServerConnector server = server(TlsConfig.of(serverKeys), socket, received);
        try {
            Connection connection = ConnectionFactory.INSTANCE.connect(context,
                    new SocketAddressInfo(serverKeys.getPublicConfig(), LOOPBACK, socket.getLocalPort()));
            Stream stream = RequestResponses.FACTORY.send(connection);
            try (OutputStream output = stream.getOutputStream()) {
                output.write(new byte[]{1, 2, 3});
            }
            // Waits at most 20 seconds, inside the 30-second test timeout.
            assertArrayEquals(new byte[]{1, 2, 3}, received.get(20, TimeUnit.SECONDS));

            // A server whose key is not the peer's is refused.
            try {
                // The address and port are the same, but the expected key is a new one, so the
                // server's certificate cannot match it.
                ConnectionFactory.INSTANCE.connect(context,
                        new SocketAddressInfo(KeyGenerator.INSTANCE.generate().getPublicConfig(), LOOPBACK, socket.getLocalPort()));
                throw new AssertionError("connected to the wrong peer");
            } catch (ConnectException expected) {
                assertTrue(expected.getMessage().startsWith("server is not"));
            }
        } finally {
            server.close();
        }
    }

    @Test
    public void addressOfWrongLengthIsRefused() throws Exception {
        KeyPair keys = KeyGenerator.INSTANCE.generate();
        try {
            // A three-byte address is neither IPv4 nor IPv6 length, and it is refused with a
            // message naming the peer's public config.
            ConnectionFactory.INSTANCE.connect(context, new SocketAddressInfo(keys.getPublicConfig(), new byte[3], 1));
            throw new AssertionError("connected");
        } catch (ConnectException expected) {
            assertEquals("invalid address " + keys.getPublicConfig(), expected.getMessage());
        }
    }
}
