/*
 * Reports, for each request, whether the connection to its host succeeded, by wrapping proceed in
 * the OkHttp interceptor chain. A response goes through recordStatus, which maps the HTTP code to
 * a success flag. Connect failures and timeouts, whether thrown directly or wrapped in
 * RouteException, go to reportResult as failures and are then rethrown. reportResult sends host,
 * port, the tracker's target IP and the message to the DnsResolveCallback component, but only when
 * heyCenter is set and its RequestConfig has reporting enabled.
 */
package com.heytap.okhttp.extension

import app.bridge.DnsResolveCallback
import app.bridge.RequestConfig
import com.heytap.common.util.NumberUtils
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RouteException
import url.AtlasFollowTracker
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ConnectionStatusInterceptor(@JvmField val heyCenter: HeyCenter?) : Interceptor {

    fun recordStatus(request: Request, rsp: Response) {
        val httpCode = rsp.code()
        // Only codes 399 and 501 to 504 count as failures, and any other code, including 500 and
        // 4xx, counts as success. The code text is sent as the message, so 404 sends "404" with
        // true.
        val isSuccess = when (httpCode) {
            399,
            501,
            502,
            503,
            504 -> {
                false
            }
            else -> {
                true
            }
        }
        reportResult(request, "$httpCode", isSuccess)
    }

    /**
     * 上报连接结果
     * @param request 请求
     * @param msg 失败原因
     * @param isSuccess 网络状态
     */
    fun reportResult(request: Request, msg: String, isSuccess: Boolean) {
        val requestConfig = heyCenter?.getComponent(RequestConfig::class.java)
        val tracker = request.tag(AtlasFollowTracker::class.java)
        val dnsCallback =
            heyCenter?.getComponent(DnsResolveCallback::class.java)
        if (requestConfig?.isReportEnabled() == true && dnsCallback != null) {
            dnsCallback.reportConnectResult(
                request.url().host(), request.url().port(),
                NumberUtils.orEmpty(tracker?.targetIp()), isSuccess, msg
            )
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            recordStatus(request, response)
            return response
        } catch (e: ConnectException) {
            reportResult(request, NumberUtils.orEmpty(e.toString()), false)
            throw e
        } catch (e: SocketTimeoutException) {
            heyCenter?.getLogger()?.warn("SpecialConnectionStub", "will mark failed when SocketTimeoutException")
            reportResult(request, NumberUtils.orEmpty(e.toString()), false)
            throw e
        } catch (e: RouteException) {
            // A RouteException is reported only when its cause is a connect failure or a timeout.
            // Every other exception is rethrown without a report.
            val tempException = e.cause
            if (tempException is ConnectException || tempException is SocketTimeoutException) {
                reportResult(request, NumberUtils.orEmpty(e.toString()), false)
            }
            throw e
        }
    }
}
