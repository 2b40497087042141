/*
 * Singleton facade that forwards each URL-keyed cache call to one TBLPlayerCache, created lazily
 * on first use, with every method only delegating.
 */
package com.heytap.pictorial.video.cache

object VideoStreamCache {

    private val realProxy by lazy { TBLPlayerCache() }

    fun getCachedLength(url: String) = realProxy.removeCachedSize(url)

    fun hasCache(url: String, length: Long) = realProxy.isCached(url, length)

    fun updateLength(url: String, length: Long) {
        realProxy.startCache2(url, length)
    }

    fun preload(url: String, length: Long, isWifi: Boolean) {
        realProxy.startCacheOnWifi(url, length, isWifi)
    }

    fun removeCache(url: String) {
        realProxy.stopCache2(url)
    }
}
