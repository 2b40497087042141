/*
 * Appends an exception's class name, a colon and its message to the error text of the call's
 * recorded statistics; a call without statistics is left untouched.
 */
package com.heytap.okhttp.extension

import com.heytap.okhttp.extension.util.ConnectEventLogger
import okhttp3.Call
import okhttp3.OkHttpClient

internal object CallFailureRecorder {

    @JvmStatic
    fun recordFailure(client: OkHttpClient, call: Call, e: Exception) {
        ConnectEventLogger.findCallStat(call)?.let {
            it.httpStat.errorMessage.append(e.javaClass.name).append(":")
                .append(e.message)
        }
    }
}
