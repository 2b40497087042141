/*
 * Tracks download requests that are waiting for Wi-Fi in a map from each request to a weakly held
 * listener, and mirrors it to a DownloadPersistence store. init must run first: it sets the store
 * and scope that add and remove2 use, and reloads saved records whose status is WAITING_FOR_WIFI.
 * add and remove2 change the map at once but write the store in a launched coroutine, so the store
 * can briefly lag the map.
 */
package com.heytap.distribution_market_download.download

import app.log.AppLog
import app.market.download.DownloadBean2
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import download.DownloadListener2
import download.DownloadPersistence
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 类描述 等待Wifi的下载请求队列，数据持久化保存之前的等待Wifi队列
 * @ClassName UnifiedPendingDownloadManager
 */
class UnifiedPendingDownloadManager private constructor() {

    private val TAG = "UnifiedPendingDownloadManager"

    @get:JvmName("pendingDownInfoMapLazy")
    private val pendingDownInfoMap: ConcurrentHashMap<MarketDownloadRequest, WeakReference<DownloadListener2>> by lazy {
        ConcurrentHashMap()
    }

    /**
     * Both lateinit fields are set only in init, so calling add or remove2 before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var persistence: DownloadPersistence

    private lateinit var coroutineScope: CoroutineScope

    companion object {
        private val INSTANCE: UnifiedPendingDownloadManager by lazy {
            UnifiedPendingDownloadManager()
        }

        fun getInstance(): UnifiedPendingDownloadManager {
            return UnifiedPendingDownloadManager.INSTANCE
        }
    }


    fun init(persistence: DownloadPersistence, coroutineScope: CoroutineScope) {
        this.persistence = persistence
        this.coroutineScope = coroutineScope
        // Loading runs asynchronously, so contains2 or getAll called right after init may not yet
        // see restored requests, and a restored entry replaces a listener already added for an
        // equal request.
        coroutineScope.launch {
            val members = persistence.getHistory().filter {
                it.status == UnifiedDownloadStatus.WAITING_FOR_WIFI.value
            }
            val requests = members.map {
                MarketDownloadRequest.FACTORY.fromBean(it)
            }
            // Restored requests get a no-op listener until a caller re-registers one
            requests.forEach {
                getPendingDownInfoMap()[it] = WeakReference(DownloadListener2 { })
            }
        }
    }

    fun add(request: MarketDownloadRequest, listener: DownloadListener2) {
        AppLog.logVerbose(TAG, "add: $request")
        coroutineScope.launch {
            persistence.saveRecord( DownloadBean2(request))
        }
        // The listener is held weakly, so getListener returns null once the caller no longer
        // references it.
        getPendingDownInfoMap()[request] = WeakReference(listener)
    }

    fun remove2(request: MarketDownloadRequest) {
        getPendingDownInfoMap().remove(request)
        coroutineScope.launch {
            // The stored record is removed by package name rather than by the request object.
            persistence.removePackage(request.pkgName)
        }
    }

    fun contains2(request: MarketDownloadRequest): Boolean {
        return getPendingDownInfoMap().containsKey(request)
    }

    fun getAll(): List<MarketDownloadRequest> {
        AppLog.logVerbose(TAG, "getAll: list size = ${getPendingDownInfoMap().keys.size}")
        // Returns a copy of the keys, so later changes to the map do not alter this list.
        return getPendingDownInfoMap().keys.toList()
    }

    fun getListener(request: MarketDownloadRequest): DownloadListener2? {
        return getPendingDownInfoMap()[request]?.get()
    }

    private fun getPendingDownInfoMap(): ConcurrentHashMap<MarketDownloadRequest, WeakReference<DownloadListener2>> =
        pendingDownInfoMap
}
