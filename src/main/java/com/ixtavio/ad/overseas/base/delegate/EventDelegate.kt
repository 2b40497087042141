package com.ixtavio.ad.overseas.base.delegate

import android.content.Context

/**
 * Hands report events to the event delegate the host sets (EventReportDelegateImpl sends them to
 * the stat manager); with none set the events are dropped.
 */
object EventDelegate {

    @JvmStatic
    @Volatile
    var delegate: IEventReportDelegate? = null

    @JvmStatic
    fun onEvent(context: Context?, dataMap: Map<String, String>?) {
        delegate?.onEvent(context, dataMap)
    }

    /** An event carrying the ad's transparent data (json). */
    @JvmStatic
    fun onEvent(context: Context?, dataMap: Map<String, String>?, biz: String?, bizTrace: String?) {
        delegate?.onEvent(context, dataMap, biz, bizTrace)
    }

    @JvmStatic
    fun onEvent(context: Context?, json: String?, dataMap: Map<String, String>?) {
        delegate?.onEvent(context, json, dataMap)
    }
}
