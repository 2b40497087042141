/*
 * Creates Retrofit service implementations from the normal Retrofit of the shared UCNetworkManager
 * network module.
 */
package com.heytap.usercenter.accountsdk.http;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * 网络仓库类
 */
@Keep
public class UCProviderRepository {

    /**
     * 创建服务提供对象
     */
    public static <T> T provideAccountService(Class<T> serviceClass) {
        return UCNetworkManager.getInstance().getNetworkModule().provideNormalRetrofit().create(serviceClass);
    }

}
