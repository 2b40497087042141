/*
 * Fires one FrameLaterPririNexUnit record for a later or non-later status, with a caller-supplied
 * case, later source, float source and click task id. call() builds the unit by reflection and
 * passes caseValue, together with the picture data, item, intent and bean, to fillFrameLaterBase.
 * It then sets the status fields and fires the unit. Failures are caught by runCatching and
 * logged.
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

internal class FrameLaterPririNexTask(
    private val pictorialData: BasePictorialData?,
    private val item: LinkItem?,
    private val intent: JumpIntent?,
    private val bean: DraneMexBean,
    private val caseValue: Int?,
    private val status: String,
    private val statusLaterFrom: Int,
    private val laterFloatSource: Int,
    private val clickTaskId: String?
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
                bean = bean,
                caseValue = caseValue
            )
            status = this@FrameLaterPririNexTask.status
            // Only the exact string "later" fills status_later_from from statusLaterFrom. Any
            // other status, for example "next", sets status_next_from to 1 and ignores
            // statusLaterFrom.
            if (this@FrameLaterPririNexTask.status == "later"){
                status_later_from = statusLaterFrom
            } else {
                status_next_from = 1
            }
            // Checked after fillFrameLaterBase, so any case set by that call is replaced by -99
            // when operationid and sceneid are both null or empty.
            if (operationid.isNullOrEmpty() && sceneid.isNullOrEmpty()) {
                case = -99
                sceneid = "-1"
            }
            later_float_source = laterFloatSource
            // Written as given, even when null, with no fallback to a download task id.
            this.click_task_id = clickTaskId
        }?.fire()
    }.onFailure {
        PictorialLog.logError(
            "ModelStat",
            "[ModelStat] fireStat throws exception due to ${it.message}"
        )
    }
}
