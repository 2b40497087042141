/*
 * Caches config strings by name in a ConcurrentHashMap and fetches from UIServerConfig only the
 * first time a name is requested. putCacheValue overrides or pre-fills an entry. getCache hands
 * out the live map, so changes made through it affect later lookups.
 */
package app.detail.cache

import com.heytap.pictorial.core.UIServerConfig
import java.util.concurrent.ConcurrentHashMap

object ServerStringCache {
    val instance: ServerStringCache get() = this

    private val cache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    fun getCachedConfigValue(memoryCacheName: String): String? {
        if (cache.containsKey(memoryCacheName)) {
            return cache[memoryCacheName]
        }
        cache[memoryCacheName] = UIServerConfig.getConfigValue2(memoryCacheName)

        return cache[memoryCacheName]
    }

    fun putCacheValue(memoryCacheName: String, memoryCacheAction: String) {
        cache[memoryCacheName] = memoryCacheAction
    }

    fun getCache(): ConcurrentHashMap<String, String> {
        return cache
    }
}
