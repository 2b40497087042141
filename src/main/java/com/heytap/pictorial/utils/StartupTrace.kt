package com.heytap.pictorial.utils

import android.os.Process
import android.os.SystemClock
import com.heytap.pictorial.common.PictorialLog

/**
 * Start-up trace: how long after the process started the slide screen began showing (logged
 * once per process).
 */
object StartupTrace {

    private const val TAG = "StartupTrace"

    @Volatile
    var slideStartedCost: Long = -1L
        private set

    @JvmStatic
    fun onSlideStarted() {
        if (slideStartedCost >= 0L) return
        slideStartedCost = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        PictorialLog.logInfo(TAG, "[onSlideStarted] cost=${slideStartedCost}ms")
    }
}
