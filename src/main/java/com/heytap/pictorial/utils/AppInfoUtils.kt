package com.heytap.pictorial.utils

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.VersionUtil

/**
 * The app's own version facts: its version name and code and the device's SDK level, read from
 * the package manager through VersionUtil. The companion answers the version code for keys such
 * as the splash record of a version.
 */
class AppInfoUtils {

    /** The app's version name, "" when the package manager does not know it. */
    val appVersion: String
        get() = VersionUtil.getVersionName(BaseApplication.getInstance())

    /** The app's version code. */
    @get:JvmName("versionCodeLong")
    val versionCode: Long
        get() = VersionUtil.getVersionCode(BaseApplication.getInstance()).toLong()

    /** The device's SDK level (Build.VERSION.SDK_INT). */
    val sdkVersion: Int
        get() = VersionUtil.sdkVersion

    companion object {
        @JvmStatic
        fun getVersionCode(): Int = VersionUtil.getVersionCode(BaseApplication.getInstance())
    }
}
