/*
 * Builds and fires a "download_duplicate_click" ClickUnit stat for one item inside a Callable, and
 * returns the outcome as a Result.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import java.util.concurrent.Callable
import kotlin.Result
import kotlin.reflect.full.primaryConstructor

class DuplicatePririNexTask(
    private val info: BasePictorialData,
    private val sceneSeq: ClickSceneSeq
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // The unit is built by reflection through its primary constructor with no arguments.
            // If primaryConstructor is null, nothing is fired and the call still returns a
            // success.
            ClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                (this as ClickUnit).apply {
                    type = "download_duplicate_click"
                    StatUtil.fillClickUnit(this, info)
                    clickScene = sceneSeq
                }
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
