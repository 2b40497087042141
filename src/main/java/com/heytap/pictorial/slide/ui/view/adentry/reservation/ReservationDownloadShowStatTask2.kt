/*
 * Records one reservation-ad show event. call builds an AdReservationDownloadShowUnit by
 * reflection, fills it from the pictorial data, its promote info, the reservation status and the
 * case, and fires it. Request ids, parent event ids and scores come from the group's jsonData,
 * with mixSortInfo values taking precedence over the plain ones. Any failure while building or
 * firing is caught, logged and returned as a failed Result.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.stats.units.category10003.AdReservationDownloadShowUnit
import com.heytap.pictorial.utils.InheritStateUtils

import java.util.concurrent.Callable

import kotlin.reflect.full.primaryConstructor

import app.poll.ServerConfigManager

@Suppress("unused")
class ReservationDownloadShowStatTask2(
    private val data: BasePictorialData,
    private val info: ImagePromoteInfo?,
    private val status: ReserveStatus,
    private val case: Int
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            val statUnit = AdReservationDownloadShowUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.let {
                it.id = data.imageId
                it.groupid = data.groupId
                it.apk_name = info?.downloadInfo?.appPackage
                it.ad_interact_type = 3

                // Maps the status to a condition code: UNRESERVED gives 4, RESERVED 5 and
                // LEARN_MORE 6. Any other status gives 0, which leaves condition unset and only
                // logs.
                val adReservationStatusCode = when (status) {
                    ReserveStatus.UNRESERVED -> 4 // 未预约
                    ReserveStatus.RESERVED -> 5 // 已预约
                    ReserveStatus.LEARN_MORE -> 6 // 了解更多
                    else -> 0
                }
                if (adReservationStatusCode != 0) {
                    it.condition = adReservationStatusCode
                } else {
                    PictorialLog.logDebug(
                        "ReservationEntryStat",
                        "[statEventADReservationShow] stat reserve status invalid"
                    )
                }

                val scene =
                    ScenesUtil.getSceneIdByCase(case, data)
                it.sceneid = scene
                it.adid = data.group?.originGroupId
                it.case = case
                if (data.isNewAd()) {
                    it.effective = if (data.isEffectivePeriod) {
                        1
                    } else {
                        0
                    }
                }
                // Case 0 forces queue "2", and other cases take the inherited state. Only a queue
                // of "2" gets the mix-sort request scene and flag below, each defaulting to 0.
                it.queue = if (case == 0) {
                    "2"
                } else {
                    InheritStateUtils.getInheritState(case, data)
                }
                // Each id falls back from mixSortInfo to the plain jsonData field. It is null when
                // the group or its jsonData is missing.
                it.requestid = data.group?.jsonData?.let { sdkData ->
                    sdkData.mixSortInfo?.requestId ?: sdkData.adExtraInfo?.reqId
                }
                it.parevtid = data.group?.jsonData?.let { sdkData ->
                    sdkData.mixSortInfo?.adRequestId ?: sdkData.adRequestId
                }
                // Score becomes 0.0 when the group or its jsonData is missing, or when neither
                // place holds a score.
                it.score = data.group?.jsonData?.let { sdkData ->
                    sdkData.mixSortInfo?.recallScore ?: sdkData.recallScore
                } ?: 0.0
                // 混排
                if (it.queue == "2") {
                    it.request_scene =
                        data.group?.jsonData?.mixSortInfo?.requestScene ?: 0
                    it.is_recommend_ad_mix = data.group?.jsonData?.mixSortInfo?.isMixSort ?: 0
                }
                // This switch is read from server config on every call, with 0 passed as the
                // default.
                it.firstad_is_recommend_ad_mix =
                    ServerConfigManager.instance.getIntConfig(
                        "slide_one_ad_mix_sort_switch",
                        0
                    )
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
