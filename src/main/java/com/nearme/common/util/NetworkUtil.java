/*
 * Reports whether a network is connected and describes the active network as a NetworkState.
 * setNetworkStateMonitor keeps one listener in a shared static field and registers a system
 * callback once. Each callback event rebuilds the state through getNetworkState and hands it to
 * whichever listener is set at that moment, so replacing the listener needs no new registration.
 */
package com.nearme.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {
    /**
     * Read by notifyMonitor on the callback thread; volatile so a replacement made on another
     * thread is seen there.
     */
    private static volatile NetworkStateListener sMonitor;
    /**
     * Set once a callback is registered, so later calls only swap the listener.
     */
    private static volatile boolean sCallbackRegistered;

    public interface NetworkStateListener {
        void onNetworkStateChanged(NetworkState networkState);
    }

    /**
     * A snapshot whose name is "unavailable", "wifi" or a generation such as "4g"; detail, extra
     * and operator may be empty.
     */
    public static class NetworkState {
        private final String name;
        private final String detail;
        private final String extra;
        private final String operator;

        public NetworkState(String name, String detail, String extra, String operator) {
            this.name = name;
            this.detail = detail;
            this.extra = extra;
            this.operator = operator;
        }

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getExtra() {
            return extra;
        }

        public String getOperator() {
            return operator;
        }
    }

    private static ConnectivityManager cm(Context context) {
        // A null context gives null, which every caller here treats as no network.
        return context != null ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = cm(context);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // Requires connected, not merely connecting; no active network counts as false.
        return info != null && info.isConnected();
    }

    /** Whether a network is connected (the cached DNS entry may then be refreshed). */
    public static boolean j(Context context) {
        return isNetworkAvailable(context);
    }

    @SuppressWarnings("deprecation")
    public static NetworkState getNetworkState(Context context) {
        ConnectivityManager cm = cm(context);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            // Returning here also covers a null context, so the telephony lookup below only runs
            // with a context.
            return new NetworkState("unavailable", "", "", "");
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            // String.valueOf turns a null extra info into the text "null", not null.
            return new NetworkState("wifi", String.valueOf(info.getExtraInfo()), "", "");
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm != null ? tm.getNetworkOperatorName() : "";
        // Mobile case: e.g. an LTE subtype gives name "4g", the subtype's own name as detail, and
        // the operator name, which is empty without a telephony service.
        return new NetworkState(mobileGeneration(info.getSubtype()), info.getSubtypeName(),
                String.valueOf(info.getExtraInfo()), operator);
    }

    public static NetworkState getCurrentNetworkState(Context context) {
        return getNetworkState(context);
    }

    private static String mobileGeneration(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                // Any subtype not listed above, including unknown ones, is reported as "3g".
                return "3g";
        }
    }

    public static void setNetworkStateMonitor(NetworkStateListener monitor) {
        sMonitor = monitor;
        Context context = AppUtil.getAppContext();
        ConnectivityManager cm = cm(context);
        // A missing connectivity service returns before registration is marked, so a later call
        // can still register.
        if (cm == null || sCallbackRegistered) {
            return;
        }
        sCallbackRegistered = true;
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The context captured at the first registration serves every later event.
                notifyMonitor(context);
            }

            @Override
            public void onLost(Network network) {
                notifyMonitor(context);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                notifyMonitor(context);
            }
        });
    }

    private static void notifyMonitor(Context context) {
        // Read once into a local so the null check and the call see the same listener.
        NetworkStateListener monitor = sMonitor;
        if (monitor != null) {
            monitor.onNetworkStateChanged(getNetworkState(context));
        }
    }
}
