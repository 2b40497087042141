/*
 * Handles a failed remind log upload: the PicLog is stored through ServerLogReport.storeLogNode
 * only while the device is offline, and the error message is always logged under
 * ImageDataActionReportManager.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController

internal class RemindLogErrorHandler(
    private val picLog: PicLog
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            ServerLogReport.storeLogNode(picLog)
        }
        PictorialLog.logInfo(
            "ImageDataActionReportManager",
            "[reportLog] error = " + error.message
        )
    }

}
