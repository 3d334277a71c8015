/*
 * Opens client QUIC connections to a peer given as address bytes, a port and a peer config.
 * connect turns the bytes into an InetAddress and then calls openConnection, which binds a new UDP
 * socket and builds a ClientConnection. The connection offers only TLS_AES_128_GCM_SHA256 and uses
 * the shared trust manager plus the client's certificate and private key. Each stream the
 * connection reports is turned into a Stream by newStream, using that connection's StreamContext.
 */
package quic;

import client.ClientContext;

import peer.AddressChecker;
import net.PortAllocator;
import peer.PeerConfig;
import peer.SocketAddressInfo;
import net.StreamContext;
import peer.TlsConfig;

import java.net.ConnectException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

import tls.TlsConstants;

public final class ConnectionFactory {
    public static final ConnectionFactory INSTANCE = new ConnectionFactory();
    /**
     * One instance, shared by every connection this factory opens.
     */
    private static final X509TrustManager trustManager = new InsecureTrustManager();

    private ConnectionFactory() {
    }

    private final Connection openConnection(ClientContext clientContext, PeerConfig peerConfig, InetAddress inetAddress, int port) throws InterruptedException, SocketException, TimeoutException {
        TlsConfig tls = clientContext.getTls();
        // Created once per connection and captured by the stream callback, so all streams on one
        // connection share the same limits.
        final StreamContext streamContext = new StreamContext(clientContext.getLimits());
        // Each connection gets its own socket, bound to a port taken from PortAllocator.
        DatagramSocket datagramSocket = new DatagramSocket(PortAllocator.allocate());
        ClientConnection connection = ClientConnection.builder.build(datagramSocket, AddressChecker.INSTANCE.isLocal(inetAddress) ? 100 : 500, inetAddress.getHostName(), peerConfig, new InetSocketAddress(inetAddress, port), 1, CollectionsKt.listOf(TlsConstants.TLS_AES_128_GCM_SHA256), trustManager, tls.certificate(), tls.privateKey(), stream -> newStream(streamContext, stream), clientContext.getExecutor());
        connection.setIdleTimeout(5);
        return connection;
    }

    private static final Stream newStream(StreamContext streamContext, StreamFrame stream) {
        return StreamHandlers.StreamFactory.create(stream, streamContext);
    }

    public final Connection connect(ClientContext clientContext, SocketAddressInfo socketAddressInfo) throws InterruptedException, SocketException, TimeoutException {
        InetAddress byAddress;
        try {
            byAddress = InetAddress.getByAddress(socketAddressInfo.addressBytes());
        } catch (Throwable throwable) {
            throw new ConnectException("invalid address " + socketAddressInfo.peerConfig());
        }
        return openConnection(clientContext, socketAddressInfo.peerConfig(), byAddress, socketAddressInfo.port());
    }
}
