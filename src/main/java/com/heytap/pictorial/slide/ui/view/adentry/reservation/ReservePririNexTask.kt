/*
 * Fires a ClickUnit click event with type "reserve" for a picture item, using the given case type
 * and click scene sequence. Failures are logged and returned as a failed Result.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/** 上报预约点击埋点（type 为 reserve） */
internal class ReservePririNexTask(
    private val caseType: Int,
    private val data: BasePictorialData,
    private val seq: ClickSceneSeq,
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = runCatching {
        val unit = ClickUnit::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.apply {
            this.case = caseType
            this.type = "reserve"
            // fillClickUnit runs after case and type are set, and clickScene is assigned after it,
            // so seq is always the final click scene.
            StatUtil.fillClickUnit(this, data)
            this.clickScene = seq
        }
        unit?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
