/*
 * Reorders the addresses so non-loopback IPv4 ones come first, keeping every address.
 */
package net.galsalio

import java.net.Inet4Address
import java.net.InetAddress

class Ipv4PriorityAddressSorter : AddressSorter {
    override fun sortAddresses(inetAddresses: List<InetAddress>): List<InetAddress> {
        return inetAddresses.sortedWith { address1, address2 ->
            compareIpv4First(address1, address2)
        }
    }

    private fun compareIpv4First(address1: InetAddress, address2: InetAddress): Int {
        val isIpvAddressOk =
            address1 is Inet4Address && !address1.isLoopbackAddress

        return when {
            // Two usable IPv4 addresses compare equal, so the stable sortedWith keeps their input
            // order. Example: [v6, v4a, loopback v4, v4b] becomes [v4a, v4b, v6, loopback v4].
            isIpvAddressOk -> if (address2 is Inet4Address && !address2.isLoopbackAddress) 0 else -1
            address2 is Inet4Address && !address2.isLoopbackAddress -> 1
            else -> 0
        }
    }
}
