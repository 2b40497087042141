// Stand-in for the market download SDK's remote-connection listener registry (client.core.ipc.aidl.remote, shrunk name b_2).
package com.heytap.market.external.download.client.core.ipc.aidl.remote;

import app.storage4.ConnectionStateListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private final CopyOnWriteArrayList<ConnectionStateListener> listeners = new CopyOnWriteArrayList<>();

    private b_2() {
    }

    public static b_2 e() {
        return INSTANCE;
    }

    /** Adds a listener (once). */
    public void b(ConnectionStateListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    /** Removes a listener. */
    public void d(ConnectionStateListener listener) {
        listeners.remove(listener);
    }

    void notifyConnected(boolean connected) {
        for (ConnectionStateListener listener : listeners) {
            if (connected) {
                listener.onConnected();
            } else {
                listener.onDisconnected();
            }
        }
    }
}
