package com.heytap.ipswitcher.strategy

import java.net.Inet4Address
import java.net.InetAddress
import okhttp3.httpdns.IpInfo

/**
 * @description 优先ipv4
 */
class IP4FirstStrategy : IPStrategy {
    override fun filterAddressList(inetAddresses: List<InetAddress>): List<InetAddress> {
        // Non-loopback IPv4 addresses sort ahead of all other entries. Loopback IPv4 and IPv6
        // entries keep their order among themselves. The input list is not modified.
        return inetAddresses.sortedWith(
            Comparator { a1, a2 ->
                var x = when {
                    a1 is Inet4Address && !a1.isLoopbackAddress -> if (a2 is Inet4Address && !a2.isLoopbackAddress) 0 else -1
                    a2 is Inet4Address && !a2.isLoopbackAddress -> 1
                    else -> 0
                }
                x
            }
        )
    }

    /**
     * The IpInfo list is returned as given.
     */
    override fun parseAddressList(inetAddresses: List<IpInfo>): List<IpInfo> {
        return inetAddresses
    }
}
