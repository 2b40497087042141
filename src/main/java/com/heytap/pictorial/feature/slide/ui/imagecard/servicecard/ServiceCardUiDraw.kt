/*
 * Binds one service-card page from a BasePictorialData. The companion's setView styles the views
 * and fills in text and tags. The center image comes from a preloaded SlidePage bitmap or from
 * Glide, which also loads a blurred background, and a card with centerMatType 1 gets a video
 * player inside videoContainer. bindData must run first because it stores pictorialData and suit,
 * which the click, stat, dislike and cover methods read. The container, the jump button and the
 * video surface all route through clickFn, which opens a link and reports to onActionListener.
 * recycle tears down the player, the Glide requests and the tags so the views can be bound again.
 */
package com.heytap.pictorial.feature.slide.ui.imagecard.servicecard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.common.util.ImageScaleUtil
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.bean.VideoExtraInfo
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.feature.slide.stat.FolderPopupWindow as ServiceCardStat
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.feature.slide.ui.widget.ServiceCardVideoContainer
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoListener
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3

import app.slide5.SlidePage
import app.transform.BlurTransformation

import blur.BlurUtils

import support.isContextAlive

/**
 * Implements SlideVideoListener so the video container it creates can call onUpdate on this
 * instance; every view field is looked up once from rootView.
 */
