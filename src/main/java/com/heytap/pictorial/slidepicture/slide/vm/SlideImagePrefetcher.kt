/*
 * Fills Glide's caches with slide pictures before they are shown. It works in two ways: as one-off
 * prefetches of a batch, or as page-turn preloads driven by a swipe direction. Both batch entry
 * points find the current slide activity, skip default and local-wallpaper items, and pass each
 * remaining item to a per-item method. Card items branch off to a multi-image preload. Two lists
 * remember which URLs or paths have been requested so repeats are skipped, and a failed load
 * removes its entry so a later call can retry.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LargeImageVHAgent
import com.heytap.pictorial.utils.FileUtils3
import support.isContextAlive

/**
 * 幻灯片页图片的预取与翻页预加载逻辑。
 */
class SlideImagePrefetcher {

    /**
     * Paths requested by preloadSlide. An entry leaves only when its load fails, or when a
     * backward swipe trims the entry four places after a repeated path.
     */
    private val recentUrls = mutableListOf<String>()
    /**
     * URLs already submitted by prefetchImage, kept so the same remote URL is not fetched twice. A
     * URL is removed on the UI thread when its load fails.
     */
    private val prefetchedUrls = mutableListOf<String>()

    /**
     * 预取单张图；卡片类型走 [prefetchCardImages]。
     */
    fun prefetchImage(context: Activity, data: BasePictorialData) {
        // Card items are handed off before any bookkeeping, so their image URLs are never recorded
        // in prefetchedUrls and repeat calls request them again.
        if (data.isImageCard()) {
            prefetchCardImages(context, data)
            return
        }
        // A remote URL is fetched only when the local file at data.path is not available. With a
        // usable file, url stays null and nothing is requested.
        val url = if (FileUtils3.isFileAvailable(data.path).not()) {
            data.urlWithScenes
        } else {
            null
        }
        // The URL is recorded before the request is submitted, so a second call for the same URL
        // while the first is still loading is also skipped.
        if (url != null && !prefetchedUrls.contains(url)) {
            prefetchedUrls.add(url)
            // submit() runs the load without a view target, and DATA disk caching keeps the
            // downloaded source data for the later real display.
            Glide.with(context)
                .load(url)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 失败时清理，允许下次入列重试
                        context.runOnUiThread { prefetchedUrls.remove(url) }
                        // Returning false leaves Glide's normal failure handling in place; the
                        // listener only undoes the bookkeeping.
                        return false
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .submit()
        }
    }

    /**
     * 预取一批数据中的图片，跳过默认数据和本地壁纸。
     */
    fun prefetchAll(prefetchList: List<BasePictorialData>) {
        // Without a live slide activity the whole batch is dropped rather than deferred, since
        // every Glide request here is bound to that activity.
        val context = PictorialActivityManager.getInstance().findSlideActivity()
        if (context == null || !context.isContextAlive()) {
            return
        }
        prefetchList.forEach {
            if (!it.isDefault && !it.isLocalWallpaper) {
                prefetchImage(context, it)
            }
        }
    }

    /**
     * 卡片型预取逻辑，预加载卡片中的多张图。
     */
    fun prefetchCardImages(application: Activity, data: BasePictorialData) {
        // Only the first matching card kind is read, in the order atlas, media, explore. Missing
        // card info or image lists add nothing, and an item of none of these kinds preloads no
        // images.
        val urls = mutableListOf<String>()
        if (data.isAtlasCard) {
            data.jsonData?.cardPromoteInfo?.let { cardInfo ->
                cardInfo.atlasCardInfoList?.forEach {
                    it.headImageUrlList?.let { imageUrls ->
                        urls.addAll(imageUrls)
                    }
                }
            }
        } else if (data.isMediaCard()) {
            data.jsonData?.cardPromoteInfo?.let { cardInfo ->
                cardInfo.mediaCardInfoList?.forEach {
                    it.coverImageList.let { imageUrls ->
                        urls.addAll(imageUrls)
                    }
                }
            }
        } else if (data.isExploreCard) {
            data.jsonData?.cardPromoteInfo?.let { cardInfo ->
                cardInfo.exploreCardInfoList?.forEach {
                    it.getCoverUrlsForExploreCard()?.let { imageUrls ->
                        urls.addAll(imageUrls)
                    }
                }
            }
        }

        // Duplicate URLs in the collected list each start their own preload; nothing here records
        // URLs per item as prefetchImage does.
        urls.forEach {
            Glide.with(application)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload()
        }
    }

    /**
     * 翻页预加载单张。
     *
     * @param direction 滑动方向，大于 0 与小于 0 时对已在队列中的路径分别处理
     */
    fun preloadSlide(context: Activity, data: BasePictorialData, direction: Int) {
        if (data.isImageCard()) {
            // 卡片类型走多图预取，不进队列
            prefetchCardImages(context, data)
            return
        }

        val isDownloadOnly: Boolean
        val path: String?
        if (FileUtils3.isFileAvailable(data.path)) {
            isDownloadOnly = false // 本地文件
            path = data.path
        } else {
            // 快要滑入的卡片预加载清晰图
            isDownloadOnly = true
            data.thumbUrlWithScenes
            path = data.urlWithScenes
        }

        // A repeated path is handled by direction. Positive returns without loading. Negative
        // drops the entry four places after it and still loads. Zero skips both branches and loads
        // again. Example: a path at index 2 in a list of 7 gives removeIndex 6, so the last entry
        // is removed; with 6 entries nothing is removed.
        if (recentUrls.contains(path)) {
            // 不重复添加到队列
            if (direction > 0) {
                return
            } else if (direction < 0) {
                // 移除该路径之后第 4 位的条目
                val removeIndex = recentUrls.indexOf(path) + 4
                if (removeIndex < recentUrls.size) {
                    try {
                        recentUrls.removeAt(removeIndex)
                    } catch (e: Exception) {
                        // nothing to do
                    }
                }
            }
        } else {
            // A null path is not recorded, so it is never treated as a repeat.
            if (path != null) {
                recentUrls.add(path)
            }
        }

        // The second argument to createSizedOptions is true only for a remote item that is not a
        // local wallpaper. preload() fills the cache without a view target.
        Glide.with(context)
            .load(path)
            .apply(
                LargeImageVHAgent.createSizedOptions(
                    context,
                    !data.isLocalWallpaper && isDownloadOnly
                )
            )
            .addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // 失败时清理，允许下次入列重试
                    recentUrls.remove(path)
                    return false
                }
            })
            .preload()
    }

    /**
     * 翻页时预加载一批数据中的图片，跳过默认数据和本地壁纸。
     */
    fun preloadList(prefetchList: List<BasePictorialData>, direction: Int) {
        // Uses the same guard and filter as prefetchAll. The direction is passed unchanged to
        // every item, so a whole batch shares one swipe direction.
        val context = PictorialActivityManager.getInstance().findSlideActivity()
        if (context == null || !context.isContextAlive()) {
            return
        }
        prefetchList.forEach {
            if (!it.isDefault && !it.isLocalWallpaper) {
                preloadSlide(context, it, direction)
            }
        }
    }
}
