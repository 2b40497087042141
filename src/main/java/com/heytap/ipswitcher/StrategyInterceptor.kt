/*
 * Post-processes the response produced by the rest of the chain. The strategy name for the host,
 * taken from IpSwitcherCenter, selects an IpStrategy. The returned IpInfo list is then reordered
 * by random weight, and each entry's addresses are filtered by that strategy into copies. The
 * rebuilt response carries code 100 when every step found something. Otherwise it carries 120,
 * together with the chosen strategy and the filtered list.
 */
package com.heytap.ipswitcher

import com.heytap.common.util.sortByRandomWeight
import interceptor.Interceptor
// The SDK's IpStrategy is this tree's IPStrategy (sort is its filterAddressList).
import com.heytap.ipswitcher.strategy.IPStrategy as IpStrategy
import app.repository.HttpDnsLogger
import okhttp3.httpdns.IpInfo
import url.Response
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList

internal class StrategyInterceptor(val ipSwitcherCenter: IpSwitcherCenter, private val logger: HttpDnsLogger?) : Interceptor {
    private val tag: String = "StrategyInterceptor"

    /**
     * This code is written when the strategy is empty, when the original list is null or empty, or
     * when filtering leaves nothing. Otherwise 100 is kept.
     */
    private val missStrategyCode = 120

    @Throws(UnknownHostException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // proceed runs before any strategy work, so this interceptor only rewrites the result of
        // the rest of the chain.
        val originResponse = chain.proceed(request)
        val requestURL = request.url()
        val host = requestURL.host()

        var responseCode = 100

        val strategy = ipSwitcherCenter.getStrategy(host)
        // getStrategy returns "default" when no policy is set, so an empty name here can only come
        // from the policy. That empty name is still passed to the factory below.
        if (strategy.isEmpty()) {
            responseCode = missStrategyCode
            ipSwitcherCenter.statHandler?.logEvent("strategy_unknown", "host" to host, "strategy" to strategy)
        }

        val ipStrategy = IpStrategy.StrategyFactory.create(strategy)
        logger?.log(tag, "the strategy of host $host is $strategy ${if (responseCode == missStrategyCode) ",strategy miss match" else " "}")
        val originIps = originResponse.ipList()

        if (!originIps.isNullOrEmpty()) {
            logger?.log(tag, "before random weight: $originIps")
            // Reorders originIps in place, using per-ip weights from IpSwitcherCenter.getWeight.
            // An empty address or a missing policy gives weight 0.
            sortByRandomWeight(originIps) { ip ->
                ipSwitcherCenter.getWeight(ip)
            }
            logger?.log(tag, "after random weight: $originIps")
        } else {
            responseCode = missStrategyCode
            logger?.log(tag, "unavailable host:$host, cannot get any ip address")
        }

        // Entries are dropped when they have no address list or when their filtered list is empty,
        // so this list can be empty even when originIps was not.
        val totalAvailableIps = filterByStrategy(originIps, ipStrategy).toMutableList()
        if (totalAvailableIps.isEmpty()) {
            responseCode = missStrategyCode
            logger?.log(tag, "unavailable host:$host, cannot get any ip address")
            ipSwitcherCenter.statHandler?.logEvent("strategy_missed", "host" to host, "strategy" to strategy)
        }

        val builder = originResponse.newBuilder()
        return builder.code(responseCode).strategy(ipStrategy).ipList(totalAvailableIps).build()
    }

    // 拷贝是为了解决不影响原本的数据源
    private fun copyIpInfo(ipInfo: IpInfo): IpInfo {
        return IpInfo(
                ipInfo.host,
                ipInfo.dnsType,
                ipInfo.ttl,
                ipInfo.carrier,
                ipInfo.ip,
                ipInfo.port,
                ipInfo.weight,
                ipInfo.dnUnitSet,
                ipInfo.failCount,
                ipInfo.failTime,
                ipInfo.failMsg,
                ipInfo.expire
        )
    }

    private fun filterByStrategy(addresses: List<IpInfo>, ipStrategy: IpStrategy): List<IpInfo> {
        val copyAddresses = mutableListOf<IpInfo>()
        for (item in addresses) {
            // A null inetAddressList skips the entry entirely instead of keeping it unfiltered.
            val addressList = item.inetAddressList ?: continue
            val sorted = ipStrategy.filterAddressList(addressList)
            if (!sorted.isNullOrEmpty()) {
                // 针对进行了过滤的 IpInfo 新建对象，避免修改同一个引用
                val ipInfo = copyIpInfo(item)
                ipInfo.inetAddressList = CopyOnWriteArrayList<InetAddress>(sorted)
                // The first address in the strategy's order becomes the copy's inetAddress.
                ipInfo.inetAddress = sorted.first()
                copyAddresses.add(ipInfo)
            }
        }
        return copyAddresses
    }
}
