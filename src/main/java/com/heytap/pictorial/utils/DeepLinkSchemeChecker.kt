/*
 * Checks deep links before they are opened: whether the app can route one, whether its own pages
 * handle it, and whether it came from a push. Each check returns false for null or blank input and
 * on any parse or lookup error.
 */
package com.heytap.pictorial.utils

import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import kotlin.jvm.JvmStatic

/**
 * 深链校验工具方法。
 */
object DeepLinkSchemeChecker {

    @JvmStatic
    fun isValidDeepLink(deepLink: String?): Boolean {
        try {
            if (deepLink.isNullOrBlank()) {
                return false
            }
            val uri = Uri.parse(deepLink) ?: return false
            // The result is whatever AppValidUtil.hasDeepLinkPackage returns for the raw string.
            return AppValidUtil.hasDeepLinkPackage(deepLink)
        } catch (e: Throwable) {
            // 解析失败视为无效深链
        }
        return false
    }

    /**
     * Whether one of this app's own pages handles the deep link (an activity of this package that
     * resolves its VIEW intent). Parse or lookup errors count as not supported.
     */
    @JvmStatic
    fun isSchemeSupported(deepLink: String?): Boolean {
        if (deepLink.isNullOrBlank()) return false
        return runCatching {
            val context = com.heytap.pictorial.application.BaseApplication.getInstance()
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(deepLink))
                .setPackage(context.packageName)
            context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
        }.getOrDefault(false)
    }

    @JvmStatic
    fun isFromPushBrowser(deepLink: String?): Boolean {
        try {
            if (deepLink.isNullOrEmpty()) {
                return false
            }
            val uri = Uri.parse(deepLink)
            // The scheme is matched ignoring case, but the openFrom value must be exactly push, so
            // openFrom=Push gives false.
            if (!"pictorial".equals(uri.scheme, true)) return false
            // An opaque link such as pictorial:abc makes getQueryParameter throw, and the catch
            // turns that into false. A missing parameter gives null, which never equals push.
            if (uri.getQueryParameter("openFrom").equals("push")) {
                PictorialLog.logDebug("DeeplinkUtils", "[isFromPushBrowser] true dp:$deepLink")
                return true
            }
        } catch (e: Throwable) {
            // 解析失败视为非推送来源
        }
        return false
    }
}
