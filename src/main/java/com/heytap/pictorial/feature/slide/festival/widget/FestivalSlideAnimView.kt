/*
 * Shows a full-screen festival animation, either Lottie JSON or GIF, over the slide page, with a
 * blurred copy of the page image behind it. It removes the animation with either a fly-to-pendant
 * exit or a shrink-and-fade exit. showFestivalAnim is the entry point: it reads the
 * SLIDE_ANIMATION config, turns cyviRix off through the caller's callback, builds the view tree
 * and lets PictorialFestival load content into the animation view. Animation end, a cancel tap and
 * a range tap all go to hideSlideAnim, which isPlaying guards and which picks the exit; both exits
 * end in release, which clears children, hides the view, turns cyviRix back on and notifies
 * AnimationEndCallback. The companion decides whether to show at all, using the config flag,
 * today's slide entry count and the exposure count that showFestivalAnim increments.
 */
package com.heytap.pictorial.feature.slide.festival.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.IFestivalService
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.utils.SlideFestivalStats
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

import com.bumptech.glide.request.target.CustomTarget
import com.ixtavio.ca.ui.pictorial.utils.BlurTransformation
import com.bumptech.glide.request.transition.Transition

/**
 * desc : 切图页假日动效容器view
 */
class FestivalSlideAnimView : ConstraintLayout {

    /**
     * Set from outside and never cleared by release, so it is notified on every release, including
     * ones caused by load errors.
     */
    private var animationEndCallback: AnimationEndCallback? = null
    /**
     * Stored by showFestivalAnim, called with true in release and then nulled, so a later release
     * on the same show does not call it a second time.
     */
    private var cyviRixCallback: ((Boolean) -> Unit)? = null
    /**
     * Target for the fly-to-pendant exit; when it is null or not VISIBLE, hideSlideAnim uses the
     * scale exit instead.
     */
    private var pendantView: View? = null
    /**
     * The blurred background added by addBlurBackground; both exit animations fade it to alpha 0
     * when it is present.
     */
    private var backgroundView: ImageView? = null
    /**
     * True from the first hideSlideAnim call until release. It keeps the end callback, the cancel
     * tap and the range tap from starting a second exit animation.
     */
    private var isPlaying = false
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Looks the service up on every call, unlike the companion, which caches the lookup in a lazy.
     */
    private fun getFestivalService(): IFestivalService? {
        return ServiceLocator.getService(IFestivalService::class.java)
    }

    fun setAnimationEndCallBack(animationEndCallBack: AnimationEndCallback?) {
        animationEndCallback = animationEndCallBack
    }

