/*
 * Keeps ad tracking requests that have not yet succeeded in a cache and resends them in throttled
 * batches. reportCacheIfNeed starts a background coroutine at most once a minute per instance.
 * sendTrackCache then checks the network and claims a cross-process timestamp from MMKV under the
 * lock. It asks the remote service for the entries selected at the current time and passes them to
 * sendRequests. Each response either deletes its entry on a success code or pushes its retry time
 * back through updateEntity and computeNextRetryTime. The cacheSending flag, guarded by the shared
 * lock, stops two batches in one process from overlapping.
 */
package com.heytap.pictorial.ad.track.cahce

import com.heytap.pictorial.ad.IAdTrackRemoteService
import com.heytap.pictorial.ad.apiimpl.AdTrackRemoteServiceImpl
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.db.entity.ad.AdTrackEntity
import com.heytap.pictorial.core.repo.ThirdPartyRepo
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.NetWorkController
import com.tencent.mmkv.MMKV
import network.UrlHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

internal class TrackingCacheModel {
    /**
     * In-memory time of the last report attempt. reportCacheIfNeed reads it without the lock, and
     * sendTrackCache replaces it with the value stored in MMKV.
     */
    @Volatile
    private var lastReportTime: Long = 0

    /**
     * True while a batch is in flight. It is only written inside synchronized(lock) and is reset
     * in sendTrackCache's finally block, so a batch that throws does not block later ones.
     */
    @Volatile
    private var cacheSending = false

    /**
     * Installed on the launched coroutine so any exception escaping sendTrackCache is logged
     * rather than passed to the thread's default uncaught-exception handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
            CoroutineExceptionHandler.Key
        ) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                PictorialLog.logVerbose(TAG, "reportCacheIfNeed error:" + exception.message)
            }
        }
    }

    private val thirdPartyRepo by lazy {
        ThirdPartyRepo()
    }

    /**
     * In the mini-game process the implementation is constructed directly; elsewhere it is looked
     * up through ServiceLocator. The type is nullable and every call site uses ?., so a missing
     * service turns each operation into a no-op.
     */
    private val remoteService: IAdTrackRemoteService? by lazy {
        if (BaseApplication.isMiniGameProcessLazy)
            AdTrackRemoteServiceImpl()
        else
            ServiceLocator.getService(IAdTrackRemoteService::class.java)
    }

    fun insertEntity(entity: AdTrackEntity) {
        remoteService?.insertTrackEntity(entity)
    }

    /**
     * The last purge time lives in a multi-process MMKV store, so deleteExpired runs at most once
     * per 12 hours (1000*60*60*12 = 43,200,000 ms). The time is stored before the purge runs, so a
     * purge that fails waits for the next window.
     */
    private fun deleteExpiredEntities() {
        val mmkv = MMKV.mmkvWithID(MMKV_AD_TRACK_RETRY, MMKV.MULTI_PROCESS_MODE)
        val lastDeleteTime = mmkv?.getLong(KEY_LAST_DELETE_EXPIRED_TIME, 0L) ?: 0L
        val now = System.currentTimeMillis()
        if (now - lastDeleteTime > 1000 * 60 * 60 * 12) {
            mmkv?.putLong(KEY_LAST_DELETE_EXPIRED_TIME, now)
            remoteService?.deleteExpired(now)
        }
    }

    /**
     * Backoff by retry count: 0 gives now, 1 one minute, 2 five minutes, 3 thirty minutes, and 4
     * or more one hour. Example: updateEntity raises a first failure's count to 1, so the entry
     * becomes due 60,000 ms later.
     */
    internal fun computeNextRetryTime(retryCount: Int): Long {
        val delay = when (retryCount) {
            0 -> 0L
            1 -> 60_000L
            2 -> 300_000L
            3 -> 1_800_000L
            else -> 3_600_000L
        }
        return System.currentTimeMillis() + delay
    }

