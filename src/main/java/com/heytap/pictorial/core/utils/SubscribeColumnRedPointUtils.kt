package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.stringToMap3
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps per-column visit times and cached update times in one multi-process MMKV store, keyed by
 * the column id as a string.
 */
object SubscribeColumnRedPointUtils {

    private const val TAG = "SubscribeColumnRedPointUtils"

    val mmkv: MMKV? by lazy {
        MMKVHelper.mmkvWithIdAndMode(
            "subscribe_column_visit",
            MMKV.MULTI_PROCESS_MODE
        )
    }

    //存储各专题最新更新的毫秒时间
    fun saveLatestUpdateTimeMap(map: Map<String, Long>) {
        // The whole map is rewritten each time, so entries not in the passed map are dropped.
        mmkv?.putString("subscribe_latest_update_time_mpa_key", map.toJsonString())
    }

    //获取最新更新的毫秒时间
    fun getLatestUpdateTime(id: Long, latestUpdateTime: Long): Long {
        val map = loadLatestUpdateTimeMap()
        // A missing id counts as 0, so any non-negative caller time wins and only a strictly newer
        // cached time is returned.
        val serverCacheLatestUpdateTime = map.getOrDefault(id.toString(), 0)
        if (serverCacheLatestUpdateTime <= latestUpdateTime) {
            //服务器刷新了缓存的更新时间 清除本地服务器时间缓存
            if (map.containsKey(id.toString())) {
                // The removal and rewrite run on an IO coroutine, so this call returns before the
                // entry is gone; a concurrent save of the whole map can overwrite it.
                CoroutineScope(Dispatchers.IO).launch {
                    PictorialLog.logInfo(
                        TAG,
                        "[getLatestUpdateTime] server cache is refreshed, remove cache" +
                                " id=$id"
                    )
                    map.remove(id.toString())
                    saveLatestUpdateTimeMap(map)
                }
            }
            PictorialLog.logInfo(TAG, "[getLatestUpdateTime] use getInfo data")
            return latestUpdateTime
        }
        PictorialLog.logInfo(TAG, "[getLatestUpdateTime] use v6/list data")
        return serverCacheLatestUpdateTime
    }

    fun loadLatestUpdateTimeMap(): HashMap<String, Long> {
        // The key and its misspelling must stay identical to the writer in
        // saveLatestUpdateTimeMap.
        return stringToMap3(mmkv?.getString("subscribe_latest_update_time_mpa_key", null))
    }

    fun getSubscribeVisitTime(id: Long): Long {
        // Falls back to 0 when the store is unavailable or the id was never visited, so any
        // positive update time counts as new.
        return mmkv?.getLong(id.toString(), 0) ?: 0L
    }

    /**
     * Shows the point only when the column updated after the last visit and its latest resource is
     * not in the read set.
     */
    fun shouldShowRedPoint(id: Long, updateTime: Long, latestResourceId: String): Boolean {
        return isSubscribeUpdate(id, updateTime) && !SubscribeColumnUtils.isSubscribeRead(
            latestResourceId
        )
    }

    fun isSubscribeUpdate(id: Long, updateTime: Long): Boolean {
        val latestVisitTime = getSubscribeVisitTime(id)

        // An id of -1 skips the cached map and compares the given update time directly.
        val latestUpdateTime = if (id != -1L) {
            getLatestUpdateTime(id, updateTime)
        } else {
            updateTime
        }
        // Equal times count as already seen; for example a visit at 1000 and an update at 1000
        // show no point.
        val isUpdate = latestVisitTime < latestUpdateTime
        PictorialLog.logInfo(
            TAG, "[isSubscribeUpdate] id:$id latestVisitTime:$latestVisitTime" +
                    " latestUpdateTime:$latestUpdateTime" +
                    " isUpdate:$isUpdate"
        )
        return isUpdate
    }

    fun removeSubscribeVisitTime(id: Long) {
        PictorialLog.logInfo(
            TAG, "[removeSubscribeVisitTime] id: $id"
        )
        mmkv?.remove(id.toString())
    }

    fun updateSubscribeVisitTime(id: Long, visitTime: Long) {
        PictorialLog.logInfo(
            TAG, "[updateSubscribeVisitTime] id: $id visitTime: $visitTime"
        )
        mmkv?.putLong(id.toString(), visitTime)
    }


    /** Same as loadLatestUpdateTimeMap, under the name SubscribeColumnRepo calls. */
    fun getLatestUpdateTimeMap(): HashMap<String, Long> = loadLatestUpdateTimeMap()

    /** Same as saveLatestUpdateTimeMap, under the name SubscribeColumnViewModel calls. */
    fun saveRedPointMap(map: Map<String, Long>) = saveLatestUpdateTimeMap(map)

    /** Same as updateSubscribeVisitTime, under the name SubscribeColumnViewModel calls. */
    fun updateRedPoint(id: Long, visitTime: Long) = updateSubscribeVisitTime(id, visitTime)

    /** Records the visit time, under the name the subscription page calls. */
    fun updateVisitTime(id: Long, visitTime: Long) = updateSubscribeVisitTime(id, visitTime)

    /** Whether the red point shows, under the name the past page reads. */
    fun hasNewResource(
        id: Long,
        updateTime: Long,
        latestResourceId: String
    ) : Boolean = shouldShowRedPoint(id, updateTime, latestResourceId)

    /** Records the visit time, under the name the past page calls. */
    fun markRead(id: Long, visitTime: Long) = updateSubscribeVisitTime(id, visitTime)

    /** Whether the red point shows, under the name the subscription adapter reads. */
    fun hasRedPoint(
        id: Long,
        updateTime: Long,
        latestResourceId: String
    ) : Boolean = shouldShowRedPoint(id, updateTime, latestResourceId)

    /** Saves the subscribe visit time, under the name the user center calls. */
    fun saveReadTime(id: Long, visitTime: Long) = updateSubscribeVisitTime(id, visitTime)

    /** Stores the visit time of a newly subscribed column. */
    fun markSubscribed(id: Long, visitTime: Long) = updateSubscribeVisitTime(id, visitTime)

    /** Stores the last read time of a column. */
    fun setLastReadTime(id: Long, visitTime: Long) = updateSubscribeVisitTime(id, visitTime)

    /** Drops the stored visit time of a column, so its red point clears. */
    fun clearRedPoint(id: Long) = removeSubscribeVisitTime(id)
}
