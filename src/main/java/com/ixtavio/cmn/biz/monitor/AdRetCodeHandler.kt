package com.ixtavio.cmn.biz.monitor

import android.content.Context
import android.text.TextUtils
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Sends an ad monitor URL (a third-party tracking link) itself, when the monitor SDK cannot: one
 * GET per report, off the caller's thread; the answer is only logged.
 */
class AdRetCodeHandler private constructor() {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /** Reports [url]; [event] (the click's position and result) is not part of a plain link. */
    fun reportMonitor(context: Context?, url: String?, event: MonitorEvent?) {
        if (TextUtils.isEmpty(url) || !(url!!.startsWith("http://") || url.startsWith("https://"))) {
            Log.w(TAG, "reportMonitor: not a web url: $url")
            return
        }
        val request = try {
            Request.Builder().url(url).get().build()
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "reportMonitor: bad url $url", e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w(TAG, "reportMonitor failed: $url, event=$event", e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { Log.d(TAG, "reportMonitor ${it.code()}: $url") }
            }
        })
    }

    companion object {
        private const val TAG = "AdRetCodeHandler"
        private val sInstance by lazy { AdRetCodeHandler() }

        @JvmStatic
        fun getInstance(): AdRetCodeHandler = sInstance
    }
}
