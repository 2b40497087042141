// Stand-in for je.a_2, the ad common SDK's network helper (NetUtils) under its shrunk name: reads the
// connection state from Android's ConnectivityManager and TelephonyManager.
package je;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class a_2 {

    private a_2() {
    }

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** Whether a network is connected. */
    public static boolean h(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * The connection's type: -1 on WiFi, -2 when the phone-state permission is missing, else the
     * mobile data network type (TelephonyManager.NETWORK_TYPE_*).
     */
    public static int c(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) return -1;
        if (context == null) return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return -2;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getDataNetworkType();
    }

    /** The connection's name: "WIFI", the mobile subtype's name, or "UNKNOWN" when there is none. */
    public static String d(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null) return "UNKNOWN";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        String name = info.getSubtypeName();
        return name == null || name.isEmpty() ? info.getTypeName() : name;
    }
}
