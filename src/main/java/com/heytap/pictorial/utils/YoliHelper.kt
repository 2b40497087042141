/*
 * Supplies deep links, the installed package name and version checks for the Yoli video app.
 * Detection prefers com.heytap.yoli over com.coloros.yoli. The result is kept in
 * cachedPackageName, and isYoliVersionSupported builds on it. getYoliPackageNameOrDefault chooses
 * the package from VersionController instead, whatever is installed.
 */
package com.heytap.pictorial.utils

import app.ralraren.VersionController
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication

object YoliHelper {

    private var cachedPackageName: String? = null

    /**
     * 获取Yoli长视频落地
     *
     * 在线内容，返回追剧页落地
     * 非在线内容，返回订阅页落地
     */
    fun getLongVideoUrl(isOnline: Boolean): String {
        return if (isOnline) {
            "yoli://yoli.com/catch/longvideo/catchview?openFrom=screenoff_bingewatch_DP&showSplashAd=0"
        } else {
            "yoli://yoli.com/catch/longvideo/catchview?tab=FilmSubscribeTabFragment&openFrom=screenoff_FilmSubscribe_DP&showSplashAd=0"
        }
    }

    /**
     * 获取Yoli应用包名
     *
     * 存在以下几种情况：
     * 1. com.heytap.yoli 高版本
     * 2. com.coloros.yoli 低版本
     * 3. null 两种Yoli包均未安装
     */
    fun getYoliPackageName(): String? {
        // A found name is kept for the rest of the process and never re-checked. A null result is
        // not cached, so each call probes again until one package is installed.
        if (cachedPackageName != null) {
            return cachedPackageName
        }

        val context = BaseApplication.getInstance()

        if (PackageUtils.isPackageInstalled(context, "com.heytap.yoli")) {
            cachedPackageName = "com.heytap.yoli"
            return "com.heytap.yoli"
        }
        if (PackageUtils.isPackageInstalled(context, "com.coloros.yoli")) {
            cachedPackageName = "com.coloros.yoli"
            return "com.coloros.yoli"
        }

        return null
    }

    /**
     * 根据是否为解耦版本选择Yoli包名，返回该包的版本名
     */
    fun getYoliPackageNameOrDefault(): String {
        val yoliPackage =
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                "com.heytap.yoli"
            } else {
                "com.coloros.yoli"
            }
        // Reads the version name of the chosen package even if that package is not installed.
        return PackageUtils.getAppVersionName(yoliPackage)
    }

    /**
     * 判断Yoli应用是否是支持的版本
     */
    fun isYoliVersionSupported(): Boolean? {
        // null means the answer is unknown: no Yoli package is installed, or its version code is
        // not positive.
        val appPackage = getYoliPackageName() ?: return null
        val versionCode = PackageUtils.getAppVersionCode(appPackage)
        if (versionCode <= 0) return null

        return when (appPackage) {
            "com.heytap.yoli" -> {
                // Each package has its own threshold, and the version must be strictly above it.
                versionCode > 40520010L
            }
            "com.coloros.yoli" -> {
                versionCode > 20520010L
            }
            else -> {
                null
            }
        }
    }

    /**
     * A plain substring match, so a link or package name containing "yoli" anywhere passes.
     */
    fun isYoliLink(dp: String) = dp.contains("yoli")

    /** The video app's version name, under the name the space repo reads. */
    fun getVideoVersion(): String = getYoliPackageNameOrDefault()
}
