/*
 * Finds which items of a RecyclerView's data list are on screen and prepares the video cache for
 * them. preloadFromLayoutManager reads the visible range, and collectVisibleRange picks the
 * dynamic items in it. submitPreload then hands them to the preload executor. There,
 * updateVideoCache evicts the previous batch's URLs that are no longer visible and caches the new
 * ones. pendingRemovalUrls carries one batch's URLs over to the next run.
 */
package com.heytap.pictorial.video.helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.video.cache.PreloadThreadExecutor
import com.heytap.pictorial.video.utils.VideoPreloadHelper as VideoPreloadUtils
import io.reactivex.Single
import scheduler.SchedulerProvider

class VideoPreloadHelper {

    /**
     * Video URLs cached by the last updateVideoCache run; any URL not seen again in the next run
     * is evicted.
     */
    private val pendingRemovalUrls: MutableList<String> = mutableListOf()

    fun collectVisibleRange(
        firstVisible: Int,
        lastVisible: Int,
        imageInfoList: List<BasePictorialData>
    ) {
        if (imageInfoList.isEmpty()) return

        val visibleList = mutableListOf<BasePictorialData>()
        // Walks from lastVisible down to firstVisible and treats positions as 1-based. The index
        // is raised to at least 1, capped at the list size, and then reduced by 1. Example:
        // positions 3..1 on a 5-item list read elements 2, 1, 0; position 7 reads element 4.
        var index = lastVisible
        if (firstVisible <= lastVisible) {
            do {
                val actualIndex = index.coerceAtLeast(1)
                val endIndex = actualIndex.coerceAtMost(imageInfoList.size)
                val data = imageInfoList[endIndex - 1]
                if (MediaTypeUtils.isDynamicRes(data)) {
                    // Clamping can map several positions to the same element, so duplicates are
                    // skipped.
                    if (!visibleList.contains(data)) visibleList.add(data)
                }
            } while (index-- != firstVisible)
        }
        if (visibleList.isNotEmpty()){
            submitPreload(visibleList)
        }
    }

    /**
     * Evicts the pending URLs that are no longer visible and caches the visible video URLs.
     */
    private fun updateVideoCache(
        visibleList: List<BasePictorialData>,
        videoPreloadHelper: VideoPreloadHelper
    ): Boolean {
        val preloadResult = mutableMapOf<String, Long>()
        for (data in visibleList) {
            if (data is VideoData) {
                data.fileUrl?.let {
                    preloadResult[it] = VideoPreloadUtils.getVideoPreloadLength(data)
                }
                // Taking a still-visible URL out of the previous batch keeps it from being evicted
                // below.
                videoPreloadHelper.pendingRemovalUrls.remove(data.fileUrl)
            }
        }

        // 删除当前视频Url在缓存不存在的视频地址
        if (pendingRemovalUrls.isNotEmpty()) {
            for (url in pendingRemovalUrls) {
                VideoPreloadUtils.evictUrlFromCache(url)
            }
        }
        // 缓存在场景中的视频Url
        for ((url, length) in preloadResult) {
            VideoPreloadUtils.cacheUrlIfPresent(url, length)
        }
        pendingRemovalUrls.clear()
        // Only URLs with a non-null fileUrl are kept as the batch for the next run.
        pendingRemovalUrls.addAll(preloadResult.keys)
        return true
    }

    fun preloadFromLayoutManager(
        parentView: RecyclerView,
        imageInfoList: List<BasePictorialData>
    ) {
        val lm = parentView.layoutManager ?: return
        var firstVisible = 0
        var lastVisible = 0

        //过滤占位的视频内容
        when (lm) {
            is GridLayoutManager -> {
                // A first position of 0, or -1 when nothing is visible, becomes 1. Because
                // collectVisibleRange reads position p as element p-1, the shift also changes
                // which element the scan starts from.
                firstVisible =
                    if (lm.findFirstVisibleItemPosition() > 0) lm.findFirstVisibleItemPosition() else 1
                lastVisible = lm.findLastVisibleItemPosition()
            }

            is LinearLayoutManager -> {
                firstVisible =
                    if (lm.findFirstVisibleItemPosition() > 0) lm.findFirstVisibleItemPosition() else 1
                lastVisible = lm.findLastVisibleItemPosition()
            }
        }
        // lastVisible stays 0 for other layout managers and is -1 when nothing is visible, so both
        // cases skip the scan.
        if (lastVisible > 0) {
            collectVisibleRange(firstVisible, lastVisible, imageInfoList)
        }
    }

    fun submitPreload(visibleList: List<BasePictorialData>) {
        // The update runs on the preload executor, and the returned Boolean is not used.
        Single.fromCallable { updateVideoCache(visibleList, this) }
            .subscribeOn(SchedulerProvider.fromExecutor(PreloadThreadExecutor.instance.getExecutor()))
            .subscribe()

    }
}
