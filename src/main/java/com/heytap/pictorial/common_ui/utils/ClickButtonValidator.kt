package com.heytap.pictorial.common_ui.utils

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType

/**
 * Whether a click button for an area may be shown: only when a link that this device can open
 * resolves for that area of the data (optionally falling back to the slide/title/text/more areas).
 */
object ClickButtonValidator {
    private const val TAG = "ClickButtonValidator"

    @JvmStatic
    fun isClickButtonVisible(
        context: Context?, data: BasePictorialData?, clickArea: String, withFallback: Boolean, from: String?
    ): Boolean {
        if (context == null || data == null) return false
        val linkItem = if (withFallback) {
            PictorialLinkHelper.getValidLinkItemWithFallback(data, clickArea)
        } else {
            PictorialLinkHelper.getLinkItem(data, clickArea)
        }
        val visible = linkItem.type != LinkType.INVALID
        PictorialLog.logInfo(TAG, "[isClickButtonVisible] area=$clickArea from=$from type=${linkItem.type} visible=$visible")
        return visible
    }
}
