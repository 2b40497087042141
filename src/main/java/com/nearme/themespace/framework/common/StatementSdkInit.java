/*
 * Keeps SDK-wide settings in static fields that init fills: debug flag, environment, application
 * id, OS version and display density.
 */
package com.nearme.themespace.framework.common;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.nearme.common.util.AppUtil;

public class StatementSdkInit {
    /**
     * 当前apk环境配置值
     */
    public static boolean sIsDebug;
    public static int sEnv;
    /**
     * Stays -1 until init runs.
     */
    public static int sCOSVersion = -1;

    public static boolean sIsCOSVersionAbove30;

    /**
     * init完成后置为true，其他地方使用前判断一下
     */
    public static boolean hasBeInit;

    private static String sApplicationId;

    /**
     * Reads sApplicationId, so a call made before init never applies the fallback for the two
     * named packages.
     */
    public static int getCOSVersion() {
        int cosVersion = AddonUtil.getCOSVersion();
        // 检测不到版本时，这两个应用按16处理
        if ((cosVersion < 1) && ("com.heytap.themestore".equals(sApplicationId) || "com.heytap.pictorial".equals(sApplicationId))) {
            cosVersion = 16;
        }
        return cosVersion;
    }

    public static void init(Context context, boolean isDebug, int env, String applicationId) {
        sIsDebug = isDebug;
        sEnv = env;
        sApplicationId = applicationId;
        // The application id is stored first because getCOSVersion needs it for its fallback.
        sCOSVersion = getCOSVersion();
        // For example, version 16 on SDK 21 sets this true, while version 5 leaves it false on any
        // SDK.
        sIsCOSVersionAbove30 = sCOSVersion >= 6 && Build.VERSION.SDK_INT >= 21;
        DisplayManager.initDensity(context);
        hasBeInit = true;
    }

    /**
     * Masks the night bits of the app context's current uiMode, so the result reflects the
     * configuration at the moment of the call.
     */
    public static boolean isNightMode() {
        return (AppUtil.getAppContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
