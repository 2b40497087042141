/*
 * Measures focus time on the monotonic elapsedRealtime clock: focus gain starts timing, focus loss
 * freezes the span, and getDuration returns the live or frozen value.
 */
package com.heytap.unified_stat_impl

import android.os.SystemClock
import com.heytap.unified.comment.base.common.stat.IDurationRecord

class DurationRecord : IDurationRecord {
    var startTime: Long = 0
    var running: Boolean = false
    private var duration: Long = 0

    fun pause() {
        if (running) {
            running = false
            duration = SystemClock.elapsedRealtime() - startTime
        }
    }

    fun start() {
        if (running) return
        running = true
        startTime = SystemClock.elapsedRealtime()
        // Each start discards the earlier span, so pause then start measures only from the newest
        // start, not a running total.
        duration = 0
    }

    override fun getDuration(): Long {
        if (running) {
            duration = SystemClock.elapsedRealtime() - startTime
            if (duration < 0) {
                duration = 0
            }
        }
        return duration
    }

    override fun onFocus(isFocused: Boolean) {
        if (isFocused) {
            start()
        } else {
            pause()
        }
    }

}
