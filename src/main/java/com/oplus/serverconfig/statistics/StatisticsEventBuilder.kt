/*
 * Builds one statistics event: put and putInt collect non-empty pairs, and send passes the map to
 * the shared StatisticsHelper under the event type "data_request".
 */
package com.oplus.serverconfig.statistics

import android.content.Context
import android.text.TextUtils

class StatisticsEventBuilder(private val context: Context, private val eventId: String) {
    private val eventMap = HashMap<String, String>()

    fun put(key: String, value: String): StatisticsEventBuilder{
        // A pair with an empty key or value is skipped, and a repeated key keeps the last value
        // put.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
            eventMap[key] = value
        }
        return this
    }

    fun putInt(key: String, value: Int): StatisticsEventBuilder{
        return put(key, value.toString())
    }

    fun send(){
        StatisticsHelper.getHelper().reportEvent(context,"data_request", eventId, eventMap)
    }
}
