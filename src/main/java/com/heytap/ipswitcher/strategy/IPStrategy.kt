package com.heytap.ipswitcher.strategy

import java.net.InetAddress
import okhttp3.httpdns.IpInfo

/**
 * An ip-version strategy (IPv4/IPv6 first or only): orders or filters a host's resolved addresses.
 */
interface IPStrategy {
    fun filterAddressList(inetAddresses: List<InetAddress>): List<InetAddress>

    fun parseAddressList(inetAddresses: List<IpInfo>): List<IpInfo>
}
