/*
 * Checks that PeerTrustManager treats client and server chains alike. It accepts a certificate
 * made by TlsConfig, and it refuses an expired one, one not signed by its own key, and an empty
 * chain.
 */
package peer

import crypto.KeyGenerator
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertThrows
import org.junit.Test
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Date

class PeerTrustManagerTest {
    /**
     * Issuer and subject share one name, so the certificate is self-signed exactly when signer is
     * the private half of key.
     */
    private fun certificate(key: PublicKey, signer: PrivateKey, from: Long, to: Long): X509Certificate {
        val name = X500Name("CN=test")
        val builder = JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(from), Date(to), name, key)
        return JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(signer)))
    }

    @Test
    fun acceptsOnlyAValidCertificateSignedByItsOwnKey() {
        val own = TlsConfig.of(KeyGenerator.generate()).certificate()
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val other = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val now = System.currentTimeMillis()
        // Valid from 200 to 100 seconds ago, so it is correctly self-signed but out of date.
        val expired = certificate(keys.public, keys.private, now - 200_000, now - 100_000)
        // Inside its validity window but signed with another key, so the signature fails against
        // the certificate's own key.
        val foreign = certificate(keys.public, other.private, now - 100_000, now + 100_000)

        val trust = PeerTrustManager()
        val checks = listOf<(Array<X509Certificate>) -> Unit>(
            { trust.checkClientTrusted(it, "EC") }, { trust.checkServerTrusted(it, "EC") })
        for (check in checks) {
            check(arrayOf(own))
            for (chain in listOf(arrayOf(expired), arrayOf(foreign), arrayOf())) {
                assertThrows(CertificateException::class.java) { check(chain) }
            }
        }
    }
}
