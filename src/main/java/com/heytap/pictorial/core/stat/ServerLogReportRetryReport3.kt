/*
 * Passes the Throwable from a failed retry report to ErrorReporter with a fixed message, so the
 * failure is logged rather than thrown.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.utils.ErrorReporter

internal object ServerLogReportRetryReport3 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        ErrorReporter.logError("[retryReport] failed", throwable)
    }
}
