/*
 * Wraps android.os.Trace so that sections are emitted only while AppManager's isEnableTrace flag
 * is set; otherwise every call does nothing. The flag is read again on each call, so a begin and
 * its matching end must see the same setting or the sections are left unbalanced.
 */
package com.ixtavio.overseas.ad.api

import android.os.Trace

import com.ixtavio.overseas.ad.cmn.base.AppManager

object TraceUtil {

    @JvmStatic
    fun beginAsyncSection(sectionName: String, cookie: Int){
        if (enableTrace()){
            // Async sections are matched by name and cookie, so endAsyncSection must pass the same
            // pair.
            Trace.beginAsyncSection(sectionName, cookie)
        }
    }

    @JvmStatic
    fun beginSection(sectionName: String){
        if (enableTrace()){
            Trace.beginSection(sectionName)
        }
    }

    @JvmStatic
    private fun enableTrace(): Boolean {
        // AppManager is reached through its Kotlin instance and property (Java names before).
        return AppManager.instance.isEnableTrace
    }

    @JvmStatic
    fun endAsyncSection(sectionName: String, cookie: Int){
        if (enableTrace()) {
            Trace.endAsyncSection(sectionName, cookie)
        }
    }

    @JvmStatic
    fun endSection(){
        // Closes the most recent beginSection opened on the current thread.
        if (enableTrace()) {
            Trace.endSection()
        }
    }
}
