/*
 * Sends the same reflective SubscribePageClickUnit event as NormalActionPririNex, but with
 * click_way 1 and no click_type, and it accepts a null SubscribeInfo. The whole build-and-fire
 * chain runs inside runCatching, and any failure is logged and returned as the Result.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.stats.units.category10001.SubscribePageClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class NormalPagePririNex(private val info: SubscribeInfo?, private val position: Int, private val source: String) : Callable<Result<Unit?>> {
    override fun call() = Result.runCatching {
        // Construction, field setup and fire() are chained with ?., so nothing fires if the
        // constructor lookup yields null.
        SubscribePageClickUnit::class.primaryConstructor?.call()?.also { modelStat ->
            modelStat.initStatIdAndCategory()
            when (modelStat) {
                is SubscribePageClickUnit -> {
                    modelStat.click_area = 4
                    // A null info is reported with id -1 and a null name.
                    modelStat.subscription_id = info?.id ?: -1L
                    modelStat.name = info?.name
                    modelStat.position = position + 1
                    // Refer code depends on where the page was opened from
                    modelStat.refer = when (source) {
                        "cyvirix" -> 0
                        "from_back" -> 2
                        else -> 5
                    }
                    modelStat.click_way = 1
                }
            }
        }?.fire()
    }.onFailure { e ->
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
    }
}
