package com.heytap.okhttp.extension.util

import android.content.Context
import com.heytap.nearx.http.detector.NetworkDetectorManager
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * @Desc: Util to get or create a NetworkDetectorManager per product
 */
object HttpDetector {

    /** cache manager **/
    private val cache by lazy {
        // Values are weak so a manager no one else holds can be collected; the entry then stays
        // but reads as null and is rebuilt.
        ConcurrentHashMap<String, WeakReference<NetworkDetectorManager>>()
    }

    /**
    * @param context Android context
    * @param productId  productId is the id of the product. Differ product need to be difference id.
    * @param threadPool executor thread pool
    * @param cloudConfigCtrl Config request.
    * @return NetworkDetectorManager of the product
    */
    fun getOrCreateManager(
            context: Context,
            productId: String,
            cloudConfigCtrl: TangramConfigCtrl,
            threadPool:ExecutorService = Executors.newSingleThreadExecutor()
    ): NetworkDetectorManager {
        // Blank ids are rejected before any lookup, so "" and whitespace never share a cached
        // manager.
        if (productId.isBlank()) {
            throw IllegalArgumentException("productId can not be blank!")
        }
        // The lookup and the insert are separate steps, so two threads asking for the same new id
        // can each build a manager; the later put wins.
        return cache[productId]?.get() ?: kotlin.run {
            // Config is fetched only on a cache miss, so later calls with another cloudConfigCtrl
            // get the cached manager unchanged.
            val config = DetectorConfigLoader.fetchConfig(cloudConfigCtrl, "Detector")
            val detectorManager = NetworkDetectorManager(context, productId, config)
            cache[productId] = WeakReference(detectorManager)
            detectorManager
        }
    }
}
