/*
 * Fetches one page of daily wallpapers and reports the outcome through the view model's static
 * notify calls. If the device is offline it returns without any notification. Otherwise it signals
 * loading and builds a query from the stored page, the scene type and an optional size. It then
 * runs the request under requestTimeout, converts the response and publishes it with code -1,
 * recording a download statistic. Any exception, including the timeout, is published as code 101
 * with a null result.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.utils.LocalDataStore

import kotlinx.coroutines.withTimeout

private const val TAG = "SelectionDailyAtlasViewModel"

private suspend fun SelectionDailyAtlasViewModel.loadDailyData(
    sceneType: Int,
    pageSize: Int,
) {
    if (!NetWorkController.getInstance().isNetworkConnected) {
        return
    }

    SelectionDailyAtlasViewModel.notifyDailyLoading()
    var localPage = LocalDataStore.getCurrentPage()
    PictorialLog.logInfo(TAG, "[loadDailyData] currentPage:$localPage")
    val queryParam = QueryParam.build().apply {
        addParam("lastId", localPage)
        addParam("sceneType", sceneType)
        // The size parameter is sent only when pageSize is not -1.
        if (pageSize != -1) {
            addParam("size", pageSize)
        }
    }
    val startTime = System.currentTimeMillis()
    try {
        // When the time limit passes, withTimeout throws a cancellation exception, which is an
        // Exception. The catch below therefore reports it as code 101.
        withTimeout(requestTimeout) {
            requestDailyData(queryParam)
        }.getOrThrow()
            .let {
                val contentPoolWallPaper = convertContentPoolWallPaper(it)
                PictorialLog.logInfo(
                    TAG,
                    "[loadDailyData] contentPoolWallPaper.lastId:${contentPoolWallPaper.lastId}"
                )
                // The server's last id becomes the current page
                localPage = contentPoolWallPaper.lastId
                SelectionDailyAtlasViewModel.notifyDailyResult(
                    code = -1,
                    msg = null,
                    result = contentPoolWallPaper
                )

                // The second argument is 1 when the returned lastId is 1 and 2 otherwise. The
                // third argument encodes the list size, so 12 wallpapers give "{1_12}".
                WallpaperEventStat.instance.statRecommendRealtimeDownload(
                    0,
                    if (localPage != 1) 2 else 1,
                    "{1_${contentPoolWallPaper.wallpaperList.size}}",
                    (System.currentTimeMillis() - startTime).toString()
                )

                PictorialLog.logInfo(
                    TAG,
                    "[loadDailyData] currentPage=$localPage, pageLimit=${contentPoolWallPaper.maxReqNum}"
                )
            }
    } catch (e: Exception) {
        PictorialLog.logVerbose(TAG, "[loadDailyData] error! msg:${e.message}")
        SelectionDailyAtlasViewModel.notifyDailyResult(101, e.message, null)
    }
}
