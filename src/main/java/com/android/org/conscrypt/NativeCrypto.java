package com.android.org.conscrypt;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

/**
 * Holds only the handshake callback interface; no native methods are declared.
 */
final class NativeCrypto
{

    public NativeCrypto() {
    }

   /**
    * Callback for the SSL handshake events.
    */
    public interface SSLHandshakeCallbacks {

        /**
         * Verify that the certificate chain provided by the
         * peer is trusted.
         *
         * @param bytes The chain of DER encoded certificates
         * @param authMethod auth algorithm name
         */
        void verifyCertificateChain(byte[][] bytes, String authMethod)
        throws CertificateException;

        /**
         * Called when a client certificate is requested.
         *
         * @param keyTypes requested key types
         * @param asn1DerEncodedPrincipals The ASN.1 DER encoded form of acceptable
         *   client certificate issuers
         */
        void clientCertificateRequested(byte[] keyTypes, byte[][] asn1DerEncodedPrincipals)
        throws CertificateEncodingException, SSLException;

        /**
         * Called when the SSL handshake is complete.
         */
        void handshakeCompleted();
    }


}
