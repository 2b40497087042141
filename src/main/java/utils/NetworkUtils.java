/*
 * Both checks ask ConnectivityManager for the active network and need a non-null context.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state for the remote detail pages. */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Connected is checked first, so a Wi-Fi network that is still connecting counts as no
        // Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when the service is missing or no network is active.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
