/*
 * Keeps only the non-loopback IPv6 addresses, in their input order, in a new list.
 */
package net.galsalio

import java.net.Inet6Address
import java.net.InetAddress

class Ipv6Filter : AddressSorter {
    override fun sortAddresses(inetAddresses: List<InetAddress>): List<InetAddress> {
        return inetAddresses.filterTo(arrayListOf()) {
            it is Inet6Address && !it.isLoopbackAddress
        }
    }
}
