/*
 * Holds static helpers for a customised OkHttp retry path. resolveRetry turns a 399 or 389
 * response into a request to resend, or null for none, and enterRetry decides whether an
 * IOException may be retried within a per-host limit. selectRetryRoutes and withResolvedIp point
 * routes at an IP taken from a request header. The other helpers evict pooled connections after
 * failures and settle redirect and retry flags, where a per-request tag or config overrides the
 * client. Retry counts live on request tags and headers, so they carry across attempts of the same
 * request.
 */
package com.heytap.okhttp.extension

import app.bridge.DnsResolveCallback
import com.heytap.common.bean.BoolConfig
import com.heytap.common.util.IpUtils
import com.heytap.common.util.NumberUtils
import com.heytap.common.util.RandomUtils
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.okhttp.extension.retry.RetryLogic
import com.heytap.okhttp.extension.util.RequestHeaderUtils
import com.heytap.okhttp.extension.util.getRequestConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.connection.RouteException
import okhttp3.internal.http2.StreamResetException
import okhttp3.internal.http3.QuicTimeoutRetryException
import race.RouteSelector
import app.net.race.StreamAllocation
import url.AtlasFollowTracker
import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException
import kotlin.math.max

class RetryHelper {
    companion object {
        @JvmStatic
        fun resolveRetry(
            heyCenter: HeyCenter?,
            streamAllocation: StreamAllocation?,
            route: Route?,
            userResponse: Response
        ): Request? {
            val logger = heyCenter?.getLogger()
            val request = userResponse.request()
            val dnsCallback = heyCenter?.getComponent(DnsResolveCallback::class.java)
            when (val code = userResponse.code()) {
                399 -> {
                    // For 399, an IP is picked at random from a header's comma list. Only if one
                    // is found are the current route's IP (under Last-Ip) and the picked IP passed
                    // to i. MAX-RETRY is passed to i either way, and the allocation is released
                    // before the rebuilt request is returned.
                    val bestIp = pickRandomIp(userResponse.header(""))
                    val newBuilder = request.newBuilder()
                    if (!bestIp.isNullOrEmpty()) {
                        route?.socketAddress()?.address?.hostAddress?.let {
                            newBuilder.i("Last-Ip", it)
                        }
                        newBuilder.i("", bestIp)
                    }
                    newBuilder.i("MAX-RETRY", "TRUE")
                    streamAllocation?.release()
                    logger?.info("RetryStub", "$code code clear the connection")
                    return newBuilder.build()
                }

                389 -> {
                    dnsCallback?.onRetryResponse(request.url().host())
                    // 389 is retried at most once: the first pass sets the tracker's retryCounter
                    // to 1, and a later pass with a count above 0 returns null. Without a tracker
                    // tag there is no counter, so this branch returns the request every time. The
                    // DNS callback hears of the host before the check.
                    val retryCounter = request.tag(AtlasFollowTracker::class.java)?.retryCounter()
                    if (retryCounter != null && NumberUtils.orZero(retryCounter.getCount()) > 0) {
                        logger?.debug("RetryStub", "389 retry just only once")
                        return null
                    }
                    retryCounter?.setCount(1)
                    streamAllocation?.release()
                    logger?.info("RetryStub", "$code code clear the connection")
                    return request
                }
            }
            return null
        }

        @JvmStatic
        fun enterRetry(heyCenter: HeyCenter?, chain: Interceptor.Chain, exception: IOException): Boolean {
            // Only exceptions whose message contains lower-case "connect", or an
            // UnknownHostException, may be retried. A null message counts as no match.
            if (exception.message?.contains("connect") == true || exception is UnknownHostException) {
                val logger = heyCenter?.getLogger()
                val request = chain.request()
                val retryCount = RequestHeaderUtils.getRetryCount(request)
                val hostRetryTimes =
                    heyCenter?.getComponent(DnsResolveCallback::class.java)?.getRetryTimes(request.url.host())
                val logicRetryTimes =
                    heyCenter?.getComponent(RetryLogic::class.java)?.getRetryTimes(request.url.host())
                // 两者都配置时取较大值
                val maxRetryTimes = if (hostRetryTimes != null && logicRetryTimes != null) {
                    max(hostRetryTimes, logicRetryTimes)
                } else {
                    hostRetryTimes ?: logicRetryTimes ?: 0
                }
                // For example, retryCount 1 with limit 3 passes, stores 2 on the request and
                // returns true after prepareRetry. A count equal to the limit returns false.
                if (retryCount >= maxRetryTimes) {
                    return false
                }
                val nextCount = retryCount + 1
                RequestHeaderUtils.setRetryCount(request, nextCount)
                logger?.info(
                    "RetryStub Custom",
                    "enterRetry start ,number $nextCount of retry times , url is ${request.url}"
                )
                RequestHeaderUtils.prepareRetry(request)
                return true
            }
            return false
        }

        @Throws(InterruptedIOException::class, UnknownHostException::class)
        fun selectRetryRoutes(
            request: Request,
            routeSelection: RouteSelector.Selection?,
            selectedRoute: Route?
        ): RouteSelector.Selection? {
            // Only requests whose tracker reports retryTimes of 399 get rewritten routes. All
            // others return null, so the caller keeps its normal selection.
            val retryTimes = request.tag(AtlasFollowTracker::class.java)?.retryTimes()
            if (retryTimes == 399) {
                val webIp = request.header("")
                // 399 retry just once
                val counter = request.tag(AtlasFollowTracker::class.java)?.downloadAddress()
                // The downloadAddress counter allows one pass: it is set to 1 here, and a later
                // call throws before any route is built. With no tracker the counter is null, and
                // nothing is limited.
                if ((counter?.getCount() ?: 0) > 0) {
                    throw InterruptedIOException("399 cant't retry more than once")
                } else {
                    counter?.setCount(1)
                }
                // Only the first comma-separated header entry is used, and only if it is an IP.
                // Every route in the current selection is pointed at it, or only the selected
                // route when there is no selection, and an empty result returns null.
                val routes: List<Route>? = webIp?.split(",".toRegex())?.firstOrNull()
                    ?.takeIf { IpUtils.isIp(it) }
                    ?.let { preferredIp ->
                        routeSelection?.all
                            ?.map { routeIt -> withResolvedIp(routeIt, preferredIp) } ?: selectedRoute?.let {
                            listOf(
                                withResolvedIp(it, preferredIp)
                            )
                        }
                    }

                if (!routes.isNullOrEmpty()) {
                    return RouteSelector.Selection(
                        routes
                    )
                }
            }
            return null
        }

        /**
         * Rebuilds a direct route so it uses the given IP with the original port, address and
         * proxy, while proxied routes come back unchanged. IPv4 uses getByAddress with the URL
         * host, so no lookup runs and the host name stays attached. IPv6 goes through getByName.
         * Any other string gives a null address, which InetSocketAddress turns into the wildcard
         * address.
         */
        @Throws(UnknownHostException::class)
        fun withResolvedIp(routeIt: Route, ip: String): Route {
            val address = routeIt.address()
            val host = address.url().host()
            val proxy = routeIt.proxy()
            val socketAddress = routeIt.socketAddress()
            if (proxy.type() == Proxy.Type.DIRECT) {
                val inetAddress: InetAddress? = when {
                    IpUtils.isIPv4(ip) -> InetAddress.getByAddress(host, IpUtils.ipToBytes(ip))
                    IpUtils.isIPv6(ip) -> InetAddress.getByName(ip)
                    else -> null
                }
                val inetSocketAddress = InetSocketAddress(inetAddress, socketAddress.port)
                return Route(address, proxy, inetSocketAddress)
            }
            return routeIt
        }

        @JvmStatic
        fun evictConnection(exception: Exception, okHttpClient: OkHttpClient, streamAllocation: StreamAllocation?) {
            // Evicts for a RouteException, and for any other IOException except one that is both a
            // StreamResetException and a QuicTimeoutRetryException. Non-IO exceptions leave the
            // pool untouched, and nothing is evicted when the allocation holds no connection.
            if (exception is RouteException) {
                // 路由异常，回收connection
            } else if (exception is IOException) {
                // stream被重置且为quic超时重试时，不回收connection
                if (exception is StreamResetException && exception is QuicTimeoutRetryException) {
                    return
                }
            } else {
                return
            }

            if (streamAllocation != null && streamAllocation.connection != null) {
                okHttpClient.connectionPool().evict(streamAllocation.connection())
            }
        }
        /**
         * 回收异常连接
         */
        @JvmStatic
        fun evictOnServerError(response: Response?, okHttpClient: OkHttpClient, streamAllocation: StreamAllocation?) {
            // Any code of 500 or above evicts the allocation's connection from the pool. A null
            // response does nothing.
            if (response != null && response.code >= 500) {
                if (streamAllocation != null && streamAllocation.connection != null) {
                    okHttpClient.connectionPool().evict(streamAllocation.connection())
                }
            }
        }

        @JvmStatic
        /**
         * request配置>client配置
         */
        fun isFollowRedirects(request: Request, client: OkHttpClient): Boolean {
            val requestConfig = request.tag(AtlasFollowTracker::class.java)
            // A tracker value of TRUE or FALSE wins. A missing tracker or NONE falls back to the
            // client's followRedirects.
            if (requestConfig == null || requestConfig.followRedirects() == BoolConfig.NONE) {
                return client.followRedirects()
            } else {
                return requestConfig.followRedirects() == BoolConfig.TRUE
            }
        }

        @JvmStatic
        fun isFollowRedirectsAlt(request: Request, client: OkHttpClient): Boolean {
            val requestConfig = request.tag(AtlasFollowTracker::class.java)
            // Uses the same rule with followRedirectsAlt, but the fallback is still the client's
            // followRedirects.
            if (requestConfig == null || requestConfig.followRedirectsAlt() == BoolConfig.NONE) {
                return client.followRedirects()
            } else {
                return requestConfig.followRedirectsAlt() == BoolConfig.TRUE
            }
        }

        fun pickRandomIp(ipHeaderValue: String?): String? {
            // Null or empty input gives null. Entries are checked but not trimmed, so an entry
            // with a leading space reaches isIp as it stands. The index comes from
            // RandomUtils.nextInt with the list size, and when no entry is valid the result is
            // null.
            if (ipHeaderValue.isNullOrEmpty()) return null
            // 取到合法ip，首先排除无效ip，然后随机取一个使用
            return ipHeaderValue.split(",")
                .filter { IpUtils.isIp(it) && it.trim().isNotEmpty() }
                .let { list ->
                    if (list.isNotEmpty()) {
                        list[RandomUtils.nextInt(list.size)]
                    } else {
                        null
                    }
                }
        }

        @JvmStatic
        fun isRetryOnConnectionFailure(request: Request, client: OkHttpClient): Boolean {
            val requestConfig = request.getRequestConfig()
            // A request config of TRUE or FALSE overrides the client, while null or NONE uses the
            // client's retryOnConnectionFailure. Values are compared by identity.
            return if (requestConfig == null || requestConfig.retryOnConnectionFailure() === BoolConfig.NONE) {
                client.retryOnConnectionFailure()
            } else {
                requestConfig?.retryOnConnectionFailure() === BoolConfig.TRUE
            }
        }
    }

}
