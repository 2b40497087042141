/*
 * Builds a SubscribePageClickUnit by reflection, fills it from a non-null SubscribeInfo, the
 * position and the source, sets click_area 4, click_type 2 and click_way 2, and then calls fire().
 * Any throwable is caught into the returned Result and logged, so call() reports a failure instead
 * of throwing it.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.stats.units.category10001.SubscribePageClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class NormalActionPririNex(private val info: SubscribeInfo, private val position: Int, private val source: String) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return Result.runCatching {
            val modelStat = SubscribePageClickUnit::class.primaryConstructor?.call()
            modelStat?.initStatIdAndCategory()
            when (modelStat) {
                is SubscribePageClickUnit -> {
                    modelStat.click_area = 4
                    modelStat.subscription_id = info.id
                    modelStat.name = info.name
                    // Stored one-based: adapter index 0 is sent as 1.
                    modelStat.position = position + 1
                    // Only these two exact strings give 0 and 2, so "from_back" gives 2 and any
                    // other source gives 5.
                    modelStat.refer = if (source == "cyvirix") 0
                    else if (source == "from_back") 2
                    else 5
                    modelStat.click_type = 2
                    modelStat.click_way = 2
                }
            }
            modelStat?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
