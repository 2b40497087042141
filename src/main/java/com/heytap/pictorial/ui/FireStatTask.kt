/*
 * Fires a push-management statistic from a Callable, building the unit through reflection on its
 * primary constructor.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.PushManageUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class FireStatTask<V> : Callable<Result<Unit?>> {
    /**
     * A thrown exception is logged and returned as a failed Result, not rethrown. A missing
     * constructor gives success with null.
     */
    override fun call() = kotlin.runCatching {
        val clzz = PushManageUnit::class
        clzz.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
        }?.fire()
    }.onFailure {
        PictorialLog.logError(
            "ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}"
        )
    }
}
