package net.galsalio

import java.net.InetAddress

/**
 * Orders (or filters) the addresses a host name resolved to, before they are tried.
 */
interface AddressSorter {
    fun sortAddresses(inetAddresses: List<InetAddress>): List<InetAddress>
}
