/*
 * Wraps an OkHttp Dns so lookups go through HeyCenter when one is present, with the wrapped
 * resolver as the local source, and flattens the returned IpInfo entries into plain addresses.
 * Per-call state is mutable: configure sets port, scheme and url before a lookup, and reset
 * restores the defaults. After a non-empty lookup, dnsType holds the source type of the first
 * result. recordConnection reports a route's DNS outcome to HeyCenter's DnsResolveCallback
 * component, if it has one.
 */
package com.heytap.okhttp.extension

import app.bridge.DnsResolveCallback
import com.heytap.common.bean.DnsType
import com.heytap.common.util.safeString
import com.heytap.httpdns.DnsState
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.okhttp.extension.util.RequestConfigUtils
import okhttp3.Dns
import okhttp3.Request
import okhttp3.Route
import okhttp3.d
import okhttp3.httpdns.IpInfo
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * [Dns] that resolves hosts through [HeyCenter] when one is set, otherwise through [dns].
 * The lookup returns the resolved [InetAddress] list.
 */
internal class DnsStub(
    private val heyCenter: HeyCenter?,
    val dns: Dns
) : Dns {

    /**
     * Reset to the local type by configure and reset; an empty lookup leaves it unchanged.
     */
    var dnsType: Int = 0
        private set
    private var port = 80 // for lookup interface

    private var isSecure: Boolean = false
    private var url = ""

    override fun lookup(hostname: String): List<InetAddress> {
        if (heyCenter == null) {
            return dns.lookup(hostname)
        }

        val lookupList = heyCenter.lookup(
            hostname,
            port,
            isSecure,
            url
        ) {
            // Local resolver handed to HeyCenter: it resolves the given name through the wrapped
            // dns and tags each address as a local-type IpInfo that holds only that address.
            val ips = dns.lookup(it)
            val result = ArrayList<IpInfo>()
            ips.forEach { ip ->
                result.add(
                    IpInfo(
                        host = hostname,
                        dnsType = DnsType.TYPE_LOCAL.value(),
                        inetAddress = ip,
                        inetAddressList = CopyOnWriteArrayList<InetAddress>().apply { add(ip) },
                    )
                )
            }
            result
        }
        if (!lookupList.isNullOrEmpty()) {
            dnsType = lookupList.firstOrNull()?.dnsType ?: DnsType.TYPE_LOCAL.value()
            val list = ArrayList<InetAddress>()
            // An IpInfo can carry several addresses, and all are added in order; an entry with a
            // null list adds nothing.
            lookupList.forEach { ipInfo ->
                ipInfo.inetAddressList?.forEach { address ->
                    list.add(address)
                }
            }
            return list
        } else {
            heyCenter.logger
                .debug("DnsStub", "hey dns lookup is empty")
            return ArrayList()
        }
    }

    /**
     * Call before lookup so HeyCenter receives the target port, url and scheme; a null request
     * keeps the previous url and isSecure.
     */
    fun configure(port: Int, request: Request?) {
        this.port = port
        this.dnsType = DnsType.TYPE_LOCAL.value()
        request?.let {
            this.url = it.url().toString()
            this.isSecure = it.isHttps
        }
    }

    fun reset() {
        dnsType = DnsType.TYPE_LOCAL.value()
        port = 80
        isSecure = false
        url = ""
    }

    fun recordConnection(route: Route, result: DnsState) {
        val url = route.address().url().toString()
        val ipString =
            route.socketAddress().address?.hostAddress ?: ""
        val dnsType = route.d
        val dnsResolveCallback = heyCenter?.getComponent(DnsResolveCallback::class.java)
        dnsResolveCallback?.onDnsResult(
            url,
            ipString,
            dnsType,
            result.isForceRefresh,
            result.isCacheValid,
            result.errorMessage.safeString()
        )
    }


    companion object {
        @JvmStatic
        internal fun wrap(dns: Dns, heyCenter: HeyCenter?): Dns {
            // Unwrapping an existing DnsStub prevents stubs from nesting; the new stub takes the
            // given heyCenter and starts with default state.
            return when (dns) {
                is DnsStub -> DnsStub(dns = dns.dns, heyCenter = heyCenter)
                else -> DnsStub(dns = dns, heyCenter = heyCenter)
            }
        }
    }


}
