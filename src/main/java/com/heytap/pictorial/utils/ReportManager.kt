package com.heytap.pictorial.utils

import android.util.Log
import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reports unexpected logic errors to the error log, at most MAX_REPORTS times per process so a
 * repeating error cannot flood it.
 */
object ReportManager {
    private const val TAG = "ReportManager"
    private const val MAX_REPORTS = 100
    private val reportCount = AtomicInteger(0)

    @JvmStatic
    fun isEnabled(): Boolean = reportCount.get() < MAX_REPORTS

    @JvmStatic
    fun reportError(msg: String, e: Throwable?) {
        if (reportCount.incrementAndGet() > MAX_REPORTS) {
            return
        }
        val trace = if (e != null) "\n" + Log.getStackTraceString(e) else ""
        PictorialLog.logError(TAG, "$msg$trace")
    }
}
