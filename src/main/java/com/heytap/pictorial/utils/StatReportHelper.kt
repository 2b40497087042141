package com.heytap.pictorial.utils

import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem

/**
 * The filter before image-action stats are reported, and the record of the jumps that a link opens.
 */
object StatReportHelper {

    const val TAG = "StatReportHelper"

    /**
     * An action is reported only once the user has agreed to the privacy terms, and only when it
     * names its event and its image.
     */
    fun shouldReportStat(info: PicImageActionInfo): Boolean {
        if (StatisticsGate.shouldShowPrivacyDialog()) return false
        return !info.eventName.isNullOrEmpty() && !info.imageId.isNullOrEmpty()
    }

    fun reportJumpStat(linkItem: LinkItem, jumpIntent: JumpIntent) {
        PictorialLog.logInfo(TAG, "[reportJumpStat] type=${linkItem.type}, url=${linkItem.url}, intent=$jumpIntent")
    }
}
