/*
 * Turns a link's type and URL into a target app package, and then into the app label a user sees.
 * getAppName returns fixed string resources for the two WeChat types. For other types it asks
 * getLinkPackageName for a package, swaps one theme store package for another, and loads the
 * label. It returns null when no package applies or the lookup throws.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.AppInfoCache
import com.heytap.pictorial.utils.PackageUtils

object LinkUrlTypeUtil {
    private const val TAG = "LinkUrlTypeUtil"

    fun getAppName(context: Context, linkType: LinkType, linkUrl: String): String? {
        when (linkType) {
            LinkType.WECHAT -> return context.getString(R.string.wechat_applet_name)
            LinkType.WECHAT_NATIVE -> return context.getString(R.string.wechat_name)
            else -> {}
        }
        val packageName = getLinkPackageName(linkType, linkUrl)
        // The swap runs before the null check, so a null package passes through unchanged and
        // returns null below.
        val lastPackageName = if (packageName == "com.oplus.themestore") {
            //oplus主题商店包名替换为heytap主题商店包名
            "com.heytap.themestore"
        } else {
            packageName
        }
        if (lastPackageName == null) {
            return null
        }
        try {
            // The cache is tried first; getApplicationInfo runs only on a cache miss and throws
            // for a package that is not installed, which lands in the catch.
            val resolveInfo: ApplicationInfo = AppInfoCache.getAppInfo(lastPackageName)
                ?: context.packageManager.getApplicationInfo(lastPackageName, 0)
            return resolveInfo.loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[getAppName] error: ${e.message}")
        }
        return null
    }

    fun getLinkPackageName(linkType: LinkType, linkUrl: String): String? {
        return when (linkType) {
            // PACKAGE_NAME treats the URL itself as the package; any type not listed here yields
            // null.
            LinkType.PACKAGE_NAME -> linkUrl
            LinkType.DEEPLINK, LinkType.QUICK_APP -> PackageUtils.getPkgNameByDeepLink(linkUrl)
            LinkType.WECHAT, LinkType.WECHAT_NATIVE -> "com.tencent.mm"
            else -> null
        }
    }
}
