/*
 * Reads an installed package's versionCode through PackageManager. The deprecated getVersionCode
 * applies it to the calling app's own package.
 */
package app.util7;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import log.Log2;

public class ApkInfoHelper2 {

    /**
     * @deprecated Use {@link #getVersionCodeOf(Context, String)}
     */
    @Deprecated
    public static int getVersionCode(Context context) {
        return getVersionCodeOf(context, context.getPackageName());
    }

    public static int getVersionCodeOf(Context context, String app) {
        // Stays 0 when the lookup throws, for example for a package that is not installed, and the
        // failure is only logged.
        int code = 0;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(app, 0);
            code = info.versionCode;
        } catch (Exception e) {
            Log2.e("ApkInfoHelper", "getVersionCode failed! %s", e.getMessage());
        }
        return code;
    }

}
