package netstate;

/** The current network's type, read again on refresh. */
public final class NetworkState {
    private static final NetworkState INSTANCE = new NetworkState();
    private volatile int networkType = Integer.MIN_VALUE;

    private NetworkState() {
    }

    public static NetworkState getInstance() {
        return INSTANCE;
    }

    public static void refresh() {
        INSTANCE.networkType = NetworkStateManager.getInstance().getNetType();
    }

    /** The ConnectivityManager type of the active network, -1 with none. */
    public int getNetworkType() {
        if (networkType == Integer.MIN_VALUE) {
            refresh();
        }
        return networkType;
    }
}
