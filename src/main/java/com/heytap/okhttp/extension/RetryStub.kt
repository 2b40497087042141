/*
 * Companion helpers that the retry and follow-up path calls to handle the custom 399 and 389
 * status codes, to decide whether a connection failure may be retried, and to resolve per-request
 * redirect and retry flags. For a 399, buildRetryRequest stores one server-supplied IP in the
 * TAP-RETRY-IP header. Later, changeRouteForRetry reads that header when the request's AttachInfo
 * reports status 399 and points the routes at that IP. Counters held in AttachInfo limit the 389
 * resend and the 399 route change to one pass each. The retry count stored on the request is
 * compared with limits from the HostRetryRecorder and RetryLogic services.
 */
package com.heytap.okhttp.extension

import attach.AttachInfo
import com.heytap.common.bean.BoolConfig
import com.heytap.common.util.HostUtils
import com.heytap.common.util.RandomUtils
import com.heytap.common.util.remaining
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.okhttp.extension.retry.RetryLogic
import com.heytap.okhttp.extension.util.RequestExtFunc
import com.heytap.okhttp.extension.util.getAttachInfo
import connection.ConnectionHolder
import connection.RouteSelector
import monitor.HostRetryRecorder
import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException
import kotlin.math.max
import okhttp3.Address
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.connection.RouteException

