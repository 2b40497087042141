/*
 * Sends error reports as JSON over HTTP, but only while enabled is true. reportError turns a
 * Throwable into a stack string for sendReport. sendReport fills one shared ReportInfo with the
 * scene, stack and current time, serializes it and posts it asynchronously. The response is closed
 * unread, and failures are ignored.
 */
package com.heytap.pictorial.utils

import android.util.Log
import com.heytap.pictorial.toJson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.util.Date

object ReportUtil {
    var enabled = false
    val isEnabled: Boolean
        get() = enabled

    private val reportInfo = ReportInfo()

    /**
     * Synchronized because every call writes the same ReportInfo. The lock keeps two reports from
     * mixing fields before toJson runs.
     */
    @Synchronized
    fun sendReport(scene: String, stack: String) {
        if (!enabled) {
            return
        }
        reportInfo.setScene(scene)
        reportInfo.setStack(stack)
        reportInfo.setTime(Date().toString())
        val client = OkHttpClient()
        val body =
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                reportInfo.toJson()
            )
        val request: Request = Request.Builder()
            .url("http://report.test.example/client/report").post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, err: IOException) {
            }

            // Closing the response releases its connection. The body is never read.
            override fun onResponse(call: Call, res: Response) {
                res.close()
            }
        })
    }

    fun reportError(scene: String, error: Throwable?) {
        // Log.getStackTraceString returns an empty string for a null Throwable, so a null error
        // still sends a report with an empty stack.
        val stack = Log.getStackTraceString(error)
        sendReport(scene, stack)
    }

    private class ReportInfo {
        private var scene: String? = null
        private var stack: String? = null
        private var time: String? = null
        fun setScene(value: String?) {
            scene = value
        }

        fun setStack(value: String?) {
            stack = value
        }

        fun setTime(value: String?) {
            time = value
        }
    }
}
