package tls;

import tech.kwik.agent15.TlsConstants.CipherSuite;

/**
 * TLS 1.3 cipher suites, as Kwik's TLS engine names them.
 */
public final class TlsConstants {
    public static final CipherSuite TLS_AES_128_GCM_SHA256 = CipherSuite.TLS_AES_128_GCM_SHA256;

    private TlsConstants() {
    }
}
