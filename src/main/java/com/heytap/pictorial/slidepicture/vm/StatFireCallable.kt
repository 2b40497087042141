/*
 * Fills and fires a MagPicClickUnit click statistic as a Callable, so an Rx Single can run it on a
 * background scheduler. The picture, click type and sequence are fixed when it is built.
 * referSource is read from the view model only when call runs.
 */
package com.heytap.pictorial.slidepicture.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.ContentTypeUtils
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StatFireCallable(
    private val data: BasePictorialData?,
    private val clickType: String,
    private val viewModel: SlidePictureViewModel,
    private val seq: ClickSceneSeq,
) : Callable<Result<Unit?>> {
    /**
     * Wraps all work in runCatching, so failures are logged and returned as a failed Result
     * instead of thrown, and a Single built from it still succeeds.
     */
    override fun call(): Result<Unit?> {
        return kotlin
            .runCatching {
                // If the class has no primary constructor, nothing fires and the Result is a
                // success holding null.
                MagPicClickUnit::class.primaryConstructor?.call()?.also { clickUnit ->
                    clickUnit.initStatIdAndCategory()
                    StatUtil.fillMagPicClickUnit(clickUnit, data)
                    clickUnit.type = clickType
                    clickUnit.case = viewModel.referSource.case
                    clickUnit.pictype = ContentTypeUtils.getCardType(data)
                    clickUnit.stay_duration = 0
                    clickUnit.transparent = data?.transparent ?: ""
                    clickUnit.clickScene = seq
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
    }
}
