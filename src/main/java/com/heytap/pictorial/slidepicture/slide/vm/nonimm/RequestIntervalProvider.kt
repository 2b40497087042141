/*
 * Reads the like-request interval in seconds from server config and returns it in milliseconds.
 * The default of "300" gives 300000, and a value that is not a number throws
 * NumberFormatException.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.core.UIServerConfig

internal object RequestIntervalProvider : () -> Long {
    override fun invoke(): Long =
        java.lang.Long.parseLong(
            UIServerConfig.getConfigValueWithDefault(
                "requestLikeIntervalTimeSec",
                "300"
            )
        ) * 1000
}
