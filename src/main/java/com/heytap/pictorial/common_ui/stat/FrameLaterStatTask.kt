/*
 * Fires one FrameLaterPririNexUnit record for the later dialog, carrying title, subtitle, button
 * and detail fields plus optional status values. call() builds the unit by reflection and hands
 * most arguments to fillFrameLaterDialogBase. It then applies the status, the click task id and
 * the optional from and float-source values before firing. Any throwable is caught by runCatching
 * and logged.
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

internal class FrameLaterStatTask(
    private val pictorialData: BasePictorialData?,
    private val item: LinkItem?,
    private val sourceFrom: Int?,
    private val title: String?,
    private val subTitle: String?,
    private val button: Int?,
    private val buttonType: Int?,
    private val detailType: Int?,
    private val bean: DraneMexBean,
    private val caseValue: Int?,
    private val intent: JumpIntent?,
    private val status: String?,
    private val statusNextFrom: Int?,
    private val statusLaterFrom: Int?,
    private val clickTaskId: String?,
    private val laterFloatSource: Int?
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        FrameLaterPririNexUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
        }?.apply {
            ModelStatReporter.fillFrameLaterDialogBase(
                statUnit = this,
                pictorialData = pictorialData,
                item = item,
                sourceFrom = sourceFrom,
                title = title,
                subTitle = subTitle,
                button = button,
                buttonType = buttonType,
                detailType = detailType,
                bean = bean,
                caseValue = caseValue,
                intent = intent
            )
            // status is assigned even when it is null, replacing any value already on the unit.
            status = this@FrameLaterStatTask.status
            // A null statusNextFrom, statusLaterFrom or laterFloatSource leaves that field as the
            // fill call or the unit's default left it. For example, statusNextFrom 2 with
            // statusLaterFrom null writes only status_next_from.
            statusNextFrom?.let { status_next_from = statusNextFrom }
            statusLaterFrom?.let { status_later_from = statusLaterFrom }
            // Always assigned, so a null clickTaskId replaces whatever click_task_id held before.
            this.click_task_id = clickTaskId
            // No operationid or sceneid check follows, so case and sceneid stay as the fill call
            // left them.
            laterFloatSource?.let { later_float_source = laterFloatSource }
        }?.fire()
    }.onFailure {
        PictorialLog.logError(
            "ModelStat",
            "[ModelStat] fireStat throws exception due to ${it.message}"
        )
    }
}
