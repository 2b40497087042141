// Stand-in for the market download SDK's RemoteServiceManager (client.core.ipc.aidl.remote): passes the remote service's
// connect and disconnect on to the listeners registered with b_2.
package com.heytap.market.external.download.client.core.ipc.aidl.remote;

public final class RemoteServiceManager {
    private static final RemoteServiceManager INSTANCE = new RemoteServiceManager();

    private RemoteServiceManager() {
    }

    public static RemoteServiceManager getInstance() {
        return INSTANCE;
    }

    public void onRemoteConnected() {
        b_2.e().notifyConnected(true);
    }

    public void onRemoteDisconnected() {
        b_2.e().notifyConnected(false);
    }
}
