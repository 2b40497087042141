/*
 * Fires one SwitchRalraRenUnit stat event for a disagree, with scene SCENE_MORE, status CLOSE and
 * case CASE_DISAGREE. Any exception is logged under the ModelStat tag and returned as a failed
 * Result rather than thrown.
 */
package com.heytap.pictorial.share.ui.widget

import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.dalreren.perftest.trace.TraceWeaver
import java.util.concurrent.Callable
import kotlin.Result
import kotlin.reflect.full.primaryConstructor

class DisagreeStatCallable : Callable<Result<Unit?>> {

    init {
        TraceWeaver.i(158606)
        TraceWeaver.o(158606)
    }

    override fun call(): Result<Unit?> {
        TraceWeaver.i(158608)
        return runCatching {
            // If the class has no primary constructor, unit is null and every null-safe step
            // below, fire included, is skipped without error.
            val unit = SwitchRalraRenUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                scene = SwitchRalraRenUnit.SCENE_MORE
                status = SwitchRalraRenUnit.CLOSE
                case = SwitchRalraRenUnit.CASE_DISAGREE
            }
            unit?.fire()
        }.onFailure {
            AdLogger.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }.also {
            TraceWeaver.o(158608)
        }
    }
}
