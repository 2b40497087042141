/*
 * Logs an upload error's message at verbose level and does not store the log.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.common.PictorialLog

private object ReportLogDebugErrorHandler : (Throwable) -> Unit {
    override fun invoke(onError: Throwable) {
        PictorialLog.logVerbose("ImageDataActionReportManager", "[reportLog] error = " + onError.message)
    }
}