class RetryStub {
    companion object {
        /**
         * Builds the follow-up request for a 399 or 389 response and returns null for any other
         * code, meaning there is no follow-up.
         */
        @JvmStatic
        fun buildRetryRequest(heyCenter: HeyCenter?, streamAllocation: ConnectionHolder?, route: Route?, userResponse: Response): Request? {
            val logger = heyCenter?.logger()
            val request: Request = userResponse.request()
            val hostRetryRecorder = heyCenter?.getService(HostRetryRecorder::class.java)
            when (userResponse.code()) {
                399 -> {
                    // Picks one random valid entry from the comma-separated header; it is null
                    // when the header is missing or no entry passes.
                    val retryIp = getRetryIp(userResponse.header("TAP-RETRY-IP"))
                    val requestBuilder = request.newBuilder()
                    if (!retryIp.isNullOrEmpty()) {
                        // Last-Ip is added only when the route has a resolved socket address, and
                        // it records the IP that gave the 399.
                        val lastIp: String? = route?.socketAddress()?.address?.hostAddress
                        run {
                            if (lastIp != null) {
                                requestBuilder.header("Last-Ip", lastIp)
                            }
                        }
                        requestBuilder.header("TAP-RETRY-IP", retryIp)
                    }
                    // MAX-RETRY is set on every 399 retry, even when no retry IP was found.
                    requestBuilder.header("MAX-RETRY", "TRUE")
                    // The holder is released so the retry does not reuse the connection that
                    // returned 399.
                    streamAllocation?.release()
                    logger?.info("RetryStub", "399 code clear the connection")
                    return requestBuilder.build()
                }
                389 -> {
                    hostRetryRecorder?.resetRetry(request.url().host())
                    val resendCounter = request.tag(AttachInfo::class.java)?.resendCounter()
                    // The resend happens at most once per counter. When the request has no
                    // AttachInfo tag, resendCounter is null and this check never blocks the
                    // resend.
                    if (resendCounter != null && resendCounter.count().remaining() > 0) {
                        logger?.debug("RetryStub", "389 retry just only once")
                        return null
                    }
                    resendCounter?.count(1)
                    streamAllocation?.release()
                    logger?.info("RetryStub", "389 code clear the connection")
                    // The original request object is sent again unchanged, with no headers added.
                    return request
                }
                else -> return null
            }
        }

        /**
         * 检查是否允许 [RouteException]、[IOException] 重试
         */
        @JvmStatic
        fun canRecover(heyCenter: HeyCenter?, chain: Interceptor.Chain, exception: IOException): Boolean {
            // Only an exception whose message contains "connect" (case-sensitive), or an
            // UnknownHostException, can be retried; anything else returns false.
            if ((exception.message?.contains("connect") == true) ||
                    (exception is UnknownHostException)) {
                val logger = heyCenter?.logger()
                var request = chain.request()
                with(RequestExtFunc) {
                    var retryFromCurrentReq = request.getRetryTime()
                    val retryFromNetSvc = heyCenter?.getService(HostRetryRecorder::class.java)?.retryLimit(request.url().host())
                    var retryFromRetryLogic = heyCenter?.getService(RetryLogic::class.java)?.isRetry(request.url().host())
                    // The larger of the two service limits wins. For example, a recorder limit of
                    // 2 and a RetryLogic limit of 3 give 3; if both services are missing, the
                    // limit is 0 and no retry is allowed.
                    val retryMax = when {
                        retryFromNetSvc != null && retryFromRetryLogic != null -> max(retryFromNetSvc, retryFromRetryLogic)
                        retryFromNetSvc != null -> retryFromNetSvc
                        retryFromRetryLogic != null -> retryFromRetryLogic
                        else -> 0
                    }
                    // With a current count of 1 and a limit of 3, the count becomes 2 and the
                    // method returns true; once the count reaches 3, it returns false.
                    if (retryFromCurrentReq < retryMax) {
                        request.setRetryTime(++retryFromCurrentReq)
                        logger?.info("RetryStub Custom", "enterRetry start ,number $retryFromCurrentReq of retry times , url is ${request.url}")
                        request.setRetryStatus()
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 修改路由
         */
        @Throws(InterruptedIOException::class, UnknownHostException::class)
        fun changeRouteForRetry(request: Request, routeSelection: RouteSelector.Selection?, selectedRoute: Route?): RouteSelector.Selection? {
            // A request without AttachInfo maps to -1, so the method returns null.
            return when (request.tag(AttachInfo::class.java)?.statusCode() ?: -1) {
                399 -> {
                    val routeIps = request.header("TAP-RETRY-IP")
                    val routeRetryCounter = request.tag(AttachInfo::class.java)?.routeRetryCounter()
                    // A second route change for the same request throws instead of retrying again.
                    if (routeRetryCounter != null && routeRetryCounter.count() > 0) {
                        throw InterruptedIOException("399 cant't retry more than once")
                    }
                    routeRetryCounter?.count(1)
                    // Only the first comma-separated entry is used, and an invalid host yields
                    // null.
                    val mayChangeRoute = routeIps?.split(",")?.firstOrNull()?.let { firstIp ->
                        if (!HostUtils.isValidHost(firstIp)) return@let null
                        // Every route in the selection is pointed at the same IP and keeps its own
                        // port; without a selection, only selectedRoute is converted.
                        if (routeSelection?.all != null) {
                            return@let routeSelection.all.map { route ->
                                convertRoute(route, firstIp)
                            }
                        } else {
                            return@let selectedRoute?.let { route ->
                                listOf(convertRoute(route, firstIp))
                            }
                        }
                    }

                    // Returns null when no valid IP was given or there were no routes to convert.
                    if (mayChangeRoute.isNullOrEmpty()) {
                        return null
                    }
                    RouteSelector.Selection(
                        /* routes = */
                        mayChangeRoute
                    )
                }
                else -> null
            }
        }

        /**
         * For a RouteException or IOException, the holder's address, when present, is passed to
         * the connection pool's d.
         */
        @JvmStatic
        fun evictWhenException(exception: Exception, okHttpClient: OkHttpClient, streamAllocation: ConnectionHolder?) {
            if (exception is RouteException || exception is IOException) {
                streamAllocation?.address?.let(okHttpClient.connectionPool()::d)
            }
        }

        /**
         * Only a response code of 500 or above with a non-null address leads to the same pool
         * call.
         */
        @JvmStatic
        fun evictWhenServerError(response: Response?, okHttpClient: OkHttpClient, address: Address?) {
            response?.takeIf {
                it.code >= 500
            }?.let {
                address?.run {
                    okHttpClient.connectionPool().d(this)
                }
            }
        }

        /**
         * An AttachInfo value of TRUE or FALSE overrides the client; NONE or a missing tag falls
         * back to client.followRedirects().
         */
        @JvmStatic
        fun followRedirects(request: Request, client: OkHttpClient): Boolean {
            return request.tag(AttachInfo::class.java)?.run {
                if (followRedirects() != BoolConfig.NONE) followRedirects() == BoolConfig.TRUE else client.followRedirects()
            } ?: client.followRedirects()
        }

        @JvmStatic
        fun followSslRedirects(request: Request, client: OkHttpClient): Boolean {
            return request.tag(AttachInfo::class.java)?.run {
                // Without a request-level setting, the client's SSL-redirect value is used.
                if (followSslRedirects() != BoolConfig.NONE) followSslRedirects() == BoolConfig.TRUE else client.followSslRedirects()
            } ?: client.followSslRedirects()
        }

        /**
         * Same override rule, but read through getAttachInfo; a null setting also falls back to
         * the client.
         */
        @JvmStatic
        fun retryOnConnectionFailure(request: Request, client: OkHttpClient): Boolean {
            return request.getAttachInfo()?.retryOnConnectionFailure()?.let { boolConfig ->
                if (boolConfig != BoolConfig.NONE) boolConfig == BoolConfig.TRUE else client.retryOnConnectionFailure()
            } ?: client.retryOnConnectionFailure()
        }

        /**
         * Rebuilds a direct route so it targets ip on the original port. Proxied routes are
         * returned unchanged.
         */
        @Throws(UnknownHostException::class)
        private fun convertRoute(route: Route, ip: String): Route = route.let { routeIt ->

            val address = routeIt.address()
            val host = address.url().host()
            val proxy = routeIt.proxy()
            val socketAddress = routeIt.socketAddress()

            if (proxy.type() == Proxy.Type.DIRECT) {
                val inetAddress = when {
                    // An IPv6 literal becomes an address that keeps the URL host as its name; an
                    // IPv4 literal is resolved with getByName.
                    HostUtils.isIpv6(ip) -> InetAddress.getByAddress(host, HostUtils.toAddressBytes(ip))
                    HostUtils.isIpv4(ip) -> InetAddress.getByName(ip)
                    else -> null
                }
                Route(address, proxy, InetSocketAddress(inetAddress, socketAddress.port))
            } else {
                routeIt
            }
        }

        /**
         * For a header "a,b" where only b is a valid host, the list is [b] and b is returned; a
         * null or empty header returns null.
         */
        private fun getRetryIp(ipHeaderValue: String?): String? {
            val ipList = when {
                ipHeaderValue.isNullOrEmpty() -> return null
                else -> ipHeaderValue.split(",").filter { it ->
                    HostUtils.isValidHost(it) && it.trim().isNotEmpty()
                }.toList()
            }
            if (ipList.isEmpty()) {
                return null
            }
            return ipList[RandomUtils.nextInt(ipList.size)]
        }
    }
}
