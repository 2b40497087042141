/*
 * Runs a pull-down "space" screen that sits behind a slide view. Drag events arrive through
 * onDragging, which builds the space UI when a pull starts (onPullStart, initUi, loadCyviRixView)
 * and moves the slide view with damping (moveByDiffY, applyMoveState). When the finger lifts, the
 * pull either finishes opening (enterSpaceAfterTouchUp, then afterEnterAnim switches to normal
 * mode) or springs back and tears the UI down (restoreSlideAfterTouchUp, then hideCyviRixUi). The
 * methods share a small set of mutable fields: uiMode, touchStatus, moveRate, slideDistance and
 * isAnimating. Views are inflated or taken from a preload once, and are detached rather than
 * discarded on close so the next pull can reuse them. List and mode updates flow from an
 * activity-scoped view model into a grid adapter, and release frees what the close path keeps.
 */
package com.heytap.pictorial.cyvirix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.common.collect.ArrayListMultimap
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.IThumbDataSource
import com.heytap.pictorial.common_ui.binding.adapter.CommonViewBindingAdapters
import com.heytap.pictorial.common_ui.ext.getDimenFloat
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.refresh.STRecyclerViewHeader
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.view.TitleBarActions
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.FestivalFileType
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.utils.VideoAutoPlaySnackbarUtil
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.cyvirix.adapter.PullServiceServiceSpaceAdapter
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.cyvirix.stat.CyviRixStatReporter
import com.heytap.pictorial.cyvirix.utils.PullServiceSpaceCardBitmapCacheHelper
import com.heytap.pictorial.cyvirix.utils.CyviRixShowStatManager
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.cyvirix.viewmodel.DataWrapper
import com.heytap.pictorial.cyvirix.viewmodel.PullServiceSpaceViewModel
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixMode
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.slidepicture._api.IUserCollectService
import com.heytap.pictorial.stat.ShowStatManager
import com.heytap.pictorial.user._api.UserService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.UiSpManager
import com.heytap.pictorial.utils.ViewClickHelper
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.CyviRixSmartRefreshLayout

import app.ui.controller.AboutMeUiController
import app.ui.controller.SlideBackController
import app.cyvirix.CyviRixFestivalFactory
import app.jsbridge4.JsApiRegistrar

import io.reactivex.disposables.Disposable

import blur.BlurUtils
import support.parseColorOrDefault

import kotlin.math.abs
import kotlin.math.min

/**
 * slideView is the page that the pull moves down, and containerView hosts the space view at child
 * index 0 plus the tap-blocking mask. atlasAniControll receives true when a drag is handled and
 * false once the space is hidden. reportImgIdProvider must supply the "imageId" and "groupId" keys
 * for the close statistic.
 */