class ServiceCardUiDraw(
    private val rootView: View,
    isMirror: Boolean
) : SlideVideoListener {

    private val bgImage = rootView.findViewById<ImageView>(R.id.service_card_bg)
    /**
     * Shows the card picture and also acts as the video cover: onUpdate and hideCoverDelayed hide
     * it, while recycle and showCoverDelayed show it again.
     */
    val cardImage = rootView.findViewById<ImageView>(R.id.service_card)
    private val subPicImage = rootView.findViewById<ImageView>(R.id.img_sub_pic)
    private val titleView = rootView.findViewById<TextView>(R.id.service_card_title)
    private val descView = rootView.findViewById<TextView>(R.id.service_card_desc)
    private val nameView = rootView.findViewById<TextView>(R.id.service_card_name)
    private val jumpButton = rootView.findViewById<Button>(R.id.btn_jump)
    private val tagContainer = rootView.findViewById<LinearLayout>(R.id.servicecard_tagContainer)
    private val ignoreButton = rootView.findViewById<Button>(R.id.btn_ignore)
    private val container = rootView.findViewById<ConstraintLayout>(R.id.service_card_container)
    /**
     * Hosts the player view only for video cards; its size is set by resizeVideoContainer to match
     * the decoded card image.
     */
    private val videoContainer = rootView.findViewById<LinearLayout>(R.id.video_container)
    private val context = rootView.context

    /**
     * Stays null until bindData succeeds, so clickFn stats, dislike and the cover methods do
     * nothing before the first bind.
     */
    private var pictorialData: BasePictorialData? = null
    /**
     * Assigned only in the video branch of bindServiceCardContent; every player call goes through
     * ?. so image-only cards make these calls no-ops.
     */
    private var videoController: ServiceCardVideoContainer? = null
    /**
     * Kept from bindData so dislike can remove the item through the page's dataSource.
     */
    private var suit: SlidePage? = null
    /**
     * Receives the element id ("pic", "jump_button" or "unfavor_button"), the chosen link (null
     * for dislike) and the click task id that was also put into the JumpIntent, so both sides of
     * one click share an id.
     */
    var onActionListener: ((elementId: String, linkItem: LinkItem?, clickTaskId: String) -> Unit)? = null

    /**
     * The handler lambdas read clickFn only when a touch happens, after construction is complete;
     * calling clickFn directly inside this init block would fail, because that property is
     * initialized further down.
     */
    init {
        // dislike runs before the listener is told, so the stat and the removal happen even if the
        // listener throws.
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(ignoreButton) { _, event ->
            dislike()
            onActionListener?.invoke("unfavor_button", null, ClickSceneSeq.createSequenceId())
        }
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(jumpButton) { _, event ->
            clickFn(7)
        }
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(container) { _, event ->
            clickFn(4)
        }
    }

    /**
     * The type is 4 for taps on the container or the video surface and 7 for the jump button. The
     * same value goes to the stat call and picks the element id, so any other value would report
     * an empty id.
     */
    private val clickFn = fun(type: Int) {
        pictorialData?.let {
            ServiceCardStat().fireCardButtonClick(it, type)
        }
        // The link list may be null when the card has no serviceCard; whatever selectBestLinkItem
        // returns is still passed to openLink.
        val linkItem = PictorialLinkHelper
            .selectBestLinkItem(pictorialData?.jsonData?.cardPromoteInfo?.serviceCard?.linkItems)
        PictorialLog.logInfo(TAG, "[jumpDetail] linkItem: $linkItem")
        // One id is created per click and shared by the delayed-open data and the listener
        // callback.
        val clickTaskId = ClickSceneSeq.createSequenceId()
        val intent = JumpIntent().also {
            it.delayOpenData = DelayOpenData().also { data ->
                data.clickTaskId = clickTaskId
            }
        }
        JumpLinkApiUtil.openLink(this.context, linkItem, intent)
        onActionListener?.invoke(
            when (type) {
                4 -> "pic"
                7 -> "jump_button"
                else -> ""
            }, linkItem, clickTaskId
        )

    }

    /**
     * Called back by the player; post queues the visibility change on the view's main-thread
     * queue, whichever thread the callback comes from.
     */
    override fun onUpdate() {
        PictorialLog.logDebug(TAG, "[notifyPlayerPlaying]")
        videoContainer.post {
            cardImage.visibility = View.GONE
        }
    }

    /**
     * startPlay only clears the player state, and the show stat fires only once data has been
     * bound.
     */
    fun onVisible() {
        startPlay()
        pictorialData?.let {
            ServiceCardStat().fireServiceCardShow(it)
        }
    }

    /**
     * Tags are removed outside the try because setView appends tags without clearing them, so
     * skipping this would duplicate the tags on the next bind. Exceptions inside the try are
     * swallowed, and any step after a failing one is skipped.
     */
    fun recycle() {
        tagContainer.removeAllViews()
        try {
            destroyPlayer()
            // Restores the cover, which the video path may have hidden.
            cardImage.visibility = View.VISIBLE
            cardImage.setImageDrawable(null)
            bgImage.setImageDrawable(null)
            // The Glide clears run only while isContextAlive holds for the context.
            if (isContextAlive(context)) {
                Glide.with(context).clear(cardImage)
                Glide.with(context).clear(bgImage)
                Glide.with(context).clear(subPicImage)
            }
            // The player view is detached from the container so a later video bind does not stack
            // a second view beside it.
            videoController?.player?.let { player ->
                player.getPlayerView()?.let { playerView ->
                    videoContainer.removeView(playerView)
                }
            }
        } catch (ex: Exception) {
        }
    }

    fun pausePlay() {
        PictorialLog.logDebug(TAG, "[pausePlay]")
        videoController?.player?.pause()
    }

    /**
     * Only shows the player's cover; it does not start playback.
     */
    fun resumePlay() {
        PictorialLog.logInfo(TAG, "[resumePlay]")
        videoController?.player?.showCover()
    }

    /**
     * The data parameter is ignored; the bitmap goes straight onto the background view.
     */
    fun setBottomMaskBitmap(bottomMaskBitmap: Bitmap?, data: BasePictorialData) {
        bgImage.setImageBitmap(bottomMaskBitmap)
    }

    /**
     * Starts two requests from the same source: a rounded, center-cropped card image sized to the
     * video box, and a blurred copy into bgImage.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadCardImage(data: BasePictorialData) {
        val context = rootView.context
        val imgPic = cardImage
        imgPic.visibility = View.VISIBLE
        if (isContextAlive(context)) {
            PictorialLog.logInfo(
                TAG,
                "[setBitmapWithGlide] imageId: ${data.imageId}, url: ${data.urlWithScenes}"
            )
            var imagePath: String? = null
            val glide = Glide.with(context)
                .let {
                    // A local file is preferred when FileUtils3 reports it available; otherwise
                    // the URL is used. let runs synchronously, so imagePath is set before the
                    // background request below reads it.
                    if (FileUtils3.isFileAvailable(data.path)) {
                        PictorialLog.logDebug(TAG, "[setBitmapWithGlide] picData: ${data.toSimpleString()}")
                        imagePath = data.path
                        it.asBitmap().load(data.path)
                    } else {
                        imagePath = data.urlWithScenes
                        it.asBitmap().load(data.urlWithScenes)
                    }
                }
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                DensityUtils2.dpToPx(context, 16f),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                )
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.transparent)
                .dontAnimate()
                .override(LayoutHelper.videoWidth, LayoutHelper.getScaledHeightForData(data))
                .listener(object : RequestListener<Bitmap?> {
                    // Returning false lets Glide carry on with its normal failure handling on the
                    // target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Sets the bitmap through setCardBitmap; returning false still lets
                        // ImageTarget receive it as well.
                        if (resource != null && !resource.isRecycled) {
                            setCardBitmap(resource, data)
                        }
                        // After delivery the target no longer holds this request, so later into or
                        // clear calls on cardImage have no request of this load to cancel.
                        target.request = null
                        return false
                    }
                })
                .into(
                    ImageTarget(
                        imgPic
                    )
                )


            // Uses the same chosen source with CenterCrop plus BlurTransformation(30) and no size
            // override, so the background fills bgImage.
            Glide.with(context)
                .load(imagePath)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            BlurTransformation(30)
                        )
                )
                .into(bgImage)
        }
    }

    /**
     * Assigning layoutParams back triggers a new layout with the width and height changed in
     * place.
     */
    fun resizeVideoContainer(data: BasePictorialData) {
        videoContainer.layoutParams.also {
            it.width = LayoutHelper.videoWidth
            it.height = LayoutHelper.getScaledHeightForData(data)
            videoContainer.layoutParams = it
        }
    }

    /**
     * Uses the slide's preloaded bitmap when the slide has no imageUrl yet or its imageUrl equals
     * data.imageId, and returns true on success. On false the caller falls back to loadCardImage.
     */
    fun tryPreloadBitmap(
        suits: SlidePage,
        data: BasePictorialData
    ): Boolean {
        if (suits.getSlideInfo().imageUrl == null || data.imageId == suits.getSlideInfo().imageUrl) {
            var firstBitmap = suits.getSlideInfo().mainBitmap
            if (firstBitmap == null) {
                val start = System.currentTimeMillis()
                PictorialLog.logInfo(TAG, "[setFirstPageBitmap] lock is ${suits.getSlideInfo()?.loadLock?.isLocked}")
                // If a loader holds loadLock, lock then unlock blocks the calling thread until the
                // loader releases it, and only then is mainBitmap read again.
                if (suits.getSlideInfo().loadLock?.isLocked == true) {
                    suits.getSlideInfo().loadLock?.lock()
                    suits.getSlideInfo().loadLock?.unlock()
                }
                // The bitmap is reused only if the slide now matches this item, which covers
                // entering with a null imageUrl that the loader filled in meanwhile.
                firstBitmap = if (data.imageId == suits.getSlideInfo().imageUrl) {
                    suits.getSlideInfo().mainBitmap
                } else {
                    null
                }
                PictorialLog.logInfo(
                    TAG,
                    "[setFirstPageBitmap] lock time ${System.currentTimeMillis() - start}, imageId: ${suits.getSlideInfo().imageUrl} " +
                            "firstBitmap: $firstBitmap"
                )
            }

            if (firstBitmap != null && !firstBitmap.isRecycled) {
                PictorialLog.logInfo(TAG, "[setFirstPageBitmap] imageId: ${data.imageId} use preload bitmap")
                setCardBitmap(firstBitmap, data) // 设置center
                setBottomMaskBitmap(suits.getSlideInfo().maskBitmap, data) // 设置bg
                // Clearing mainBitmap makes the preloaded bitmap single-use, so a second bind goes
                // through Glide.
                suits.getSlideInfo().mainBitmap = null
                return true
            }
        }
        return false
    }

    /**
     * The data parameter is unused; a null bitmap clears the image.
     */
    fun setCardBitmap(
        firstBitmap: Bitmap?,
        data: BasePictorialData
    ) {
        cardImage.setImageBitmap(firstBitmap)
    }

    /**
     * Clears the player state rather than calling a play method.
     */
    fun startPlay() {
        PictorialLog.logDebug(TAG, "[startPlay]")
        videoController?.player?.clearState()
    }

    fun stopPlay() {
        PictorialLog.logDebug(TAG, "[stopPlay]")
        videoController?.player?.stop()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindData(data: BasePictorialData, suit: SlidePage?) {
        if (!isContextAlive(context)) {
            PictorialLog.logVerbose(TAG, "[bindData] context is not available")
            return
        }
        val info = data.jsonData?.cardPromoteInfo?.serviceCard
        PictorialLog.logInfo(TAG, "[bindData] info=$info")
        this.pictorialData = data
        this.suit = suit
        // 1. 设置view的通用层
        LayoutHelper.setView(rootView, data)

        // 2. 设置背景图片
        if (suit == null || suit.isAnimating()) {
            loadCardImage(data)
        } else {
            // A successful preload has already set both the card and the background, so nothing
            // else is needed.
            if (tryPreloadBitmap(suit, data)) {
            } else {
                loadCardImage(data)
            }
        }

        // 3. 次图
        data.jsonData?.cardPromoteInfo?.serviceCard?.let {
            Glide.with(context)
                .load(it.subPic)
                .transform(
                    RoundedCornersTransformation(
                        DensityUtils2.dpToPx(context, 4f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
                .into(subPicImage)
            bindServiceCardContent(data)
        }
    }

    /**
     * centerMatType 1 renders a video; any other value, including null, hides the video container.
     */
    fun bindServiceCardContent(data: BasePictorialData) {
        val info = data.jsonData?.cardPromoteInfo?.serviceCard ?: return
        PictorialLog.logInfo(TAG, "[bindServiceCardContent] type=${info.centerMatType}")
        when (info.centerMatType) {
            1 -> {
                PictorialLog.logDebug(TAG, "[bindServiceCardContent] render video")
                videoContainer.visibility = View.VISIBLE
                resizeVideoContainer(data)
                // Every bind creates a new container and overwrites videoController, so recycle
                // has to run before rebinding for the old player to be destroyed and its view
                // removed.
                val cardVideo = ServiceCardVideoContainer(context, this)
                // isLogin holds the same serviceCard object as info, and only its videoUrl is
                // read.
                val isLogin = data.jsonData?.cardPromoteInfo?.serviceCard
                val videoItem = VideoData(data.imageId, data.groupId).also { newItem ->
                    newItem.group = data.group
                    newItem.media = data.media
                    newItem.fileUrl = isLogin?.videoUrl
                    newItem.shareVideoUrl = newItem.fileUrl
                    // The extra info carries the same width and height as the resized container.
                    newItem.videoExtraInfo = VideoExtraInfo().also {
                        it.width = LayoutHelper.videoWidth
                        it.height = LayoutHelper.getScaledHeightForData(data)
                    }
                }
                cardVideo.startVideo(videoItem)
                videoController = cardVideo

                // The player view is added after startVideo; if the player or its view is null,
                // nothing is added.
                cardVideo.player?.getPlayerView()?.let {
                    videoContainer.addView(it)
                }
                // Tapping the video surface counts as a card tap (type 4).
                videoContainer?.findViewById<RelativeLayout>(R.id.surface_container)?.let {
                    it.setOnClickListener {
                        clickFn(4)
                    }
                }
            }

            else -> {
                videoContainer.visibility = View.GONE
            }
        }
    }

    fun destroyPlayer() {
        videoController?.player?.destroy()
    }

    /**
     * Does nothing before a bind. Otherwise it fires the stat with type 8, reports a dislike to
     * the network and asks the page's data source to remove this item.
     */
    fun dislike() {
        pictorialData?.let {
            ServiceCardStat().fireCardButtonClick(it, 8)
            val shareReqParams = ShareReqParams().also { params ->
                params.basePictorialData = pictorialData
                params.isSlide = true
                params.contentId = pictorialData?.imageId
            }
            DisLikeController(null, shareReqParams, null).also { controller ->
                controller.dislikeStat(it, DisLikeInfo("serviceCard", 0), 4, false)
                controller.postDislikeToNet(DisLikeInfo("serviceCard", 0))
            }
            suit?.dataSource?.onDataRemoved(it, 1)
        }
    }

    /**
     * Only video cards re-show the cover, posted so the change runs on the main thread.
     */
    fun showCoverDelayed() {
        pictorialData?.jsonData?.cardPromoteInfo?.serviceCard?.let {
            if (it.centerMatType == 1) {
                cardImage.post {
                    cardImage.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Hides the cover only for video cards whose player reports it is not attached; with no player
     * nothing changes.
     */
    fun hideCoverDelayed() {
        pictorialData?.jsonData?.cardPromoteInfo?.serviceCard?.let {
            if (it.centerMatType == 1) {
                videoController?.player?.let { player ->
                    if (!player.isAttached()) {
                        cardImage.post {
                            cardImage.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by every instance. cardWidth and cardHeight are converted once from 498dp and 378dp
     * using the application context when the companion is first loaded.
     */
    companion object LayoutHelper {
        private const val TAG = "ServiceCardUiDraw"
        private val cardWidth = DensityUtils2.dpToPx(BaseApplication.getInstance(), 498f)
        private val cardHeight = DensityUtils2.dpToPx(BaseApplication.getInstance(), 378f)
        private val saturation = 0.66f // 饱和度
        private val brightness = 0.8f // 亮度

        /**
         * Keeps the hue of serviceCardColor but forces saturation 0.66 and value 0.8, then applies
         * alpha. For example, "#FF0000" with alpha 102 gives a muted, partly transparent red. A
         * null or unparsable color returns -1; with saturation fixed at 0.66 no real result can
         * equal -1 (opaque white).
         */
        fun getImageMaskColor(data: BasePictorialData, alpha: Int): Int {
            try {
                val serviceCardColor = data.jsonData?.picCardColor?.serviceCardColor

                PictorialLog.logDebug(TAG, "[getImageMaskColor] mainColor=$serviceCardColor ,alpha=$alpha")
                val arr = FloatArray(3)
                Color.colorToHSV(Color.parseColor(serviceCardColor), arr)
                arr[1] = saturation
                arr[2] = brightness
                return Color.HSVToColor(alpha, arr)
            } catch (e: Exception) {
            }
            return -1
        }

        /**
         * Passes 10 and screenLongSide divided by the scaled height to blurWithRenderScript. The
         * division is in float, so a zero height gives Infinity instead of throwing. Any
         * exception, including a null result hitting !!, returns inputBitmap unchanged.
         */
        fun getBottomMaskBitmap(centerPicHeight: Int, inputBitmap: Bitmap): Bitmap {
            try {
                val screenLongSide = ScreenUtils.getScreenLongSide(BaseApplication.getInstance())
                val scale = ImageScaleUtil.calcScale(centerPicHeight, cardHeight, cardWidth)
                PictorialLog.logDebug(TAG, "[getBottomMaskBitmap]")
                return BlurUtils
                    .blurWithRenderScript(BaseApplication.getInstance(), inputBitmap, 10, screenLongSide / scale.toFloat())!!
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[getBottomMaskBitmap] error: " + e.message)
            }
            return inputBitmap
        }

        /**
         * Same as getBottomMaskBitmap, but centerPicHeight comes from the data and defaults to 0.
         */
        fun getBottomMaskBitmapForData(data: BasePictorialData, inputBitmap: Bitmap): Bitmap {
            try {
                val screenLongSide = ScreenUtils.getScreenLongSide(BaseApplication.getInstance())
                val centerPicHeight = data.jsonData?.cardPromoteInfo?.serviceCard?.centerPicHeight ?: 0
                val scale = ImageScaleUtil.calcScale(centerPicHeight, cardHeight, cardWidth)
                PictorialLog.logDebug(TAG, "[getBottomMaskBitmap]")
                return BlurUtils
                    .blurWithRenderScript(BaseApplication.getInstance(), inputBitmap, 10, screenLongSide / scale.toFloat())!!
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[getBottomMaskBitmap] error: " + e.message)
            }
            return inputBitmap
        }

        /**
         * Scales the input to videoWidth by the scaled height, then paints it through a clamped
         * BitmapShader into a rounded rect with the dimen_16 radius. If scaling gives null or
         * anything throws, inputBitmap is returned.
         */
        fun getRoundedCornerBitmap(centerPicHeight: Int, inputBitmap: Bitmap): Bitmap {
            try {
                val newWidth = videoWidth
                val newHeight = getScaledHeight(centerPicHeight)
                val roundValue = BaseApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.dimen_16).toFloat()
                val bitmap = BitmapUtils.scaleBitmap(inputBitmap, newWidth, newHeight)
                if (bitmap != null) {
                    val width = bitmap.getWidth()
                    val height = bitmap.getHeight()
                    // 创建输出的bitmap
                    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                    bitmap.setDensity(output.getDensity())

                    val canvas = Canvas(output)
                    val paint = Paint()
                    paint.isAntiAlias = true
                    paint.setShader(BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
                    canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), roundValue, roundValue, paint)
                    PictorialLog.logInfo(TAG, "[getRoundedCornerBitmap] use corner bitmap")
                    return output
                } else {
                    PictorialLog.logInfo(TAG, "[getRoundedCornerBitmap] use default bitmap")
                }
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[getRoundedCornerBitmap] error: " + e.message)
            }
            return inputBitmap
        }

        fun getScaledHeight(centerPicHeight: Int): Int {
            return ImageScaleUtil.calcScale(centerPicHeight, cardHeight, cardWidth)
        }

        /**
         * Same result as getScaledHeight; a missing serviceCard or centerPicHeight uses 0.
         */
        fun getScaledHeightForData(data: BasePictorialData): Int {
            val centerPicHeight = data.jsonData?.cardPromoteInfo?.serviceCard?.centerPicHeight ?: 0
            return ImageScaleUtil.calcScale(centerPicHeight, cardHeight, cardWidth)
        }

        /**
         * Looks the views up on every call. It styles the mask, buttons and sub-picture
         * backgrounds, sets the text and appends one TextView per tag without clearing old ones
         * (recycle does that).
         */
        fun setView(
            rootView: View,
            data: BasePictorialData
        ) {
            val imgPic = rootView.findViewById<ImageView>(R.id.service_card)
            val imgBg = rootView.findViewById<ImageView>(R.id.service_card_bg)
            val imgSeq = rootView.findViewById<ImageView>(R.id.img_sub_pic)
            val textTitle = rootView.findViewById<TextView>(R.id.service_card_title)
            val textDesc = rootView.findViewById<TextView>(R.id.service_card_desc)
            val textName = rootView.findViewById<TextView>(R.id.service_card_name)
            val btnJump = rootView.findViewById<Button>(R.id.btn_jump)
            val tagContainer = rootView.findViewById<LinearLayout>(R.id.servicecard_tagContainer)
            val bottomMaskBg = rootView.findViewById<View>(R.id.serviceCardBgBottom)
            val btnIgnore = rootView.findViewById<Button>(R.id.btn_ignore)

            // 底部纯黑色mask
            val bottomDrawable = GradientDrawable()
            val appContext = BaseApplication.getInstance()
            bottomDrawable.shape = GradientDrawable.RECTANGLE
            val radius = DensityUtils2.dpToPx(appContext, 16f).toFloat()
            // The radii are x,y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners, so only the bottom corners are rounded.
            bottomDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
            bottomDrawable.setColor(appContext.getColor(R.color.pureBlack))
            bottomMaskBg.background = bottomDrawable

            // 顶部渐变
            val topMask = rootView.findViewById<FrameLayout>(R.id.service_mask_mask_top)
            // The alpha is 255 * 0.4f = 102. If the color lookup returns -1, topMask keeps
            // whatever background it already had.
            val topColor = getImageMaskColor(data, (255 * 0.4f).toInt())
            val topColorTransparent: Int = appContext.getColor(R.color.transparent)
            if (topColor != -1) {
                val value: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(topColor, topColorTransparent))
                PictorialLog.logInfo(TAG, "[setView] set mask color: $topColor, $topColorTransparent")
                topMask.background = value
            }

            val ignoreDrawable = GradientDrawable()
            ignoreDrawable.shape = GradientDrawable.RECTANGLE
            ignoreDrawable.cornerRadius = DensityUtils2.dpToPx(appContext, 36f).toFloat()
            ignoreDrawable.setColor(appContext.getColor(R.color.color_19ffffff))
            btnIgnore.background = ignoreDrawable

            val jumpDrawable = GradientDrawable()
            jumpDrawable.shape = GradientDrawable.RECTANGLE
            jumpDrawable.cornerRadius = DensityUtils2.dpToPx(appContext, 36f).toFloat()
            jumpDrawable.setColor(appContext.getColor(R.color.color_32ffffff))
            btnJump.background = jumpDrawable

            val sequenceDrawable = GradientDrawable()
            sequenceDrawable.shape = GradientDrawable.RECTANGLE
            sequenceDrawable.cornerRadius = DensityUtils2.dpToPx(appContext, 4f).toFloat()
            sequenceDrawable.setColor(appContext.getColor(R.color.color_32ffffff))
            imgSeq.background = sequenceDrawable

            data.jsonData?.cardPromoteInfo?.serviceCard?.let {
                textTitle.setText(it.title)
                textDesc.setText(it.desc)
                textName.setText(it.name)
                btnJump.text = it.btnText
                // Tags get 10dp white text, an 18dp height, a maxWidth of dimen_52 and an end
                // ellipsis. For example, three tags get start margins of 0, 4dp and 4dp.
                it.tags?.forEachIndexed { index, tagText ->
                    fun initTag(): TextView {
                        // tag背景
                        val tagDrawable = GradientDrawable()
                        tagDrawable.shape = GradientDrawable.RECTANGLE
                        tagDrawable.cornerRadius = DensityUtils2.dpToPx(appContext, 4f).toFloat()
                        tagDrawable.setColor(appContext.getColor(R.color.color_32ffffff))

                        return TextView(appContext).also {
                            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                            it.background = tagDrawable
                            it.includeFontPadding = false
                            it.setTextColor(Color.WHITE)
                            it.gravity = Gravity.CENTER_HORIZONTAL
                            it.setPadding(
                                DensityUtils2.dpToPx(appContext, 6f),
                                DensityUtils2.dpToPx(appContext, 2f),
                                DensityUtils2.dpToPx(appContext, 6f),
                                DensityUtils2.dpToPx(appContext, 2.4f)
                            )
                            val textMaxWidth = appContext.resources.getDimension(R.dimen.dimen_52).toInt()
                            it.maxWidth = textMaxWidth
                            it.ellipsize = TextUtils.TruncateAt.END
                            // The view is added before its layoutParams are read, because
                            // LinearLayout assigns default LinearLayout.LayoutParams on addView;
                            // before that the safe cast would see null and skip the margin and
                            // size.
                            tagContainer.addView(it)
                            (it.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
                                if (index != 0) {
                                    lp.marginStart = DensityUtils2.dpToPx(appContext, 4f)
                                }
                                lp.height = DensityUtils2.dpToPx(appContext, 18f)
                                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                    }
                    // The text is set after the styled view is already in the container.
                    initTag().text = tagText
                }
            }
        }

        /**
         * Read from resources on every access rather than cached; the card image, the video
         * container and the rounded bitmap all use it.
         */
        val videoWidth: Int get() = BaseApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.dimen_280)

        fun getCardWidth() = cardWidth

        fun getCardHeight() = cardHeight


    }

}
