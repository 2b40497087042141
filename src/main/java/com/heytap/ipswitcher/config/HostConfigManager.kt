/*
 * Serves per-host IP strategies and per-IP weights for the IP switcher. loadStrategies fills the
 * host-to-strategy map once from the host service on an IO scheduler. getStrategy reads that map,
 * falling back to "default", and can trigger a cloud update check through syncLocalHosts. A sync
 * requested before any strategy has arrived is remembered in needsSync and replayed once the load
 * delivers entries. Failure reports lower a weight keyed by IP and the current override host.
 */
package com.heytap.ipswitcher.config

import app.bridge.RequestConfig
import app.repository.HttpDnsLogger
import com.heytap.common.util.notNullOrEmpty
import com.heytap.ipswitcher.IpSwitcher.IpPolicy
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.tangramconfig.observable.Scheduler
import com.heytap.nearx.taphttp.core.HeyCenter
import java.util.concurrent.ConcurrentHashMap

class HostConfigManager(
    val heyCenter: HeyCenter,
    val cloudConfigCtrl: TangramConfigCtrl
) : IpPolicy {
    private val logger: HttpDnsLogger by lazy {
        heyCenter.logger
    }
    private val hostService by lazy { cloudConfigCtrl.create(HostService::class.java) }

    private val logTag: String = "HostConfigManager"

    private var hostStrategies = ConcurrentHashMap<String, String>()

    // Weight per (ip, host) pair; every reported failure lowers it by 0.3
    private val scores = ConcurrentHashMap<Pair<String, String?>, Float>()

    // Set when a sync was requested before any strategy was loaded
    private var needsSync = false

    @Volatile
    private var dbLoaded = false

    /**
     * Pairs the IP with the override host taken from RequestConfig, so the same IP keeps separate
     * weights under different override hosts; a missing component gives null as the second
     * element.
     */
    fun buildIpKey(ip: String): Pair<String, String?> {
        return Pair(
            ip,
            heyCenter.getComponent(RequestConfig::class.java)?.overrideHost.notNullOrEmpty()
        )
    }

    /**
     * Absent keys read as 0, and the float is truncated toward zero. Three failures give about
     * -0.9 and a weight of 0, while four give -1.2 and a weight of -1.
     */
    override fun getWeight(ip: String): Int {
        return with(buildIpKey(ip)) {
            return ((if (scores.containsKey(this)) scores[this] else 0.0f) ?: 0.0f).toInt()
        }
    }

    override fun reportFailure(ip: String) {
        buildIpKey(ip).let {
            // The concurrent map applies each decrement atomically, starting from 0 when absent.
            scores.merge(it, -0.3f) { old, delta -> old + delta }
        }
    }

    override fun getStrategy(host: String, forceRefresh: Boolean): String {
        if (host.isBlank()) {
            return "default"
        }
        if (forceRefresh) {
            syncLocalHosts()
        }
        return hostStrategies[host] ?: "default"
    }

    /**
     * While no strategy is loaded, this returns false and only flags the sync for loadStrategies
     * to replay.
     */
    fun syncLocalHosts(): Boolean {
        return if (hostStrategies.isNotEmpty()) {
            logger.info(logTag, "sync local hosts ip strategy..")
            needsSync = false
            cloudConfigCtrl.checkUpdate()
            true
        } else {
            needsSync = true
            false
        }
    }

    fun loadStrategies() {
        // The flag is set before the fetch starts, so only the first call subscribes, even if the
        // fetch later returns an empty list.
        if (dbLoaded) return
        synchronized(this) {
            if (dbLoaded) return
            dbLoaded = true
        }
        logger.info(logTag, "load ip strategy configs from db..")
        hostService.fetchHosts().observeOn(Scheduler.io()).subscribe {
            if (it.isNotEmpty()) {
                it.forEach {
                    hostStrategies[it.host] = it.strategy
                }
                logger.debug(logTag, "list of strategy is $hostStrategies")
                if (needsSync) syncLocalHosts()
            }
        }
    }
}
