package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10012.VisionAppFunctionClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Builds and fires one function-click event. Every failure is caught and logged, and it is
 * returned as a failed Result rather than thrown.
 */
class FunctionPririNexTask(private val functionType: Int) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        val result = runCatching {
            // If the class has no primary constructor, unit is null and no event fires. The Result
            // is still a success holding null.
            val unit = VisionAppFunctionClickUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.let {
                it.page_name = ShortcutConfig.getInstance().tabName
                it.function_type = functionType
            }
            unit?.fire()
        }
        result.exceptionOrNull()?.let {
            PictorialLog.error("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
        }
        return result
    }
}
