package com.ixtavio.ad.overseas.base.delegate

import android.content.Context

/** Where the SDK's stat events go (EventReportDelegateImpl hands them to the stat manager). */
interface IEventReportDelegate {
    fun onEvent(context: Context?, dataMap: Map<String, String>?)

    fun onEvent(context: Context?, dataMap: Map<String, String>?, biz: String?, bizTrace: String?)

    fun onEvent(context: Context?, json: String?, dataMap: Map<String, String>?)

    fun pause(context: Context?)

    fun resume(context: Context?)
}
