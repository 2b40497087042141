/*
 * Gathers the results of deferred loads that were started elsewhere, and sorts each result by its
 * key. The "atlasIdAsync" entry becomes the returned id list, keys with the "local_atlas" prefix
 * fill the atlas map, and every other key fills the details map. Once all loads are awaited, each
 * local id is paired with its atlas and its details into localRequestResult. The loads are awaited
 * one at a time, in the map's iteration order.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds.ImageSetIds
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj.ImageSetObj
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

import kotlin.Pair

import kotlinx.coroutines.Deferred

private const val TAG = "SelectionDailyAtlasViewModel"

/**
 * 等待缓存请求结果
 */
private suspend fun awaitCacheRequest(
    asyncMap: Map<String, Deferred<Any?>>,
    localAtlasIds: List<String>,
    localAtlasResult: MutableMap<String, WallPaperAtlasBean?>,
    localDetailsResult: MutableMap<String, ImageSetObj?>,
    localRequestResult: MutableMap<String, Pair<WallPaperAtlasBean?, ImageSetObj?>>
): String? {
    var atlasIds: ImageSetIds? = null
    asyncMap.forEach { (key, value) ->
        val awaitResult = value.await()
        when {
            // The safe cast stores null instead of throwing when a result has an unexpected type.
            key == "atlasIdAsync" -> atlasIds = awaitResult as? ImageSetIds
            key.startsWith("local_atlas") -> {
                localAtlasResult[key] = awaitResult as? WallPaperAtlasBean
            }
            else -> {
                localDetailsResult[key] = awaitResult as? ImageSetObj
            }
        }
    }

    // The atlas key is the id with the prefix, while the details key is the bare id. For id "7",
    // the code reads "local_atlas7" and "7", and a missing entry leaves that half of the pair
    // null.
    localAtlasIds.forEach { atlasId ->
        localRequestResult[atlasId] =
            localAtlasResult["local_atlas$atlasId"] to localDetailsResult[atlasId]
    }
    PictorialLog.logDebug(TAG, "[loadAtlasDataParallel] end async map")
    // This is null when there is no "atlasIdAsync" entry or when its result is not an ImageSetIds.
    return atlasIds?.imageSetIds
}
