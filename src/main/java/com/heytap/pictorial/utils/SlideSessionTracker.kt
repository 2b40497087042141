package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

/**
 * The current slide session: when it started and whether it was entered by the swipe entrance.
 * A session ends on exit; its length is logged.
 */
object SlideSessionTracker {

    private const val TAG = "SlideSessionTracker"

    @Volatile
    var enterTime: Long = 0L
        private set

    @Volatile
    var isSwipeEntrance: Boolean = false
        private set

    fun isInSession(): Boolean = enterTime > 0L

    @JvmStatic
    fun onEnter(time: Long, swipeEntrance: Boolean) {
        enterTime = time
        isSwipeEntrance = swipeEntrance
        PictorialLog.logInfo(TAG, "[onEnter] time=$time, swipeEntrance=$swipeEntrance")
    }

    @JvmStatic
    fun onExit() {
        if (enterTime > 0L) {
            PictorialLog.logInfo(TAG, "[onExit] session=${System.currentTimeMillis() - enterTime}ms")
        }
        enterTime = 0L
        isSwipeEntrance = false
    }
}
