package com.heytap.ipswitcher.strategy

import java.net.Inet6Address
import java.net.InetAddress
import okhttp3.httpdns.IpInfo

/**
 * @description 优先ip6
 */
class IP6FirstStrategy : IPStrategy {

    override fun filterAddressList(inetAddresses: List<InetAddress>): List<InetAddress> {
        // Non-loopback IPv6 addresses sort ahead of all other entries. IPv4 and loopback IPv6
        // entries keep their order among themselves. The input list is not modified.
        return inetAddresses.sortedWith(
            Comparator { a1, a2 ->
                when {
                    a1 is Inet6Address && !a1.isLoopbackAddress -> {
                        if (a2 is Inet6Address && !a2.isLoopbackAddress) 0 else -1
                    }
                    a2 is Inet6Address && !a2.isLoopbackAddress -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
            }
        )
    }

    /**
     * The IpInfo list is returned unchanged, without IPv6 preference.
     */
    override fun parseAddressList(inetAddresses: List<IpInfo>): List<IpInfo> {
        return inetAddresses
    }
}
