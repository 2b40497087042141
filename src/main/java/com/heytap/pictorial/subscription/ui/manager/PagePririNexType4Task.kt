/*
 * Sends a subscribe-page click statistic with click_type 4. call() builds the unit by reflection
 * and initializes it. It then sets the area, subscription, name, position, refer and click codes
 * and fires the unit. runCatching catches any exception along the way, logs it under the ModelStat
 * tag and returns it as a failed Result.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.SubscribePageClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class PagePririNexType4Task(
    private val subscriptionId: Long,
    private val name: String,
    private val adapter: SubscriptionMyAdapter
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return kotlin.runCatching {
            val unit =
                SubscribePageClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
            unit?.initStatIdAndCategory()
            unit?.let { u ->
                u as SubscribePageClickUnit
                u.click_area = 4
                u.subscription_id = subscriptionId
                u.name = name
                u.position = u.position + 1
                // "cyvirix" gives refer 0, "from_back" gives 2, any other source, null included,
                // gives 5.
                u.refer = if (adapter.source == "cyvirix") 0 else if (adapter.source == "from_back") 2 else 5
                // This is the only field that differs from PagePririNexType3Task, which sends 3.
                u.click_type = 4
                u.click_way = 2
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