    /**
     * The view is added to the hierarchy before PictorialFestival attaches to it, so the loaded
     * composition goes into a view that is already on screen.
     */
    fun showJsonAnim(
        jsonView: LottieAnimationView,
        largeBitmap: Bitmap?,
        isDynamicImage: Boolean
    ) {
        PictorialLog.logInfo(TAG, "showJsonAnim")
        addAnimView(jsonView, largeBitmap, isDynamicImage)

        PictorialFestival.create4(context)
            .setScenes(FestivalScenes.SLIDE_ANIMATION)
            .setListener(object : PictorialFestival.FestivalListener {
                // Only logs; this class does not start playback here, and the end listener
                // registered below drives the exit.
                override fun onSuccess(type: Int, drawable: Drawable?) {
                    PictorialLog.logInfo(TAG, "showJsonAnim onSuccess")
                }

                override fun onError(type: Int, throwable: Throwable?) {
                    PictorialLog.logInfo(TAG, "type $type error ${throwable?.message}")
                    // A load failure tears down immediately with no animation. cyviRix is
                    // re-enabled and the end callback is notified.
                    release(null)
                }
            })
            .setPreferOnline(true)
            // PictorialFestival binds its target view with attachView.
            .attachView(jsonView)

        // When the Lottie animation finishes, the exit runs; if the user already dismissed it, the
        // isPlaying guard turns this into a no-op.
        jsonView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                hideSlideAnim(jsonView)
            }
        })
    }

    /**
     * The return inside runCatching leaves the whole method, because runCatching is inline. Any
     * exception during setup is swallowed, which can leave isPlaying true with no release.
     */
    fun hideSlideAnim(imageView: ImageView) {
        runCatching {
            if (isPlaying) {
                PictorialLog.logInfo(TAG, "showSlideHideAnim isPlaying")
                return
            }
            isPlaying = true
            // The cancel button is found by the tag set in addAnimGroup and hidden first, so it
            // cannot be tapped during the exit.
            val cancel = findViewWithTag<View>("festival_cancel")
            cancel?.visibility = INVISIBLE
            val container = pendantView?.findViewById<View>(R.id.festival_pendant_container)
            if (pendantView != null && pendantView!!.visibility == VISIBLE && container != null) {
                // Posting defers the screen-position read until the pending layout pass, so
                // getLocationOnScreen returns the pendant container's current position.
                container.post {
                    val location = IntArray(2)
                    container.getLocationOnScreen(location)
                    flyToPendant(imageView, location)
                }
            } else {
                hideWithScaleAnim(imageView)
            }
        }

    }

    /**
     * Rebuilds the view from scratch on every show. The background is added before the animation
     * group, so the group is drawn on top of it.
     */
    private fun addAnimView(animView: ImageView, largeBitmap: Bitmap?, isDynamicImage: Boolean) {
        PictorialLog.logInfo(TAG, "addAnimView")
        runCatching {
            removeAllViews()
            addBlurBackground(largeBitmap, isDynamicImage)
            addAnimGroup(animView)
        }
    }

    /**
     * The ImageView is added first, so the container creates its ConstraintLayout LayoutParams;
     * only then is the cast below valid.
     */
    private fun addBlurBackground(largeBitmap: Bitmap?, isDynamicImage : Boolean) {
        //切图页动效容器背景模糊
        val backGround = ImageView(context).also(this::addView)

        // 动态设置布局参数
        (backGround.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }.let(backGround::setLayoutParams)

        // FIT_XY stretches the blurred bitmap to the container's exact size, ignoring its aspect
        // ratio.
        backGround.scaleType = ImageView.ScaleType.FIT_XY

        // 统一遮罩处理
        backGround.foreground =
            ColorDrawable(
                backGround.context.getResources().getColor(R.color.content_text_shadow, null)
            )

        // 背景图片处理
        backGround.isClickable = false
        // A static page image is blurred and used. A missing bitmap or a dynamic image falls back
        // to the bundled festival_blur drawable, shown at 0.9 alpha.
        if (largeBitmap != null && !isDynamicImage) {
            Glide.with(backGround.context)
                .asBitmap()
                .load(largeBitmap)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .into(object : CustomTarget<Bitmap?>() {
                    // Runs on the main thread once Glide finishes; until then the view shows only
                    // the foreground colour overlay.
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        PictorialLog.logDebug(TAG, "showMask")
                        backGround.setImageBitmap(bitmap)
                    }

                    // Left empty, so the blurred bitmap stays on the view after Glide clears the
                    // request.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            // 默认背景处理
            backGround.setAlpha(0.9f)
            // 加载默认背景图
            Glide.with(backGround.context)
                .asDrawable()
                .load(
                    AppCompatResources.getDrawable(
                        backGround.context, R.drawable.festival_blur
                    )
                )
                .into(backGround)
        }
        // Kept so that both exit animations can fade the background together with the animation
        // view.
        backgroundView = backGround
    }

    /**
     * Builds a vertical group that holds the animation view, 328dp by 480dp, and a 32dp cancel
     * button 33dp below it. The group is centred in this layout by constraints to all four parent
     * edges.
     */
    private fun addAnimGroup(animView: ImageView) {
        // === 动效容器处理 ===
        RangeClickViewGroup(context)
            .apply {
                // Being clickable lets the group consume taps, so they do not reach the slide page
                // beneath.
                isClickable = true
                setOrientation(LinearLayout.VERTICAL)
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            .also { container ->
                // === 动效视图处理 ===
                container.addView(animView)
                (animView.getLayoutParams()).apply {
                    // The sizes are converted to pixels per device; at density 3, 328dp becomes
                    // 984px and 480dp becomes 1440px.
                    width = DensityUtils2.dp2px(container.getContext(), 328f)
                    height = DensityUtils2.dp2px(container.getContext(), 480f)
                }.let(animView::setLayoutParams)
                animView.setScaleType(ImageView.ScaleType.FIT_CENTER)

                // 取消按钮
                ImageView(container.getContext()).let { cancel ->
                    cancel.setTag("festival_cancel")
                    // The cancel's params are cast to LinearLayout.LayoutParams below, so addView
                    // must assign that type here.
                    container.addView(cancel)
                    (cancel.getLayoutParams() as LinearLayout.LayoutParams).apply {
                        width = DensityUtils2.dp2px(container.getContext(), 32f)
                        height = DensityUtils2.dp2px(container.getContext(), 32f)
                        topMargin = DensityUtils2.dp2px(container.getContext(), 33f)
                        gravity = Gravity.CENTER
                    }.let(cancel::setLayoutParams)
                    cancel.setImageResource(R.drawable.festive_cancel)
                    // Cancel closes the animation without opening any link and sends 1 to the
                    // click stat, where the range click sends 0.
                    cancel.setOnClickListener {
                        hideSlideAnim(animView)
                        SlideFestivalStats.statOnScreenVideoClick(1)
                    }
                }

                // 将容器添加到主布局
                container.let(this::addView)

                // === 约束布局设置 ===
                (container.getLayoutParams() as LayoutParams).apply {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }.let(container::setLayoutParams)

                //设置点击范围
                container.setClickRange(
                    0f,
                    DensityUtils2.dp2px(
                        getContext(), 152f
                    ).toFloat(),
                    DensityUtils2.dp2px(getContext(), 328f).toFloat(),
                    DensityUtils2.dp2px(getContext(), 328f).toFloat(),
                    // The range is an Int.
                    DensityUtils2.dp2px(getContext(), 10f)
                )

                // Taps that RangeClickViewGroup accepts within the range set above close the
                // animation and, if the config has a click URL that resolves to a jump link, open
                // it.
                container.setOnRangeClickListener(object : RangeClickViewGroup.OnRangeClickListener {
                    override fun onRangeClick(view: View?) {
                        // The exit starts before the link opens, so the overlay is already on its
                        // way out when the target page appears.
                        hideSlideAnim(animView)
                        // 使用Elvis操作符处理空安全
                        PictorialFestival.getConfig(FestivalScenes.SLIDE_ANIMATION)
                            ?.animationClickUrl?.let { url ->
                                context.let { ctx ->
                                    PictorialFestival.getJumpLinkItem(ctx, url)
                                        ?.let { linkItem ->
                                            PictorialLog.logDebug(
                                                TAG, "onClickImage linkItem " +
                                                        "type ${linkItem.type} url ${linkItem.url}"
                                            )
                                            // Opened with the mag_pic_page source and a fresh
                                            // click sequence id. A URL with no resolvable link
                                            // item is only logged.
                                            JumpLinkApiUtil.openLink(
                                                ctx, linkItem,
                                                JumpIntent(
                                                    "mag_pic_page",
                                                    0,
                                                    DelayOpenData().apply {
                                                        clickTaskId = ClickSceneSeq.createSequenceId()
                                                    })
                                            )
                                        } ?: PictorialLog.logError(
                                        TAG, "onClickImage linkItem is null"
                                    )
                                }
                            }

                        // Sent on every range tap, whether or not a link was opened.
                        SlideFestivalStats.statOnScreenVideoClick(0)
                    }
                })
            }
    }

    /**
     * Ends every show, both after an exit animation and on a load error, where the animator is
     * null. Dropping the set's listeners first stops its end listener from being delivered to this
     * released view again.
     */
    protected fun release(animatorSet: AnimatorSet?) {
        PictorialLog.logInfo(TAG, "release")
        animatorSet?.removeAllListeners()
        removeAllViews()
        visibility = GONE
        // Resetting here lets the next show's hideSlideAnim run; until release, every hide request
        // is ignored.
        isPlaying = false
        //允许拉起
        cyviRixCallback?.let { it(true) }
        //通知动画结束
        animationEndCallback?.let { it.onAnimationFinished() }
        // cyviRix is turned back on before the end callback fires, so whatever that callback does
        // sees cyviRix already allowed.
        cyviRixCallback = null
        pendantView = null
        backgroundView = null
    }

    /**
     * 展示假日动画
     * @param pendantView 挂件view
     * @param largeBitmap 切图页原始图片
     * @param isDynamicImage 是否是动态图
     * @param setCyviRixEnabled 设置是否可拉起
     */
    fun showFestivalAnim(
        pendantView: View?,
        largeBitmap: Bitmap?,
        isDynamicImage: Boolean,
        setCyviRixEnabled: (Boolean) -> Unit
    ) {
        // When the config is null, nothing happens apart from the log. The callback is never
        // called, and visibility and cyviRix stay as they were.
        val config = PictorialFestival.getConfig(FestivalScenes.SLIDE_ANIMATION)
        if (config != null) {
            // Stored before any loading starts, because a synchronous load error calls release,
            // which needs the callback to turn cyviRix back on.
            cyviRixCallback = setCyviRixEnabled
            this.pendantView = pendantView
            PictorialLog.logInfo(
                TAG, "showFestivalAnim" + " pendantView is null " + (pendantView == null) + " "
            )
            //禁止拉起
            setCyviRixEnabled(false)
            //可见
            visibility = VISIBLE
            isClickable = true

            // The config format picks the player: Lottie for JSON, and GifImageView otherwise.
            if (config.isJson()) {
                showJsonAnim(LottieAnimationView(context), largeBitmap, isDynamicImage)
            } else {
                showGifAnim(GifImageView(context), largeBitmap, isDynamicImage)
            }

            //记录展示次数
            CoroutineScope(Dispatchers.IO).launch {
                val festivalService = getFestivalService()
                if (festivalService != null) {
                    festivalService.saveTodayCount("slide_festival_anim_expose_count")
                }
                SlideFestivalStats.statOnScreenVideoShow()
            }

        } else {
            PictorialLog.logError(TAG, "showFestivalAnim slideConfig is null")
        }

    }

    /**
     * 展示gif动效
     * @param gifView gif view
     * @param largeBitmap 切图页原图片
     * @param isDynamicImage 是否是动态图
     */
    private fun showGifAnim(
        gifView: GifImageView,
        largeBitmap: Bitmap?,
        isDynamicImage: Boolean
    ) {
        // Follows the same build-then-attach order as showJsonAnim, but playback and the end
        // listener wait until a GifDrawable arrives.
        PictorialLog.logInfo(TAG, "showGifAnim")
        addAnimView(gifView, largeBitmap, isDynamicImage)
        PictorialFestival.create4(context)
            .setScenes(FestivalScenes.SLIDE_ANIMATION)
            .setPreferOnline(true)
            .setListener(object : PictorialFestival.FestivalListener {
                override fun onSuccess(type: Int, drawable: Drawable?) {
                    PictorialLog.logInfo(TAG, "showGifAnim type $type")
                    // Other drawable types are logged and dropped, with no exit and no release.
                    if (drawable !is GifDrawable) {
                        PictorialLog.logInfo(TAG, "showGifAnim is not gifDrawable")
                        return
                    }
                    showGifPlayMode(gifView, drawable)
                }

                override fun onError(type: Int, throwable: Throwable?) {
                    PictorialLog.logInfo(
                        TAG, "showGifAnim type $type error ${throwable?.message}"
                    )
                    release(null)
                }
            })
            .attachView(gifView)
    }

    private fun showGifPlayMode(
        gifView: GifImageView, gifDrawable: GifDrawable
    ) {
        // The drawable is set on the view explicitly before playback is configured and started.
        gifView.setImageDrawable(gifDrawable)
        //一次播放模式 默认播放一次
        gifDrawable.j(1)
        gifDrawable.start()
        PictorialLog.logInfo(TAG, "showGifPlayMode drawable start")
        val animationListener = object : AnimationListener {
            override fun onAnimationCompleted(loopNumber: Int) {
                // The exit starts before the drawable is stopped; the last frame stays on screen
                // while the view scales or flies away.
                hideSlideAnim(gifView)
                gifDrawable.stop()
                gifDrawable.g(this)
            }
        }
        gifDrawable.a(animationListener)
    }

    /**
     * 缩小隐藏动效
     * @param view 动效view
     */
    private fun hideWithScaleAnim(view: ImageView) {
        // Used when there is no visible pendant. Over 450ms it shrinks the view to 0.8 of its size
        // around its centre and fades it and the background to 0, then calls release.
        runCatching {
            // 设置旋转中心为ImageView的中心点
            view.setPivotX(view.getMeasuredWidth() / 2f)
            view.setPivotY(view.getMeasuredHeight() / 2f)

            val sx = ObjectAnimator.ofFloat(view, "scaleX", 0.8f)
            val sy = ObjectAnimator.ofFloat(view, "scaleY", 0.8f)
            val bg: ObjectAnimator? = backgroundView?.let { ObjectAnimator.ofFloat(it, "alpha", 0f) }
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f)

            val animatorSet = AnimatorSet()
            animatorSet.duration = 450
            // listOfNotNull drops the background fade when backgroundView is null; the view still
            // shrinks and fades.
            animatorSet.playTogether(listOfNotNull(sx, sy, alpha, bg))
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    release(animatorSet)
                }
            })
            animatorSet.start()
        }
    }


    /**
     * 飞到挂件处
     * @param view 动画view
     * @param pendantLocation 挂件位置
     */
    private fun flyToPendant(view: ImageView, pendantLocation: IntArray) {
        // Scale is 80dp divided by the larger side of this container. At density 3 with a 1080 by
        // 2400 container, that is min(240/1080, 240/2400) = 0.1.
        val scale = min(
            (DensityUtils2.dp2px(
                context,
                80f
            ) * 1.0f) / measuredWidth, (DensityUtils2.dp2px(context, 80f) * 1.0f) / measuredHeight
        )

        // 设置旋转中心为ImageView的中心点
        view.setPivotX(view.getMeasuredWidth() / 2f)
        // Both pivots are at the centre, so scaling keeps the view centred. Its scaled left edge
        // sits at the on-screen left plus (width − width × scale) / 2.
        view.setPivotY(view.getMeasuredHeight() / 2f)
        val imageLocation = IntArray(2)
        // Read after the post in hideSlideAnim, so it reflects the laid-out position before any
        // translation is applied.
        view.getLocationOnScreen(imageLocation)

        //缩放动画
        val sx = ObjectAnimator.ofFloat(view, "scaleX", scale)
        val sy = ObjectAnimator.ofFloat(view, "scaleY", scale)
        //飞到挂件位置
        val tX = ObjectAnimator.ofFloat(
            view, "translationX",
            pendantLocation[0] - (imageLocation[0] + (view.getMeasuredWidth() - view.getMeasuredWidth() * scale) / 2f)
        )
        // The translations move the scaled view's top-left to the pendant's top-left. With a width
        // of 984, a scale of 0.1, a left of 48 and a pendant x of 900: 900 − (48 + 442.8) = 409.2.
        val tY = ObjectAnimator.ofFloat(
            view, "translationY",
            pendantLocation[1] - (imageLocation[1] + (view.getMeasuredHeight() - view.getMeasuredHeight() * scale) / 2f)
        )
        // 背景透明度动画
        val bg: ObjectAnimator? = backgroundView?.let { ObjectAnimator.ofFloat(it, "alpha", 0f) }

        // 合成动画集合
        val mList: MutableList<ObjectAnimator> = listOfNotNull(sx, sy, tX, tY, bg)
            .toMutableList()

        // The flight and the background fade both last 450ms; the 250ms fade below starts only
        // once the flight ends.
        val set = AnimatorSet()
        set.setDuration(450)
        // 同时播放所有动画（飞行效果 + 背景渐变）
        set.playTogether(mList as List<Animator>)
        // The view is left at alpha 0.2 instead of 0, and release then removes it from the
        // hierarchy.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 飞到指定地点后 透明度渐变 250毫秒
                val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.2f)
                alpha.setDuration(250)
                alpha.start()
                alpha.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 动画结束 释放资源
                        release(set)
                    }
                })
            }
        })
        set.start()
    }

    /**
     * 动效执行结束回调接口
     */
    interface AnimationEndCallback {
        fun onAnimationFinished()
    }

    /**
     * The companion holds the daily show rules used before showFestivalAnim is called.
     */
    companion object {
        private const val TAG = "FestivalSlideAnimView"

        /**
         * The lookup runs once per process, and its result is cached even when it is null.
         */
        private val festivalServiceLazy: Lazy<IFestivalService?> = lazy {
            ServiceLocator.getService(IFestivalService::class.java)
        }

        private fun getService(): IFestivalService? = festivalServiceLazy.value

        /**
         * 动画展示时机是否达到
         * 切图页进入次数
         */
        private fun isFestivalAnimDisplayReached(): Boolean {
            // displayOrder defaults to 2, which means the animation shows once today's slide entry
            // count reaches 2.
            val displayOrder =
                UIServerConfig.getCacheIntValue2("festival_anim_display_order", 2)
            val enterSlideCountToday = getService()?.enterSlideCountToday ?: 0
            val exposeTimes =
                getService()?.getTodayCount("slide_festival_anim_expose_count") ?: 0
            PictorialLog.logInfo(
                TAG,
                "isFestivalAnimDisplayReached displayOrder=$displayOrder, "
                        + "enterSlideCount=$enterSlideCountToday, exposeTimes=$exposeTimes"
            )
            // With displayOrder 1 and no exposure yet today, the animation is due even if the
            // entry count is 0. Otherwise it needs the entry count to be at least displayOrder, so
            // a count of 1 fails against the default of 2.
            if (exposeTimes == 0 && displayOrder == 1) {
                return true
            }
            return enterSlideCountToday >= displayOrder
        }

        /**
         * 动画展示次数是否达到
         */
        private fun isFestivalAnimShowTimesReached(): Boolean {
            // Defaults to 1, so after one exposure today the limit is reached and the animation is
            // not shown again today.
            val showTimes = UIServerConfig.getCacheIntValue2("festival_anim_max_show_times", 1)
            val exposeTimes =
                getService()?.getTodayCount("slide_festival_anim_expose_count") ?: 0
            PictorialLog.logInfo(
                TAG,
                "isFestivalAnimShowTimesReached showTimes=$showTimes, exposeTimes=$exposeTimes"
            )
            //已达到展示上限
            return exposeTimes >= showTimes
        }

        /**
         * 是否可以展示假日动画
         */
        val isFestivalCanShow: Boolean
            get() {
                val config = PictorialFestival.getConfig(FestivalScenes.SLIDE_ANIMATION)
                // A missing or disabled config short-circuits the check, so the count queries run
                // only when the animation is enabled.
                val isEnable = config != null && config.isEnable()
                val isCanShow =
                    isEnable && isFestivalAnimDisplayReached() && !isFestivalAnimShowTimesReached()
                PictorialLog.logInfo(
                    TAG,
                    "isFestivalCanShow isEnable $isEnable isCanShow $isCanShow"
                )
                return isCanShow
            }
    }
}
