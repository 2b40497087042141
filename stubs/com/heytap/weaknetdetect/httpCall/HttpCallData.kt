// Stand-in for the weak-network detection SDK's call record (com.heytap.weaknetdetect.httpCall.HttpCallData): the
// outcome of one HTTP call as the app reports it to the detector.
package com.heytap.weaknetdetect.httpCall

data class HttpCallData(
    val callSuccess: Boolean,
    val dnsSuccess: Boolean,
    val connectSuccess: Boolean,
    val connectFailReason: String,
    val connectCostTime: Long,
    val lossRate: Double,
    val rtt: Int
)
