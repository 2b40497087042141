/*
 * Request outcome: granted id, type actually obtained, type requested, source, and optional
 * failure text.
 */
package com.heytap.pictorial.requestfreese

data class ResponseInfo(
    var requestId: Int,
    var actualRunningType: RunningType,
    val requestType: RunningType,
    var from: String,
    var failReason: String? = null,
)
