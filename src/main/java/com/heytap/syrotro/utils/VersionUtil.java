/*
 * Caches the app's own version code and name from PackageManager in static fields and checks which
 * package-name prefix the build constant carries. It also keeps a first-start flag in default
 * SharedPreferences, which isFirstStart reads and closeFirstStart sets to false.
 */
package com.heytap.syrotro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.heytap.mvvm.network.consts.PictorialConstant;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;

public class VersionUtil {

    public static final String TAG = "VersionUtil";
    private static String sVersionName;
    /**
     * Null until a lookup succeeds; a failed lookup leaves it null, so the next call retries.
     */
    private static Integer sVersionCode = null;

    public static void closeFirstStart(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        // commit blocks until the value is written to storage.
        spe.putBoolean("first_lehuaapp", false);
        spe.commit();
    }

    public static int getPictorialVersionCode(Context context) {
        if (sVersionCode == null) {
            try {
                PackageInfo pi =
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (pi != null) {
                    sVersionCode = pi.versionCode;
                }
            } catch (Exception e) {
            }
        }
        // 0 signals that no lookup has succeeded.
        return sVersionCode != null ? sVersionCode.intValue() : 0;
    }

    public static String getPictorialVersionName(Context context) {
        // Only a non-empty name counts as cached. A null or empty versionName is looked up again
        // on each call, and a null one is returned as "".
        if (!TextUtils.isEmpty(sVersionName)) {
            return sVersionName;
        }

        try {
            PackageInfo pi =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                sVersionName = pi.versionName;
            }
        } catch (Exception e) {
        }
        return sVersionName != null ? sVersionName : "";
    }

    public static boolean isColoros() {
        return PictorialConstant.PACKAGE_NAME.startsWith("com.coloros.pictorial");
    }

    public static boolean isHeytap() {
        return PictorialConstant.PACKAGE_NAME.startsWith("com.heytap.pictorial");
    }

    public static boolean isFirstStart(Context context) {
        boolean result = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("first_lehuaapp", true);
        AppLog.log(TAG,"isFirst : " + result);
        return result;
    }
}
