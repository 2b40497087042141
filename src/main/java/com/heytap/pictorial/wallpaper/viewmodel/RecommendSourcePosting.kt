/*
 * Sends one recommend-interest change to the server off the calling thread, then updates local
 * state to match the result. Each call pushes its start time onto recommendIdList, and only the
 * call whose stamp is still last acts on its outcome, so a stale response that arrives after a
 * newer post is ignored. On success, the cached source list for the current user is rebuilt and
 * any pending offline entry is dropped. On failure or exception, the source is queued offline for
 * a later retry.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import android.os.SystemClock

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.wallpaper.utils.LocalDataStore

import app.wallpaper.data.WallpaperRecommendInterest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交预定推荐来源
 */
internal suspend fun RecommendSourceViewModel.postRecommendSourceBlock(source: WallpaperRecommendInterest)
{
    val startTime = SystemClock.elapsedRealtime()
    // This stamp identifies the call; the later checks that the last element equals it mean that
    // only the newest post may touch local data.
    recommendIdList.add(startTime)
    try {
        // When no dispatcher is injected, the request runs on Dispatchers.IO.
        val resp = withContext(dispatcher ?: Dispatchers.IO) {
            loadSourceResource((source))
        }
        val bUUID = loginService.getBUUID().toString()
        val record = recommendIdList.lastOrNull()
        val isSuccess = resp.isSuccess
        if (isSuccess) {
            PictorialLog.logInfo(logTag, "[postRecommendSources] source: $source, record: $record, startTime: $startTime")
            // Only the newest post updates the cache; an older success must not overwrite the
            // ordering written by a later one.
            if (record != null && record == startTime) {
                // 取状态没发生变化的、需要刷新的言论源，根据状态选中&次序与列表总的先后顺序保持合理性
                val final = ArrayList<WallpaperRecommendInterest>()
                val selected = ArrayList<WallpaperRecommendInterest>()
                val unselected = ArrayList<WallpaperRecommendInterest>()
                val oldJson = LocalDataStore.getRecommendSourcesJson(bUUID)
                // With no cached JSON, the saved list ends up holding only this source.
                if (oldJson.isNullOrEmpty().not()) {
                    JsonUtils.jsonToList(oldJson, WallpaperRecommendInterest::class.java)?.let {
                            it.forEach a@ { item ->
                                if (item.interestId == source.interestId) return@a
                                if (item.isSelected) {
                                    selected.add(item)
                                } else {
                                    unselected.add(item)
                                }
                            }
                    }
                }
                if (source.isSelected) {
                    // Example: cache [A sel, B unsel, C sel] and source B now selected gives final
                    // [B, A, C]; an unselected source would go last instead.
                    selected.add(0, source)
                } else {
                    unselected.add(source)
                }
                final.addAll(selected)
                final.addAll(unselected)
                LocalDataStore.saveRecommendSourcesJson(bUUID, JsonUtils.listToJson(final))
                WallpaperOfflineDataManager.removeRecommend(bUUID, source.interestId)
            }
        } else {
            PictorialLog.logInfo(logTag, "[postRecommendSources] source: $source, code: ${resp.code}, msg: ${resp.message}, record: $record, startTime: $startTime")
            if (record != null && record == startTime) {
                WallpaperOfflineDataManager.saveRecommend(bUUID, source)
            }
        }
    } catch (ex: Throwable) {
        // This path also covers failures from getBUUID or the JSON and store calls.
        val record = recommendIdList.lastOrNull()
        PictorialLog.logInfo(logTag, "[postRecommendSources] source: $source, record: $record, startTime: $startTime, error: ${ex.message}")
        if (record != null && record == startTime) {
            WallpaperOfflineDataManager.saveRecommend(loginService.getBUUID().toString(), source)
        }
    }
}
