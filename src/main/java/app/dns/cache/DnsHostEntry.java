/*
 * Holds one host's resolved addresses together with the DnsServer that produced them, a map from
 * each address's string form to its entry, and a running failure count. The constructor indexes
 * the list into the map. recordFailure increments the count, and past ten failures it empties the
 * address list and lowers the server's weight.
 */
package app.dns.cache;

import com.nearme.network.dns.server.DnsServer;

import java.util.HashMap;
import java.util.List;

import netutil.DomainUtils;

/**
 * 缓存数据
 */
public class DnsHostEntry {

    /**
     * 域名
     */
    public String host;

    /**
     * ip列表
     */
    public List<DnsHostEntry.IpEntry> ips;

    /**
     * 以IP为主键
     */
    public HashMap<String, DnsHostEntry.IpEntry> entriesByHost = new HashMap<>();

    /**
     * 调用失败计数
     */
    public int failureCount = 0;

    /**
     * 关联的解析
     */
    public DnsServer dnsServer;

    public DnsHostEntry(String host, List<DnsHostEntry.IpEntry> ips, DnsServer dnsServer) {
        this.host = host;
        this.ips = ips;
        this.dnsServer = dnsServer;
        indexEntries();
    }

    /**
     * Adds each address under the string DomainUtils.toIpString gives for it. A null or empty list
     * adds nothing, and two entries with equal addresses leave only the later one in the map.
     */
    public final void indexEntries() {
        if (ips != null && ips.size() > 0) {
            for (DnsHostEntry.IpEntry entry : this.ips) {
                this.entriesByHost.put(DomainUtils.toIpString(entry.getAddress()), entry);
            }
        }
    }


    public List<DnsHostEntry.IpEntry> getIps() {
        return ips;
    }

    public boolean hasIps() {
        return ips != null && ips.size() > 0;
    }

    public void recordFailure() {
        failureCount++;
        // Only the eleventh and later failures reach this branch. Each of them clears the list and
        // calls reduceWeight again, and hasIps returns false from then on.
        if (failureCount > 10) {
            ips.clear();
            dnsServer.reduceWeight();
        }
    }

    public static final class IpEntry {
        /**
         * 域名
         */
        public String host;

        /**
         * IP地址
         */
        public byte[] address;

        public IpEntry(String host, byte[] address) {
            this.host = host;
            this.address = address;
        }

        public String getHost() {
            return host;
        }

        public byte[] getAddress() {
            return address;
        }
    }

}
