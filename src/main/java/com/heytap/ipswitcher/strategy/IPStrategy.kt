package com.heytap.ipswitcher.strategy

import java.net.InetAddress
import okhttp3.httpdns.IpInfo

/**
 * An ip-version strategy (IPv4/IPv6 first or only): orders or filters a host's resolved addresses.
 */
interface IPStrategy {
    fun filterAddressList(inetAddresses: List<InetAddress>): List<InetAddress>

    fun parseAddressList(inetAddresses: List<IpInfo>): List<IpInfo>

    /** Gives the strategy a host's config names; "default" and unknown names keep the resolved order. */
    object StrategyFactory {
        fun create(name: String): IPStrategy = when (name) {
            "ipv4_first" -> IP4FirstStrategy()
            "ipv4_only" -> IP4OnlyStrategy()
            "ipv6_first" -> IP6FirstStrategy()
            "ipv6_only" -> IP6OnlyStrategy()
            else -> object : IPStrategy {
                override fun filterAddressList(inetAddresses: List<InetAddress>) = inetAddresses
                override fun parseAddressList(inetAddresses: List<IpInfo>) = inetAddresses
            }
        }
    }
}
