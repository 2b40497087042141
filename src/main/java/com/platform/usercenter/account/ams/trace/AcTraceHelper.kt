/*
 * Builds key-value maps that describe OAuth, IPC, network, binder, token and refresh steps, and
 * uploads two kinds of trace event through the uploader that AcAccountManager returns. The
 * builders swap each token or auth-code field for maskToken's "empty" or "not empty" marker
 * instead of its value. Both upload methods look up the uploader on every call, log and return
 * when it is null, and add the SDK version and a formatted timestamp to the payload. Apart from
 * reading the current thread id and package data, the builders keep no state, so callers may use
 * them in any order.
 */
package com.platform.usercenter.account.ams.trace

import android.content.Context

import com.platform.usercenter.account.ams.AcAccountManager
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.apis.beans.AcRefreshTokenResponse
import com.platform.usercenter.account.ams.ipc.AuthResponse
import com.platform.usercenter.account.oauth.beans.AcOAuthResult
import com.platform.usercenter.common.util.AcAppHelper
import com.platform.usercenter.common.util.AcDateUtils
import com.platform.usercenter.common.util.AcEnvUtil
import com.platform.usercenter.common.util.AcLogUtil

/**
 * Builds trace parameter maps and uploads trace events.
 */
object AcTraceHelper {
    /**
     * binderDepthTrace passes AUTH_LOG_TAG with AUTH_EVENT_ID, while networkErrorTrace passes
     * TECH_LOG_TAG, so the two events go out under different tags.
     */
    private const val AUTH_LOG_TAG = "100"
    private const val TECH_LOG_TAG = "106"
    private const val AUTH_EVENT_ID = "100000"
    private const val TAG = "TraceHelper"

    /**
     * Every upload call in this object passes TRACE_SYSTEM_ID as its first argument.
     */
    const val TRACE_SYSTEM_ID = "3012"
    const val TRACE_SYSTEM_KEY = "YOUR_TRACE_SYSTEM_KEY"
    const val TRACE_SYSTEM_SECRET = "YOUR_TRACE_SYSTEM_SECRET"


    @JvmStatic
    fun createTraceId(): String {
        // Returns AcAppHelper.getUuid() unchanged; the upload methods below send their traceId
        // argument under the key sdk_trace_id.
        return AcAppHelper.getUuid()
    }

    /**
     * Null and "" both give "empty", and any other string gives "not empty", even " ". The token
     * text itself never enters a map.
     */
    private fun maskToken(token: String?): String =
        if (token.isNullOrEmpty()) "empty" else "not empty"

    @JvmStatic
    fun mapOfNetResponse(host: String, code: Int, message: String?) = mutableMapOf<String, Any>().apply {
        put("host", host)
        // Code is stored as a string, and the message key is left out entirely when message is
        // null.
        put("code", code.toString())
        message?.let {
            put("message", it)
        }
    }

    @JvmStatic
    fun mapOfOAuthRequest(context: Context) = mutableMapOf<String, Any>().apply {
        // The thread id is a Long, which is one reason these maps are typed String to Any.
        put("threadId", Thread.currentThread().id)
        put("pkgName", AcEnvUtil.getPkgName(context)) // 待接入方
        put("appVersion", AcEnvUtil.getPkgVersion(context))
        put("sdkVersion", AcAppHelper.getSdkVersionName())
    }

    @JvmStatic
    fun mapOfOAuthResponse(
        context: Context,
        bizAppId: String,
        bizAppKey: String,
        response: AcApiResponse<*>
    ) = mutableMapOf<String, Any>().apply {
        put("bizAppId", bizAppId)
        put("bizAppKey", bizAppKey)
        put("threadId", Thread.currentThread().id)
        put("pkgName", AcEnvUtil.getPkgName(context)) // 待接入方
        // The code goes in with its own type and is not turned into a string, unlike in
        // mapOfNetResponse; a null msg becomes "".
        put("code", response.code)
        put("msg", response.msg ?: "")
    }

    @JvmStatic
    fun mapOfOAuthResult(response: AcApiResponse<AcOAuthResult>): Map<String, Any?> =
        response.data?.run {
            mapOf("ac" to maskToken(authCode))
        } ?: emptyMap()


    /**
     * 服务商或者链路异常打点
     */
    @JvmStatic
    fun networkErrorTrace(
        bizAppId: String,
        bizAppKey: String,
        methodId: String,
        params: String,
        host: String,
        pkgName: String,
        pkgVersion: String,
        timeStamp: Long,
        code: Int,
        message: String,
        traceId: String
    ) {
        // Any exception from the uploader or the date formatting is caught and only logged, so the
        // caller never sees it; binderDepthTrace has no such guard.
        try {
            val traceUploader =
                AcAccountManager.getTraceUploader()
            // With no uploader set, the event is dropped and only the error log keeps code,
            // message and traceId.
            if (traceUploader == null) {
                AcLogUtil.e(
                    TAG,
                    "networkErrorTrace fail! uploader is null, code: $code, message: $message, traceId: $traceId"
                )
                return
            }
            traceUploader.upload(
                TRACE_SYSTEM_ID,
                TECH_LOG_TAG,
                "AccountSdk_network",
                mutableMapOf<String, Any>()
                    .apply {
                        put("bizAppId", bizAppId)
                        put("bizAppKey", bizAppKey)
                        put("method_id", methodId) // 埋点id
                        put("params", params) // 参数
                        put("host", host)
                        put("pkgName", pkgName) // 待接入方
                        put("pkgVersion", pkgVersion)
                        put("sdkVersion", AcAppHelper.getSdkVersionName()) // SDK版本
                        // The timestamp is sent as the string from AcDateUtils.toDateString, not
                        // as the raw Long.
                        put("timeStamp", AcDateUtils.toDateString(timeStamp)) // 时间戳
                        put("code", code.toString())
                        put("message", message)
                        put("sdk_trace_id", traceId)
                    }
            )
            // This info log is reached only if upload returns without throwing.
            AcLogUtil.i(
                TAG,
                "networkErrorTrace upload, code: $code, message: $message, traceId: $traceId"
            )
        } catch (e: Exception) {
            AcLogUtil.e(TAG, "networkErrorTrace upload failed, traceId: $traceId")
        }
    }

