/*
 * Builds a map of atlas and detail pairs for realRequestList and merges the complete ones into
 * atlasDetailList. With no new ids, it copies the entries from localRequestResult. Otherwise it
 * starts loadAtlasData for every new id concurrently in the receiver scope, awaits them all, and
 * then lays the non-null local entries over the results. The final pass follows the order of
 * realRequestList, so atlasDetailList is filled in that order.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj.ImageSetObj
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private const val TAG = "SelectionDailyAtlasViewModel"

/**
 * 开始请求数据
 */
private suspend fun CoroutineScope.startNewRequest(
    nextRequestList: List<String>,
    realRequestList: List<String>,
    localRequestResult: MutableMap<String, Pair<WallPaperAtlasBean?, ImageSetObj?>>,
    viewModel: SelectionDailyAtlasViewModel,
    atlasDetailList: MutableList<WallPaperAtlasBean?>
) {
    val resultMap =
        mutableMapOf<String, Pair<WallPaperAtlasBean?, ImageSetObj?>?>().apply {
            if (nextRequestList.isEmpty()) {
                realRequestList
                    .forEach {
                        // An id that is absent from the local results maps to null and is skipped
                        // in the final pass.
                        put(it, localRequestResult[it])
                    }
            } else {
                val requestMap =
                    mutableMapOf<String, Deferred<Pair<WallPaperAtlasBean?, ImageSetObj?>>>().apply {
                        nextRequestList.forEach { id ->
                            put(id, async { viewModel.loadAtlasData(id) })
                        }
                    }
                PictorialLog.logInfo(TAG, "[loadAtlasDataParallel] async request size: ${nextRequestList.size}")
                // The loads are awaited in insertion order, and a failure in any of them is
                // rethrown by its await.
                requestMap.forEach { (key, value) ->
                    put(key, value.await())
                }
                if (localRequestResult.isNotEmpty()) {
                    realRequestList.forEach { atlasId ->
                        val data = localRequestResult[atlasId]
                        if (data != null) {
                            // A local entry replaces a network result that has the same id.
                            put(atlasId, data)
                        }
                    }
                }
            }
        }
    // The when has only a Pair branch, so null entries produce no output and no log.
    realRequestList.forEach { atlasId ->
        when (
            val data: Pair<WallPaperAtlasBean?, ImageSetObj?>? =
                resultMap[atlasId]) {
            is Pair -> {
                // The first component is the WallPaperAtlasBean and the second is the ImageSetObj.
                val (data, atlas) = data
                if (data != null && atlas != null) {
                    viewModel.mergeAtlasDetail(data, atlas)
                    // Only pairs whose two halves are both non-null are appended, and the bean
                    // that is appended is the same one passed to mergeAtlasDetail.
                    atlasDetailList += data
                } else {
                    PictorialLog.logInfo(
                        TAG,
                        "[loadAtlasDataParallel] atlasId: $atlasId, data: $data, atlas: $atlas"
                    )
                }
            }
        }
    }
}
