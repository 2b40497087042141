/*
 * Lets a PicLog through only when DeviceUtils allows reporting; the log itself is not inspected.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.utils.DeviceUtils

private object ReportLogFilter : (PicLog) -> Boolean {
    override fun invoke(picLog: PicLog): Boolean {
        return DeviceUtils.isReportAllowed()
    }
}
