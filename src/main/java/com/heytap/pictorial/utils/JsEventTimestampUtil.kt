/*
 * Keeps the latest timestamp for each integer event type. A read returns the stored time once and
 * then overwrites it with -1, so repeated reads, and reads of unknown types, give -1.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

object JsEventTimestampUtil {

    private val eventTimestamps = HashMap<Int, Long>()

    fun clearEventTimestamps() {
        eventTimestamps.clear()
    }

    fun getJsEventTimestamp(type: Int): Long {
        val time = eventTimestamps[type]
        eventTimestamps[type] = -1L
        PictorialLog.logVerbose("JsReferenceApiUtil", "getJsEventTimestamp type: $type time: $time")

        return time ?: -1L
    }

    fun setJsEventTimestamp(type: Int, timeStamp: Long) {
        eventTimestamps[type] = timeStamp
    }

}
