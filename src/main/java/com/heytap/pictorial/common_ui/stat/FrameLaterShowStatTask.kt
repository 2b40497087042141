/*
 * Creates a frame-later show stat unit by reflection and fires it once all fields are filled.
 * Unlike the defaults task, it passes the caller's own dialog type, operation and scene ids, case
 * code, banner type, show type and position to ModelStatReporter.fillFrameLaterDialogBase. It
 * applies no fallback afterwards, so whatever the fill leaves is what gets reported. Failures from
 * reflection, filling or firing end up in the returned Result and are logged under the "ModelStat"
 * tag.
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

class FrameLaterShowStatTask(
    private val data: BasePictorialData?,
    private val item: LinkItem?,
    private val dialogType: Int?,
    private val operationId: String?,
    private val sceneId: String?,
    private val caseCode: Int?,
    private val bannerType: Int?,
    private val position: Int?,
    private val draneMex: DraneMexBean?,
    private val showType: Int?,
    private val intent: JumpIntent?
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = kotlin.runCatching {
        val entity = FrameLaterShowStatUnit::class.primaryConstructor?.call()
        entity?.initStatIdAndCategory()
        entity?.apply {
            // Every constructor argument is passed through unchanged, so null inputs reach the
            // reporter as null.
            ModelStatReporter.fillFrameLaterDialogBase(
                unit = this,
                data = data,
                item = item,
                dialogType = dialogType,
                operationId = operationId,
                sceneId = sceneId,
                caseCode = caseCode,
                bannerType = bannerType,
                position = position,
                draneMex = draneMex,
                showType = showType,
                intent = intent
            )
        }
        entity?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
