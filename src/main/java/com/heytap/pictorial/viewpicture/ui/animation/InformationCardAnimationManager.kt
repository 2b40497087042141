/*
 * Grows an image from its on-screen thumbnail into a fixed card (290×227 dp, placed at 35 dp / 215
 * dp) inside an animation root view, while fading in the card background and the bottom content.
 * doInformationCardAnim is the entry point. It caches views through bindInformationCard, fills the
 * like, comment, media and content widgets, and places the overlay BottomImageView over the
 * thumbnail. It then loads the full bitmap with Glide. Once the bitmap is ready, it computes the
 * slope/intercept fields that tie height, x, y and corner radius to the current width, and
 * zoomImageFromThumb plays every animator together. The caller's end callback receives a cleanup
 * lambda that hides the overlay and nulls the animator fields, so a later run on the same instance
 * plays nothing.
 */
package com.heytap.pictorial.viewpicture.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ralraren.VersionController
import app.config3.OptionConfig
import app.poll.ServerConfigManager
import app.transform.FrameBitmapUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.festival.FestivalFileType
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.CommentVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LikeAttiVHAgent
import com.heytap.pictorial.feature.slide.ui.widget.BottomImageView
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.viewpicture.R

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the context weakly. The lazily computed sizes fall back to the application context once
 * the reference is cleared.
 */
class InformationCardAnimationManager(val context: WeakReference<Context>) {


    /**
     * Together with cornerIntercept, gives corner = cornerSlope * width + cornerIntercept. Both
     * are written in onResourceReady before zoomImageFromThumb reads them.
     */
    private var cornerSlope = 0f
    private var cornerIntercept = 0f
    /**
     * Set to 12 dp in doInformationCardAnim. It is the corner radius at originWidth.
     */
    private var startCornerRadius = 0f
    /**
     * Rewritten on every animation frame and read later by the coroutine that applies the corners.
     */
    private var currentCornerRadius = 0f

    /**
     * These view fields are filled by findViews from the animation root. Each stays null when the
     * root or its id is missing.
     */
    private var rootBackground: FrameLayout? = null
    private var frontImage: ImageView? = null
    private var bottomContainer: View? = null
    private var contentTopLayout: View? = null
    private var titleText: TextView? = null
    private var publishDateView: View? = null
    private var contentLayout: View? = null
    private var contentTopView: View? = null
    private var contentBottomView: View? = null
    private var contentText: TextView? = null
    private var backgroundImage: ImageView? = null
    /**
     * The overlay that actually moves and resizes. It is assigned in doInformationCardAnim and
     * nulled by releaseAnimations, after which zoomImageFromThumb returns immediately.
     */
    private var bottomImage: BottomImageView? = null
    private var stubTopView: View? = null

    /**
     * Preformatted counts from bindTexts. bindLikeAttitude and bindComment format again only if
     * these are still null.
     */
    private var likeNumText: String? = null
    private var commentCountText: String? = null
    /**
     * Measured size of the thumbnail. It is the starting point of every linear mapping below.
     */
    private var originWidth = 0
    private var originHeight = 0
    /**
     * Each slope/intercept pair maps the current width to a value that equals the start value at
     * originWidth and the final value at finalWidth. Example: originWidth 200, finalWidth 870,
     * startY 500, finalY 645. Then the slope is 145/670 ≈ 0.2164 and the intercept is 645 −
     * 0.2164·870 ≈ 456.7. Width 200 gives 456.7 + 43.3 = 500.
     */
    private var translationYSlope = 0f
    private var translationYIntercept = 0f
    private var translationXSlope = 0f
    private var translationXIntercept = 0f
    private var heightSlope = 0f
    private var heightIntercept = 0f
    /**
     * Target card width in pixels, resolved on first use.
     */
    private val finalWidth by lazy {
        DensityUtils2.dpToPx(
            context.get() ?: BaseApplication.getInstance().applicationContext, 290f
        )
    }
    /**
     * Target card height in pixels. Together with originHeight, it sets heightSlope and
     * heightIntercept.
     */
    private val finalHeight by lazy {
        DensityUtils2.dpToPx(
            context.get() ?: BaseApplication.getInstance().applicationContext, 227f
        )
    }
    /**
     * Corner radius the overlay reaches at finalWidth.
     */
    private val finalCorner by lazy {
        DensityUtils2.dpToPx(
            context.get() ?: BaseApplication.getInstance().applicationContext, 4f
        )
    }


