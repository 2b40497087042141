/*
 * Builds a frame-later show stat unit by reflection, fills it from the page data, link item, jump
 * intent, draneMex bean and position through ModelStatReporter.fillFrameLaterBase, then fires it.
 * When the fill leaves both operationid and sceneid unset, the unit is reported with fixed
 * fallback values instead. Any exception thrown along the way is caught by runCatching and logged,
 * so call() returns a failed Result rather than throwing.
 */
package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.stats.units.category10000.FrameLaterShowStatUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class FrameLaterShowDefaultsStatTask(
    private val data: BasePictorialData?,
    private val item: LinkItem?,
    private val intent: JumpIntent?,
    private val draneMex: DraneMexBean?,
    private val position: Int?
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = kotlin.runCatching {
        // If the class had no primary constructor, entity would be null and every later step would
        // be skipped, giving a successful Result holding null.
        val entity = FrameLaterShowStatUnit::class.primaryConstructor?.call()
        entity?.initStatIdAndCategory()
        entity?.apply {
            ModelStatReporter.fillFrameLaterBase(
                unit = this,
                data = data,
                item = item,
                intent = intent,
                draneMex = draneMex,
                position = position
            )

            // neither operation nor scene id known: report the default case
            if (operationid.isNullOrEmpty() && sceneid.isNullOrEmpty()) {
                case = -99
                sceneid = "-1"
            }
        }
        entity?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