    /**
     * In-process throttle. If the last attempt was more than 60 s ago, it records now and launches
     * sendTrackCache on Dispatchers.IO in a new scope that is never cancelled. sendTrackCache
     * repeats the check against the MMKV time.
     */
    fun reportCacheIfNeed() {
        val now = System.currentTimeMillis()
        if (now - lastReportTime > 60 * 1000) {
            lastReportTime = now
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                sendTrackCache()
            }
        }
    }


    /**
     * Sends one request per entity, with retryCount appended to the URL. It blocks the caller
     * until every callback has counted down the latch or REQUEST_TIMEOUT (60 s) passes. It returns
     * the number of success codes, and returns 0 when the wait times out or is interrupted.
     * Example: three entities with two success codes and one error give 2.
     */
    private fun sendRequests(cacheList: List<AdTrackEntity>): Int {
        // One count per entity. A request whose subscribe throws counts down at once, so the
        // await does not wait for it.
        val latch = CountDownLatch(cacheList.size)
        // Atomic because the callbacks run on IO threads rather than the caller's thread.
        val successCount = AtomicInteger()
        cacheList.forEach { entity ->
            val url = entity.url
            val finalUrl = UrlHelper.appendRequestParams(url, entity.retryCount)
            PictorialLog.logInfo(TAG, "[sendRequest] retryCount = ${entity.retryCount}," +
                    " url: $finalUrl")


            try {
                thirdPartyRepo.getThirdPartyMonitoringWithCode(finalUrl)
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe({ response ->
                        val code = response.code()
                        PictorialLog.logInfo(
                            TAG,
                            "[sendRequest] onResponse code = $code",
                        )
                        // A success code deletes the cached entry; any other code keeps it and
                        // schedules a later retry.
                        if (UrlHelper.isSuccessCode(code)) {
                            successCount.incrementAndGet()
                            remoteService?.deleteEntity(entity)
                        } else {
                            updateEntity(entity)
                        }
                        latch.countDown()
                    }, { error ->
                        PictorialLog.logInfo(
                            TAG,
                            "[sendRequest] onError exception: ${error}",
                        )
                        updateEntity(entity)
                        latch.countDown()
                    })
            } catch (e: Throwable) {
                // a request that cannot be subscribed is skipped
                PictorialLog.logInfo(TAG, "[sendRequest] subscribe exception: $e")
                latch.countDown()
            }
        }
        // REQUEST_TIMEOUT * 1000 converts seconds to milliseconds (60 becomes 60,000).
        return try {
            if (latch.await((REQUEST_TIMEOUT * 1000).toLong(), TimeUnit.MILLISECONDS)) successCount.get() else 0
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[sendRequest] error: $e")
            0
        }
    }


    private fun sendTrackCache() {

        // Without a connection nothing is sent and no stored timestamp changes.
        if (!NetWorkController.getInstanceUsingContext().isNetworkConnected) {
            PictorialLog.logInfo(TAG, "sendTrackCache, network not connected")
            return
        }

        // The cacheSending check, the MMKV timestamp test and the claim all happen under the lock,
        // so only one batch per process can pass at a time. The MMKV write also makes other
        // processes sharing the store skip for 60 s.
        synchronized(lock) {
            if (cacheSending) {
                PictorialLog.logInfo(TAG, "sendTrackCache, cache sending, return")
                return
            }
            val mmkv = MMKV.mmkvWithID(MMKV_AD_TRACK_RETRY, MMKV.MULTI_PROCESS_MODE)
            val now = System.currentTimeMillis()
            lastReportTime = mmkv?.getLong(KEY_LAST_SEND_CACHE_TIME, 0L) ?: 0L
            if (now - lastReportTime <= 60 * 1000) {
                PictorialLog.logInfo(TAG, "sendTrackCache, cache just sent, wait for internal")
                return
            }
            lastReportTime = now
            cacheSending = true
            mmkv?.putLong(KEY_LAST_SEND_CACHE_TIME, now)
        }
        try {
            // A positive count can still give an empty list from selectByTime. In that case no
            // requests are sent, but the throttled purge below still runs.
            val cacheCount: Int = remoteService?.queryCount() ?: 0


            if (cacheCount > 0) {
                val currentTimeMillis = System.currentTimeMillis()
                val cacheList = remoteService?.selectByTime(currentTimeMillis) ?: emptyList()

                var successCount = 0
                if (cacheList.isNotEmpty()) {
                    successCount = sendRequests(cacheList)
                }
                deleteExpiredEntities()

                PictorialLog.logInfo(
                    TAG,
                    "sendTrackCache, cacheCount: $cacheCount, sendCount: ${cacheList.size}, successCount: $successCount",
                )
            } else {
                PictorialLog.logInfo(TAG, "sendTrackCache, cacheCount is 0, just return")
            }

        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "sendTrackCache, error: " + e.message)
        } finally {
            // Cleared under the same lock that set it, on every exit path after the claim.
            synchronized(lock) {
                cacheSending = false
            }
        }
    }

    /**
     * Called from request callbacks on IO threads. It increments retryCount, derives nextRetryTime
     * from the new count and writes the entity back through the remote service. Example: a count
     * of 2 becomes 3, so the entry is due in 30 minutes.
     */
    fun updateEntity(entity: AdTrackEntity) {
        entity.retryCount++
        entity.nextRetryTime = computeNextRetryTime(entity.retryCount)
        remoteService?.updateTrackEntity(entity)
    }

    companion object {
        private const val TAG = "TrackingCacheModel"
        private const val MMKV_AD_TRACK_RETRY = "ad_track_retry_mmkv"
        private const val KEY_LAST_DELETE_EXPIRED_TIME = "last_delete_expired_time"
        private const val KEY_LAST_SEND_CACHE_TIME = "last_send_cache_time"

        // seconds to wait for all requests of one batch
        private const val REQUEST_TIMEOUT = 60

        /**
         * One shared instance, so all callers share lastReportTime and cacheSending; obtain()
         * exposes it to Java callers.
         */
        private val instanceLazy: Lazy<TrackingCacheModel> = lazy { TrackingCacheModel() } // by default it is thread safe
        val instance: TrackingCacheModel
            get() = instanceLazy.value

        /**
         * Guards cacheSending and the MMKV timestamp claim in sendTrackCache.
         */
        val lock = Any()

        @JvmStatic
        fun obtain(): TrackingCacheModel = instance
    }

}