    /**
     * Collects the animators for one run. releaseAnimations sets both fields to null, and from
     * then on the safe calls below skip playing.
     */
    var animatorSet: AnimatorSet? = AnimatorSet()
    var animators: java.util.ArrayList<Animator>? = java.util.ArrayList()
    private val logTag = "InformationCardAnimationManger"

    @SuppressLint("ResourceAsColor")
    private fun zoomImageFromThumb(
        referer: String,
        originBitMap: Bitmap?,
        thumbView: ImageView,
        animationRootView: View?,
        informationCardAnimEnd: ((() -> Unit) -> Unit)?,
        recycledBitmap: (() -> Unit)?
    ) {

        // Nothing animates without the overlay, for example after releaseAnimations has run.
        val imageView = bottomImage ?: return
        // Drops animators left over from an earlier run so that playTogether only starts this
        // run's animators.
        animators?.clear()
        val moveEaseInterpolator = COUIMoveEaseInterpolator()

        // Runs from 0 to finalWidth. The update listener rescales this value into the
        // originWidth..finalWidth range.
        val containerAnimator = ValueAnimator.ofFloat(0f, finalWidth.toFloat())

        PictorialLog.d(logTag, "finalWidth $finalWidth")

        containerAnimator.duration = 400
        containerAnimator.interpolator = moveEaseInterpolator
        animators?.add(containerAnimator)

        // 将动画值映射到 originWidth..finalWidth 的宽度区间
        val coefficientWidthByValue = (finalWidth - originWidth) * 1f / finalWidth
        PictorialLog.d(
            logTag,
            "coefficientWidthByValue $coefficientWidthByValue originWidth${originWidth} "
        )
        // Example: originWidth 200 and finalWidth 870 give a coefficient of 670/870 ≈ 0.770. An
        // animated value of 435 then gives width 335 + 200 = 535, and 870 gives exactly 870.
        containerAnimator.addUpdateListener { value ->
            val currentWidth = coefficientWidthByValue * (value.animatedValue as Float) + originWidth
            // Height, y, x and corner radius are all derived from the same width, so they stay in
            // step and all reach their targets on the last frame.
            val currentHeight: Float = heightSlope * currentWidth + heightIntercept
            imageView.translationY = translationYSlope * currentWidth + translationYIntercept
            imageView.x = translationXSlope * currentWidth + translationXIntercept
            currentCornerRadius = cornerSlope * currentWidth + cornerIntercept
            val layoutParams = bottomImage?.layoutParams
            layoutParams?.width = currentWidth.roundToInt()
            layoutParams?.height = currentHeight.roundToInt()
            bottomImage?.layoutParams = layoutParams
            // Re-applies the same bitmap every frame.
            imageView.setImageBitmap(originBitMap)

            // Launching on Dispatchers.Main posts the corner update. It reads currentCornerRadius
            // when it runs, not the value from this frame.
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Main) {
                    imageView.setImageCorners(currentCornerRadius)
                }
            }
        }
        containerAnimator.addListener(object : AnimatorListenerAdapter() {
            @SuppressLint("NewApi")
            override fun onAnimationEnd(animation: Animator) {
                // The thumbnail was made INVISIBLE in onResourceReady. It becomes visible here,
                // under the overlay.
                thumbView.visibility = View.VISIBLE
                // The caller decides when to run the cleanup. The cleanup waits 300 ms more, then
                // restores the thumbnail, hides the root and overlay, releases the animators and
                // runs recycledBitmap.
                informationCardAnimEnd?.invoke {
                    thumbView.postDelayed(
                        {
                            thumbView.alpha = 1f
                            animationRootView?.visibility = View.GONE
                            bottomImage?.visibility = View.GONE
                            releaseAnimations()
                            recycledBitmap?.invoke()
                        }, 300
                    )
                }
            }
        })

        //图片根放开始
        rootBackground?.let { rootBackgroundCl ->
            ObjectAnimator.ofPropertyValuesHolder(
                rootBackgroundCl,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
            ).apply {
                // Lasts as long as the image growth. The view was left INVISIBLE with alpha 0 and
                // is only shown once this animator starts.
                duration = 400
                interpolator = moveEaseInterpolator
                animators?.add(this)
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            rootBackgroundCl.visibility = View.VISIBLE
                        }
                    })
            }
        }
        //图下layout开始
        bottomContainer?.let { bottomContainerCl ->
            ObjectAnimator.ofPropertyValuesHolder(
                bottomContainerCl,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
            ).apply {
                // Starts at 200 ms and ends at 450 ms, 50 ms after the image. Its alpha was
                // already set to 0 by initContentLayout.
                duration = 250
                startDelay = 200
                interpolator = moveEaseInterpolator
                animators?.add(this)
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            bottomContainerCl.visibility = View.VISIBLE
                        }
                    })
            }
        }
        // Every collected animator starts at once. Only startDelay staggers them. A missing
        // rootBackground or bottomContainer simply contributes no animator.
        animatorSet?.playTogether(animators)
        animatorSet?.start()
    }

    @SuppressLint("CutPasteId")
    private fun bindMedia(animRootView: View?, info: BasePictorialData, bitmap: Bitmap?) {
        val ivMediaAvatar = animRootView?.findViewById<ImageView>(R.id.ivMediaAvatar)

        // Runs before the availability check, so the follow layout is updated even on the early
        // return.
        updateMediaFollowVisibility(animRootView, info)

        if (!isMediaAvailable(info)) {
            ivMediaAvatar?.visibility = View.GONE
            animRootView?.findViewById<ConstraintLayout>(R.id.ivFollow)?.visibility = View.GONE
            return
        }

        info.media?.let { media ->
            animRootView?.findViewById<ConstraintLayout>(R.id.ivFollow)?.let {
                setFollowPadding(it)
            }

            bitmap?.let {
                ivMediaAvatar?.setImageBitmap(it)
            } ?: let {
                //默认图
                ivMediaAvatar?.setImageResource(R.drawable.ic_media_round)
            }
            animRootView?.findViewById<TextView>(R.id.tv_media_name_new)?.also { mediaNameView ->
                mediaNameView.visibility = View.VISIBLE
            }
            animRootView?.findViewById<ImageView>(R.id.iv_follow_mirror_new)
                ?.visibility =
                View.VISIBLE

            animRootView?.findViewById<TextView>(R.id.tv_media_name_new)?.let { name ->
                name.text = media.name
                setMediaNameMaxWidth(media.name, name)
            }
        }
    }

    /**
     * Changes only the right padding, keeping the other three sides.
     */
    private fun setFollowPadding(ivFollow: ConstraintLayout) {
        ivFollow.setPadding(
            ivFollow.paddingLeft,
            ivFollow.paddingTop,
            ivFollow.resources.getDimension(com.heytap.pictorial.slide.R.dimen.new_content_padding_8)
                .toInt(),
            ivFollow.paddingBottom
        )
    }

    /**
     * Lays the name out at the width of new_content_padding_96. If it wraps past one line, the
     * view's max width is capped at new_content_padding_92; otherwise the cap is
     * new_content_padding_96. getDimension returns pixels, and toInt truncates them.
     */
    private fun setMediaNameMaxWidth(
        mediaName: String?,
        mediaNameView: TextView
    ) {
        if (mediaName == null) {
            return
        }
        // StaticLayout wraps the text at the given width, so lineCount shows whether the name fits
        // on one line at that width.
        val textWidthQuery = StaticLayout.Builder.obtain(
            mediaName,
            0,
            mediaName.length,
            mediaNameView.paint,
            mediaNameView.context.resources.getDimension(R.dimen.new_content_padding_96).toInt()
        ).build()

        // 返回此构建器将创建的布局的行数
        // textWidthQuery > 1" 表示文字超出一行显示
        if (textWidthQuery.lineCount > 1) {
            mediaNameView.maxWidth =
                mediaNameView.context.resources.getDimension(com.heytap.pictorial.slide.R.dimen.new_content_padding_92)
                    .toInt()
        } else {
            mediaNameView.maxWidth =
                mediaNameView.context.resources.getDimension(com.heytap.pictorial.slide.R.dimen.new_content_padding_96)
                    .toInt()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadMediaAvatar(animRootView: View?, picData: BasePictorialData) {
        try {
            if (SlideMirrorHelper.isCanShowMedia(picData)) {
                picData.media?.filePath?.let {
                    //图片具体路径
                    val filePath: String = if (FileUtils3.isFileAvailable(it)) {
                        it
                    } else {
                        FileUtils3.getGlideFilePath(picData.media?.icon)
                    }
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    val res: Resources = animRootView?.resources
                        ?: BaseApplication.getInstance().resources
                    val pool = Glide.get(BaseApplication.getInstance()).bitmapPool
                    // The decoded avatar is framed using sizes from the slide_media_avatar_frame
                    // dimensions, a 1 dp border and white, with bitmaps drawn from Glide's pool.
                    bindMedia(
                        animRootView,
                        picData,
                        FrameBitmapUtils.frameBitmap(
                            pool,
                            bitmap,
                            res.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_width),
                            res.getDimensionPixelOffset(R.dimen.slide_media_avatar_frame_height),
                            DensityUtils2.dpToPx(BaseApplication.getInstance(), 1f),
                            BaseApplication.getInstance().getColor(R.color.white)
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun isMediaAvailable(data: BasePictorialData): Boolean {
        // True when there is a media id or an ad brand name, OptionConfig.toastHint is off, and
        // the data is not fake media.
        return (!data.media?.mediaId.isNullOrEmpty() || !data.performanceAdExtra?.brandName.isNullOrEmpty()) && !OptionConfig.toastHint && !data.isFakeMedia
    }

    private fun updateMediaFollowVisibility(animRootView: View?, picData: BasePictorialData?) {
        val followLayout = animRootView?.findViewById<View>(R.id.media_follow_layout) ?: return
        // Hidden only for fake media. A null picData leaves the layout visible.
        followLayout.visibility = if (picData?.isFakeMedia == true) View.GONE else View.VISIBLE
    }

    private fun bindComment(animRootView: View?, picData: BasePictorialData) {
        // isEnableComment needs both the "disableComment" server switch and the first decoupling
        // version.
        val isDisableCommentConfig = ServerConfigManager.getInstance()
            .isConfigEnabled("disableComment", "1")
        val isEnableComment =
            VersionController.getInstance().isFirstDecouplingVersion && isDisableCommentConfig
        animRootView?.let { rootView ->
            val comment = rootView.findViewById<View>(R.id.rl_comment)
            val tvCommentCount = rootView.findViewById<TextView>(R.id.tv_comment_count)

            val ivMoreFunc = rootView.findViewById<ImageView>(R.id.iv_more_func)
            ivMoreFunc?.let { moreFunc ->
                PictorialFestival.create4(moreFunc.context)
                    .setScenes(FestivalScenes.SLIDE_MORE_ICON)
                    .setPreferOnline(true)
                    .setOverride(R.drawable.more_func_button_selector_horizontal, FestivalFileType.PNG)
                    .attachView(moreFunc)
            }

            // Runs before the visibility rules below, which may then override the visibility of
            // the comment views.
            CommentVHAgent.applyNewSlideUi(picData, comment, ivMoreFunc, rootView.context)

            // Uses the text cached by bindTexts when present.
            tvCommentCount?.text = commentCountText
                ?: NumberFormatUtils.formatCount(BaseApplication.getInstance(), picData.getCommentCount().toLong())

            // Inside this branch, rl_comment becomes VISIBLE whatever the count is. Outside it,
            // rl_comment keeps its previous visibility.
            if (isEnableComment) {
                if (picData.getCommentCount() != 0) {
                    comment.visibility = View.VISIBLE
                } else {
                    comment.visibility = View.VISIBLE
                    tvCommentCount?.visibility = View.GONE
                }
            } else {
                tvCommentCount?.visibility = View.GONE
                PictorialLog.d(logTag, "isEnableComment fal")
            }

            // Runs last, so the count view's final visibility depends only on the count. For
            // example, 3 comments with comments disabled still ends VISIBLE.
            if (picData.getCommentCount() <= 0) {
                tvCommentCount?.visibility = View.GONE
            } else {
                tvCommentCount?.visibility = View.VISIBLE
            }
        }
    }

    private fun bindLikeAttitude(animRootView: View?, picData: BasePictorialData) {
        animRootView?.let { rootView ->
            rootView.findViewById<View>(R.id.favour_atti)?.visibility = View.GONE
            val vsStub = rootView.findViewById<ViewStub>(R.id.favour_atti_mirror_stub)
            // Inflating removes the ViewStub from the hierarchy. A second call on the same root
            // therefore finds no stub, and the like text is left untouched.
            val stub = vsStub?.inflate()
            stub?.visibility = View.VISIBLE
            val tvLikeNum = stub?.findViewById<TextView>(R.id.tvLikeNum)
            LikeAttiVHAgent.updateLikeTextSize(picData, tvLikeNum, rootView.context)
            tvLikeNum?.text = likeNumText
                ?: NumberFormatUtils.formatCount(BaseApplication.getInstance(), picData.getLikeCount().toLong())
        }
    }

    private fun bindTexts(picData: BasePictorialData) {
        // Caches the formatted counts so the like and comment bindings can reuse them, and records
        // an image event keyed by the picture.
        likeNumText = NumberFormatUtils.formatCount(BaseApplication.getInstance(), picData.getLikeCount().toLong())
        commentCountText = NumberFormatUtils.formatCount(BaseApplication.getInstance(), picData.getCommentCount().toLong())
        SlidePictorialUtil.recordImageEvent(
            0,
            UniqueImageKey.createImageKey(picData)
        )
    }

    private fun initContentLayout(animRootView: View?, picData: BasePictorialData) {
        // Needs findViews to have run first, because it zeroes bottomContainer's alpha for the
        // later fade-in. The click callback passed to bindData ignores every argument.
        animRootView?.findViewById<SlideBottomContentView>(R.id.slideBottomContent)?.let { contentView ->
            bottomContainer?.alpha = 0f
            contentView.bindData(
                logTag,
                picData,
                { _, _, _, _, _ -> }
            )
        }
    }

    /**
     * Public. A null root sets every field to null.
     */
    fun findViews(animRootView: View?) {
        backgroundImage = animRootView?.findViewById(R.id.information_bg)
        rootBackground = animRootView?.findViewById(R.id.information_root_bg)
        frontImage = animRootView?.findViewById(R.id.information_front_bg)
        bottomContainer = animRootView?.findViewById(R.id.bottom_container)
        contentTopLayout = animRootView?.findViewById(R.id.content_top_cl)
        titleText = animRootView?.findViewById(R.id.tv_new_slide_title)
        publishDateView = animRootView?.findViewById(R.id.tv_publish_date)
        contentLayout = animRootView?.findViewById(R.id.ll_content_new)
        stubTopView = animRootView?.findViewById(R.id.StubTopView)
        contentTopView = animRootView?.findViewById(R.id.content_top_view)
        contentBottomView = animRootView?.findViewById(R.id.content_bottom_view)
        contentText = animRootView?.findViewById(R.id.tv_content_new)


    }

    /**
     * Cancels and drops the animator set and list, clears the overlay's bitmap and drops the
     * overlay. Any later zoomImageFromThumb call then returns at once.
     */
    private fun releaseAnimations(){
        animators?.clear()
        animators = null
        animatorSet?.cancel()
        animatorSet = null
        bottomImage?.setImageBitmap(null)
        bottomImage = null
    }


    private fun bindInformationCard(animRootView: View?, info: BasePictorialData) {
        // The order matters. findViews fills the fields that initContentLayout uses, and bindTexts
        // fills the cached strings before the like and comment bindings read them.
        findViews(animRootView)
        bindTexts(info)
        bindLikeAttitude(animRootView, info)
        bindComment(animRootView, info)
        loadMediaAvatar(animRootView, info)
        initContentLayout(animRootView, info)

    }

    /**
     * referer is only logged here and passed on. informationCardAnimEnd receives the cleanup
     * lambda on both the success path and the load-failure path.
     */
    fun doInformationCardAnim(
        referer: String,
        origin: ImageView,
        animRootView: View?,
        info: BasePictorialData,
        informationCardAnimEnd: ((() -> Unit) -> Unit)?
    ) {
        PictorialLog.d(logTag, "referer $referer")


        // If the root has no informatiom_image view, nothing is bound or animated, and
        // informationCardAnimEnd is never invoked.
        val imageView = animRootView?.findViewById<BottomImageView>(R.id.informatiom_image)
        bottomImage = imageView

        if (imageView != null) {
            startCornerRadius = DensityUtils2.dpToPx(imageView.context, 12f).toFloat()
            currentCornerRadius = startCornerRadius
            bindInformationCard(animRootView, info)

            // Keeps the background hidden until its fade animator starts.
            rootBackground?.run {
                alpha = 0f
                visibility = View.INVISIBLE
            }

            // Tints the front image with the card's background color after ColorUtil replaces its
            // alpha. An empty color, a null result or a thrown error leaves the image unchanged;
            // errors are only logged.
            frontImage?.let { frontImage ->
                info.cardColor?.let { cc ->
                    cc.backgroundColor?.let { backgroundColor: String ->
                        runCatching {
                            if (backgroundColor.isNotEmpty()) {
                                PictorialLog.i(logTag, "doInformationCardAnim backgroundColor $backgroundColor")

                                val frontColor = ColorUtil.replaceAlphaInColor(backgroundColor, "B3")
                                frontColor?.let {
                                    frontImage.setImageDrawable(ColorDrawable(it))
                                }

                                PictorialLog.d(logTag,"color $backgroundColor mFrontColor $frontColor imageid ${info.imageId}")

                            }
                        }.exceptionOrNull()?.run {
                            PictorialLog.d(logTag, "doInformationCardAnim $message")
                        }
                    }

                }

            }

            // A thumbnail that has not been measured yields 0 here, so the growth would start from
            // zero size.
            originWidth =
                origin.measuredWidth
            originHeight =
                origin.measuredHeight

            val location = IntArray(2)
            // Target top and left of the card, in pixels.
            val finalPositionY = DensityUtils2.dpToPx(imageView.context, 215f)
            //x轴平移值
            val finalPositionX = DensityUtils2.dpToPx(imageView.context, 35f)

            // Screen coordinates are used directly as translations. The overlay therefore starts
            // exactly over the thumbnail only when its layout origin is the screen's top-left.
            origin.getLocationOnScreen(location)
            val startXPosition = location[0]
            val startYPosition = location[1]

            val layoutParams = imageView.layoutParams
            layoutParams.width = originWidth
            layoutParams.height = originHeight
            imageView.translationX = location[0].toFloat()
            imageView.translationY = location[1].toFloat()
            imageView.layoutParams = layoutParams

            // Loads the full picture at its original size, since Glide's SIZE_ORIGINAL is
            // Int.MIN_VALUE, and caches the source data on disk.
            Glide.with(imageView.context)
                .asBitmap()
                .load(info.downloadUrl)
                .diskCacheStrategy(
                    DiskCacheStrategy.DATA
                )
                .override(Int.MIN_VALUE)
                .into(
                    object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        // On this path the thumbnail was never hidden. The cleanup handed to the
                        // caller restores its alpha and tears down the overlay at once, with no
                        // delay.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            PictorialLog.d(logTag, "onLoadFailed")

                            informationCardAnimEnd?.invoke {
                                origin.alpha = 1f
                                animRootView?.visibility = View.GONE
                                bottomImage?.visibility = View.GONE
                                releaseAnimations()
                            }
                        }

                        // Nothing is released here. The overlay keeps the bitmap until
                        // releaseAnimations clears it.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                            // The slopes divide by finalWidth − originWidth, and equal widths
                            // would make them infinite or NaN. In that case nothing is animated
                            // and informationCardAnimEnd is not called.
                            if (finalWidth != originWidth) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    // The coefficient fields are written inside the IO context.
                                    // They are read on the main thread only after this block
                                    // resumes, so they are set before the animation starts. The
                                    // block returns the loaded bitmap unchanged.
                                    var originBitMap: Bitmap? = withContext(Dispatchers.IO) {
                                        val originBitMapWidth = resource.width
                                        val originBitMapHeight = resource.height
                                        PictorialLog.d(
                                            logTag,
                                            "originBitMapWidth $originBitMapWidth originBitMapHeight $originBitMapHeight"
                                        )

                                        //y轴坐标
                                        translationYSlope = (finalPositionY - startYPosition) * 1f /
                                                (finalWidth - originWidth)
                                        // Chosen so that the value equals finalPositionY at
                                        // finalWidth; the slope supplies the start value at
                                        // originWidth.
                                        translationYIntercept =
                                            finalPositionY - translationYSlope * finalWidth

                                        //高度缩放比例
                                        heightSlope =
                                            (finalHeight - originHeight) * 1f /
                                                    (finalWidth - originWidth)
                                        heightIntercept =
                                            finalHeight - heightSlope * finalWidth

                                        //x轴坐标
                                        translationXSlope = (finalPositionX - startXPosition) * 1f /
                                                (finalWidth - originWidth)
                                        translationXIntercept =
                                            finalPositionX - translationXSlope * finalWidth

                                        //圆角缩放系数
                                        cornerSlope = (finalCorner - startCornerRadius) * 1f /
                                                (finalWidth - originWidth)
                                        // Example: finalCorner 12 px, a 36 px start and widths 200
                                        // to 870 give a slope of −24/670 ≈ −0.0358 and an
                                        // intercept of 12 + 31.2 = 43.2. At width 200 this gives
                                        // 43.2 − 7.2 = 36.
                                        cornerIntercept = finalCorner - cornerSlope * finalWidth
                                        resource
                                    }

                                    // Swaps the thumbnail for the overlay copy, so only the moving
                                    // image is visible during the animation.
                                    imageView.setImageBitmap(originBitMap)
                                    imageView.visibility = View.VISIBLE
                                    origin.visibility = View.INVISIBLE
                                    // The recycledBitmap lambda only drops this coroutine's
                                    // reference when the bitmap is not yet recycled. It does not
                                    // recycle the bitmap itself.
                                    zoomImageFromThumb(
                                        referer, originBitMap, origin, animRootView, informationCardAnimEnd
                                    ) {
                                        val bitmap = originBitMap
                                        if (bitmap != null && !bitmap.isRecycled) {
                                            originBitMap = null
                                        }
                                    }
                                }
                            }
                        }
                    })

        }


    }
}
