/*
 * Reads the configured light count from the core settings through a no-argument function, falling
 * back to a fixed value.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.CoreManager
import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function0

internal object LightCounterCount : Function0<Int> {
    init {
        TraceWeaver.i(259459)
        TraceWeaver.o(259459)
    }

    override fun invoke(): Int {
        TraceWeaver.i(259463)
        return try {
            CoreManager.instance.settings().lightCount()
        } catch (e: Throwable) {
            // Any Throwable from the settings lookup yields 5, and the also block still closes the
            // trace on that path.
            5
        }.also {
            TraceWeaver.o(259463)
        }
    }

}
