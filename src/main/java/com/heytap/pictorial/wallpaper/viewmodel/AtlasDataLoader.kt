package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * This function will:
 * 1. If [nextRequestList] is empty, take the data for [realRequestList] from [localRequestResult].
 * 2. Otherwise fetch the atlas data for the atlases in [nextRequestList] using async, and
 *    merge these results with the provided [localRequestResult] data (if any).
 * 3. Add the data to [atlasDetailList] in the order of the [realRequestList] IDs.
 */

suspend fun CoroutineScope.loadAtlasDataParallel(
    nextRequestList: List<String>,
    realRequestList: List<String>,
    viewModel: WallPaperAtlasViewModel,
    localRequestResult: Map<String, WallPaperMainAtlasData>,
    atlasDetailList: MutableList<WallPaperMainAtlasData>
) {
    val nextRequestResult = mutableMapOf<String, WallPaperMainAtlasData?>()
    if (nextRequestList.isEmpty()) {
        realRequestList.forEach {
            nextRequestResult[it] = localRequestResult[it]
        }
    } else {
        val requestResult = mutableMapOf<String, Deferred<WallPaperMainAtlasData?>>()
        nextRequestList.forEach {
            requestResult[it] = async {
                viewModel.requestAtlasData(it)
            }
        }
        PictorialLog.i(viewModel.tag, "[loadAtlasDataParallel] async request size: ${nextRequestList.size}")
        // Every request is started before the first await, so the fetches run concurrently and the
        // wait is about as long as the slowest one.
        requestResult.forEach {
            nextRequestResult[it.key] = it.value.await()
        }
        // A local entry replaces a fetched one for the same ID, even when the fetch returned data.
        if (localRequestResult.isNotEmpty()) {
            realRequestList.forEach {
                localRequestResult[it]?.apply {
                    nextRequestResult[it] = this@apply
                }
            }
        }
    }
    // Output follows realRequestList order. IDs with no entry or a null result are logged and
    // skipped, and a repeated ID is added once per occurrence.
    realRequestList.forEach {
        nextRequestResult[it]?.apply {
            atlasDetailList.add(this)
            // This works like continue, so the null log is reached only when there is no data.
            return@forEach
        }
        PictorialLog.i(viewModel.tag, "[loadAtlasDataParallel] atlasId: $it, data is null")
    }
}
