/*
 * Links WeakNetDetect to the optional weak-network detection library. It checks once whether that
 * library is present, reports a call's outcome as HttpCallData only when the library is also
 * initialized, and installs a tracking proxy. Library errors are logged as warnings rather than
 * rethrown. The weight-update entry points do nothing.
 */
package com.heytap.okhttp.extension.weaknetdetect

import app.repository.HttpDnsLogger
import com.heytap.weaknetdetect.WeakNetDetectHelper
import com.heytap.weaknetdetect.WeakNetDetectTrack
import com.heytap.weaknetdetect.httpCall.HttpCall
import com.heytap.weaknetdetect.httpCall.HttpCallData
import org.json.JSONObject
import track2.TrackAdapter

object WeakNetSendUtil {

    /**
     * Captures the id of the thread that first initializes the object.
     */
    private val tag = "WeakNetSendUtil " + Thread.currentThread().id

    /**
     * Every tracking callback has an empty body and isError always returns false, so nothing is
     * forwarded to trackAdapter or logger.
     */
    private class TrackProxy(
        private val trackAdapter: TrackAdapter,
        private val logger: HttpDnsLogger
    ) : WeakNetDetectTrack {

        override fun isError(values: Array<out String>?): Boolean {
            return false
        }

        override fun trackEvent(
            key: String?,
            event: String?,
            value: MutableMap<String, String>?
        ) {
        }

        override fun trackNetQualityEvent(
            key: String?,
            event: String?,
            value: MutableMap<String, String>?
        ) {
        }

        override fun trackGroupEvent(
            key: String?,
            event: String?,
            value: JSONObject?
        ) {
        }
    }

    /**
     * Reading isInit forces the library classes to load; a Throwable there, such as a missing
     * class, means no support. The result is computed once and cached.
     */
    private val isSupportDetect: Boolean by lazy {
        val support = try {
            WeakNetDetectHelper.isInit
            true // 支持探测能力
        } catch (e: Throwable) {
            false
        }
        support
    }

    /**
     * Support is cached, but isInit is read again on every call, so initialization done later is
     * picked up.
     */
    fun isEnableDetect(logger: HttpDnsLogger): Boolean {
        logger.debug(tag, "isEnableDetect, isSupportDetect:$isSupportDetect")
        return if (isSupportDetect) {
            WeakNetDetectHelper.isInit.also {
                logger.debug(tag, "isEnableDetect, isInit:$it")
            }
        } else {
            false
        }
    }

    /**
     * Each call replaces the library's reporter, and every new WeakNetDetect calls this, so the
     * last registered proxy is the one in use.
     */
    fun registerTrackProxy(trackAdapter: TrackAdapter, logger: HttpDnsLogger) {
        logger.debug(tag, "register weakNetDetect Track proxy, isSupportDetect:$isSupportDetect")
        if (isSupportDetect) {
            try {
                //始终取替换，保证使用最新的track
                WeakNetDetectHelper.setInfoReport(TrackProxy(trackAdapter, logger))
                logger.debug(tag, "register weakNetDetect Track proxy success")
            } catch (e: Throwable) {
                logger.warn(tag, "register weakNetDetect Track proxy exception: ${e.message}")
            }
        }
    }

    fun updateScoreWeights(enable: Int, pingScoreWeights: Double, systemScoreWeights: Double, logger: HttpDnsLogger) {
        //do not support
    }

    fun updateDetectWeights(
        enable: Int,
        pingScoreWeights: Double,
        httpCallScoreWeights: Double,
        systemScoreWeights: Double,
        rttWeights: Double,
        lossRateWeights: Double,
        logger: HttpDnsLogger
    ) {
        //do not support
    }

    /**
     * Skipped silently unless detection is enabled. A Throwable from the library is logged as a
     * warning and not rethrown, so the calling event callback finishes normally.
     */
    fun sendDetectResult(
        callSuccess: Boolean,
        dnsSuccess: Boolean,
        connectSuccess: Boolean,
        connectFailReason: String,
        connectCostTime: Long,
        lossRate: Double,
        rtt: Int, logger: HttpDnsLogger
    ) {
        logger.debug(tag, "start send")
        if (isEnableDetect(logger)) {
            try {
                val data = HttpCallData(
                    callSuccess, dnsSuccess, connectSuccess, connectFailReason, connectCostTime, lossRate, rtt
                )
                HttpCall.setHttpCallScore(data)
                logger.debug(
                    tag,
                    "send end, callSuccess: $callSuccess, dnsSuccess: $dnsSuccess, connectSuccess: $connectSuccess," +
                            "connectFailReason: $connectFailReason, " +
                            "connectCostTime: $connectCostTime, lossRate: $lossRate, rtt: $rtt"
                )
            } catch (e: Throwable) {
                logger.warn(tag, "send exception: ${e.message}")
            }
        }
    }

}
