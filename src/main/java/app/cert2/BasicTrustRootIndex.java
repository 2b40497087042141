/*
 * Indexes trusted CA certificates by subject name. findByIssuerAndSignature looks up candidates by
 * a certificate's issuer name, then returns the first candidate whose public key verifies that
 * certificate's signature, or null. Equality and hashing follow the index map.
 */
package app.cert2;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicTrustRootIndex implements TrustRootIndex {
    public final Map<X500Principal, Set<X509Certificate>> subjectToCertificates = new LinkedHashMap<X500Principal, Set<X509Certificate>>();

    /**
     * LinkedHashSet collapses duplicate certificates and keeps their order, so candidates with a
     * shared subject are tried in the order given.
     */
    public BasicTrustRootIndex(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> subjectCerts = this.subjectToCertificates.get(subject);
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet<X509Certificate>(1);
                this.subjectToCertificates.put(subject, subjectCerts);
            }
            subjectCerts.add(caCert);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> subjectCerts = this.subjectToCertificates.get(issuer);
        if (subjectCerts == null)
            return null;
        for (X509Certificate caCert : subjectCerts) {
            PublicKey publicKey = caCert.getPublicKey();
            try {
                cert.verify(publicKey);
                return caCert;
            } catch (Exception e) {}
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return (other == this || (other instanceof BasicTrustRootIndex &&
                ((BasicTrustRootIndex)other).subjectToCertificates.equals(this.subjectToCertificates)));
    }

    @Override
    public int hashCode() {
        return this.subjectToCertificates.hashCode();
    }
}
