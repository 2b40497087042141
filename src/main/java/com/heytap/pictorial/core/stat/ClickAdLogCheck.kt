/*
 * Ignores its input and returns the result of DeviceUtils.isReportAllowed().
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.utils.DeviceUtils

internal object ClickAdLogCheck:(Boolean)->Boolean{
    override fun invoke(boolean: Boolean): Boolean {
        return DeviceUtils.isReportAllowed()
    }

}
