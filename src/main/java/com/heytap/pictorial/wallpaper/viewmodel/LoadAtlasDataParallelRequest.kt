/*
 * Loads a batch of atlas detail data for a scene and reports it through postSuccess or
 * postFailure. When the scene has no queued next requests, it first gathers atlas ids, fetches
 * their pb data, maps that to image set ids with refer URLs, and filters them through
 * handleAtlasIds; otherwise the queued ids are used directly. Detail fetching runs inside
 * runCatching, so any thrown error becomes a 101 failure.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

internal suspend fun WallPaperAtlasViewModel.loadAtlasDataParallelRequest(
    sceneType: Int, isFirstRequest: Boolean
) {
    val nextRequestList = this.getNextRequestList(sceneType)
    PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] first get next request list, size: ${nextRequestList.size}")
    val startTime = System.currentTimeMillis()
    // Filled only by buildImageSetIds, so it stays empty when queued ids are reused and
    // fetchAtlasDetails then gets an empty map.
    val referUrlMap = mutableMapOf<String, String>()
    val atlasIds = mutableListOf<String>()
    val atlasIds1 = mutableListOf<String>()

    if (nextRequestList.isEmpty()) {
        PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] begin request atlas id.")

        val pbDataArray = mutableMapOf<String, IPageNodeOperator>()
        this.fetchAtlasIds(isFirstRequest, atlasIds, pbDataArray)
        PictorialLog.logDebug(TAG, "[loadAtlasDataParallel] start async pbData")
        this.fetchPbData(sceneType, pbDataArray)
        PictorialLog.logDebug(TAG, "[loadAtlasDataParallel] start async map")
        val imageSetIds = this.buildImageSetIds(pbDataArray, referUrlMap)
        PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] imageSetIds:$imageSetIds")
        // A false result ends the call with no success or failure posted by this function.
        if (!this.handleAtlasIds(sceneType, imageSetIds, atlasIds, nextRequestList, atlasIds1)) return
    } else {
        atlasIds1.addAll(nextRequestList)
    }

    PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] begin request atlas detail data.")
    runCatching {
        val atlasList = mutableListOf<WallPaperAtlasBean>()
        this.fetchAtlasDetails(nextRequestList, atlasIds1, referUrlMap, atlasList)

        // An empty result is reported as failure code 101, the same as a thrown error.
        if (atlasList.isEmpty()) {
            postFailure(
                101,
                "some thing is wrong, see log."
            )
        } else {
            PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] atlasDetailList size:${atlasList.size}")

            postSuccess(
                data = atlasList
            )
        }
        PictorialLog.logInfo(
            TAG,
            "[loadAtlasDataParallel] request time cost: ${System.currentTimeMillis() - startTime}ms"
        )
    }.onFailure {
        PictorialLog.logVerbose(TAG, "[loadAtlasDataParallel] error: ${it.message}")
        postFailure(
            101,
            "some thing is wrong, see log."
        )
    }
}
