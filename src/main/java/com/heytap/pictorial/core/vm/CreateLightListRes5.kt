/*
 * Supplies a shared, argument-free predicate that answers false on every call.
 */
package com.heytap.pictorial.core.vm

import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function0

internal object CreateLightListRes5 : Function0<Boolean> {
    init {
        TraceWeaver.i(259373)
        TraceWeaver.o(259373)
    }

    override fun invoke(): Boolean {
        TraceWeaver.i(259378)
        // The trace exit runs inside also, after the result is formed and before it is returned.
        return false.also {
            TraceWeaver.o(259378)
        }
    }

}
