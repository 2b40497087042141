package com.ixtavio.ad.overseas.base.utils

import android.content.pm.PackageManager
import com.ixtavio.overseas.ad.cmn.base.data.AppInfoData

/** Package lookups of the overseas ad SDK, on the context AppContextHolder holds. */
object PackageUtils {

    /** Name and version of an installed package, or null when it is not installed or no context is held. */
    @JvmStatic
    fun getAppInfo(packageName: String?): AppInfoData? {
        val context = AppContextHolder.getContext() ?: return null
        if (packageName.isNullOrEmpty()) return null
        return try {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageInfo(packageName, 0)
            AppInfoData().apply {
                setPackageName(packageName)
                @Suppress("DEPRECATION")
                setVersionCode(info.versionCode)
                setVersionName(info.versionName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun isInstalled(packageName: String?): Boolean = getAppInfo(packageName) != null

    @JvmStatic
    fun isAppInstalled(packageName: String?): Boolean = isInstalled(packageName)
}
