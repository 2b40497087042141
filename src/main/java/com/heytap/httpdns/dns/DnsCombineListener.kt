package com.heytap.httpdns.dns

import app.repository.HttpDnsLogger
import com.heytap.httpdns.allnetHttpDns.ExtDnsCallback
import com.heytap.httpdns.dnsList.DnsIndex
import interceptor.Interceptor
import url.Response

/**
 * The http dns link of the center's address-lookup chain: with the http dns on, a host's addresses
 * come from the gateway lookup; a host it has none for goes on down the chain.
 */
class DnsCombineListener(
    private val dnsCombineLogic: DnsCombineLogic,
    private val logger: HttpDnsLogger?,
    private val enableHttpDns: Boolean,
    private val enableAllnet: Boolean,
    private val extDnsCallback: ExtDnsCallback?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (enableHttpDns) {
            val host = request.url().host()
            val ips = dnsCombineLogic.lookupDnsIps(DnsIndex(host, request.url().port())).second
            if (ips.isNotEmpty()) {
                logger?.log("DnsCombineListener", "$host resolved by http dns: ${ips.size} ip(s)")
                return Response(0, null, ips.toMutableList())
            }
        }
        return chain.proceed(request)
    }
}
