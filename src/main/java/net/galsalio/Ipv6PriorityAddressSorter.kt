/*
 * Reorders the addresses so non-loopback IPv6 ones come first, keeping all of them.
 */
package net.galsalio

import java.net.Inet6Address
import java.net.InetAddress

class Ipv6PriorityAddressSorter : AddressSorter {
    override fun sortAddresses(inetAddresses: List<InetAddress>): List<InetAddress> {
        return inetAddresses.sortedWith { a, b ->
            compareIpv6First(a, b)
        }
    }

    private fun compareIpv6First(a: InetAddress, b: InetAddress): Int {
        val isIpv6AddressOk =
            a is Inet6Address && !a.isLoopbackAddress

        return when {
            // Returns 0 when both or neither qualify, so the stable sort keeps the order within
            // each group. Example: [v4, v6] becomes [v6, v4].
            isIpv6AddressOk == (b is Inet6Address && !b.isLoopbackAddress) -> 0
            isIpv6AddressOk -> -1
            else -> 1
        }
    }
}
