/*
 * Tracks the last retry and last auto-slide times on the elapsed-realtime clock and says when
 * either is older than one configured interval.
 */
package com.heytap.pictorial.core

import android.os.SystemClock

internal class SlideTimer() {

    //接口重试逻辑
    private val retryInterval: Int
        get() = CoreHolder.instance.config.getInt(
            "slideAutoRetryInterval",
            5
        ) * 1000
    private var lastRetryTime = 0L
    private var lastAutoSlideTime = 0L // 上次自动滑动的时间

    fun setLastRetryTime(time: Long) {
        lastRetryTime = time
    }

    fun setLastAutoSlideTime(time: Long) {
        lastAutoSlideTime = time
    }

    /**
     * The config default of 5 gives 5000 ms, read again on each call; both checks use this same
     * interval.
     */
    fun isRetryDue() = SystemClock.elapsedRealtime() - lastRetryTime > retryInterval

    fun isAutoSlideDue() = SystemClock.elapsedRealtime() - lastAutoSlideTime > retryInterval


    /** Same as setLastRetryTime, under the name PullImageDispatcher calls. */
    fun setLastFailTime(time: Long) = setLastRetryTime(time)
}
