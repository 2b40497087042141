/*
 * Reports an exposure event for an activity reservation download button. The package name and
 * operation id come from the ActivityOperationBean. The image ids come from an optional picture
 * item. The button state is mapped to a condition code, and any state without a mapping leaves
 * condition unset and only logs at debug level. Failures are caught and logged.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.ActivityOperationBean
import com.heytap.pictorial.stats.units.category10003.EventReservationDownloadShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/** 上报活动预约下载曝光埋点 */
internal class ReservationDownloadShowStatTask(
    private val data: BasePictorialData?,
    private val bean: ActivityOperationBean,
    private val state: SelraTorButtonState,
    private val jumpUrl: String,
    private val caseType: Int,
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = runCatching {
        val unit = EventReservationDownloadShowUnit::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.apply {
            // data may be null. The ids are then reported as null, while the bean fields are still
            // filled.
            this.id = data?.imageId
            this.groupid = data?.groupId
            this.apk_name = bean.getAppPkg()
            this.operationid = bean.getOperationId()
            this.sceneid = StatKeyConstants.getSceneId()
            this.ad_interact_type = 3
            // The mapping is unreserved → 4, reserved → 5, jump → 6. Any other state gives 0,
            // which only marks "no mapping" and is never written to the unit.
            val condition = when (state) {
                SelraTorButtonState.RESERVE_UNRESERVED -> 4
                SelraTorButtonState.RESERVE_RESERVED -> 5
                SelraTorButtonState.RESERVE_JUMP -> 6
                else -> 0
            }
            if (condition != 0) {
                this.condition = condition
            } else {
                PictorialLog.logDebug("ReservationEntryStat", "[statActivityReservationShow] stat reserve status invalid")
            }
            // The jump URL is written for every state, not only for the jump state.
            this.jump_url = jumpUrl
            this.case = caseType
            this.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
            // The == true check covers a null data, and it lets data be used below without a null
            // check.
            if (data?.isNewAd() == true) {
                this.effective = if (data.isEffectivePeriod) 1 else 0
            }
        }
        unit?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
