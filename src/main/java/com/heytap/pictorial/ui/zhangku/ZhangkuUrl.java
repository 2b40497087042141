/*
 * Builds the full zhangku endpoint URLs by joining a host, chosen on every call, with fixed paths.
 * Non-debug builds always get the https default host. Debug builds on SDK Q or lower can switch to
 * a test or dev host through the server_env setting.
 */
package com.heytap.pictorial.ui.zhangku;

import android.os.Build;

import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.core.utils.MagazineConfig;

public class ZhangkuUrl {


    private static String getHost() {

        // The setting is read on each call, so a change applies to the next URL built; a failed
        // read, null or non-Integer value leaves env at 0.
        int env = 0;
        if (PackageUtils.isDebugMode(BaseApplication.getAppContext())) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                try {
                    env = (Integer) MagazineConfig.getInstance().getValue(
                            "server_env", "env_value", 0);
                } catch (Exception e) {
                }
            }
        }
        return getHostByType(env);
    }

    private static String getHostByType(int host) {

        // Any value other than 1 or 2 falls back to the same host as 0.
        switch (host) {
            case 0:
                return "https://api.magazine.example";
            case 1:
                return "http://test.magazine.example";
            case 2:
                return "http://dev.magazine.example";
        }
        return "https://api.magazine.example";
    }

    private static String getFullUrlByPath(String path) {
        return getHost() + path;
    }


    public static String getZkAdRequest() {
        return getFullUrlByPath("/magzine/zhangku/sdkPullAds");
    }

    public static String getZkAdStrategyUrl() {
        return getFullUrlByPath("/magzine/zhangku/notice");
    }

    public static String getZkLogUploadUrl() {
        return getFullUrlByPath("/magzineStatistic/dynamicLog");
    }

    public static String getZkPollUrl() {
        return getFullUrlByPath("/magzine/zhangku/getats");
    }

}
