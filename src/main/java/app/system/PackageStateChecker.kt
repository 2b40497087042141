/*
 * Reports whether an installed package is enabled. Below Android R it returns true without
 * querying; from R on it reads ApplicationInfo.enabled from PackageManager.
 */
package app.system

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

object PackageStateChecker {
    @JvmField
    val fallbackEnabled: Boolean? = null
    @JvmStatic
    fun isPackageEnabled(context: Context?, packageName: String?): Boolean? {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }else{
            var appInfo: ApplicationInfo? = null
            try {
                val packageManager = context?.packageManager
                if (packageName != null && packageManager != null) {
                    appInfo = packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    )
                }
                if (appInfo != null) {
                    return appInfo.enabled
                }

            } catch (e: PackageManager.NameNotFoundException) {
                e.message?.let { AttiLikeImpl.d(it) }
            }
            // Reached when the context or packageName is null, or when the package is not found.
            // Callers then get fallbackEnabled, which is null.
            return fallbackEnabled

        }


    }
}
