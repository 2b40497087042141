/*
 * Network, battery and carrier helpers, plus a broadcast that reports download work to a system
 * battery service. The connectivity checks delegate to NetworkStateUtils. The carrier name is
 * cached in static fields and refreshed once DateUtils2.getTodayStart() passes the last check
 * time, or at any time while it is unknown.
 */
package com.heytap.pictorial.utils;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

import com.heytap.browser.tools.util.NetworkStateUtils;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;

import utils.proxy.TelephonyManagerProxy;

public class NetworkUtils {
    /**
     * The cached carrier name and the time in milliseconds of the last lookup, shared by every
     * getMobileProvider call.
     */
    public static String sMobileProvider;
    public static long sProviderCheckTime;

    @Deprecated
    public static boolean isNetworkAvailable(Context context) {
        // The passed context is only checked for null; the query itself uses the application
        // context.
        if (context == null) {
            return false;
        }
        return NetworkStateUtils.isNetworkAvailable(BaseApplication.getApplication());
    }

    @Deprecated
    public static boolean isMobileDataConnected(Context context) {
        if (context == null) {
            return false;
        }
        return NetworkStateUtils.isMobileDataConnected(BaseApplication.getApplication());
    }

    @Deprecated
    public static String getNetworkType(Context context) {
        if (context == null) {
            return "";
        }
        return NetworkStateUtils.getNetworkType(BaseApplication.getApplication());
    }

    /**
     * These non-deprecated variants pass the caller's context straight to NetworkStateUtils, with
     * no null check.
     */
    public static boolean isWifiNetwork(Context context) {
        return NetworkStateUtils.isWifiConnected(context);
    }

    public static boolean isDataNetwork(Context context) {
        return NetworkStateUtils.isMobileDataConnected(context);
    }

    public static String getNetTypeName(Context context) {
        return NetworkStateUtils.getNetworkType(context);
    }

    public static boolean isBatteryBelow(Context context, int level) {
        // A null context gives false. Otherwise the battery property is read from the application
        // context, and the method is true when it is at or below level.
        if (context == null) {
            return false;
        }
        int intProperty = ((BatteryManager) BaseApplication.getApplication().getSystemService("batterymanager")).getIntProperty(4);
        return intProperty <= level;
    }

    public static String getMobileProvider(Context context) {
        long todayStart = DateUtils2.getTodayStart();
        // Refreshes when nothing is cached, the cache is "unknown", or getTodayStart() is later
        // than the last check; otherwise the cache is returned. A null context returns "unknown"
        // without touching the cache.
        if (sMobileProvider == null || "unknown".equals(sMobileProvider) || todayStart > sProviderCheckTime) {
            if (context == null) {
                return "unknown";
            }
            String provider = "unknown";
            try {
                // The time is stamped before the query, so a SecurityException still counts as a
                // check. The result is then "unknown", so the next call retries anyway.
                sProviderCheckTime = System.currentTimeMillis();
                String subscriberId = TelephonyManagerProxy.getSubscriberId((TelephonyManager) BaseApplication.getApplication().getSystemService("phone"));
                // Maps the listed subscriber ID prefixes to carrier names. A null ID, any other
                // prefix or a SecurityException leaves "unknown".
                if (subscriberId == null) {
                    provider = "unknown";
                } else if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
                    provider = "China Mobie";
                } else if (subscriberId.startsWith("46001")) {
                    provider = "China Unicom";
                } else if (subscriberId.startsWith("46003")) {
                    provider = "China Telecom";
                }
            } catch (SecurityException e) {
            }
            PictorialLog.logInfo("NetworkUtils", "[getMobileProvider] mobileProvider: " + provider);
            sMobileProvider = provider;
        }
        return sMobileProvider;
    }

    public static void sendBusinessStateToDeepSleep(Context context, String state) {
        if (context == null) {
            return;
        }
        PictorialLog.logInfo("NetworkUtils", "[sendBusinessStateToDeepSleep] state = %s", state);
        // Both the action and the target package depend on isAboveLollipopMr1(). When it is false,
        // both are built from the CardBinding prefixes.
        String action = CardBinding.APP_PREFIX + ".intent.action.DEEP_SLEEP_ESPECIAL_TRAFFIC_REQ";
        if (SystemUiFeatures.isAboveLollipopMr1()) {
            action = "oplus.intent.action.DEEP_SLEEP_ESPECIAL_TRAFFIC_REQ";
        }
        Intent intent = new Intent(action);
        intent.setPackage(SystemUiFeatures.isAboveLollipopMr1() ? "com.oplus.battery" : "" + CardBinding.VENDOR_PREFIX + "." + CardBinding.APP_PREFIX + "guardelf");
        intent.putExtra("req", state);
        intent.putExtra("pkg", context.getPackageName());
        intent.putExtra("job", "pictorial_download_image");
        // Only receivers that hold PictorialPathUtils.componentSafePermission get the broadcast.
        // The extras carry the state, this package name and a fixed job name.
        context.sendBroadcast(intent, PictorialPathUtils.componentSafePermission);
    }

    public static boolean isMobileNetwork(Context context) {
        // True only for mobile data without Wi-Fi.
        return isDataNetwork(context) && !isWifiNetwork(context);
    }

    /** Same as sendBusinessStateToDeepSleep, under the name DownloadCenter calls. */
    public static void sendActiveState(Context context, String state) {
        sendBusinessStateToDeepSleep(context, state);
    }
}
