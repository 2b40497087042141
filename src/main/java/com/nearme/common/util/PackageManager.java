/*
 * Returns an installed package's version name, or the empty string when the package is not found
 * or has no version name.
 */
package com.nearme.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageManager {

    public static String getGameVersionName(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName != null ? info.versionName : "";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
