package com.heytap.pictorial.stats

import com.heytap.pictorial.core.bean.BasePictorialData
import java.util.concurrent.ConcurrentHashMap

/**
 * Throttles ad tracking: an ad's click or exposure is tracked again only after its clickInterval /
 * exposeInterval (seconds) has passed. null answers mean no throttling decision.
 */
object AdStatHelper {

    enum class Span {
        CLICK, EXPOSE;

        internal val lastTimes = ConcurrentHashMap<String, Long>()

        internal fun intervalMillis(data: BasePictorialData): Long =
            (if (this == CLICK) data.clickInterval else data.exposeInterval) * 1000L
    }

    val clickSpan: Span
        @JvmName("clickSpanValue") get() = Span.CLICK

    val exposeSpan: Span
        @JvmName("exposeSpanValue") get() = Span.EXPOSE

    @JvmStatic
    fun getClickSpan(): Span = Span.CLICK

    @JvmStatic
    fun getExposeSpan(): Span = Span.EXPOSE

    @JvmStatic
    fun updateClickSpanIfSlide(): Span = Span.CLICK

    /** true when the interval has passed (the time is recorded), false inside it, null without an interval. */
    @JvmStatic
    fun updateTime(span: Span, data: BasePictorialData?): Boolean? {
        data ?: return null
        val interval = span.intervalMillis(data)
        if (interval <= 0) return null
        val key = "${data.groupId}_${data.imageId}"
        val now = System.currentTimeMillis()
        synchronized(span) {
            val last = span.lastTimes[key]
            if (last != null && now - last in 0 until interval) return false
            span.lastTimes[key] = now
        }
        return true
    }

    @JvmStatic
    fun isTimeUpdated(span: Span, data: BasePictorialData?): Boolean? = updateTime(span, data)

    @JvmStatic
    fun updateTimeIfSlide(span: Span, isSlide: Boolean, data: BasePictorialData?): Boolean? =
        if (isSlide) updateTime(span, data) else null

    @JvmStatic
    fun isTimeUpdatedIfSlide(span: Span, isSlide: Boolean, data: BasePictorialData?): Boolean? =
        updateTimeIfSlide(span, isSlide, data)

    @JvmStatic
    fun getTraceId(data: BasePictorialData?): String? = data?.group?.jsonData?.adExtraInfo?.traceId
}
