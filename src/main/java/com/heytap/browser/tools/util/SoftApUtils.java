/*
 * Decides whether the device's current Wi-Fi address falls in a fixed set of address prefixes,
 * using connection info from WifiManager. A static receiver refreshes cachedWifiInfo whenever it
 * gets an intent. isSoftApActive reads that cache instead of querying only when useCachedWifiInfo
 * is true, and every failure inside it ends in false.
 */
package com.heytap.browser.tools.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import log.Logger2;

public class SoftApUtils {

    public static WifiInfo cachedWifiInfo = null;
    public static boolean useCachedWifiInfo = false;

    /**
     * Does nothing until it is registered with a Context; each non-null intent, whatever its
     * action, replaces the cached info with a fresh query.
     */
    public static BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                setCachedWifiInfo(getWifiInfo(context));
                Logger2.d3("SoftAp", "onReceive " + intent.getAction());
            }
        }
    };

    public static WifiInfo setCachedWifiInfo(WifiInfo info) {
        cachedWifiInfo = info;
        return info;
    }

    /**
     * Always queries anew and neither reads nor writes the cache.
     */
    public static WifiInfo getWifiInfo(Context context) {
        return queryWifiInfo(context);
    }

    public static WifiInfo queryWifiInfo(Context context) {
        WifiInfo info = null;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            Logger2.d3("SoftAp", "getWifiInfo -> getConnectionInfo");
            info = wifiManager.getConnectionInfo();
        }

        return info;
    }

    public static boolean isSoftApActive(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // On SDK 28 or lower, isWifiEnabledCompat reports true without asking the manager, so
            // only newer versions return here when Wi-Fi is off.
            if (wifiManager == null || !isWifiEnabledCompat(wifiManager)) {
                return false;
            }

            WifiInfo winfo;
            if (useCachedWifiInfo) {
                // In cache mode, an empty cache is filled by one query and that result is reused
                // afterward.
                if (cachedWifiInfo == null) {
                    cachedWifiInfo = queryWifiInfo(context);
                }
                winfo = cachedWifiInfo;
            } else {
                winfo = queryWifiInfo(context);
            }
            if (winfo != null) {
                int ipAddr = winfo.getIpAddress();
                Logger2.d3("SoftAp", "isSoftAp() ipAddr is " + ipAddr);
                // A zero address is rejected before any formatting.
                if (0 == ipAddr) {
                    return false;
                }
                StringBuffer ipBuf = new StringBuffer();
                ipBuf.append(ipAddr & 0xff).append('.').append((ipAddr >>>= 8) & 0xff)
                        .append('.').append((ipAddr >>>= 8) & 0xff).append('.')
                        .append((ipAddr >>>= 8) & 0xff);
                Logger2.d3("SoftAp", "isSoftAp() ipBuf is " + ipBuf);
                String ipStr = ipBuf.toString();
                if (ipStr.startsWith("172.20.10.")) {
                    return true;
                }
                // Accepts a third octet from 42 through 49 under 192.168.
                return (ipStr.startsWith("192.168.42.") || ipStr.startsWith("192.168.43.")
                        || ipStr.startsWith("192.168.44.") || ipStr.startsWith("192.168.45.")
                        || ipStr.startsWith("192.168.46.") || ipStr.startsWith("192.168.47.")
                        || ipStr.startsWith("192.168.48.") || ipStr.startsWith("192.168.49."));
            }
        } catch (Throwable e) {
            // ignore
        }
        // Reached when winfo is null or after any Throwable was caught.
        return false;
    }

    public static boolean isWifiEnabledCompat(WifiManager wifiManager) {
        // Parsed as ((SDK > 28) && manager != null) ? isWifiEnabled() : true, so a null manager or
        // SDK 28 or lower yields true.
        return (Build.VERSION.SDK_INT > 28) && wifiManager != null ? wifiManager.isWifiEnabled() : true;
    }

}
