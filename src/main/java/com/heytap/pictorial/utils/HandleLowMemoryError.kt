/*
 * Error callback that logs the throwable's message under the MemoryUtils tag with the
 * scheduleTrimMemory prefix.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

internal object HandleLowMemoryError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        PictorialLog.error("MemoryUtils", "[scheduleTrimMemory] error = ${error.message}")
    }
}
