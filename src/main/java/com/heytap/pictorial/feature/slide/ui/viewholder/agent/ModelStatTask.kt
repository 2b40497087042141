/*
 * Builds the stat unit by reflection, fills it from the picture data with a fixed reason and click
 * type, and fires it when call runs. Any exception is logged and returned as a failed Result
 * instead of being thrown.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10001.MagPicClickNotReportUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 大图点击不上报的统计 task
 */
class ModelStatTask(private val data: BasePictorialData) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            // If the class has no primary constructor, the chain yields null, fire is skipped and
            // the result is a success holding null.
            MagPicClickNotReportUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                (this as MagPicClickNotReportUnit).let {
                    it.reason = "url_not_available"
                    it.image_id = data.imageId
                    it.image_group_id = data.groupId
                    it.click_type = "pic"
                    val pictorialJsonBean = data.jsonData
                    // Falls back to 0 when jsonData is null.
                    it.support_whole_clicked = pictorialJsonBean?.supportWholeClicked ?: 0
                }
            }?.fire()
        }
            .onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
    }
}
