/*
 * Fires a delete stat when call() runs, using fixed values and no inputs, so every event carries
 * the same result and delete_type; a missing primary constructor means nothing fires, and failures
 * are logged and returned as a failed Result.
 */
package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10012.VisionAppChangeUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class DeleteStatTask : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            val unit =
                VisionAppChangeUnit::class.primaryConstructor?.call()?.also { unit ->
                    unit.initStatIdAndCategory()
                    unit.apply {
                        result = 1
                        delete_type = 0
                    }
                }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