class PullServiceSpaceController(
    private val slideView: View,
    private val containerView: FrameLayout,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: FragmentActivity,
    private val dataSource: IThumbDataSource,
    private val atlasAniControll: ((Boolean) -> Unit)?,
    private val reportImgIdProvider: () -> Map<String, String>
) : SlideBackController {
    companion object {
        private const val TAG = "CyviRixController"
        /**
         * Compared with abs(realVelocity) when the finger lifts: a release faster than this opens
         * the space even when the drag is shorter than minSlideDistance.
         */
        private const val VELOCITY_THRESHOLD = 3 * 1000

        /**
         * Used only when BlurUtils manages to apply a blur to the bottom view; otherwise the
         * bottom view gets the flat BLUR_BACKGROUND_COLOR instead.
         */
        private const val BLUR_RADIUS_FLOAT = 150f
        private const val BLUR_BACKGROUND_COLOR = "#232323"
        /**
         * These ARGB strings form a left-to-right gradient on the bottom border: transparent white
         * at both edges and a partly opaque white in the centre.
         */
        private const val CONTENT_AREA_COLOR = "#00FFFFFF"
        private const val CONTENT_AREA_COLOR_INNER = "#4DFFFFFF"

        /**
         * These are distinct single-bit values, but they are only matched one at a time in
         * randomBackgroundRes and are never combined.
         */
        private const val RANDOM_BG_TYPE_ART = 1
        private const val RANDOM_BG_TYPE_FILM_TELEVISION = 1 shl 4
        private const val RANDOM_BG_TYPE_GAME = 1 shl 8
        private const val RANDOM_BG_TYPE_PHOTOGRAPHY = 1 shl 16

        /**
         * INIT holds until the first entry. resetCloseReason sets DEFAULT when a drag opens the
         * space, and onViewPaused sets BACKGROUND. hideCyviRixUi reports image ids only for
         * DEFAULT and sends any other value straight into fireDropDownShow.
         */
        private const val CLOSE_REASON_INIT = -100
        private const val CLOSE_REASON_DEFAULT = 0
        private const val CLOSE_REASON_BACKGROUND = 1

        /**
         * SLIDE means the slide view is showing and drags pull it down, and afterEnterAnim
         * switches to NORMAL once the space is fully open. onDragging ignores all input in NORMAL
         * mode.
         */
        private const val UIMODE_SLIDE = 0
        private const val UIMODE_NORMAL = 1

        //用户操作滑动的行为
        //初始化
        private const val TOUCH_INIT = -1

        //滑入动画过程
        private const val TOUCH_READY = 0

        //下滑动画过程中
        private const val TOUCH_PKINPROGRESS = 1

        //动画结束
        private const val TOUCH_END = 2

        /**
         * The grid has two spans. Items that the adapter reports as non-card take both spans, and
         * cards take SPAN_SIZE each, so cards sit two to a row.
         */
        private const val COLUMN_COUNT = 2
        private const val SPAN_SIZE = 1
    }

    /**
     * Set by onDataChanged when data changes while the space is open. onRestoreFinished consumes
     * it after the close animation, so the views are not dropped while they are still on screen.
     */
    private var pendingReset: Boolean = false

    /**
     * Non-null only between addMaskLayer and removeMaskLayer. While it is non-null, onDragging
     * will not move touchStatus to TOUCH_READY, so no new pull can start.
     */
    private var maskView: FrameLayout? = null
    private var recyclerView: RecyclerView? = null
    private var bottomGhostView: View? = null
    private var titleBar: TitleBarActions? = null

    /**
     * Start time for the stay-duration statistics, set on lifecycle resume and in afterEnterAnim.
     * Durations are reported as the current time minus this value, in milliseconds.
     */
    private var lastResumeTime: Long = 0L
    private var isHiding: Boolean = false

    /**
     * Set by randomBackgroundRes. When true, applyMoveState advances the pull lottie at four times
     * the move rate instead of two.
     */
    private var isPhotographyMode = false

    /**
     * Read by outlineProvider every time the outline is rebuilt. applyMoveState picks the minimum
     * corner while retreating at rest and the maximum corner otherwise.
     */
    private var slideCorner: Float = 0f
    private var pullDownMoreText: TextView? = null
    private var pullDownLottie: LottieAnimationView? = null

    var aboutMeUiController: AboutMeUiController? = null
        private set

    private var disposable: Disposable? = null
    /**
     * Wraps the list when the view loads. On hide it is handed to GraphicMemoryRecycler.watchView
     * and then dropped.
     */
    private var recyclerHelper: PageRootViewWrapper? = null

    private fun disposeDisposable() {
        disposable?.dispose()
    }

    /**
     * Snapshot of the mobile-data autoplay setting, taken when the space loads. onResume compares
     * it with the current setting to decide whether a video should be resumed on close.
     */
    private var isVideoBgEnabled = false

    /**
     * 133.3dp in pixels. This is the drag distance at which a release opens the space and haptic
     * feedback fires, and it is also the fade range for the back area's alpha.
     */
    private val minSlideDistance by lazy {
        DensityUtils2.dp2px(activity, 133.3f)
    }

    /**
     * 100dp in pixels. dampenDistance returns sqrt(dampingParam * |diff|), which exceeds |diff|
     * only while |diff| is below dampingParam, so drags longer than this are slowed.
     */
    private val dampingParam by lazy {
        DensityUtils2.dp2px(activity, 100f)
    }

    /**
     * Shared with the adapter and animManager. hideCyviRixUi clears it on every close.
     */
    private var viewHolderMap: ArrayListMultimap<Int, BaseCyviRixVH<*>> = ArrayListMultimap.create()

    /**
     * Moves from TOUCH_INIT or TOUCH_END to TOUCH_READY on the first handled drag frame, then to
     * TOUCH_PKINPROGRESS on the next. afterEnterAnim sets TOUCH_END and hideCyviRixUi resets it to
     * TOUCH_INIT.
     */
    private var touchStatus: Int = TOUCH_INIT
    /**
     * The slide view's outline uses this radius while it is at rest or moving back up, and uses
     * maxSlideCorner during a downward pull.
     */
    private val minSlideCorner by lazy {
        activity.resources.getDimension(R.dimen.pull_space_anim_slide_corner)
    }

    private val maxSlideCorner by lazy {
        activity.resources.getDimension(R.dimen.pull_space_max_anim_slide_corner)
    }
    private val emoTextHeight = activity.resources.getDimension(R.dimen.pull_space_emo_text_height)

    /**
     * Starts inflating the space view when the controller is built. loadCyviRixView takes that
     * view once, under viewLock.
     */
    private val preLoadManager = PullServiceSpacePreLoadManagerNew()

    /**
     * True until the first load takes the preloaded view. resetViews sets it to false so that
     * later loads inflate a fresh layout instead of reusing the preload.
     */
    private var needLoadView: Boolean = true

    private val tickHelper = ViewClickHelper()
    /**
     * 是否需要恢复视频播放
     */
    private var needRestoreVideo: Boolean = true

    /**
     * Kept as a var copy of VELOCITY_THRESHOLD, which is the value every release in onDragging is
     * compared against.
     */
    private var velocityThreshold = VELOCITY_THRESHOLD

    /**
     * Taken from the activity's ViewModelStore, so every owner scoped to the same activity gets
     * this same instance.
     */
    private val viewModel: PullServiceSpaceViewModel = activity.viewModels<PullServiceSpaceViewModel>().value

    /**
     * Receives the same multimap instance that the adapter gets. hideCyviRixUi clears the map in
     * place instead of replacing it, so the manager and the adapter keep sharing one map.
     */
    private val animManager = PullServiceSpaceAnimManager(viewHolderMap, dataSource)

    private var closeReason = CLOSE_REASON_INIT

    /**
     * Registered with PictorialFestival in the second init block and removed in release.
     * initFestivals runs on every load and reset runs on every hide.
     */
    private val festivalCallback = CyviRixFestivalFactory()

    /**
     * Built on first access and captures aboutMeUiController and the current thumb at that moment.
     * bindAboutMeController must therefore run before the first access, which can come from
     * onResume, or the adapter keeps the earlier value.
     */
    val mCyviRixAdapter: PullServiceServiceSpaceAdapter by lazy {
        PullServiceServiceSpaceAdapter(
            activity,
            dataSource.getCurrentThumb(),
            aboutMeUiController,
            viewHolderMap,
            ::isSlideUIMode,
            this,
            viewModel
        )
    }

    /**
     * List updates flow from the view model into the adapter. The observer is bound to the
     * activity lifecycle in loadCyviRixView.
     */
    private val listObserver = Observer<DataWrapper<List<Pair<Int, PullServiceSpaceContent?>>>> {
        // Each emission replaces the adapter's whole pair list with a mutable copy of the wrapped
        // data.
        onListChanged(it)
    }

    /**
     * Each mode emission reconfigures pull-to-refresh and the header scroll flags through
     * onModeChanged.
     */
    private val modeObserver = Observer<CyviRixMode> {
        onModeChanged(it)
    }

    /**
     * random() picks uniformly from this pool and throws on an empty list, so the pool must keep
     * at least one entry.
     */
    private var randomBgTypes = mutableListOf(
        RANDOM_BG_TYPE_ART,
        RANDOM_BG_TYPE_FILM_TELEVISION,
        RANDOM_BG_TYPE_GAME,
        RANDOM_BG_TYPE_PHOTOGRAPHY
    )

    /**
     * The route is resolved through ReadyGate once, on first use, and the result is cast to the
     * service interface.
     */
    private val mPushImageBrowserService: IPushImageBrowserService by lazy {
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/push_image_browser")
            .navigation() as IPushImageBrowserService
    }

    /**
     * First touched in enterSpaceAfterTouchUp during a slide-mode entry, where it dismisses tool
     * tips.
     */
    private val collectService: IUserCollectService by lazy {
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/user_collect")
            .navigation() as IUserCollectService
    }

    /**
     * Only a true event refreshes the wallpaper item; a false event is ignored.
     */
    private val recentEditDeleteObserver = Observer<Boolean> {
        onCollectChanged(it)
    }

    //下滑更多动画值view的MarginTop距离
    private val pullDownMarginDistance =
        activity.resources.getDimensionPixelSize(R.dimen.pull_down_more_margin_distance)

    private var isEnterAnimStarted = false

    /**
     * Preloading starts at construction so that the first pull can reuse an already inflated view
     * and a warmed-up view model.
     */
    init {
        preLoadManager.preLoadView(activity)
        preLoadManager.warmUpViewModel(viewModel)

        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                PictorialLog.logInfo(TAG, "onDestroy")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(owner: LifecycleOwner?) {
                // Reports stay duration only while the space is fully open and was not opened
                // through onViewPaused. The reason code is fixed at 2 here.
                if (!isSlideUIMode() && closeReason != CLOSE_REASON_BACKGROUND) {
                    CyviRixStatReporter.fireDropDownShow(
                        2,
                        (System.currentTimeMillis() - lastResumeTime).toString()
                    )
                }
                PictorialLog.logInfo(TAG, "onPause")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(owner: LifecycleOwner?) {
                lastResumeTime = System.currentTimeMillis()
                // If the space was fully open (moveRate >= 1), the view model switches to child
                // mode and the adapter is cleared on every resume.
                if (isSliding()) {
                    viewModel.enterChildMode()
                    mCyviRixAdapter.clearAndNotify()
                }
                // INVISIBLE, rather than GONE, keeps the icons' layout space while they are
                // hidden.
                searchView?.visibility =
                    if (RalraRenSwitch.isRalraRen) View.INVISIBLE else View.VISIBLE
                settingsView?.visibility =
                    if (RalraRenSwitch.isRalraRen) View.INVISIBLE else View.VISIBLE
                PictorialLog.logInfo(TAG, "onResume")
            }
        })
    }

    /**
     * Gives the slide view a rounded rectangle the size of the view with the current slideCorner
     * radius. It only clips while clipToOutline is on, and afterEnterAnim and hideCyviRixUi turn
     * clipping off.
     */
    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            PictorialLog.logDebug(
                TAG,
                "getOutline: view width:${view.width} view height:${view.height} clipHeight:$clipHeight currentSlideCorner:$slideCorner"
            )
            outline.setRoundRect(0, 0, view.width, view.height, slideCorner)
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the lifecycle
     * observer and outlineProvider have been set up.
     */
    init {
        PictorialFestival.addFactory(festivalCallback)
        JsApiRegistrar.registerUnlockScreenApi()
    }

    /**
     * Ads count as allowed only when neither the RalraRen switch nor the minor-user check applies.
     * When ads are allowed and the "down" scene is blocked, the span is recorded and logged; no
     * other branch records anything.
     */
    fun requestAndObserveAd() {
        val hasAd = !(RalraRenSwitch.isRalraRen || VerifyUtil.isMinorUser())
        if (hasAd) {
            if (AdControlPolicyMMKV.isAdPosSceneBlocked("down")) {
                AdTraceTracker.recordSpan("REQ_AD_PULL_SPACE_BIG_CARD")
                PictorialLog.logInfo(TAG, "[requestAndObserveAd] is AdPosSceneNotAllowed")
            }
        } else {
            PictorialLog.logInfo(TAG, "[requestAndObserveAd] is MinorMode or is MinorUser")
        }
    }

    /**
     * 根据模式切换下拉刷新和标题栏的滚动方式
     */
    private fun onModeChanged(mode: CyviRixMode) {
        // Only normal mode passes true to the refresh layout. In normal mode the header scrolls
        // and collapses up to its minimum height; in any other mode it stays fixed.
        refreshLayout?.f(mode == CyviRixMode.normal)

        appBarContentView?.apply {
            val params = layoutParams as? AppBarLayout.LayoutParams
            val flag = if (mode == CyviRixMode.normal) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
            params?.setScrollFlags(flag)
            // Assigning layoutParams back makes the view apply the changed scroll flags.
            layoutParams = params
        }
    }

    // 根据Y轴拖动的距离更新滑动进度
    private fun moveByDiffY(diffY: Int) {
        //对diffY做阻尼处理
        val dampened = dampenDistance(diffY.toFloat())
        // The dampened value is used only when it is smaller than the raw diff. Example: with
        // dampingParam 300 px, a 30 px drag gives sqrt(9000), about 95, so the raw 30 is kept; a
        // 600 px drag gives sqrt(180000), about 424, so 424 is used.
        val distance = if (abs(dampened) > abs(diffY)) diffY.toFloat() else dampened
        val movedY = distance.toInt()
        // slideDistance is stored without a sign, while movedY keeps the direction and is passed
        // on to applyMoveState.
        slideDistance = abs(movedY)
        // Haptic feedback fires once, when a downward drag first crosses minSlideDistance in slide
        // mode. It is then disabled directly until hideCyviRixUi re-enables it.
        if (diffY > 0 && slideDistance >= minSlideDistance && uiMode == UIMODE_SLIDE) {
            animManager.performHapticFeedback(pullDownMoreText)
            animManager.setHapticDisabledDirect(true)
        }
        // Example: 400 px of movement over a 2000 px slide view gives moveRate 0.2 and an
        // animationRate of 0.8, which fades the hint text and lottie as the drag grows.
        moveRate = slideDistance.toFloat() / slideView.measuredHeight
        applyMoveState(moveRate, 1 - moveRate, movedY, distance > 0f)
    }

    private fun applyMoveState(
        moveRate: Float,
        animationRate: Float,
        slideDistance: Int,
        isEnter: Boolean
    ) {
        // In slide mode only a positive distance moves the views. A zero or upward distance resets
        // slideDistance and moveRate to 0 and snaps the slide view back to the top.
        if (uiMode == UIMODE_SLIDE) {
            pullDownMoreText?.visibility = View.VISIBLE
            val config = PictorialFestival.getConfig(FestivalScenes.DOWNSPACE_TRANSITION_EFFECT)
            val text = config?.transCopywriting
            if (!text.isNullOrEmpty()) {
                pullDownMoreText?.text = text
            }
            pullDownMoreText?.alpha = animationRate
            pullDownLottie?.visibility = View.VISIBLE
            pullDownLottie?.alpha = animationRate
            // The margin is subtracted as a share of the view height, so the lottie starts only
            // after the drag passes the text's margin. Example: moveRate 0.3 and a 100 px margin
            // over 2000 px give 0.25, and a progress of 0.5, or 1.0 in photography mode.
            val lotteryProgress = moveRate - (pullDownMarginDistance / slideView.measuredHeight.toFloat())
            pullDownLottie?.progress = lotteryProgress * (if (isPhotographyMode) 4.0f else 2.0f)
            cyviRixView?.visibility = View.VISIBLE
            val translationY = if (slideDistance > 0) {
                this.moveRate = moveRate
                slideDistance.toFloat()
            } else {
                this.slideDistance = 0
                this.moveRate = 0f
                0f
            }
            slideView.translationY = translationY
            pullDownMoreText?.translationY = translationY
            pullDownLottie?.translationY = translationY
            // The outline provider is reattached on each move so that the rounded corners follow
            // the current slideCorner while the view is pulled down.
            slideView.outlineProvider = outlineProvider
            slideView.clipToOutline = true
        } else {
            pullDownMoreText?.visibility = View.GONE
            pullDownLottie?.visibility = View.GONE
            slideView.clipToOutline = false
            backAreaView?.alpha = 1 - Math.abs(slideDistance) * 1.0f / minSlideDistance
            val translationY = if (slideDistance < 0) {
                this.moveRate = moveRate
                slideDistance.toFloat()
            } else {
                this.slideDistance = 0
                this.moveRate = 0f
                0f
            }
            val top = if (slideDistance >= 0) {
                slideView.measuredHeight.toFloat()
            } else {
                (slideView.measuredHeight + slideDistance).toFloat()
            }
            slideView.translationY = top
            backAreaView?.translationY = translationY
        }
        // isEnter is true for a downward distance, so the smaller corner applies only when moving
        // up with nothing left to move.
        slideCorner = if (!isEnter && moveRate <= 0f) {
            minSlideCorner
        } else {
            maxSlideCorner
        }

        //禁用下滑动画
        if (activity is BaseActivity) {
            activity.disableCyviRixAnim(true)
        }
    }

    // 添加一层透明 view 抵挡点击事件, 滚动切换动画结束后移除
    private fun addMaskLayer() {
        // The method returns early if the mask is still attached, so repeated calls add at most
        // one mask. The mask is added last, above the container's other children.
        PictorialLog.logInfo(TAG, "[addMaskLayer] maskView:${maskView},maskView.parent:${maskView?.parent}")
        if (maskView?.parent != null) {
            return
        }
        maskView = LayoutInflater.from(activity).inflate(R.layout.layout_pull_space_mask, null) as FrameLayout
        maskView?.setOnClickListener {
            onMaskClick(it)
        }
        containerView.addView(maskView)
        PictorialLog.logInfo(TAG, "addMaskLayer view:$maskView")
    }

    /**
     * The mask is removed 300 ms after a tap. afterEnterAnim also removes it, and removeMaskLayer
     * does nothing if the mask has already gone.
     */
    private fun onMaskClick(v: View) {
        PictorialLog.logInfo(TAG, "click mask view:$maskView")
        if (maskView != null) {
            //点击后延迟移除遮罩
            containerView.postDelayed({ removeMaskLayerDelayed() }, 300)
        }
    }

    private fun removeMaskLayerDelayed() {
        removeMaskLayer()
    }

    /**
     * Runs when the enter animation ends or is cancelled. It switches the controller to normal
     * mode, sets moveRate to 1 so that isSliding reports true, and restores swipe-back on the
     * activity.
     */
    private fun afterEnterAnim() {
        PictorialLog.logInfo(TAG, "afterEnterAnim enter")
        isHiding = false
        lastResumeTime = System.currentTimeMillis()
        ModelStatSender.statSearchShow("1", "sp")
        mCyviRixAdapter.reportColumnUnits()

        // TOUCH_END lets a later upward drag be handled as a move. onDragging still returns early
        // while the mode is NORMAL.
        touchStatus = TOUCH_END
        this.moveRate = 1.0f
        cyviRixView?.visibility = View.VISIBLE
        pullDownMoreText?.visibility = View.GONE
        pullDownLottie?.visibility = View.GONE
        slideView.clipToOutline = false
        removeMaskLayer()
        // setUiMode notifies the registered listener only when the mode actually changes.
        setUiMode(UIMODE_NORMAL)
        CyviRixInfoRepo.writeSpaceInfoStatusAndTime("status_consumed")

        if (activity is BaseActivity) {
            activity.disableSwipe(false)
            activity.disableCyviRixAnim(true)
        }

        // Item views are reset here only if the manager's own enter animation has already
        // finished.
        if (animManager.enterAnimRunning.not()) {
            animManager.resetItemViews()
        }
        titleBarLayout?.alpha = 1f
        titleBarTitleLayout?.alpha = 1f
        isAnimating = false
        // 显示音乐浮层
        dataSource.showMusicWindowFromCyviRix()

        // The observer is registered on every entry. hideCyviRixUi and release remove it again
        // so it is not left attached forever.
        LiveEventBus.get("EVENT_RECENT_EDIT_DELETE", Boolean::class.java)
            .observeForever(recentEditDeleteObserver)
    }

    /**
     * Every restore path ends here, and it always tears the space down completely.
     */
    private fun afterRestoreAnim() {
        PictorialLog.logInfo(TAG, "afterRestoreAnim enter")
        hideCyviRixUi()
    }

    /**
     * Drops the view references so that the next loadCyviRixView inflates a new layout. The
     * decoration is cleared so addGridItemDecoration builds a new one; needLoadView is set to
     * false so the preload is not taken again.
     */
    private fun resetViews() {
        needLoadView = false
        cyviRixView = null
        itemDecoration = null
    }

    /**
     * Each update replaces the adapter's list wholesale.
     */
    private fun onListChanged(it: DataWrapper<List<Pair<Int, PullServiceSpaceContent?>>>) {
        mCyviRixAdapter.pairs = it.data.toMutableList()
    }

    /**
     * The sign of the input is kept, so an upward drag stays negative after damping.
     */
    private fun dampenDistance(diff: Float): Float {
        return if (diff < 0) {
            -Math.sqrt((dampingParam * Math.abs(diff)).toDouble()).toFloat()
        } else {
            Math.sqrt(dampingParam * diff.toDouble()).toFloat()
        }
    }

    private fun resetCloseReason() {
        closeReason = CLOSE_REASON_DEFAULT
    }

    /**
     * The remaining distance sets the duration. Example: startRate 0.4 gives 333 * 0.6, about 199
     * ms; a programmatic entry with 0 gets the full 333 ms. The slide view is animated from
     * slideDistance down to its full height.
     */
    private fun enterSpaceAfterTouchUp(startRate: Float) {
        PictorialLog.logInfo(TAG, "enterSpaceAnimAfterTouchUp startRate $startRate")
        isAnimating = true

        if (uiMode == UIMODE_SLIDE) {
            pullDownLottie?.visibility = View.GONE
            collectService.dismissToolTips()
            titleBar?.resetMinorMode()
            cyviRixView?.apply {
                visibility = View.VISIBLE
            }
            val translationInterpolator = PathInterpolator(0.3f, 0f, 1f, 1f)
            val animation = ObjectAnimator.ofFloat(
                slideView,
                View.TRANSLATION_Y,
                slideDistance.toFloat(),
                slideView.measuredHeight.toFloat()
            ).apply {
                // The duration scales with 1 - startRate, so a drag that is already far along
                // finishes faster.
                duration = (333L * (1.0f - startRate)).toLong()
                interpolator = translationInterpolator
            }
            AnimatorSet().apply {
                val alphaInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
                val animatorList = ArrayList<Animator>()
                animatorList.add(animation)
                pullDownMoreText?.apply {
                    // The alpha animation starts from 1 - startRate, which matches the
                    // animationRate that applyMoveState last applied to the text.
                    val alphaAnimation = ObjectAnimator.ofFloat(this, View.ALPHA, 1 - startRate, 0f)
                    alphaAnimation.interpolator = alphaInterpolator
                    // With startRate 0 the text is hidden outright instead of being animated,
                    // because no pull showed it.
                    if (startRate == 0f) {
                        this.visibility = View.INVISIBLE
                    } else {
                        animatorList.add(alphaAnimation)
                    }
                }
                pullDownMoreText?.apply {
                    val textAnimation = ObjectAnimator.ofFloat(
                        this,
                        View.TRANSLATION_Y,
                        slideDistance.toFloat(),
                        slideView.measuredHeight.toFloat()
                    )
                    textAnimation.interpolator = translationInterpolator
                    if (startRate == 0f) {
                        this.visibility = View.INVISIBLE
                    } else {
                        animatorList.add(textAnimation)
                    }
                }
                // The slide view always moves; the text's fade and move are added only when
                // startRate is non-zero.
                playTogether(animatorList)

                start()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        PictorialLog.logInfo(TAG, "enterSpaceAnimAfterTouchUp onAnimationCancel")
                        afterEnterAnim()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        afterEnterAnim()
                    }
                })
            }
        } else {
            // In normal mode the back area springs to translation 0 and full alpha, and the slide
            // view springs to its full height. Only the slide view's spring calls afterEnterAnim
            // when it ends.
            PictorialLog.logInfo(TAG, "enterSpaceAnimAfterTouchUp start SpringAnimation")
            backAreaView?.apply {
                SpringAnimation(this, DynamicAnimation.TRANSLATION_Y).apply {
                    val springForce = SpringForce()
                    springForce.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                    springForce.setStiffness(600f)
                    setSpring(springForce)
                    animateToFinalPosition(0f)
                }
            }

            backAreaView?.apply {
                SpringAnimation(this, DynamicAnimation.ALPHA).apply {
                    val springForce = SpringForce()
                    springForce.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                    springForce.setStiffness(600f)
                    setSpring(springForce)
                    animateToFinalPosition(1.0f)
                }
            }

            slideView.apply {
                SpringAnimation(this, DynamicAnimation.TRANSLATION_Y).apply {
                    val springForce = SpringForce()
                    springForce.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                    springForce.setStiffness(600f)
                    setSpring(springForce)
                    animateToFinalPosition(slideView.measuredHeight.toFloat())
                    addEndListener { _, _, _, _ ->
                        afterEnterAnim()
                    }
                }
            }
        }
    }

    /**
     * Runs after the space view has been detached; the RecyclerView still holds its child views at
     * that point, so each holder can release what it holds.
     */
    private fun releaseHolders() {
        // Every attached child is assumed to hold a BaseCyviRixVH, and each one is released
        // after the space closes.
        val rv = recyclerView ?: return
        for (i in 0 until rv.childCount) {
            val childVH = rv.getChildViewHolder(rv.getChildAt(i))
            (childVH as BaseCyviRixVH<*>).release()
        }
    }

    /**
     * The photography flag is cleared first, so it is true only when this call picked the
     * photography type.
     */
    private fun randomBackgroundRes(): Int {
        isPhotographyMode = false
        return when (randomBgTypes.random()) {
            RANDOM_BG_TYPE_ART -> R.raw.art
            RANDOM_BG_TYPE_FILM_TELEVISION -> R.raw.film_television
            RANDOM_BG_TYPE_GAME -> R.raw.game
            RANDOM_BG_TYPE_PHOTOGRAPHY -> {
                isPhotographyMode = true
                R.raw.photography
            }

            else -> R.raw.art
        }
    }

    private var hasDownSpaceBackground: Boolean = false

    /**
     * Resets the drag state and puts the views back in place, detaches the space view, lifts the
     * activity locks, reports the stay time and returns to slide mode. Calls can repeat; each step
     * tolerates views that are already detached or null.
     */
    private fun hideCyviRixUi() {
        PictorialLog.logInfo(TAG, "hide pull space ui enter")

        // festivalCallback is reset on every hide, and loadCyviRixView initialises it again on the
        // next pull.
        festivalCallback.reset()

        hasDownSpaceBackground = false
        isHiding = true
        tickHelper.disposeClicks()
        touchStatus = TOUCH_INIT
        this.moveRate = 0f
        cyviRixView?.visibility = View.INVISIBLE
        // The position is zeroed so the slide view returns to the top regardless of where the
        // animation stopped.
        slideView.y = 0f
        slideView.x = 0f
        slideView.visibility = View.VISIBLE
        backAreaView?.translationY = 0f
        backAreaView?.alpha = 1.0f
        // The space view is detached but still referenced, so the next loadCyviRixView can
        // re-add it. resetViews drops it when data changes.
        if (cyviRixView?.parent != null) {
            cyviRixView?.background = null
            containerView.removeView(cyviRixView)
            PictorialLog.logInfo(TAG, "remove cyvirix view:$cyviRixView")
            aboutMeUiController?.updateLayout()
        }

        // The wrapper goes to GraphicMemoryRecycler once and is then dropped, so a later hide does
        // not pass it again.
        recyclerHelper?.let {
            GraphicMemoryRecycler.watchView(it)
        }
        recyclerHelper = null
        slideView.clipToOutline = false
        disposeDisposable()
        removeBottomGhostView()
        containerView.background = null
        // The video is resumed only if pauseVideoIfNeeded or onResume recorded one.
        // onViewDestroyed clears needRestoreVideo first, so no video is resumed on destruction.
        if (needRestoreVideo) {
            resumePausedVideo()
        }

        if (activity is BaseActivity) {
            activity.disableSwipe(true)
            activity.disableCyviRixAnim(false)
        }

        // Removing the observer balances the observeForever call in afterEnterAnim.
        LiveEventBus.get("EVENT_RECENT_EDIT_DELETE", Boolean::class.java)
            .removeObserver(recentEditDeleteObserver)

        CyviRixShowStatManager.clear()
        isAnimating = false
        animManager.setHapticDisabledDirect(false)
        // The adapter and the shared holder map are emptied only after the space view has left the
        // container.
        mCyviRixAdapter.release()
        viewHolderMap.clear()

        PictorialLog.logInfo(TAG, "[hideCyviRixView] isSlideUIMode:${isSlideUIMode()}")
        // This check relies on uiMode still being NORMAL, since setUiMode(UIMODE_SLIDE) comes
        // later. A pull that never opened the space does not report. Example: opened by a drag and
        // closed gives fireDropDownShowWithImage(0, elapsed ms, imageId, groupId).
        if (!isSlideUIMode() && closeReason != CLOSE_REASON_BACKGROUND) {
            if (closeReason == CLOSE_REASON_DEFAULT) {
                val idProvider = reportImgIdProvider.invoke()
                val imageId = idProvider["imageId"]
                val groupId = idProvider["groupId"]
                CyviRixStatReporter.fireDropDownShowWithImage(
                    closeReason,
                    (System.currentTimeMillis() - lastResumeTime).toString(),
                    imageId,
                    groupId
                )
            } else {
                CyviRixStatReporter.fireDropDownShow(closeReason, (System.currentTimeMillis() - lastResumeTime).toString())
            }

        }
        setUiMode(UIMODE_SLIDE)
        // releaseHolders runs after the slide mode has been restored and the adapter released.
        releaseHolders()
        atlasAniControll?.invoke(false)
        PictorialLog.logInfo(TAG, "hide pull space ui exit")
    }

    /**
     * Moving the pivot to the top-left corner makes any scale on the slide view shrink toward that
     * corner.
     */
    private fun initUi() {
        PictorialLog.logInfo(TAG, "initUI enter")
        slideView.pivotX = 0f
        slideView.pivotY = 0f

        requestAndObserveAd()
        loadCyviRixView()
        PictorialLog.logInfo(TAG, "initUI exit")
    }

    /**
     * Returns true only when uiMode is exactly UIMODE_SLIDE.
     */
    private fun isSlideUIMode(): Boolean {
        return uiMode.compareTo(UIMODE_SLIDE) == 0
    }

    var searchView: ImageView? = null
        private set
    var settingsView: ImageView? = null
        private set

    /**
     * Runs on every pull start. Views are re-found each time, while refreshLayout, appBarLayout
     * and the grid decoration are created only once per set of views.
     */
    private fun loadCyviRixView() {
        PictorialLog.logInfo(TAG, "[loadCyviRixView]load pull space ui start")
        festivalCallback.initFestivals()
        hasDownSpaceBackground = PictorialFestival.isReady(FestivalScenes.DOWNSPACE_BACKGROUND)

        // viewLock guards the hand-off of the preloaded view. needLoadView makes sure the preload
        // is taken at most once.
        preLoadManager.viewLock.lock()
        if (needLoadView) {
            needLoadView = false
            cyviRixView = preLoadManager.cyviRixView
        }
        preLoadManager.viewLock.unlock()

        // Used when the preload gave no view, or after resetViews. The blur and the gradient
        // set-up are done only on these fresh views.
        if (cyviRixView == null) {
            cyviRixView = LayoutInflater.from(activity).inflate(
                R.layout.layout_pull_service_space,
                null
            ) as ConstraintLayout
            PictorialLog.logInfo(TAG, "[loadCyviRixView]add cyvirix view:$cyviRixView")
            val blurBottomView = cyviRixView?.findViewById<View>(R.id.blur_bottom_view)
            blurBottomView?.let {
                if (!BlurUtils.tryApplyBlurView(it, BLUR_RADIUS_FLOAT)) {
                    it.setBackgroundColor(BLUR_BACKGROUND_COLOR.parseColorOrDefault())
                }
            }
            cyviRixView?.findViewById<View>(R.id.bottom_top_borders)?.let {
                CommonViewBindingAdapters.setLinearGradient(
                    it,
                    intArrayOf(
                        CONTENT_AREA_COLOR.parseColorOrDefault(),
                        CONTENT_AREA_COLOR_INNER.parseColorOrDefault(),
                        CONTENT_AREA_COLOR.parseColorOrDefault()
                    ),
                    null,
                    GradientDrawable.Orientation.LEFT_RIGHT
                )
            }
        }
        // The default colour is set only when the view has no background; hideCyviRixUi clears the
        // background to null on each close.
        if (cyviRixView?.background == null) {
            cyviRixView?.setBackgroundColor(activity.resources.getColor(R.color.pull_space_bg))
        }
        // Any earlier attachment is removed first. Adding at index 0 puts the space first in
        // drawing order, under the container's other children.
        if (cyviRixView?.parent != null) {
            containerView.removeView(cyviRixView)
        }
        containerView.addView(cyviRixView, 0)

        // The festival background is shown only when its scene is ready when the view loads.
        if (hasDownSpaceBackground) {
            downSpaceBackground = cyviRixView?.findViewById(R.id.pull_space_downspace_background)
            downSpaceBackground?.visibility = View.VISIBLE
            downSpaceBackground?.let { view ->
                PictorialFestival.create4(view.context)
                    .setScenes(FestivalScenes.DOWNSPACE_BACKGROUND)
                    .setPreferOnline(true)
                    .attachView(view)
            }
        }

        titleBarLayout =
            cyviRixView?.findViewById<ConstraintLayout>(R.id.drop_space_title_bar)
        // The title views start fully transparent; afterEnterAnim sets them back to full opacity
        // when the entry ends.
        titleBarLayout?.alpha = 0f
        titleBarTitleLayout =
            cyviRixView?.findViewById<View>(R.id.pull_space_title_bar_title_fra_layout)
        titleBarTitleLayout?.alpha = 0f
        titleTextView = cyviRixView?.findViewById<TextView>(R.id.pull_space_title_bar_title)
        titleBottomLine = cyviRixView?.findViewById<View>(R.id.drop_space_title_bottom_line)
        titleTextView?.text = "乐划空间"
        cyviRixView?.isClickable = true

        aboutMeUiController?.onPageEnter()

        titleBar = slideView.findViewById<View>(R.id.title_bar) as TitleBarActions?
        // 背景区域的FrameLayout作为返回键
        backAreaView = cyviRixView?.findViewById<FrameLayout>(R.id.back_area_new)
        // The tap makes the back area unclickable to ignore further taps until the next load sets
        // it clickable again, and then starts the close with the exit animation.
        backAreaView?.apply {
            isClickable = true
            setOnClickListener {
                isClickable = false
                handleBack2Slide(true)
            }
        }
        pullDownMoreText = cyviRixView?.findViewById(R.id.pull_down_more)
        pullDownLottie = cyviRixView?.findViewById(R.id.pull_down_lottie)
        searchView = cyviRixView?.findViewById<ImageView>(R.id.drop_space_search)
        searchView?.visibility = if (RalraRenSwitch.isRalraRen) View.INVISIBLE else View.VISIBLE
        searchView?.setClickWithTrigger {
            aboutMeUiController?.onRelease()
        }
        settingsView = cyviRixView?.findViewById<ImageView>(R.id.drop_space_settings)
        settingsView?.visibility = if (RalraRenSwitch.isRalraRen) View.INVISIBLE else View.VISIBLE
        settingsView?.setClickWithTrigger {
            aboutMeUiController?.hideAboutMe()
        }
        recyclerView = cyviRixView?.findViewById<RecyclerView>(R.id.drop_space_list)

        // The grid needs the adapter's view types to pick each item's span, so the adapter is
        // created no later than this point.
        recyclerView?.let { rv ->
            recyclerHelper = PageRootViewWrapper(rv)
            val manager = GridLayoutManager(rv.context, COLUMN_COUNT)
            manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mCyviRixAdapter.isNotCardViewType(position)) {
                        COLUMN_COUNT
                    } else {
                        SPAN_SIZE
                    }
                }
            })

            // 初始化列表
            rv.layoutManager = manager
            rv.adapter = mCyviRixAdapter
            val animator = rv.itemAnimator as DefaultItemAnimator
            // Turning off change animations stops rebinding an item from cross-fading it.
            animator.setSupportsChangeAnimations(false)
            addGridItemDecoration(rv)
        }

        // LiveData ignores an observe call with the same owner and observer it already holds, so
        // repeated loads do not add duplicate observers.
        viewModel.listData.observe(activity, listObserver)

        viewModel.mode.observe(activity, modeObserver)

        //初始化下拉刷新功能
        if (null == refreshLayout) {
            // The refresh header is bound with a height of 57dp, a maximum pull of a quarter of
            // the screen's long side and a 13dp value, and it uses dark mode.
            cyviRixView?.findViewById<CyviRixSmartRefreshLayout>(R.id.refresh_view)
                ?.also { refreshView ->
                    refreshView.f(viewModel.mode.value == CyviRixMode.normal)
                    val header = STRecyclerViewHeader(refreshView.context)
                    header.bindRefreshLayout(
                        refreshView,
                        57.intToPx(),
                        (ScreenUtils.getScreenLongSide(header.context) * 0.25).toInt(),
                        13.intToPx()
                    )
                    header.darkMode = true
                    refreshView.M(header)

                    refreshView.I {
                        viewModel.refresh {
                            refreshView.r()
                        }
                    }
                }.also { refreshLayout = it }
        }

        // Looked up only once, then kept across loads.
        appBarContentView =
            appBarContentView ?: cyviRixView?.findViewById<View>(R.id.app_bar_content_view)

        // A missing dimension counts as 0. appbarRange is half the difference between the two
        // heights. Example: 120 and 60 give 30, which is how far the title moves up when
        // collapsed.
        val lp = R.dimen.pull_service_space_title_bar_height.getDimenFloat()
            .run { this ?: 0f }
        val bt = R.dimen.pull_service_space_big_title_height.getDimenFloat()
            .run { this ?: 0f }
        val appbarRange = (lp - bt) / 2

        // The offset listener is added only once, when appBarLayout is first found.
        if (appBarLayout == null) {
            appBarLayout = cyviRixView?.findViewById<AppBarLayout>(R.id.app_bar_layout)?.apply {
                addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
                    onAppBarOffsetChanged(
                        1.0f, 0.5625f, 0.9f,
                        appbarRange,
                        layout, offset
                    )
                })
            }
        }
        // The header is expanded again on every load.
        appBarLayout?.setExpanded(true)
        mCyviRixAdapter.stateListener = (object : PullServiceServiceSpaceAdapter.Callback2 {
            override fun onAction() {
                // The adapter's state callback triggers a full reload through the view model.
                viewModel.reload()
            }
        })

        val currentThumb = dataSource.getCurrentThumb()
        aboutMeUiController?.bindCurrentInfo(currentThumb)

        (activity as BaseActivity).slideLayout?.let { slideLayout ->
            backAreaView?.let {
                // Touches on the back area are excluded from the activity's slide layout, so its
                // taps reach the back area.
                slideLayout.addIgnoreView(it)
            }
        }

        // Called on every load, after the observers are attached, so the first emission reaches
        // the adapter.
        viewModel.loadData()

        VideoAutoPlaySnackbarUtil.dismissTip()

        //记录视频后台状态
        isVideoBgEnabled = VideoAutoPlayUtil.canUseMobileData()
    }

    private var refreshLayout: CyviRixSmartRefreshLayout? = null

    //嵌套header的容器
    private var appBarContentView: View? = null

    private var titleBarLayout: ConstraintLayout? = null

    private var appBarLayout: AppBarLayout? = null
    private var titleBarTitleLayout: View? = null
    private var titleTextView: TextView? = null
    private var titleBottomLine: View? = null

    /**
     * 随标题栏折叠缩放、偏移标题
     * @param ratioX1 展开时的缩放比例，也是展开时的透明度
     * @param ratioY1 收缩时的缩放比例
     * @param alpha 收缩时的透明度
     * @param translationY 收缩时向上偏移的距离
     */
    private fun onAppBarOffsetChanged(
        ratioX1: Float, ratioY1: Float,
        alpha: Float,
        translationY: Float,
        appBarLayout: AppBarLayout, offset: Int
    ) {
        // If there is no header container, a 50dp range is used. fraction is 1 when the header is
        // fully expanded and 0 when it is collapsed.
        val scrollRange =
            appBarContentView?.let { it.height - it.minimumHeight } ?: 50.intToPx()

        titleTextView?.let { title ->
            val distance = abs(offset).toFloat()

            // fraction 返回的数据永远是0到1之间
            val fraction = 1f - min(distance / scrollRange, 1f)

            // Example: with ratios 1 and 0.5625 and a fraction of 0.5, ratio is 0.78125. A 200 px
            // title then shifts left by 200 * 0.21875 / 2, about 21.9 px, and its alpha is 0.1 *
            // 0.5 + 0.9 = 0.95.
            val ratio = (ratioX1 - ratioY1) * fraction + ratioY1

            title.scaleX = ratio
            title.scaleY = ratio

            // 缩放后宽度变化，向左偏移变化量的一半
            val maxChanged = title.width * ((ratioX1 - ratio) / 2f)

            // The parameter named translationY carries appbarRange, so the title rises by the full
            // range only when the header is fully collapsed.
            val yTranslation = -translationY * (1 - fraction)

            title.translationX = -maxChanged
            title.translationY = yTranslation
            title.alpha = (ratioX1 - alpha) * fraction + alpha

            //完全收缩时显示底部分割线
            titleBottomLine?.visibility = if (fraction == 0f) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }

    private fun pauseVideoIfNeeded() {
        // The thumb is remembered only when the data source reports that it actually paused a
        // video, so that hideCyviRixUi can resume it.
        val isPaused = dataSource.pauseVideo()
        if (isPaused) {
            pausedVideoData = dataSource.getCurrentThumb()
            needRestoreVideo = true
        }
    }

    /**
     * onPullStart builds the UI on every gesture start. loadCyviRixView reuses views and skips
     * set-up already done.
     */
    private fun onPullStart() {
        // The container takes the space's background colour so that the area uncovered by the
        // moving slide view is filled.
        containerView.setBackgroundColor(activity.getColor(R.color.pull_space_bg))
        pauseVideoIfNeeded()
        initUi()
        // A slide view that was left hidden is made visible again and reset to the origin before
        // the drag moves it.
        if (slideView.visibility != View.VISIBLE) {
            slideView.visibility = View.VISIBLE
            slideView.y = 0f
            slideView.x = 0f
        }
        // Each pull picks a new random transition, which the online festival resource can replace.
        pullDownLottie?.let { lottie ->
            PictorialFestival.create4(slideView.context)
                .setScenes(FestivalScenes.DOWNSPACE_TRANSITION_EFFECT)
                .setPreferOnline(true)
                .setOverride(randomBackgroundRes(), FestivalFileType.JSON)
                .attachView(lottie)
        }
    }

    /**
     * Called from the recent edit and delete event; it refreshes only the wallpaper item, not the
     * whole list.
     */
    private fun onCollectChanged(ok: Boolean) {
        if (ok) {
            mCyviRixAdapter.refreshWallpaperItem()
        }
    }

    private fun removeBottomGhostView() {
        PictorialLog.logInfo(TAG, "removeBottomGhostView enter")
        // The ghost view is hidden before it is removed, and its parent is invalidated so the area
        // is redrawn.
        bottomGhostView?.let {
            it.visibility = View.INVISIBLE
            GhostViewRemover.removeGhostView(it)
            val parent = it.parent as ViewGroup
            parent.postInvalidate()
        }
        bottomGhostView = null
        PictorialLog.logInfo(TAG, "removeBottomGhostView exit")
    }

    private fun removeMaskLayer() {

        // The reference is set to null after removal so that onDragging and addMaskLayer see that
        // no mask is present.
        if (maskView != null) {
            PictorialLog.logInfo(TAG, "removeMaskLayer view:$maskView")
            containerView.removeView(maskView)
            maskView = null
        }
    }

    /**
     * 0 at rest and 1 when fully open. isSliding checks for >= 1 and isAboutMeShowing checks for >
     * 0.
     */
    private var moveRate = 0f

    /**
     * Blocks drags and handleBack2Slide while it is set. It is cleared by afterEnterAnim and
     * hideCyviRixUi.
     */
    private var isAnimating = false

    private var uiMode = UIMODE_SLIDE
    private var uiModeListener: ((Int) -> Unit)? = null

    private var clipHeight = 0

    /**
     * The absolute drag distance in pixels, compared with minSlideDistance when the finger lifts.
     */
    private var slideDistance = 0

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    private var cyviRixView: ConstraintLayout? = null

    private var backAreaView: FrameLayout? = null

    private var downSpaceBackground: ImageView? = null

    /**
     * Set by pauseVideoIfNeeded or onResume; resumePausedVideo consumes it and sets it back to
     * null.
     */
    private var pausedVideoData: BasePictorialData? = null

    override fun onViewCreated() {
        // The user centre opens only if the activity is not finishing and the user service
        // resolves.
        if (!activity.isFinishing) {
            val userService =
                ReadyGate.awaitInstance().navigation(UserService::class.java)
            if (null == userService) {
                PictorialLog.logInfo(TAG, "openUserCenter userService is null")
                return
            }
            userService.openUserCenter(activity, bundleOf("slide_to_click" to "slide"))
        }
    }

    override fun isSliding(): Boolean {
        // Only afterEnterAnim sets moveRate to a full 1.0; drag values stay below 1 unless the
        // pull reaches the view's full height.
        return moveRate >= 1.0f
    }

    override fun bindAboutMeController(aboutMeUIController: AboutMeUiController) {
        this.aboutMeUiController = aboutMeUIController
    }

    /**
     * Used when a release does not open the space. In slide mode the hint text springs back to its
     * resting position and full alpha, and the slide view springs to 0; only the slide view's end
     * listener calls afterRestoreAnim.
     */
    private fun restoreSlideAfterTouchUp(currentMoveRate: Float) {
        isAnimating = true
        if (uiMode == UIMODE_SLIDE) {
            PictorialLog.logDebug(TAG, "restoreSlideAnimAfterTouchUp SpringAnimation startRate $currentMoveRate")
            pullDownMoreText?.apply {
                SpringAnimation(this, DynamicAnimation.TRANSLATION_Y).apply {
                    val springForce = SpringForce()
                    springForce.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                    springForce.setStiffness(600f)
                    setSpring(springForce)
                    animateToFinalPosition(0f)
                }
            }

            pullDownMoreText?.apply {
                SpringAnimation(this, DynamicAnimation.ALPHA).apply {
                    val springForce = SpringForce()
                    springForce.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                    springForce.setStiffness(600f)
                    setSpring(springForce)
                    animateToFinalPosition(1.0f)
                }
            }

            SpringAnimation(this.slideView, DynamicAnimation.TRANSLATION_Y).apply {
                val springForce = SpringForce()
                springForce.setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                springForce.setStiffness(600f)
                setSpring(springForce)
                animateToFinalPosition(0.0f)
                addEndListener { _, _, _, _ ->
                    afterRestoreAnim()
                }
            }

        } else {
            PictorialLog.logDebug(TAG, "restoreSlideAnimAfterTouchUp startRate $currentMoveRate")
            val animator = ObjectAnimator.ofFloat(
                slideView,
                View.TRANSLATION_Y,
                slideView.translationY,
                0.0f
            ).apply {
                // Example: a move rate of 0.25 gives 333 * 0.75, about 249 ms.
                duration = (333L * (1 - currentMoveRate)).toLong()
                interpolator = PathInterpolator(0.3f, 0f, 1f, 1f)
            }
            val animatorList = ArrayList<Animator>()
            animatorList.add(animator)
            AnimatorSet().apply {
                playTogether(animatorList)
                start()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        PictorialLog.logDebug(TAG, "restoreSlideAnimAfterTouchUp onAnimationCancel")
                        afterRestoreAnim()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        afterRestoreAnim()
                    }
                })
            }
        }
    }

    /**
     * The delayed view reset runs after the hide so that the views are not dropped while the close
     * animation still uses them.
     */
    private fun onRestoreFinished() {
        afterRestoreAnim()

        if (pendingReset) {
            pendingReset = false
            resetViews()
        }
    }

    /**
     * Closes an open space by sliding the slide view back to 0 over 432 ms while the back area
     * fades out.
     */
    private fun restoreSlideFromSpace() {
        isAnimating = true
        slideView.visibility = View.VISIBLE
        slideView.alpha = 1.0f
        slideView.clipToOutline = false

        AnimatorSet().apply {
            val animatorList = ArrayList<Animator>()
            val restoreInterpolator = PathInterpolator(0.0f, 0.0f, 0.1f, 1.0f)
            val animator = ObjectAnimator.ofFloat(
                slideView,
                View.TRANSLATION_Y,
                slideView.translationY,
                0.0f
            ).apply {
                duration = 432
                interpolator = restoreInterpolator
            }
            animatorList.add(animator)
            backAreaView?.apply {
                val alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f)
                alphaAnimator.interpolator = restoreInterpolator
                // The fade takes the share of 432 ms that minSlideDistance is of the view height.
                // Example: 400 of 2000 px gives about 86 ms.
                alphaAnimator.duration = (minSlideDistance * 432L * 1.0f / slideView.measuredHeight).toLong()
                animatorList.add(alphaAnimator)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    PictorialLog.logDebug(TAG, "restoreSlideAnimFromSpace onAnimationCancel")
                    onRestoreFinished()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onRestoreFinished()
                }
            })
            playTogether(animatorList)
            start()
        }
    }

    /**
     * The stored thumb is cleared even when there was none, so a video is resumed at most once.
     */
    private fun resumePausedVideo() {
        pausedVideoData?.let {
            dataSource.resumeVideo(it)
        }
        pausedVideoData = null
    }

    // 下拉状态改变时回调
    private fun setUiMode(uiMode: Int) {
        // The listener fires only on an actual change, so repeated calls with the same mode are
        // silent.
        if (this.uiMode != uiMode) {
            this.uiMode = uiMode
            uiModeListener?.invoke(uiMode)
        }
    }

    /**
     * 处理纵向拖动
     * @param isDraggingYView Boolean
     * @param diffY Int
     * @param realVelocity Float
     */
    override fun onDragging(isDraggingYView: Boolean, diffY: Int, realVelocity: Float) {

        // Handles each drag frame and the final release, moving touchStatus through its states.
        PictorialLog.logDebug(
            TAG,
            "handleYMoving isDraggingYView $isDraggingYView diffY $diffY isAnimating $isAnimating cyviRix ui mode:$uiMode touchStatus:$touchStatus lastMoveRate:$moveRate realVelocity $realVelocity"
        )
        // While an animation runs, or the space is fully open, all drag input is ignored.
        if (isAnimating || uiMode == UIMODE_NORMAL) return
        atlasAniControll?.invoke(true)
        // && binds tighter than ||. The branch runs while a pull is in progress (moveRate is not
        // 0) or for a non-zero diff, except an upward or zero diff at rest in slide mode. At rest,
        // only a downward drag starts a pull.
        if (moveRate != 0.0f || diffY != 0 && !(moveRate == 0.0f && uiMode == UIMODE_SLIDE && diffY <= 0)) {
            if (isDraggingYView) {
                // A new pull can start only when no refresh is running and no mask is present.
                if ((TOUCH_INIT == touchStatus || TOUCH_END == touchStatus) && !dataSource.isRealRefreshing() && maskView == null) {
                    touchStatus = TOUCH_READY
                } else if (TOUCH_READY == touchStatus || uiMode == UIMODE_NORMAL) {
                    touchStatus = TOUCH_PKINPROGRESS
                }
                // Reached only on the frame where touchStatus has just become TOUCH_READY, so the
                // UI is built once per pull.
                if (TOUCH_READY == touchStatus && uiMode != UIMODE_NORMAL) {
                    PictorialLog.logInfo(TAG, "cyviRix touch start")
                    onPullStart()
                }
                // In TOUCH_END only upward diffs move the views.
                if (touchStatus == TOUCH_READY || touchStatus == TOUCH_PKINPROGRESS ||
                    touchStatus == TOUCH_END && diffY < 0
                ) {
                    PictorialLog.logInfo(TAG, "cyviRix touch move")
                    moveByDiffY(diffY)
                }
                // 停止拖动屏幕
            } else {
                PictorialLog.logInfo(TAG, "cyviRix touch end")
                if (uiMode == UIMODE_SLIDE) {
                    // Example: with minSlideDistance 400, a 450 px release opens the space. A 300
                    // px release opens it only if abs(velocity) exceeds 3000; otherwise the slide
                    // view springs back.
                    if (slideDistance >= minSlideDistance) {
                        enterSpaceAfterTouchUp(this.moveRate)
                        animManager.startCyviRixEnterAnim(
                            arrayListOf(
                                titleBarLayout,
                                titleBarTitleLayout
                            )
                        )
                        // An entry made by dragging records the default close reason, so closing
                        // it later reports image ids.
                        resetCloseReason()
                    } else {
                        if (slideDistance < minSlideDistance) {
                            if (abs(realVelocity) > velocityThreshold) {
                                pullDownLottie?.visibility = View.INVISIBLE
                                enterSpaceAfterTouchUp(this.moveRate)
                                animManager.startCyviRixEnterAnim(
                                    arrayListOf(
                                        titleBarLayout,
                                        titleBarTitleLayout
                                    )
                                )
                                resetCloseReason()
                            } else {
                                restoreSlideAfterTouchUp(this.moveRate)
                            }
                        }
                    }
                }
            }
        } else if (!isDraggingYView && uiMode == UIMODE_SLIDE) {
            // Releasing without having moved, at rest in slide mode, tears down whatever the pull
            // start built.
            hideCyviRixUi()
            PictorialLog.logInfo(TAG, "hideCyviRixView")
        } else {
            PictorialLog.logInfo(TAG, "not need handle")
        }
    }

    override fun onDataChanged(hasChanged: Boolean) {
        // While the space is open, the close starts first and the view reset waits in
        // pendingReset. Otherwise the views are dropped at once.
        if (hasChanged) {
            if (isSliding()) {
                handleBack2Slide(true)
                pendingReset = true
            } else {
                resetViews()
            }
        }
    }

    override fun setUiModeChangeListener(uiModeChangeListener: (Int) -> Unit) {
        // Only one listener is kept; each call replaces the one before.
        uiModeListener = uiModeChangeListener
    }

    override fun handleBack2Slide(isNeedExitAnim: Boolean) {
        // The animation and the statistics run only when nothing is animating, but the popup is
        // dismissed and the bitmap cache cleared on every call.
        if (!isAnimating) {
            PictorialLog.logDebug(TAG, "handleBack2Slide")
            restoreSlideFromSpace()
            if (isNeedExitAnim)
                animManager.spaceExitAnim(arrayListOf(titleBarLayout, titleBarTitleLayout))
            dataSource.handleBack2Slide()
            ShowStatManager.postSlideViewStat("FROM_PULL_SPACE")
        }
        mCyviRixAdapter.dismissPopup()
        PullServiceSpaceCardBitmapCacheHelper.clearCache()
    }

    override fun isAboutMeShowing(): Boolean {
        return moveRate > 0.0f
    }

    override fun onViewDestroyed() {
        // The slide view is forced visible and opaque, and video restore is skipped, before the
        // full hide runs.
        if (slideView.visibility != View.VISIBLE) {
            slideView.visibility = View.VISIBLE
            slideView.alpha = 1.0f
        }
        moveRate = 0f
        needRestoreVideo = false
        hideCyviRixUi()
    }

    /**
     * Opens the space programmatically from rest, with a mask blocking taps until the entry ends.
     * CLOSE_REASON_BACKGROUND suppresses the duration stats in onPause and hideCyviRixUi.
     */
    override fun onViewPaused() {
        // A call made while an animation is running is ignored. Passing startRate 0 gives the full
        // 333 ms slide.
        if (!isAnimating) {
            PictorialLog.logInfo(TAG, "[enterSpaceAnim]")
            addMaskLayer()
            onPullStart()
            enterSpaceAfterTouchUp(0.0f)
            animManager.startCyviRixEnterAnim(arrayListOf(titleBarLayout, titleBarTitleLayout))
            isEnterAnimStarted = true
            closeReason = CLOSE_REASON_BACKGROUND
        }
    }

    override fun onResume() {
        // Only while the space is fully open does this refresh the wallpaper item. It records the
        // current thumb for resuming only when mobile-data autoplay has changed from off to on
        // since the view loaded.
        if (isSliding()) {
            mCyviRixAdapter.refreshWallpaperItem()
            //滑入状态时才检测是否需要恢复视频
            if (!isVideoBgEnabled) {
                val enabled = VideoAutoPlayUtil.canUseMobileData()
                if (isVideoBgEnabled != enabled) {
                    needRestoreVideo = true
                    pausedVideoData = dataSource.getCurrentThumb()
                }
            }
        }
    }

    /**
     * Releases everything hideCyviRixUi keeps for reuse, including the festival factory,
     * observers, preload state and the view model.
     */
    override fun release() {
        // The festival factory, the event observer, the preload, the about-me controller and the
        // view model are all released here, which is not done on an ordinary hide.
        PictorialFestival.removeFactory(festivalCallback)
        LiveEventBus.get("EVENT_RECENT_EDIT_DELETE", Boolean::class.java)
            .removeObserver(recentEditDeleteObserver)
        preLoadManager.release()
        aboutMeUiController?.onDestroy()
        aboutMeUiController = null
        viewModel.release()
        festivalCallback.reset()

        UiSpManager.removeKey("UI_LocalRecords", "key_interest_follow_last_id")
        CyviRixShowStatManager.clear()
    }

    fun setDragLocked(isLocked: Boolean) {
        // The enter animation runs on the title views with the lock flag and false passed through.
        animManager.startCyviRixEnterAnim(
            arrayListOf(
                titleBarLayout,
                titleBarTitleLayout
            ), isLocked, false
        )
    }

    /**
     * Returns early if a decoration already exists, so each set of views gets exactly one;
     * resetViews clears it so new views get a new one.
     */
    fun addGridItemDecoration(recyclerView: RecyclerView) {
        itemDecoration?.apply { return }
        itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val itemCount = mCyviRixAdapter.itemCount
                // Items outside the adapter's range, such as views being removed, reuse the
                // offsets stored in their tags by the last pass, so they keep their place.
                if (position < 0 || position >= itemCount) {
                    val left = view.getTag(R.id.old_item_decoration_left) as? Int ?: 0
                    val right = view.getTag(R.id.old_item_decoration_right) as? Int ?: 0
                    outRect.set(left, 0, right, 0)
                    return
                }
                // Non-card items span the full width and get no side insets.
                if (mCyviRixAdapter.isNotCardViewType(position)) {
                    outRect.set(0, 0, 0, 0)
                    return
                }
                // The column is the distance from the nearest non-card item, counted mod 2.
                // Example: a header at 2 puts a card at 3 at distance 1, which is odd, so it is
                // the left column; a card at 4 is at distance 2, which is even, so it is the right
                // column.
                val nonCardPosition = mCyviRixAdapter.findNonCardPosition(position)
                val dePosition = abs(position - nonCardPosition)
                val calc = dePosition % 2
                if (calc == 1) {
                    // 第一列，靠左边，留出间距
                    outRect.set(16.intToPx(), 0, 4.intToPx(), 0)
                } else {
                    // 第二列，靠右边，留出间距
                    outRect.set(4.intToPx(), 0, 16.intToPx(), 0)
                }
                // The offsets are stored in the view's tags so that a later pass can reuse them
                // once the view has no adapter position.
                view.setTag(R.id.old_item_decoration_left, outRect.left)
                view.setTag(R.id.old_item_decoration_right, outRect.right)
            }
        }

        recyclerView.addItemDecoration(itemDecoration ?: return)
    }
}
