/*
 * Lookup of the trusted CA certificate that issued and signed a given certificate.
 */
package app.cert2;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
