/*
 * Shows a cover image over a video in a slide detail page and sets the blurred or solid-color
 * background behind the player view. bind records the context and data, sets the player background
 * through showCover, and then builds the cover view through prepareCoverView, which shows a
 * thumbnail only when this item is near the current position. A cover comes either from the slide
 * info's blurBitmap or from a Glide load, and a Glide result also feeds createBlurBackground,
 * which blurs on the IO dispatcher and applies the result on the main thread. The flags
 * isCoverShown and isPlayerBackgroundSet record what clearCover removed, so resume can restore
 * each part once; requestCover and displayCover reload the cover later, and release cancels
 * pending work and detaches the view.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.vm.isHorizontalVideo2
import com.heytap.pictorial.core.vm.isHorizontalVideoShowBlack
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3
import app.slide5.SlidePage
import support.isContextAlive
import blur.BlurUtils
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 详情页视频播放封面及背景资源管理类
 */
class VideoStreamCoverManager(
    var commonSuits: SlidePage,
    private val isBrowserImage: Boolean
) {
    /**
     * Overwritten by every showCover call; when true together with isBrowserImage, showCover
     * leaves the background alone.
     */
    var firstEnter = false
    /**
     * Lets the item at position 0 use the slide info's first bitmap as its background even when it
     * is not the first entry.
     */
    var allowFirstFrame = false
    /**
     * Index of this item, compared with the slide's current position in prepareCoverView and
     * checked for 0 or 1 when a load fails during animation.
     */
    var position: Int = 0
    var useMaskBackground = false
    var horizontalStream = false
    /**
     * When true, getCoverImageUrl tries the video's first-frame URL first, and a failed load
     * retries with the regular cover; the retry resets it to false.
     */
    var useFirstFrameCover = false
    var videoContainer: VideoStreamContainer? = null
    private var currentData: BasePictorialData? = null
    private var coverView: ImageView? = null
    private var context: Context? = null
    private var loadFailed = false
    private var paused = false
    /**
     * Set by release and reset by bind; while true, requestCover and displayCover do nothing.
     */
    private var isCleared = false

    /**
     * Milliseconds from the start of a cover load to its success or failure, keyed by imageId and
     * read through getLoadDuration.
     */
    private val loadDurations = mutableMapOf<String, Long>()
    /**
     * Both flags start true so that the first clearCover has something to clear; clearCover sets
     * them false and resume restores only what is false.
     */
    private var isCoverShown = true
    private var isPlayerBackgroundSet = true
    /**
     * Runs the delayed displayCover posted by requestCover; release removes every pending message.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Last Glide target from loadCoverImage, kept so release can cancel an unfinished load.
     */
    private var coverTarget: CustomTarget<Bitmap>? = null

    companion object {
        private const val TAG = "VideoStreamCoverManager_Player"
    }

    /**
     * Does nothing visible unless videoContainer was set beforehand. showCover runs first because
     * it stores firstEnter and marks the background as set before the cover view is prepared.
     */
    fun bind(context: Context, data: BasePictorialData) {
        this.context = context
        this.isCleared = false
        this.currentData = data
        videoContainer?.let {
            showCover(it, data, firstEnter, position)
            prepareCoverView(context, data, firstEnter, it)
        }
    }

    /**
     * Returns true when data or context is missing, or when the link type is WEB_VIEW or INVALID;
     * createBlurBackground uses this to decide whether a non-horizontal bitmap is blurred.
     */
    fun isNotWebLink(): Boolean {
        val data = currentData ?: return true
        val context = context ?: return true
        val linkAction =
            PictorialLayoutCheckUtil.getLinkPair(null, data)?.linkItem
        return linkAction?.type == LinkType.WEB_VIEW
                || linkAction?.type == LinkType.INVALID
    }

    fun resume() {
        if (!isCoverShown) {
            isCoverShown = true
            currentData?.let { data ->
                coverView?.let { view ->
                    showThumbnail(view, data, false, view.context)
                }
            }
        }
        if (!isPlayerBackgroundSet) {
            isPlayerBackgroundSet = true
            currentData?.let { data ->
                videoContainer?.let {
                    // With firstEnter false and position -1, the first-bitmap branch in showCover
                    // is skipped, and the default isNeedLoadAsync of false means no async load
                    // starts.
                    showCover(it, data, false, -1)
                }
            }
        }
    }

    /**
     * Picks the background in a fixed order, and the first matching case wins: a first entry in
     * browser mode returns at once, a horizontal video in a horizontal stream gets the middle
     * color, mask mode or a horizontal black video gets the mask color, and a first entry uses the
     * first bitmap. Otherwise a file path is resolved. isPlayerBackgroundSet is set before any
     * early return.
     */
    private fun showCover(
        videoContainer: VideoStreamContainer,
        data: BasePictorialData,
        isFirstEnter: Boolean,
        position: Int,
        isNeedLoadAsync: Boolean = false
    ) {
        isPlayerBackgroundSet = true
        firstEnter = isFirstEnter
        if (isFirstEnter && isBrowserImage) {
            return
        }
        if (horizontalStream && isHorizontalVideo2(data)) {
            setPlayerBackgroundColor(R.color.stream_middle_horizontal_background)
            return
        }
        if (useMaskBackground || data.isHorizontalVideoShowBlack()) {
            setPlayerBackgroundColor(R.color.video_mask_back_ground)
            return
        }
        // Example: firstEnter false, position 0 and allowFirstFrame true still take this branch;
        // if getFirstBitmap returns null, the code falls through to the path lookup below.
        if ((isFirstEnter || (position == 0 && allowFirstFrame))) {
            getFirstBitmap(data)?.let {
                PictorialLog.logInfo(
                    TAG,
                    "[setPlayerBackground] firstBitmap is not null, imageId = ${data.imageId}"
                )
                setPlayerBackgroundDrawable(videoContainer, BitmapDrawable(commonSuits.context.resources, it))
                return
            }
        }
        // Fallback order: the local path if the file exists and is non-empty, then thumbUrl, then
        // the cover URL string, and finally an empty string.
        var filePath = data.path ?: ""
        if (FileUtils3.isFileMissingOrEmpty(filePath)) {
            filePath = if (data.thumbUrl.isNullOrEmpty()) {
                getCoverImageUrl(data)?.toString() ?: ""
            } else {
                data.thumbUrl ?: ""
            }
        }
        PictorialLog.logInfo(
            TAG,
            "[setPlayerBackground] imageId = ${data.imageId} filePath = $filePath"
        )
        // Paints the player view black so a browsed item that is not the first entry has a dark
        // background until any blur arrives.
        if (!firstEnter && isBrowserImage) {
            videoContainer.getPlayer()?.getPlayerView()?.setBackgroundColor(
                BaseApplication.getInstance().getColor(R.color.color_FF000000)
            )
        }
        // An empty path or a dead context skips the load, and so does the default isNeedLoadAsync
        // of false.
        if (filePath.isNotEmpty() && isContextAlive(commonSuits.context) && isNeedLoadAsync) {
            loadPlayerBackground(filePath)
        }
    }

    /**
     * Fast path: when this item is the slide's cover image, a blurBitmap exists and the
     * first-frame cover is off, the bitmap is shown directly, so the recorded duration is near
     * zero. Otherwise the image is fetched through Glide.
     */
    private fun showThumbnail(
        thumbView: ImageView,
        data: BasePictorialData,
        isFirstEnter: Boolean,
        context: Context
    ) {
        val startTime = System.currentTimeMillis()
        isCoverShown = true
        val bitMap = getBlurBitmap()
        if (data.imageId == getCoverImageId() && bitMap != null && !useFirstFrameCover) {
            if (commonSuits.getSlideInfo().isCoverEnabled()
                && commonSuits.getSlideInfo().coverImageId == data.imageId) {
                // The view is hidden but keeps its bitmap when the slide's cover feature is
                // enabled for this same image.
                thumbView.visibility = View.INVISIBLE
            }
            thumbView.scaleType = BitmapUtils.getScaleType(bitMap, context)
            thumbView.setImageBitmap(bitMap)
            // 1 表示加载成功
            commonSuits.imageStatusStore?.putStatus(data.imageId, 1)
            loadDurations[data.imageId] = System.currentTimeMillis() - startTime
            commonSuits.playbackCallback?.setVideoMode(false)
        } else {
            loadCoverImage(context, thumbView, data, isFirstEnter, useFirstFrameCover)
        }
    }

    /**
     * Loads through Glide with center crop and no memory cache. On success it shows the bitmap,
     * stores status 1, records the duration and builds the background. On failure it stores status
     * 0 and, when fallbackToCover is set, retries once with the regular cover.
     */
    private fun loadCoverImage(
        context: Context,
        view: ImageView,
        data: BasePictorialData,
        isFirstEnter: Boolean,
        fallbackToCover: Boolean
    ) {
        if (!isContextAlive(commonSuits.context)) return
        val startTime = System.currentTimeMillis()
        val defaultPlaceholder =
            ColorDrawable(context.getColor(R.color.color_FF000000))
        val url = getCoverImageUrl(data)
        val requestBuilder = Glide.with(commonSuits.context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions.centerCropTransform())
            .dontAnimate()
            .skipMemoryCache(true)
        // For an item that is not the first entry, replaces any earlier image with black while the
        // load runs.
        if (!isFirstEnter) {
            view.setImageDrawable(defaultPlaceholder)
        }
        coverTarget = requestBuilder.into(
            object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadFailed = true
                    // 0 表示加载失败
                    commonSuits.imageStatusStore?.putStatus(data.imageId, 0)
                    loadDurations[data.imageId] = System.currentTimeMillis() - startTime
                    PictorialLog.logInfo(
                        TAG,
                        "[loadCoverImageImpl] onLoadFailed imageId = ${data.imageId}, reason = $errorDrawable"
                    )
                    // The black placeholder is applied on failure only while the slide animates
                    // and this item is at position 0 or 1.
                    if (commonSuits.isAnimating() && (position == 0 || position == 1)) {
                        view.setImageDrawable(defaultPlaceholder)
                    }
                    commonSuits.playbackCallback?.setVideoMode(false)
                    if (fallbackToCover) {
                        tryUseCoverWhenFristFrameError(view, data, isFirstEnter)
                    }
                }

                @SuppressLint("CheckResult")
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    PictorialLog.logInfo(
                        TAG,
                        "[loadCoverImageImpl] onResourceReady imageId = ${data.imageId}"
                    )
                    commonSuits.imageStatusStore?.putStatus(data.imageId, 1)
                    // If clearCover ran before the load finished, the bitmap is not shown, but
                    // status, duration and background still update.
                    if (isCoverShown) {
                        view.scaleType =
                            BitmapUtils.getScaleType(resource, context)
                        view.setImageBitmap(resource)
                    }
                    loadDurations[data.imageId] = System.currentTimeMillis() - startTime
                    // The blur is built only when mask mode is off and the current data is not a
                    // horizontal video shown on black; any other case gets the solid mask color.
                    if (!useMaskBackground) {
                        if (currentData == null
                            || !currentData!!.isHorizontalVideoShowBlack()
                        ) {
                            createBlurBackground(resource)
                        } else {
                            setPlayerBackgroundColor(R.color.video_mask_back_ground)
                        }
                    } else {
                        setPlayerBackgroundColor(R.color.video_mask_back_ground)
                    }
                    commonSuits.playbackCallback?.setVideoMode(false)
                }
            }
        )
        PictorialLog.logInfo(
                TAG,
                "[loadCoverImageImpl] imageId = ${data.imageId} url = $url"
        )
    }

    /**
     * Turns off the first frame in both this manager and the player's playback info, then reloads
     * with fallbackToCover false, so a second failure cannot loop. The reload runs only when the
     * stored context is a FragmentActivity and the container has a player.
     */
    private fun tryUseCoverWhenFristFrameError(
        thumbView: ImageView,
        data: BasePictorialData,
        isFirstEnter: Boolean
    ) {
        useFirstFrameCover = false
        videoContainer?.getPlayer()?.let { player ->
            player.getPlaybackInfo().useFirstFrame = false
            val curContext = context
            if (curContext is FragmentActivity) {
                curContext.lifecycleScope.launch(Dispatchers.Main) {
                    player.switchCover(false)
                    loadCoverImage(curContext, thumbView, data, isFirstEnter, false)
                }
            }
        }
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, halving the decoded size. A
     * failed load leaves the player view black.
     */
    fun loadPlayerBackground(filePath: String) {
        val requestBuilder =
            Glide.with(commonSuits.context).asBitmap().load(filePath).format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
        requestBuilder.into(
            object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    videoContainer?.getPlayer()?.getPlayerView()?.setBackgroundColor(
                        BaseApplication.getInstance().getColor(R.color.color_FF000000)
                    )
                }

                @SuppressLint("CheckResult")
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    PictorialLog.logDebug(
                        TAG,
                        "[setPlayerBackground] onResourceReady imageId = ${currentData?.imageId}"
                    )
                    // A recycled bitmap cannot be read, so blurring it would fail.
                    if (resource.isRecycled) {
                        return
                    }
                    createBlurBackground(resource)
                }
            }
        )
    }

    /**
     * Blurs on IO and applies on Main in a scope that is not tied to any lifecycle, holding the
     * context only weakly. isPlayerBackgroundSet is checked before and after the blur, so a
     * clearCover in between discards the result. Horizontal videos are scaled to the screen and
     * blurred with radius 18. Other bitmaps use radius 10, and only when isNotWebLink is true.
     * Errors are logged, and no background is set.
     */
    @SuppressLint("CheckResult")
    private fun createBlurBackground(resource: Bitmap?) {
        if (resource == null) {
            return
        }
        val weakContextReference = WeakReference<Context>(commonSuits.context)
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                var blurBitmap: Bitmap? = null
                runCatching {
                    if (isPlayerBackgroundSet) {
                        val context = weakContextReference.get()
                        if (context != null && isContextAlive(context) && !resource.isRecycled) {
                            val isHorizontalVideo = currentData?.let { isHorizontalVideo2(it) } == true
                            val bitmap = if (isHorizontalVideo) {
                                scaleBitmapToScreen(resource)
                            } else if (isNotWebLink()) {
                                resource
                            } else {
                                null
                            }

                            val blurRadius = if (isHorizontalVideo) 18 else 10
                            if (bitmap != null) {
                                blurBitmap = BlurUtils.blurWithRenderScript(
                                    context,
                                    bitmap,
                                    blurRadius,
                                    0.125f
                                )
                            }
                        }
                    }
                }.onFailure {
                    PictorialLog.logVerbose(TAG, "[createBlurBackground] error: ${it.message}")
                }
                blurBitmap
            }

            val context = weakContextReference.get()
            if (result != null && context != null && isContextAlive(context) && isPlayerBackgroundSet) {
                val drawable = BitmapDrawable(context.resources, result)
                setPlayerBackgroundDrawable(videoContainer, drawable)
            }
        }
    }

    /**
     * The video_background child is made visible only for horizontal videos; the drawable itself
     * always goes on the player view.
     */
    private fun setPlayerBackgroundDrawable(videoContainer: VideoStreamContainer?, drawable: BitmapDrawable) {
        val isHorizontalVideo = currentData?.run { isHorizontalVideo2(this) } ?: false
        videoContainer?.getPlayer()?.getPlayerView()?.run {
            findViewById<View>(R.id.video_background)?.visibility =
                if (isHorizontalVideo) View.VISIBLE else View.GONE
            background = drawable
        }
    }

    /**
     * Scales the bitmap to screen height with its aspect ratio kept, then crops the center to
     * screen width. Example: 1920x1080 on a 1080x2400 screen gives mw = 1920/1080*2400 ≈ 4266.7,
     * so 4266x2400, cropped to 1080x2400. If either step returns null, the original bitmap is
     * returned. Without an Activity context, the top activity is used.
     */
    private fun scaleBitmapToScreen(resource: Bitmap): Bitmap {
        val activity: Activity = if (context is Activity) context as Activity
        else PictorialActivityManager.getInstance().topActivity
        val contentHeight = LayoutUtils.getScreenHeight(activity)
        val mw = 1.0 * resource.width / resource.height * contentHeight
        val screenWidth = LayoutUtils.getScreenWidth(activity)
        val targetBitmap = BitmapUtils.scaleBitmap(resource, mw.toInt(), contentHeight) ?: return resource
        return BitmapUtils.getCenterScreenshot(
            targetBitmap,
            screenWidth,
            contentHeight
        ) ?: resource
    }

    /**
     * isCleared is set first, so a requestCover arriving later does nothing. Glide is cleared only
     * while the context is alive, and the view is removed from its parent only when that parent is
     * a ViewGroup.
     */
    fun release() {
        isCleared = true
        mainHandler.removeCallbacksAndMessages(null)
        coverView?.let { view ->
            view.setImageBitmap(null)
            context?.let {
                if (isContextAlive(it)) {
                    Glide.with(it).clear(view)
                    coverTarget?.let { target -> Glide.with(it).clear(target) }
                    coverTarget = null
                }
            }
            val parent = view.parent
            if (parent !is ViewGroup) return
            parent.removeView(view)
        }
    }

    /**
     * Colors the video_background child and makes it visible; does nothing if the player view has
     * no such child.
     */
    private fun setPlayerBackgroundColor(@ColorRes colorRes: Int) {
        videoContainer?.getPlayer()
            ?.getPlayerView()
            ?.findViewById<View>(R.id.video_background)
            ?.let {
                it.setBackgroundColor(BaseApplication.getInstance().getColor(colorRes))
                it.visibility = View.VISIBLE
            }
    }

    /**
     * Horizontal videos take the slide info's horizontal bitmap; every other video takes its
     * blurBitmap. Either can be null.
     */
    private fun getFirstBitmap(data: BasePictorialData): Bitmap? {
        val firstBitMap = if (isHorizontalVideo2(data)) {
            PictorialLog.logInfo(TAG, "getFirstBitMap horizontalVideo blurBitmap")
            commonSuits.getSlideInfo().getHorizontalBitmap()
        } else {
            getBlurBitmap()
        }
        return firstBitMap
    }

    private fun getCoverImageId(): String = commonSuits.getSlideInfo().coverImageId

    private fun getBlurBitmap(): Bitmap? = commonSuits.getSlideInfo().blurBitmap

    /**
     * Priority: the first-frame URL, only when useFirstFrameCover is on, the data is VideoData and
     * the URL is non-empty. Next comes an existing local file at path. If path is set but the file
     * is missing, urlWithScenes is used, or null if that is also empty. With no path,
     * urlWithScenes is used; otherwise null.
     */
    private fun getCoverImageUrl(data: BasePictorialData): Uri? {
        var url: Uri? = null
        if (useFirstFrameCover) {
            if (data is VideoData) {
                val url1 = data.videoExtraInfo?.videoFirstFrameUrl
                if (!url1.isNullOrEmpty()) {
                    PictorialLog.logInfo(
                        TAG,
                        "[getCoverImageUrl] imageId: ${data.imageId}, videoFirstFrame url: $url1"
                    )
                    url = Uri.parse(url1)
                } else {
                    PictorialLog.logInfo(
                        TAG,
                        "[getCoverImageUrl] imageId: ${data.imageId}, videoFirstFrame url is null"
                    )
                }
            }
        } else {
            PictorialLog.logInfo(
                TAG,
                "[getCoverImageUrl] imageId: ${data.imageId}, isUseFirstFrame: false"
            )
        }
        return url ?: run {
            if (!data.path.isNullOrEmpty()) {
                val downloadFile = File(data.path ?: "")
                if (downloadFile.exists()) {
                    url = Uri.fromFile(downloadFile)
                } else {
                    if (!data.urlWithScenes.isNullOrEmpty()) {
                        url = Uri.parse(data.urlWithScenes)
                        return url
                    }
                    PictorialLog.logInfo(
                        TAG,
                        "[getCoverImageUrl] imageId: ${data.imageId}, download url is null"
                    )
                    return null
                }
            } else if (!data.urlWithScenes.isNullOrEmpty()) {
                val timeSceneUrl = data.urlWithScenes
                PictorialLog.logInfo(
                    TAG,
                    "[getCoverImageUrl] imageId: ${data.imageId}, download url: $timeSceneUrl"
                )
                url = Uri.parse(timeSceneUrl)
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "[getCoverImageUrl] imageId: ${data.imageId}, download url is null"
                )
            }
            url
        }
    }

    /**
     * On first entry it reuses the page listener's view 0 when there is one. The range leans in
     * the scroll direction: with currentPosition 5 and preload 2, an open slide shows items 4 to 7
     * and a closed one shows 3 to 6. Items outside the range get isCoverShown false, so resume
     * shows them later.
     */
    fun prepareCoverView(context: Context, data: BasePictorialData, isFirstEnter: Boolean,
                         videoContainer: VideoStreamContainer) {
        val thumbView = if (isFirstEnter) {
            commonSuits.getPageListener()?.getView(0) ?: ImageView(context)
        } else {
            ImageView(context)
        }
        this.coverView = thumbView
        videoContainer.getPlayer()?.attachPlayerView(thumbView)
        val currentPosition = commonSuits.getCurrentPosition()
        val sortedIndex = position
        val isOpen = commonSuits.isOpen()
        val preload = VideoStreamHolderManager.preloadCount
        // 只在当前位置附近的预加载范围内展示封面
        val needShowCover = if (isOpen) {
            sortedIndex >= currentPosition - 1 && sortedIndex <= currentPosition + preload
        } else {
            sortedIndex >= currentPosition - preload && sortedIndex <= currentPosition + 1
        }
        if (needShowCover) {
            showThumbnail(thumbView, data, isFirstEnter, context)
        } else {
            isCoverShown = false
        }
    }

    fun getLoadDuration(imageId: String): Long {
        // Int.MAX_VALUE as a Long is returned for an id with no recorded load result.
        return loadDurations[imageId] ?: Int.MAX_VALUE.toLong()
    }

    /**
     * Each part is cleared only if it is currently shown, and its flag is flipped so resume or
     * displayCover can restore it. Exceptions from the Glide clear are ignored.
     */
    fun clearCover() {
        if (isCoverShown) {
            isCoverShown = false
            coverView?.let { view ->
                if (isContextAlive(view.context)) {
                    try {
                        view.setImageDrawable(null)
                        Glide.with(view.context).clear(view)
                    } catch (_: Exception) {
                    }
                }
            }
        }
        if (isPlayerBackgroundSet) {
            isPlayerBackgroundSet = false
            videoContainer?.getPlayer()?.getPlayerView()?.run {
                background = null
                this.findViewById<View>(R.id.video_background)?.background = null
            }
        }
    }

    /**
     * The current item waits 500 ms before loading its cover; other items load at once. Nothing
     * happens after release.
     */
    fun requestCover(isNeedLoadCover: Boolean, isCurPosition: Boolean) {
        if (isNeedLoadCover && !isCleared) {
            if (isCurPosition) {
                mainHandler.postDelayed({
                    displayCover()
                }, 500)
            } else {
                displayCover()
            }
        }
    }

    /**
     * For VideoData with the first-frame cover on and a non-empty first-frame URL, the player is
     * first switched to first-frame mode, and then the thumbnail loads as a non-first entry.
     */
    private fun displayCover() {
        if (!paused && !isCleared) {
            currentData?.let { data ->
                isCoverShown = true
                coverView?.let { view ->
                    if (useFirstFrameCover && data is VideoData) {
                        val url = data.videoExtraInfo?.videoFirstFrameUrl
                        if (!url.isNullOrEmpty() && Uri.parse(url) != null) {
                            videoContainer?.getPlayer()?.let { player ->
                                player.getPlaybackInfo().useFirstFrame = true
                                player.switchCover(true)
                            }
                        }
                    }
                    showThumbnail(view, data, false, view.context)
                }
            }
        }
    }

}
