package com.oplus.pay.opensdk.web.util

import com.heytap.pictorial.common.PictorialLog

/**
 * The web container's log, written to the app's log.
 */
object AppContext {
    private const val TAG = "PayWebContainer"

    fun logInfo(message: String) = PictorialLog.logInfo(TAG, message)

    fun logError(message: String) = PictorialLog.logError(TAG, message)
}
