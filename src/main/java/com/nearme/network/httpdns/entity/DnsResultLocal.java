/*
 * Holds one cached DNS answer as a map of per-domain entries plus four long timing values, with a
 * one-line text form.
 */
package com.nearme.network.httpdns.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** The cached GSLB answer of one network (SSID): its domains and the intervals of the answer. */
public class DnsResultLocal implements Serializable {
    public Map<String, DnsInfoLocal> dnsInfoMap = new HashMap<>();
    public long lastIpInterval;
    public long updateInterval;
    public long keepTime;
    public long recvTime;

    /**
     * Gives key=value; pairs in the map's iteration order, which a HashMap leaves unspecified; a
     * null map gives an empty string.
     */
    public static String formatDnsInfoMap(Map<String, DnsInfoLocal> map) {
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, DnsInfoLocal> e : map.entrySet()) {
                sb.append(e.getKey()).append("=").append(e.getValue()).append(";");
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return lastIpInterval + "|" + updateInterval + "|" + keepTime + "|" + recvTime + "|" + formatDnsInfoMap(dnsInfoMap);
    }
}
