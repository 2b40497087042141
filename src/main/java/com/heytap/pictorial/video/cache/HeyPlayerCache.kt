/*
 * Prefetches video bytes into the player's download cache off the calling thread and records how
 * many bytes each finished caching run stored. Public startCache and stopCache calls move onto a
 * background scheduler, resolve the URL through PlaySourceResolver and drive a lazily created
 * CacheManagerProxy. Before starting, isAlreadyCached asks CacheUtil whether any of the range is
 * on disk. The proxy reports back through cacheListener, which fills cachedSizes for
 * removeCachedSize to drain.
 */
package com.heytap.pictorial.video.cache

import android.annotation.SuppressLint
import android.net.Uri

import com.heytap.heymedia.player.HeymediaPlayerConfig
import com.heytap.heymedia.player.cache.ICacheListener
import com.heytap.heymedia.player.cache.service.CacheManagerProxy
import com.heytap.heymedia.player.datasource.DataSpec
import com.heytap.heymedia.player.ex.upstream.cache.CacheUtil
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.VideoInitializer

import preload.PlaySourceResolver

import k60.a_2

import io.reactivex.Single

internal object HeyPlayerCache {

    internal const val TAG = "HeyPlayerCache_Player"

    /**
     * Keyed by resolved play URL; a later finish for the same URL overwrites the earlier size.
     */
    private val cachedSizes: MutableMap<String, Long> = mutableMapOf()

    /**
     * Runs on first access to the object, before cacheListener and cacheProxy are created, so
     * player setup precedes any cache call.
     */
    init {
        VideoInitializer.initialize()
    }

    private val cacheListener = object : ICacheListener {
        override fun onCacheStart(url: String) {
            Logger2.debug(TAG, "[onCacheStart] url = $url")
        }

        override fun onCacheFinish(
            url: String,
            contentLength: Long,
            alreadyExistsSize: Long,
            cacheSize: Long,
            timeCost: Long
        ) {
            Logger2.debug(
                TAG,
                "[onCacheFinish] url = $url contentLength: $contentLength alreadyExistsSize: $alreadyExistsSize cacheSize: $cacheSize timeCost: $timeCost"
            )
            cacheSize.also { cachedSizes[url] = it }
        }

        override fun onCacheError(url: String?, what: Int, extra: String) {
            Logger2.debug(TAG, "[onCacheError] $extra")
        }
    }

    /**
     * Created on the first cache call, with the listener registered once for the object's
     * lifetime.
     */
    private val cacheProxy by lazy {
        CacheManagerProxy().apply {
            registerCacheListener(cacheListener)
        }
    }

    /**
     * Requests bytes 0 to length only when none are cached and Wi-Fi is connected; otherwise it
     * does nothing.
     */
    private fun startCacheIfUncached(url: String, length: Long) {
        val playUrl = PlaySourceResolver.resolve(url).first
        if (!isAlreadyCached(playUrl, length)) {
            if (NetWorkController.getInstance().isWifiConnected()) {
                cacheProxy.startCache(playUrl, null, 0L, length)
            }
        }
    }

    /**
     * The caller's flag replaces the Wi-Fi check, so true starts caching on any network.
     */
    private fun startCacheIfWifiUncached(url: String, length: Long, desireCache: Boolean) {
        val playUrl = PlaySourceResolver.resolve(url).first
        if (!isAlreadyCached(playUrl, length)) {
            if (desireCache) {
                cacheProxy.startCache(playUrl, null, 0L, length)
            }
        }
    }

    private fun stopCacheInternal(url: String) {
        cacheProxy.stopCache(PlaySourceResolver.resolve(url).first)
    }

    /**
     * Returns 0 when no finish was recorded; the entry is removed, so a second call also returns
     * 0.
     */
    fun removeCachedSize(url: String): Long {
        return cachedSizes.remove(PlaySourceResolver.resolve(url).first) ?: 0L
    }

    /**
     * True once any byte of the range is cached: with length 1000000 and 1 byte on disk it returns
     * true. False without checking when the player config is absent or the network is restricted.
     */
    fun isAlreadyCached(url: String, length: Long): Boolean {
        if (HeymediaPlayerConfig.getInstance() == null) {
            return false
        }
        if (NetWorkController.getInstance().isRestricted()) {
            return false
        }
        val uri = PlaySourceResolver.resolve(url).first
        val dataSpec = DataSpec(Uri.parse(uri), 0L, length, null)
        val cache = HeymediaPlayerConfig.getInstance().downloadCache
        val cachingCounters = CacheUtil.CachingCounters()
        CacheUtil.getCached(dataSpec, cache, cachingCounters)
        if (cachingCounters.alreadyCachedBytes > 0L) {
            return true
        }
        return false
    }

    /**
     * The subscription is dropped, so a started request cannot be cancelled here and errors are
     * only logged.
     */
    @SuppressLint("CheckResult")
    fun startCache(url: String, length: Long) {
        Single.fromCallable { startCacheIfUncached(url, length) }
            .subscribeOn(a_2.b(PreloadThreadExecutor.getInstance().getExecutor()))
            .subscribe(
                { },
                { throwable ->
                    Logger2.error(
                        TAG, "[startCache] error = ${throwable.message}"
                    )
                }
            )
    }

    /**
     * isWifi becomes the desireCache flag.
     */
    @SuppressLint("CheckResult")
    fun startCache(url: String, length: Long, isWifi: Boolean) {
        Single.fromCallable { startCacheIfWifiUncached(url, length, isWifi) }
            .subscribeOn(a_2.b(PreloadThreadExecutor.getInstance().getExecutor()))
            .subscribe(
                { },
                { throwable ->
                    Logger2.error(
                        TAG, "[startCache] error = ${throwable.message}"
                    )
                }
            )
    }

    @SuppressLint("CheckResult")
    fun stopCache(url: String) {
        Single.fromCallable { stopCacheInternal(url) }
            .subscribeOn(a_2.b(PreloadThreadExecutor.getInstance().getExecutor()))
            .subscribe(
                { },
                { throwable ->
                    Logger2.error(
                        TAG, "[stopCache] error = ${throwable.message}"
                    )
                }
            )
    }
}
