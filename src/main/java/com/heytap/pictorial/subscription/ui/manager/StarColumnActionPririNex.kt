/*
 * Builds a SubscribePageClickUnit by reflection and calls fire() with the same values that
 * NormalActionPririNex sends: click_area 4, click_type 2, click_way 2, the info's id and name, a
 * one-based position and a refer derived from the source. A thrown exception is caught into the
 * returned failed Result and logged, never rethrown.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.stats.units.category10001.SubscribePageClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StarColumnActionPririNex(private val info: SubscribeInfo, private val position: Int, private val source: String) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return Result.runCatching {
            val modelStat = SubscribePageClickUnit::class.primaryConstructor?.call()
            modelStat?.initStatIdAndCategory()
            // Matches whenever the instance is non-null; a null result skips both the field setup
            // and fire().
            when (modelStat) {
                is SubscribePageClickUnit -> {
                    modelStat.click_area = 4
                    modelStat.subscription_id = info.id
                    modelStat.name = info.name
                    modelStat.position = position + 1
                    modelStat.refer = if (source == "cyvirix") 0
                    else if (source == "from_back") 2
                    else 5
                    modelStat.click_type = 2
                    modelStat.click_way = 2
                }
            }
            modelStat?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }
}
