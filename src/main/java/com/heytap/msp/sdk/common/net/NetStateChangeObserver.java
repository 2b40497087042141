/*
 * Listener notified of network loss, or of connection with its type.
 */
package com.heytap.msp.sdk.common.net;

public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
