/*
 * Lazily reads detail-page cache and recommendation settings from UIServerConfig and keeps each
 * one in a field where -1 means not yet loaded. Each getter fetches its key on the first call and
 * reuses the stored value afterwards. The matching setter replaces that value, so a set made
 * before the first get means the server is never read for that key. The recommend-client value
 * also goes through toRecommendClientMode before it is stored.
 */
package app.detail.cache

import com.heytap.pictorial.core.UIServerConfig

object DetailCacheConfig {
    /**
     * A stored -1, whether it came from the server or from a setter, makes the next getter read
     * the server again.
     */
    private var saveMemoryCacheWifi = -1
    private var saveMemoryCacheFeed = -1
    private var postRecommendClient = -1
    private var saveMemoryCacheData = -1

    /**
     * 服务器值为2时转为1，其余转为2
     */
    fun toRecommendClientMode(value: Int): Int {
        return when (value) {
            2 -> 1
            else -> 2
        }
    }

    fun getPostRecommendClient(): Int {
        if (postRecommendClient == -1) {
            // The mapping only yields 1 or 2, so this field is fetched at most once.
            postRecommendClient = toRecommendClientMode(
                UIServerConfig.getIntValue2(
                    "detail_post_recommend_client",
                    3
                )
            )
        }
        return postRecommendClient
    }

    fun getSaveMemoryCacheData(): Int {
        if (saveMemoryCacheData == -1) {
            saveMemoryCacheData =
                UIServerConfig.getIntValue2("detail_save_memory_cache_data", 0)
        }
        return saveMemoryCacheData
    }

    fun getSaveMemoryCacheFeed(): Int {
        if (saveMemoryCacheFeed == -1) {
            saveMemoryCacheFeed =
                UIServerConfig.getIntValue2("detail_save_memory_cache_feed", 0)
        }
        return saveMemoryCacheFeed
    }

    fun getSaveMemoryCacheWifi(): Int {
        if (saveMemoryCacheWifi == -1) {
            saveMemoryCacheWifi =
                UIServerConfig.getIntValue2("detail_save_memory_cache_wifi", 0)
        }
        return saveMemoryCacheWifi
    }

    fun setSaveMemoryCacheData(memoryCacheAction: Int) {
        saveMemoryCacheData = memoryCacheAction
    }

    fun setSaveMemoryCacheFeed(memoryCacheAction: Int) {
        saveMemoryCacheFeed = memoryCacheAction
    }

    fun setSaveMemoryCacheWifi(memoryCacheAction: Int) {
        saveMemoryCacheWifi = memoryCacheAction
    }
}
