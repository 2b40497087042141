/*
 * Turns one TraceEvent into an AdTraceEventUnit stat, copying ids, times, three extras and the
 * span list, then fires it. Any exception is caught and logged, and call returns it as a failed
 * Result.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10003.AdTraceEventUnit
import com.heytap.pictorial.trace.TraceEvent
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class FireStatCallable(
    private val event: TraceEvent,
    private val callback: () -> Unit,
) : Callable<Result<Unit?>> {
    override fun call() = runCatching {
        // Built by reflection through the primary constructor, so the result is null if the class
        // has none.
        val type: BaseStatUnit? = AdTraceEventUnit::class.primaryConstructor?.call()
        type?.initStatIdAndCategory()

        val statUnit = type as AdTraceEventUnit?

        statUnit?.also {
            it.from = "MGZ_CLIENT"
            it.traceId = event.obTraceId
            it.reqId = event.reqId
            it.startTime = event.startTime
            it.endTime = event.endTime
            event.extras().run {
                it.adTraceId = get("adTraceId")
                it.adId = get("adId")
                it.contentId = get("contentId")
            }
            // spanList is left unset for an empty event.
            if (!event.isEmpty()) {
                it.spanList = event.createSpanListJson(event.traceSpanList).toString()
            }
            // The callback runs before fire and only when the unit was created.
            callback()
        }
        type?.fire()
    }.onFailure {
        PictorialLog.logError(
            "ModelStat",
            "[ModelStat] fireStat throws exception due to ${it.message}"
        )
    }
}
