/*
 * Awaits each deferred in asyncMap, fills the caller's maps and returns the imageSetIds of the
 * atlasIdAsync result, or null. On a first request with useParallel, atlas and detail results
 * arrive as separate entries and are paired per id into localRequestResult afterwards. Otherwise
 * each non-id entry is expected to be such a pair already.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds.ImageSetIds
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj.ImageSetObj
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import kotlinx.coroutines.Deferred

suspend fun WallPaperAtlasViewModel.startCacheRequestResult(
    asyncMap: MutableMap<String, Deferred<Any?>>,
    isFirstRequest: Boolean,
    useParallel: Boolean,
    localAtlasIds: MutableList<String>,
    localAtlasResult: MutableMap<String, WallPaperMainAtlasData?>,
    localDetailsResult: MutableMap<String, ImageSetObj?>,
    localRequestResult: MutableMap<String, Pair<WallPaperMainAtlasData?, ImageSetObj?>?>
): String?{
    var atlasIdResult: ImageSetIds? = null
    asyncMap.forEach { (k, async) ->
        val result = async.await()
        when {
            isFirstRequest && useParallel -> {
                when {
                    k == "atlasIdAsync" -> {
                        atlasIdResult = result as? ImageSetIds
                    }

                    // Atlas keys carry the local_atlas prefix before the id, while detail keys are
                    // the bare id. Any key matching neither lands in localDetailsResult.
                    k.startsWith("local_atlas") -> {
                        localAtlasResult[k] = result as? WallPaperMainAtlasData
                    }

                    else -> {
                        localDetailsResult[k] = result as? ImageSetObj
                    }
                }

            }

            // Reached only outside the parallel first-request branch.
            k == "atlasIdAsync" -> {
                atlasIdResult = result as? ImageSetIds
            }

            else -> {
                // as? checks only that the result is a Pair, and anything else is stored as null.
                localRequestResult[k] = result as? Pair<WallPaperMainAtlasData?, ImageSetObj?>
            }
        }
    }

    if (isFirstRequest && useParallel) {
        // Pairing runs after every await. For example, id 7 joins localAtlasResult["local_atlas7"]
        // with localDetailsResult["7"], and an id with neither present yields Pair(null, null).
        for (localAtlasId in localAtlasIds) {
            localRequestResult[localAtlasId] = Pair(localAtlasResult["local_atlas$localAtlasId"], localDetailsResult[localAtlasId])

        }
    }


    PictorialLog.logDebug(tag, "[loadAtlasDataParallel] end async map")
    return atlasIdResult?.imageSetIds
}
