/*
 * Fires one SwitchRalraRenUnit stat event for an agree, with scene SCENE_MORE, status OPEN and
 * case CASE_AGREE. Any exception is logged under the ModelStat tag and returned as a failed Result
 * rather than thrown.
 */
package com.heytap.pictorial.share.ui.widget

import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.dalreren.perftest.trace.TraceWeaver
import java.util.concurrent.Callable
import kotlin.Result
import kotlin.reflect.full.primaryConstructor

class AgreeStatCallable : Callable<Result<Unit?>> {

    init {
        TraceWeaver.i(158559)
        TraceWeaver.o(158559)
    }

    override fun call(): Result<Unit?> {
        TraceWeaver.i(158562)
        return runCatching {
            // The unit is built through its reflected primary constructor. If the class has none,
            // unit is null and every later step, fire included, is skipped.
            val unit = SwitchRalraRenUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                scene = SwitchRalraRenUnit.SCENE_MORE
                status = SwitchRalraRenUnit.OPEN
                case = SwitchRalraRenUnit.CASE_AGREE
            }
            unit?.fire()
        }.onFailure {
            AdLogger.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }.also {
            TraceWeaver.o(158562)
        }
    }
}
