package com.ixtavio.ad.net.impl.util

import android.util.Log
import com.ixtavio.ad.net.impl.NetManager

/** The net layer's log: goes to the log delegate of NetManager's init, or to logcat before init. */
object NetLogger {
    private fun delegate() = try {
        NetManager.getInitParam().logDelegate
    } catch (e: IllegalStateException) {
        null
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        delegate()?.d(tag, msg) ?: Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable?) {
        val d = delegate()
        if (d != null) {
            d.e(tag, msg)
            d.e(tag, throwable)
        } else {
            Log.e(tag, msg, throwable)
        }
    }
}
