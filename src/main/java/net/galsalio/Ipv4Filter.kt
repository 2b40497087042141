/*
 * Keeps only the non-loopback IPv4 addresses, in their input order, in a new list.
 */
package net.galsalio

import java.net.Inet4Address
import java.net.InetAddress

class Ipv4Filter : AddressSorter {
    override fun sortAddresses(inetAddresses: List<InetAddress>): List<InetAddress> {
        return inetAddresses.filterTo(arrayListOf()) {
            it is Inet4Address && !it.isLoopbackAddress
        }
    }
}
