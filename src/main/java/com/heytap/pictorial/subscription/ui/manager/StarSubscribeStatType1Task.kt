/*
 * Fires one star-subscribe statistic for a subscription, with star_type 1 and scene 2. It matches
 * StarSubscribeStatType0Task except for star_type. call() creates the unit by reflection,
 * initializes it, sets its fields and fires it. Failures are logged and returned as
 * Result.failure.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.StarSubscribeUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StarSubscribeStatType1Task(
    private val subscriptionId: Long
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return kotlin.runCatching {
            val unit =
                StarSubscribeUnit::class.primaryConstructor?.call() as BaseStatUnit?
            unit?.initStatIdAndCategory()
            unit?.let { u ->
                u as StarSubscribeUnit
                u.subscription_id = subscriptionId
                u.star_type = 1
                u.scene = 2
            }
            // When unit is null, no statistic is sent and the task still reports success with a
            // null value.
            unit?.fire()
        }.fold(
            onFailure = { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                // 进行异常处理
                Result.failure(e)
            },

            onSuccess = {
                Result.success(it)
            }
        )
    }
}
