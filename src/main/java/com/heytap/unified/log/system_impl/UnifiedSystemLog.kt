/*
 * Implements Logger2 by forwarding each level, verbose through error, to the matching
 * android.util.Log call with the same tag and text unchanged.
 */
package com.heytap.unified.log.system_impl

import android.util.Log
import app.log2.Logger2

class UnifiedSystemLog : Logger2 {
    override fun v(tag: String, text: String) {
        Log.v(tag, text)
    }

    override fun d(tag: String, text: String) {
        Log.d(tag, text)
    }

    override fun i(tag: String, text: String) {
        Log.i(tag, text)
    }

    override fun w(tag: String, text: String) {
        Log.w(tag, text)
    }

    override fun e(tag: String, text: String) {
        Log.e(tag, text)
    }

}
