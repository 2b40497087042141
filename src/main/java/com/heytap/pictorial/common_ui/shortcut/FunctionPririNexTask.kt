/*
 * Fires a function-click stat carrying the function type given at construction and the tab name
 * read when call() runs; failures are logged and returned as a failed Result rather than thrown.
 */
package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10012.VisionAppFunctionClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class FunctionPririNexTask(private val functionType: Int) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            val functionClick =
                VisionAppFunctionClickUnit::class.primaryConstructor?.call()?.also { unit ->
                    unit.initStatIdAndCategory()
                    unit.page_name = ShortcutConfig.instance.getTabName()
                    // Passed through unchecked, so any Int is reported as given.
                    unit.function_type = functionType
                }
            functionClick?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
