package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

/**
 * Remembers the last deep link opened in a floating window, with the time it was opened.
 */
object FloatWindowLinkRecorder {
    private const val TAG = "FloatWindowLinkRecorder"

    @Volatile
    var lastLink: String? = null
        private set

    @Volatile
    var lastTime: Long = 0L
        private set

    @JvmStatic
    fun record(link: String?) {
        lastLink = link
        lastTime = System.currentTimeMillis()
        PictorialLog.logDebug(TAG, "[record] link: $link")
    }
}
