/*
 * Reports whether any of three theme store packages is installed at or above a minimum version
 * code, checking AppInfoCache before asking the PackageManager and storing what it finds.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.content.pm.PackageManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.AppInfoCache

object ThemeStoreUninstallUtils {

    private var heytapThemeStorePackage = "com.heytap.themestore"
    private var nearmeThemeStorePackage = "com.nearme.themestore"
    private var nearmeThemeSpacePackage = "com.nearme.themespace"

    // 主题商店要求的最低版本号
    private var minVersionCode = 80602

    /**
     * Null or empty names return false, and a package that is not found returns false; a cached
     * entry is answered without querying the PackageManager again, even if its version is too low.
     */
    fun isAppInstalled(context: Context, pkgName: String?): Boolean {
        try {
            if (pkgName == null || pkgName.isEmpty()) {
                return false
            }
            AppInfoCache.getPackageInfo(pkgName)?.run { return versionCode >= minVersionCode }
            context.packageManager.getPackageInfo(pkgName, 0).run {
                AppInfoCache.putPackageInfo(pkgName, this)
                PictorialLog.logInfo(
                    "ThemeStoreUnInstallUtils",
                    "[checkAppInstalled] CODE: $versionCode    $pkgName"
                )
                return versionCode >= minVersionCode
            }
        } catch (ignore: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Checked in order, stopping at the first package that qualifies.
     */
    fun isThemeStoreInstalled(context: Context): Boolean {
        return isAppInstalled(context, heytapThemeStorePackage)
                || isAppInstalled(context, nearmeThemeStorePackage)
                || isAppInstalled(context, nearmeThemeSpacePackage)
    }
}
