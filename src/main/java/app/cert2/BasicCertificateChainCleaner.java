/*
 * Rebuilds a certificate chain, starting from its first certificate. At each step it asks the
 * TrustRootIndex for a trusted issuer; otherwise it searches the remaining presented certificates
 * for one that signed the current one. The chain ends at a self-signed trusted root, or when a
 * trusted certificate was reached and no further signer exists. It throws
 * SSLPeerUnverifiedException when no trusted certificate is found or the bound of steps runs out.
 */
package app.cert2;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicCertificateChainCleaner extends CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public BasicCertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        boolean foundTrustedCertificate = false;
        Deque<Certificate> queue = new ArrayDeque<Certificate>(chain);
        List<Certificate> cleanCerts = new ArrayList<Certificate>();
        // The first certificate is taken as the leaf; an empty chain makes removeFirst throw
        // NoSuchElementException.
        cleanCerts.add(queue.removeFirst());
        // Each pass adds at most one certificate, so a chain needing more than nine steps ends in
        // the exception below.
        for (int i = 0; i < 9; i++) {
            X509Certificate workingCert = (X509Certificate) cleanCerts.get(cleanCerts.size() - 1);
            X509Certificate trustRootCert = this.trustRootIndex.findByIssuerAndSignature(workingCert);
            if (trustRootCert != null) {
                // Stops the root from being added twice when the leaf itself is the trusted root.
                if (cleanCerts.size() > 1 || !workingCert.equals(trustRootCert))
                    cleanCerts.add(trustRootCert);
                // a self-signed trusted root ends the chain
                if (verifySignedBy(trustRootCert, trustRootCert))
                    return cleanCerts;
                // A trusted but not self-signed certificate lets the next pass keep looking for
                // its own issuer.
                foundTrustedCertificate = true;
                continue;
            }
            boolean foundCaCert = false;
            Iterator<Certificate> iterator = queue.iterator();
            while (iterator.hasNext()) {
                X509Certificate caCert = (X509Certificate) iterator.next();
                if (verifySignedBy(workingCert, caCert)) {
                    // Removing the signer keeps it from matching again later in the chain.
                    iterator.remove();
                    cleanCerts.add(caCert);
                    foundCaCert = true;
                    break;
                }
            }
            if (!foundCaCert) {
                // Once a trusted certificate is in the chain, having no further signer is accepted
                // and the chain so far is returned.
                if (foundTrustedCertificate)
                    return cleanCerts;
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + workingCert);
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + cleanCerts);
    }

    /**
     * Requires both a matching issuer/subject name and a signature that verifies under the CA's
     * key; any GeneralSecurityException counts as not signed.
     */
    public final boolean verifySignedBy(X509Certificate toVerify, X509Certificate caCert) {
        if (!toVerify.getIssuerDN().equals(caCert.getSubjectDN()))
            return false;
        try {
            toVerify.verify(caCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        return (other == this || (other instanceof BasicCertificateChainCleaner &&
                ((BasicCertificateChainCleaner)other).trustRootIndex.equals(this.trustRootIndex)));
    }

    @Override
    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
