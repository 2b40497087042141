/*
 * Fires one star-subscribe statistic for a subscription, with star_type 0 and scene 2. call()
 * builds the unit by reflection, initializes it before setting fields and then fires it.
 * runCatching turns any exception into a logged, failed Result.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.StarSubscribeUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StarSubscribeStatType0Task(
    private val subscriptionId: Long
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return kotlin.runCatching {
            // KFunction.call with no arguments throws if the constructor needs parameters, and the
            // failure branch below catches that.
            val unit =
                StarSubscribeUnit::class.primaryConstructor?.call() as BaseStatUnit?
            unit?.initStatIdAndCategory()
            unit?.let { u ->
                u as StarSubscribeUnit
                u.subscription_id = subscriptionId
                u.star_type = 0
                u.scene = 2
            }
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
