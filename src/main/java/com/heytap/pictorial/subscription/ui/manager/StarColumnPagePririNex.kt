/*
 * Fires one SubscribePageClickUnit with click_area 4 and click_way 1, leaving click_type unset,
 * for a SubscribeInfo that may be null. Reflection, field setup and fire() all run inside
 * runCatching, so any throwable becomes a logged, failed Result.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.stats.units.category10001.SubscribePageClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StarColumnPagePririNex(private val info: SubscribeInfo?, private val position: Int, private val source: String) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return Result.runCatching {
            val modelStat = SubscribePageClickUnit::class.primaryConstructor?.call()
            modelStat?.initStatIdAndCategory()
            when (modelStat) {
                is SubscribePageClickUnit -> {
                    modelStat.click_area = 4
                    // A null info falls back to id -1 and a null name.
                    modelStat.subscription_id = info?.id ?: -1L
                    modelStat.name = info?.name
                    modelStat.position = position + 1
                    // For example, source "cyvirix" gives 0, "from_back" gives 2, and anything
                    // else gives 5.
                    modelStat.refer = if (source == "cyvirix") 0
                    else if (source == "from_back") 2
                    else 5
                    modelStat.click_way = 1
                }
            }
            modelStat?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }
}
