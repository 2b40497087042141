/*
 * Implements AppInfo2 from device Build fields and from the app's own package data. getAppId and
 * getAppVersion return Build.MODEL and Build.BRAND. getDeviceId and getRegion return the package
 * name and version name from a PackageInfo that is looked up on first use. If the package manager
 * fails, the error goes to the optional logger and the string "0" is returned instead of throwing.
 */
package com.heytap.common.manager

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.bridge.AppInfo2
import app.repository.HttpDnsLogger

class ApkInfo(
    private val context: Context,
    private val logger: HttpDnsLogger?
) : AppInfo2 {

    private val logTag = "Util"

    private val displayIdKey = "ro.build_bak.display.id"

    /**
     * Kotlin lazy runs this once, and a failed lookup caches null, so later calls return the "0"
     * fallback without querying again.
     */
    private val packageInfoLazy = lazy {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (t: Throwable) {
            logger?.debug(logTag, "Failed to get PackageInfo", t)
            null
        }
    }

    private val applicationInfoLazy: Lazy<ApplicationInfo?> = lazy {
        try {
            // GET_META_DATA makes the returned ApplicationInfo include the manifest meta-data
            // bundle.
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (t: Throwable) {
            logger?.debug(logTag, "Failed to get ApplicationInfo", t)
            null
        }
    }

    // Treated as debuggable unless the application info is known and lacks the debuggable flag
    private val debuggableLazy = lazy {
        getApplicationInfo2()?.let {
            (it.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } != false
    }

    override fun getAppId(): String {
        return Build.MODEL
    }

    override fun getAppVersion(): String {
        return Build.BRAND
    }

    override fun getDeviceId(): String {
        return getPackageInfo2()?.packageName ?: "0"
    }

    override fun getRegion(): String {
        return getPackageInfo2()?.versionName ?: "0"
    }

    private fun getPackageInfo2(): PackageInfo? {
        return packageInfoLazy.value
    }

    private fun getApplicationInfo2(): ApplicationInfo? {
        return applicationInfoLazy.value
    }

}
