/*
 * Manages the thumb cover, the double-stream cover and the blurred, masked or black player
 * background for one video slide, using the slide page it is given for context, cached bitmaps and
 * callbacks. bind stores the context and data, then setupBackground and initThumbView attach a new
 * ImageView to the player and start Glide loads when the item is inside the preload window.
 * onPlayStart later picks the mask, a file-based background or a blur of the cached cover. Three
 * flags (isThumbLoadPending, isCoverPending, isBlurBackgroundEnabled) are shared by the load
 * callbacks, clearCovers and restoreCovers, so a result arriving after clearing is dropped and
 * restoring reloads only what was cleared. onViewStop and onViewStart pair up around visibility,
 * and release stops pending work and detaches the thumb.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.vm.isHorizontalVideo2
import com.heytap.pictorial.core.vm.isHorizontalVideoShowBlack
import com.heytap.pictorial.feature.slide.ui.renderer.VideoRenderNew
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideMemoryController
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3
import support.isContextAlive
import app.slide5.SlidePage
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference
import blur.BlurUtils

/**
 * isBrowserImage selects the browser-mode branches in setupBackground and onPlayStart; commonSuits
 * supplies the context, the cached slide info, the image status store and the playback callback.
 */
class VideoCoverManager(
    var lifecycleOwner: LifecycleOwner,
    var commonSuits: SlidePage,
    var isBrowserImage: Boolean
) {
    private val tag = "VideoCoverMananger_Player"


    /**
     * Set only by bind; many paths read it instead of taking data, so calls made before bind find
     * null and return early, or treat the video as not horizontal.
     */
    private var currentData: BasePictorialData? = null
    /**
     * Slide position from the caller; setupBackground uses the first-frame fallback only at 0, and
     * a failed cover load repaints black while animating only at 0 or 1.
     */
    var position: Int = 0
    /**
     * Overwritten by every setupBackground call, including the ones from onViewStart, onPlayStart
     * and restoreCovers that pass false, so onPlayStart sees the value from the latest
     * setupBackground.
     */
    var isFirstEnter = false
    /**
     * Cleared in onPlayStart; while true, setupBackground at position 0 tries the cached
     * first-frame bitmap before any file.
     */
    var needFirstFrameFallback = false

    /** 调用端传入标记位，该位是否展示封面*/
    var coverDisabled = false

    /**
     * Set by release and reset by bind; loadCoverIfNeeded and refreshCover do nothing while it is
     * true.
     */
    var isReleased = false

    var videoRenderer: VideoRenderNew? = null

    /** 封面加载情况*/
    private val loadDurations = mutableMapOf<String, Long>()

    /**
     * 获取总加载耗时
     */
    fun getLoadDuration(imageId: String): Long {
        // Ids with no recorded load report Int.MAX_VALUE, so an unloaded cover compares as slower
        // than any real duration.
        return loadDurations[imageId] ?: Int.MAX_VALUE.toLong()
    }

    /**
     * Bound in bind; isNonLinkData returns true while it is null, and
     * tryUseCoverWhenFristFrameError retries only when it is a FragmentActivity.
     */
    private var context:Context?=null
    /**
     * 是否进行后台加载
     */
    var isNeedLoadAsync: Boolean = false


    /**
     * When true, getCoverUri prefers the video's first-frame URL and showThumbCover skips its
     * cached-bitmap shortcut; tryUseCoverWhenFristFrameError turns it off after a failed
     * first-frame load.
     */
    var useFirstFrame = false

    /**
     * Must be set before bind; while it is null, bind does neither background setup nor thumb
     * creation.
     */
    var videoContainer: SlideVideoContainer? = null

    /**
     * Taken from the player only when double streaming is usable; while null, setAnimCover returns
     * at once.
     */
    private var doubleStreamCoverView:ImageView?=null


    /**
     * 获得视频第一帧的封面
     */
    private fun getFirstFrameBitmap(data: BasePictorialData):Bitmap? {
        // Horizontal videos use the page's prebuilt blurred bitmap; other videos use the cached
        // cover, and a null result sends setupBackground on to the file path.
        if (isHorizontalVideo2(data)) {
            //横图用图片底部模糊图
            PictorialLog.logInfo(tag, "getFirstBitMap horizontalVideo blurBitmap")
            return commonSuits.getSlideInfo().blurBitmap
        } else {
            // 竖图：用视频封面图
            return getCoverBitmap()
        }
    }
    /**
     * Cover decoded in advance by the slide page; showThumbCover shows it directly when its id
     * matches the data.
     */
    fun getCoverBitmap(): Bitmap? {
        return commonSuits.getSlideInfo().coverBitmap
    }

    private fun getCachedImageId(): String? {
        return commonSuits.getSlideInfo().coverImageId
    }

    /**
     * 图片缩放到充满屏幕
     */
    fun scaleToScreen(resource: Bitmap):Bitmap{
        // Falls back to the top activity when the bound context is not an Activity, so screen size
        // can still be read.
        val activity = context as? Activity ?: PictorialActivityManager.getInstance().getTopActivity()
        val height = LayoutUtils.getScreenHeight(activity)
        // Keeps the aspect ratio at full screen height, e.g. a 1920x1080 bitmap on a screen 2400
        // pixels high gets width 1920/1080*2400 = 4266 after truncation; the centre crop then cuts
        // it to screen width.
        val scaleWidth = (resource.width.toDouble() / resource.height * height).toInt()
        val screenWidth = LayoutUtils.getScreenWidth(activity)
        // A failed scale or a failed crop returns the original bitmap unchanged.
        val scaledBitmap =
            BitmapUtils.scaleBitmap(resource, scaleWidth, height) ?: return resource
        val screenshot = BitmapUtils.getCenterScreenshot(scaledBitmap, screenWidth, height)
        return screenshot ?: resource
    }

    /**
     * Returns true when there is no data or no bound context, and when the single link's type is
     * WEB_VIEW or INVALID; a null link result gives false. createBlurBackground blurs a
     * non-horizontal video only when this is true.
     */
    fun isNonLinkData(): Boolean {
        val data = currentData
        if (data == null || context == null) {
            return true
        }
        val singleLinkResult = PictorialLayoutCheckUtil.getSingleLinkResult(data)
        val isWebPage = singleLinkResult?.linkItem?.type == LinkType.WEB_VIEW
                || singleLinkResult?.linkItem?.type == LinkType.INVALID
        return isWebPage
    }

    /**
     * Set by onViewStop and cleared by onViewStart; refreshCover does nothing while it is set.
     */
    private var isViewStopped = false
    /**
     * True while the thumb may show a cover: loadCoverImage applies its bitmap only while set,
     * clearCovers empties the thumb only while set, and restoreCovers reloads only when it is
     * false.
     */
    private var isThumbLoadPending: Boolean = true
    /**
     * Same role for the double-stream cover: setAnimCover applies a result only while set, and
     * clearCovers and restoreCovers toggle it.
     */
    private var isCoverPending: Boolean = true
    /**
     * Gates the blur: createBlurBackground checks it before blurring and again before applying, so
     * clearCovers stops a running blur from being shown.
     */
    private var isBlurBackgroundEnabled: Boolean = true
    /**
     * Runs the delayed refreshCover posted by loadCoverIfNeeded; release removes anything still
     * queued.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Latest blur coroutine, cancelled by release.
     */
    private var blurJob: Job? = null
    /**
     * Acts only after an onViewStop. A cover is reloaded when this item is not at curPos or its
     * view has no drawable. The background call passes position -1 and no async load, so it can
     * only show the mask or, in browser mode, paint the player black.
     */
    fun onViewStart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        if (isViewStopped) {
            isViewStopped = false
            holder.data?.data?.let { data ->
                // 只有封面尚未加载时才重新加载封面
                thumbView?.let { thumb ->
                    // 检查封面是否已加载（通过检查drawable是否为null）
                    if (data.oneDimensionPosition != curPos || thumb.drawable == null) {
                        showThumbCover(thumb, data, false, thumb.context)
                    }
                }

                //双流模式下封面恢复加载
                doubleStreamCoverView?.let {doubleView->
                    if (data.oneDimensionPosition != curPos || doubleView.drawable == null) {
                        setAnimCover(data)
                    }
                }

                // 恢复背景模糊效果
                videoContainer?.let { container ->
                    setupBackground(container, data, false, -1, false)
                }
            }
        }
    }

    /**
     * Clears the thumb, the double-stream cover and the first-frame background only for items away
     * from curPos, keeping the visible item's images; the player view's own background is cleared
     * in every case. Exceptions from clearing are swallowed.
     */
    fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        isViewStopped = true

        thumbView?.let { thumb ->
            if (thumb.context.isContextAlive()) {
                holder.data?.let {
                    if (it.data.oneDimensionPosition != curPos) {
                        PictorialLog.logInfo(
                            tag,
                            "[onViewStop] imageId: ${holder.data?.data?.imageId} curPos = $curPos newPos: ${it.data.oneDimensionPosition}"
                        )
                        try {
                            thumb.setImageDrawable(null)
                            Glide.with(thumb.context).clear(thumb)

                            //清除第一帧在videoPlayer上的封面
                            videoContainer?.getPlayer()?.getPlayerView()?.findViewById<View>(
                                R.id.video_background
                            )?.background = null
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        doubleStreamCoverView?.let { doubleStreamView ->
            if (doubleStreamView.context.isContextAlive()) {
                holder.data?.let {
                    if (it.data.oneDimensionPosition != curPos) {
                        try {
                            doubleStreamView.setImageDrawable(null)
                            Glide.with(doubleStreamView.context).clear(doubleStreamView)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        videoContainer?.getPlayer()?.getPlayerView()?.background = null
    }

    /**
     * Pending callbacks are removed first so a delayed refreshCover cannot run after release. The
     * thumb is detached from its parent, so initThumbView must create a new one before covers show
     * again.
     */
    fun release() {
        isReleased = true
        mainHandler.removeCallbacksAndMessages(null)
        blurJob?.cancel()
        thumbView?.let { thumb ->
            // 清除Glide加载的封面图片
            thumb.setImageBitmap(null)
            // 如果Context还存活，尝试取消Glide的加载请求
            context?.let { ctx ->
                if (ctx.isContextAlive()) {
                    Glide.with(ctx).clear(thumb)
                }
            }
            // 从父容器中移除视图
            (thumb.parent as? ViewGroup)?.removeView(thumb)
        }
    }


    /**
     * Decodes as RGB_565 and skips the memory cache; a failure paints the player view black, and
     * success hands the bitmap to createBlurBackground.
     */
    fun setPlayerBackground(filePath: String) {
        Glide.with(commonSuits.context)
            .asBitmap()
            .load(filePath)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    videoContainer?.run {
                        getPlayer()?.run {
                            getPlayerView()?.setBackgroundColor(
                                BaseApplication.instance.getColor(R.color.color_FF000000)
                            )
                        }
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    PictorialLog.logDebug(
                        tag,
                        "[setPlayerBackground] onResourceReady imageId = " + currentData?.imageId
                    )
                    // A bitmap recycled before delivery is skipped, and no background is set.
                    if (resource.isRecycled) {
                        return
                    }
                    createBlurBackground(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }



    /**
     * Re-arms isCoverPending so a result is applied; clearCovers resets it, and a load that
     * finishes afterwards is dropped. The URI comes from videoCoverUrl4DoubleStream, and a failure
     * shows solid black whatever the flag.
     */
    fun setAnimCover(data: BasePictorialData) {
        if (doubleStreamCoverView == null) {
            return
        }
        isCoverPending = true
        val coverUri = getDoubleStreamCoverUri(data)
        val term = Glide.with(commonSuits.context)
            .asBitmap()
            .load(coverUri)
            .apply(RequestOptions.centerCropTransform())
            .dontAnimate().skipMemoryCache(true)
        val colorDrawable = ColorDrawable(commonSuits.context.getColor(R.color.color_FF000000))
        term.into(object : CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                PictorialLog.logDebug(tag, "[setCover4Anim] load failed")
                doubleStreamCoverView?.setImageDrawable(colorDrawable)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                if (isCoverPending) {
                    PictorialLog.logDebug(tag, "[setCover4Anim] load success")
                    doubleStreamCoverView?.run {
                        setImageBitmap(resource)
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })

    }


    /**
     * 设置高斯模糊
     *
     * @param data
     */
    fun setupBackground(
        videoContainer: SlideVideoContainer, data: BasePictorialData, isFirstEnter: Boolean,
        position: Int,
        isNeedLoadAsync: Boolean = false
    ) {
        // Re-enables the blur so a later createBlurBackground result is applied.
        isBlurBackgroundEnabled = true
        this.isFirstEnter = isFirstEnter
        // Nothing is done here on a first entry in browser mode; onPlayStart later calls this with
        // isFirstEnter false.
        if (!isFirstEnter || !isBrowserImage) {
            // Disabled covers and horizontal videos that show black get the mask and no image.
            if (coverDisabled || data.isHorizontalVideoShowBlack()) {
                showVideoMask()
                return
            }
            //展示第一次进入或第一帧覆盖失败
            if (isFirstEnter || (position == 0 && needFirstFrameFallback)) {
                getFirstFrameBitmap(data)?.let {
                    PictorialLog.logInfo(
                        tag,
                        "[setPlayerBackground] firstBitmap is not null, imageId = ${data.imageId}"
                    )
                    setBackgroundDrawable(
                        videoContainer,
                        BitmapDrawable(commonSuits.context.resources, it)
                    )
                    return
                }
            }

            // Source order: a .raw file beside data.path, then data.path, then thumbUrl, then
            // downloadUrl; a local candidate is skipped when missing or empty.
            var filePath = data.path + ".raw"
            if (FileUtils3.isFileMissingOrEmpty(filePath)) {
                filePath = data.path.orEmpty()
            }

            if (FileUtils3.isFileMissingOrEmpty(filePath)) {
                val path = if (!data.thumbUrl.isNullOrEmpty()) {
                    data.thumbUrl.orEmpty()
                } else {
                    data.downloadUrl.orEmpty()
                }
                filePath = path
            }
            PictorialLog.logInfo(
                tag,
                "[setPlayerBackground] imageId = ${data.imageId} filePath = $filePath"
            )
            // In browser mode the player view is painted black first, so no earlier background
            // stays while the new one loads.
            if (!isFirstEnter && isBrowserImage) {
                videoContainer.run {
                    getPlayer()?.run {
                        getPlayerView()?.setBackgroundColor(
                            BaseApplication.instance.getColor(R.color.color_FF000000)
                        )
                    }
                }
            }
            // The file is loaded only when isNeedLoadAsync is true; otherwise this call ends with
            // only the mask, the black colour or no change.
            if (filePath.isNotEmpty() && commonSuits.context.isContextAlive()) {
                if (isNeedLoadAsync) {
                    setPlayerBackground(filePath)
                }
            }


        }

    }

    private var coverUri: Uri? = null

    /**
     * 展示封面图
     */
    private fun showThumbCover(
        thumbView: ImageView,
        data: BasePictorialData,
        isFirstEnter: Boolean,
        context: Context
    ) {
        // Duration is measured from here on both the cached path and the Glide path.
        val startTimestamp = System.currentTimeMillis();
        isThumbLoadPending = true
        // Shortcut: the page already holds a decoded cover for this id and the first frame is not
        // wanted, so no Glide request is made.
        if (data.imageId == getCachedImageId() &&
            getCoverBitmap() != null &&
            !useFirstFrame
        ) {//如果进入的图和预缓存的图id相同，且预缓存的cover不为空时，来展示封面图
            // While the page reports that same cover as showing for this id, the thumb is made
            // invisible; it still receives the bitmap.
            if (commonSuits.getSlideInfo().isCoverShowing &&
                commonSuits.getSlideInfo().coverImageId == data.imageId
            ) {
                thumbView.visibility = View.INVISIBLE
            }
            thumbView.scaleType = BitmapUtils.getScaleType(getCoverBitmap(), context)
            thumbView.setImageBitmap(getCoverBitmap())
            // Status 1 is also written on a Glide success; a failed load writes 0.
            commonSuits.imageStatusStore?.putStatus(data.imageId, 1)
            loadDurations.put(data.imageId, System.currentTimeMillis() - startTimestamp);
            commonSuits.playbackCallback?.setVideoMode(false)
        } else {
            loadCoverImage(
                context,
                thumbView,
                data,
                isFirstEnter,
                useFirstFrame
            )
        }
    }

    /**
     * VideoPlayerView背景颜色
     */
    fun showVideoMask() {
        // Paints the video_background child with the mask colour and shows it; the player view's
        // own background is left as it is.
        val backgroundView = videoContainer?.getPlayer()?.getPlayerView()?.findViewById<View>(R.id.video_background)
        backgroundView?.setBackgroundColor(BaseApplication.instance.resources.getColor(R.color.video_mask_back_ground))
        backgroundView?.visibility = View.VISIBLE
    }

    /**
     * 设置VideoPlayerView背景
     */
    fun setBackgroundDrawable(
        videoContainer: SlideVideoContainer?,
        drawable: BitmapDrawable
    ) {
        // Horizontality is judged from currentData, not from the drawable, and is false before
        // bind.
        val isHorizontal: Boolean = if (currentData != null) {
            isHorizontalVideo2(currentData!!)
        } else {
            false
        }
        val playerView = videoContainer?.getPlayer()?.getPlayerView()
        // 获取背景 View
        val backgroundView = playerView?.findViewById<View>(R.id.video_background)
        // 根据是否横屏设置背景显示状态
        backgroundView?.visibility = if (isHorizontal) {
            View.VISIBLE
        } else {
            View.GONE
        }
        playerView?.background = drawable

    }

    /**
     * 视频第一帧设置为封面失败，由图片加载公用逻辑加载封面
     *
     * @param thumbView
     * @param data
     */
    private fun tryUseCoverWhenFristFrameError(
        thumbView: ImageView,
        data: BasePictorialData, isFirstEnter: Boolean
    ) {
        // Turns first-frame use off both here and in the player's playback info, so getCoverUri
        // falls back to the local file or the download URL.
        useFirstFrame = false
        videoContainer?.getPlayer()?.let { player ->
            player.getPlaybackInfo().useFirstFrame = false
            val curContext = context
            // The retry happens only when the bound context is a FragmentActivity; otherwise the
            // player cover stays and nothing is reloaded. Passing false as isUseFirstFrame keeps a
            // second failure from retrying again.
            if (curContext is FragmentActivity) {
                curContext.lifecycleScope.launch(Dispatchers.Main) {
                    player.setCoverVisible(false)
                    loadCoverImage(
                        curContext,
                        thumbView,
                        data,
                        isFirstEnter,
                        false
                    )
                }
            }
        }

    }

    /**
     * 需要时加载封面，当前位置延迟加载
     */
    fun loadCoverIfNeeded(isNeedLoadCover: Boolean, isCurPosition: Boolean) {
        // For the current position the refresh is delayed by 500 ms on the main thread; other
        // positions refresh at once. release removes the delayed call.
        if (isNeedLoadCover && !isReleased) {
            if (isCurPosition) {
                mainHandler.postDelayed({ refreshCover() }, 500L)
                return
            }
            refreshCover()
        }
    }

    /**
     * 刷新封面，多次加载，多次设置
     */
    fun refreshCover() {
        // 检查是否有基本数据
        if (isViewStopped || isReleased)
            return
        // Re-arms isThumbLoadPending before loading so the new result is applied even after
        // clearCovers.
        val data = currentData ?: return
        isThumbLoadPending = true
        val thumb = thumbView ?: return
        // When the first frame is wanted and a VideoData has a non-empty first-frame URL, the
        // player is told to use and show its own cover before the thumb is reloaded.
        if (useFirstFrame) {
            (data as? VideoData)?.videoExtraInfo
                ?.let { it.videoFirstFrameUrl }
                ?.takeIf { it.isNotEmpty() && Uri.parse(it) != null }
                ?.run {
                    videoContainer?.run {
                        getPlayer()?.run {
                            getPlaybackInfo().useFirstFrame = true
                            setCoverVisible(true)
                        }
                    }
                }
        }

        showThumbCover(thumb, data, false, thumb.context)

    }

    /**
     * Each part is cleared once: its flag is reset here, so repeated calls do nothing until
     * restoreCovers or a new load sets it again. Exceptions from Glide clearing are swallowed.
     */
    fun clearCovers() {

        if (isThumbLoadPending) {
            isThumbLoadPending = false
            thumbView?.let { thumb ->
                if (thumb.context.isContextAlive()) {
                    try {
                        thumb.setImageDrawable(null)
                        Glide.with(thumb.context).clear(thumb)
                    } catch (_: Exception) {

                    }
                }
            }
        }

        if (isCoverPending){
            isCoverPending = false
            doubleStreamCoverView?.let {doubleView->
                if (doubleView.context.isContextAlive()){
                    try {
                        doubleView.setImageDrawable(null)
                        Glide.with(doubleView.context).clear(doubleView)
                    }catch (_: Exception){

                    }
                }
            }

        }

        // Clearing this flag also makes any blur still in flight drop its result.
        if (isBlurBackgroundEnabled) {
            isBlurBackgroundEnabled = false
            val playerView = videoContainer?.getPlayer()?.getPlayerView()
            playerView?.background = null

            // 清除视频背景
            playerView?.findViewById<View>(R.id.video_background)?.background = null
        }
    }

    /**
     * 恢复被清除的封面与背景
     */
    fun restoreCovers() {
        // Reloads only the parts that clearCovers, or an out-of-window initThumbView, left
        // unflagged; each flag is set before its reload.
        if (!isThumbLoadPending) {
            isThumbLoadPending = true
            currentData?.let { data ->
                thumbView?.let { thumb ->
                    showThumbCover(thumb, data, false, thumb.context)
                }
            }
        }

        // setAnimCover itself returns early when there is no double-stream view.
        if (!isCoverPending) {
            isCoverPending = true
            val data = currentData
            if (data != null && thumbView != null) {
                setAnimCover(data)
            }
        }

        // The background goes through setupBackground with position -1 and no async load, so only
        // the mask or the browser-mode black can appear.
        if (!isBlurBackgroundEnabled) {
            isBlurBackgroundEnabled = true
            currentData?.let { data ->
                videoContainer?.let { container ->
                    setupBackground(container, data, false, -1)
                }
            }
        }
    }

    /**
     * Blurs on the IO dispatcher and applies the result on main. Horizontal videos are first
     * scaled to fill the screen and blurred with radius 18; other videos are blurred with radius
     * 10 only when isNonLinkData is true, and otherwise nothing is set. Any throwable yields null.
     */
    @SuppressLint("CheckResult")
    private fun createBlurBackground(resource: Bitmap?) {
        if (resource == null) return
        // A weak reference keeps a pending blur from holding the context; it is read again after
        // the IO step.
        val weakContextReference = WeakReference(commonSuits.context)
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        blurJob = coroutineScope.launch {
            val result = withContext(Dispatchers.IO) {

                try {
                    // Checked before the work and again before applying, so clearCovers can stop
                    // the result at either point.
                    if (!isBlurBackgroundEnabled) return@withContext null
                    val localContext = weakContextReference.get() ?: return@withContext null
                    if (!localContext.isContextAlive() || resource.isRecycled) return@withContext null
                    var radius = 10
                    val scale: Float = 0.125f
                    var resultBitmap = resource
                    if (currentData != null && isHorizontalVideo2(currentData!!)) {
                        resultBitmap = scaleToScreen(resultBitmap)
                        radius = 18
                    } else {
                        if (!isNonLinkData()) {
                            return@withContext null
                        }
                    }
                    return@withContext BlurUtils.getInstance().blurWithRenderScript(
                        localContext,
                        resultBitmap,
                        radius,
                        scale
                    )
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(tag, "[createBlurBackground] error: ${e.message}")
                    return@withContext null
                }
            }
            val localContext = weakContextReference.get()
            // No background is set when the blur gave nothing or the context is gone or no longer
            // alive.
            if (result == null || localContext == null || !localContext.isContextAlive()) return@launch

            if (isBlurBackgroundEnabled) {
                val bitmapDrawable = BitmapDrawable(localContext.resources, result)
                setBackgroundDrawable(videoContainer, bitmapDrawable)
            }
        }
    }

    /**
     * 绑定数据并初始化封面与背景
     */
    fun bind(context: Context, data: BasePictorialData) {
        // Must run after videoContainer is set. Resets isReleased so a released manager can be
        // bound again; the background is set up before the thumb view is created.
        this.context = context
        isReleased = false
        currentData = data
        videoContainer?.let { container ->
            setupBackground(container, data, isFirstEnter, position)
            initThumbView(context, data, isFirstEnter, container)
        }
    }

    fun initThumbView(
        context: Context,
        data: BasePictorialData,
        isFirstEnter: Boolean,
        videoContainer: SlideVideoContainer
    ) {
        // A new ImageView is made and attached on every call, and the field is replaced.
        thumbView = ImageView(context)
        videoContainer.getPlayer()?.attachPlayerView(thumbView!!)
        if (DoubleStreamUtils.canUseDoubleStream()){
            doubleStreamCoverView=videoContainer.getPlayer()?.getCoverImageView()
        }

        // 确定当前观察窗口位置
        val currentPos = commonSuits.getCurrentPosition()
        val nextPos = data.oneDimensionPosition
        val isOpen = commonSuits.isOpen()
        val isLoopEnabled =
            commonSuits.getViewPager()?.getLoopable() == true
        val preloadWindow = SlideMemoryController.preloadRangeForDevice()
        // Example: current 10 with a preload window of 3 gives positions 9 to 13 when isOpen and 7
        // to 11 otherwise; with looping enabled every item loads.
        val shouldLoad: Boolean = if (isOpen) {
            // 正序：[current-1, current + preload] 或循环，略向后倾斜
            (nextPos >= currentPos - 1 && nextPos <= currentPos + preloadWindow) || isLoopEnabled
        } else {
            // 倒序: [current - preload, current+1] 或循环，略向前倾斜
            (nextPos >= currentPos - preloadWindow && nextPos <= currentPos + 1) || isLoopEnabled
        }
        // Out of the window the thumb flag is left false, so restoreCovers loads the cover later.
        if (shouldLoad) {
            // 进入预加载窗口时加载封面
            showThumbCover(thumbView!!, data, isFirstEnter, context)
        } else {
            // 未进入加载的窗口
            isThumbLoadPending = false
        }
        // Runs whatever the window; it does nothing without a double-stream view.
        setAnimCover(data)
    }

    /**
     * Hides and recycles the zoom view's image, clears needFirstFrameFallback, then picks one
     * background path: the mask, an existing browser-mode background, setupBackground in browser
     * mode, or on first entry either an RGB_565 file load (SDK 28 and below outside the host app)
     * or a blur of the cached cover.
     */
    @SuppressLint("CheckResult")
    fun onPlayStart() {
        commonSuits.playbackCallback?.setVideoMode(false)

        // 隐藏当前大图视图中的图片
        val itemView = commonSuits.currentItemView
        if (itemView is BrowserZoomView) {
            itemView.setImageViewVisibility(View.GONE)
            itemView.recycleExpandedImage((itemView as View).context)
        }

        needFirstFrameFallback = false

        videoRenderer?.setVideoRepeatBind(false)

        if (coverDisabled || currentData?.isHorizontalVideoShowBlack() == true) {
            showVideoMask()
            return
        }

        // An existing player background in browser mode is kept as it is.
        if (isBrowserImage && videoContainer?.getPlayer()?.getPlayerView()?.background != null) {
            return
        }

        // Passes the isNeedLoadAsync field, which a failed cover load sets to true, so the file
        // background is loaded after such a failure.
        if (isBrowserImage) {
            videoContainer?.let { container ->
                currentData?.let { data ->
                    setupBackground(
                        container, data, false, position,
                        isNeedLoadAsync
                    )
                }
            }
            return
        }

        if (isFirstEnter && !isBrowserImage) {
            if (Build.VERSION.SDK_INT <= 28 && !VersionUtil.isHostApp()) {
                // 首次进入并且不是在浏览态时，使用rgb565加载背景

                currentData?.run {
                    // Same source order as setupBackground; the return inside run ends onPlayStart
                    // itself.
                    var filePath = path + ".raw"
                    if (FileUtils3.isFileMissingOrEmpty(filePath)) {
                        filePath = path.orEmpty()
                    }

                    if (FileUtils3.isFileMissingOrEmpty(filePath)) {
                        val url = if (!thumbUrl.isNullOrEmpty()) {
                            thumbUrl.orEmpty()
                        } else {
                            downloadUrl.orEmpty()
                        }
                        filePath = url
                    }

                    if (filePath.isNotEmpty()) {
                        setPlayerBackground(filePath)
                    }
                    return
                }
            } else {
                // Blurs the page's cached cover; a null cover makes createBlurBackground return at
                // once.
                createBlurBackground(getCoverBitmap())
            }
        }

    }

    /**
     * Null when the data has no double-stream cover URL.
     */
    private fun getDoubleStreamCoverUri(data: BasePictorialData): Uri?{
        var uri:Uri?=null
        data.videoCoverUrl4DoubleStream?.let {
            uri=Uri.parse(it)
        }
        return uri
    }

    /**
     * Created by initThumbView; while null, refreshCover and the restore paths skip the thumb.
     */
    private var thumbView: ImageView? = null
    /**
     * Priority: the first-frame URL when useFirstFrame is set and the data is a VideoData, then an
     * existing local file at data.path, then downloadUrl. Returns null when none apply, including
     * a non-empty path whose file is missing and no download URL.
     */
    fun getCoverUri(data: BasePictorialData): Uri? {
        var uri: Uri? = null
        if (useFirstFrame) {
            (data as? VideoData)?.let { videoData ->
                val firstFrameUrl = videoData.videoExtraInfo?.videoFirstFrameUrl
                if (!firstFrameUrl.isNullOrEmpty()) {
                    PictorialLog.logInfo(
                        tag, "[getCoverImageUrl] imageId: "
                                + videoData.imageId + ", videoFirstFrame url: " + firstFrameUrl
                    )
                    uri = Uri.parse(firstFrameUrl)
                } else {
                    PictorialLog.logInfo(
                        tag,
                        ("[getCoverImageUrl] imageId: "
                                + videoData.imageId + ", videoFirstFrame url is null")
                    )
                }
            }
        } else {
            PictorialLog.logInfo(tag, ("[getCoverImageUrl] imageId: "
                    + data.imageId + ", isUseFirstFrame: " + false))
        }

        if (uri != null) {
            return uri
        }


        if (!data.path.isNullOrEmpty()) {
            val file = File(data.path)
            if (file.exists()) {
                return Uri.fromFile(file)
            }
            if (!data.downloadUrl.isNullOrEmpty()) {
                return Uri.parse(data.downloadUrl)
            } else {
                PictorialLog.logInfo(
                    tag,
                    ("[getCoverImageUrl] imageId: "
                            + data.imageId + ", download url is null")
                )
            }
        } else if (!data.downloadUrl.isNullOrEmpty()) {
            PictorialLog.logInfo(
                tag, "[getCoverImageUrl] imageId: "
                        + data.imageId
                        + ", download url: " + data.downloadUrl
            )
            return Uri.parse(data.downloadUrl)
        } else {
            PictorialLog.logInfo(
                tag,
                "[getCoverImageUrl] imageId: " + data.imageId + ", download url is null"
            )
        }
        return uri
    }

    @SuppressLint("CheckResult")
    private fun loadCoverImage(
        context: Context,
        view: ImageView,
        data: BasePictorialData,
        isFirstEnter: Boolean,
        isUseFirstFrame: Boolean
    ) {

        // Liveness is checked on the page context, while the black placeholder colour comes from
        // the passed context.
        if (!commonSuits.context.isContextAlive()) {
            return
        }
        val startTimestamp = System.currentTimeMillis();

        val colorDrawable = ColorDrawable(context.getColor(R.color.color_FF000000))
        val coverUri =getCoverUri(data)
        val term = Glide.with(commonSuits.context)
            .asBitmap()
            .load(coverUri)
            .apply(
                RequestOptions.centerCropTransform()
            ).dontAnimate().skipMemoryCache(true)
        this.coverUri = coverUri
        // Outside first entry the thumb shows black until the bitmap arrives; on first entry the
        // existing content stays.
        if (!isFirstEnter) {
            view.setImageDrawable(colorDrawable)
        }
        term.into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Lets onPlayStart's browser-mode path load the background from file after this
                // failure.
                isNeedLoadAsync=true
                commonSuits.imageStatusStore?.putStatus(
                    data.imageId,
                    0
                )
                loadDurations.put(data.imageId, System.currentTimeMillis() - startTimestamp)
                PictorialLog.logInfo(
                    tag,
                    "[loadCoverImageImpl] onLoadFailed imageId = " +data.imageId + ", reason = " + errorDrawable
                )
                // While the page is animating, items at position 0 or 1 are repainted black after
                // the failure.
                if (commonSuits.isAnimating() && (position == 0 || position == 1)) {
                    view.setImageDrawable(colorDrawable)
                }
                commonSuits.playbackCallback?.setVideoMode(false)

                // Only first-frame loads retry, and the retry passes false so it cannot repeat.
                if (isUseFirstFrame) {
                    tryUseCoverWhenFristFrameError(view, data, isFirstEnter)
                }
            }

            @SuppressLint("CheckResult")
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                PictorialLog.logInfo(
                    tag,
                    "[loadCoverImageImpl] onResourceReady imageId = " + data.imageId
                )
                commonSuits.imageStatusStore?.putStatus(
                    data.imageId,
                    1
                )
                // A load that finishes after clearCovers leaves the thumb empty, but still records
                // the status and duration and sets up the background.
                if (isThumbLoadPending) {
                    view.scaleType =
                        BitmapUtils.getScaleType(resource, context)
                    view.setImageBitmap(resource)
                }

                // 记录加载耗时，供调用方查询
                loadDurations.put(data.imageId, System.currentTimeMillis() - startTimestamp)
                // The blur runs even when the bitmap was not applied, unless covers are disabled
                // or the video shows black, in which case the mask is shown.
                if (!coverDisabled && currentData?.isHorizontalVideoShowBlack() != true) {
                    createBlurBackground(resource)
                } else {
                    showVideoMask()
                }
                commonSuits.playbackCallback?.setVideoMode(false)
            }
        })

        PictorialLog.logInfo(
            tag, "[loadCoverImageImpl] imageId = " + data.imageId + " url = " + coverUri
        )
    }

    /** Restores the covers, under the name the video container calls. */
    fun resumePending() = restoreCovers()
}
