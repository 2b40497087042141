/*
 * Moves a detail page over a full-screen slide item in step with the user's finger, then settles
 * it with animations. The content container is positioned through its ScrollingViewBehavior and
 * the header through the DraweeLayout behavior, while the title bar, masks, picture strip, sound
 * button and bottom containers are faded or shifted to match. initialize must run first because
 * viewModel is lateinit; setViews, setTopView and the other setters then supply the views. onSlide
 * handles the opening drag and hands releases to scrollUpAnimation, which snaps the content up or
 * dismisses it. onContentScroll handles dragging the opened page back down, either rebounding or
 * calling backClickAnimation, and once isReadyDestroyFragment is set, the scroll paths that check
 * it stop.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import router.ServiceRouter as ServiceLocator
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.lightapp._api.ILightAppTrackService
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.app.comment.view.PictorialH5BaseCommentBottomBarView
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.stat.UiStatReporter
import com.heytap.pictorial.common_ui.utils.DeviceUtils
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.ViewUtils
import com.heytap.pictorial.common_ui.view.DraweeLayout
import com.heytap.pictorial.common_ui.view.ScrollingViewBehavior
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.ZKData
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details_head.widget.NestedWebView
import com.heytap.pictorial.details_head.widget.TopViewPicGroup
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter
import com.heytap.pictorial.details_head.widget.TopZkView
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import login.proxy.LoginProxy
import app.config3.OptionConfig
import schedulers.MainThreadSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.pictorial.view.TopView

internal class DetailScrollUpAnimNewManager(
    private val host: DetailsViewModel
) {
    /**
     * Parks the layout one screen height below its resting position when its animation ends or is
     * cancelled. The height used is the one read from the application context when the manager was
     * built.
     */
    class TranslationResetListener(
        private val layout: RelativeLayout,
        private val manager: DetailScrollUpAnimNewManager
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            layout.translationY = manager.generateScreenHeight
        }

        override fun onAnimationCancel(animation: Animator) {
            layout.translationY = manager.generateScreenHeight
        }
    }

    /**
     * Restores full opacity on end and on cancel alike, so a fade interrupted part way does not
     * leave the view translucent.
     */
    class AlphaResetListener(
        private val view: View,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 1f
        }

        override fun onAnimationCancel(animation: Animator) {
            view.alpha = 1f
        }
    }

    /**
     * Puts the view back at zero translation and full opacity on both end and cancel, undoing a
     * combined slide and fade whichever way it stops.
     */
    class TransformResetListener(
        private val view: View,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.translationY = 0f
            view.alpha = 1f
        }
        override fun onAnimationCancel(animation: Animator) {
            view.translationY = 0f
            view.alpha = 1f
        }
    }

    // Resolved through the router by its registered path.
    private val lightAppTrackService by lazy {
        ServiceLocator.getInstance().build("/lightapp/track_service").navigation() as ILightAppTrackService
    }

    private val mImageDataActionReportManager by lazy {
        ImageDataActionReportManager()
    }

    /**
     * Read once at construction from the application context and stored as a Float. It is separate
     * from screenHeight, which initialize reads from the activity.
     */
    private val generateScreenHeight = LayoutUtils.getScreenHeight(BaseApplication.getInstance()).toFloat()

    // Moved in from DetailScrollUpAnimNewManager.2.kt: the slide/scroll-up manager the detail fragment drives (initialize, onSlide).

    private val isEmptyMediaLazy: Lazy<Boolean> = lazy {
        // Evaluated on the first read of its value; reading it before initialize has assigned the
        // lateinit viewModel throws.
        viewModel.isWithoutRealMedia()
    }
    /**
     * A second report manager holder, independent of mImageDataActionReportManager.
     * getImageDataReportManager reads this one, so every slide report from this class goes through
     * the one instance created on first use.
     */
    private val imageDataReportLazy: Lazy<ImageDataActionReportManager> = lazy {
        createImageDataActionReportManager()
    }
    /**
     * getLightAppTrackService reads this holder, which in turn forces lightAppTrackService, so the
     * router lookup happens on first use rather than at construction.
     */
    private val lightAppTrackLazy: Lazy<ILightAppTrackService> = lazy {
        createLightAppTrackService()
    }

    private lateinit var viewModel: DetailsViewModel
    private var activity: Activity? = null
    private var detailFragment: PictorialDetailFragment? = null
    private var pictorialData: BasePictorialData? = null
    private var rootView: View? = null
    private var screenHeight: Int = 0
    private var newTitleLayout: RelativeLayout? = null
    private var webViewContainer: View? = null
    private var headerLayout: DraweeLayout? = null
    private var slideBinding: SlideItemBinding? = null
    private var parentViewHolder: BaseViewHolder? = null
    private var childViewHolder: BaseViewHolder? = null
    private var topView: TopView? = null
    private var clickType: String? = null
    private var isScrollUp: Boolean? = false
    private var linkItem: LinkItem? = null
    /**
     * Teardown flag. backClickAnimation sets it, and setReadyDestroy can set or clear it. While it
     * is true, onScrollAnimUpdate, scrollContent, scrollTopView and the scroll-up animator's
     * listeners return early, so animators still running during exit stop moving views.
     */
    private var isReadyDestroyFragment: Boolean = false
    /**
     * Kept so setReadyDestroy(true) can cancel the snap-to-top animation; the other animators in
     * this class are started without being stored.
     */
    private var scrollUpAnimator: ValueAnimator? = null
    /**
     * Holds only the pending fling timer. A new fling disposes the old one first, so at most one
     * delayed snap-to-top is waiting at a time.
     */
    private var timerDisposable: Disposable? = null
    /**
     * onSlide sets this for video headers when exactly two move events arrive, the first with the
     * content top at 0 and the second at screenHeight, followed by a release. scrollUpAnimation
     * then treats the content top as 0 for that release.
     */
    private var isFirstWebTopException: Boolean = false
    /**
     * Once onSlide turns an overshooting drag into a fling release, it sets this flag. Every later
     * onSlide call then returns right after binding views.
     */
    private var isScrollEnd: Boolean = false
    /**
     * Set when the exit slide animation starts; from then on updatePanelToolbar takes its exit
     * branch instead of its normal layout branch.
     */
    private var isSlideStart: Boolean = false
    private var webViewBehavior: ScrollingViewBehavior? = null
    private var touchStartY: Int = 0
    /**
     * logDebug writes only while this is true.
     */
    private var debugEnabled: Boolean = false
    private val TAG: String = "DetailScrollUpAnimNewManager"

    /**
     * The content top at or beyond which a non-fling release dismisses the page in
     * scrollUpAnimation. initialize sets it to 0.8 of screen height (1920 on a 2400 px screen)
     * when the page opens by a scroll-up; otherwise it stays 0.0.
     */
    private var thresholdValue: Double = 0.0
    private var maskView: View? = null
    private var panelMaskView: View? = null
    private var hasSlideStarted: Boolean = false
    private var isScrollToTop: Boolean = false
    private var isFlinging: Boolean = false
    private var isAnimating: Boolean = false
    private var webView: NestedWebView? = null
    /**
     * The content top where the opened page rests, fixed on the first ACTION_DOWN in
     * onContentScroll (600 on 2400 px at ratio 0.75). Rebounds return here, and onFastScroll
     * measures from it.
     */
    private var webViewInitTop: Int? = null
    /**
     * The content top captured on ACTION_DOWN when the content sat above its resting top. The
     * following moves subtract that head start, and ACTION_UP clears it.
     */
    private var webViewActionDownTop: Int? = null
    /**
     * Null until scrollTopView first runs, then -0.2 of screen height. A non-null value means the
     * header has started to move; scrollContent with lowerTopViewScroll clears it, and release()
     * resets it.
     */
    private var topViewOffsetY: Int? = null
    /**
     * slideThresholdY is derived from this ratio as screenHeight * (1 - reboundRatio). For long
     * headers initialize sets it to 0.25 and contentMaxRatio to 0.4. That keeps their difference
     * at 0.15, the same as the defaults 0.6 and 0.75.
     */
    private var reboundRatio: Float = 0.6f
    /**
     * The share of the screen the expanded content fills; its resting top is screenHeight * (1 -
     * ratio), e.g. 600 on 2400 px.
     */
    private var contentMaxRatio: Float = 0.75f
    private var titleHeight: Int = 0
    /**
     * Set by setTitleHeight to contentMaxRatio minus the title's share of the screen, e.g. 0.75 -
     * 240/2400 = 0.65. restoreDependence passes it to both behaviors as their bottom height.
     */
    private var collapseRatio: Float = 0f
    /**
     * moveState counts the top-at-0-then-top-at-screenHeight sequence, and moveCount counts move
     * events, both for the video-header check in onSlide.
     */
    private var moveState: Int = 0
    private var moveCount: Int = 0
    private var lastDiffY: Int = 0
    /**
     * The content top past which a downward drag dismisses the page: screenHeight * (1 -
     * reboundRatio), e.g. 960 on 2400 px. It is also the point where the header and slide chrome
     * fades switch.
     */
    private var slideThresholdY: Float = 0f
    /**
     * The header offset when collapsed, -0.2 of screen height (-480 on 2400 px). Header follow
     * moves are clamped between it and 0.
     */
    private var topViewScrollThreshold: Int = 0
    /**
     * True from ACTION_DOWN until a move with a non-zero diff arrives; callers read it through
     * isScrollAllowed().
     */
    private var isScrollAllowed: Boolean = true
    private var bottomBarView: PictorialH5BaseCommentBottomBarView? = null
    /**
     * Becomes true when a dragged-down video reaches full scale and is handed back to the slide.
     * onContentScroll clears it, and copies the video back, when the content returns above
     * slideThresholdY.
     */
    private var videoMaskShown: Boolean = false
    private var isTopViewScaled: Boolean = false
    private var videoSoundLayoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * The bottom margin the sound button had when setVideoSoundView ran. Moves clamp the margin
     * between 0 and this value, and rebounds animate back to it.
     */
    private var videoSoundBottomMargin: Int? = 0
    private var videoSoundLayout: RelativeLayout? = null
    private var panelToolbarDivider: View? = null
    private var rlPanelLayout: ConstraintLayout? = null
    private var panelToolbarLayout: ConstraintLayout? = null
    private var panelRoot: CoordinatorLayout? = null
    private var rlFold: RelativeLayout? = null
    private var webViewBar: ViewGroup? = null
    private var closeButton: ImageView? = null
    private var videoBottomBackground: ImageView? = null
    private var picView: View? = null
    private var soundView: View? = null
    private var bottomContainer: View? = null
    private var sceneId: String? = null
    private var isNoHeader: Boolean = false
    private var isLongHeader: Boolean = false
    private var isDarkTitleMode: Boolean = false
    /**
     * The last resources applied to the title background and back icon. The initial -1 matches no
     * resource id, so the first dark-mode update applies both, and later updates skip unchanged
     * ones.
     */
    private var titleBgRes: Int = -1
    private var titleIconRes: Int = -1
    private var titleBar: TitleBar? = null
    /**
     * Duration and curve shared by the rebound animations started from onContentScroll,
     * reboundTopView and scaleDownView.
     */
    private var animDuration: Long = 300L
    private var interpolator: PathInterpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
    /**
     * lastOffset holds the offset from the previous updateMediaViews call, used to see whether the
     * offset grew. lastAlpha holds the last title alpha that the fast-scroll check did not
     * suppress.
     */
    private var lastOffset: Int = 0
    private var lastAlpha: Float = 0f

    private fun createImageDataActionReportManager(): ImageDataActionReportManager =
        ImageDataActionReportManager()

    private fun createLightAppTrackService(): ILightAppTrackService =
        lightAppTrackService


    /** 吸顶动画过程更新 */
    fun onScrollAnimUpdate(webTop: Int, endValue: Int, animator: ValueAnimator) {
        // Per-frame handler for the snap-to-top animator. The value goes to scrollContent with
        // lowerTopViewScroll false, so the header is neither hidden nor reset. The header follows
        // only once the value passes -0.2 of screen height (below -480 on 2400 px). The
        // large-image agents are told the scroll is still running until the value equals the end
        // value, and in panel style the whole root is translated by the value.
        if (isReadyDestroyFragment) {
            Logger2.debug(TAG, "is reday to destory fragment , don't need to operare animation")
            return
        }
        // The animator is built with ofInt in scrollUpMotionUpHigher, so the value is an Int.
        val intValue = animator.animatedValue as Int

        // 内容区域做滚动
        scrollContent(intValue, false, webTop)

        // 头图区域做滚动
        val offset = intValue.toFloat()
        if (offset < -screenHeight * 0.2f) {
            scrollTopView(intValue, false)
        }

        if (!viewModel.isPanelStyle()) {
            parentViewHolder?.largeImageAgent?.onDetailScroll(
                intValue != endValue,
                intValue,
                titleBar,
                false,
                false,
                parentViewHolder?.info?.isInteractiveDesktop() ?: false
            )
            childViewHolder?.largeImageAgent?.onDetailScroll(
                intValue != endValue,
                intValue,
                titleBar,
                false,
                true,
                parentViewHolder?.info?.isInteractiveDesktop() ?: false
            )
        }

        if (viewModel.isPanelStyle()) {
            rootView?.translationY = offset
        }
    }

    /** 播放view缩放动画 */
    fun updatePlayViewScale(
        playView: View?,
        value: ValueAnimator
    ) {
        // The pivot sits at the horizontal centre and 0.2 of screen height down. scaleVideoView
        // and setVideoScale use the same pivot, so switching between these scale sources does not
        // shift the video.
        val floatValue = value.animatedValue as Float
        playView?.run {
            scaleX = floatValue
            scaleY = floatValue
            pivotX = width * 0.5f
            pivotY = screenHeight * 0.2f
        }
    }

    /** 内容区域偏移动画回调 */
    fun updateWebViewOffset(value: ValueAnimator) {
        // The animated value is the absolute content top passed to the behavior, not a delta.
        webViewBehavior?.setTopAndBottomOffset(value.animatedValue as Int)
    }

    /** 头图区域偏移动画回调 */
    fun updateHeaderOffset(value: ValueAnimator) {
        val intValue = value.animatedValue as Int
        headerLayout?.behavior?.setTopAndBottomOffset(intValue)
    }

    /** 返回时内容区域下滑动画更新 */
    fun updateSlideAnimation(
        started: Boolean,
        bar: TitleBar?,
        view: View?,
        webviewRealMove: Boolean,
        value: ValueAnimator
    ): Boolean {
        // Per-frame handler for the exit slide. The returned flag is fed back in as started, so
        // the fade-in below runs on one frame only. It fires once the content top reaches 0.8 of
        // screen height (1920 on 2400 px) and the user is logged in with header data. At that
        // point the header is hidden, the top view is synced to the slide, the masks are removed,
        // and the title bar and slide mask fade in.
        val intValue = value.animatedValue as Int
        return run {
            if (intValue >= screenHeight * 0.8f && LoginProxy.isLogin() && detailFragment?.getHeaderData() != null) {
                if (!started) {
                    headerLayout?.alpha = 0f
                    topView?.syncToSlide(false)
                    maskView?.let { mask ->
                        if (mask.visibility == View.VISIBLE) {
                            mask.visibility = View.GONE
                        }
                    }
                    if (viewModel.isInPanelMode()) {
                        panelMaskView?.let { mask ->
                            if (mask.visibility == View.VISIBLE) {
                                mask.visibility = View.GONE
                            }
                        }
                    }
                    fadeInViews(bar, view)
                }
                true
            } else {
                // Before the trigger, a hidden mask is shown again, except when the exit follows a
                // finger-driven drag or the page is in panel mode.
                if (maskView?.visibility == View.GONE && !webviewRealMove && !viewModel.isInPanelMode()) {
                    maskView?.visibility = View.VISIBLE
                }
                started
            }
        }.also {
            // Each frame pins a video top view at screenHeight * (1 - contentMaxRatio) / 2, which
            // is 300 on 2400 px at 0.75, and then applies the content offset.
            if (detailFragment?.isVideoTopView() == true) {
                topView?.updateTranslation(screenHeight * (1 - contentMaxRatio) / 2f, false)
            }
            webViewBehavior?.setTopAndBottomOffset(intValue)
        }
    }

    private fun enableWebViewTouch() {
        Logger2.i(TAG, " set webview can scroll , canTouchEvent = true")
        webView?.setCanTouchEvent(true)
    }

    private fun resetMoveAndRebound() {
        headerLayout?.behavior?.setIsMoveAndRebound(false)
        logDebug("已经不在跟手移或回弹中,setIsMoveAndRebound = false")
    }

    /** 组图条位移或音量按钮底部间距动画 */
    fun updateBottomView(
        isPic: Boolean,
        view: View,
        it: ValueAnimator
    ) {
        // The animator type must match isPic: a Float translation for the picture strip and an Int
        // bottom margin for the sound button, as animateViewIn builds them. A mismatched animator
        // fails the cast.
        if (isPic) {
            view.translationY = it.animatedValue as Float
        } else {
            videoSoundLayoutParams?.bottomMargin = it.animatedValue as Int
            videoSoundLayout?.layoutParams = videoSoundLayoutParams
        }
    }

    /** 组图条或音量按钮透明度动画 */
    fun updateBottomViewAlpha(
        isPic: Boolean,
        view: View,
        it: ValueAnimator
    ) {
        // For the sound button the alpha goes to the stored soundView rather than to the view
        // argument.
        val floatValue = it.animatedValue as Float
        when {
            isPic -> view.alpha = floatValue
            else -> soundView?.alpha = floatValue
        }
    }


    /** 上滑达到阈值，内容区域吸顶 */
    @SuppressLint("CheckResult")
    fun scrollUpMotionUpHigher(
        diffY: Int,
        webTop: Int,
        isFlingUp: Boolean
    ) {
        // Release above the threshold: animates the content to the fully expanded top. The start
        // is 0 for a fling with the content at 0, otherwise diffY. The end is -(screenHeight *
        // contentMaxRatio), shortened by the slide-up hint height on interactive desktops.
        // scrollContent turns it into an offset: on 2400 px at 0.75, -1800 gives 2400 - 0 - 1800 =
        // 600, and with a 120 px hint, -1680 gives 2400 - 120 - 1680 = 600 as well.
        Logger2.i(TAG, "[scrollUpMotionUpHigherThreshold] reportMonitorStatus:${detailFragment?.getReportMonitorStatus()}")
        // Sends click scene 45 when the fragment's monitor status allows the scroll-up report.
        if (shouldReportTracing(true)) {
            reportClick(ClickSceneSeq(45, ClickSceneSeq.createSequenceId()))
        }
        // These flags are set before the null check below, so they stay set even when no animator
        // is started.
        isAnimating = true
        isScrollToTop = true
        // Interception stays on for the whole snap and is switched off 100 ms after the animator
        // ends or is cancelled.
        setWebViewIntercept(true)
        if (isNoHeader) {
            headerLayout?.alpha = 0f
        }

        (activity as BaseActivity?)?.slideLayout?.setDetailScrollYAniEnable(false)
        if (webViewBehavior != null) {
            val startValue: Int = if (isFlingUp && webTop == 0) {
                0
            } else {
                diffY
            }
            val endValue = (-(if (parentViewHolder?.info?.isInteractiveDesktop() == true) screenHeight * contentMaxRatio - getSlideUpHintHeight() else screenHeight * contentMaxRatio)).toInt()
            scrollUpAnimator = ValueAnimator.ofInt(startValue, endValue)
            Logger2.i(TAG, "上滑吸顶--> startValue:$startValue  endValue:$endValue diffY:$diffY webTop: $webTop")
            scrollUpAnimator?.addUpdateListener { animator1 ->
                onScrollAnimUpdate(webTop, endValue, animator1)
            }
            scrollUpAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // During teardown the listeners skip their work, leaving interception on and
                    // onScrollUpFinished uncalled.
                    if (isReadyDestroyFragment) {
                        return
                    }
                    webViewContainer?.postDelayed({
                        setWebViewIntercept(false)
                    }, 100)
                    logDebug("scaleTopViewAndWebviewScroll onAnimationCancel")
                }

                override fun onAnimationEnd(animation: Animator) {
                    logDebug("scaleTopViewAndWebviewScroll onAnimationEnd:$topView")

                    if (isReadyDestroyFragment) {
                        return
                    }
                    detailFragment?.onScrollUpFinished()
                    webViewContainer?.postDelayed({
                        setWebViewIntercept(false)
                    }, 100)
                }
            })
            scrollUpAnimator?.interpolator = PathInterpolator(0f, 0f, 0.1f, 1f)
            scrollUpAnimator?.duration = 400
            scrollUpAnimator?.start()
        }
    }

    /** 上滑未达阈值，内容区域回弹并销毁详情页 */
    fun scrollUpMotionUpLower(move: Int, webTop: Int?) {
        // Release below the threshold: slides the content back down to screenHeight over 300 ms,
        // then removes the detail fragment. The move is clamped between -0.2 of screen height and
        // screenHeight, so -900 becomes -480 on 2400 px. A non-zero top starts the slide from that
        // top; a top of 0 starts it from screenHeight plus the clamped move, 1920 in that example.
        // Scene 44 is reported when the monitor status allows it.
        Logger2.i(TAG, "[scrollUpMotionUpLowerThreshold] reportMonitorStatus:${detailFragment?.getReportMonitorStatus()}")
        if (shouldReportTracing(false)) {
            reportClick(ClickSceneSeq(44, ClickSceneSeq.createSequenceId()))
        }
        isAnimating = true

        // Header scrolling is turned off for the rest of the exit.
        headerLayout?.behavior?.setScrollEnabled(false)
        val clampedMove = MathUtils.clamp(move, -(screenHeight * 0.2f).toInt(), screenHeight)
        if (webViewBehavior != null) {
            if (!viewModel.isPanelStyle()) {
                parentViewHolder?.largeImageAgent?.onDetailScroll(false, clampedMove, titleBar, false, false, parentViewHolder?.info?.isInteractiveDesktop() ?: false)
                childViewHolder?.largeImageAgent?.onDetailScroll(false, clampedMove, titleBar, false, true, parentViewHolder?.info?.isInteractiveDesktop() ?: false)
            }
            val startValue: Int = if (webTop == null || webTop != 0) {
                webTop!!
            } else {
                screenHeight + clampedMove
            }

            Logger2.i(TAG, "滑动还没到阈值，需要销毁详情页 startValue = $startValue  endValue = $screenHeight")
            val animator = ValueAnimator.ofInt(startValue, screenHeight)
            animator.addUpdateListener { animator1 ->
                updateWebViewOffset(animator1)
            }
            animator.interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
            animator.duration = 300
            animator.start()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    logDebug("1983 onAnimationCancel")
                }

                override fun onAnimationEnd(animation: Animator) {
                    logDebug("1982 removeDetailFragment")
                    detailFragment?.removeDetailFragment()
                }
            })

            // In panel style the root is translated from the clamped move back to 0, alongside the
            // content slide.
            if (viewModel.isPanelStyle()) {
                val bottomAnimator = ValueAnimator.ofFloat(clampedMove.toFloat(), 0f)
                bottomAnimator.addUpdateListener { animator1 ->
                    updateBottomTranslation(animator1)
                }
                bottomAnimator.interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
                bottomAnimator.duration = 300
                bottomAnimator.start()
            }
        }
    }

    private fun updateBottomTranslation(animator: ValueAnimator) {
        rootView?.run {
            translationY = animator.animatedValue as Float
        }
    }

    /** 根据透明度显示或隐藏底部栏 */
    fun setBottomBarVisible(alpha: Float) {
        // Does nothing unless the fragment reports that a bottom bar is needed. Then only an alpha
        // of exactly 1 shows it, and every other value, including 0.99, hides it.
        val isNeedShow = detailFragment?.isNeedShowBottomBar()
        Logger2.i(TAG, "setBottomBarVisible, alpha:$alpha, isNeedShow:$isNeedShow")
        if (isNeedShow == true) {
            if (alpha == 1f) {
                detailFragment?.setBottomBarVisible(true)
            } else {
                detailFragment?.setBottomBarVisible(false)
            }
        }
    }

    /**
     * Recomputes the title, status bar and media views from the content's current top; offset is
     * the scroll offset supplied by the caller. In panel mode the toolbar divider shows once the
     * panel's top is above the toolbar's top on screen. For headed panel pages the toolbar is
     * opaque only while the panel is above the root, and the method ends there. No-header pages
     * inside NoHeaderDetailsActivity and panel-style pages skip the rest.
     */
    fun updateMediaViews(rlNewTitleLayout: RelativeLayout?, mIvMediaAvatar: ImageView?, mTvMediaName: TextView?, mNbFollow: COUIButton?, offset: Int, isSubScribe: Boolean, isFocusArticle: Boolean) {
        if (viewModel.isInPanelMode()) {
            val panelRlPanelLocation = IntArray(2)
            rlPanelLayout?.getLocationOnScreen(panelRlPanelLocation)
            val panelToolbarLocation = IntArray(2)
            panelToolbarLayout?.getLocationOnScreen(panelToolbarLocation)
            if (panelRlPanelLocation[1] < panelToolbarLocation[1]) {
                panelToolbarDivider?.visibility = View.VISIBLE
            } else {
                panelToolbarDivider?.visibility = View.INVISIBLE
            }
            if (!viewModel.isNoHeaderType()) {
                val panelRootLocation = IntArray(2)
                panelRoot?.getLocationOnScreen(panelRootLocation)
                if (panelRlPanelLocation[1] < panelRootLocation[1]) {
                    panelToolbarLayout?.alpha = 1f
                } else {
                    panelToolbarLayout?.alpha = 0f
                }
                return
            }
        }

        if (isNoHeader && activity is NoHeaderDetailsActivity) {
            return
        }
        if (viewModel.isPanelStyle()) {
            return
        }
        val container = webViewContainer ?: return
        val webTop: Int = container.top
        // The top title height in pixels; the title reaches full alpha once the content top is at
        // or above it.
        val dimensionPixelSize = activity?.resources?.getDimensionPixelSize(R.dimen.dimen_92) ?: 0
        // Without a behavior these fall back to contentMaxRatio and 0.2.
        val bgBottomHeight = webViewBehavior?.bgBottomHeight ?: contentMaxRatio
        val bgImageHeight = webViewBehavior?.getBgImageHeight() ?: 0.2f
        // webTop开始透明度的高度
        val startAlphaValue = (1f - contentMaxRatio) * screenHeight
        // On headed pages outside dark title mode, an offset past screenHeight * (1 -
        // bgImageHeight) hides the title and passes true to setStatusBarWhite. With 2400 px and
        // 0.2 that offset is 1920.
        if (!isNoHeader && offset >= screenHeight * (1f - bgImageHeight) && !isDarkTitleMode) {
            setStatusBarWhite(true)
            rlNewTitleLayout?.visibility = View.GONE
            rlNewTitleLayout?.alpha = 0f
            return
        }
        logDebug("bgBottomHeight = $bgBottomHeight bgImageHeight = $bgImageHeight,webTop=$webTop,startAlphaValue=$startAlphaValue,topTitleHeight =$dimensionPixelSize,offset =$offset")
        if (isNoHeader || webTop <= startAlphaValue) {
            // Title alpha rises linearly as the content top climbs from startAlphaValue to the
            // title height. With a start of 600 and a 300 px title height, a top of 450 gives (600
            // - 450) / (600 - 300) = 0.5, and a top of 300 or less gives 1. No-header pages enter
            // here whatever the top.
            var alpha = MathUtils.clamp((startAlphaValue - webTop) / (startAlphaValue - dimensionPixelSize), 0f, 1f)
            // 快速滑动时透明度差值过大则设置为透明
            if ((viewModel.isNoHeaderType() && isNoHeader || !isNoHeader) && offset > lastOffset && shouldShowMediaAlpha(alpha, webTop, startAlphaValue, offset, (screenHeight * 0.8f).toInt())) {
                alpha = 0f
            } else if (viewModel.isNoHeaderType() && isNoHeader || !isNoHeader) {
                lastAlpha = alpha
                detailFragment?.onTitleAlphaChanged()
            }
            lastOffset = offset
            if (!isNoHeader) {
                rlNewTitleLayout?.visibility = View.VISIBLE
                rlNewTitleLayout?.alpha = alpha
                if (isDarkTitleMode) {
                    // Dark title mode swaps resources at alpha 0.3. Above it the title uses the
                    // light back icon on the media background colour. At or below it the title
                    // uses the dark icon on a transparent background, with the layout forced
                    // opaque. Resources are set only when they differ from the cached ids.
                    when {
                        alpha > 0.3f -> {
                            if (titleIconRes != R.mipmap.ic_title_bar_back_light) {
                                titleIconRes = R.mipmap.ic_title_bar_back_light
                                closeButton?.setImageResource(titleIconRes)
                            }
                            if (titleBgRes != R.color.detail_content_media_bg_color) {
                                titleBgRes = R.color.detail_content_media_bg_color
                                rlNewTitleLayout?.setBackgroundResource(titleBgRes)
                            }
                        }
                        alpha <= 0.3f -> {
                            rlNewTitleLayout?.alpha = 1f
                            if (titleIconRes != R.mipmap.ic_title_bar_back_dark) {
                                titleIconRes = R.mipmap.ic_title_bar_back_dark
                                closeButton?.setImageResource(titleIconRes)
                            }
                            if (titleBgRes != R.color.transparent) {
                                titleBgRes = R.color.transparent
                                rlNewTitleLayout?.setBackgroundResource(titleBgRes)
                            }
                        }
                    }
                }
            }
            if (viewModel.isTitleHidden() && rlNewTitleLayout != null) {
                rlNewTitleLayout.visibility = View.GONE
            }
            // A visible title, or any no-header page, passes false, except in panel mode and in
            // dark mode with the dark icon, which pass true. A fully transparent title on a headed
            // page passes true.
            if (alpha != 0f || isNoHeader) {
                if (!viewModel.isInPanelMode()) {
                    if (isDarkTitleMode) {
                        if (titleIconRes == R.mipmap.ic_title_bar_back_dark) {
                            setStatusBarWhite(true)
                        } else {
                            setStatusBarWhite(false)
                        }
                    } else {
                        setStatusBarWhite(false)
                    }
                } else {
                    setStatusBarWhite(true)
                }
            } else {
                setStatusBarWhite(true)
            }
            // This acts only for no-header-type pages shown without a header and does nothing for
            // other pages.
            updatePanelToolbarAndTitle(webTop, dimensionPixelSize, rlNewTitleLayout, panelToolbarLayout, rlPanelLayout, panelRoot)
            if (!viewModel.isInPanelMode() && !viewModel.isFoldStyle()) {
                // The media avatar, name and follow button fade only outside panel and fold
                // styles. mediaStartValue is the content lift at which they begin to appear:
                // titleHeight minus the 26 dimension, clamped to the screen.
                val titleOffset = activity?.resources?.getDimensionPixelSize(R.dimen.dimen_26) ?: 0
                // mediaStartValue = 媒体号组件开始显示的高度
                val mediaStartValue: Int = MathUtils.clamp(titleHeight - titleOffset, 0, screenHeight)
                logDebug("isStopScrollUp= startAlphaValue= $startAlphaValue, webTop= $webTop,translationY = ${container.translationY} topTitleHeight = $dimensionPixelSize。标题开始显示做动画 alpha = $alpha  mediaStartValue = $mediaStartValue  offset = $offset")
                // With no title height, the media views fade by distance from the top within the
                // 42 dimension. With 126 px, a top of 63 or -63 gives (126 - 63) / 126 = 0.5, and
                // a top of 126 or more hides them.
                if (titleHeight == 0) {
                    val mediaHeight = activity?.resources?.getDimensionPixelSize(R.dimen.dimen_42) ?: 0
                    val alp: Float
                    if (webTop < mediaHeight) {
                        alp = MathUtils.clamp((mediaHeight.toFloat() - abs(webTop)) / mediaHeight, 0f, 1f)
                        logDebug("标题高度为0 ->媒体号相关做动画 dimensionPixelSize = $mediaHeight alp = $alp  offset= $offset")
                        setMediaViewAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, alp, isSubScribe, isFocusArticle)
                    } else {
                        logDebug("标题高度为0 -> 媒体号alpha为0")
                        setMediaViewAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, 0f, isSubScribe, isFocusArticle)
                    }
                    // With bgBottomHeight 0.75 and bgImageHeight 0.2 on 2400 px, fl is ceil(0.55 *
                    // 2400) + 1 = 1321. At or below that offset, if the title already clears the
                    // web view bar, the media views and title are forced fully opaque.
                    val fl = ceil((bgBottomHeight - bgImageHeight) * screenHeight) + 1
                    logDebug("fl = $fl")
                    if (fl >= offset) {
                        val containsWebViewBar = isWebViewBarCanShow(rlNewTitleLayout)
                        logDebug("isWebViewBarCanShow $containsWebViewBar")
                        if (containsWebViewBar) {
                            logDebug("标题高度为0 -> 快速滑动 媒体号alpha为1 bgBottomHeight = $bgBottomHeight bgImageHeight = $bgImageHeight")
                            setMediaViewAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, 1f, isSubScribe, isFocusArticle)
                            rlNewTitleLayout?.alpha = 1f
                        }
                    }
                } else {
                    var alp: Float
                    // The offset that counts as scrolled to the top. With collapseRatio 0.65,
                    // (0.65 - 0.2) * 2400 = 1080, so offsets up to about 1081 qualify and force
                    // the media views and title opaque.
                    val scrollValue = collapseRatio - 0.2f
                    val ceil = ceil(screenHeight * scrollValue) + 1
                    val scrollToTop = ceil >= offset
                    logDebug("scrollToTop = $scrollToTop scrollValue = $scrollValue ceil = $ceil ")
                    // Past mediaStartValue the media alpha grows across the rest of the title
                    // height. With titleHeight 240 and mediaStartValue 162, a top of -201 gives
                    // (201 - 162) / (240 - 162) = 0.5.
                    if (webTop < -mediaStartValue) {
                        alp = MathUtils.clamp((abs(webTop).toFloat() - mediaStartValue) / (titleHeight - mediaStartValue), 0f, 1f)
                        if (scrollToTop) alp = 1f
                        logDebug("标题有高度 -> 媒体号相关做动画 mediaStartValue = $mediaStartValue alp = $alp  offset= $offset")
                        setMediaViewAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, alp, isSubScribe, isFocusArticle)
                    } else {
                        logDebug("标题有高度 -> 媒体号alpha为0")
                        setMediaViewAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, 0f, isSubScribe, isFocusArticle)
                    }
                    if (scrollToTop) {
                        logDebug("scrollToTop -> 媒体号alpha为1")
                        setMediaViewAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, 1f, isSubScribe, isFocusArticle)
                        rlNewTitleLayout?.alpha = 1f
                    }
                }
            }
        }
    }

    /**
     * Applies only to no-header-type pages shown without a header. In panel mode it defers to
     * updatePanelToolbar. Otherwise the title is fully shown once the content top, plus the fold
     * bar height in fold style, is at or above topTitleHeight, and is transparent below that; a
     * top of 250 against a 276 px title shows it.
     */
    fun updatePanelToolbarAndTitle(webTop: Int, topTitleHeight: Int, rlNewTitleLayout: RelativeLayout?, panelToolbarLayout: ConstraintLayout?, rlPanelLayout: ConstraintLayout?, panelRoot: CoordinatorLayout?) {
        if (viewModel.isNoHeaderType() && isNoHeader) {
            if (viewModel.isInPanelMode()) {
                updatePanelToolbar(panelToolbarLayout, rlPanelLayout, panelRoot)
            } else {
                var top = webTop
                if (viewModel.isFoldStyle()) {
                    top += rlFold?.height ?: 0
                }
                if (top <= topTitleHeight) {
                    rlNewTitleLayout?.alpha = 1f
                    rlNewTitleLayout?.visibility = View.VISIBLE
                    setStatusBarWhite(false)
                } else {
                    rlNewTitleLayout?.alpha = 0f
                }
                if (rlNewTitleLayout?.alpha == 0f && top > topTitleHeight) {
                    setStatusBarWhite(true)
                }
            }
        }
    }

    /**
     * Runs the exit. The fragment is notified by trigger, isReadyDestroyFragment is set so other
     * scroll paths stop, and the bottom bar is hidden. The top view is deactivated unless the user
     * is logged in with header data. A swipe back only restores the slide chrome; every other path
     * animates and ends in destroyDetailFragment.
     */
    fun backClickAnimation(isClickBack: Boolean, isBackPress: Boolean = false, isSwipeBack: Boolean = false, isNoheaderClickBack: Boolean = false, webviewRealMove: Boolean = false, isFastMove: Boolean = false) {
        if (isClickBack) {
            detailFragment?.handleBackClick(true)
        } else if (isBackPress || isSwipeBack) {
            detailFragment?.handleBackPress(false, true)
        }
        isReadyDestroyFragment = true
        topView?.onExitStart()
        Logger2.i(TAG, "backClickAni, hideBottomBar.")
        bottomBarView?.hideBottomBar()
        if (!(LoginProxy.isLogin() && detailFragment?.getHeaderData() != null)) {
            topView?.setActive(false)
        }
        if (isSwipeBack) {
            setSlideShow()
        } else {
            // In NoHeaderDetailsActivity a no-header page is torn down at once, with no animation.
            if (isNoHeader && activity is NoHeaderDetailsActivity) {
                setSlideShow()
                destroyDetailFragment(isBackPress, isClickBack, isNoheaderClickBack)
                return
            } else if (isNoHeader) {
                // A no-header title is slid off by slideBack, which also removes the fragment; the
                // content slide further down still runs.
                logDebug("无头图标题:${newTitleLayout?.translationY}")
                newTitleLayout?.run {
                    slideBack(this)
                }
            } else {
                // The sound button is hidden unless the exit follows a slow finger-driven drag.
                if (!webviewRealMove || (webviewRealMove && isFastMove)) {
                    soundView?.visibility = View.GONE
                }
                // After a button or back-key exit, a visible title fades from its current alpha to
                // 0 over 200 ms.
                if (!webviewRealMove && newTitleLayout?.visibility == View.VISIBLE) {
                    ValueAnimator.ofFloat(newTitleLayout?.alpha ?: 1f, 0f).also { animator ->
                        animator.interpolator = PathInterpolator(0f, 0f, 0.1f, 1f)
                        animator.addUpdateListener { value -> updateTitleAlpha(value) }
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                newTitleLayout?.alpha = 0f
                            }
                        })
                        animator.duration = 200
                        animator.start()
                    }
                }
            }
            // The header is brought back to offset 0 unless a slow finger drag already placed it.
            // Content dependence is cut first so header and content animate independently. A video
            // header's play view scales from its current scale, or from 0.5 when there is no view,
            // back to 1.
            if (activity !is NoHeaderDetailsActivity && (!webviewRealMove || isFastMove) && headerLayout != null) {
                webViewBehavior?.setNoDependence(true)
                if (detailFragment?.isVideoTopView() == true) {
                    val currentTopView = topView
                    val playView: View? = if (currentTopView is TopViewVideoPresenter) {
                        currentTopView.getVideoView()
                    } else if (currentTopView is TopZkView) {
                        currentTopView.getPlayView()
                    } else {
                        null
                    }
                    ValueAnimator.ofFloat(playView?.scaleX ?: 0.5f, 1f).also { animator ->
                        animator.addUpdateListener { value -> updatePlayViewScale(playView, value) }
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                headerLayout?.behavior?.setTopAndBottomOffset(0)
                            }
                        })
                        animator.interpolator = PathInterpolator(0f, 0f, 0.1f, 1f)
                        animator.duration = 200
                        animator.start()
                    }
                }

                // The header animation starts from its current top, or from -0.2 of screen height
                // when there is no header.
                val headInto = headerLayout?.top ?: -(screenHeight * 0.2f).toInt()
                ValueAnimator.ofInt(headInto, 0).also { animator ->
                    animator.addUpdateListener { value -> updateHeaderOffset(value) }
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            headerLayout?.behavior?.setTopAndBottomOffset(0)
                        }
                    })
                    animator.interpolator = PathInterpolator(0f, 0f, 0.1f, 1f)
                    animator.duration = 200
                    animator.start()
                }
            }

            val slideTitleBar = titleBar
            val slideMaskTop: View? = childViewHolder?.largeImageAgent?.getBottomMask() ?: slideBinding?.getMaskTop()
            // The content slides from its current top to screenHeight over 433 ms, and
            // updateSlideAnimation fades in the slide chrome on the way. The fragment is destroyed
            // whether the slide ends or is cancelled. Nothing in this block runs without a content
            // container.
            webViewContainer?.let { container ->
                ValueAnimator.ofInt(container.top, screenHeight).also { animator ->
                    var slideStartAni = false
                    // slideStartAni is captured by the listener, so the started flag returned on
                    // one frame is passed to the next.
                    animator.addUpdateListener { value -> slideStartAni = updateSlideAnimation(slideStartAni, slideTitleBar, slideMaskTop, webviewRealMove, value) }
                    animator.addListener(object : AnimatorListenerAdapter() {
                        // isSlideStart switches updatePanelToolbar to its exit branch. After a
                        // finger drag, the floating panel toolbar is replaced by the inline
                        // toolbar text.
                        override fun onAnimationStart(animation: Animator) {
                            videoBottomBackground?.visibility = View.GONE
                            if (webviewRealMove) {
                                panelToolbarLayout?.visibility = View.GONE
                                setToolbarVisible(rlPanelLayout, true)
                            }
                            isSlideStart = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            destroyDetailFragment(isBackPress, isClickBack, isNoheaderClickBack)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            destroyDetailFragment(isBackPress, isClickBack, isNoheaderClickBack)
                        }
                    })
                    animator.interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
                    animator.duration = 433
                    animator.start()
                }

                // The slide's bottom views, or the root itself in panel style, slide in from
                // -(screenHeight - content top) while fading in.
                if (viewModel.isPanelStyle()) {
                    rootView?.run {
                        slideInBottom(this)
                    }
                    setSlideShow()
                } else {
                    slideBinding?.findView<View>(R.id.bottom_container)?.let { view ->
                        slideInBottom(view)
                    }
                    slideBinding?.getBottomContainer()?.let { view ->
                        slideInBottom(view)
                    }
                }
            }
        }
    }

    private fun updateTitleAlpha(animator: ValueAnimator) {
        newTitleLayout?.alpha = animator.animatedValue as Float
    }

    fun setReadyDestroy(isReadyDestoryFragment: Boolean) {
        // The snap-to-top animator is cancelled before the flag is written, so its cancel and end
        // listeners still see the previous value. If that value was false, they schedule the
        // intercept release and call onScrollUpFinished.
        if (isReadyDestoryFragment) {
            scrollUpAnimator?.cancel()
        }
        isReadyDestroyFragment = isReadyDestoryFragment
    }

    fun setMediaViewAlpha(mIvMediaAvatar: ImageView?, mTvMediaName: TextView?, mNbFollow: COUIButton?, alpha: Float, isSubScribe: Boolean, isFocusArticle: Boolean) {
        // The bottom bar follows the same alpha through setBottomBarVisible. Pages without real
        // media hide the three views unless showing is forced or the page is a focus article.
        // Alpha 0 hides them; otherwise they are made visible. A focus article drops the avatar
        // and keeps the follow button invisible unless subscribed.
        setBottomBarVisible(alpha)
        if (viewModel.isWithoutRealMedia() && !viewModel.isForceShowMedia() && !isFocusArticle) {
            hideMediaViews(mIvMediaAvatar, mTvMediaName, mNbFollow)
            return
        }
        if (alpha == 0f) {
            hideMediaViews(mIvMediaAvatar, mTvMediaName, mNbFollow)
        } else if (mIvMediaAvatar?.visibility != View.VISIBLE || mTvMediaName?.visibility != View.VISIBLE || mNbFollow?.visibility != View.VISIBLE) {
            mIvMediaAvatar?.visibility = View.VISIBLE
            mTvMediaName?.visibility = View.VISIBLE
            mNbFollow?.visibility = View.VISIBLE
            if (isFocusArticle) {
                mIvMediaAvatar?.visibility = View.GONE
                mNbFollow?.visibility = if (!isSubScribe) View.INVISIBLE else View.VISIBLE
            }
        }
        mIvMediaAvatar?.alpha = alpha
        mTvMediaName?.alpha = alpha
        mNbFollow?.alpha = alpha
    }

    /** 内容区域做滚动 */
    fun scrollContent(diffY: Int, lowerTopViewScroll: Boolean = true, webTop: Int = 0) {
        // Positions the content from a drag distance. diffY is clamped between -screenHeight and 0
        // and becomes the offset screenHeight - hint + diffY, so -600 on 2400 px gives 1800. From
        // onSlide, the header is hidden with offset 0 and the mask removed. The first such call
        // after the header has moved also syncs a video top view to the slide, marks it scaled and
        // clears topViewOffsetY. Large-image agents are notified only when a non-zero webTop is
        // passed.
        if (isReadyDestroyFragment) return
        if (lowerTopViewScroll) {
            headerLayout?.alpha = 0f
            maskView?.visibility = View.GONE
            headerLayout?.behavior?.setTopAndBottomOffset(0)
            lastDiffY = diffY
        }

        if (webTop != 0) {
            if (!viewModel.isPanelStyle()) {
                parentViewHolder?.largeImageAgent?.onDetailScroll(true, diffY, titleBar, false, false, parentViewHolder?.info?.isInteractiveDesktop() ?: false)
                childViewHolder?.largeImageAgent?.onDetailScroll(true, diffY, titleBar, false, true, parentViewHolder?.info?.isInteractiveDesktop() ?: false)
            }
        }
        // In screen-adaptive mode the content is decoupled from the header while it scrolls.
        if (OptionConfig.isScreenAdaptive()) {
            webViewBehavior?.setNoDependence(true)
        }
        val clampedDiffY = MathUtils.clamp(diffY, -screenHeight, 0)

        val dx: Int = if (parentViewHolder?.info?.isInteractiveDesktop() == true) getSlideUpHintHeight() else 0
        val roundToInt = screenHeight - dx + clampedDiffY
        // 进入下一个页面的内容区域高度
        val otherPageThreshold = -(screenHeight * contentMaxRatio).toInt()
        logDebug("内容区域做滚动： dx=$dx,diffY：$diffY roundToInt：$roundToInt lowerTopViewScroll：$lowerTopViewScroll  otherPageThreshold:$otherPageThreshold")

        webViewBehavior?.setTopAndBottomOffset(roundToInt)

        // Panel style also lifts the root by the drag, clamped to the expanded content height (at
        // most 1800 on 2400 px at 0.75).
        if (viewModel.isPanelStyle() && webTop != 0) {
            val diffYs = MathUtils.clamp(diffY, otherPageThreshold, 0)
            rootView?.translationY = diffYs.toFloat()
        }

        if (lowerTopViewScroll) {
            topViewOffsetY?.let {
                if (detailFragment?.isVideoTopView() == true) {
                    topView?.syncToSlide(true)
                    isTopViewScaled = true
                }
                topViewOffsetY = null
            }
        }
    }


    /**
     * Shows both the toolbar title and the close text when visible is true, and makes both
     * invisible otherwise. Their text style is refreshed on each call.
     */
    fun setToolbarVisible(root: View?, visible: Boolean) {
        root?.run {
            val tvToolbar = this.findViewById<TextView>(R.id.panel_toolbar_text1)
            val tvClose = this.findViewById<TextView>(R.id.tv_toolbar_close)
            tvToolbar?.run {
                visibility = if (visible) View.VISIBLE else View.INVISIBLE
                ViewUtils.refreshTextStyle(tvToolbar)
            }
            tvClose?.run {
                visibility = if (!visible) View.INVISIBLE else View.VISIBLE
                ViewUtils.refreshTextStyle(tvClose)
            }
        }
    }

    fun onFastScroll(currY: Int) {
        // During a fling, moves the picture strip and sound button by how far currY is below the
        // resting content top, clamped to the screen. It does nothing before the first ACTION_DOWN
        // has set webViewInitTop. With isFling true, their alpha is left alone.
        webViewInitTop?.let {
            val webViewRealDiff = MathUtils.clamp(currY - it, 0, screenHeight)
            logDebug("内容区域快速滑动，让组图条跟音量按钮移动 webViewRealDiff = $webViewRealDiff")
            // 组图条
            picView?.let { pv ->
                moveViewOnScroll(pv, webViewRealDiff, 0, true, true)
            }
            // 音量按钮
            soundView?.let { sv ->
                moveViewOnScroll(sv, webViewRealDiff, 0, false, true)
            }
        }
    }

    fun setStatusBarWhite(white: Boolean) {
        // In night mode true is passed whatever white is; otherwise white is passed through.
        // Nothing happens without an activity.
        activity?.let {
            val isNight = it.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
            if (isNight) {
                ImmersiveUtils.setStatusBarLightMode(it.window.decorView, isNight)
            } else {
                ImmersiveUtils.setStatusBarLightMode(it.window.decorView, white)
            }
        }
    }


    /** 初始化音量按钮位置 */
    fun setVideoSoundView(rLVideoSound: RelativeLayout) {
        // The baseline margin is captured only if the layout uses ConstraintLayout params;
        // otherwise both fields are null.
        videoSoundLayout = rLVideoSound
        (rLVideoSound.layoutParams as? ConstraintLayout.LayoutParams).also {
            videoSoundLayoutParams = it
            videoSoundBottomMargin = it?.bottomMargin
        }
    }

    fun destroyDetailFragment(isBackPress: Boolean, isClickBack: Boolean, isNoheaderClickBack: Boolean) {
        // A back press and the no-header click back both finish through finishByBackPress.
        // Otherwise a click back uses finishByClickBack, and every remaining case removes the
        // fragment.
        Logger2.i(TAG, "animation cancel/end , ready to destory detail fragment isBackPress = $isBackPress isClickBack = $isClickBack isNoheaderClickBack = $isNoheaderClickBack")
        if (!isBackPress && !isNoheaderClickBack) {
            if (isClickBack) {
                detailFragment?.finishByClickBack()
            } else {
                detailFragment?.removeDetailFragment()
            }
        } else {
            detailFragment?.finishByBackPress()
        }
    }


    fun bindSlideViews(slideBinding: SlideItemBinding?, titleBar: TitleBar?, root: View?) {
        // Each reference is taken only while it is still null, so the first non-null value is
        // kept; onSlide follows the same rule.
        if (this.slideBinding == null) {
            this.slideBinding = slideBinding
            bottomContainer = slideBinding?.findView<View>(R.id.bottom_container)
        }
        if (this.titleBar == null) {
            this.titleBar = titleBar
        }
        if (rootView == null) {
            rootView = root
        }
    }

    fun onContentScroll(diffY: Int, action: Int, isFling: Boolean, upVelocity: Float, isNoHeader: Boolean, isInPanel: Boolean, isPerformClick: Boolean) {
        // Drag handler for the opened page; diff is the downward drag, clamped to 0..screenHeight.
        // ACTION_DOWN fixes the resting top and collects the views that follow the drag.
        // ACTION_MOVE moves content, header and those views at reduced rates. ACTION_UP dismisses
        // or rebounds, and other actions are ignored.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return
        }
        var diff = MathUtils.clamp(diffY, 0, screenHeight)

        val webTop = webViewContainer?.top ?: 0
        logDebug("[onContentScroll] diffY = $diffY diff = $diff action = $action height = $screenHeight webTop = $webTop isFling = $isFling upVelocity = $upVelocity")
        if (action == MotionEvent.ACTION_DOWN) {
            isScrollAllowed = true
            webViewBehavior?.setNoDependence(false)
            // 内容区域跟手离开后，需要回弹回来的位置
            if (webViewInitTop == null) {
                // Outside panel and fold styles the rest top comes from the ratio (600 on 2400 px
                // at 0.75); otherwise the current top becomes the rest top. The value is fixed on
                // the first DOWN and kept afterwards.
                val nonMovedTop: Int = if (!isInPanel) {
                    if (!viewModel.isFoldStyle()) (screenHeight * (1f - contentMaxRatio)).toInt() else webTop
                } else {
                    webTop
                }
                webViewInitTop = nonMovedTop
                headerLayout?.behavior?.setWebViewInitTop(nonMovedTop)
                Logger2.i(TAG, "webviewInit mWebViewContainerTop = $nonMovedTop")
                topViewScrollThreshold = -(screenHeight * 0.2f).toInt()
            }
            val initTop = webViewInitTop
            // A DOWN with the content above its rest top, outside a fling, records that top so
            // later moves can discount the head start.
            if (initTop != null && webTop < initTop && !isFling) {
                webViewActionDownTop = webViewContainer?.top
                Logger2.i(TAG, "webviewActionDown mWebViewContainerTop = $webViewActionDownTop")
            }
            // 获取滑动过程中需要跟随内容区域移动的View
            webView = detailFragment?.getWebView()
            picView = (topView as? TopViewPicGroup)?.getPictorialIndicator()
            soundView = detailFragment?.getVideoSoundView()
            // For example 2400 * (1 - 0.6) = 960.
            slideThresholdY = screenHeight * (1 - reboundRatio)
        } else {
            val actionDownTop = webViewActionDownTop
            // When the DOWN came with the content fully collapsed at -titleHeight, the title
            // height is subtracted from the drag, so 500 - 240 = 260.
            if (actionDownTop != null && actionDownTop == -titleHeight && !isFling) {
                diff -= titleHeight
                logDebug("需要减掉diff = $diff")
            }
            // distanceInit is how far above the rest top the DOWN happened, e.g. 600 - (-240) =
            // 840; the content moves only once the drag exceeds it.
            val distanceInit: Int = if (webViewInitTop != null && webViewActionDownTop != null) {
                webViewInitTop!! - webViewActionDownTop!!
            } else {
                0
            }
            // 内容区域跟手移动的距离
            val webviewRealDiff = ((diff - distanceInit) * 0.6666667f).toInt()
            // 头部区域跟手移动的距离
            val topRealDiff = (webviewRealDiff * (0.2f / (contentMaxRatio - reboundRatio))).toInt()
            if (action == MotionEvent.ACTION_MOVE) {
                if (diffY != 0) {
                    isScrollAllowed = false
                }
                if (webViewInitTop != null) {
                    // While the header sits above its collapsed offset, the behaviors stay linked.
                    // At or below it, they are decoupled so header and content move separately.
                    if ((headerLayout?.top ?: 0) < topViewScrollThreshold) {
                        webViewBehavior?.setNoDependence(false)
                        logDebug("恢复依赖关系 mWebViewInitTop = $webViewInitTop mWebViewActionDownTop = $webViewActionDownTop distanceInit = $distanceInit diff = $diff")
                    } else {
                        webViewBehavior?.setNoDependence(true)
                        logDebug("去除依赖关系 mWebViewInitTop = $webViewInitTop mWebViewActionDownTop = $webViewActionDownTop distanceInit = $distanceInit diff = $diff")
                    }
                }
                if (!isFling) {
                    val initTop = webViewInitTop
                    // Pushing the content below its rest top blocks the web view's own touch
                    // handling. Back at or above the rest top, touch is enabled again 5 ms later.
                    if (initTop != null && webTop > initTop) {
                        if (webView?.getCanTouchEvent() == true) {
                            Logger2.i(TAG, " set webview can not scroll , canTouchEvent = false")
                            webView?.setCanTouchEvent(false)
                        }
                    } else {
                        if (webView?.getCanTouchEvent() == false) {
                            headerLayout?.postDelayed({
                                enableWebViewTouch()
                            }, 5)
                        }
                    }
                    // 内容区域回弹以及回到原地之后，设置isMoveAndRebound的状态位
                    if (initTop != null) {
                        // isMoveAndRebound is true while the content is below its rest top and is
                        // cleared 5 ms after it returns.
                        if (webTop <= initTop) {
                            if (headerLayout?.behavior?.isMoveAndRebound == true) {
                                headerLayout?.postDelayed({
                                    resetMoveAndRebound()
                                }, 5)
                            }
                        } else {
                            if (headerLayout?.behavior?.isMoveAndRebound == false) {
                                logDebug("正在跟手移或回弹中,setIsMoveAndRebound = true")
                                headerLayout?.behavior?.setIsMoveAndRebound(true)
                            }
                        }
                    }
                }
                logDebug("mWebViewInitTop=$webViewInitTop,webTop=$webTop")
                val initTop = webViewInitTop
                // The follow below runs only while the content is at or below its rest top. On
                // headed pages outside dark title mode, the title is hidden and true is passed to
                // setStatusBarWhite.
                if (initTop != null && webTop >= initTop) {
                    logDebug("跟手滑动 webviewRealDiff = $webviewRealDiff " + "topRealDiff = $topRealDiff " + "mWebViewInitTop = $webViewInitTop " + "mWebViewActionDownTop = $webViewActionDownTop " + "webTop = $webTop " + "reboundValue = $slideThresholdY")
                    if (!isNoHeader && !isDarkTitleMode) {
                        // 隐藏顶部标题
                        newTitleLayout?.alpha = 0f
                        setStatusBarWhite(true)
                    }
                    updatePanelToolbar(panelToolbarLayout, rlPanelLayout, panelRoot)
                    // For example 600 + 200 = 800, kept between the rest top and the screen
                    // bottom.
                    val roundToInt = MathUtils.clamp(initTop + webviewRealDiff, initTop, screenHeight)
                    logDebug("内容区域跟手滑动距离：$roundToInt")
                    webViewBehavior?.setTopAndBottomOffset(roundToInt)
                    if (topView != null && !isFling) {
                        if (detailFragment?.isVideoTopView() == true) {
                            // A video that setVideoScale handed back to the slide is reclaimed
                            // once the content rises above slideThresholdY: its data is copied
                            // back, it is shown in the detail page and the mask reappears. Each
                            // move then rescales the video by the content drag.
                            if (videoMaskShown && webTop <= slideThresholdY) {
                                videoMaskShown = false
                                (topView as? TopViewVideoPresenter)?.copyVideoData()
                                (topView as? TopViewVideoPresenter)?.setShowInDetail(true)
                                (topView as? TopZkView)?.setShowInDetail(true)
                                maskView?.visibility = View.VISIBLE
                                logDebug("视频类型-> 视频数据复制到详情页，显示详情页顶部mask")
                            }
                            when (val view = topView) {
                                is TopViewVideoPresenter -> view.getTopVideoView()
                                    ?.let { setVideoScale(webviewRealDiff, it, false, 0f) }
                                is TopZkView -> view.getPlayView()
                                    ?.let { setVideoScale(webviewRealDiff, it, false, 0f) }
                                else -> {}
                            }
                        }
                        // Above slideThresholdY the header follows from its collapsed offset, -480
                        // + 266 = -214, capped at 0, and a visible image header is made opaque.
                        // Below it, an image header with data that is visible, not animating, not
                        // expanded and not long is hidden.
                        if (webTop < slideThresholdY) {
                            if (detailFragment?.isVideoTopView() == false && detailFragment?.isTopViewHidden() == false) {
                                headerLayout?.alpha = 1f
                            }
                            val threshold = topViewScrollThreshold
                            val headerOffset = MathUtils.clamp(threshold + topRealDiff, threshold, 0)
                            logDebug("头图区域跟手滑动距离：$headerOffset")
                            headerLayout?.behavior?.setTopAndBottomOffset(headerOffset)
                            logDebug("详情页头图显示，隐藏大图界面图片")
                        } else {
                            if (detailFragment?.isVideoTopView() == false && detailFragment?.getHeaderData() != null && detailFragment?.isTopViewHidden() == false && detailFragment?.isTopViewAnimating() == false) {
                                if (detailFragment?.isTopViewExpanded() == false && !isLongHeader) {
                                    headerLayout?.alpha = 0f
                                    logDebug("详情页头图隐藏，需要显示大图界面图片")
                                }
                            }
                        }
                    }
                    // Past slideThresholdY, the slide's bottom container, title bar and top mask
                    // fade in by (top - threshold) / threshold, so (1440 - 960) / 960 = 0.5. The
                    // bottom container is also shifted by webTop - screenHeight, -960 there. Image
                    // headers drop the detail mask past the threshold and show it above it, unless
                    // the title is hidden or the page is in panel mode.
                    if (detailFragment?.isTopViewHidden() == false) {
                        val top = webTop.toFloat()
                        val threshold = slideThresholdY
                        if (top >= threshold) {
                            val alpha = MathUtils.clamp((top - threshold) / threshold, 0f, 1f)
                            bottomContainer?.alpha = alpha
                            bottomContainer?.translationY = (webTop - screenHeight).toFloat()
                            titleBar?.alpha = alpha
                            slideBinding?.getMaskTop()?.alpha = alpha
                            if (detailFragment?.isVideoTopView() == false && detailFragment?.getHeaderData() != null) {
                                maskView?.visibility = View.GONE
                                logDebug("图片类型->隐藏详情页顶部mask")
                            }
                        } else if (detailFragment?.isVideoTopView() == false && detailFragment?.getHeaderData() != null) {
                            if (!viewModel.isTitleHidden() && !viewModel.isInPanelMode()) {
                                maskView?.visibility = View.VISIBLE
                                logDebug("图片类型-> 显示详情页顶部mask")
                            }
                        }
                    }
                    // 组图条以及音量按钮的移动
                    picView?.let { pv ->
                        moveViewOnScroll(pv, webviewRealDiff, topRealDiff, true, isFling)
                    }
                    soundView?.let { sv ->
                        moveViewOnScroll(sv, webviewRealDiff, topRealDiff, false, isFling)
                    }
                }
            } else {
                // 手指抬起
                val isFastMove = upVelocity > 1200f
                val initTop = webViewInitTop
                // A release dismisses the page when the content is past slideThresholdY. It also
                // dismisses when the content is at or below its rest top and the velocity exceeds
                // 1200 in the caller's units.
                if (webTop >= slideThresholdY || (initTop != null && webTop >= initTop && isFastMove)) {
                    Logger2.i(TAG, "scroll higher reboud value or is FastMove, need destory detail fragment. isFastMove = $isFastMove")
                    if (isFastMove || detailFragment?.getHeaderData() == null) {
                        headerLayout?.behavior?.setIsMoveAndRebound(true)
                    }
                    headerLayout?.behavior?.scrollEnabled = true
                    if (detailFragment?.needReportSlideBack() == true) {
                        // Reports stat 3 when the fragment asks for slide-back reporting.
                        UiStatReporter.report(3)
                    }
                    backClickAnimation(false, false, false, false, true, isFastMove)
                } else if (initTop != null && webTop >= initTop) {
                    val animator = ValueAnimator.ofInt(webTop, initTop)
                    Logger2.i(TAG, "scroll lower reboud value , webview content rebound,startValue = $webTop endValue = $webViewInitTop")
                    animator.addUpdateListener { value -> updateWebViewOffset(value) }
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            webViewContainer?.postDelayed({
                                webViewBehavior?.setNoDependence(false)
                            }, 50)
                            headerLayout?.behavior?.setIsMoveAndRebound(false)
                            webView?.setCanTouchEvent(true)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            webViewContainer?.postDelayed({
                                webViewBehavior?.setNoDependence(false)
                            }, 50)
                            headerLayout?.behavior?.setIsMoveAndRebound(false)
                            webView?.setCanTouchEvent(true)
                            Logger2.i(TAG, "rebound end , noDependence = false")
                        }

                        override fun onAnimationStart(animation: Animator) {
                            headerLayout?.alpha = 1f
                            headerLayout?.behavior?.setIsMoveAndRebound(true)
                        }
                    })
                    animator.duration = animDuration
                    animator.interpolator = interpolator
                    animator.start()
                    picView?.let { animateViewIn(it, true) }
                    soundView?.let { animateViewIn(it, false) }
                    if (topView != null && !isFling) {
                        if (detailFragment?.isVideoTopView() == true) {
                            when (val view = topView) {
                                is TopViewVideoPresenter -> view.getTopVideoView()?.let { scaleDownView(it) }
                                is TopZkView -> view.getPlayView()?.let { scaleDownView(it) }
                                else -> {}
                            }
                        }
                        reboundTopView(topViewScrollThreshold)
                    }
                }
                // The head start applies to one gesture only.
                if (webViewActionDownTop != null) {
                    webViewActionDownTop = null
                }
            }
        }
    }

    fun setSlideShow() {
        // Resets the slide's title bar, top mask and both bottom containers to full opacity and
        // zero translation, undoing the fades applied during drags.
        Logger2.i(TAG, "setSlideShow")
        titleBar?.alpha = 1f
        slideBinding?.getMaskTop()?.alpha = 1f
        val bottom = slideBinding?.findView<View>(R.id.bottom_container)
        bottom?.alpha = 1f
        bottom?.translationY = 0f
        val bottomLayout = slideBinding?.getBottomContainer()
        bottomLayout?.alpha = 1f
        bottomLayout?.translationY = 0f
    }

    /**
     * The screenHeight argument goes only to the behavior; collapseRatio is computed from the
     * stored screenHeight.
     */
    fun setTitleHeightWithScreen(titleHeight: Int, screenHeight: Int, bottomHeight: Float) {
        logDebug("上滑调起 getTitleHeight = $titleHeight")
        this.titleHeight = titleHeight
        webViewBehavior?.updateTitleHeight(titleHeight, screenHeight, bottomHeight)
        collapseRatio = contentMaxRatio - this.titleHeight.toFloat() / this.screenHeight
    }

    fun setTitleHeight(titleHeight: Int, bottomHeight: Float) {
        // For example 240 px on 2400 px at 0.75 gives collapseRatio 0.65.
        logDebug("上滑调起 getTitleHeight = $titleHeight")
        this.titleHeight = titleHeight
        webViewBehavior?.updateTitleHeight(titleHeight, bottomHeight)
        collapseRatio = contentMaxRatio - this.titleHeight.toFloat() / screenHeight
    }

    fun onMediaTitleTouch(diff: Int, action: Int, fling: Boolean, upVelocity: Float, noHeaderType: Boolean, inPanel: Boolean, performClick: Boolean) {
        // diff is cumulative since the touch began, and each MOVE applies only the change since
        // the last one, negated, to the header. Diffs of 10 then 25 shift it by -10 then -15.
        // ACTION_UP and no-header-type pages are ignored.
        logDebug("detailScrollUpInMediaAndTitleTouch,diff=$diff,action=$action,fling=$fling,noHeaderType=$noHeaderType,inPanel=$inPanel")
        if (noHeaderType) return
        when (action) {
            MotionEvent.ACTION_DOWN -> touchStartY = 0
            MotionEvent.ACTION_MOVE -> {
                val diffMove = diff - touchStartY
                touchStartY = diff
                if (diffMove != 0) {
                    headerLayout?.behavior?.offsetTopBy(-diffMove)
                } else {
                    logDebug("detailScrollUpInMediaAndTitleTouch,realDiffY=$diffMove,don't run......")
                }
            }
        }
    }

    /** 头图区域移动 */
    @SuppressLint("CheckResult")
    fun scrollTopView(diff: Int, isMoving: Boolean) {
        // Moves the header during the opening drag. The first call only prepares: the header and
        // mask are shown unless there is no header, the content is decoupled, and topViewOffsetY
        // is set to -0.2 of screen height. A video top view is also copied into the detail page.
        // Later calls move the content when isMoving and move the header. They relink both once
        // the content top is at or above ceil(screenHeight * (1 - contentMaxRatio)), 600 on 2400
        // px.
        if (isReadyDestroyFragment) return
        logDebug("头图区域移动 diffY：$diff ,mScreenHeight=$screenHeight")
        headerLayout?.alpha = if (isNoHeader) 0f else 1f
        val offsetY = topViewOffsetY
        if (offsetY == null) {
            logDebug("头图区域移动1 diffY：$diff")
            maskView?.visibility = if (isNoHeader) View.GONE else View.VISIBLE
            webViewBehavior?.setNoDependence(true)
            topViewOffsetY = -(screenHeight * 0.2f).toInt()
            if (detailFragment?.isVideoTopView() == true) {
                if (!isTopViewScaled) {
                    val currentTopView = topView
                    if (currentTopView is TopViewVideoPresenter) {
                        currentTopView.copyVideoData()
                    } else {
                        detailFragment?.syncTopView()
                    }
                    (topView as? TopViewVideoPresenter)?.setShowInDetail(true)
                    (topView as? TopZkView)?.setShowInDetail(true)
                } else {
                    if (topView is TopZkView) {
                        detailFragment?.syncTopView()
                    }
                    (topView as? TopViewVideoPresenter)?.copyVideoData()
                    (topView as? TopViewVideoPresenter)?.setShowInDetail(true)
                    (topView as? TopZkView)?.setShowInDetail(true)
                }
            }
        } else {
            val compareValue = -screenHeight * 0.5f
            logDebug("头图区域移动2 diffY：$diff , mTopViewNeedOffsetY = $offsetY, 比较值 = $compareValue}")
            if (isMoving) {
                scrollContent(diff, false, webViewContainer?.top ?: 0)
            }
            moveTopView(diff, offsetY)
            if ((webViewContainer?.top ?: 0) <= ceil((screenHeight * (1 - contentMaxRatio)).toDouble())) {
                restoreDependence()
            }
        }
    }

    /**
     * Slides the no-header title layout from translation 0 to a full screen down over 433 ms, then
     * removes the fragment when the slide ends.
     */
    fun slideBack(it: RelativeLayout) {
        val animator = ValueAnimator.ofFloat(0f, screenHeight.toFloat())
        animator.addUpdateListener { animation ->
            it.translationY = animation.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                detailFragment?.removeDetailFragment()
            }
        })
        animator.interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animator.duration = 433
        animator.start()
    }

    /** 详情页滑动处理 */
    fun onSlide(isMoving: Boolean, diffY: Int, upY: Int, isFlingUp: Boolean, binding: SlideItemBinding?, slideTitleBar: TitleBar?, parentViewHolder: BaseViewHolder?, childViewHolder: BaseViewHolder?, rootView: View?) {
        // Handler for the opening drag over the slide item. View references are bound from the
        // first non-null values, and the drag is scaled to two thirds, so -900 becomes -600. After
        // a scroll end every call returns here. A move drags the content alone or both header and
        // content, and a release either returns to the slide or goes to scrollUpAnimation.
        hasSlideStarted = true
        var moving = isMoving
        var flingUp = isFlingUp
        if (slideBinding == null) {
            slideBinding = binding
            bottomContainer = binding?.findView<View>(R.id.bottom_container)
        }
        if (titleBar == null) {
            titleBar = slideTitleBar
        }
        if (this.parentViewHolder == null) {
            this.parentViewHolder = parentViewHolder
        }
        if (this.childViewHolder == null) {
            this.childViewHolder = childViewHolder
        }
        if (this.rootView == null) {
            this.rootView = rootView
        }
        var diff = (diffY * 0.6666667f).toInt()
        val webTop: Int? = webViewContainer?.top
        val minDiff = -screenHeight
        if (isScrollEnd) return
        // Dragging past a full screen (a scaled drag below -2400 on 2400 px) while moving a headed
        // image page, with the top at 0 or screenHeight, becomes a fling release with no distance
        // and ends the drag.
        if (diff < minDiff && (webTop == screenHeight || webTop == 0) && moving && !isNoHeader) {
            if (detailFragment?.isVideoTopView() == false) {
                isScrollEnd = true
                flingUp = true
                moving = false
                diff = 0
            }
        }
        logDebug("详情页动画----> isMoving = $moving  isFlingUp=$flingUp  diffY = $diff upY = $upY")

        // Tracks the top sequence that sets isFirstWebTopException for video headers.
        if (detailFragment?.isVideoTopView() == true) {
            if (moving) {
                if (webTop == 0 && moveState == 0) {
                    moveState++
                } else if (webTop == screenHeight && moveState == 1) {
                    moveState++
                }
                moveCount++
            } else if (moveState == 2 && moveCount == 2) {
                isFirstWebTopException = true
            }
        }

        if (moving) {
            if (webTop != null) {
                // Only the content moves when the header has not started and the top is 0, or when
                // the top is below 0.8 of the screen (past 1920 on 2400 px). Otherwise
                // scrollTopView moves both. A move with flingUp set skips the content-only scroll.
                if (webTop == 0 && topViewOffsetY == null || webTop > ceil(screenHeight * 0.8f)) {
                    logDebug("移动状态 onlyWebviewScroll webTop: $webTop flingUp $flingUp")
                    if (!flingUp) {
                        scrollContent(diff, true, webTop)
                    }
                } else {
                    logDebug("移动状态 topView and webview scroll separately webTop: $webTop")
                    scrollTopView(diff, true)
                }
            }
        } else {
            val top = webViewContainer?.top ?: 0
            logDebug("松手状态 详情页动画----> webTop: $top")

            isFlinging = flingUp
            // Without a fling, a release returns to the slide, reporting scene 43 when allowed, in
            // two cases: a non-negative drag with the content at or past screenHeight, or the
            // content at 0.
            if (diff >= 0 && !flingUp && top >= screenHeight || !flingUp && top == 0) {
                Logger2.warn(TAG, "详情页动画----> onBackPressed by slide not real")
                if (shouldReportTracing(false)) {
                    reportClick(ClickSceneSeq(43, ClickSceneSeq.createSequenceId()))
                }
                detailFragment?.onBackPressedBySlide()
            } else {
                scrollUpAnimation(diff, flingUp)
            }
        }
    }

    fun fadeIn(it: View) {
        // Fades from the current alpha to 1 over 400 ms; the end listener then sets exactly 1.
        val fadeAnimator = ValueAnimator.ofFloat(it.alpha, 1f)
        fadeAnimator.addUpdateListener { animation ->
            it.alpha = animation.animatedValue as Float
        }
        fadeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                it.alpha = 1f
            }
        })
        fadeAnimator.interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        fadeAnimator.duration = 400
        fadeAnimator.start()
    }

    fun fadeInViews(slideTitleBar: TitleBar?, mask: View?) {
        // Falls back to the stored title bar and the slide's top mask when the arguments are null.
        val bar = slideTitleBar ?: titleBar
        val maskTarget = mask ?: slideBinding?.getMaskTop()
        bar?.let { fadeIn(it) }
        maskTarget?.let { fadeIn(it) }
    }

    fun slideInBottom(it: View) {
        // Slides the view from -(screenHeight - content top), e.g. -1800 with the top at 600, to 0
        // while fading it to 1 over 433 ms. The end listener settles both values exactly.
        val webTop = webViewContainer?.top ?: 0
        val bottomAni = ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, -(screenHeight - webTop).toFloat(), 0f)
        val fadeAni = ObjectAnimator.ofFloat(it, View.ALPHA, it.alpha, 1f)
        with(AnimatorSet()) {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    it.translationY = 0f
                    it.alpha = 1f
                }
            })
            interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            duration = 433L
            playTogether(bottomAni, fadeAni)
            start()
        }
    }

    /** 获取上报用的图片点击数据 */
    fun getPicImageActionInfo(): PicImageActionInfo {
        // Builds the slide click record from the fragment's current data, using the link in its
        // title slot. The click result comes from the link type: for example WEB_VIEW 1, DEEPLINK
        // 2, DOWNLOAD 6, and anything unlisted 0. The position is 16 for third-party light-app
        // cards and first-flip ad groups and 3 otherwise. Light-app application cards get click
        // index 1.
        val basePictorialData = detailFragment?.getPictorialData()
        val stayTime = detailFragment?.getStayDuration()
        val linkItem = LinkResolver.getLinkItem(basePictorialData, "title")
        val actionInfo = PicImageActionInfo()
        actionInfo.setCategory(10001)
        actionInfo.setEventName("click")
        actionInfo.imageId = basePictorialData?.imageId
        actionInfo.originImageId = basePictorialData?.originId
        stayTime?.run {
            actionInfo.stayDuration = this.toLong()
        }
        basePictorialData?.group?.run {
            actionInfo.source = this.source
            actionInfo.setGroupType(this.groupType.type)
            actionInfo.setImageCategory(this.category)
            actionInfo.originGroupId = this.originGroupId
        }
        actionInfo.setClickType("slide")
        actionInfo.pictorialData = basePictorialData
        actionInfo.setCaseType(2)

        actionInfo.setLinkType(linkItem.type)
        val linkUrl = linkItem.url
        if (!TextUtils.isEmpty(linkUrl)) {
            actionInfo.url = linkUrl
        }
        if (basePictorialData is ZKData) {
            actionInfo.zKFileType = basePictorialData.fileType
            actionInfo.setClickElement(0)
        }
        val clickResult = when (linkItem.type) {
            LinkType.DOWNLOAD -> 6
            LinkType.FOR_APP,
            LinkType.PACKAGE_NAME -> 3
            LinkType.QUICK_APP -> 4
            LinkType.DEEPLINK -> 2
            LinkType.WEB_VIEW -> 1
            LinkType.WECHAT -> 7
            else -> 0
        }

        Logger2.debug(TAG, "[getPicImageActionInfo] linkType.type:${linkItem.type}")
        val clickPosition = if (basePictorialData?.isThirdPartyLightAppCard == true) {
            16
        } else if (basePictorialData?.group?.isFirstFLipAd() == true) {
            16
        } else {
            3
        }
        actionInfo.setClickPosition(clickPosition)
        actionInfo.clickResult = clickResult
        actionInfo.clickElement = 0
        if (basePictorialData?.isLightAppApplicationCard() == true) {
            actionInfo.clickIndex = 1
        }
        return actionInfo
    }

    fun reportClick(clickSceneSeq: ClickSceneSeq, fromFragment: Boolean = false) {
        // Reports only when AdStatHelper's click-span check, passed through
        // AdStatUtils.nullToTrue, allows it. Ranking light-app cards go to the light-app service
        // with sceneId or an empty string. Other data goes out as slide tracking from at most one
        // path: a fragment-originated call when the fragment reports itself, or a call from here
        // when it does not. Callers in this class use the default, so they report only when the
        // fragment does not.
        val actionInfo = getPicImageActionInfo()
        val basePictorialData = resolvePictorialData(actionInfo.imageId, actionInfo)
        val reportEnabled = AdStatHelper.isTimeUpdated(AdStatHelper.getClickSpan(), basePictorialData)
        if (AdStatUtils.nullToTrue(reportEnabled)) {
            if (basePictorialData != null && basePictorialData.isRankingLightAppCard()) {
                getLightAppTrackService().reportRankingBottomButtonClickTracking(basePictorialData, sceneId ?: "")
            } else {
                if (detailFragment?.isReportFromFragment() == true && fromFragment) {
                    getImageDataReportManager().reportSlideTracking(actionInfo, clickSceneSeq)
                }
                if (detailFragment?.isReportFromFragment() != true && !fromFragment) {
                    getImageDataReportManager().reportSlideTracking(actionInfo, clickSceneSeq)
                }
            }
        }
    }

    // The lazy property lightAppTrackService above already owns this JVM getter name.
    @JvmName("lightAppTrackServiceOf")
    fun getLightAppTrackService(): ILightAppTrackService {
        return lightAppTrackLazy.value
    }

    fun getImageDataReportManager(): ImageDataActionReportManager {
        return imageDataReportLazy.value
    }

    fun resolvePictorialData(picId: String?, actionInfo: PicImageActionInfo): BasePictorialData? {
        // A missing or empty id falls back to the record's own data. Otherwise the first image
        // matching the id is used, with the record's data as the fallback when none is found.
        val basePictorialData = if (picId == null || picId.isEmpty()) {
            actionInfo.pictorialData
        } else {
            PictorialDataProxy.impl.getImagesByImageId(picId)?.firstOrNull()
        }
        return basePictorialData ?: actionInfo.pictorialData
    }


    /** 组图条以及音量按钮的移动 */
    fun moveViewOnScroll(view: View, webviewRealDiff: Int, topRealDiff: Int, isPic: Boolean, isFling: Boolean) {
        // Moves a visible follower view by the drag and leaves invisible ones alone. Alpha drops
        // to 0 as the content drag covers (contentMaxRatio - reboundRatio) of the screen, so 200 /
        // (2400 * 0.15) gives about 0.44. Outside a fling the header's share is subtracted, so 200
        // - 266 clamps the strip's translation to 0. During a fling, alpha is left unchanged.
        if (view.visibility == View.VISIBLE) {
            val realDiff = webviewRealDiff.toFloat()
            val viewAlpha = MathUtils.clamp(1 - realDiff / (screenHeight * (contentMaxRatio - reboundRatio)), 0f, 1f)
            logDebug("topPicPictorialOrVideoSoundMove,viewAlpha=$viewAlpha,webviewRealDiff=$webviewRealDiff,mScreenHeight=$screenHeight,mWebContentMaxValue=$contentMaxRatio,reboundValue=$reboundRatio")
            if (isPic) {
                // 组图条
                view.translationY = MathUtils.clamp(if (!isFling) realDiff - topRealDiff else realDiff, 0f, screenHeight.toFloat())
                if (!isFling) {
                    view.alpha = viewAlpha
                }
            } else {
                // 音量条
                val bottomMargin = videoSoundBottomMargin ?: 0
                // The sound button's bottom margin shrinks by the same distance, clamped to
                // 0..baseline. With a 120 px baseline and a drag of 200 during a fling, 120 - 200
                // clamps to 0.
                val dx = if (isFling) bottomMargin - webviewRealDiff else bottomMargin - (webviewRealDiff - topRealDiff)
                videoSoundLayoutParams?.bottomMargin = MathUtils.clamp(dx, 0, videoSoundBottomMargin ?: 0)
                videoSoundLayout?.layoutParams = videoSoundLayoutParams
                if (!isFling) {
                    soundView?.alpha = viewAlpha
                }
            }
        }
    }

    fun animateViewIn(view: View, isPic: Boolean) {
        // Brings a visible follower view back: its position (a Float translation for the strip, an
        // Int margin for the sound button) and its alpha animate together over animDuration.
        if (view.visibility == View.VISIBLE) {
            var firstAnim: ValueAnimator? = null
            if (isPic) {
                firstAnim = ValueAnimator.ofFloat(view.translationY, 0f)
            } else {
                val params = videoSoundLayoutParams
                if (params != null) {
                    firstAnim = ValueAnimator.ofInt(params.bottomMargin, videoSoundBottomMargin ?: 0)
                }
            }
            firstAnim?.addUpdateListener { animator -> updateBottomView(isPic, view, animator) }
            firstAnim?.interpolator = interpolator
            firstAnim?.duration = animDuration
            val secAnim = ValueAnimator.ofFloat(view.alpha, 1f)
            secAnim.addUpdateListener { updateBottomViewAlpha(isPic, view, it) }
            secAnim.interpolator = interpolator
            secAnim.duration = animDuration
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(firstAnim, secAnim)
            animatorSet.start()
        }
    }

    fun hideMediaViews(mediaAvatar: ImageView?, mediaName: TextView?, follow: COUIButton?) {
        mediaAvatar?.visibility = View.GONE
        mediaName?.visibility = View.GONE
        follow?.visibility = View.GONE
    }

    /**
     * Must run before any other call that reads viewModel; screen height comes from the activity.
     * contentMaxRatio is 0.9 for no-header pages outside NoHeaderDetailsActivity in the plain
     * layout, and 1 in adaptive, panel or fold layouts. Long headers get 0.4 with reboundRatio
     * 0.25, and other pages get 0.75. reboundRatio changes only in the long-header branch.
     */
    fun initialize(activity: Activity, detailFragment: PictorialDetailFragment?, clickType: String?, viewModel: DetailsViewModel, isScrollUp: Boolean?, isNoHeaderType: Boolean, sceneId: String?, isLongHeaderType: Boolean) {
        this.activity = activity
        this.detailFragment = detailFragment
        this.clickType = clickType
        this.viewModel = viewModel
        this.sceneId = sceneId
        screenHeight = LayoutUtils.getScreenHeight(activity)
        this.isScrollUp = isScrollUp
        this.isNoHeader = isNoHeaderType
        this.isLongHeader = isLongHeaderType
        if (isScrollUp != null && isScrollUp) {
            thresholdValue = screenHeight * 0.8
        }
        if (clickType != null) {
            linkItem = LinkResolver.getLinkItem(this.viewModel.getCurrentData(), clickType)
        }
        pictorialData = detailFragment?.getPictorialData()

        // 图集内容区域最大高度
        contentMaxRatio = if (isNoHeaderType && activity !is NoHeaderDetailsActivity) {
            if (!OptionConfig.isScreenAdaptive() && !viewModel.isPanelStyle() && !viewModel.isInPanelMode() && !viewModel.isFoldStyle()) 0.9f else 1f
        } else if (isLongHeader) {
            reboundRatio = 0.25f
            0.4f
        } else {
            0.75f
        }

        // Dark title mode follows the view model's no-header type, not the isNoHeaderType
        // argument.
        isDarkTitleMode = viewModel.isNoHeaderType()
    }

    fun setViews(webViewContainer: View?, draweeLayout: DraweeLayout?, maskView: View?, panelMaskView: View?, webviewBehavior: ScrollingViewBehavior?, rlNewTitleLayout: RelativeLayout?, webViewBar: ViewGroup?, root: View?) {
        // Panel views are found by id under root. A null root leaves them null, and the panel
        // branches then have nothing to update.
        this.webViewContainer = webViewContainer
        this.headerLayout = draweeLayout
        this.maskView = maskView
        this.panelMaskView = panelMaskView
        this.webViewBehavior = webviewBehavior
        this.newTitleLayout = rlNewTitleLayout
        this.webViewBar = webViewBar
        this.panelRoot = root?.findViewById<CoordinatorLayout?>(R.id.coordinator_subRoot)
        this.rlPanelLayout = root?.findViewById<ConstraintLayout?>(R.id.rl_panel)
        this.panelToolbarLayout = root?.findViewById<ConstraintLayout?>(R.id.panel_toolbar_layout)
        this.panelToolbarDivider = root?.findViewById<View?>(R.id.panel_toolbar_divider)
        this.rlFold = root?.findViewById<RelativeLayout?>(R.id.rl_fold)
        this.closeButton = root?.findViewById<ImageView?>(R.id.iv_close_fragment)
    }

    fun reboundTopView(initTopViewTop: Int) {
        // Only a header below the target is moved back up to it, e.g. from -214 to -480; a header
        // already at or above the target is left where it is.
        val headInto = headerLayout?.top ?: 0
        if (headInto <= initTopViewTop) return

        val headTopAni = ValueAnimator.ofInt(headInto, initTopViewTop)
        logDebug("头图回弹 start = $headInto end = $initTopViewTop")
        headTopAni.addUpdateListener { animator ->
            updateHeaderBehavior(animator)
        }
        headTopAni.duration = animDuration
        headTopAni.interpolator = interpolator
        headTopAni.start()
    }

    private fun updateHeaderBehavior(it: ValueAnimator) {
        headerLayout?.behavior?.setTopAndBottomOffset(it.animatedValue as Int)
    }

    fun scaleDownView(view: View): Unit? {
        // Shrinks the view to half scale over animDuration through setVideoScale's rebound mode,
        // which applies the given scale without the mask hand-over.
        val scaleAnimator: ValueAnimator = ValueAnimator.ofFloat(view.scaleX, 0.5f)
        scaleAnimator.addUpdateListener { setVideoScale(0, view, true, it.animatedValue as Float) }
        scaleAnimator.duration = animDuration
        scaleAnimator.interpolator = interpolator
        scaleAnimator.start()
        return Unit
    }


    fun shouldShowMediaAlpha(alpha: Float, webTop: Int, startAlphaValue: Float, offset: Int, mScreenValueHeight: Int): Boolean {
        // Returns true when the title alpha should be suppressed. That happens when the alpha fell
        // by more than 0.1 since the last accepted one (0.8 to 0.6 qualifies) or is under 0.1. It
        // also happens when the alpha is exactly 1, the top ratio rounds to 0.9 or more, and the
        // offset is within 10% of the reference height. A negative top or a zero divisor returns
        // false.
        if (webTop < 0 || startAlphaValue == 0f || mScreenValueHeight == 0) {
            return false
        }
        // 快速滑动的判断
        val result = (webTop.toDouble() / startAlphaValue).toBigDecimal()
        val height = (offset / mScreenValueHeight.toDouble()).toBigDecimal()
        val saveResult = result.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        val saveOffset = height.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        val really = lastAlpha - alpha > 0.1 || alpha < 0.1 || saveResult >= 0.9 && alpha == 1f && abs(offset - mScreenValueHeight) < mScreenValueHeight * 0.1

        logDebug("result-really=$really, topResult=$saveResult,heightResult=$saveOffset, 透明差值=${lastAlpha - alpha}, lastAlpah=$lastAlpha, alpha=$alpha,webTop=$webTop, offset=$offset,mScreenValueHeight=$mScreenValueHeight")
        return really
    }

    /** 移动结束后恢复头图与内容区域的依赖关系 */
    fun restoreDependence() {
        // Relinks header and content once the header has reached its place. No-header pages show
        // the title; adaptive mode hides it and keeps header scrolling off. Both behaviors get
        // collapseRatio and a 0.2 image height. A picture-group top view gets count status at
        // screenHeight * (contentMaxRatio - 0.2), 1320 on 2400 px.
        Logger2.i(TAG, "topviewScrolledValue -> 头图移动结束，恢复头图与内容区域依赖关系")
        if (isNoHeader) {
            newTitleLayout?.alpha = 1f
            newTitleLayout?.visibility = View.VISIBLE
        }
        if (OptionConfig.isScreenAdaptive()) {
            newTitleLayout?.visibility = View.GONE
        }
        headerLayout?.behavior?.apply {
            setScrollEnabled(!OptionConfig.isScreenAdaptive())
            bgBottomHeight = collapseRatio
            setBgImageHeight(0.2f)
        }
        webViewBehavior?.apply {
            bgBottomHeight = collapseRatio
            setBgImageHeight(0.2f)
            val currentTopView = topView
            if (currentTopView is TopViewPicGroup && webViewBehavior != null) {
                currentTopView.setCountStatus((screenHeight * (contentMaxRatio - 0.2f)).toInt())
            }
            if (topView is TopViewVideoPresenter) {
                headerLayout?.postDelayed({
                    resetTopViewVideo()
                }, 50)
            }
            setNoDependence(false)
        }
        (activity as BaseActivity?)?.slideLayout?.setDetailScrollYAniEnable(false)
        val currentActivity = activity
        // onTopViewRestored is skipped while the activity is finishing.
        if (currentActivity != null && !(currentActivity as BaseActivity).isFinishing) {
            detailFragment?.let {
                if (it.isVideoTopView()) {
                    it.onTopViewRestored()
                }
            }
        }
        val currentTopView = topView
        // Both video top view types are offset by -0.16 of screen height, which is -384 on 2400
        // px.
        if (currentTopView is TopViewVideoPresenter) {
            currentTopView.setVideoOffset(-(screenHeight * 0.16f))
            currentTopView.setScaleState(true)
        } else if (currentTopView is TopZkView) {
            currentTopView.setContentTranslation(-(screenHeight * 0.16f))
        }
    }

    private fun resetTopViewVideo() {
        (topView as? TopViewVideoPresenter)?.setTouchEnable(true)
    }

    /** 头图移动 */
    fun moveTopView(diffY: Int, it: Int) {
        // The header offset is half the drag beyond the start offset, clamped to -0.2 of screen
        // height..0. With a start of -480, a drag of -1000 gives (-1000 + 480) / 2 = -260. Header
        // scrolling is disabled first, and video headers scale as they move.
        headerLayout?.behavior?.setScrollEnabled(false)
        if (detailFragment?.isVideoTopView() == true) {
            val currentTopView = topView
            if (currentTopView is TopViewVideoPresenter) {
                currentTopView.setScaleState(false)
                currentTopView.setTouchEnable(false)
                currentTopView.getVideoView()?.run {
                    scaleVideoView(diffY, it, this)
                }
            } else if (currentTopView is TopZkView) {
                currentTopView.getPlayView()?.run {
                    scaleVideoView(diffY, it, this)
                }
            }
        }
        val offsetY = (diffY - it) / 2
        logDebug("头图移动：diffY：$diffY mTopViewNeedOffsetY：$it 移动距离：$offsetY")
        headerLayout?.behavior?.setTopAndBottomOffset(MathUtils.clamp(offsetY, -(screenHeight * 0.2f).toInt(), 0))
    }

    /** 视频缩放操作 */
    fun scaleVideoView(diffY: Int, topViewStartScrollValue: Int, view: View) {
        // Scale falls from 1 to 0.5 as the drag goes from the start offset to 0.75 of the screen.
        // On 2400 px with a start of -480 the range is 1320, so -1140 gives 1 - 660 / 1320 / 2 =
        // 0.75 and -1800 gives 0.5.
        val scaleValue = screenHeight * 0.75f - abs(topViewStartScrollValue)
        val scale = 1 - (abs(diffY) - abs(topViewStartScrollValue)) / scaleValue / 2
        view.scaleX = MathUtils.clamp(scale, 0.5f, 1f)
        view.scaleY = MathUtils.clamp(scale, 0.5f, 1f)
        view.pivotX = view.width * 0.5f
        view.pivotY = screenHeight * 0.2f
        logDebug("头图为视频类型 单独做缩放为 scaleX：${view.scaleX} diffY->$diffY mTopViewNeedOffsetY->$topViewStartScrollValue scale->$scale")
    }

    /**
     * A status of null or 0 allows both directions. Status 1 allows only the scroll-down report,
     * status 2 only the scroll-up report, and any other value blocks both.
     */
    fun shouldReportTracing(isDoScrollUp: Boolean): Boolean {
        Logger2.i(TAG, "[isStartReportTracingData] detailFragment?.getReportMonitorStatus():${detailFragment?.getReportMonitorStatus()},isDoScrollUp:$isDoScrollUp")
        val status = detailFragment?.getReportMonitorStatus()
        if (status != null && status != 0) {
            if (status != 1 || isDoScrollUp) {
                if (status != 2 || !isDoScrollUp) {
                    Logger2.i(TAG, "[isStartReportTracingData] no need to report tracking data")
                    return false
                }
            }
        }
        return true
    }

    fun setVideoScale(diff: Int, view: View, isRebound: Boolean, scale: Float) {
        // In follow mode the scale is diff / (screenHeight * 0.14999998) * 0.5 + 0.5, so on 2400
        // px a diff of 180 gives about 0.75 and about 360 reaches 1. Rebound mode applies the
        // given scale instead. Both modes are clamped to 0.5..1.
        var scaleValue = scale
        if (!isRebound) {
            scaleValue = diff / (screenHeight * 0.14999998f) * 0.5f + 0.5f
        }
        logDebug("视频缩放值为：$scaleValue currentScaleX = ${view.scaleX} view.width = ${view.width}")
        view.scaleX = MathUtils.clamp(scaleValue, 0.5f, 1f)
        view.scaleY = MathUtils.clamp(scaleValue, 0.5f, 1f)
        view.pivotX = view.width * 0.5f
        view.pivotY = screenHeight * 0.2f
        // The first time a downward drag brings the video to full scale, it is handed back to the
        // slide. The header is hidden unless the referer matches the string below, the mask is
        // removed and videoMaskShown is set. Below full scale the header stays visible.
        if (!isRebound && diff > 0) {
            if (view.scaleX >= 1f && !videoMaskShown) {
                if (viewModel.getReferer() != "pictorial_detail_webpage") {
                    headerLayout?.alpha = 0f
                }
                topView?.syncToSlide(true)
                videoMaskShown = true
                logDebug("视频数据复制到大图，隐藏详情页顶部mask")
                maskView?.visibility = View.GONE
            } else {
                headerLayout?.alpha = 1f
            }
        }
    }

    fun isWebViewBarCanShow(rlNewTitleLayout: RelativeLayout?): Boolean {
        // True when the title is visible and its top is above the bar's bottom edge less two
        // thirds of the title height. With a bar bottom at 450 and a 120 px title, the title's top
        // must be under 370. Without a bar, the bar's bottom counts as 0.
        var canShow = false
        if (rlNewTitleLayout != null && rlNewTitleLayout.visibility == View.VISIBLE) {
            val barLocation = IntArray(2)
            val titleLocation = IntArray(2)
            val bar = webViewBar
            if (bar != null) {
                bar.getLocationOnScreen(barLocation)
                barLocation[1] += bar.measuredHeight
            }
            rlNewTitleLayout.getLocationOnScreen(titleLocation)
            val overlapHeight = (rlNewTitleLayout.measuredHeight * 2.0f / 3).toInt()
            if (titleLocation[1] < barLocation[1] - overlapHeight) {
                canShow = true
            }
        }
        return canShow
    }

    fun updatePanelToolbar(panelToolbarLayout: ConstraintLayout?, rlPanelLayout: ConstraintLayout?, panelRoot: CoordinatorLayout?) {
        // Applies only to no-header-type pages shown without a header in panel mode; the toolbar
        // height is 47 dp and its base top margin 42 dp. During exit, the floating toolbar gives
        // way to inline text once toolbar and panel are both at or below the root top. It is shown
        // while it sits below the panel top and otherwise tracks 47 dp above the panel. Before
        // exit, a collapsed panel at or below the root uses inline text. Otherwise the floating
        // toolbar is opaque and pushed down by the panel's offset.
        if (viewModel.isNoHeaderType() && isNoHeader && viewModel.isInPanelMode()) {
            val panelLocation = IntArray(2)
            rlPanelLayout?.getLocationOnScreen(panelLocation)
            val rootLocation = IntArray(2)
            panelRoot?.getLocationOnScreen(rootLocation)
            if (panelToolbarLayout != null) {
                val toolbarLocation = IntArray(2)
                panelToolbarLayout.getLocationOnScreen(toolbarLocation)
                val toolbarHeight = DimensionUtils.dp2px(BaseApplication.getAppContext(), 47.0f)
                val toolbarOffset = panelLocation[1] - toolbarHeight
                val topMargin = DimensionUtils.dp2px(BaseApplication.getAppContext(), 42.0f)
                if (isSlideStart) {
                    if (toolbarLocation[1] >= rootLocation[1] && panelLocation[1] >= rootLocation[1]) {
                        setToolbarVisible(rlPanelLayout, true)
                        panelToolbarLayout.visibility = View.GONE
                    } else if (toolbarLocation[1] > panelLocation[1]) {
                        panelToolbarLayout.visibility = View.VISIBLE
                    } else {
                        panelToolbarLayout.translationY = toolbarOffset.toFloat()
                    }
                } else {
                    if (panelLocation[1] >= rootLocation[1] && detailFragment?.isPanelExpanded() != true) {
                        setToolbarVisible(rlPanelLayout, true)
                        panelToolbarLayout.alpha = 0f
                        return
                    }
                    setToolbarVisible(rlPanelLayout, false)
                    panelToolbarLayout.alpha = 1f
                    if (toolbarOffset >= 0) {
                        val params = panelToolbarLayout.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, topMargin + toolbarOffset, 0, 0)
                        panelToolbarLayout.layoutParams = params
                    }
                    panelToolbarLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    fun logDebug(msg: String) {
        if (debugEnabled) {
            Logger2.debug(TAG, msg)
        }
    }

    /**
     * Drops these view references and resets topViewOffsetY, so the next scrollTopView repeats its
     * first-step setup. The activity, the fragment and the other views are kept.
     */
    fun release() {
        topViewOffsetY = null
        topView = null
        slideBinding = null
        titleBar = null
        bottomBarView = null
    }

    @SuppressLint("CheckResult")
    fun scrollUpAnimation(diffY: Int, isFlingUp: Boolean) {
        var webTop: Int? = webViewContainer?.top
        if (isFirstWebTopException) {
            logDebug("[scrollUpAnimation] isFirstWebTopException: $isFirstWebTopException")
            webTop = 0
        }
        Logger2.i(TAG, "滑动抬起 内容区域top：$webTop " + "mThresholdValue：$thresholdValue" + "  isFlingUp:$isFlingUp")
        if (webTop != null) {
            val topValue: Int = webTop
            if (isFlingUp) {
                if (timerDisposable != null && timerDisposable?.isDisposed == false) {
                    timerDisposable?.dispose()
                    timerDisposable = null
                }
                // The timer runs on the io scheduler and is observed on the main thread before any
                // view is touched.
                timerDisposable = Observable.timer(20L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe {
                        scrollUpMotionUpHigher(diffY, topValue, isFlingUp)
                    }
            } else if (topValue >= thresholdValue) {
                scrollUpMotionUpLower(diffY, topValue)
            } else if (topValue > 0) {
                scrollUpMotionUpHigher(diffY, topValue, isFlingUp)
            } else {
                Observable.timer(100L, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe {
                        Logger2.warn(TAG, "is not isFlingUp webTop=null,remove detail fragment")
                        detailFragment?.onBackPressedBySlide()
                    }
            }
        } else {
            Observable.timer(100L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe {
                    Logger2.warn(TAG, " webTop=null,remove detail fragment")
                    detailFragment?.onBackPressedBySlide()
                }
        }
    }

    fun setWebViewIntercept(intercept: Boolean) {
        // Reads the behavior from the container's layout params on each call rather than from the
        // stored webViewBehavior. Nothing happens when the params or the behavior are of another
        // type.
        val behavior = (webViewContainer?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? ScrollingViewBehavior
        behavior?.setInterceptEnabled(intercept)
    }

    fun setPictorialData(info: BasePictorialData?) {
        pictorialData = info
    }

    fun setBottomBarView(bottomBarView: PictorialH5BaseCommentBottomBarView?) {
        this.bottomBarView = bottomBarView
    }

    fun setVideoBottomBackground(ivVideoBottomBg: ImageView?) {
        this.videoBottomBackground = ivVideoBottomBg
    }

    fun setNoHeader(noHeader: Boolean) {
        this.isNoHeader = noHeader
    }

    fun setTopView(topView: TopView?) {
        this.topView = topView
    }

    /**
     * Writes the same flag that the release paths set; callers read it back through
     * isAnimatingFlag.
     */
    fun setDragEnabledFlag(value: Boolean) {
        this.isAnimating = value
    }

    fun getLastAlpha(): Float {
        return lastAlpha
    }

    fun getSlideUpHintHeight(): Int {
        // Returns 0 without an activity, which leaves the snap target and content offsets
        // unadjusted.
        val resources = activity?.resources ?: return 0
        return resources.getDimensionPixelSize(R.dimen.slide_up_hint_height)
    }

    fun getTopViewOffsetY(): Int? {
        return topViewOffsetY
    }

    fun isScrollToTopFlag(): Boolean {
        return isScrollToTop
    }

    fun isFlingingFlag(): Boolean {
        return isFlinging
    }

    fun isAnimatingFlag(): Boolean {
        return isAnimating
    }

    fun isScrollAllowed(): Boolean {
        return isScrollAllowed
    }
}
