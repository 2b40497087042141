/*
 * Fires one SwitchRalraRenUnit stat event for a touch outside the panel, with scene SCENE_MORE,
 * status CLOSE and case CASE_OUTSIDE. Any exception is logged under the ModelStat tag and returned
 * as a failed Result instead of propagating.
 */
package com.heytap.pictorial.share.ui.widget

import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.dalreren.perftest.trace.TraceWeaver
import java.util.concurrent.Callable
import kotlin.Result
import kotlin.reflect.full.primaryConstructor

class OutsideTouchStatCallable : Callable<Result<Unit?>> {

    init {
        TraceWeaver.i(158475)
        TraceWeaver.o(158475)
    }

    override fun call(): Result<Unit?> {
        TraceWeaver.i(158478)
        return runCatching {
            // Same steps as the disagree stat except for the case. initStatIdAndCategory runs
            // before scene, status and case are set, and fire comes last.
            val unit = SwitchRalraRenUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                scene = SwitchRalraRenUnit.SCENE_MORE
                status = SwitchRalraRenUnit.CLOSE
                case = SwitchRalraRenUnit.CASE_OUTSIDE
            }
            unit?.fire()
        }.onFailure {
            AdLogger.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }.also {
            TraceWeaver.o(158478)
        }
    }
}
