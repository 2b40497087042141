/*
 * A single timed step; both times default to the creation time, so the duration is zero unless
 * they are set.
 */
package com.heytap.pictorial.trace

data class TraceSpan(
    var type: Int,
    var name: String,
    var status: Int = 0,
    var info: String? = null,
    var startTime: Long = System.currentTimeMillis(),
    var endTime: Long = System.currentTimeMillis()
)
