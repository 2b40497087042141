/*
 * Loads and clears the visuals around one video card's player: a thumbnail ImageView attached to
 * the player, an optional double-stream cover view, and the player view's background. That
 * background is a blurred copy of the cover, a cached bitmap, a black color or a mask color. bind
 * supplies the context and item and creates the views, and videoContainer must already be set or
 * bind leaves the views untouched. onRecycleCover and onBindCover pair up across view-holder
 * recycling, and onPlayStart finishes the background once playback begins. Three dirty flags are
 * shared state: showCover, setCoverForAnim and loadPlayerBackground set theirs, clearCovers resets
 * and empties, restoreCovers reloads only reset parts, and Glide and coroutine callbacks check the
 * flag before applying a late result.
 */
package com.heytap.pictorial.feature.slide.ui_v10.videostream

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
import blur.BlurUtils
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
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.core.vm.isHorizontalVideo2
import com.heytap.pictorial.core.vm.isHorizontalVideoShowBlack
import com.heytap.pictorial.feature.slide.ui.renderer.VideoRenderNew
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.slide3.SlidePage
import support.isContextAlive
import java.io.File
import java.lang.ref.WeakReference

class VideoCardCoverManagerV10(
    private var lifecycleOwner: LifecycleOwner,
    var commonSuits: SlidePage,
    private var browserImage: Boolean
) {
    /**
     * Context from the last bind; cropToScreen, isNotLinkCover, release and the first-frame retry
     * read it, while most loads use commonSuits.context instead.
     */
    private var context: Context? = null
    /**
     * The item from the last bind. Async callbacks read this field when they complete, so a blur
     * or mask decision follows the item bound at that moment.
     */
    private var data: BasePictorialData? = null
    internal var videoContainer: SlideVideoContainer? = null
    private val tag = "VideoCoverMananger_Player"
    private var coverView: ImageView? = null
    private var blurView: ImageView? = null
    /**
     * Set when a cover load fails; onPlayStart passes it as isNeedLoadAsync, so the file-based
     * background load only starts after such a failure.
     */
    private var needLoadAsync = false
    /**
     * Set by onRecycleCover and consumed by the next onBindCover, which does nothing unless it is
     * set.
     */
    private var pendingBind: Boolean = false
    private var released: Boolean = false
    private var lastCoverUri: Uri? = null
    /**
     * Card position; a failed cover load paints the black placeholder only at 0 or 1, and
     * onPlayStart forwards it to loadPlayerBackground.
     */
    var position: Int = 0
    /**
     * Overwritten by every loadPlayerBackground call, so after restoreCovers or onBindCover it
     * reads false; onPlayStart uses it to pick the first-enter background.
     */
    var firstEnter: Boolean = false
    /**
     * When true, backgrounds get the mask color instead of an image.
     */
    var skipCover: Boolean = false
    /**
     * When true, the thumbnail loads the video's first-frame URL and the cached cover is bypassed;
     * tryUseCoverWhenFirstFrameError turns it off after a failed first-frame load.
     */
    var useFirstFrame: Boolean = false
    /**
     * Lets loadPlayerBackground use the cached bitmap at position 0 even when not first enter;
     * onPlayStart clears it.
     */
    var useFirstFrameBackground: Boolean = false
    var videoRender:VideoRenderNew? = null

    /**
     * True means this part is active and a finished load may be applied; clearCovers sets it false
     * so late results are dropped, and restoreCovers reloads only when it is false. The two flags
     * below work the same way.
     */
    private var thumbDirty: Boolean = true // 小图
    private var blurDirty: Boolean = true // 全屏大图
    private var backgroundDirty: Boolean = true // 视频底色
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Target of the latest cover load, kept so release can cancel it; each new load overwrites it.
     */
    private var coverTarget: com.bumptech.glide.request.target.CustomTarget<Bitmap>? = null

    /**
     * Stores the item and, if videoContainer is already assigned, loads the background with async
     * file loading off and creates fresh cover views; without a container only the fields change.
     * firstEnter and position are passed through, so set them before calling.
     */
    fun bind(context: Context, data: BasePictorialData) {
        this.context = context
        this.released = false
        this.data = data
        this.videoContainer?.let {
            loadPlayerBackground(it, data, firstEnter, position)
            setupCoverViews(context, data, firstEnter, it)
        }
    }

    // 重新加载被 clearCovers 清除的封面与背景
    fun restoreCovers() {
        // A false flag means clearCovers emptied this part, so only such parts are reloaded, using
        // the current data with isFirstEnter false.
        if (!thumbDirty) {
            thumbDirty = true
            data?.let { data ->
                coverView?.let {
                    showCover(it, data, false, it.context)
                }
            }
        }
        if (!blurDirty) {
            blurDirty = true
            data?.let { data ->
                if (coverView != null) setCoverForAnim(data)
            }
        }
        // The background reload uses position -1, which skips the cached-bitmap branch, and async
        // loading off, so it can only show the mask or, in browserImage mode, a black color; no
        // image is loaded here.
        if (!backgroundDirty) {
            backgroundDirty = true
            data?.let { data ->
                videoContainer?.let { box ->
                    loadPlayerBackground(box, data, false, -1)
                }
            }
        }
    }

    /**
     * Works on the holder's main image rather than the data from bind. The thumbnail and blur
     * reloads are skipped when that image still has position curPos and the view still holds a
     * drawable. For example, a holder recycled at curPos 5 and rebound to an item whose
     * oneDimensionPosition is 5, with its drawable intact, keeps the thumbnail; the background is
     * reloaded in every case.
     */
    fun onBindCover(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        if (pendingBind) {
            // 延迟处理 pendingBind
            pendingBind = false
            holder.data?.mainImage?.let { data ->
                // 设置小图
                coverView?.let {
                    // 如果 view 没变过，还是原来的数据 则不走加载逻辑
                    if (data.oneDimensionPosition != curPos || it.drawable == null)
                    // Guarded only by the unbraced if above: a different position or an empty view
                    // triggers the reload.
                    showCover(it, data, false, it.context)
                }

                blurView?.let {
                    // 如果 view 没变过，还是原来的数据 则不走加载逻辑
                    if (data.oneDimensionPosition != curPos || it.drawable == null)
                    setCoverForAnim(data)
                }

                videoContainer?.let { box ->
                    loadPlayerBackground(box, data, false, -1)
                }
            }
        }
    }

    /**
     * Marks the next onBindCover to reload. The thumbnail, its video_background and the blur view
     * are emptied only when the holder's main image no longer sits at curPos, meaning the holder
     * already carries other data. The player view's own background is cleared in every case, and
     * view or Glide exceptions are swallowed.
     */
    fun onRecycleCover(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        pendingBind = true
        coverView?.let {
            if (isContextAlive(it.context)) {
                if (holder.data?.mainImage?.oneDimensionPosition != curPos) {
                    holder.data?.mainImage?.let { data ->
                        PictorialLog.logInfo(tag, "[onViewStop] imageId: ${data.imageId} curPos = $curPos newPos: ${data.oneDimensionPosition}")
                        try {
                            it.setImageDrawable(null)
                            Glide.with(it.context).clear(it)
                            val playerView = videoContainer?.getPlayer()?.getPlayerView()
                            playerView?.findViewById<View?>(R.id.video_background)?.background = null
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        blurView?.let {
            if (isContextAlive(it.context)) {
                // 此时holder的数据可能突变，为了判断后取消请求，要判断 blurView 是否变过
                val list = holder.data
                if (list != null && list.mainImage.oneDimensionPosition != curPos) {
                    try {
                        it.setImageDrawable(null)
                        Glide.with(it.context).clear(it)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        videoContainer?.getPlayer()?.getPlayerView()?.background = null
    }

    /**
     * Marks the manager released and drops pending handler messages. It then empties the thumbnail
     * and, while the context is alive, cancels its Glide request and the stored coverTarget before
     * detaching the thumbnail from its parent. The blur view and player background are left
     * unchanged, and bind clears the released flag again.
     */
    fun release() {
        this.released = true
        mainHandler.removeCallbacksAndMessages(null)
        this.coverView?.let { img ->
            img.setImageBitmap(null)
            context?.let { ctx ->
                if (isContextAlive(ctx)) {
                    Glide.with(ctx).clear(img)
                    coverTarget?.let { target -> Glide.with(ctx).clear(target) }
                    coverTarget = null
                }
            }
            // parent may be null; the is-check covers that as well as parents that are not
            // ViewGroups.
            img.parent.let { if (it is ViewGroup) it.removeView(img) }
        }
    }

    // glide 异步加载图片并设置背景的处理
    @SuppressLint("CheckResult")
    private fun setPlayerBackgroundFromFile(filePath: String) {
        // Decodes the file or URL as RGB_565 and bypasses the memory cache. The target is not
        // stored, so release does not cancel this load. A decoded bitmap goes to
        // createBlurBackground, which still checks backgroundDirty, and a failure paints the
        // player view black.
        val ctx = commonSuits.context
        Glide.with(ctx)
            .asBitmap()
            .load(filePath)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(true)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                @SuppressLint("CheckResult")
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    PictorialLog.logDebug(tag, "[setPlayerBackground] onResourceReady imageId = ${data?.imageId}")
                    if (!resource.isRecycled) createBlurBackground(resource)
                }

                override fun onLoadFailed(reason: Drawable?) {
                    videoContainer?.getPlayer()?.getPlayerView()?.setBackgroundColor(
                        BaseApplication.getInstance().getColor(R.color.color_FF000000))
                }
            })
    }

    // for anim
    private fun setCoverForAnim(data: BasePictorialData) {
        // Without double stream no blur view is set, so this returns at once. Setting blurDirty
        // before loading lets clearCovers veto the result, because onResourceReady applies the
        // bitmap only while the flag is still true. A null double-stream URI makes Glide fail,
        // which leaves the black placeholder.
        if (blurView == null) return
        blurDirty = true
        val ctx = commonSuits.context
        val request = getDoubleStreamCoverUri(data)
        val builder = Glide.with(ctx)
            .asBitmap()
            .load(request)
            .apply(RequestOptions.centerCropTransform())
            .dontAnimate()
            .skipMemoryCache(true)
        val placeholder = ColorDrawable(ctx.getColor(R.color.color_FF000000))
        builder.into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (blurDirty) {
                        PictorialLog.logDebug(tag, "[setCover4Anim] load success")
                        blurView?.setImageBitmap(resource)
                    }
                }

                override fun onLoadFailed(reason: Drawable?) {
                    PictorialLog.logDebug(tag, "[setCover4Anim] load failed")
                    // The failure path does not check blurDirty, so the black placeholder appears
                    // even after clearCovers.
                    blurView?.setImageDrawable(placeholder)
                }
            })
    }

    /** Loads the player's background the way a bind does: synchronously. */
    internal fun loadPlayerBackgroundWithDefaults(videoContainer: SlideVideoContainer, data: BasePictorialData, isFirstEnter: Boolean, position: Int) =
        loadPlayerBackground(videoContainer, data, isFirstEnter, position)

    /**
     * Sets backgroundDirty and firstEnter first, so even the early returns count as a new load.
     * Cases in order: first enter in browserImage mode does nothing; skipCover or a horizontal
     * video shown on black gets the mask; first enter, or position 0 with useFirstFrameBackground,
     * uses the cached bitmap unblurred; otherwise a source is chosen, and the file load starts
     * only when isNeedLoadAsync is true.
     */
    private fun loadPlayerBackground(videoContainer: SlideVideoContainer, data: BasePictorialData, isFirstEnter: Boolean, position: Int, isNeedLoadAsync: Boolean = false) {
        backgroundDirty = true
        this.firstEnter = isFirstEnter
        if (isFirstEnter && browserImage) return
        if (skipCover || data.isHorizontalVideoShowBlack()) {
            showVideoMask()
            return
        }

        // 首次进入时用缓存的图片当做背景
        if (isFirstEnter || (position == 0 && useFirstFrameBackground)) {
            // With nothing cached, control falls through to the file path below instead of
            // returning.
            getFirstBitmap(data)?.let {
                PictorialLog.logInfo(tag, "[setPlayerBackground] firstBitmap is not null, imageId = ${data.imageId}")
                val drawable = BitmapDrawable(commonSuits.context.resources, it)
                setPlayerBackground(videoContainer, drawable)
                return
            }
        }

        // Fallback chain: for path "/x/v.jpg" it tries "/x/v.jpg.raw", then "/x/v.jpg", then a
        // non-empty thumbUrl, then downloadUrl.
        var filePath = StringBuilder().apply {
            append(data.path)
            append(".raw")
        }.toString()
        if (FileUtils3.isFileMissingOrEmpty(filePath)) {
            filePath = data.path ?: ""
        }
        if (FileUtils3.isFileMissingOrEmpty(filePath)) {
            filePath = data.thumbUrl?.takeIf { it.isNotEmpty() } ?: data.downloadUrl ?: ""
        }
        PictorialLog.logInfo(tag, "[setPlayerBackground] imageId = ${data.imageId} filePath = $filePath")

        // 非首次进入时先设置黑色底色
        if (!isFirstEnter && browserImage) {
            // First enter in browserImage mode returned above, so this runs for every browserImage
            // call that reaches here.
            videoContainer.getPlayer()?.getPlayerView()?.setBackgroundColor(BaseApplication.getInstance().getColor(R.color.color_FF000000))
        }

        if (filePath.isNotEmpty()) {
            if (isContextAlive(commonSuits.context)) {
                if (isNeedLoadAsync) setPlayerBackgroundFromFile(filePath)
            }
        }
    }

    /**
     * Sets thumbDirty, then prefers the cover bitmap cached in slide data when it belongs to this
     * imageId and first frames are off. That path is synchronous and records its cost at once;
     * otherwise the cover loads through Glide. The thumbnail is made invisible when slide data
     * reports this same image's cover as showing.
     */
    private fun showCover(thumbView: ImageView, data: BasePictorialData, isFirstEnter: Boolean, context: Context) {
        val start = System.currentTimeMillis()
        thumbDirty = true
        val cachedCover = getCachedCover()
        // 验证数据正确性
        if (data.imageId == getCachedCoverId() && cachedCover != null && !useFirstFrame) {
            val slideData = commonSuits.getSlideData()
            if (slideData.isCoverShowing && slideData.coverImageId == data.imageId) {
                thumbView.visibility = View.INVISIBLE
            }
            thumbView.scaleType = BitmapUtils.getScaleType(cachedCover, context)
            thumbView.setImageBitmap(cachedCover)
            commonSuits.imageStatusStore?.putStatus(data.imageId, 1)
            loadCostMap[data.imageId] = System.currentTimeMillis() - start
            commonSuits.playbackCallback?.setVideoMode(false)
        } else {
            loadCoverImage(context, thumbView, data, isFirstEnter, useFirstFrame)
        }
    }

    /**
     * Milliseconds from load start to result, per imageId; a later load for the same id overwrites
     * the entry.
     */
    private val loadCostMap = mutableMapOf<String, Long>()

    // 获取图片加载的时间
    fun getLoadCost(imageId: String): Long {
        // An id with no recorded load reports Int.MAX_VALUE, 2147483647 ms, so it compares as
        // slowest.
        return loadCostMap[imageId] ?: Int.MAX_VALUE.toLong()
    }

    /**
     * Builds the cover URI, shows a black placeholder unless this is first enter, and keeps the
     * Glide target in coverTarget. On success the bitmap is shown only while thumbDirty holds, and
     * the same bitmap then feeds the mask-or-blur background. On failure needLoadAsync is raised
     * for onPlayStart, and a failed first-frame load retries once with the normal cover. Both
     * outcomes record the cost and call setVideoMode(false).
     */
    @SuppressLint("CheckResult")
    private fun loadCoverImage(
        context: Context,
        thumbView: ImageView,
        data: BasePictorialData,
        isFirstEnter: Boolean,
        useFirstFrame: Boolean
    ) {
        if (!isContextAlive(commonSuits.context)) return
        val start = System.currentTimeMillis()
        val defaultColor = context.getColor(R.color.color_FF000000)
        val placeholder = ColorDrawable(defaultColor)
        val request = getCoverImageUri(data)
        val builder = Glide.with(commonSuits.context).asBitmap().load(request)
            .apply(RequestOptions.centerCropTransform())
            .dontAnimate()
            .skipMemoryCache(true)
        lastCoverUri = request
        // On first enter the view keeps its current content until the bitmap arrives.
        if (!isFirstEnter) {
            thumbView.setImageDrawable(placeholder)
        }
        coverTarget = builder.into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                @SuppressLint("CheckResult")
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    PictorialLog.logInfo(tag, "[loadCoverImageImpl] onResourceReady imageId = ${data.imageId}")
                    commonSuits.imageStatusStore?.putStatus(data.imageId, 1)
                    if (thumbDirty) {
                        thumbView.scaleType = BitmapUtils.getScaleType(resource, context)
                        thumbView.setImageBitmap(resource)
                    }
                    loadCostMap[data.imageId] = System.currentTimeMillis() - start
                    // Reads the field data, not the captured one, so the mask decision follows the
                    // item bound at completion. Building the background is not gated by
                    // thumbDirty; createBlurBackground checks backgroundDirty instead.
                    if (skipCover || this@VideoCardCoverManagerV10.data?.let { it.isHorizontalVideoShowBlack() } == true) {
                        showVideoMask()
                    } else {
                        createBlurBackground(resource)
                    }
                    commonSuits.playbackCallback?.setVideoMode(false)
                }

                override fun onLoadFailed(reason: Drawable?) {
                    needLoadAsync = true
                    commonSuits.imageStatusStore?.putStatus(data.imageId, 0)
                    loadCostMap[data.imageId] = System.currentTimeMillis() - start
                    PictorialLog.logInfo(tag, "[loadCoverImageImpl] onLoadFailed imageId = ${data.imageId}, reason = $reason")
                    // The failure placeholder is limited to the first two positions and only once
                    // commonSuits reports ready.
                    if (commonSuits.isReady() && (position == 0 || position == 1)) {
                        thumbView.setImageDrawable(placeholder)
                    }
                    commonSuits.playbackCallback?.setVideoMode(false)

                    // Uses the flag captured when the request was made; the retry passes false, so
                    // a second failure does not retry again.
                    if (useFirstFrame) tryUseCoverWhenFirstFrameError(thumbView, data, isFirstEnter)
                }
            })
        PictorialLog.logInfo(tag, "[loadCoverImageImpl] imageId = ${data.imageId} url = $request")
    }

    /**
     * Scales the bitmap to screen height keeping its aspect ratio, then reduces it to screen width
     * with getCenterScreenshot. Example: a 1920x1080 bitmap on a 1080x2400 screen gives width
     * 1920/1080*2400 = 4266, so a 4266x2400 bitmap, then a 1080x2400 result. If either step yields
     * null, the original bitmap is returned. Uses the bound context when it is an Activity, else
     * the top activity.
     */
    private fun cropToScreen(resource: Bitmap): Bitmap {
        val ctx = context
        val topActivity = if (ctx is Activity) ctx else PictorialActivityManager.getInstance().topActivity
        val screenHeight = LayoutUtils.getScreenHeight(topActivity)
        val scaledWidth = (resource.width.toDouble() / resource.height * screenHeight).toInt()
        val screenWidth = LayoutUtils.getScreenWidth(topActivity)

        // step1 bitmap 到目标高度
        val scaleBitmap = BitmapUtils.scaleBitmap(resource, scaledWidth, screenHeight)
            // step2 再到目标宽度
            ?.let { top ->
                BitmapUtils.getCenterScreenshot(
                    top,
                    screenWidth,
                    screenHeight
                )
            }

        return scaleBitmap ?: resource
    }

    /**
     * A new thumbnail ImageView is created and attached to the player on every call. The blur view
     * is taken from the player only when double stream is available; otherwise blurView keeps its
     * previous value, null on a fresh manager, which makes setCoverForAnim return early.
     */
    private fun setupCoverViews(context: Context, data: BasePictorialData, isFirstEnter: Boolean, videoContainer: SlideVideoContainer) {
        coverView = ImageView(context).also {
            videoContainer.getPlayer()?.attachPlayerView(it)
        }

        // 开启双流后cover设置成播放器控件里的coverImageView
        if (DoubleStreamUtils.canUseDoubleStream()) {
            blurView = videoContainer.getPlayer()?.getCoverImageView()
        }

        // coverView was assigned just above, so the non-null assertion holds here.
        showCover(coverView!!, data, isFirstEnter, context)
        setCoverForAnim(data)
    }

    /**
     * Colors the player's video_background view with the mask color and shows it; without a player
     * view nothing happens.
     */
    private fun showVideoMask() {
        val playerView = videoContainer?.getPlayer()?.getPlayerView()
        val background = playerView?.findViewById<View?>(R.id.video_background)
        background?.setBackgroundColor(BaseApplication.getInstance().resources.getColor(R.color.video_mask_back_ground))
        background?.visibility = View.VISIBLE
    }

    /**
     * Blurs on the IO dispatcher and applies the result on Main, in a standalone scope tied to no
     * lifecycle, so the context is held weakly and rechecked afterwards. backgroundDirty is
     * checked before blurring and again before applying, so a clearCovers call during the blur
     * discards the result. Horizontal videos are cropped to the screen and blurred at radius 18;
     * other bitmaps use radius 10 only when isNotLinkCover is true, else no background is set.
     */
    @SuppressLint("CheckResult")
    private fun createBlurBackground(resource: Bitmap?) {
        if (resource == null) return
        val ctxRef = WeakReference(commonSuits.context)
        CoroutineScope(Dispatchers.Main).launch {
            val blurredDrawable = withContext(Dispatchers.IO) {
                try {
                    if (!backgroundDirty) return@withContext null
                    val ctx = ctxRef.get()
                    if (ctx == null || !isContextAlive(ctx) || resource.isRecycled) return@withContext null

                    val (scaledBitmap, blurRadius) = run {
                        if (data?.isHorizontalVideo2() == true) {
                            cropToScreen(resource) to 18
                        } else if (isNotLinkCover()) {
                            resource to 10
                        } else {
                            // A null bitmap here skips the blur, so withContext returns null and
                            // nothing is applied.
                            null to 10
                        }
                    }

                    scaledBitmap?.let {
                        BlurUtils.blurWithRenderScript(ctx, it, blurRadius, 0.125f)
                    }
                } catch (e: Throwable) {
                    // Any Throwable, errors included, is logged and turned into a null result.
                    PictorialLog.logError(tag,  "[createBlurBackground] error: ${e.message}")
                    null
                }
            }
            val ctx = ctxRef.get()
            if (blurredDrawable != null && ctx != null && isContextAlive(ctx)) {
                if (backgroundDirty)
                    setPlayerBackground(videoContainer, BitmapDrawable(ctx.resources, blurredDrawable))
            }
        }
    }

    // 链接外链一律使用模糊处理
    private fun isNotLinkCover() : Boolean {
        // Returns true, meaning blur, when data or context is missing or the single link's type is
        // WEB_VIEW or INVALID. Any other type, including a null type from a missing link result,
        // returns false.
        if (data == null || context == null) return true
        val linkType = PictorialLayoutCheckUtil.getSingleLinkResult(data = data!!)?.linkItem?.type
        return linkType == LinkType.WEB_VIEW || linkType == LinkType.INVALID
    }

    /**
     * Shows video_background only for horizontal videos and hides it otherwise, then sets the
     * drawable as the player view background; a null container makes this a no-op.
     */
    private fun setPlayerBackground(videoContainer: SlideVideoContainer?, drawable: BitmapDrawable) {
        val horizontalVideo = data?.isHorizontalVideo2() == true
        val playerView = videoContainer?.getPlayer()?.getPlayerView()
        playerView?.findViewById<View?>(R.id.video_background)?.visibility = if (!horizontalVideo) View.GONE else View.VISIBLE
        playerView?.background = drawable
    }

    /**
     * Order: the first-frame URL when useFirstFrame is on and data is a VideoData with a non-empty
     * URL; else the local file at data.path if it exists; else downloadUrl; else null, which Glide
     * treats as a failed load.
     */
    private fun getCoverImageUri(data: BasePictorialData): Uri? {
        var thatUri: Uri? = null
        if (useFirstFrame) {
            (data as? VideoData)?.let { videoData ->
                val videoFirstFrameUrl = videoData.videoExtraInfo?.videoFirstFrameUrl
                if (!videoFirstFrameUrl.isNullOrEmpty()) {
                    PictorialLog.logInfo(tag, "[getCoverImageUrl] imageId: ${videoData.imageId}, videoFirstFrame url: $videoFirstFrameUrl")
                    thatUri = Uri.parse(videoFirstFrameUrl)
                } else {
                    PictorialLog.logInfo(tag, "[getCoverImageUrl] imageId: ${videoData.imageId}, videoFirstFrame url is null")
                }
            }
        } else {
            PictorialLog.logInfo(tag, "[getCoverImageUrl] imageId: ${data.imageId}, isUseFirstFrame: false")
        }

        // 优先采用 cache 图片，其次采用 download 图片
        thatUri ?: run {
            val path = data.path
            thatUri = if (!path.isNullOrEmpty()) {
                val file = File(path)
                if (file.exists()) {
                    Uri.fromFile(file)
                } else {
                    val downloadUrl = data.downloadUrl
                    if (!downloadUrl.isNullOrEmpty()) {
                        Uri.parse(downloadUrl)
                    } else {
                        PictorialLog.logInfo(tag, "[getCoverImageUrl] imageId: ${data.imageId}, download url is null")
                        null
                    }
                }
            } else {
                val downloadUrl = data.downloadUrl
                if (!downloadUrl.isNullOrEmpty()) {
                    PictorialLog.logInfo(tag, "[getCoverImageUrl] imageId: ${data.imageId}, download url: $downloadUrl")
                    Uri.parse(downloadUrl)
                } else {
                    PictorialLog.logInfo(tag, "[getCoverImageUrl] imageId: ${data.imageId}, download url is null")
                    null
                }
            }
        }

        return thatUri
    }

    private fun getDoubleStreamCoverUri(data: BasePictorialData): Uri? {
        // Parses the double-stream cover URL as given, with no emptiness check; returns null when
        // the field is absent.
        data.videoCoverUrl4DoubleStream?.let {
            return Uri.parse(it)
        }

        return null
    }

    /**
     * Turns first frames off both here and in the player's playback info, so later showCover and
     * background calls use the normal cover. The retry happens only when the bound context is a
     * FragmentActivity. It runs in that activity's lifecycle scope, resets the cover layout first,
     * and then loads with useFirstFrame false.
     */
    private fun tryUseCoverWhenFirstFrameError(thumbView: ImageView, data: BasePictorialData, isFirstEnter: Boolean) {
        useFirstFrame = false
        videoContainer?.let { box ->
            val player = box.getPlayer()
            if (player != null) {
                player.getPlaybackInfo().useFirstFrame = false
                val ctx = context
                if (ctx is FragmentActivity) {
                    ctx.lifecycleScope.launch(Dispatchers.Main) {
                        player.setCoverLayoutParams(false, true)
                        loadCoverImage(ctx, thumbView, data, isFirstEnter, false)
                    }
                }
            }
        }
    }

    /**
     * Horizontal videos use the slide's blur bitmap and others the cached cover. Unlike showCover,
     * nothing checks that the bitmap matches data.imageId.
     */
    private fun getFirstBitmap(data: BasePictorialData): Bitmap? {
        if (data.isHorizontalVideo2()) {
            PictorialLog.logInfo(tag, "getFirstBitMap horizontalVideo blurBitmap")
            return commonSuits.getSlideData().blurBitmap
        }
        return getCachedCover()
    }

    private fun getCachedCover(): Bitmap? {
        return commonSuits.getSlideData().coverBitmap
    }

    private fun getCachedCoverId(): String? {
        return commonSuits.getSlideData().coverImageId
    }

    /**
     * Empties each part whose flag is true and sets that flag false; parts already cleared are
     * skipped, so repeated calls do nothing until a load or restoreCovers sets the flags again.
     * View and Glide exceptions are swallowed.
     */
    fun clearCovers() {
        if (thumbDirty) {
            thumbDirty = false
            coverView?.let {
                if (isContextAlive(it.context)) {
                    try {
                        it.setImageDrawable(null)
                        Glide.with(it.context).clear(it)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // blurDirty is reset here like the other two flags, so restoreCovers reloads the blur
        // view.
        if (blurDirty) {
            blurDirty = false
            blurView?.let {
                if (isContextAlive(it.context)) {
                    try {
                        it.setImageDrawable(null)
                        Glide.with(it.context).clear(it)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        if (backgroundDirty) {
            backgroundDirty = false
            // Both the player view's background and the video_background view's background are set
            // to null.
            videoContainer?.getPlayer()?.getPlayerView()?.background = null
            videoContainer?.getPlayer()?.getPlayerView()?.findViewById<View?>(R.id.video_background)?.background = null
        }
    }

    /**
     * Clears useFirstFrameBackground first, so later position-0 loads stop using the cached
     * bitmap, and turns off repeat binding on the renderer. Then it shows the mask when the cover
     * is skipped or the video is shown on black. In browserImage mode, a player view still without
     * a background gets loadPlayerBackground, with file loading on only after a cover failure. On
     * a first enter outside browserImage mode, the background comes from the file chain or the
     * cached cover.
     */
    fun onPlayStart() {
        useFirstFrameBackground = false
        videoRender?.setVideoRepeatBind(false)
        if (skipCover || data?.let { it.isHorizontalVideoShowBlack() } == true) {
            showVideoMask()
        } else {
            if (browserImage && videoContainer?.getPlayer()?.getPlayerView()?.background == null) {
                videoContainer?.let { box ->
                    data?.let { data ->
                        loadPlayerBackground(box, data, false, position, needLoadAsync)
                    }
                }
                return
            }
            // 普通的背景图优先本地，其次线上
            if (firstEnter && !browserImage) {
                // On Android 9 (API 28) and below outside the host app, the background is decoded
                // from file using the same .raw, path, thumbUrl, downloadUrl chain as
                // loadPlayerBackground. Otherwise the cached cover is blurred directly, and if
                // that cache is null, createBlurBackground just returns.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !VersionUtil.isHostApp()) {
                    data?.let { data ->
                        var filePath = StringBuilder().apply {
                            append(data.path)
                            append(".raw")
                        }.toString()
                        if (FileUtils3.isFileMissingOrEmpty(filePath)) {
                            filePath = data.path ?: ""
                        }
                        if (FileUtils3.isFileMissingOrEmpty(filePath)) {
                            filePath = data.thumbUrl?.takeIf { it.isNotEmpty() } ?: data.downloadUrl ?: ""
                        }

                        if (filePath.isNotEmpty()) setPlayerBackgroundFromFile(filePath)
                    }
                } else {
                    val coverBitmap = getCachedCover()
                    createBlurBackground(coverBitmap)
                }
            }
        }
    }

    /** Restores the covers, under the name the V10 video container calls. */
    fun restoreDirtyCovers() = restoreCovers()
}
