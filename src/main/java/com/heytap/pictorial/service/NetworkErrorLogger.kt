/*
 * A callback that logs a Throwable's message at info level under the UIApplicationImpl tag.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.service.UIApplicationImpl.Companion.TAG

internal object NetworkErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logInfo(TAG, "[onNetworkAvailable] error: ${error.message}")
    }
}
