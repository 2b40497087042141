/*
 * Narrows resolved addresses to non-loopback IPv6 ones, and passes IpInfo lists through unchanged.
 */
package com.heytap.ipswitcher.strategy

import java.net.Inet6Address
import java.net.InetAddress
import okhttp3.httpdns.IpInfo

/**
 * @description 仅支持ip6
 */
class IP6OnlyStrategy : IPStrategy {
    override fun filterAddressList(inetAddresses: List<InetAddress>): List<InetAddress> {
        // Returns a new list, which is empty when the input holds only IPv4 or loopback entries.
        return inetAddresses.filter { it is Inet6Address && !it.isLoopbackAddress }
    }

    override fun parseAddressList(inetAddresses: List<IpInfo>): List<IpInfo> {
        return inetAddresses
    }
}
