/*
 * Fires one FrameLaterPririNexUnit record with status "next", with no case, status source or float
 * source chosen by the caller. call() builds the unit by reflection and passes the picture data,
 * link item, jump intent and bean to fillFrameLaterBase for the shared fields. It then sets the
 * status fields and fires the unit. Exceptions are logged through runCatching rather than thrown.
 */
package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.stats.units.category10001.FrameLaterPririNexUnit
import java.util.concurrent.Callable
import kotlin.Result
import kotlin.reflect.full.primaryConstructor

internal class FrameLaterNextStatTask(
    private val pictorialData: BasePictorialData?,
    private val item: LinkItem?,
    private val intent: JumpIntent?,
    private val bean: DraneMexBean
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        FrameLaterPririNexUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
        }?.apply {
            ModelStatReporter.fillFrameLaterBase(
                statUnit = this,
                pictorialData = pictorialData,
                item = item,
                jumpIntent = intent,
                bean = bean
            )
            status = "next"
            // status_next_from is fixed at 2 here, while FrameLaterPririNexTask writes 1 for its
            // non-later statuses.
            status_next_from = 2
            // Runs after fillFrameLaterBase, so it sees whatever that call left in operationid and
            // sceneid. When both are null or empty, case becomes -99 and sceneid becomes "-1".
            if (operationid.isNullOrEmpty() && sceneid.isNullOrEmpty()) {
                case = -99
                sceneid = "-1"
            }
            // The float source is always 1 for this record.
            later_float_source = 1
        }?.fire()
    }.onFailure {
        PictorialLog.logError(
            "ModelStat",
            "[ModelStat] fireStat throws exception due to ${it.message}"
        )
    }
}
