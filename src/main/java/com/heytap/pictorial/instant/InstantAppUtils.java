/*
 * Reads an app's version code, checking AppInfoCache before asking the PackageManager and caching
 * what it finds; isInstantPlatformAvailable compares that code with a minimum.
 */
package com.heytap.pictorial.instant;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.AppInfoCache;

public class InstantAppUtils {
    public static int getVersionCode(Context context, String pkg) {
        if (pkg == null) {
            return 0;
        }

        PackageInfo info;

        try {
            info = AppInfoCache.getPackageInfo(pkg);
            if (info != null) {
                return info.versionCode;
            }
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                info = pm.getPackageInfo(pkg, 0);
                // Stores the fresh result so the next call for this package is answered from the
                // cache without a PackageManager query.
                AppInfoCache.putPackageInfo(pkg, info);
                PictorialLog.logDebug("Instant", "getVersionCode =" + info.versionCode);
                return info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // A null package, a missing PackageManager and a package that is not installed all end
        // here with 0.
        return 0;
    }

    public static boolean isInstantPlatformAvailable(Context context) {
        // A package that is not installed gives 0, so the check is false; version 2103 itself
        // passes.
        return getVersionCode(context, "com.nearme.instant.platform") >= 2103;
    }
}
