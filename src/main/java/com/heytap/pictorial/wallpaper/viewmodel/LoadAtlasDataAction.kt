/*
 * Loads one page of wallpaper atlas details in the view model's scope and reports the result
 * through postEmpty, postError or postSuccess. Ids come from pollNextRequestList. When that
 * returns nothing, ids for scene type 1 are fetched, split on commas and appended to wallpaperIds,
 * and the list is polled again. Details are fetched in a child coroutine and awaited for at most
 * 4500 ms.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class LoadAtlasDataAction(private val viewModel: WallPaperAtlasViewModel) :
    () -> Unit {
    override fun invoke() {
        // Without a network connection no coroutine is started, and the view model is told the
        // result is empty.
        if (!NetWorkController.getInstanceLazy().isNetworkConnected) {
            viewModel.postEmpty()
            return
        }
        PictorialLog.logInfo(
            viewModel.tag,
            "loadAtlasData, page:${viewModel.currentPage}"
        )
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Ids already waiting are used first, so the id request runs only when this poll
            // returns nothing.
            val firstRequestList = viewModel.pollNextRequestList()
            "loadAtlasData: first get next request list, size: ${firstRequestList.size}".apply {
                PictorialLog.logInfo(viewModel.tag, this)
            }

            val nextRequestList = if (firstRequestList.isEmpty()) {
                // 请求壁纸id
                PictorialLog.logInfo(viewModel.tag, "loadAtlasData: begin request atlas id.")
                val atlasData = viewModel.requestAtlasIds(1)
                val imageSetIds = atlasData?.getImageSetIds()
                PictorialLog.logInfo(
                    viewModel.tag,
                    "loadAtlasData: imageSetIds:${imageSetIds}"
                )

                // A null or empty string becomes an empty list, because splitting an empty string
                // gives one blank id; for example, "a,b" gives two ids.
                val imageSetIdsList =
                    if (imageSetIds.isNullOrEmpty()) listOf() else imageSetIds.split(
                        ","
                    )
                PictorialLog.logInfo(
                    viewModel.tag,
                    "loadAtlasData: imageSetIdsList size:${imageSetIdsList.size}"
                )
                if (imageSetIdsList.isEmpty()) {
                    viewModel.postEmpty()
                    return@launch
                }

                viewModel.wallpaperIds.addAll(imageSetIdsList)
                // Polling again after the append lets pollNextRequestList pick the batch from the
                // newly added ids.
                viewModel.pollNextRequestList().also {
                    "loadAtlasData: second get next request list, size: ${it.size}".apply {
                        PictorialLog.logInfo(viewModel.tag, this)
                    }
                }
            } else {
                firstRequestList
            }

            PictorialLog.logInfo(viewModel.tag, "loadAtlasData, begin request atlas detail data.")
            val startTime = System.currentTimeMillis()
            val deferredAtlasDetail = async { viewModel.requestAtlasDetails(nextRequestList) }
            try {
                // withTimeoutOrNull returns null if the details have not arrived within 4500 ms,
                // and that case is reported as empty rather than as an error.
                val atlasDetailList = withTimeoutOrNull(4500) {
                    deferredAtlasDetail.await()
                }
                if (atlasDetailList == null) {
                    PictorialLog.logInfo(
                        viewModel.tag,
                        "loadAtlasData, request out time cost: ${System.currentTimeMillis() - startTime}ms"
                    )
                    viewModel.postEmpty()
                    return@launch
                }
                PictorialLog.logInfo(
                    viewModel.tag,
                    "loadAtlasData, atlasDetailList size:${atlasDetailList.size}"
                )

                // An empty detail list is reported as error code 101, unlike the empty result used
                // when there is no network, no ids or a timeout.
                if (atlasDetailList.isEmpty()) {
                    viewModel.postError(101, "some thing is wrong, see log.")
                } else {
                    viewModel.postSuccess(atlasDetailList)
                }
            } catch (e: Throwable) {
               // Any throwable raised while awaiting the details is logged at verbose level and
               // reported as an empty result.
               PictorialLog.logVerbose(viewModel.tag, "error: ${e.message}")
               viewModel.postEmpty()
            }
        }
    }

}
