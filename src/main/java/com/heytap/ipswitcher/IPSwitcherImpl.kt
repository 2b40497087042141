/*
 * Routes the IP-switching API to a per-product host configuration and records connection failures
 * against it. attach must run first: it registers this object as an event dispatcher, takes the
 * configuration from HostConfigCache and builds the StatHandler. Until then most queries return
 * false, 0, null or "default". onEvent passes failed socket addresses back to the configuration as
 * failed IPs and logs them through the StatHandler.
 */
package com.heytap.ipswitcher

import com.heytap.common.Event
import com.heytap.ipswitcher.config.HostConfigCache
import com.heytap.ipswitcher.config.HostConfigManager
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.StatisticsProvider
import event.EventDispatcher
import event.ICall
import java.net.InetSocketAddress

internal class IPSwitcherImpl : IPSwitcher, EventDispatcher {

    /**
     * Volatile, so the values attach writes are visible to threads calling the query methods and
     * onEvent.
     */
    @Volatile
    private var statHandler: StatHandler? = null

    @Volatile
    private var mConfigManager: IPSwitcher.IConfig? = null

    override fun attach(cloudConfigCtrl: CloudConfigCtrl,  heytapCenter: HeyCenter, productId: String) {
        heytapCenter.registerEventDispatcher(this)
        mConfigManager =
            HostConfigCache.get(
                productId,
                heytapCenter,
                cloudConfigCtrl
            ).apply {
                setCloudConfigCtrl()
            }

        heytapCenter.getComponent(StatisticsProvider::class.java).let {
            statHandler =
                StatHandler(heytapCenter.context, HttpStatHelper.STAT_CATEGORY, it, heytapCenter.logger)
        }
    }

    override fun addInterceptor(heytapCenter: HeyCenter) {
        heytapCenter.addInterceptor(StrategyInterceptor(this, heytapCenter.logger))
    }

    override fun refreshDns(domain: String): Boolean {
        // Returns false only when attach has not run or the lookup yields null. Unlike
        // dnsStrategy, it passes true as the second argument.
        mConfigManager?.getStrategyByHost(domain, true) ?: return false
        return true
    }

    override fun refreshAllDns(): Boolean {
        return this.mConfigManager?.refreshStrategy() ?: false
    }

    fun setIpConfig(config: IPSwitcher.IConfig) {
    }

    override fun dnsStrategy(hostName: String): String {
        return this.mConfigManager?.getStrategyByHost(hostName, false)
            ?: "default"
    }

    fun ipWeight(address: String): Int {
        // An empty address gets weight 0 without consulting the configuration.
        if (address.isEmpty()) {
            return 0
        }
        return this.mConfigManager?.ipWeight(address) ?: 0
    }

    /**
     * Version updates and queries reach the configuration only when it is a HostConfigManager.
     * Otherwise updates are dropped and queries return null.
     */
    override fun notifyStrategyVersionUpdated(version: Int) {
        (this.mConfigManager as? HostConfigManager)?.onProductVersionUpdated(version)
    }

    override fun getStrategyVersion(): Pair<String, Int>? {
        val configManager = this.mConfigManager as? HostConfigManager ?: return null
        return configManager.productVersion()
    }

    override fun onEvent(event: Event, call: ICall, vararg obj: Any) {

        when (event) {
            Event.CONNECTION_FAILED -> {
                if (obj.isEmpty()){
                    return
                }

                when (val item = obj[0]) {
                    is InetSocketAddress -> {
                        // hostAddress is the IP literal. An unresolved address gives "", and that
                        // empty host is still marked failed.
                        val host = item.address?.hostAddress ?: ""
                        this.mConfigManager?.markIpFailed(host)
                        statHandler?.logEvent(
                            "10002", *arrayOf("host" to (item.address?.hostName
                                ?: ""), "address" to host)
                        )
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun statHelper(): StatHandler? {
        return statHandler
    }
}
