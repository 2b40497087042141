/*
 * Keeps one process-wide list of public DNS servers. When the class loads, the list is restored
 * from a disk key-value cache, and if nothing comes back it is seeded with four built-in entries.
 * refreshServers re-sorts that shared list and writes it back under one key, so later loads start
 * from the saved order.
 */
package app.dns2;

import android.text.TextUtils;

import com.nearme.network.dns.server.DnsServer;

import java.util.ArrayList;
import java.util.Collections;

import app.cache2.KeyValueCache;
import app.network4.NetworkConfig;

import logging.AppLogger;

import util2.NetworkUtils;

/**
 * 常用的公共DNS，缓存到磁盘
 */
public class PublicDnsCache {
    public static ArrayList<DnsServer> servers;
    public static KeyValueCache diskCache;

    static {
        // loadFromCache runs before any default is built; a null result (no cache could be opened,
        // or nothing came back) triggers the fallback below.
        servers = loadFromCache();
        AppLogger.log("dns", "disk cache:" + servers);
        if (servers == null) {
            DnsServer server114 = new DnsServer("114 DNS", "114.114.114.114", 53);
            DnsServer googleServer = new DnsServer("Google DNS", "8.8.8.8", 53);
            DnsServer altServer1 = new DnsServer("Alt DNS 1", "203.0.113.10", 53);
            DnsServer altServer2 = new DnsServer("Alt DNS 2", "203.0.113.20", 53);
            servers = new ArrayList<>();
            // isOverseas picks which of the first two entries is inserted first; the two alt
            // entries always follow them.
            if (NetworkUtils.isOverseas()) {
                servers.add(googleServer);
                servers.add(server114);
            } else {
                servers.add(server114);
                servers.add(googleServer);
            }
            servers.add(altServer1);
            servers.add(altServer2);
            // Sorts by DnsServer's natural ordering, which decides the final order of the seeded
            // list.
            Collections.sort(servers);
        }
    }

    public static void saveToCache(ArrayList<DnsServer> servers) {
        KeyValueCache diskCache = openCache("PUBLIC_DNS_SERVER_DISK_CACHE");
        if (diskCache != null) {
            diskCache.put("KEY_PUBLIC_DNS", servers);
        }
    }

    public static ArrayList<DnsServer> getServers() {
        return servers;
    }

    /**
     * Opens the disk cache once and keeps it in diskCache; once open, later calls with a non-empty
     * tag get that same instance whatever tag they pass. An empty or null tag returns null without
     * opening anything. The size limit is 15 * 1024 * 1024 = 15,728,640 bytes. Any Throwable while
     * opening is printed and turned into null, so callers skip caching instead of failing.
     */
    public static KeyValueCache openCache(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        try {
            if (diskCache == null) {
                diskCache = NetworkConfig.getCacheManager().openDiskCache(tag, 15 * 1024 * 1024, false, false);
            }
            return diskCache;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    public static ArrayList<DnsServer> loadFromCache() {
        KeyValueCache diskCache = openCache("PUBLIC_DNS_SERVER_DISK_CACHE");
        if (diskCache != null) {
            // Unchecked cast of whatever is stored under KEY_PUBLIC_DNS, the key saveToCache
            // writes.
            return (ArrayList<DnsServer>) diskCache.get("KEY_PUBLIC_DNS");
        } else {
            return null;
        }
    }

    public static void refreshServers() {
        // Locks on the list itself, so sorting and saving do not interleave with other code
        // synchronized on the same list.
        synchronized (servers) {
            Collections.sort(servers);
            saveToCache(servers);
        }
    }
}
