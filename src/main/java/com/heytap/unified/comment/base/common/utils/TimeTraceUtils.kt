/*
 * Logs the milliseconds elapsed between successive trace calls using one shared timestamp. The
 * first call measures from zero, so it logs the raw current time.
 */
package com.heytap.unified.comment.base.common.utils

import app.log2.LogDispatcher

object TimeTraceUtils {

    private const val TAG = "TimeTraceUtils"

    private var oldTime = 0L

    /**
     * 消耗时间追踪
     */
    fun trace(tag: String, methodName: String) {
        val newTime = System.currentTimeMillis()
        val costTime = newTime - oldTime
        oldTime = newTime
        LogDispatcher.d(TAG, "$tag.$methodName cost time: $costTime")
    }
}
