/*
 * Keeps per-image strings in an LruCache of at most 100 entries, so adding a 101st entry evicts
 * the least recently used one. Strings are saved by imageId, and the first successful read
 * consumes them by removing them. Each read updates request and hit counters, which hitsRateText
 * turns into a percentage for the logs. hasUseMemoryCacheByImageId checks for an entry without
 * consuming it or counting a request.
 */
package app.detail.cache

import android.util.LruCache
import com.heytap.pictorial.common.PictorialLog

object DetailVideoFeedCache {
    private var memoryCache: LruCache<String, String>? = LruCache(100)
    /**
     * The counters are doubles so the hit rate divides without integer truncation, and nothing
     * here resets them, not even clearMemoryCache.
     */
    private var requestCount = 0.0
    private var hitCount = 0.0

    /**
     * 按imageId保存缓存串
     */
    fun saveMemoryCacheByImageId(imageId: String, strCache: String) {
        memoryCache?.put(imageId, strCache)
        PictorialLog.d(TAG, "saveMemoryCacheByImageId  imageId: $imageId, strCache: $strCache")
    }

    /**
     * 按imageId获取缓存串，命中后从缓存中移除
     */
    fun getMemoryCacheByImageId(imageId: String): String? {
        requestCount += 1.0
        val strCache = memoryCache?.get(imageId)
        if (strCache != null) {
            hitCount += 1.0
            // Removing the entry on a hit makes each saved string readable once, so a second read
            // for the same id misses until the string is saved again.
            removeMemoryCacheByImageId(imageId)
            PictorialLog.d(
                TAG,
                "getMemoryCacheByImageId success and remove by imageId: " + imageId + " " + hitsRateText()
            )
            return strCache
        }
        PictorialLog.d(
            TAG,
            "getMemoryCacheByImageId, the strCache is null by imageId: $imageId ${hitsRateText()}"
        )
        return null
    }

    /**
     * 删除imageId对应的缓存
     */
    fun removeMemoryCacheByImageId(imageId: String) {
        memoryCache?.remove(imageId)
    }

    /**
     * 判断imageId是否已有非空缓存串
     */
    fun hasUseMemoryCacheByImageId(imageId: String): Boolean {
        // While the cache is null, the safe calls skip saves and reads; this check recreates the
        // cache and reports that there is no entry.
        if (memoryCache == null) {
            memoryCache = LruCache(100)
            return false
        }
        val strCache: String? = memoryCache?.get(imageId)
        // An empty string counts as no entry here, even though getMemoryCacheByImageId would still
        // return it.
        if (strCache == null || strCache.isEmpty()) {
            return false
        }
        PictorialLog.d(TAG, "hasUseMemoryCacheByImageId : $imageId, is already exits and not use")
        return true
    }

    fun clearMemoryCache() {
        PictorialLog.d(TAG, "clearMemoryCache all")
        memoryCache?.evictAll()
    }

    fun hitsRateText(): String {
        // For example, 3 hits out of 4 requests gives ", the printHitsRate is 75.0%".
        return if(requestCount == 0.0) "not hit yet" else {
            ", the printHitsRate is " + (hitCount / requestCount * 100) + "%"
        }
    }

    private const val TAG = "DetailVideoFeedCache"
}
