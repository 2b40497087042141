/*
 * Decides sampling with reqFailRatio as a percentage: Math.random yields 0 to 99 here, so a ratio
 * of 30 samples about 30% of calls.
 */
package com.heytap.pictorial.trace

data class TraceEventReportConfig(
    var reqFailRatio : Int,
    var reportFrequency:Int
){
    fun shouldSample(): Boolean {
        if (reqFailRatio <= 0) {
            return false
        }
        if (reqFailRatio >= 100) {
            return true
        }
        val rand: Int = (Math.random() * 100).toInt()
        return rand < reqFailRatio
    }
}
