/*
 * Connects a host-strategy policy to the HTTP stack. initialize registers this object for
 * connection events, loads strategies through a HostConfigCache manager, makes that manager the
 * ipPolicy and builds the StatHandler. install adds a StrategyInterceptor that calls back into
 * getStrategy and getWeight. Failed connections arrive through onEvent and are reported to the
 * same policy. Until initialize has run, ipPolicy is null, so lookups return "default" and weight
 * 0.
 */
package com.heytap.ipswitcher

import app.bridge.CallHandle
import app.bridge.EventListener
import com.heytap.common.Event
import com.heytap.ipswitcher.config.HostConfigCache
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.StatisticCaller
import java.net.InetSocketAddress

internal class IpSwitcherCenter : IpSwitcher, EventListener {

    // 上报记录
    @Volatile
    internal var statHandler: StatHandler? = null

    // 用处理IP排序，策略
    @Volatile
    internal var ipPolicy: IpSwitcher.IpPolicy? = null

    // 关注链接失败事件
    override fun onEvent(event: Event, call: CallHandle, vararg obj: Any) {
        // Only CONNECTION_FAILED is handled, and only when its first argument is an
        // InetSocketAddress; other events and argument types are ignored.
        when (event) {
            Event.CONNECTION_FAILED -> {
                if (obj.isNotEmpty()) {
                    val inetSocketAddress = obj[0]
                    if (inetSocketAddress is InetSocketAddress) {
                        // An address that is not resolved gives an empty string, which is still
                        // passed to reportFailure and to the log.
                        val hostAddress = inetSocketAddress.address?.hostAddress.orEmpty()
                        ipPolicy?.reportFailure(hostAddress)

                        statHandler?.logEvent(
                            "10002",
                            "host" to (inetSocketAddress.address?.hostName.orEmpty()),
                            "address" to hostAddress
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun install(heytapCenter: HeyCenter) {
        heytapCenter.addInterceptor(
            StrategyInterceptor(this, heytapCenter.logger)
        )
    }

    override fun initialize(
        cloudConfigCtrl: TangramConfigCtrl,
        heytapCenter: HeyCenter,
        productId: String
    ) {

        heytapCenter.registerEventListener(this)

        val hostConfigManager =
            HostConfigCache.getManager(productId, heytapCenter, cloudConfigCtrl)
        // loadStrategies is called before the manager is assigned to ipPolicy.
        hostConfigManager.loadStrategies()
        // ipPolicy and statHandler are volatile, so values written here are visible to other
        // threads that read them later.
        ipPolicy = hostConfigManager
        val statisticCaller = heytapCenter.getComponent(StatisticCaller::class.java)
        statHandler = StatHandler(
            heytapCenter.context,
            HttpStatHelper.APP_CODE,
            statisticCaller,
            heytapCenter.logger
        )
    }

    fun getStrategy(hostName: String): String {
        return ipPolicy?.getStrategy(hostName, false) ?: "default"
    }


    fun getWeight(address: String): Int {
        // An empty address gets weight 0 without asking the policy.
        if (address.isEmpty()) {
            return 0
        }
        return ipPolicy?.getWeight(address) ?: 0
    }
}
