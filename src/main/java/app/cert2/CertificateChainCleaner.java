package app.cert2;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;


public abstract class CertificateChainCleaner {
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    /**
     * The cleaner comes from the current platform for the given trust manager.
     */
    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        // A basic cleaner over the trust manager's accepted issuers, as okhttp's Platform builds by
        // default.
        return new BasicCertificateChainCleaner(new BasicTrustRootIndex(trustManager.getAcceptedIssuers()));
    }
}
