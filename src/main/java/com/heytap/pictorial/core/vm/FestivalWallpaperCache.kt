/*
 * Keeps a process-wide in-memory store of festival wallpaper pictorial data, keyed by image id.
 * Callers fill it with cacheData or cacheAll, then read items with getData or seq-ordered group
 * lists with listByGroup and getGroupList2. On a miss it asks the NORMAL data source of
 * FestivalWallpaperViewModel.repo, whose results are returned but never written back.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.MediaData
import java.util.concurrent.ConcurrentHashMap

/**
 * FestivalWallpapers 模块缓存
 */
class FestivalWallpaperCache {

    companion object {
        /**
         * Synchronized lazy creation gives racing first callers of getInstance the same single
         * instance.
         */
        private val instanceLazy = lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            FestivalWallpaperCache()
        }
        fun getInstance(): FestivalWallpaperCache {
            return instanceLazy.value
        }
    }

    /**
     * Sorts ascending by seq, so cached seq values 3, 1, 2 come back as 1, 2, 3.
     */
    class DataSeqComparator : Comparator<BasePictorialData> {
        override fun compare(o1: BasePictorialData, o2: BasePictorialData): Int {
            return compareValues(o1.seq, o2.seq)
        }
    }

    private val dataMap = ConcurrentHashMap<String, BasePictorialData>()
    private val groupMap = ConcurrentHashMap<String, GroupData>()
    private val mediaMap = ConcurrentHashMap<String, MediaData>()

    /**
     * A later item with the same imageId, groupId or mediaId replaces the earlier entry.
     */
    fun cacheData(data: BasePictorialData) {
        dataMap[data.imageId] = data
        val group = data.group
        if (group != null) {
            groupMap[group.groupId] = group
        }
        val media = data.media
        if (media != null) {
            mediaMap[media.mediaId] = media
        }
    }

    fun cacheAll(list: List<BasePictorialData>) {
        list.forEach {
            cacheData(it)
        }
    }

    /**
     * The filter scans every cached item, not just one group. The repository is asked only when
     * queryDb is true and nothing matched; its list is returned as given, and a null or empty
     * answer falls back to the empty cached list.
     */
    fun listByGroup(groupId: String, queryDb: Boolean): List<BasePictorialData> {
        val retData = dataMap.values.filter {
            it.groupId == groupId
        }.sortedWith(DataSeqComparator())
        if (queryDb && retData.isEmpty()) {
            val repoData = FestivalWallpaperViewModel.repo.getDataSource(BusinessType.NORMAL).getGroupList(groupId)
            if (repoData != null && repoData.isNotEmpty()) {
                return repoData
            }
        }
        return retData
    }

    /**
     * Each miss queries the repository again because the found item is not cached.
     */
    fun getData(imageId: String): BasePictorialData? {
        val retData = dataMap[imageId]
        if (retData != null) {
            return retData
        }
        return queryFromRepo(imageId)
    }

    fun getGroupList2(groupId: String): List<BasePictorialData> {
        return listByGroup(groupId, true)
    }

    fun queryFromRepo(imageId: String): BasePictorialData? {
        val ret = FestivalWallpaperViewModel.repo.getDataSource(BusinessType.NORMAL).queryByImageId(imageId)
        if (ret != null) {
            return ret
        }
        return null
    }
}
