/*
 * Gives the like-request interval in milliseconds as the configured seconds (default "300") times
 * 1000, so 300 gives 300000.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.UIServerConfig

internal object CheckIntervalProvider : () -> Long {
    override fun invoke(): Long {
        return UIServerConfig.getConfigValueWithDefault("requestLikeIntervalTimeSec",
            "300").toLong() * 1000
    }
}
