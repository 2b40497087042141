/*
 * Keeps trace events in a DiskCache, sends them through the EventReporter, and drops each cached
 * copy once the reporter calls back. On submit, unended events are cached and ended ones are
 * reported at once. A throttled pass may then run; when more than eight events are cached, it
 * force-ends the oldest and reports the cached events. flushAllEvents reports everything cached
 * regardless of timing.
 */
package com.heytap.pictorial.trace

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils

class TraceEventManager(
    private val eventReporter: EventReporter,
    private val interval: Long? = null,
    mmkvId: String,
    private val isScheduled: Boolean = true
) {

    /**
     * Backdating by half the interval makes the first pass due after half an interval; for
     * example, an interval of 60000 allows it 30000 ms after construction.
     */
    private var lastFlushTime: Long = System.currentTimeMillis() - (interval ?: 0L) / 2
    private val cache: DiskCache = DiskCache(mmkvId)

    init {
        PictorialLog.logInfo(TAG, "[init] isScheduled: $isScheduled interval: $interval")
        loadCachedEvents()
    }

    private fun loadCachedEvents() {
        try {
            // The sorted list is only logged, and any failure while reading wipes the whole cache.
            val initList = cache.listKeys().mapNotNull { cache.getEvent(it) }
                .sortedWith(compareBy { it.startTime }) //compareBy  it.startTime 越小越前
            CommonUtils.logCollection(TAG, "initList", initList, PictorialLog.logger())
        } catch (e: Throwable) {
            PictorialLog.logError(TAG, "[init] failed: ${e.message}")
            cache.clear()
        }
    }

    private fun processCachedEvents() {
        val cachedEvents = cache.listKeys().mapNotNull { cache.getEvent(it) }
        PictorialLog.logInfo(TAG, "[processCachedEvents] size: ${cachedEvents.size}")
        val sortedEvents = cachedEvents.sortedWith(compareBy { it.startTime }) //compareBy  it.startTime 越小越前

        // Example: with 10 cached events, the two oldest by startTime are marked ended and all 10
        // are passed to handleEvent.
        if (sortedEvents.size > MAX_CACHE_SIZE) {
            val eventsToSend = handleCacheOverflow(sortedEvents)
            eventsToSend.forEach { handleEvent(it) }
        }
    }

    private fun handleCacheOverflow(events: List<TraceEvent>): List<TraceEvent> {
        val overEvents = events.subList(0, events.size - MAX_CACHE_SIZE)
        overEvents.forEach { it.markEnd() } //强制标记结束
        val eventKeys = overEvents.map { it.obTraceId }
        PictorialLog.logInfo(TAG, "[handleCacheOverflow] overKeys: $eventKeys")
        return events
    }

    fun handleEvent(traceEvent: TraceEvent) {
        // Empty events and events already handed to the reporter are skipped. The flag is set
        // before reporting, so a repeat call during delivery does nothing.
        if (traceEvent.isEmpty() or traceEvent.commitFlag) {
            return
        }
        PictorialLog.logInfo(TAG, "[handleEvent] obTraceId: ${traceEvent.obTraceId} isEnded: ${traceEvent.isEnded()}")
        traceEvent.commitFlag = true
        eventReporter.report(traceEvent) {
            traceEvent.clearData()
            cache.removeEvent(traceEvent.obTraceId)
        }
    }

    fun submitEvent(traceEvent: TraceEvent) {
        PictorialLog.logInfo(TAG, "[submitEvent] obTraceId: ${traceEvent.obTraceId}")
        traceEvent.traceSpanList.forEach {
            PictorialLog.logInfo(TAG, "[commit] $it")
        }
        if (traceEvent.isEnded()) {
            handleEvent(traceEvent)
        } else {
            cache.putEvent(traceEvent.obTraceId,traceEvent)
        }
        flushIfDue()
    }

    private fun flushIfDue() {
        // With a null interval or with scheduling off, no automatic pass runs; an interval of zero
        // or less runs one on every submit.
        if(!isScheduled || interval == null){
            return
        }
        val now = System.currentTimeMillis()
        if (interval <= 0 || now - lastFlushTime > interval) {
            lastFlushTime = now
            processCachedEvents()
        }
    }

    /**
     * 强制flush
     */
    fun flushAllEvents() {
        val sections = mutableListOf<TraceEvent>()
        cache.listKeys().forEach {
            cache.getEvent(it)?.let { it1 -> sections.add(it1) }
        }
        PictorialLog.logInfo(TAG, "[flushAllEvents] size: ${sections.size}")
        sections.forEach {
            handleEvent(it)
        }
    }

    fun getOrCreateEvent(obTraceId: String): TraceEvent {
        // A cached event comes back as a newly parsed object, while a new event is stored at once;
        // either way, later changes reach storage only through submitEvent.
        return cache.getEvent(obTraceId) ?: let {
            TraceEvent(obTraceId).also { cache.putEvent(obTraceId,it) }
        }
    }

    fun findEvent(obTraceId: String): TraceEvent? {
        return cache.getEvent(obTraceId)
    }

    companion object {
        private const val TAG = "TraceEventManager"

        private const val MAX_CACHE_SIZE = 8
    }
}
