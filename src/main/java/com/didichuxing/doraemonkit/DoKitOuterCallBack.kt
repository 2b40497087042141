/*
 * Declares a callback interface whose three methods all have default bodies, so an implementer
 * overrides only what it needs.
 */
package com.didichuxing.doraemonkit

import android.app.Activity
import com.dalreren.perftest.trace.TraceWeaver
import java.io.ByteArrayOutputStream

interface DoKitOuterCallBack {
    /**
     * By default nothing is handled: startPictorialPage returns false and the other two return
     * null.
     */
    fun startPictorialPage(activity: Activity, url: String): Boolean {
        TraceWeaver.i(88801)
        TraceWeaver.o(88801)
        return false
    }

    fun onNetworkCallBack(url: String?, outputStream: ByteArrayOutputStream?): String? {
        TraceWeaver.i(88796)
        TraceWeaver.o(88796)
        return null
    }

    fun getAppVersionName(): String? {
        TraceWeaver.i(88800)
        TraceWeaver.o(88800)
        return null
    }
}
