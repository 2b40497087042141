/*
 * An interceptor that reports each request's outcome for its host to HostRetryRecorder and then
 * passes the response or exception on unchanged. A response is judged by its status code. Connect
 * and timeout exceptions, whether thrown directly or wrapped in a RouteException, are recorded as
 * failures before being rethrown. Recording happens only when the MarkSwitch service is enabled.
 */
package com.heytap.okhttp.extension

import attach.AttachInfo
import com.heytap.common.util.encode
import com.heytap.nearx.taphttp.core.HeyCenter
import monitor.HostRetryRecorder
import monitor.MarkSwitch
import java.net.ConnectException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RouteException

internal class SpecialConnectionStub(val heyCenter: HeyCenter?) : Interceptor {

    private fun handleResponse(request: Request, rsp: Response) {
        when (rsp.code()) {
            // 399 and 501–504 count as failures; every other code, including 500, counts as
            // success.
            399, 501, 502, 503, 504 -> false
            else -> true
        }.let { isSuccess ->
            markResponse(request, "rsp code ${rsp.code()}", isSuccess)
        }
    }

    private fun markResponse(request: Request, msg: String, isSuccess: Boolean) {
        val markSwitch = heyCenter?.getService(MarkSwitch::class.java)
        val attachInfo = request.tag(AttachInfo::class.java)
        val hostRetryRecorder = heyCenter?.getService(HostRetryRecorder::class.java)
        // If the switch is off or the recorder is missing, nothing is recorded. The remote IP
        // comes from the request's AttachInfo and is encoded.
        if (markSwitch?.isEnabled() == true && hostRetryRecorder != null) {
            hostRetryRecorder.record(
                /* host = */
                request.url().host(),
                /* requestPort = */
                request.url().port(),
                /* currentIp = */
                attachInfo?.remoteIp().encode(),
                /* isSuccess = */
                isSuccess,
                /* msg = */
                msg
            )
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request).also {
                handleResponse(request, it)
            }
        } catch (e: ConnectException) {
            // The exception is recorded and rethrown, so callers still see the original failure.
            markResponse(request, e.toString().encode(), false)
            throw e
        } catch (e: java.net.SocketTimeoutException) {
            heyCenter?.logger()?.warn("SpecialConnectionStub", "will mark failed when SocketTimeoutException")
            markResponse(request, e.toString().encode(), false)
            throw e
        } catch (e: RouteException) {
            // A RouteException is recorded only when its cause is a connect or timeout failure;
            // other causes are rethrown without a record.
            when (e.cause) {
                is ConnectException, is java.net.SocketTimeoutException -> {
                    markResponse(request, e.toString().encode(), false)
                }
                else -> {
                }
            }
            throw e
        }
    }
}
