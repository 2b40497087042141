/*
 * Passes any Int, null included, only when DeviceUtils allows reporting.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.utils.DeviceUtils

private object ReportLogIntegerFilter : (Int?) -> Boolean {
    override fun invoke(integer: Int?): Boolean {
        return DeviceUtils.isReportAllowed()
    }
}
