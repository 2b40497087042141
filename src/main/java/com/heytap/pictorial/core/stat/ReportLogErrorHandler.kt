/*
 * Handles an upload error: if no network is connected, picLog goes to storeLogNodeOf; the error
 * message is logged either way under the ImageDataActionReportManager tag.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController

private class ReportLogErrorHandler(private val picLog: PicLog) : (Throwable) -> Unit {
    override fun invoke(onError: Throwable) {
        if (!NetWorkController.getInstance().isNetworkConnected) {
            ServerLogReport.storeLogNodeOf(ServerLogReport.instance, picLog)
        }
        PictorialLog.logInfo("ImageDataActionReportManager", "[reportLog] error = " + onError.message)
    }
}
