/*
 * Answers version questions about the device, this app and one other installed package. The SDK
 * checks compare Build.VERSION.SDK_INT against fixed levels, and the app's version name and code
 * are read through PackageUtils and cached in fields once a usable value arrives. For the other
 * package, three metadata readers share AppInfoCache. The first reader that queries the package
 * manager stores the ApplicationInfo, and later calls read from that cached copy, returning -1
 * when a value is absent or not an Int. getPlatformVersionTag joins the three readings into one
 * URL-encoded tag.
 */
package com.heytap.pictorial.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.utils.AppInfoCache
import com.heytap.pictorial.utils.BrandUtils
import com.heytap.pictorial.utils.PackageUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.jvm.JvmStatic

object VersionUtil {

    private var versionName: String? = null
    private var versionCode: Int? = null
    /**
     * Filled by the first isHostApp call; later calls reuse it without reading the package name
     * again.
     */
    private var cachedIsHostApp: Boolean? = null

    @JvmStatic
    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    @JvmStatic
    val isNotSupported: Boolean
        get() = false

    fun isHostApp(): Boolean {
        if (cachedIsHostApp == null) {
            cachedIsHostApp = "com.heytap.pictorial" == BaseApplication.getInstance().packageName
        }
        return cachedIsHostApp ?: false
    }

    @JvmStatic
    fun isAboveAndroid10(): Boolean {
        // Strictly greater than 29, so API 30 and above pass and 29 itself fails.
        return sdkVersion > 29
    }

    @JvmStatic
    fun isAboveAndroid11(): Boolean {
        // VERSION_CODES.R is 30, so only 31 and above pass, unlike isAndroid11OrLater, which
        // includes 30.
        return sdkVersion > Build.VERSION_CODES.R
    }

    @JvmStatic
    fun isAndroid13OrLater(): Boolean {
        // Includes TIRAMISU (33) itself, while isAboveAndroid13 below needs 34 or more.
        return sdkVersion >= Build.VERSION_CODES.TIRAMISU
    }

    @JvmStatic
    fun isAboveAndroid13(): Boolean {
        return sdkVersion > Build.VERSION_CODES.TIRAMISU
    }

    @JvmStatic
    fun isAndroid9(): Boolean {
        return sdkVersion == Build.VERSION_CODES.P
    }

    @JvmStatic
    fun isAtMostAndroid9(): Boolean {
        // Includes P (28) and every lower level.
        return sdkVersion <= Build.VERSION_CODES.P
    }

    @JvmStatic
    fun isAndroid11OrLater(): Boolean {
        return sdkVersion >= Build.VERSION_CODES.R
    }

