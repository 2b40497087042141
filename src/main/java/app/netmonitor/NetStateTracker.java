/*
 * Tracks the current network state as a lazily created singleton. onNetworkStateChanged replaces
 * the stored state and calls every registered listener, but only when name, operator or extra
 * differ from before; a change in detail alone is ignored. The getters turn the stored state into
 * display strings, an APN string, a name and a numeric type code. Listeners get no arguments and
 * must read the new state through these getters.
 */
package app.netmonitor;

import com.nearme.common.util.NetworkUtil;
import com.nearme.common.util.NetworkUtil.NetworkState;

import java.util.ArrayList;
import java.util.List;

import common.AppLogger;
import app.util.SingletonHolder;
import util2.NetworkUtils;

public class NetStateTracker implements NetworkUtil.NetworkStateListener {
    /**
     * getInstance fetches the tracker through this holder with a null argument, and create is the
     * factory it is given.
     */
    public static SingletonHolder<NetStateTracker, Void> instanceHolder = new SingletonHolder<NetStateTracker, Void>() {
        @Override
        public NetStateTracker create(Void arg) {
            return new NetStateTracker();
        }
    };

    public interface NetStateListener {
        void onStateChanged();
    }

    public NetworkState currentState = null;
    public List<NetStateListener> listeners = new ArrayList();

    public NetStateTracker() {
        // Reads the state once at construction, so the getters have a value before the first
        // change callback.
        this.currentState = NetworkUtil.getNetworkState(NetworkUtils.getContext());
        AppLogger.debug("NetState", "CurrentNetState: " + describeState(this.currentState));
    }

    public static NetStateTracker getInstance() {
        return instanceHolder.get(null);
    }

    public static String describeState(NetworkState networkState) {
        if (networkState == null) {
            return "unknown";
        }
        // Wi-Fi gives "wifi<detail>", and mobile gives "detail<name|extra|operator>".
        if ("unavailable".equalsIgnoreCase(networkState.getName())) {
            return "none";
        }
        if ("wifi".equalsIgnoreCase(networkState.getName())) {
            return networkState.getName() + "<" + networkState.getDetail() + ">";
        }
        return networkState.getDetail() + "<" + networkState.getName() + "|" + networkState.getExtra() + "|" + networkState.getOperator() + ">";
    }

    @Override
    public void onNetworkStateChanged(NetworkState networkState) {
        // Because detail is not compared, a change in detail alone neither updates currentState
        // nor notifies listeners.
        if (isStateChanged(this.currentState, networkState)) {
            AppLogger.debug("NetState", "NetStateChange from: " + describeState(this.currentState) + " to: " + describeState(networkState));
            this.currentState = networkState;
            for (NetStateListener onStateChanged : this.listeners) {
                onStateChanged.onStateChanged();
            }
        }
    }

    public NetworkState getNetState() {
        return this.currentState;
    }

    public String getNetType() {
        int netTypeCode = getNetTypeCode();
        // Mobile gives "XG_NET", Wi-Fi gives the state detail, and unknown or unavailable give
        // null.
        return netTypeCode == 1 ? "XG_NET" : netTypeCode == 0 ? this.currentState.getDetail() : null;
    }

    public String getApn() {
        if (this.currentState == null) {
            return "";
        }
        if (this.currentState != null && "unavailable".equalsIgnoreCase(this.currentState.getName())) {
            return "";
        }
        if ("wifi".equalsIgnoreCase(this.currentState.getName())) {
            return this.currentState.getDetail();
        }
        // For mobile, the APN is reported as "extra|operator".
        return this.currentState.getExtra() + "|" + this.currentState.getOperator();
    }

    public String getNetName() {
        if (this.currentState == null) {
            return "unknown";
        }
        if (this.currentState != null && "unavailable".equalsIgnoreCase(this.currentState.getName())) {
            return "unavailable";
        }
        if ("wifi".equalsIgnoreCase(this.currentState.getName())) {
            return "wifi";
        }
        // For mobile, the name is the state detail rather than a fixed word.
        return this.currentState.getDetail();
    }

    // 2: unknown, -1: unavailable, 0: wifi, 1: mobile
    public int getNetTypeCode() {
        if (this.currentState == null) {
            return 2;
        }
        if (this.currentState != null && "unavailable".equalsIgnoreCase(this.currentState.getName())) {
            return -1;
        }
        if ("wifi".equalsIgnoreCase(this.currentState.getName())) {
            return 0;
        }
        return 1;
    }

    public final boolean isStateChanged(NetworkState oldState, NetworkState newState) {
        boolean same = true;
        if (oldState == null && newState == null) {
            return false;
        }
        if (oldState == null || newState == null) {
            return true;
        }
        if (!(isSameValue(oldState.getName(), newState.getName()) && isSameValue(oldState.getOperator(), newState.getOperator()) && isSameValue(oldState.getExtra(), newState.getExtra()))) {
            same = false;
        }
        // same ^ true is simply the negation of same.
        return same ^ true;
    }

    public final boolean isSameValue(String first, String second) {
        // Two nulls count as equal, while a null and a non-null value differ.
        return (first == null && second == null) || (first != null && first.equals(second));
    }

    public void addListener(NetStateListener netStateListener) {
        this.listeners.add(netStateListener);
    }
}
