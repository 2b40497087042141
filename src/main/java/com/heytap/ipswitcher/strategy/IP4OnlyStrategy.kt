/*
 * Narrows resolved addresses to non-loopback IPv4 ones, and passes IpInfo lists through unchanged.
 */
package com.heytap.ipswitcher.strategy

import java.net.Inet4Address
import java.net.InetAddress
import okhttp3.httpdns.IpInfo

/**
 * @description 仅支持ip4
 */
class IP4OnlyStrategy : IPStrategy {
    override fun filterAddressList(inetAddresses: List<InetAddress>): List<InetAddress> {
        // Returns a new list, which is empty when the input holds only IPv6 or loopback entries.
        return inetAddresses.filter { it is Inet4Address && !it.isLoopbackAddress }
    }

    override fun parseAddressList(inetAddresses: List<IpInfo>): List<IpInfo> {
        return inetAddresses
    }
}
