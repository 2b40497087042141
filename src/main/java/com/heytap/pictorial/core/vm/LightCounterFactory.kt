/*
 * Builds a new LightCycleCounter on each call, passing it LightCounterPeriodProvider.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.light.LightCycleCounter

internal object LightCounterFactory : () -> LightCycleCounter {
    override operator fun invoke(): LightCycleCounter = LightCycleCounter(LightCounterPeriodProvider)
}
