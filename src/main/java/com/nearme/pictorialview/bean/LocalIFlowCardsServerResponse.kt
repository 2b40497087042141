/*
 * Holds a server reply's region, timestamp, success flag and result code.
 */
package com.nearme.pictorialview.bean

data class LocalIFlowCardsServerResponse(
    var region: String? = "",
    var timestamp: Long = 0L,
    var success: Boolean = false,
    var code: Int = 1) {

    companion object {
        /**
         * Seven days is 604,800,000 ms, which fits in Int before toLong.
         */
        const val SERVER_UNSUPPORTED_REGION_TIMEOUT = (7 * 24 * 60 * 60 * 1000).toLong()
        const val SERVER_RESPONSE_CODE_UNSUPPORTED_REGION = 1404
    }

}
