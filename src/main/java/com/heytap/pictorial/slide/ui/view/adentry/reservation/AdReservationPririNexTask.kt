/*
 * Builds a click statistics record for an ad reservation download entry from the pictorial data,
 * its promote info, a status string and a case number, then fires it. The unit is created by
 * reflection, its id and category are initialised, and then its fields are filled. call wraps
 * everything in runCatching, so an exception is logged and returned as a failed Result rather than
 * thrown. If the constructor lookup yields null, nothing is set and the Result holds null.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.stats.units.category10003.AdReservationDownloadClickUnit
import com.heytap.pictorial.utils.InheritStateUtils
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class AdReservationPririNexTask(
    val data: BasePictorialData,
    val info: ImagePromoteInfo?,
    val status: String,
    val case: Int
) : Callable<Result<Unit?>> {

    /**
     * onFailure only logs; the failure stays inside the returned Result for the caller to inspect.
     */
    override fun call(): Result<Unit?> = runCatching {
        fireStat()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }

    private fun fireStat(): Unit? {
        // KFunction.call with no arguments works only for a parameterless primary constructor;
        // otherwise it throws, and runCatching catches that.
        val adReservationDownloadUnit = AdReservationDownloadClickUnit::class.primaryConstructor?.call()
        adReservationDownloadUnit?.let {
            it.initStatIdAndCategory()
            it.id = data.imageId
            it.groupid = data.groupId
            it.apk_name = info?.downloadInfo?.appPackage
            it.ad_interact_type = 3
            it.click_area = 1
            it.status = status
            it.sceneid = ScenesUtil.getSceneIdByCase(case, data)
            it.adid = data.group?.originGroupId
            it.case = case
            if (data.isNewAd()) {
                it.effective = if (data.isEffectivePeriod) 1 else 0
            }
            // Case 0 always gives queue "2", which also enables the mix-sort fields below.
            it.queue = if (case == 0) "2" else InheritStateUtils.getInheritState(case, data)
            val adGroupInfo = data.group?.jsonData
            // Prefers the mix-sort request id and falls back to adExtraInfo.reqId; the value is
            // null when both are missing.
            it.requestid = adGroupInfo?.mixSortInfo?.requestId ?: adGroupInfo?.adExtraInfo?.reqId
            it.parevtid = adGroupInfo?.mixSortInfo?.adRequestId ?: adGroupInfo?.adRequestId
            // Score is 0.0 when neither recall score is present.
            it.score = adGroupInfo?.mixSortInfo?.recallScore ?: adGroupInfo?.recallScore ?: 0.0
            if (it.queue == "2") {
                it.request_scene = adGroupInfo?.mixSortInfo?.requestScene ?: 0
                it.is_recommend_ad_mix = adGroupInfo?.mixSortInfo?.isMixSort ?: 0
            }
            it.firstad_is_recommend_ad_mix = ServerConfigManager.instance.getIntConfig(
                "slide_one_ad_mix_sort_switch", 0)

            // The three fields after this call are assigned after it, so their values are what
            // fire sends even if downloadClickCommon writes the same fields.
            it.downloadClickCommon(data)
            it.request_id = adGroupInfo?.mixSortInfo?.requestId ?: adGroupInfo?.adExtraInfo?.reqId
            // Unlike request_id, this has no adExtraInfo fallback and becomes an empty string
            // instead of null.
            it.ad_request_id = adGroupInfo?.mixSortInfo?.requestId ?: ""
            it.traceid= adGroupInfo?.mixSortInfo?.traceid ?: adGroupInfo?.adExtraInfo?.traceId
        }

        return adReservationDownloadUnit?.fire()
    }

}
