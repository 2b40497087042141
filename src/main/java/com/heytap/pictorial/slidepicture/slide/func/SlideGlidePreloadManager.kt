/*
 * Warms Glide's cache for the slide pictures around the current position and for the current
 * picture, and starts video preloading on Wi-Fi. prefetchLeftAndRight picks neighbour indices,
 * drops out-of-range and default entries, prefers a local file over the remote URL, and fires
 * preloads with no listener. prefetchNewCurImage sends one urgent, time-limited preload and gets
 * its result through PrefetchRequestListener, which logs it and runs the caller's callback. Every
 * Glide request uses the inherited context and is skipped once that context is no longer alive.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.graphics.drawable.Drawable
import android.os.SystemClock
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LargeImageVHAgent
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import support.isContextAlive

/**
 * @Desc :预加载相关功能
 */
class SlideGlidePreloadManager : SlideActivityHolder() {

    private val logTag = "SlideGlidePreloadManager"

    /**
     * 预加载前一个和后两个图片
     */
    fun prefetchLeftAndRight(curIndex: Int, dataList: List<BasePictorialData>) {
        val prefectList = ArrayList<BasePictorialData>()
        // At index 0 the set is {0, 1, 2}, so the current picture is loaded too; at index 5 it is
        // {4, 6, 7} and the current one is left out.
        val temArray = intArrayOf(if (curIndex == 0) curIndex else curIndex - 1, curIndex + 1, curIndex + 2)
        for (idx in temArray) {
            // With a list of size 7 and curIndex 5, index 7 is dropped and only 4 and 6 are
            // preloaded.
            if (idx < 0 || idx >= dataList.size) {
                continue
            }
            val data = dataList[idx]
            if (data.isDefault) {
                continue
            }
            prefectList.add(data)
        }
        for (data in prefectList) {
            // A file at data.path is loaded directly with requestDrawable false; otherwise the
            // scene URL is used with true, which, unless the data is a local wallpaper, goes into
            // createSizedOptions.
            val url: String?
            val requestDrawable: Boolean = if (FileUtils3.isFileAvailable(data.path)) {
                url = data.path
                false
            } else {
                url = data.urlWithScenes
                true
            }
            PictorialLog.logDebug(logTag, "[prefectLeftAndRight] imageId: ${data.imageId}")
            // Checked before each request; a dead context stops the loop, so the remaining
            // neighbours are not preloaded.
            if (!context.isContextAlive()) {
                break
            }
            Glide.with(context).load(url).apply(
                    LargeImageVHAgent.createSizedOptions(context, !data.isLocalWallpaper && requestDrawable)
                    ).preload()
        }
    }

    /**
     * 预加载当前图片
     */
    fun prefetchNewCurImage(data: BasePictorialData, callback: () -> Unit) {
        val startTime = SystemClock.elapsedRealtime()
        // Falls back to the thumbnail URL when the full-size URL is null.
        val url = data.urlWithScenes ?: data.thumbUrlWithScenes

        if (!context.isContextAlive()) {
            return
        }

        // DATA caches the fetched source on disk; the timeout is 2000 ms.
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .priority(Priority.IMMEDIATE)
            .timeout(2000)
            .listener(PrefetchRequestListener(data, this, callback, startTime))
            .preload()
    }

    /**
     * 预加载当前视频
     */
    fun prefetchVideo(data: BasePictorialData){
        // Only VideoData with a non-null fileUrl is cached, and only on Wi-Fi, using the length
        // from getVideoPreloadLength.
        if (NetWorkController.getInstanceUsing().isWifiNetwork && data is VideoData) {
            data.fileUrl?.let {
                VideoPreloadHelper.cacheUrl(it,VideoPreloadHelper.getVideoPreloadLength(data))
            }
        }
    }

    /**
     * 清理视频缓存
     */
    fun clearVideoCache(){
        VideoPreloadHelper.resetPreloadConfig()
    }

    class PrefetchRequestListener(val data: BasePictorialData, val manager: SlideGlidePreloadManager,
        val callback: () -> Unit, val startTime: Long
        ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
            if (data == null) {
                PictorialLog.logError(manager.logTag, "[prefetchNewCurImage] failed! data is null")
            } else {
                PictorialLog.logError(manager.logTag,
                    "[prefetchNewCurImage] failed! imageId = ${data.imageId}")
            }
            callback()
            // The callback runs on failure as well as on success, so the caller goes on either
            // way; returning true marks the event as handled for Glide.
            return true
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
            // cost is the milliseconds since prefetchNewCurImage started the request.
            PictorialLog.logDebug(manager.logTag,
                "[prefetchNewCurImage] imageId = ${data.imageId}, cost = ${SystemClock.elapsedRealtime() - startTime}")
            callback()
            return true
        }
    }
}
