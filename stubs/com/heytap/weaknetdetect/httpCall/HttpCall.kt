// Stand-in for the weak-network detection SDK's call-score input (com.heytap.weaknetdetect.httpCall.HttpCall):
// with no detector here it only keeps the last call record it was given.
package com.heytap.weaknetdetect.httpCall

object HttpCall {
    @Volatile
    var lastCallData: HttpCallData? = null
        private set

    @JvmStatic
    fun setHttpCallScore(data: HttpCallData) {
        lastCallData = data
    }
}
