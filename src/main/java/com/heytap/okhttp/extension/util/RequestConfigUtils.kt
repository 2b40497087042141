/*
 * Reads and writes per-request settings in the RequestConfig that getRequestConfig takes from a
 * Request's tag. initConfig works on the builder instead, keeping the config that g returns or
 * creating a new one and passing it to q. When a request has no config, setters do nothing and
 * getters give a default, the caller's value or null.
 */
package com.heytap.okhttp.extension.util

import com.heytap.common.bean.ConnectMode
import com.heytap.common.bean.ReUseMode
import com.heytap.common.util.NumberUtils
import com.heytap.trace.TraceLevel
import okhttp3.Request
import okhttp3.g
import okhttp3.q
import url.RequestConfig

internal object RequestConfigUtils {

    fun initConfig(request: Request.Builder) {
        // An existing config is reused so its settings are kept, and a fresh RequestConfig is made
        // only when g returns null.
        val requestConfig = request.g(RequestConfig::class.java) ?: RequestConfig()
        request.q(RequestConfig::class.java, requestConfig)
    }

    fun getTag(request: Request): String? {
        return request.getRequestConfig()?.tag
    }

    /**
     * for read timeout
     */
    fun getReadTimeout(request: Request, readTimeoutMill: Int): Int {
        // Only a positive per-request value overrides the default: with readTimeout 5000 this
        // returns 5000, and with 0 or -1 it returns readTimeoutMill.
        val millis = NumberUtils.safeInt(request.getRequestConfig()?.readTimeout)
        return if (millis > 0) millis else readTimeoutMill
    }

    fun isRetryOnFailure(request: Request): Boolean {
        // A missing config or retry config gives false, so retry stays off by default.
        return request.getRequestConfig()?.retryConfig?.isRetryOnFailure ?: false
    }

    fun enableRetryOnFailure(request: Request) {
        // Has no effect when the request has no config or retry config.
        request.getRequestConfig()?.retryConfig?.enableRetryOnFailure(true)
    }

    fun getTraceLevel(request: Request): TraceLevel {
        return request.getRequestConfig()?.traceLevel ?: TraceLevel.DEFAULT
    }

    /**
     * Defaults to true when the request carries no config
     */
    @JvmStatic
    fun isEnabled(request: Request): Boolean {
        return request.getRequestConfig()?.isEnabled ?: true
    }

    /**
     * for connect timeout
     */
    fun getConnectTimeout(request: Request, connectTimeMill: Int): Int {
        // Same rule as the read timeout: a connectTimeout of 0 or less falls back to
        // connectTimeMill.
        val millis = NumberUtils.safeInt(request.getRequestConfig()?.connectTimeout)
        return if (millis > 0) millis else connectTimeMill
    }

    fun getWriteTimeout(request: Request, writeTimeoutMill: Int): Int {
        val millis = NumberUtils.safeInt(request.getRequestConfig()?.writeTimeout)
        return if (millis > 0) millis else writeTimeoutMill
    }

    fun setRetryTimes(request: Request, retryTimes: Int) {
        request.getRequestConfig()?.retryConfig?.retryTimes = retryTimes
    }

    fun getRetryTimes(request: Request): Int {
        val retryTimes = request.getRequestConfig()?.retryConfig?.retryTimes
        // The retry count may be null when the config or retry config is missing, so it goes
        // through NumberUtils.safeInt to give an Int.
        return NumberUtils.safeInt(retryTimes)
    }

    fun setConnectIp(request: Request, ip: String?) {
        request.getRequestConfig()?.connectIp = NumberUtils.safeString(ip)
    }

    fun setErrorCode(request: Request, code: Int) {
        request.getRequestConfig()?.errorCode = code
    }

    fun getConnectMode(request: Request?): ConnectMode? {
        return request?.getRequestConfig()?.connectMode
    }

    fun setConnectMode(request: Request?, mode: ConnectMode) {
        request?.getRequestConfig()?.connectMode = mode
    }

    fun setReUseMode(request: Request?, mode: ReUseMode) {
        request?.getRequestConfig()?.reUseMode = mode
    }

    fun getReUseMode(request: Request?): ReUseMode? {
        return request?.getRequestConfig()?.reUseMode
    }

    /**
     * Null means either the request or its config is missing, so the caller chooses the default.
     */
    fun isHttp2Enabled(request: Request?): Boolean? {
        return request?.getRequestConfig()?.isHttp2Enabled
    }

    fun setZeroRtt(request: Request?, zeroRtt: Boolean) {
        request?.getRequestConfig()?.zeroRtt = zeroRtt
    }
}
