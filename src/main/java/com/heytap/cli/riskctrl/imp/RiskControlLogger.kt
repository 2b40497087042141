package com.heytap.cli.riskctrl.imp

import android.util.Log

/**
 * The SDK's log: info and warnings only in debug mode, errors always.
 */
internal object RiskControlLogger {
    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun i(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        if (enabled) Log.w(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
