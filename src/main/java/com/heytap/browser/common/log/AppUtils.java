/*
 * Reads package facts and caches them in static fields: the version name, whether that name marks
 * a test build, and the debuggable flag. Each value is computed at most once per process.
 */
package com.heytap.browser.common.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

class AppUtils {
    private static final String TEST = "test";
    private static int sDebugable = -1;
    private static String sVersionName;

    public static String getVersionName(Context context) {
        // If the lookup fails or gives an empty name, "1.0.0" is cached instead, so the package
        // manager is asked only on the first call.
        if (!TextUtils.isEmpty(sVersionName)) {
            return sVersionName;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                sVersionName = pi.versionName;
            }
        } catch (Throwable th) {
        }
        if (TextUtils.isEmpty(sVersionName)) {
            sVersionName = "1.0.0";
        }
        return sVersionName;
    }

    public static boolean isTestVersion(Context context) {
        // The match is case-sensitive and can be anywhere in the name, so "9.1.0test" gives true.
        return getVersionName(context).contains(TEST);
    }

    public static boolean isAppDebuggable(Context context) {
        if (sDebugable == -1) {
            ApplicationInfo app = context.getApplicationInfo();
            // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE. The value -1 means the flag has not
            // been read yet, and a null ApplicationInfo counts as not debuggable.
            sDebugable = (app == null || ((app.flags & 2) == 0)) ? 0 : 1;
        }
        return sDebugable != 0;
    }
}
