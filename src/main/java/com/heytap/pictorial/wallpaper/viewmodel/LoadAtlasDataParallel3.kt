/*
 * Loads one page of atlas entries by fetching every requested position concurrently and posting
 * the converted entries in request order. An empty request list posts empty. An empty result or
 * any thrown error posts error 101. On success the list is posted and notifyAtlasLoadComplete then
 * runs on the main dispatcher.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData
import com.heytap.pictorial.wallpaper.bean.add.TabResourceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun WallPaperAtlasViewModel.loadAtlasDataParallel3(
    scope: CoroutineScope,
    sceneType: Int,
    tabId: Long,
    type: Int,
    loadCompleteStatus: () -> Unit
) {
    val startTime = System.currentTimeMillis()
    val requestList = getNextRequestList(sceneType)
    if (requestList.isEmpty()) {
        postEmpty()
        return
    }
    PictorialLog.logInfo(tag, "[loadAtlasDataParallel3] get requestList $requestList}")
    try {
        val asyncMap = mutableMapOf<String, Deferred<TabResourceInfo?>?>()
        for (pos in requestList) {
            // Every fetch starts in the caller's scope before any await, so the total wait is
            // about the slowest fetch rather than the sum of all of them.
            asyncMap[pos] = scope.async {
                fetchTabResourceInfo(tabId, type, pos)
            }
        }
        val atlasStart = System.currentTimeMillis()
        val resultMap = mutableMapOf<String, WallPaperMainBaseData?>()
        for ((k,v) in asyncMap) {
            // A null fetch result or a null conversion leaves that position out of resultMap, and
            // the loop carries on. An exception thrown by await goes straight to the catch.
            v?.await()?.let {
                val wallPaperAtlasData = TabResourceInfo.convertTabResourceInfo2WallPaperMainAtlasData(convertContext, it, k)
                if (wallPaperAtlasData != null) {
                    val aData = WallPaperMainAtlasData(wallPaperAtlasData)
                    aData.hasArrow = true
                    resultMap[k] = aData
                }
            }
        }
        val atlasDetailList = mutableListOf<WallPaperMainAtlasData>()
        // Reading positions from requestList instead of the map keeps the request order. For
        // example, requests [a, b, c] with b missing give [a, c].
        for (k in requestList) {
            val data = resultMap[k] as WallPaperMainAtlasData?
            if (data != null) {
                atlasDetailList.add(data)
            }
        }

        val atlasTime = System.currentTimeMillis() - atlasStart
        PictorialLog.logInfo(tag, "loadAtlasDataParallel3 atlasTime cost $atlasTime")

        if (atlasDetailList.isNullOrEmpty()) {
            postError(101, "some thing is wrong, see log.")
        } else {
            PictorialLog.logInfo(tag, "[loadAtlasDataParallel3] atlasDetailList size:${atlasDetailList.size}")

            postSuccess(atlasDetailList)

            // Completion is reported only after postSuccess, and only when at least one entry was
            // loaded.
            withContext(Dispatchers.Main) {
                notifyAtlasLoadComplete(sceneType, loadCompleteStatus)
            }
        }
    } catch (throwable: Throwable) {
        PictorialLog.logVerbose(tag, "[loadAtlasDataParallel3] error: ${throwable.message}")
        postError(101, "some thing is wrong, see log.")
    }
    val cost = System.currentTimeMillis() - startTime
    PictorialLog.logDebug(tag, "loadAtlasDataParallel3 cost time $cost")
}
