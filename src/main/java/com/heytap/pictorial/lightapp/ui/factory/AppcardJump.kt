/*
 * Resolves an app card's candidate links to one LinkItem and opens it through JumpLinkApiUtil,
 * tagging the jump with the page referer and click trace data.
 */
package com.heytap.pictorial.lightapp.ui.factory

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType

fun jumpToLink(
    context: Context?,
    appLink: String?,
    draneMexLink: String?,
    h5Link: String?,
    info: BasePictorialData,
    clickTaskId: String?,
) {
    val linkItem = parseLink(context, appLink, draneMexLink, h5Link)
    val jumpIntent = JumpIntent().apply {
        referer = "mag_pic_page"
        basePictorialData = info
        // clickTraceId is shortTraceId plus the click task id, so "abc" and "42" give "abc-42"; it
        // stays null when shortTraceId is null.
        delayOpenData = DelayOpenData(
                clickTaskId = clickTaskId,
                clickTraceId = info.shortTraceId?.let { "$it-${clickTaskId}" }
        )
    }
    JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)
}

fun parseLink(context: Context?, appLink: String?, draneMexLink: String?, h5link: String?): LinkItem? {
    // Order sets priority: deeplink, then quick app, then web link. The first one that
    // JumpLinkApiUtil.isValidLink accepts wins, and null comes back when none does. The context is
    // only logged.
    val linkItem = arrayOf(
            LinkItem(LinkType.DEEPLINK, appLink),
            LinkItem(LinkType.QUICK_APP, draneMexLink),
            LinkItem(LinkType.WEB_VIEW, h5link),
    ).firstOrNull {
        JumpLinkApiUtil.isValidLink(it)
    }
    PictorialLog.logInfo("AbstractAppcardRenderer",
            "[parseLink] context: ${context?.javaClass?.simpleName}, appLink: $appLink, draneMexLink: $draneMexLink, h5link: $h5link, result: $linkItem")
    return linkItem
}
