package com.heytap.httpdns.dnsList

import app.repository.CacheAccessor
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

    fun cacheStore(): CacheStore = getInstance(deviceResource.executor)

    /** The addresses of every key, as held in memory. */
    class CacheStore {
        private val map = ConcurrentHashMap<String, List<AddressInfo>>()

        fun ipInfoMap(): Map<String, List<AddressInfo>> = map

        fun memoryCache(): CacheAccessor<AddressInfo> = object : CacheAccessor<AddressInfo> {
            override fun put(key: String, data: List<AddressInfo>) {
                map[key] = data
            }

            override fun contains(key: String): Boolean = map.containsKey(key)

            override fun get(key: String): List<AddressInfo> = map[key] ?: emptyList()

            override fun remove(key: String) {
                map.remove(key)
            }
        }
    }

    companion object {
        private val store = CacheStore()

        /** The process-wide store; every logic instance and executor shares it. */
        fun getInstance(executor: ExecutorService): CacheStore = store
    }
}
