/*
 * When debug is on, records named timestamps after start() and renders them as lines giving time
 * since the previous event and since start, in milliseconds.
 */
package com.heytap.pictorial.utils

import android.os.SystemClock

class PerfTimer(private val debug: Boolean) {
    private val events: MutableList<Pair<String, Long>> = ArrayList()
    private var startTs: Long = 0

    fun start() {
        startTs = SystemClock.elapsedRealtime()
    }

    fun recordEvent(event: String) {
        // Events recorded before start() are dropped, because startTs is still 0.
        if (debug && startTs != 0L) {
            events.add(Pair(event, SystemClock.elapsedRealtime()))
        }
    }

    /**
     * With start at 1000 and events a at 1040 and b at 1100, the output is a:40:40 and b:60:100.
     * The list is then cleared, but startTs stays the same.
     */
    fun dumpTimings(): String {
        if (!debug) {
            return ""
        }
        val sb = StringBuilder()
        var lastTs: Long = startTs
        for ((left, right) in events) {
            sb.append(left)
                .append(':')
                .append(right - lastTs)
                .append(':')
                .append(right - startTs)
                .append('\n')
            lastTs = right
        }
        events.clear()
        return sb.toString()
    }
}
