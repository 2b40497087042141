package com.heytap.httpdns.domainUnit

import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.nearx.taphttp.statitics.HttpStatHelper

/**
 * The gateway unit set of each host (the servers answer it on the first line of a lookup): kept in
 * the database per host and product (aug), and in memory while unexpired.
 */
class DomainUnitLogic(
    private val dnsConfig: HttpDnsConfig,
    private val deviceResource: DeviceResource,
    private val databaseHelper: HttpDnsDao,
    private val statHelper: HttpStatHelper?
) {

    private fun aug(): String = dnsConfig.aug().ifBlank { "-1" }

    fun buildKey(host: String): String = host + aug()

    fun cacheStore(): DnsIPServiceLogic.CacheStore<DomainUnitEntity> = store

    /** The host's unexpired unit set, or null when none is known. */
    fun queryDnUnitSet(host: String): String? {
        val now = System.currentTimeMillis()
        val cache = store.memoryCache()
        val key = buildKey(host)
        val entity = cache[key].firstOrNull()
            ?: databaseHelper.queryDomainUnitSet(host).firstOrNull { it.aug == dnsConfig.aug() }?.also {
                cache[key] = listOf(it)
            }
        return entity?.takeIf { (it.expiredTime == 0L || it.expiredTime > now) && it.dnUnitSet.isNotBlank() }?.dnUnitSet
    }

    /**
     * Keeps a unit set handed down for the host (a gateway command names its type), in memory at
     * once and in the database now or on the worker.
     */
    fun saveDnUnitSet(host: String, dnUnitSet: String, expiredTime: Long, type: String, sync: Boolean): Boolean {
        if (host.isBlank() || dnUnitSet.isBlank()) return false
        val entity = DomainUnitEntity(dnUnitSet, expiredTime, host, dnsConfig.aug(), deviceResource.deviceInfo().adg())
        store.memoryCache()[buildKey(host)] = listOf(entity)
        deviceResource.logger.log("DomainUnitLogic", "save unit set $dnUnitSet of $host ($type)")
        if (sync) {
            databaseHelper.updateDnUnitSet(entity)
        } else {
            deviceResource.executor.execute { databaseHelper.updateDnUnitSet(entity) }
        }
        return true
    }

    companion object {
        private val store = DnsIPServiceLogic.CacheStore<DomainUnitEntity>()

        /** No unit set: an address tagged with it matches any host's set. */
        fun defaultDnUnitSet(): String = ""

        fun defaultUnit(): String = defaultDnUnitSet()
    }
}
