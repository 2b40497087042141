/*
 * Base for network managers. It holds the singleton slot that a subclass fills and lazily builds a
 * single NetworkModule from the subclass's getUrlByEnvironment, with SpaceBizHeaderManager headers
 * and debug turned off. The module is built on the first getNetworkModule call and then cached, so
 * later environment changes do not reach it.
 */
package com.platform.spacesdk.http.manager;

import androidx.annotation.Keep;

import com.platform.usercenter.network.NetworkModule;

@Keep
public abstract class AbsNetworkManager {

    protected static volatile AbsNetworkManager INSTANCE;

    private NetworkModule mNetworkModule;

    private NetworkModule.Builder getNetworkBuilder(String baseUrl, boolean isTest) {
        return new NetworkModule.Builder(baseUrl)
                .setBizHeaderManager(new SpaceBizHeaderManager())
                .setIsDebug(isTest);
    }

    public NetworkModule getNetworkModule() {
        if (mNetworkModule == null) {
            mNetworkModule = getNetworkBuilder(getUrlByEnvironment(), false).build();
        }
        return mNetworkModule;
    }

    public abstract <T> T provideVipService(Class<T> clazz);

    public abstract String getUrlByEnvironment();

}
