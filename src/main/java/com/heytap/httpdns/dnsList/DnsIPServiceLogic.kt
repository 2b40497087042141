package com.heytap.httpdns.dnsList

import app.repository.CacheAccessor
import com.heytap.common.bean.DnsType
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.HttpDnsConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

/**
 * The resolved addresses of the http dns hosts, kept in memory per host, carrier and product
 * (aug) in one process-wide store.
 */
class DnsIPServiceLogic(
    private val dnsConfig: HttpDnsConfig,
    private val deviceResource: DeviceResource,
    private val databaseHelper: HttpDnsDao
) {

    /** A blank aug value counts as "-1", e.g. "a.com" + "wifi" + "-1". */
    fun buildKey(host: String, carrier: String?): String {
        val product = dnsConfig.aug()
        return host + carrier + (if (product.isBlank()) "-1" else product)
    }

    /** The host's addresses for the current carrier: from memory, else from the database (then kept in memory). */
    fun queryAddressInfo(host: String): AddressInfo? {
        val carrier = deviceResource.deviceInfo().carrier()
        val key = buildKey(host, carrier)
        val cache = cacheStore().memoryCache()
        cache[key].firstOrNull()?.let { return it }
        val info = databaseHelper.queryAddressInfo(host, DnsType.TYPE_HTTP, carrier) ?: return null
        cache[key] = listOf(info)
        return info
    }

    fun cacheStore(): CacheStore<AddressInfo> = getInstance(deviceResource.executor)

    /** The addresses of every key, as held in memory. */
    class CacheStore<T> {
        private val map = ConcurrentHashMap<String, List<T>>()

        fun ipInfoMap(): Map<String, List<T>> = map

        fun memoryCache(): CacheAccessor<T> = object : CacheAccessor<T> {
            override fun put(key: String, data: List<T>) {
                map[key] = data
            }

            override fun contains(key: String): Boolean = map.containsKey(key)

            override fun get(key: String): List<T> = map[key] ?: emptyList()

            override fun remove(key: String) {
                map.remove(key)
            }
        }
    }

    companion object {
        private val store = CacheStore<AddressInfo>()

        /** The process-wide store; every logic instance and executor shares it. */
        fun getInstance(executor: ExecutorService): CacheStore<AddressInfo> = store
    }
}
