/*
 * Builds and fires a click statistics record for an event reservation. The image ids come from the
 * nullable data, while the app package, operation id and offline flag come from the operation
 * bean. Unlike the ad tasks, the scene id is a fixed constant and is not derived from the case.
 * call wraps the work in runCatching and logs any exception into the returned Result.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.ActivityOperationBean
import com.heytap.pictorial.stats.units.category10003.EventReservationDownloadClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class EventReservationPririNexTask(
    val data: BasePictorialData?,
    val bean: ActivityOperationBean,
    val status: String?,
    val jumpType: Int?,
    val jumpUrl: String?,
    val reserveTaskId: String?,
    val case: Int
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        fireStat()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }

    private fun fireStat(): Unit? {
        val eventReservationDownloadClickUnit =
            EventReservationDownloadClickUnit::class.primaryConstructor?.call()
        eventReservationDownloadClickUnit?.let {
            it.initStatIdAndCategory()
            it.id = data?.imageId
            it.groupid = data?.groupId
            it.apk_name = bean.getAppPkg()
            it.operationid = bean.getOperationId()
            it.sceneid = StatKeyConstants.reportCode226
            it.ad_interact_type = 3
            it.click_area = 1
            it.status = status
            // The jump fields are set only when status is exactly "jump" and the value is
            // non-null; otherwise the unit keeps its defaults.
            if (status == "jump") {
                jumpType?.let { type -> it.jump_type = type }
                jumpUrl?.let { url -> it.jump_url = url }
            }
            // reserve_task_id is left untouched when no id is supplied.
            reserveTaskId?.let { id -> it.reserve_task_id = id}
            it.case = case
            it.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
            // effective is written only when data exists and is a new ad; a null data skips it
            // entirely.
            data?.let { d -> if (d.isNewAd()) it.effective = if (d.isEffectivePeriod) 1 else 0 }
            // Here downloadClickCommon may receive null data, since data is nullable in this task.
            it.downloadClickCommon(data)
        }
        return eventReservationDownloadClickUnit?.fire()
    }

}
