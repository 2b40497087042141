/*
 * Wraps the TBL player cache manager to preload video ranges and report what is cached. The public
 * start and stop calls resolve the URL through VideoH265PlayUtil and then run on the single
 * preload thread through an RxJava Single. As a result, cache operations run one after another and
 * their errors are only logged. The cache manager is created lazily and, on first use, gets a
 * listener that records the bytes cached for each URL when a job finishes. removeCachedSize reads
 * and clears those entries.
 */
package com.heytap.pictorial.video.cache

import android.annotation.SuppressLint
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.VideoPlayerInitializer
import com.heytap.pictorial.video.utils.VideoH265PlayUtil
import com.oplus.tblplayer.cache.ICacheListener
import com.oplus.tblplayer.cache.TBLCacheManager
import com.oplus.tblplayer.config.Globals
import com.oplus.tblplayer.misc.MediaUrl
import io.reactivex.functions.Consumer
import io.reactivex.Single
import schedulers.SchedulerProvider

class TBLPlayerCache {
    private val logTag = "TBLPlayerCache_Player"

    // Bytes cached per media URL, recorded when caching finishes
    private val cachedSizes = mutableMapOf<String, Long>()

    init {
        VideoPlayerInitializer.init()
    }

    /**
     * The first access to cacheProxy creates the manager and registers cacheListener, so finish
     * events are recorded only after a start or stop call has run.
     */
    private val cacheProxyLazy: Lazy<TBLCacheManager> = lazy {
        val cacheManager = TBLCacheManager.getCacheManager(BaseApplication.getInstance())
        cacheManager.registerCacheListener(cacheListener)
        cacheManager
    }

    private val cacheListener: ICacheListener =
        object : ICacheListener {
            override fun onCacheStart(mediaUrl: MediaUrl?) {
                PictorialLog.logDebug(logTag, "[onCacheStart] url = ${mediaUrl?.uri}")
            }

            override fun onCacheError(mediaUrl: MediaUrl?, what: Int, extra: String) {
                PictorialLog.logDebug(logTag, "[onCacheError] $extra")
            }

            override fun onCacheFinish(
                mediaUrl: MediaUrl?,
                contentLength: Long,
                alreadyExistsSize: Long,
                cacheSize: Long,
                timeCost: Long
            ) {
                PictorialLog.logDebug(logTag, "[onCacheFinish] url = ${mediaUrl?.uri} contentLength: $contentLength alreadyExistsSize: $alreadyExistsSize" +
                        " cacheSize: $cacheSize timeCost: $timeCost"
                )
                // Events without a URI are not recorded, and a later finish for the same URI
                // overwrites the earlier size.
                mediaUrl?.uri?.let {
                    cachedSizes[it.toString()] = cacheSize
                }
            }
        }

    private val cacheProxy
        get() = cacheProxyLazy.value

    /**
     * Returns and forgets the size recorded for the resolved URL, or 0 if no finish was recorded
     * or the entry was already removed.
     */
    fun removeCachedSize(url: String): Long {
        val targetUrl = VideoH265PlayUtil.resolveH265Url(url).first
        return cachedSizes.remove(targetUrl) ?: 0
    }

    /**
     * Returns false whenever the player globals are not initialized or the device is on mobile
     * data, whatever is on disk. Otherwise any cached byte in the range starting at 0 with the
     * given length counts, so a partly cached video returns true.
     */
    fun isCached(url: String, length: Long): Boolean {
        if (!Globals.isInitialized() || NetWorkController.getInstance().isDataNetwork) {
            return false
        }
        val preCache = Globals.getGlobalPreCache()
        val targetUrl = VideoH265PlayUtil.resolveH265Url(url).first
        val cacheBytes = preCache.getCachedBytes(targetUrl, 0, length)
        PictorialLog.logDebug(logTag, "[isCached] targetUrl: $targetUrl, cacheBytes: $cacheBytes")
        return cacheBytes > 0L
    }

    /**
     * Starts caching on the preload thread only when isCached is false and NetWorkController
     * reports Wi-Fi at the moment the task runs.
     */
    @SuppressLint("CheckResult")
    fun startCache2(url: String, length: Long) {
        Single.fromCallable {
            startCacheIfNeeded(url, this, length)
        }.subscribeOn(SchedulerProvider.from(PreloadThreadExecutor.instance.getExecutor()))
            .subscribe(Consumer {
            }, Consumer { error ->
                PictorialLog.logVerbose(logTag, "[startCache] error = ${error.message}")
            })
    }

    @SuppressLint("CheckResult")
    fun startCacheOnWifi(url: String, length: Long, isWifi: Boolean) {
        Single.fromCallable {
            startCacheIfWifi(url, this, length, isWifi)
        }.subscribeOn(SchedulerProvider.from(PreloadThreadExecutor.instance.getExecutor()))
            .subscribe(Consumer {
                },
                Consumer { error ->
                    PictorialLog.logVerbose(logTag, "[startCache] error = ${error.message}")
                })

    }

    @SuppressLint("CheckResult")
    fun stopCache2(url: String) {
        Single.fromCallable {
            stopCacheForUrl(this, url)
        }.subscribeOn(SchedulerProvider.from(PreloadThreadExecutor.instance.getExecutor()))
            .subscribe(Consumer {
                },
                Consumer { error ->
                    PictorialLog.logVerbose(logTag, "[stopCache] error = ${error.message}")
                })
    }

    private fun startCacheIfNeeded(url: String, cache: TBLPlayerCache, length: Long) {
        val targetUrl = VideoH265PlayUtil.resolveH265Url(url).first
        if (!cache.isCached(targetUrl, length) && NetWorkController.getInstance().isWifiNetwork) {
            cache.cacheProxy.startCache(targetUrl, 0, length)
        }
    }

    private fun startCacheIfWifi(url: String, cache: TBLPlayerCache, length: Long, isWifi: Boolean) {
        val targetUrl = VideoH265PlayUtil.resolveH265Url(url).first
        if (!cache.isCached(targetUrl, length) && isWifi) {
            cache.cacheProxy.startCache(targetUrl, 0, length)
        }
    }

    /**
     * Stops the job keyed by the resolved URL, the same form that startCache received.
     */
    private fun stopCacheForUrl(cache: TBLPlayerCache, url: String) {
        val targetUrl = VideoH265PlayUtil.resolveH265Url(url).first
        cache.cacheProxy.stopCache(targetUrl)
    }
}
