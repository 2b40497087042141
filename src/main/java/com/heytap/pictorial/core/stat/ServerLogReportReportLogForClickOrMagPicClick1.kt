/*
 * Returns whether DeviceUtils allows reporting and ignores the Int it receives, so it can act as a
 * predicate in a click report chain.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.utils.DeviceUtils

internal object ServerLogReportReportLogForClickOrMagPicClick1 : (Int?) -> Boolean {

    override fun invoke(integer: Int?): Boolean {
        return DeviceUtils.isReportAllowed()
    }
}
