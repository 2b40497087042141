/*
 * Gates touch debug logging on a switch that is read once, when the object is first used. The
 * switch comes from the integer print_touch_event_log in the UI_LocalRecords preferences, and only
 * the value 1 enables it. Later changes to the preference have no effect.
 */
package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

object TouchLogUtil {
    private val TAG = "TouchLogUtil"
    private var mIsAllowPrintDebugEvent = false
    init {
        loadPrintDebugSwitch()
    }

    fun printTouchLog(tag: String, msg: String) {
        if (mIsAllowPrintDebugEvent) {
            PictorialLog.logDebug(tag, msg)
        }
    }

    fun isAllowPrintDebugEvent(): Boolean{
        return mIsAllowPrintDebugEvent
    }

    private fun loadPrintDebugSwitch() {
        val print_log = BaseApplication.getInstance()
            .getSharedPreferences("UI_LocalRecords", Context.MODE_PRIVATE)
            .getInt("print_touch_event_log", 0)
        mIsAllowPrintDebugEvent = print_log == 1
        PictorialLog.logDebug(TAG, "mIsAllowPrintDebugEvent = $mIsAllowPrintDebugEvent")
    }

}
