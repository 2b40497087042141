/*
 * Sends a request to the HttpDns server through a chain of fallback hosts and returns the first
 * parsed result that the request's checker accepts. execute first draws weighted hosts from the
 * container until none are left. It then tries the container's last host, and finally each retry
 * IP using the last host's scheme, with the last host's name as the Host header. doRequest builds
 * the URL and headers, sends the request through the HttpExecutor service (traced when an AppTrace
 * is present), stores any returned TAP-GSLB-KEY in DeviceResource, and wraps the outcome in a
 * ServerResponse.
 */
package com.heytap.httpdns.serverHost

import app.bridge.AppInfo2
import app.bridge.DomainRule
import app.bridge.HttpExecutor
import app.repository.HttpDnsLogger
import com.heytap.common.util.ConfigRequester
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvConfig
import com.heytap.nearx.tangramconfig.net.IRequest
import com.heytap.nearx.tangramconfig.net.IResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.trace.AppTrace
import net.norvilor.UrlBuilder

/**
 * Description: HttpDns server host base client.
 */

class DnsServerClient(val env: EnvConfig, val logger: HttpDnsLogger?, val appTrace: AppTrace?, val hostContainer: DnsServerHostGet, val deviceResource: DeviceResource) {


    /**
     * Description: Sends requests to HttpDns server and a response will be returned.
     */
    internal fun <RESULT> execute(request: ServerHostRequest<RESULT>): RESULT? {

        var result: RESULT? = null
        // toMutableList builds a separate list, so removing drawn hosts leaves the container's own
        // list unchanged.
        val allServerHosts: MutableList<ServerHostInfo> = hostContainer.getHostList().toMutableList()

        if (allServerHosts.isNotEmpty()) {

            while (allServerHosts.size > 0) {

                val hostInfo = ConfigRequester.selectByWeight(allServerHosts)!!

                // Removing the drawn host shrinks the working list, so the loop ends once every
                // host has been drawn and tried.
                allServerHosts.remove(hostInfo)

                // A host that resolves to null, such as one with an empty host string, is skipped
                // without any request.
                val serverRequestHost = hostContainer.resolveHost(hostInfo)

                serverRequestHost?.let {

                    // first is the request base URL and second is the Host header value; for
                    // domain hosts the value is empty, so no Host header is added. A null checker
                    // never accepts a result, so the loop moves on.
                    doRequest(it.first, it.second, request).let { response -> request.resultParser()?.invoke(response) }.also { res ->
                        if (request.resultChecker()?.invoke(res) == true)
                            return res
                    }
                }
            }
        }

        /*
         * 兜底，直接使用HttpDns服务域名，可以通过IP访问，也可以通过域名访问。
         */
        val lastHost = hostContainer.getLastHost()

        lastHost.let {

            // An empty last host skips this stage and goes straight to the retry IPs.
            if (it.isEmpty()) {

                return@let
            }

            logger?.log(TAG, "get $it ip info is null and retry use domain ")

            // result keeps the parsed value even when the checker rejects it, so it can still be
            // returned at the end if no retry IP overwrites it.
            result = doRequest(it, null, request).let { response -> request.resultParser()?.invoke(response) }.also { res ->
                if (request.resultChecker()?.invoke(res) == true) {
                    return res
                }
            }
        }

        /*
         * 兜底，使用重试IP列表，加上HttpDns服务域名访问。
         */
        val retryList: List<String> = hostContainer.getRetryIpList()

        retryList.forEach { retryIp ->

            if (retryIp.isNullOrEmpty()) {

                return@forEach
            }

            val url = HeyCenter.getService(DomainRule::class.java)?.parse(lastHost)

            if (null != url) {

                result = doRequest(url.scheme + "://" + retryIp, url.host, request)
                    .let { response -> request.resultParser()?.invoke(response) }
                    .also { res ->
                        if (request.resultChecker()?.invoke(res) == true) {
                            return res
                        }
                    }

            }
        }

        // This is the last parsed result even if its checker rejected it, or null when no fallback
        // request was made.
        return result

    }


    /**
     * Description: Sends a request to the given host and wraps the response.
     */
    private fun <RESULT> doRequest(reqHost: String?, headerHost: String?, request: ServerHostRequest<RESULT>): ServerResponse {

        val urlBuilder: UrlBuilder = UrlBuilder.create(reqHost + request.path())

        request.params().forEach {

            urlBuilder.addParam(it.key, it.value)
        }

        val url = urlBuilder.build()

        val requestBuilder = IRequest.Builder()
            .url(url)

        // A null or empty header host adds no Host header, so the request host is used as given.
        if (!headerHost.isNullOrEmpty()) {

            requestBuilder.addHeader("Host", headerHost)
        }

        requestBuilder.addHeader("Connection", "Close")

        val attiLikeImpl = ServerHostSource.AttiHeader

        requestBuilder.addHeader(attiLikeImpl.headerName(), attiLikeImpl.headerValue())

        requestBuilder.addHeader("Package-Name", HeyCenter.getService(AppInfo2::class.java)!!.getDeviceId())

        // Exactly one GSLB header is sent: a per-host value when the request asks for it,
        // otherwise the stored GSLB key.
        if (request.useGslbByHost()) {

            requestBuilder.addHeader("TAP-GSLB", deviceResource.getGslbForHost(reqHost))
        } else {

            requestBuilder.addHeader("TAP-GSLB-KEY", deviceResource.getGslbKey())
        }

        // Request-specific headers are added after the fixed ones.
        request.headers().entries.forEach {

            requestBuilder.addHeader(it.key, it.value)
        }

        requestBuilder.setTimeOut(2000,
            2000,
            2000)

        logger?.log(TAG, "request dns server: ${urlBuilder.build()} ,header:${requestBuilder.getHeader()}, hostInHeader:${headerHost}, fast:true")

        try {

            val response = requestBuilder.build()
                .sendRequest()

            // The key is passed to setGslbKey even when the header is missing and the value is
            // null.
            val tapGslbKey = response?.getHeader()?.get("TAP-GSLB-KEY")

            deviceResource.setGslbKey(tapGslbKey)

            val parse = request.parseConfig()

            return ServerResponse.create(TAG, url, response, parse, env, logger)

        } catch (e: Exception) {

            // A failure becomes a ServerResponse carrying the exception text instead of
            // propagating, so execute can go on to the next host.
            logger?.log(TAG, "dns server failed $e")
            return ServerResponse(
                null,
                false,
                null,
                e.toString())
        }

    }


    /**
     * Description: Sends a request to HttpDns server and returns an IResponse instance.
     */
    fun IRequest.sendRequest(): IResponse? {

        val handle = HeyCenter.getService(HttpExecutor::class.java) as HttpExecutor

        // When appTrace is null or the traced call yields null, the request is sent again untraced
        // below.
        appTrace?.traceRequest(this, "GET") {

            handle.doRequest(this)

        }?.let {

            return it
        }

        return handle.doRequest(this)
    }


    companion object {

        private const val TAG = "DnsServerHost.Client"
    }
}
