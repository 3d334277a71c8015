package peer

import java.security.GeneralSecurityException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trusts a peer by its certificate alone: the first in the chain must be valid now and signed by
 * its own key. Peers have no certificate authority, so no issuers are named.
 */
class PeerTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) = check(chain)

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) = check(chain)

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

    private fun check(chain: Array<out X509Certificate>?) {
        val certificate = chain?.firstOrNull() ?: throw CertificateException("no certificate")
        certificate.checkValidity()
        try {
            certificate.verify(certificate.publicKey)
        } catch (e: CertificateException) {
            throw e
        } catch (e: GeneralSecurityException) {
            throw CertificateException("not signed by its own key", e)
        }
    }
}
