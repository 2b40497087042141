package com.heytap.pictorial.stat

import statistics.StatisticsReporter

/** Reports the ID verification choices of the comment center. */
object AdReporter {
    private const val CATEGORY = "comment"
    private const val EVENT_DELAY_VERIFY_TIME = "delay_verify_time"

    /** The deferral chosen on the delay-verification screen: 0 once, 1 seven days, 2 thirty days, 3 forever. */
    @JvmStatic
    fun reportDelayVerifyTime(option: Int) {
        StatisticsReporter.onEvent(CATEGORY, EVENT_DELAY_VERIFY_TIME, mapOf("delay_option" to option.toString()))
    }

    /** An unlock asked for before an ad download: unlock type, whether a dialog asked, stat extra, picture, source, ad and app. */
    @JvmStatic
    fun reportUnlockRequest(unlockType: Int, fromDialog: Boolean, statExtra: String?, imageId: String?,
                            source: String?, adId: String?, adType: Int, appName: String?) {
        StatisticsReporter.onEvent("10001", "ad_unlock_request", mapOf(
            "unlock_type" to unlockType.toString(), "from_dialog" to fromDialog.toString(),
            "stat_extra" to statExtra, "pic_id" to imageId, "source" to source, "ad_id" to adId,
            "ad_type" to adType.toString(), "app_name" to appName))
    }

    /** How that unlock ended (success or not), with the same details. */
    @JvmStatic
    fun reportUnlockResult(unlockType: Int, fromDialog: Boolean, statExtra: String?, success: Boolean,
                           imageId: String?, source: String?, adId: String?, adType: Int, appName: String?) {
        StatisticsReporter.onEvent("10001", "ad_unlock_result", mapOf(
            "unlock_type" to unlockType.toString(), "from_dialog" to fromDialog.toString(),
            "stat_extra" to statExtra, "success" to success.toString(), "pic_id" to imageId,
            "source" to source, "ad_id" to adId, "ad_type" to adType.toString(), "app_name" to appName))
    }
}
