/*
 * Answers installed-package questions from a single PackageManager lookup. Each public method goes
 * through info, which treats a null context, an empty name or an unknown package alike as not
 * installed.
 */
package pkgutil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Installed-package checks of the app recommendation SDK (acei). */
public final class PackageHelper {

    private PackageHelper() {
    }

    /**
     * Null stands for "not found"; NameNotFoundException is caught here, so callers never see it.
     */
    private static PackageInfo info(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version name of an installed package, "" when it is not installed. */
    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = info(context, packageName);
        // Also returns "" when the package is installed but declares no version name.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return info(context, packageName) != null;
    }

    public static boolean isNotInstalled(Context context, String packageName) {
        return !isInstalled(context, packageName);
    }
}
