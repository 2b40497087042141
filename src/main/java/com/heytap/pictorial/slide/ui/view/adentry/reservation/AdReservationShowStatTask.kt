/*
 * Builds and fires an exposure statistics record for the ad reservation download entry. The
 * ReserveStatus is turned into a numeric condition code. The remaining fields are filled much as
 * in the click task, from the pictorial data, the promote info and the case number. call runs this
 * inside runCatching and logs any exception, returning it in the Result. When reflection yields no
 * unit, nothing is fired and the Result holds null.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.stat.CouponFlagMapper
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.stats.units.category10003.AdReservationDownloadShowUnit
import com.heytap.pictorial.utils.InheritStateUtils
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class AdReservationShowStatTask(
    val data: BasePictorialData,
    val info: ImagePromoteInfo?,
    val status: ReserveStatus,
    val case: Int
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        fireStat()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }

    private fun fireStat() : Unit? {
        val adReservationDownloadShowUnit = AdReservationDownloadShowUnit::class.primaryConstructor?.call()
        // Initialisation runs before apply, so the assignments below are not overwritten by it.
        adReservationDownloadShowUnit?.initStatIdAndCategory()
        adReservationDownloadShowUnit?.apply {
            id = data.imageId
            groupid = data.groupId
            apk_name = info?.downloadInfo?.appPackage
            ad_interact_type = 3 //预约下载
            // Any other status maps to 0, which is never written, so condition keeps the unit's
            // existing value and only a debug line is logged.
            val statusCondition = when(status) {
                ReserveStatus.UNRESERVED -> 4    //去预约
                ReserveStatus.RESERVED -> 5   //等待开启
                ReserveStatus.LEARN_MORE -> 6 //去开启
                else -> 0
            }
            if (statusCondition != 0) {
                condition = statusCondition
            } else {
                PictorialLog.logDebug(
                    "ReservationEntryStat",
                    "[statEventADReservationShow] stat reserve status invalid"
                )
            }

            // The label is required because inside apply a bare case resolves to the unit's own
            // case property, not to this task's constructor parameter.
            sceneid = ScenesUtil.getSceneIdByCase(this@AdReservationShowStatTask.case, data)
            adid = data.group?.originGroupId
            this.case = this@AdReservationShowStatTask.case
            // A null info or any other subtype leaves support_open and benefits_type unset;
            // support_open checks the apk_name assigned above.
            if (info?.reserveSubType == 0) {
                support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(data, apk_name)) 1 else 0
                benefits_type = CouponFlagMapper.mapCouponFlag(false)
            }
            if (data.isNewAd()) {
                effective = if (data.isEffectivePeriod) 1 else 0
            }
            // Case 0 forces queue "2"; any other case takes the inherited state for the data.
            queue = if (this@AdReservationShowStatTask.case == 0) "2" else InheritStateUtils.getInheritState(this@AdReservationShowStatTask.case, data)
            val adGroupInfo = data.group?.jsonData
            requestid = adGroupInfo?.mixSortInfo?.requestId ?: adGroupInfo?.adExtraInfo?.reqId
            parevtid = adGroupInfo?.mixSortInfo?.adRequestId ?: adGroupInfo?.adRequestId
            score = adGroupInfo?.mixSortInfo?.recallScore ?: adGroupInfo?.recallScore ?: 0.0
            // This reads the unit's queue field just assigned, so the mix-sort fields are written
            // only for queue "2".
            if (queue == "2") {
                request_scene = adGroupInfo?.mixSortInfo?.requestScene ?: 0
                is_recommend_ad_mix = adGroupInfo?.mixSortInfo?.isMixSort ?: 0
            }
            firstad_is_recommend_ad_mix =
                ServerConfigManager.instance.getIntConfig(
                    "slide_one_ad_mix_sort_switch", 0
                )
        }
        return adReservationDownloadShowUnit?.fire()
    }
}
