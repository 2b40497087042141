// Stand-in for the account SDK's com.heytap.usercenter.accountsdk.http.UCNetworkManager (not served): one NetworkModule
// for the account server; its address is not in the tree, so it stays empty (NetworkModule then aims at localhost).
package com.heytap.usercenter.accountsdk.http;

import com.platform.usercenter.network.NetworkModule;

public class UCNetworkManager {
    private static volatile UCNetworkManager sInstance;
    private volatile NetworkModule networkModule;

    public static UCNetworkManager getInstance() {
        if (sInstance == null) {
            synchronized (UCNetworkManager.class) {
                if (sInstance == null) {
                    sInstance = new UCNetworkManager();
                }
            }
        }
        return sInstance;
    }

    public NetworkModule getNetworkModule() {
        if (networkModule == null) {
            synchronized (this) {
                if (networkModule == null) {
                    networkModule = new NetworkModule.Builder("").build();
                }
            }
        }
        return networkModule;
    }
}
