/*
 * Decides whether a deep link may go to the video app. Three checks run in order: the link must
 * yield a prefixed deep link, the host config switch must be on, and com.heytap.yoli must declare
 * supportAdvanceStart as "true" in its meta-data. The last two results are cached in nullable
 * fields, and clearGroupId drops only the meta-data one.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.CommonUtils

class WakeupYoliOldVersion : WakeupYoliAbstract(
    PREFIX = "videoapp://video.example/shortDrama",
    TAG = "WakeupYoli4OldVersion"
) {
    companion object

    private var supportWakeUpYoli: Boolean? = null
    private var advanceStartSupported: Boolean? = null

    private val supportedConfigValue = "1"
    private val defaultConfigValue = "0"
    private val advanceStartMetaKey = "supportAdvanceStart"

    override fun isSupportDeepLink(linkUrl: String): Boolean {
        val deepLink = extractPrefixedDeepLink(LinkItem(LinkType.DEEPLINK, linkUrl))
        if (deepLink.isNullOrEmpty()) {
            return false
        }
        if (!isSupportWakeupYoli()) {
            PictorialLog.logInfo(
                TAG,
                "[isHideLoadingPage] config not support"
            )
            return false
        }

        // The meta-data lookup runs once and its result is reused until clearGroupId sets it back
        // to null.
        val supportedByMeta = advanceStartSupported
            ?: CommonUtils.hasMetaData(
                BaseApplication.instance,
                "com.heytap.yoli",
                advanceStartMetaKey,
                "true"
            ).also {
                advanceStartSupported = it
            }

        if (supportedByMeta != true) {
            PictorialLog.logInfo(
                TAG,
                "[isHideLoadingPage] meta not support"
            )
            return false
        }

        return true
    }

    override fun isSupportWakeupYoli(linkUrl: String?): Boolean {
        // Only the config value "1" enables wake-up. If the host callback is absent, the field
        // stays null, the lookup is retried on the next call, and false is returned meanwhile.
        if (supportWakeUpYoli == null) {
            supportWakeUpYoli = Common.getInstance().config.hostCallback
                ?.getConfigValue("support_wake_up_yoli", defaultConfigValue)
                ?.let { configValue ->
                    configValue == supportedConfigValue
                }
        }
        PictorialLog.logInfo(
            TAG,
            "[isSupportWakeUpYoli] isSupportWakeUpYoli: $supportWakeUpYoli",
        )
        return supportWakeUpYoli ?: false
    }

    override fun transformDeepLink(deepLink: String): String {
        return decodeRealDeepLink(deepLink)
    }

    override fun clearGroupId() {
        super.clearGroupId()
        advanceStartSupported = null
    }
}