    fun getApiLevel(context: Context): Int {
        var apiLevel: Int
        val packageName = "com.nearme.instant.platform"
        apiLevel = -1
        try {
            // A cached ApplicationInfo with metadata short-circuits the lookup: its api_level is
            // returned, or -1 if that entry is missing or not an Int, without asking the package
            // manager.
            val applicationInfo: ApplicationInfo? = AppInfoCache.getAppInfo(packageName)
            if (applicationInfo?.metaData != null) {
                val cachedValue = applicationInfo.metaData.get("api_level")
                return if (cachedValue is Int) cachedValue else -1
            }
            // Reached when nothing is cached or the cached copy has no metadata. If this
            // ApplicationInfo has null metaData, the get call throws, the catch leaves -1 and
            // nothing is cached; an uninstalled package also ends in the catch.
            val packageInfo = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val metaValue = packageInfo.metaData.get("api_level")
            if (metaValue is Int) {
                apiLevel = metaValue
            }
            // Cached even when api_level was missing, so later calls to this reader and to the two
            // sibling readers are served from the cache.
            AppInfoCache.putAppInfo(packageName, packageInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return apiLevel
    }

    fun getBizVersion(context: Context): Int {
        var bizVersion: Int
        val packageName = "com.nearme.instant.platform"
        bizVersion = -1
        try {
            // Follows the same cache-then-query path as getApiLevel, reading biz_version instead.
            val applicationInfo: ApplicationInfo? = AppInfoCache.getAppInfo(packageName)
            if (applicationInfo?.metaData != null) {
                val cachedValue = applicationInfo.metaData.get("biz_version")
                return if (cachedValue is Int) cachedValue else -1
            }
            val packageInfo = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val metaValue = packageInfo.metaData.get("biz_version")
            if (metaValue is Int) {
                bizVersion = metaValue
            }
            AppInfoCache.putAppInfo(packageName, packageInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bizVersion
    }

    @JvmStatic
    fun versionCode(context: Context): Int {
        // Read again while the cache is null or not positive. A throw keeps the previous value,
        // and 0 is returned when nothing was ever read: a first read that throws leaves null,
        // returns 0, and the next call tries again.
        if (versionCode == null || versionCode!! <= 0) {
            versionCode = try {
                PackageUtils.getAppVersionCode(context.packageName).toInt()
            } catch (e: Exception) {
                versionCode
            }
        }
        return versionCode ?: (0)
    }

    /** The app's version code, as versionCode. */
    @JvmStatic
    fun getVersionCode(context: Context): Int = versionCode(context)

    /** The app's version name, as versionName. */
    @JvmStatic
    fun getVersionName(context: Context): String = versionName(context)

    @JvmStatic
    fun isNotTestEnv(context: Context): Boolean {
        return !isTestEnv(context)
    }

    @JvmStatic
    fun isTestEnv(context: Context): Boolean {
        val versionName = versionName(context)
        // Case-sensitive match on "test" anywhere in the version name, so "1.2.0_test" counts and
        // "1.2.0_TEST" does not.
        return versionName.contains("test")
    }

    // Returns "apiLevel/platformVersion/bizVersion" (URL-encoded), or "-1" if unavailable
    @JvmStatic
    fun getPlatformVersionTag(context: Context): String {
        if (isInstantPlatformInstalled()) {
            val platformVersion = getPlatformVersion(context)
            val apiLevel = getApiLevel(context)
            val bizVersion = getBizVersion(context)
            // All three readings must be present; any -1 falls through to the "-1" return.
            if (-1 != platformVersion && -1 != apiLevel && -1 != bizVersion) {
                val sb = StringBuilder()
                sb.append(apiLevel).append("/").append(platformVersion).append("/").append(bizVersion)
                try {
                    // URLEncoder turns each slash into %2F, so apiLevel 5, platformVersion 1040
                    // and bizVersion 3 give "5%2F1040%2F3".
                    return URLEncoder.encode(sb.toString(), "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    return sb.toString()
                }
            }
        }
        return "-1"
    }

    fun isInstantPlatformInstalled(): Boolean {
        val packageName = "com.nearme.instant.platform"
        return PackageUtils.checkInstalled(packageName)
    }

    @JvmStatic
    val lightAppVersion: String
        get() {
            // Reads the version code from a cached PackageInfo first. On a miss it queries the
            // package manager and caches the result.
            val info = AppInfoCache.getPackageInfo("com.nearme.instant.platform")
            if (info != null) {
                return info.versionCode.toString()
            } else {
                try {
                    val pkgInfo: PackageInfo = BaseApplication.getInstance().packageManager.getPackageInfo(
                        "com.nearme.instant.platform",
                        0
                    )
                    AppInfoCache.putPackageInfo("com.nearme.instant.platform", pkgInfo)
                    return pkgInfo.versionCode.toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    PictorialLog.logVerbose("VersionUtil", "getLightAppVersion, " + e.message)
                    // An uninstalled package yields an empty string, not the -1 that the metadata
                    // readers use.
                    return ""
                }
            }
        }

    fun versionName(context: Context): String {
        // Read again while null or empty. A throw keeps the old value, and "" is returned when
        // nothing was ever read.
        if (versionName.isNullOrEmpty()) {
            versionName = try {
                PackageUtils.getAppVersionName(context.packageName)
            } catch (e: Exception) {
                versionName
            }
        }

        return versionName ?: ""
    }

    fun getPlatformVersion(context: Context): Int {
        var platformVersion: Int
        val packageName = "com.nearme.instant.platform"
        platformVersion = -1
        try {
            val applicationInfo: ApplicationInfo? = AppInfoCache.getAppInfo(packageName)
            if (applicationInfo?.metaData != null) {
                // Same cache-then-query path as getApiLevel, reading the platformVersion entry.
                val cachedValue = applicationInfo.metaData.get("platformVersion")
                return if (cachedValue is Int) cachedValue else -1
            }
            val packageInfo = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val metaValue = packageInfo.metaData.get("platformVersion")
            if (metaValue is Int) {
                platformVersion = metaValue
            }
            AppInfoCache.putAppInfo(packageName, packageInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return platformVersion
    }

    fun isDarkMode(context: Context?): Boolean {
        if (context == null) return false
        // The night bits of uiMode must equal UI_MODE_NIGHT_YES. A null resources or configuration
        // makes the chain null, which compares unequal and gives false.
        return context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    fun isTestPackage(): Boolean {
        // Reads the version name fresh on each call instead of using the cached field that
        // versionName uses. Unlike isTestEnv, it needs the text of BrandUtils.brandPrefix
        // immediately followed by "test".
        val versionName: String = PackageUtils.getAppVersionName(BaseApplication.getInstance().packageName)
        return versionName.contains(BrandUtils.brandPrefix + "test")
    }

    /** Whether the fast fling of the scrolling behaviour is on: in the host app (see [isHostApp]). */
    fun isFastFlingEnabled(): Boolean = isHostApp()
}
