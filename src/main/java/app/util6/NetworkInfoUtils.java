package app.util6;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network queries that answer "none" instead of throwing when the system refuses them. */
public final class NetworkInfoUtils {
    private NetworkInfoUtils() {
    }

    /** The active network, or null with none, no manager, or no permission to ask. */
    public static NetworkInfo getActiveNetworkInfo(ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return null;
        }
        try {
            return connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }
}
