/*
 * Requests are built by buildRequest, which checks the network and parses the url first and
 * reports either failure to the callback at once, on the caller's thread. send then queues each
 * request on one shared client, so onSuccess and the other failure codes arrive later, on OkHttp's
 * background thread.
 */
package com.nearme.pictorialview.web

import com.nearme.common.util.AppUtil
import com.nearme.common.util.NetworkUtil
import com.nearme.utils.LogUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Sends the content providers' statistic reports. The callback hears onSuccess for a 2xx answer,
 * otherwise onFailed with: 1 without a network, 2 for a url that can't be requested, the HTTP
 * status of an error answer, or -1 when the request fails on the way.
 */
object StatRequestSender {
    private const val TAG = "StatRequestSender"
    private val JSON = MediaType.parse("application/json; charset=utf-8")

    /**
     * Built on first use and shared by every request. A connect or read that takes longer than 15
     * seconds ends in onFailure, so the callback hears onFailed(-1).
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    interface RequestCallback {
        fun onFailed(errorCode: Int)

        fun onSuccess()
    }

    fun sendGetRequest(url: String, callback: RequestCallback, cpName: String) {
        val request = buildRequest(url, callback) { it.get() } ?: return
        send(request, callback, cpName)
    }

    fun sendPostRequest(
        url: String,
        body: JSONObject,
        headers: Map<String, String>?,
        callback: RequestCallback,
        cpName: String
    ) {
        // Headers are added before the body. The JSON object goes out as its string form with the
        // UTF-8 JSON media type.
        val request = buildRequest(url, callback) { builder ->
            headers?.forEach { (name, value) -> builder.addHeader(name, value) }
            builder.post(RequestBody.create(JSON, body.toString()))
        } ?: return
        send(request, callback, cpName)
    }

    private fun buildRequest(
        url: String,
        callback: RequestCallback,
        build: (Request.Builder) -> Request.Builder
    ): Request? {
        if (!NetworkUtil.isNetworkAvailable(AppUtil.getAppContext())) {
            callback.onFailed(1)
            return null
        }
        return try {
            // Request.Builder.url throws IllegalArgumentException for a url that is not a valid
            // http or https one, and so does an invalid header name or value added in the build
            // lambda; both end as code 2.
            build(Request.Builder().url(url)).build()
        } catch (e: IllegalArgumentException) {
            callback.onFailed(2)
            null
        }
    }

    private fun send(request: Request, callback: RequestCallback, cpName: String) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.d(TAG, "$cpName request failed: ${e.message}")
                callback.onFailed(-1)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response whichever branch runs. An answer with status 404, for
                // example, becomes onFailed(404).
                response.use {
                    if (it.isSuccessful) callback.onSuccess() else callback.onFailed(it.code())
                }
            }
        })
    }
}
