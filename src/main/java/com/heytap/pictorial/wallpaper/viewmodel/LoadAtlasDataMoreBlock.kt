/*
 * Suspending block that fetches one more page of tab resources from the view model and converts it
 * into atlas data for the given image set. The fetch and conversion run on the caller's
 * dispatcher, and the result is handed to one of three optional callbacks on the main dispatcher.
 * The success callback gets the bean, the empty callback covers a null fetch or a null conversion,
 * and the fail callback gets code 101 when something throws. Time spent is logged at the end.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.add.TabResourceInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAtlasDataMoreBlock(
    private val viewModel: WallPaperAtlasViewModel,
    private val tabId: Long,
    private val lastId: String,
    private val type: Int,
    private val imageSetId: String,
    private val loadEmpty: (() -> Unit)?,
    private val loadSuccess: ((bean: WallPaperAtlasBean) -> Unit)?,
    private val loadFail: ((code: Int, msg: String?) -> Unit)?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = System.currentTimeMillis()
        try {
            val tabResourceInfo = viewModel.fetchTabResourceInfo(
                tabId = tabId,
                lastId = lastId,
                type = type,
                imageSetId = imageSetId.toLong()
            )

            // A null fetch result falls to the run branch and is reported as empty, not as a
            // failure.
            tabResourceInfo?.let {
                val bean = TabResourceInfo.convertTabResourceInfo2WallPaperMainAtlasData(
                    dataConverter = viewModel.dataConverter,
                    resourceInfo = it,
                    sourceId = imageSetId
                )
                if (bean == null) {
                    PictorialLog.logVerbose(viewModel.tag, "loadAtlasDataMore convert fail")
                    withContext(Dispatchers.Main) {
                        loadEmpty?.invoke()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        loadSuccess?.invoke(bean)
                    }
                    PictorialLog.logError(viewModel.tag, "[loadAtlasDataMore] success}")
                }
            } ?: run {
                PictorialLog.logError(viewModel.tag, "[loadAtlasDataMore] tabResourceInfo is empty}")
                withContext(Dispatchers.Main) {
                    loadEmpty?.invoke()
                }
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(viewModel.tag, "[loadAtlasDataMore] error: ${e.message}")
            withContext(Dispatchers.Main) {
                loadFail?.invoke(101, "some thing is wrong, see log.")
            }
        }
        // End time is taken after the callbacks return, so the logged cost includes their
        // main-thread time.
        val end = System.currentTimeMillis()
        PictorialLog.logDebug(viewModel.tag, "loadAtlasDataMore cost time ${end - start}")
    }
}
