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
    /**
     * runCatching keeps any error in building or firing the stat from reaching the reporter; it is
     * only logged.
     */
    override fun call() = runCatching {
        val type: BaseStatUnit? = AdTraceEventUnit::class.primaryConstructor?.call()
        type?.initStatIdAndCategory()

        val statUnit = type as AdTraceEventUnit?

        statUnit?.also {
            it.setFrom("MGZ_CLIENT")
            it.setTraceId(event.obTraceId)
            it.setReqId(event.reqId)
            it.setStartTime(event.startTime)
            it.setEndTime(event.endTime)
            event.extras().run {
                it.setAdTraceId(get("adTraceId"))
                it.setAdId(get("adId"))
                it.setContentId(get("contentId"))
            }
            // The span list is only set when the event has spans.
            if (!event.isEmpty()) {
                it.setSpanList(event.createSpanListJson(event.traceSpanList).toString())
            }
            // The callback runs before fire, and only when the stat unit was created.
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
