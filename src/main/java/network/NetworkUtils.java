package network;

import android.content.Context;

import java.io.IOException;

/**
 * Network checks of the find screens: whether a network is up, and whether a failed request failed
 * for want of one (an I/O failure: no host, no connection, a timeout or a TLS error).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return com.heytap.pictorial.utils.NetworkUtils.isNetworkAvailable(context);
    }

    /** Whether the active network is Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        return com.heytap.pictorial.utils.NetworkUtils.isWifiNetwork(context);
    }

    /** True when the throwable, or one of its causes, is an I/O failure of the connection. */
    public static boolean isNetworkError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetError(Throwable error) {
        return isNetworkError(error);
    }
}
