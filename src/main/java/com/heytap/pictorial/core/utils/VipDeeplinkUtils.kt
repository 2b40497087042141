/*
 * Builds the web page link from a VIP direct link and opens it: the "html" query value becomes the
 * base URL, and the other query parameters are joined and URL-encoded into one "deepLinkParams"
 * value.
 */
package com.heytap.pictorial.core.utils

import android.content.Context
import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import java.net.URLEncoder

/**
 * VIP direct links (ucvip://vip.heytap.pictorial.com/...?html=<page>): the page named by the "html"
 * parameter opens as a web link; the link's other parameters go along as "deepLinkParams".
 */
object VipDeeplinkUtils {
    private const val TAG = "VipDeeplinkUtils"

    fun handleDeeplink(context: Context, link: Pair<LinkType, String>) {
        // A parse failure yields null, so bad links log and return just as links without a page
        // do.
        val uri = runCatching { Uri.parse(link.second) }.getOrNull()
        val html = uri?.getQueryParameter("html")
        if (uri == null || html.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[handleDeeplink] no html page in ${link.second}")
            return
        }
        val params = uri.queryParameterNames.filter { it != "html" }
            .joinToString("&") { "$it=${uri.getQueryParameter(it)}" }
        val realUrl = if (params.isEmpty()) html else html + (if (html.contains('?')) "&" else "?") + "deepLinkParams=" + URLEncoder.encode(params, "UTF-8")
        PictorialLog.logInfo(TAG, "[handleDeeplink] open $realUrl")
        JumpLinkApiUtil.openLink(context, LinkItem(LinkType.WEB_VIEW, realUrl))
    }
}
