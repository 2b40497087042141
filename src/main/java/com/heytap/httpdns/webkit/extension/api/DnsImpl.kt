/*
 * Resolves a host name into a flat list of DnsInfo records through HeyCenter's lookup. The lookup
 * is passed a fallback lambda that logs and yields an empty list. Each returned entry expands into
 * one DnsInfo per underlying address, and all of these share that entry's ttl, weight and port.
 */
package com.heytap.httpdns.webkit.extension.api

import com.heytap.common.util.AppInfoHelper
import com.heytap.httpdns.dnsList.DnsIndex
import com.heytap.nearx.taphttp.core.HeyCenter

class DnsImpl(private val heyCenter: HeyCenter) : DnsResolver {

    private val logger by lazy { heyCenter.getLogger() }

    override fun resolve(host: String): List<DnsInfo> {
        return lookupDns(DnsIndex(host))
    }

    private fun lookupDns(dnsIndex: DnsIndex): List<DnsInfo> {
        val ipList =
            heyCenter.lookup(dnsIndex.host, dnsIndex.type) {
                logger.log("DnsNearX", "fall back to local dns")
                emptyList()
            }
        // A null or empty result is logged and turned into an empty list, so callers never receive
        // null.
        if (!ipList.isNullOrEmpty()) {
            logger.log("DnsNearX", "http dns lookup size: ${ipList.size}")
            return ipList.map { inetAddress ->
                // the ttl is only kept when the ip passes the check, otherwise 0
                val ttl = if (AppInfoHelper.isValidIp(inetAddress.ip)) inetAddress.ttl else 0L
                val inetAddressList = inetAddress.inetAddressList
                // An entry whose address list is null adds nothing, and addresses without a
                // hostAddress are dropped. For example, an entry with ttl 60 and two addresses
                // gives two DnsInfo records, both with ttl 60.
                inetAddressList?.mapNotNull {
                    val hostAddress = it.hostAddress
                    if (hostAddress != null) {
                        DnsInfo(hostAddress, ttl, inetAddress.weight, inetAddress.port)
                    } else null
                } ?: emptyList()
            }.flatten()
        } else {
            logger.log("DnsNearX", "http dns lookup is empty")
            return emptyList()
        }
    }

    companion object
}
