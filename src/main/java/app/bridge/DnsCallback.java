package app.bridge;

import java.util.List;

/** Told when the dns layer receives a list of hosts and when it resolves one host to its ips. */
public interface DnsCallback {

    void onHostsReceived(List<String> hosts);

    void onHostResolved(String host, List<String> ips);
}
