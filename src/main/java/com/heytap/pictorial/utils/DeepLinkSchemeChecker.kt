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
        // Any parse or lookup error is swallowed and reported as an invalid link.
        try {
            if (deepLink.isNullOrBlank()) {
                return false
            }
            val uri = Uri.parse(deepLink) ?: return false
            return AppValidUtil.hasDeepLinkPackage(deepLink)
        } catch (e: Throwable) {
            // 解析失败视为无效深链
        }
        return false
    }

    @JvmStatic
    fun isFromPushBrowser(deepLink: String?): Boolean {
        try {
            if (deepLink.isNullOrEmpty()) {
                return false
            }
            val uri = Uri.parse(deepLink)
            // The scheme must be "pictorial" in any letter case, while openFrom must equal "push"
            // exactly; a missing parameter gives false.
            if (!"pictorial".equals(uri.scheme, true)) return false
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
