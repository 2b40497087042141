/*
 * Warms Glide's disk cache and the video preload cache for items near the current position of a
 * video stream. prefetchAround takes up to three items after curIndex, caches their video URLs
 * through VideoPreloadHelper, then preloads their cover images. prefetchDisk preloads first-frame
 * and image URLs for a given list on the main thread, using the top activity. preloadedUrls is
 * state kept between calls that stops prefetchDisk from requesting the same URL twice;
 * preloadCovers keeps no such record.
 */
package com.heytap.pictorial.feature.slide.videostream

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.isContextAlive

class VideoStreamPreload {
    private val tag: String = "VideoStreamPreload"
    /**
     * Entries are never removed, so preloadItem requests each URL at most once for the life of
     * this instance.
     */
    private val preloadedUrls = mutableListOf<String>()

    private fun preloadItem(activity: Activity, data: BasePictorialData) {
        val urls = mutableListOf<String?>()
        if (data is VideoData) {
            urls.add(data.videoExtraInfo?.videoFirstFrameUrl)
        }
        // The image URL is only needed when no local file exists at data.path; the first-frame URL
        // is added either way.
        if (!FileUtils.isFileAvailable(data.path)) {
            urls.add(data.urlWithScenes)
        }
        urls.filterNotNull().forEach { url ->
            if (!preloadedUrls.contains(url)) {
                preloadedUrls.add(url)
                Glide.with(activity).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload()
            }
        }
    }


    /**
     * Runs prefetch on the main thread, launching a Main-dispatcher coroutine when called from
     * another thread.
     */
    fun prefetchDisk(prefetchList: List<BasePictorialData>) {
        if (CommonUtils.isMainThread()) {
            prefetch(prefetchList)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                prefetch(prefetchList)
            }
        }
    }

    private fun prefetch(prefetchList: List<BasePictorialData>) {
        val activity = PictorialActivityManager.getInstance().getTopActivity()
        // Without a live top activity nothing is preloaded.
        if (activity == null || !activity.isContextAlive()) {
            return
        }
        prefetchList.forEach { item ->
            if (!item.isDefault  && !item.isLocalWallpaper) {
                preloadItem(activity, item)
            }
        }
    }

    private fun preloadCovers(context: Context, dataList: List<BasePictorialData>) {
        dataList.forEach { data ->
            var url: String?
            // local files need no network preload
            var isNetworkRes = true

            if (FileUtils.isFileAvailable(data.path)) {
                url = data.path
                isNetworkRes = false
            } else {
                if (data is VideoData) {
                    // Video items prefer the first-frame URL and fall back to urlWithScenes when
                    // it is null.
                    url = data.videoExtraInfo?.videoFirstFrameUrl
                        ?: data.urlWithScenes
                } else {
                    url = data.urlWithScenes
                }
            }
            PictorialLog.logDebug(tag, "[preloadCover] imageId: ${data.imageId}")

            // A dead context ends the whole loop, not just the current item.
            if (!context.isContextAlive()) {
                return
            }

            if (isNetworkRes) {
                Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload()
            }
        }
    }

    fun prefetchAround(context: Context, curIndex: Int, dataList: List<VideoStreamItem>) {
        // Prefetching only runs on Wi-Fi or when mobile data use is allowed.
        val netState = NetWorkController.getInstanceUsing().isWifiNetwork
                || VideoAutoPlayUtil.canUseMobileData()
        if (!netState) {
            return
        }
        val prefetchList = mutableListOf<BasePictorialData>()
        // Example: curIndex 5 covers indices 6, 7 and 8; indices past the end and items with null
        // itemInfo are skipped.
        for (i in curIndex+1..curIndex+3) {
            if (i in dataList.indices) {
                dataList[i].itemInfo?.let {
                    prefetchList.add(it)
                }
            }
        }

        prefetchList.forEach { item ->
            if (item is VideoData) {
                // Only video items with a fileUrl get their video cached, with a length chosen per
                // item.
                item.fileUrl?.let {
                    VideoPreloadHelper.cacheOptionalUrl(
                        it,
                        VideoPreloadHelper.getVideoPreloadLength(item)
                    )
                }
            }
        }

        preloadCovers(context, prefetchList)
    }
}
