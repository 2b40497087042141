/*
 * Concrete network manager: a lazily created singleton that picks the server base URL from
 * SpaceConfig.sENV and hands out Retrofit services built on the shared NetworkModule. Because the
 * module is cached on first build, the URL chosen at that moment stays in use even if sENV changes
 * later.
 */
package com.platform.spacesdk.http.manager;

import androidx.annotation.Keep;

import com.platform.spacesdk.core.SpaceConfig;
import com.platform.spacesdk.util.AppUtil;
import com.platform.usercenter.tools.algorithm.XORUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * 网络配置中心
 */

@Keep
public class SpaceNetworkManager extends AbsNetworkManager {
    private static final String TAG = AppUtil.getCommonTag("");

    private static final String SERVER_RELEASE_URL_XOR8 = "";//正式环境
    private static final String SERVER_TEST1_URL_XOR8 = "";//测试环境1
    private static final String SERVER_TEST3_URL_XOR8 = "";//测试环境3

    /**
     * @return {@link AbsNetworkManager}
     */
    public static AbsNetworkManager getInstance() {
        // Double-checked locking; it relies on INSTANCE being volatile in the base class, so no
        // thread sees a partly constructed manager.
        if (INSTANCE == null) {
            synchronized (SpaceNetworkManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SpaceNetworkManager();
                }
            }
        }
        return INSTANCE;
    }

    private SpaceNetworkManager() {}

    @Override
    public String getUrlByEnvironment() {
        String url = "";
        UCLogUtil.i(TAG, "" + SpaceConfig.sENV);
        // ENV_TEST_3 and ENV_TEST_1 select their test URLs, and any other environment value falls
        // to the release URL. Each constant is passed through XORUtils.encrypt with key 8 before
        // use.
        switch (SpaceConfig.sENV) {
            case ENV_TEST_3:
                url = XORUtils.encrypt(SERVER_TEST3_URL_XOR8, 8);
                break;
            case ENV_TEST_1:
                url = XORUtils.encrypt(SERVER_TEST1_URL_XOR8, 8);
                break;
            default:
                url = XORUtils.encrypt(SERVER_RELEASE_URL_XOR8, 8);
                break;
        }
        return url;
    }

    @Override
    public <T> T provideVipService(Class<T> clazz) {
        // Goes through getInstance(), so every service is created from the singleton's
        // NetworkModule and its normal Retrofit instance.
        return getInstance().getNetworkModule().provideNormalRetrofit().create(clazz);
    }
}
