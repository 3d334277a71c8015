package quic;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

import javax.net.ssl.X509TrustManager;

import peer.PeerConfig;
import peer.PeerConfigKt;

import tech.kwik.agent15.TlsConstants.CipherSuite;
import tech.kwik.core.QuicClientConnection;
import tech.kwik.core.impl.IdleTimer;
import tech.kwik.core.impl.QuicConnectionImpl;
import tech.kwik.core.impl.Version;

/**
 * A QUIC connection to a peer, handed on to Kwik's client.
 */
public final class ClientConnection implements Connection {
    /**
     * The application protocol (ALPN) that peers speak to each other.
     */
    public static final String PROTOCOL = "peer/1";
    public static final Builder builder = new Builder();

    private final QuicClientConnection quicConnection;
    private final Executor executor;

    private ClientConnection(QuicClientConnection quicConnection, Executor executor) {
        this.quicConnection = quicConnection;
        this.executor = executor;
    }

    @Override
    public Stream createStream(Function<Stream, ResponseHandler> handlerFactory, boolean bidirectional) {
        Stream stream;
        try {
            stream = new Stream(quicConnection.createStream(bidirectional), handlerFactory);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        stream.open(executor);
        return stream;
    }

    /**
     * Kwik takes the idle timeout from the handshake and keeps its setter package-private, so it
     * is reached by reflection.
     */
    @Override
    public void setIdleTimeout(int seconds) {
        try {
            Method setter = IdleTimer.class.getDeclaredMethod("setIdleTimeout", long.class);
            setter.setAccessible(true);
            setter.invoke(((QuicConnectionImpl) quicConnection).getIdleTimer(), seconds * 1000L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * Connects to the peer at address over socket. The server's certificate chain is judged by
         * trustManager, and its key must be peerConfig's. Streams the peer opens go through
         * streamFactory and are read on executor.
         */
        public ClientConnection build(DatagramSocket socket, int initialRtt, String serverName, PeerConfig peerConfig,
                                      InetSocketAddress address, int version, List<CipherSuite> cipherSuites,
                                      X509TrustManager trustManager, X509Certificate certificate, PrivateKey privateKey,
                                      Function<StreamFrame, Stream> streamFactory, Executor executor) throws SocketException {
            QuicClientConnection.Builder quicBuilder = QuicClientConnection.newBuilder()
                    .socketFactory(serverAddress -> socket)
                    .initialRtt(initialRtt)
                    .host(serverName)
                    .port(address.getPort())
                    // Kwik sends to the proxy's address when one is given, and names host to TLS.
                    .proxy(address.getAddress().getHostAddress())
                    .version(Version.parse(version).toQuicVersion())
                    // The chain is judged below, by trustManager.
                    .noServerCertificateCheck()
                    .clientCertificate(certificate)
                    .clientCertificateKey(privateKey)
                    .applicationProtocol(PROTOCOL);
            cipherSuites.forEach(quicBuilder::cipherSuite);
            QuicClientConnection quicConnection = null;
            try {
                quicConnection = quicBuilder.build();
                quicConnection.setPeerInitiatedStreamCallback(
                        quicStream -> streamFactory.apply(new StreamFrame(quicStream)).open(executor));
                quicConnection.connect();
                X509Certificate[] chain = quicConnection.getServerCertificateChain().toArray(new X509Certificate[0]);
                trustManager.checkServerTrusted(chain, chain[0].getPublicKey().getAlgorithm());
                if (!peerConfig.equals(PeerConfigKt.peerIdOf(chain[0]))) {
                    throw new CertificateException("server is not " + peerConfig);
                }
                return new ClientConnection(quicConnection, executor);
            } catch (IOException | CertificateException e) {
                if (quicConnection != null) {
                    quicConnection.close();
                }
                if (e instanceof SocketException socketException) {
                    throw socketException;
                }
                throw (SocketException) new ConnectException(e.getMessage()).initCause(e);
            }
        }
    }
}
