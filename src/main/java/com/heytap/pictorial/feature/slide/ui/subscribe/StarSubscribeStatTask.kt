/*
 * Builds a star subscribe statistics unit through reflection, fills it with this task's
 * identifiers and fires it, as a Callable that an executor can run; any exception is logged and
 * returned inside the Result.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.StarSubscribeUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StarSubscribeStatTask(
    private val subscriptionId: Long,
    private val scene: Int,
    private val groupId: String,
    private val id: String
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = runCatching {
        // call() passes no arguments, so it works only if every primary-constructor parameter has
        // a default; otherwise it throws and the failure branch logs it.
        StarSubscribeUnit::class.primaryConstructor?.call()?.apply {
            this.initStatIdAndCategory()
            subscription_id = subscriptionId
            star_type = 1
            // The qualifier is needed because the unit has its own scene, which would otherwise be
            // assigned to itself.
            scene = this@StarSubscribeStatTask.scene
            group_id = groupId
            id = this@StarSubscribeStatTask.id
        }?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
