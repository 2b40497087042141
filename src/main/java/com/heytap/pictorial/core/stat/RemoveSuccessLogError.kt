/*
 * Error consumer that only logs the message under ImageDataActionReportManager; nothing is retried
 * or rethrown.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.common.PictorialLog

internal object RemoveSuccessLogError:(Throwable)->Unit{
    override fun invoke(onError: Throwable) {
        PictorialLog.logInfo(
            "ImageDataActionReportManager", "[removeSuccessLogInfoByThread] error = " + onError.message
        )
    }
}
