/*
 * Wraps PackageManager lookups for another package by name: its version code, whether it is
 * installed, and launching its launch intent. Not-found errors become -1 or false.
 */
package app.util6

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.PackageManager

object PackageInfoUtil {

    /**
     * 获取app的versionCode
     */
    fun getVersionCode(context: Context, pkgName: String): Int {
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_META_DATA)
            if (packageInfo != null) {
                return packageInfo.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Returns -1 when the package is not found or no info comes back.
        return -1
    }

    /**
     *  判断app是否安装
     */
    fun isInstalled(context: Context, pkgName: String): Boolean {
        val packageManager = context.packageManager
        try {
            // Install status depends only on whether getApplicationInfo throws
            // NameNotFoundException.
            packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    fun launchApp(
        context: Context,
        pkgName: String?
    ): Boolean {
        if (pkgName == null) return false
        // Returns false without starting anything when the package has no launch intent. Only
        // ActivityNotFoundException is caught from startActivity.
        val intent = context.packageManager.getLaunchIntentForPackage(pkgName)
            ?: return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

}
