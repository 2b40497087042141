/*
 * Acts as a HostnameVerifier that checks a host against the peer's leaf certificate, using only
 * subject alternative name entries. IP address hosts must equal an IP address entry, ignoring
 * case. Other hosts are lowercased and matched against DNS name entries, either exactly or through
 * a single leading wildcard that covers one label. Any certificate parsing or SSL error gives no
 * match.
 */
package app.cert2;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import netutil.SocketUtils;

public final class CertificateUtils implements HostnameVerifier {
    /**
     * Shared instance; the class keeps no state.
     */
    public static final CertificateUtils INSTANCE = new CertificateUtils();

    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        // IP address entries come first, then DNS name entries.
        List<String> subjectAltNamesOfType = getSubjectAltNamesOfType(certificate, 7);
        final List<String> list2 = getSubjectAltNamesOfType(certificate, 2);
        final List<String> result = new ArrayList<String>(subjectAltNamesOfType.size() + list2.size());
        result.addAll(subjectAltNamesOfType);
        result.addAll(list2);
        return result;
    }

    // type 7 is an IP address entry, type 2 a DNS name entry
    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<String>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            // A certificate without the extension gives an empty list rather than null.
            if (subjectAltNames == null)
                return Collections.emptyList();
            for (List<?> list : subjectAltNames) {
                // Each entry is a type and value pair; shorter or null entries are skipped.
                if (list != null && list.size() >= 2) {
                    Integer alternativeNameType = (Integer) list.get(0);
                    if (alternativeNameType != null) {
                        if (alternativeNameType.intValue() != type)
                            continue;
                        String alternativeNameType1 = (String) list.get(1);
                        if (alternativeNameType1 != null)
                            result.add(alternativeNameType1);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Index 0 is the peer's leaf certificate; SSLPeerUnverifiedException is an
            // SSLException, so an unverified session returns false.
            return verifyHostname(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String hostname, X509Certificate certificate) {
        // When SocketUtils.isIpAddress accepts the host, only IP address entries are checked;
        // wildcards never apply to them.
        if (SocketUtils.isIpAddress(hostname))
            return verifyBySubjectAltNames(hostname, certificate);
        return verifyByCommonName(hostname, certificate);
    }

    public final boolean verifyBySubjectAltNames(String host, X509Certificate certificate) {
        List<String> subjectAltNames = getSubjectAltNamesOfType(certificate, 7);
        for (int index = 0, count = subjectAltNames.size(); index < count; index++) {
            if (host.equalsIgnoreCase(subjectAltNames.get(index)))
                return true;
        }
        return false;
    }

    public final boolean verifyByCommonName(String hostname, X509Certificate certificate) {
        // The host is lowercased here and the pattern inside verifyHostnameMatch, so the
        // comparison ignores case.
        hostname = hostname.toLowerCase(Locale.US);
        List<String> altNames = getSubjectAltNamesOfType(certificate, 2);
        for (String altName : altNames) {
            if (verifyHostnameMatch(hostname, altName))
                return true;
        }
        return false;
    }

    /**
     * Empty values, a leading dot or a trailing double dot in either argument mean no match.
     */
    public boolean verifyHostnameMatch(String hostname, String pattern) {
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith(".."))
            return false;
        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith(".."))
            return false;
        // A trailing dot is added to both sides, so "a.b" and "a.b." compare as equal.
        if (!hostname.endsWith("."))
            hostname = hostname + '.';
        if (!pattern.endsWith("."))
            pattern = pattern + '.';
        pattern = pattern.toLowerCase(Locale.US);
        if (!pattern.contains("*"))
            return hostname.equals(pattern);
        // only a single leading "*." wildcard is accepted
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1)
            return false;
        // Example: host "b.c." is shorter than "*.b.c." and is rejected, so the wildcard never
        // matches the bare parent domain.
        if (hostname.length() < pattern.length())
            return false;
        // A bare "*" pattern, which becomes "*." above, would match everything and is refused.
        if ("*.".equals(pattern))
            return false;
        // Turns "*.b.c." into ".b.c.", the suffix the host must end with.
        pattern = pattern.substring(1);
        if (!hostname.endsWith(pattern))
            return false;
        // Example: "a.b.c." gives index 1 with no dot before it, a match; "x.a.b.c." gives index 3
        // with a dot at 1, so deeper labels are rejected.
        int index = hostname.length() - pattern.length();
        if (index > 0 && hostname.lastIndexOf('.', index - 1) != -1)
            return false;
        return true;
    }
}
