package peer;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;

import keys.KeyPair;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/** A TLS identity: a certificate and the private key of its public key. */
public record TlsConfig(X509Certificate certificate, PrivateKey privateKey) {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The identity of an EC key pair: a certificate for its public key, signed by its own private
     * key. It is valid from a day back, for peers whose clocks run behind, for a year.
     */
    public static TlsConfig of(KeyPair keyPair) throws GeneralSecurityException, OperatorCreationException {
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyPair.getPublicConfig().getPublicKey()));
        PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyPair.getPrivateKey()));
        X500Name name = new X500Name("CN=peer");
        long now = System.currentTimeMillis();
        X509CertificateHolder holder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                new Date(now - DAY), new Date(now + 365 * DAY), name, publicKey)
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(privateKey));
        return new TlsConfig(new JcaX509CertificateConverter().getCertificate(holder), privateKey);
    }
}
