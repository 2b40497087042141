/*
 * Converts a BrowseAnimations record received at a given time into a cached entry for one domain,
 * turning its second-based intervals into milliseconds, replacing out-of-range values with
 * defaults, and keeping only HTTP and HTTPS addresses. Callers then look up an address with
 * getIpInfo, check isValid before using the entry, and can print it with toString. Every kept
 * address gets weight 0 and the record's domain.
 */
package com.nearme.network.httpdns.entity;

import android.text.TextUtils;

import a7.ServerIp;
import b7.BrowseAnimations;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DnsInfoLocal implements Serializable{

    public String domain; // 域名
    public long updateInterval; // 更新周期 ms
    public long lastIpInterval; // 以上次成功IP查询的时间间隔 ms
    public long keepTime; // 保留时间
    public List<IpInfoLocal> ipList = new ArrayList<IpInfoLocal>();

    public long recvTime; // ms

    private static final long DEFAULT_UPDATE_INTERVAL = 4 * 3600 * 1000; // Ms
    private static final long DEFAULT_KEEP_TIME = 7 * 24 * 3600 * 1000; // ms
    private static final long DEFAULT_LASTIP_INTERVAL = 30 * 60 * 1000; // Ms
    private static final long DEFAULT_TIEMOUT = 30 * 1000; // Ms

    /**
     * pRecvTime is stored as recvTime and is the base from which isValid measures keepTime.
     */
    public static DnsInfoLocal fromDnsInfo(BrowseAnimations pDnsInfo, long pRecvTime) {
        DnsInfoLocal pDnsInfoLocal = new DnsInfoLocal();
        pDnsInfoLocal.domain = pDnsInfo.getDomain();
        pDnsInfoLocal.lastIpInterval = pDnsInfo.getLastIpInterval() * 1000;
        if (pDnsInfoLocal.lastIpInterval < 0) {
            pDnsInfoLocal.lastIpInterval = DEFAULT_LASTIP_INTERVAL;
        }
        pDnsInfoLocal.updateInterval = pDnsInfo.getUpdateInterval() * 1000L;
        // Only 2 to 24 hours is accepted: an update interval of 3600 s gives 3,600,000 ms, below
        // 7,200,000, so the 4-hour default is used.
        if (pDnsInfoLocal.updateInterval < 2 * 3600 * 1000 || pDnsInfoLocal.updateInterval > 24 * 3600 * 1000) {
            pDnsInfoLocal.updateInterval = DEFAULT_UPDATE_INTERVAL;
        }
        pDnsInfoLocal.keepTime = pDnsInfo.getKeepTime() * 1000L;
        // Keep time under one day falls back to seven days; e.g. 43,200 s (12 h) gives 43,200,000
        // ms and becomes 604,800,000.
        if (pDnsInfoLocal.keepTime < 24 * 3600 * 1000) {
            pDnsInfoLocal.keepTime = DEFAULT_KEEP_TIME;
        }
        pDnsInfoLocal.recvTime = pRecvTime;

        if (pDnsInfo.getIpList() != null && pDnsInfo.getIpList().size() > 0) {
            for (ServerIp serverIp : pDnsInfo.getIpList()) {
                if (serverIp == null)
                    continue;
                // Protocol 2 (quic) is dropped here even though parseProto can name it.
                if (!isProtoSupport(serverIp.getProto()))
                    continue;
                IpInfoLocal ipInfo = new IpInfoLocal();
                ipInfo.idc = serverIp.getIdc();
                ipInfo.domain = pDnsInfo.getDomain();
                ipInfo.ip = serverIp.getIp();
                ipInfo.port = serverIp.getPort();
                ipInfo.protocol = IpInfoLocal.parseProto(serverIp.getProto());
                if (TextUtils.isEmpty(ipInfo.protocol))
                    continue;
                ipInfo.timeout = serverIp.getTimeout() * 1000L;
                // Timeouts outside 5 to 30 s become 30 s, so 3 s (3000 ms) is stored as 30,000.
                if (ipInfo.timeout < 5 * 1000 || ipInfo.timeout > 30 * 1000) {
                    ipInfo.timeout = DEFAULT_TIEMOUT;
                }
                ipInfo.weight = 0;
                pDnsInfoLocal.ipList.add(ipInfo);
            }
        }

        return pDnsInfoLocal;
    }

    private static boolean isProtoSupport(int proto) {
        if (proto == IpInfoLocal.PROTO_HTTP || proto == IpInfoLocal.PROTO_HTTPS)
            return true;
        return false;
    }

    /**
     * Linear scan returning the first address whose ip equals the argument, or null when none
     * matches; the argument is dereferenced, so it must be non-null.
     */
    public IpInfoLocal getIpInfo(String ip) {
        if (ipList != null) {
            Iterator<IpInfoLocal> it = ipList.iterator();
            while (it.hasNext()) {
                IpInfoLocal info = it.next();
                if (ip.equals(info.ip))
                    return info;
            }
        }
        return null;
    }

    /**
     * 判断缓存是否有效
     */
    public boolean isValid() {
        if (ipList == null || ipList.size() <= 0)
            return false;
        long now = System.currentTimeMillis();
        // A receive time in the future counts as invalid, and the entry expires once exactly
        // keepTime has passed: recvTime 0 with keepTime 86,400,000 is invalid at now = 86,400,000.
        if (recvTime > now || now - recvTime >= keepTime)
            return false;
        return true;
    }

    public String toString() {
        StringBuilder str = new StringBuilder();
        // Format is domain|updateInterval|keepTime|recvTime| followed by each address and a |;
        // lastIpInterval is not written.
        str.append(domain).append("|").append(updateInterval).append("|").append(keepTime).append("|")
                .append(recvTime).append("|");
        if (ipList != null && ipList.size() > 0) {
            Iterator<IpInfoLocal> it = ipList.iterator();
            while (it.hasNext()) {
                IpInfoLocal info = it.next();
                str.append(info.toString()).append("|");
            }
        }
        return str.toString();
    }

}