    /**
     * 上报binder深度埋点。
     */
    fun binderDepthTrace(
        bizAppId: String,
        bizAppKey: String,
        pkgName: String,
        pkgVersion: String,
        timeStamp: Long,
        code: Int,
        message: String,
        traceId: String
    ) {
        // The uploader is fetched on each call, so one set after startup is used from the next
        // call on.
        val traceUploader =
            AcAccountManager.getTraceUploader()
        if (traceUploader == null) {
            AcLogUtil.e(
                TAG,
                "binderDepthTrace fail! uploader is null, code: $code, message: $message, traceId: $traceId"
            )
            return
        }
        traceUploader.upload(
            TRACE_SYSTEM_ID,
            AUTH_LOG_TAG,
            AUTH_EVENT_ID,
            mutableMapOf<String, Any>()
                .apply {
                    put("bizAppId", bizAppId)
                    put("bizAppKey", bizAppKey)
                    // method_id is fixed here, whereas networkErrorTrace takes it from the caller
                    // and also sends params and host.
                    put("method_id", "binder_depth") // 埋点id
                    put("pkgName", pkgName) // 待接入方
                    put("pkgVersion", pkgVersion)
                    put("sdkVersion", AcAppHelper.getSdkVersionName()) // SDK版本
                    put("timeStamp", AcDateUtils.toDateString(timeStamp)) // 时间戳
                    put("code", code.toString())
                    put("message", message)
                    put("sdk_trace_id", traceId)
                }
        )
        AcLogUtil.i(
            TAG,
            "binderDepthTrace upload, code: $code, message: $message, traceId: $traceId"
        )
    }

    fun mapOfAccountToken(response: AcAccountToken?) =
        response?.run {
            mutableMapOf<String, String>().apply {
                put("at", maskToken(accessToken))
                put("dd", deviceId)
            }
        } ?: emptyMap()

    fun mapOfAuthResponse(response: AuthResponse?) =
        response?.run {
            mutableMapOf<String, String>().apply {
                // The three tokens are masked, while the package signature, device id, host and
                // the four expiry and advance values are copied as text.
                put("it", maskToken(idToken))
                put("at", maskToken(accessToken))
                put("rt", maskToken(refreshToken))
                put("ps", pkgSign)
                put("dd", deviceId)
                put("ht", host)
                put("rfe", refreshTokenExp.toString())
                put("rfad", refreshTokenRfAdv.toString())
                put("ace", accessTokenExp.toString())
                put("acad", accessTokenRfAdv.toString())
            }
        } ?: emptyMap()

    /**
     * Puts the same three keys that begin mapOfBizResponse.
     */
    fun mapOfBizRequest(bizAppId: String, bizAppKey: String) = mutableMapOf<String, Any>().apply {
        put("bizAppId", bizAppId)
        put("bizAppKey", bizAppKey)
        put("threadId", Thread.currentThread().id)
    }

    fun mapOfBizResponse(bizAppId: String, bizAppKey: String, code: Int, message: String?) =
        mutableMapOf<String, Any>().apply {
            put("bizAppId", bizAppId)
            put("bizAppKey", bizAppKey)
            put("threadId", Thread.currentThread().id)
            // Code stays an Int here, while mapOfIpcResponse and mapOfNetResponse store it as a
            // string.
            put("code", code)
            message?.let {
                put("message", it)
            }
        }

    fun mapOfIpcRequest(requestType: Int, basicInfo: String, paramsJson: String?) =
        mutableMapOf<String, String>().apply {
            put("requestType", requestType.toString())
            put("basicInfo", basicInfo)
            // Only null counts as empty here: "" gives "not empty", unlike maskToken.
            put("paramsJson", if (paramsJson == null) "empty" else "not empty")
        }

    fun mapOfIpcResponse(requestType: Int, code: Int, message: String?) =
        mutableMapOf<String, Any>().apply {
            put("requestType", requestType.toString())
            put("code", code.toString())
            message?.let {
                put("message", it)
            }
        }

    fun mapOfNetRequest(bizAppId: String, bizAppKey: String, host: String) =
        mutableMapOf<String, Any>().apply {
            put("bizAppId", bizAppId)
            put("bizAppKey", bizAppKey)
            put("host", host)
        }

    fun mapOfRefreshResponse(response: AcRefreshTokenResponse?) =
        response?.run {
            // Three shapes can come out: an empty map for a null response, a single
            // "token"="empty" entry when v3TokenResp is null, or three masked token entries.
            if (v3TokenResp == null) {
                mutableMapOf<String, String>().apply {
                    put("token", "empty")
                }
            } else {
                mutableMapOf<String, String>().apply {
                    put("it", maskToken(v3TokenResp.idToken))
                    put("at", maskToken(v3TokenResp.accessToken))
                    put("rt", maskToken(v3TokenResp.refreshToken))
                }
            }
        } ?: emptyMap()

    fun mapOfRequireBinder(isSuccess: Boolean, message: String?) =
        mutableMapOf<String, String>().apply {
            put("isSuccess", isSuccess.toString())
            // A null message becomes "", so both keys are always present.
            put("message", message ?: "")
        }
}
