/*
 * Logs the count delivered by a successful retry report under the ServerLogReport tag.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.common.PictorialLog

internal object ServerLogReportRetryReport2 : (Int) -> Unit {

    override fun invoke(integer: Int) {
        PictorialLog.logInfo("ServerLogReport", "[retryReport] success, count = $integer")
    }
}
