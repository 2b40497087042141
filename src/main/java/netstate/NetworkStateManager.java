package netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.dorraro.NetStatusManager;
import netcommon.NetworkEnv;

/**
 * The current network as HTTP DNS keys its caches: the SSID (or the mobile network's extra info)
 * that NetStatusManager queries, the connectivity type and name, and listeners told when the
 * network changes.
 */
public final class NetworkStateManager {
    private static final NetworkStateManager INSTANCE = new NetworkStateManager();

    public interface NetworkChangeListener {
        void onNetworkChanged();
    }

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        return INSTANCE;
    }

    private static NetStatusManager status() {
        Context context = NetworkEnv.getContext();
        return context == null ? null : NetStatusManager.getInstance(context);
    }

    /** The network's SSID, or null while it is not known yet (a query is then started). */
    public String getSsid() {
        String ssid = NetStatusManager.ssid;
        if (ssid == null) {
            NetStatusManager manager = status();
            if (manager != null) {
                manager.startSsidQuery();
            }
        }
        return ssid;
    }

    private NetworkInfo activeNetwork() {
        try {
            Context context = NetworkEnv.getContext();
            ConnectivityManager cm = context == null ? null
                    : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    /** The ConnectivityManager type of the active network, -1 with none. */
    public int getNetType() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /** The active network's type name ("WIFI", "MOBILE", ...), "" with none. */
    public String getNetworkName() {
        NetworkInfo info = activeNetwork();
        return info != null && info.getTypeName() != null ? info.getTypeName() : "";
    }

    public void addListener(final NetworkChangeListener listener) {
        NetStatusManager manager = status();
        if (manager != null && listener != null) {
            synchronized (NetStatusManager.lock) {
                manager.listeners.add(listener::onNetworkChanged);
            }
        }
    }
}
