/*
 * Measures one card-to-details load with timestamps and flags kept in process-wide state. start()
 * stamps the click and arms tracking, markDetailsEntered() stamps entry only while armed, and
 * reportLoadDuration() fires a stat event only once both have run. A second start() restarts the
 * clock and clears the entry flag. A successful report disarms the tracker, so calling it again
 * does nothing until the next start().
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.StatEventBuilder

/**
 * 图集详情加载耗时追踪器。
 *
 * 负责记录点击到进入详情的时间、进入到加载完成的时间，
 * 并在满足阈值后上报 "图集页加载耗时埋点" 事件。
 */
object DetailsLoadTracker {
    /** 点击卡片的时间戳。*/
    private var loadStartTime = 0L

    /** 详情容器加载完成的时间戳。*/
    private var enterTime = 0L

    /** 是否正在跟踪一次加载流程。*/
    private var tracking = false

    /** 是否已进入详情容器。*/
    private var entered = false

    private const val TAG = "DetailsLoadDuration"

    /**
     * 开始一次新的加载流程。
     */
    fun start() {
        loadStartTime = System.currentTimeMillis()
        tracking = true
        // Clearing the entry flag stops an enter time left over from an earlier flow from being
        // paired with this start.
        entered = false
    }

    /**
     * 上报整个加载耗时，需要在详情首屏展示后调用。
     *
     * 上报完成后会重置内部状态，等同于结束一次加载流程。
     */
    fun reportLoadDuration() {
        if (!tracking || !entered) return
        val now = System.currentTimeMillis()
        val loadDuration = now - loadStartTime
        // Example: start at 1000, entered at 1300 and reported at 1800 give 800 in total, 300 from
        // click to enter and 500 from enter to show.
        val loadDurationClick2Enter = enterTime - loadStartTime
        val loadDurationEnter2Show = now - enterTime

        // This returns before the flags are reset, so tracking stays armed and a later report
        // still measures from the same start time.
        if (loadDuration > 60000) {// 超过 60 秒的值视为异常
            return
        }

        StatEventBuilder.create().apply {
            eventCode = "10001"
            eventName = "details_load_duration"
            putLong("load_duration", loadDuration)
            putLong("load_duration_click2enter", loadDurationClick2Enter)
            putLong("load_duration_enter2show", loadDurationEnter2Show)
            fire()
        }
        tracking = false
        entered = false

        PictorialLog.logDebug(
            TAG, "Category = 10001" +
                " statId = details_load_duration" +
                " load_duration = $loadDuration" +
                " load_duration_click2enter = $loadDurationClick2Enter" +
                " load_duration_enter2show = $loadDurationEnter2Show",
        )
    }

    /**
     * 标记详情容器已加载完成。
     * 必须在 [start] 调用之后使用，否则会被忽略。
     */
    fun markDetailsEntered() {
        if (!tracking) return
        enterTime = System.currentTimeMillis()
        entered = true
    }
}
