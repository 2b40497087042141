package com.ixtavio.overseas.ad.api.pro

import android.annotation.SuppressLint

/**
 * Tracing hooks kept at every call site; TRACE and TAG are never read here.
 */
object TraceUtil {
    private const val TAG = "TraceUtil"
    private const val TRACE = false

    // Tracing is disabled; both hooks are no-ops.
    @SuppressLint("UnclosedTrace")
    fun traceStart(trace: String) {
    }

    /**
     * The default empty name lets callers end a trace without naming it.
     */
    fun traceEnd(trace: String = "") {
    }
}
