/*
 * Awaits each deferred in asyncMap in the map's iteration order and sorts the results by key. The
 * atlasIdAsync entry is kept as ImageSetIds and its imageSetIds are returned. Every other key is
 * written into localRequestResult.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds.ImageSetIds
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import kotlinx.coroutines.Deferred

suspend fun WallPaperAtlasViewModel.startCacheRequest2Result(
    asyncMap: MutableMap<String, Deferred<Any?>>,
    localRequestResult: MutableMap<String, WallPaperMainAtlasData?>
): String?{
    var atlasIdResult: ImageSetIds? = null
    asyncMap.forEach { (k, async) ->
        val result = async.await()
        when {
            k == "atlasIdAsync" -> {
                atlasIdResult = result as? ImageSetIds
            }
            else -> {
                // A result of another type is stored as null, so the key is still present.
                localRequestResult[k] = result as? WallPaperMainAtlasData
            }
        }
    }
    PictorialLog.logDebug(tag, "[loadAtlasDataParallel] end async map")
    // Null when no atlasIdAsync entry exists or its result is not ImageSetIds.
    return atlasIdResult?.imageSetIds
}
