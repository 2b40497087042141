package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.CoreHolder

/**
 * Falls back to 5 when the configured value cannot be read.
 */
internal object LightCounterPeriodProvider : () -> Int {
    /**
     * Any exception from the outer lookup, not only a missing value, yields 5.
     */
    override operator fun invoke(): Int = kotlin.runCatching { CoreHolder.instance.outer.getLightCount() }.getOrDefault(5)
}
