/*
 * Reflectively creates a VisionAppLaunchUnit, tags it with launchRefer and fires it, logging any
 * exception and returning it in the Result instead of throwing.
 */
package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10007.VisionAppLaunchUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class LaunchStatCallable(private val launchRefer: Int) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        val result = runCatching {
            // With no primary constructor, unit is null and each later safe call is skipped,
            // giving a successful Result of null.
            val unit = VisionAppLaunchUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.let {
                it.refer = launchRefer
            }
            unit?.fire()
        }
        result.exceptionOrNull()?.let {
            PictorialLog.error("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
        }
        return result
    }
}
