/*
 * Keeps two process-wide tables behind the class lock. One lists the domains per IP, filled by
 * bind when a route rewrites a request. The other is a most-recent-first list of successful domain
 * and IP pairs. Readers get copies, so callers never hold the live lists.
 */
package httpdns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import gslb.GslbHistory;

/**
 * What HTTP DNS remembers of its routes: which domains were sent to each IP (for checking
 * certificates of IP-addressed requests) and the last successful addresses, reported to the GSLB
 * server with the next query.
 */
final class BallAdapter {
    private static final int MAX_HISTORY = 10;
    private static final Map<String, List<String>> DOMAINS_BY_IP = new HashMap<>();
    private static final LinkedList<GslbHistory> HISTORY = new LinkedList<>();

    private BallAdapter() {
    }

    static synchronized void bind(String domain, String ip) {
        if (domain == null || ip == null) {
            return;
        }
        List<String> domains = DOMAINS_BY_IP.get(ip);
        if (domains == null) {
            domains = new ArrayList<>();
            DOMAINS_BY_IP.put(ip, domains);
        }
        // A domain is listed once per IP, however often a route sends it there.
        if (!domains.contains(domain)) {
            domains.add(domain);
        }
    }

    static synchronized List<String> getDomainsByIp(String ip) {
        List<String> domains = DOMAINS_BY_IP.get(ip);
        return domains == null ? null : new ArrayList<>(domains);
    }

    static synchronized void recordSuccess(String domain, String ip) {
        if (domain == null || ip == null) {
            return;
        }
        // Removing an older entry for the same pair moves it to the front with a fresh time rather
        // than listing it twice.
        for (java.util.Iterator<GslbHistory> it = HISTORY.iterator(); it.hasNext(); ) {
            GslbHistory h = it.next();
            if (domain.equals(h.getDomain()) && ip.equals(h.getIp())) {
                it.remove();
            }
        }
        HISTORY.addFirst(new GslbHistory(domain, ip, System.currentTimeMillis()));
        // Keeps the ten newest entries, so an eleventh success pushes out the oldest.
        while (HISTORY.size() > MAX_HISTORY) {
            HISTORY.removeLast();
        }
    }

    static synchronized List<GslbHistory> getHistory() {
        // Returns null rather than an empty list when nothing has succeeded yet.
        return HISTORY.isEmpty() ? null : Collections.unmodifiableList(new ArrayList<>(HISTORY));
    }
}
