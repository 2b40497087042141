package org.apache.harmony.xnet.provider.jsse;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

/**
 * Holds only the handshake callback contract; no native methods are declared here.
 */
final class NativeCrypto {
    public NativeCrypto() {}

    /**
     * Callback interface for SSL handshake events.
     */
    public static interface SSLHandshakeCallbacks {
        /**
         * Called when the peer requests a client certificate.
         */
        void clientCertificateRequested(byte[] keyTypeBytes, byte[][] asn1DerEncodedPrincipals)
            throws CertificateEncodingException, SSLException;

        /**
         * Called when the handshake is completed
         */
        void handshakeCompleted();

        /**
         * Verify that the certificate chain presented by the peer is
         * trusted.
         *
         * @param bytes ASN.1 DER encoded bytes of certificates.
         * @param authMethod authentication algorithm (e.g. "RSA")
         * @throws CertificateException if the certificate is untrusted
         */
        void verifyCertificateChain(byte[][] bytes, String authMethod) throws CertificateException;
    }

}
