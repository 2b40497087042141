package com.nearme.utils

import com.heytap.pictorial.operation.slotimage.SlotImageManager
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.nearme.cache.CacheManager
import com.nearme.cache.MagazineCache
import com.nearme.db.PictorialDao

/**
 * The steps of DailyUpdatesService's daily run that need the network, in the order it calls them.
 */
object DailyUpdateHelper {

    private const val TAG = "DailyUpdateHelper"

    /**
     * The magazines are the categories of the pulled pictures: each takes its images afresh from
     * the image cache, and a pulled magazine (sourceFrom 2) left without images goes.
     */
    fun refreshCategories() {
        for (magazine in MagazineCache.instance.allMagazines()) {
            val images = CacheManager.instance.listImagesByMagazine(magazine.magazineId)
            if (images.isEmpty() && magazine.sourceFrom == 2) {
                PictorialDao.getInstance().deleteMagazine(magazine)
            } else {
                magazine.images = images
            }
        }
    }

    /** Drops cache entries whose files are gone, then downloads the slot pictures still missing. */
    fun refreshPictures() {
        PictorialDao.getInstance().refreshImageCache()
        SlotImageManager.startDownloadAll()
    }

    /** Old pulled magazines go once the images pass the cache size; the share copies go too. */
    fun cleanExpiredCache() {
        PictorialDao.getInstance().removeMagazinesOverLimit(SettingsManager.getInstance().maxCacheSize)
        PictorialDao.getInstance().deleteShareFolder()
    }

    /** The info-flow (recommendation) cards follow the network: shown when online. */
    fun syncRecommendations() {
        MagazineDisplayManager.getInstance().showOrHideIFlowCards()
    }

    /** Logs the day's figures of the picture cache. */
    fun reportStats() {
        LogUtil2.i(
            TAG,
            "PullImages: daily stats, images=${CacheManager.instance.allImages().size}, " +
                "magazines=${MagazineCache.instance.allMagazines().size}"
        )
    }
}
