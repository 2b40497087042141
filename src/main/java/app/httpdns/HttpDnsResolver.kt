/*
 * Resolves hostnames for OkHttp through an HTTP DNS client and falls back to the system resolver
 * when that client is absent, fails or yields no usable address. The constructor builds a
 * DnsConfig and starts the client's asynchronous init, and the client reaches httpDns only through
 * the init callback. The DNS client's own HTTP traffic goes through HttpRequestAdapter, which
 * sends it with NetworkControlFactory. HttpDnsLogger forwards the client's log calls to
 * LoggerProvider.
 */
package app.httpdns

import app.request.Interceptor
import app.request.LogDelegate
import app.request.RequestInfo
import app.request.ResponseInfo
import com.heytap.httpdns.webkit.extension.api.DnsConfig
import com.heytap.httpdns.webkit.extension.api.DnsInfo
import com.heytap.httpdns.webkit.extension.api.HttpDnsClient
import com.heytap.httpdns.webkit.extension.util.DnsEnv
import com.heytap.httpdns.webkit.extension.util.DnsLogLevel
import com.oplus.nearx.track.internal.common.TrackEnv
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper
import com.oplus.nearx.track.internal.utils.IpAddressUtil
import com.oplus.nearx.track.internal.utils.LoggerProvider
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import app.net.TrackRequest
import app.net.TrackResponse

class HttpDnsResolver : Dns {

    /**
     * Stays null until the init callback runs, and also if that callback delivers a null client;
     * while null, every lookup goes to Dns.SYSTEM.
     */
    private var httpDns: HttpDnsClient? = null
    private val logger = HttpDnsLogger()

    init {
        try {
            // Both the environment and the log level follow GlobalConfigHelper.env, so a TEST env
            // gives verbose DNS logging and any other env gives none.
            val dnsConfig = DnsConfig.DnsConfigBuilder()
                .setCacheConfig(HttpRequestAdapter())
                .setToken(GlobalConfigHelper.feedbackRegion)
                .setEnv(if (TrackEnv.TEST == GlobalConfigHelper.env) DnsEnv.TEST else DnsEnv.RELEASE)
                .setLogLevel(if (TrackEnv.TEST == GlobalConfigHelper.env) DnsLogLevel.LEVEL_VERBOSE else DnsLogLevel.LEVEL_NONE)
                .setNetworkPolicy(logger)
                .build()

            // Without an application context, init is never called and httpDns stays null.
            if (GlobalConfigHelper.context.applicationContext != null) {
                // The callback may fire after the constructor returns, so lookups made before then
                // use the system resolver.
                HttpDnsClient.init(GlobalConfigHelper.context, dnsConfig) { success, httpDnsClient, error ->
                    httpDns = httpDnsClient
                    LoggerProvider.getLogger().debug(
                        TAG,
                        "HttpDnsNearX init is success:$success, error:$error"
                    )
                }
            }

        } catch (e: Exception) {
            LoggerProvider.getLogger().warn(TAG, "httpdns initialize failed..$e", e)
        }
    }

    /**
     * For example, if the client returns two entries and one is neither IPv4 nor IPv6, the result
     * holds one address; if every entry is dropped or the client throws, the list is empty or
     * null, and Dns.SYSTEM resolves the name instead.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        //使用httpdns解析失败（抛出异常、返回空），继续使用local dns
        return try {
            httpDns?.lookup(hostname)?.mapNotNull { toInetAddress(it, hostname) }?.toMutableList()
        } catch (e: Exception) {
            LoggerProvider.getLogger().warn(TAG, "httpdns lookup failed..$e", e)
            null
        }?.takeIf { it.isNotEmpty() } ?: Dns.SYSTEM.lookup(hostname)
    }

    /**
     * Returns null for entries that are not IP literals or fail to convert, so mapNotNull in
     * lookup drops them.
     */
    private fun toInetAddress(dnsInfo: DnsInfo, host: String) = try {
        //类型检测
        when {
            // getByAddress attaches the requested host to the raw IPv4 bytes.
            IpAddressUtil.isIpv4Address(dnsInfo.ip) -> InetAddress.getByAddress(host, IpAddressUtil.toIpBytes(dnsInfo.ip))
            // For an IPv6 literal, getByName parses the text without attaching the requested host.
            IpAddressUtil.isIpv6Address(dnsInfo.ip) -> InetAddress.getByName(dnsInfo.ip)
            else -> null
        }
    } catch (e: UnknownHostException) {
        LoggerProvider.getLogger().error(TAG, "create inetAddress fail ${dnsInfo.ip}")
        null
    }

    private class HttpRequestAdapter : Interceptor {
        /**
         * Every request is sent as GET, and config values are turned into strings before being
         * added.
         */
        override fun intercept(request: RequestInfo) = TrackRequest.Builder().method("GET").apply {
            request.configs.forEach { addConfig(it.key, it.value.toString()) }
            request.header.forEach { addHeader(it.key, it.value) }
            params(request.params)
        }.build(request.url)
            .run { NetworkControlFactory.createNetworkControl(-1L, this).sendRequest() }
            .run {
                // Body and length are wrapped in suppliers that read the response only when
                // invoked, and the trailing map starts empty.
                ResponseInfo(
                    code,
                    message,
                    headers,
                    ResponseBytesSupplier(this),
                    ResponseLengthSupplier(this),
                    mutableMapOf()
                )
            }

        private class ResponseBytesSupplier(
            private val response: TrackResponse
        ) : () -> ByteArray? {
            override fun invoke() = response.body
        }

        private class ResponseLengthSupplier(
            private val response: TrackResponse
        ) : () -> Long {
            override fun invoke() = response.contentLength
        }

    }

    /**
     * Each method forwards to the matching LoggerProvider level and returns true.
     */
    private class HttpDnsLogger : LogDelegate {
        override fun d(tag: String, format: String, throwable: Throwable?): Boolean {
            LoggerProvider.getLogger().debug(tag, format, throwable)
            return true
        }

        override fun v(tag: String, format: String, throwable: Throwable?): Boolean {
            LoggerProvider.getLogger().verbose(tag, format, throwable)
            return true
        }

        override fun i(tag: String, format: String, throwable: Throwable?): Boolean {
            LoggerProvider.getLogger().info(tag, format, throwable)
            return true
        }

        override fun w(tag: String, format: String, throwable: Throwable?): Boolean {
            LoggerProvider.getLogger().warn(tag, format, throwable)
            return true
        }

        override fun e(tag: String, format: String, throwable: Throwable?): Boolean {
            LoggerProvider.getLogger().error(tag, format, throwable)
            return true
        }
    }

    companion object {
        private const val TAG = "OkHttpDns"
    }
}
