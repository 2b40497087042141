/*
 * Runs a pull-down page that sits under the slide view inside containerView. A vertical drag moves
 * the slide view down with square-root damping. On release the code either animates the slide view
 * off the bottom to reveal the page, or springs it back and tears the page down. The page layout
 * comes from a preload manager or is inflated on first use, and a RecyclerView adapter fills it
 * from CyviRixViewModel content and ad LiveData. uiMode, touchStatus and moveRate are the shared
 * state that onDragging, the enter and restore animations and the lifecycle callbacks read and
 * write. isAnimating makes drags, back requests and onViewPaused return early until afterEnterAnim
 * or hideCyviRixUi clears it.
 */
package com.heytap.pictorial.cyvirix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.IThumbDataSource
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.TitleBarActions
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.FestivalFileType
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.utils.VideoAutoPlaySnackbarUtil
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.pullspace.activity.CyviRixDetailActivity
import com.heytap.pictorial.cyvirix.ad.CyviRixAdInfoBean
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.cyvirix.stat.CyviRixStatReporter
import com.heytap.pictorial.cyvirix.strategy.anim.RecyclerViewItemAnim
import com.heytap.pictorial.cyvirix.utils.CyviRixShowStatManager
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixViewModel
import com.heytap.pictorial.cyvirix.welcome.CyviRixWelcomeView
import com.heytap.pictorial.cyvirix.widget.CyviRixRecyclerView
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.slidepicture._api.IUserCollectService
import com.heytap.pictorial.stat.ShowStatManager
import com.heytap.pictorial.user._api.UserService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.UiSpManager
import com.heytap.pictorial.utils.ViewClickHelper
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.controller.AboutMeUiController
import app.ui.controller.SlideBackController
import app.ui.controller.ViewLifecycle
import io.reactivex.disposables.Disposable
import app.jsbridge4.JsApiRegistrar
import recyclerview.visibility.getLayoutManagerVisibleRange
import app.repo.Resource2
import scroller.CenterSmoothScroller
import app.cyvirix.CyviRixFestivalFactory
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Drives the pull-down transition between the slide view and the pull space page. Touch input
 * arrives through onDragging, and the page is built lazily on the first pull. hideCyviRixUi
 * tears it all down again when the user returns to the slide UI.
 */
class CyviRixController(
    private val slideView: View,
    private val containerView: FrameLayout,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: FragmentActivity,
    private val dataSource: IThumbDataSource,
    private val atlasAniControll: ((Boolean) -> Unit)?
) : ViewLifecycle, CyviRixWelcomeView.WelcomeViewListener, SlideBackController {

    companion object {
        private const val TAG = "CyviRixController"
    }

    /**
     * Set when the welcome view is dismissed or hidden by a back action during this showing. While
     * true, hideCyviRixUi skips the stay-duration report, and it resets the flag afterwards.
     */
    private var isWelcomeShown = false
    private var recyclerView: CyviRixRecyclerView? = null
    /**
     * Kept so setupRecyclerScroll can remove the listener it added before, so a reused list never
     * carries two copies of it.
     */
    private var boundScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Wraps the current page's list. hideCyviRixUi hands it to GraphicMemoryRecycler.watchView and
     * then drops the reference.
     */
    private var pageRootWrapper: PageRootViewWrapper? = null

    /**
     * Fraction of the slide view height covered by the drag: 0 at rest and 1 once afterEnterAnim
     * marks the page fully shown. isSliding and isAboutMeShowing compare it against these bounds.
     */
    private var moveRate = 0f
    /**
     * Absolute damped drag distance in pixels. On release it is compared with minSlideDistance to
     * decide between entering and springing back.
     */
    private var dragOffset = 0
    private var clipHeight = 0

    /**
     * Corner radius the outline provider rounds the slide view with while it clips to its outline.
     * applyMoveRate switches it between minSlideCorner and maxSlideCorner.
     */
    private var currentSlideCorner = 0f

    // -1: idle, 0: touch started, 1: moving, 2: pull space shown
    private var touchStatus = -1
    /**
     * Start time for the stay durations passed to fireDropDownShow. It is reset on enter, on
     * resume and when the welcome view is dismissed.
     */
    private var lastEnterTime = 0L
    /**
     * Entry path for stats. reportPullEnter sets 0 after a drag enters, and onViewPaused sets 1;
     * the value stays -100 until either runs. Mode 1 skips the duration report in onPause and in
     * hideCyviRixUi.
     */
    private var touchMode = -100

    /**
     * This damped distance must be reached on release to enter the page and to fire the haptic. In
     * page mode the back area also fades over this distance.
     */
    private val minSlideDistance: Int by lazy {
        DensityUtils2.dpToPx(activity, 133.3f)
    }

    /**
     * Scale for sqrtDamped. The damped value equals the raw drag exactly at this distance, is
     * larger below it and smaller above it, so moveByDiff only damps drags longer than this.
     */
    private val dampingParam: Int by lazy {
        DensityUtils2.dpToPx(activity, 100f)
    }

    /**
     * Integer-keyed multimap of view holders, shared with the adapter and CyviRixAnimManager.
     * hideCyviRixUi clears it.
     */
    private val viewHolderMap = ArrayListMultimap.create<Int, BaseCyviRixVH<*>>()

    private val minSlideCorner: Float by lazy {
        activity.resources.getDimension(R.dimen.pull_space_anim_slide_corner)
    }

    private val maxSlideCorner: Float by lazy {
        activity.resources.getDimension(R.dimen.pull_space_max_anim_slide_corner)
    }

    /**
     * Scroll distance at which the title progress reaches 1, because the progress is scrollY /
     * defaultOffset. It is 85 dp by default and becomes the emo image height when the title-cut
     * festival is ready; getMaxScrollDistance returns it.
     */
    private var defaultOffset: Float = 85.intToPx().toFloat()
    /**
     * Starts building the page layout in init. loadCyviRixView takes that view under initLock, at
     * most once.
     */
    private val preLoadManager = CyviRixPreLoadManagerNew()
    /**
     * True until the preloaded layout has been taken. resetCyviRixView also clears it, so later
     * loads inflate a fresh layout.
     */
    private var needLoadPreloadedView = true
    private val viewClickHelper = ViewClickHelper()
    /**
     * When false, hideCyviRixUi leaves a paused video paused. onViewDestroyed clears it before
     * tearing down.
     */
    private var shouldResumeVideo = true
    /**
     * Release speed above which a pull shorter than minSlideDistance still enters the page. The
     * check uses the absolute velocity, so the sign of the velocity does not matter.
     */
    private val minFlingVelocity = 3000
    private val viewModel = CyviRixViewModel(WeakReference(activity))

    private val animManager = CyviRixAnimManager(viewHolderMap, dataSource)
    private val festivalFactory = CyviRixFestivalFactory()

    private val adInfoBean = CyviRixAdInfoBean()
    /**
     * Reading this lazy value fills all three fields of adInfoBean as a side effect. The adapter
     * holds the same bean object, so it sees those fields once initUi first reads maxAdNum.
     */
    private val maxAdNum: Int by lazy {
        val config = UIServerConfig.getConfigValueWithDefault("pull_space_big_cards_ad_info", "0,0,0")
        PictorialLog.logInfo(TAG, "getPositionInfo:$config")
        // Index 0 sets the start position and index 1 the spacing. Every later index overwrites
        // maxAdNum, so the last one wins, and a part that is not a number becomes 0. For example,
        // "3,5,2" gives start 3, spacing 5 and max 2.
        config.split(",").forEachIndexed { index, value ->
            when (index) {
                0 -> adInfoBean.startAdPosition = value.toIntOrNull() ?: 0
                1 -> adInfoBean.adSpacing = value.toIntOrNull() ?: 0
                else -> adInfoBean.maxAdNum = value.toIntOrNull() ?: 0
            }
        }
        adInfoBean.maxAdNum
    }

    /**
     * Created once, on first access, with the thumb that is current at that moment. It receives
     * the shared adInfoBean and viewHolderMap, plus ::animateCyviRixEnter as the callback that
     * starts the enter animation.
     */
    val cyviRixAdapter: CyviRixAdapter by lazy { CyviRixAdapter(activity, dataSource.getCurrentThumb(), adInfoBean, aboutMeUiController, viewHolderMap, ::animateCyviRixEnter, this) }
    private var titleBarActions: TitleBarActions? = null

    /**
     * Set only through bindAboutMeController and cleared in release. Every use goes through a safe
     * call.
     */
    var aboutMeUiController: AboutMeUiController? = null
        private set

    /**
     * pickLottieRes draws one of these keys at random and maps it to a raw lottie file.
     */
    private val lottieKeys = mutableListOf(1, 16, 256, 65536)

    /**
     * Looked up in the page layout by loadCyviRixView, so it is null until the first page load.
     */
    var searchView: ImageView? = null
        private set
    var settingsView: ImageView? = null
        private set

    fun getFirstIconView() = searchView

    fun getSecondIconView() = settingsView

    /**
     * Both services are resolved through ReadyGate.awaitInstance() on first use: a featured-column
     * open for the browser service, an enter animation for the collect service.
     */
    private val pushImageBrowserService: IPushImageBrowserService by lazy {
        ReadyGate.awaitInstance().getService(IPushImageBrowserService::class.java)
    }
    private val collectService: IUserCollectService by lazy {
        ReadyGate.awaitInstance().getService(IUserCollectService::class.java)
    }

    /**
     * The observers are held as fields so hideCyviRixUi and release can remove the same instances
     * that were added.
     */
    private val contentObserver = Observer<Resource2<CyviRixContent>> { onContentChanged(this, it) }

    private val adObserver = Observer<List<ImagePromoteInfo>> { onAdChanged(this, it) }

    private val mediaObserver = Observer<Boolean> { onMediaEvent(this, it) }

    /**
     * Receives the list each time its scroll state becomes idle.
     */
    private val scrollIdleHandler = CyviRixScrollIdleHandler()

    /**
     * Set by pickLottieRes. It raises the lottie progress multiplier in applyMoveRate from 2 to 4.
     */
    private var useLargeLottie = false

    private var pullDownMoreView: TextView? = null
    private var pullDownLottieView: LottieAnimationView? = null
    private var currentContent: CyviRixContent? = null

    private var backAreaLayout: FrameLayout? = null

    /**
     * Pixel margin that applyMoveRate turns into a fraction of the slide view height and subtracts
     * from moveRate before driving lottie progress.
     */
    private var pullDownMarginDistance = 0

    /**
     * Rounds the full bounds of the slide view with currentSlideCorner. applyMoveRate attaches it
     * in slide mode and turns clipping on.
     */
    private var outlineProvider: ViewOutlineProvider
    private var disposable: Disposable? = null

    /**
     * Set when data changes while the page is fully shown. onRestoreEnd then calls
     * resetCyviRixView once the page has closed.
     */
    private var isPendingResetContent = false

    /**
     * Snapshot of VideoAutoPlayUtil.canUseMobileData taken at page load. onResume compares it with
     * a fresh read.
     */
    private var mobileDataAllowed = false
    /**
     * Thumb whose video pauseVideoIfPlaying stopped. resumeVideoIfNeeded resumes that video and
     * clears the field.
     */
    private var pausedThumb: BasePictorialData? = null
    /**
     * Set by onViewPaused so the next content delivery starts the item enter animation exactly
     * once.
     */
    private var pendingEnterAnim = false

    private var welcomeView: CyviRixWelcomeView? = null

    private var uiModeChangeListener: ((Int) -> Unit)? = null
    // 0: slide ui, 1: pull space ui
    private var uiMode: Int = 0
    val isSlideUi get() = uiMode == 0

    fun isSlideUIMode() = isSlideUi

    /**
     * While the list scrolls, arriving ads are held back and pendingSolraNor is set. The scroll
     * listener inserts them once the list stops moving.
     */
    private var isScrolling = false
    private var pendingSolraNor = false

    /**
     * True from the start of any enter or restore animation until afterEnterAnim or hideCyviRixUi
     * runs. While it is true, onDragging, handleBack2Slide and onViewPaused return at once.
     */
    private var isAnimating = false

    /**
     * afterEnterAnim clears it; hideCyviRixUi and onDismissed set it. onDismissed does its entry
     * reporting and refresh only while it is false.
     */
    private var isHideCyviRix = false

    /**
     * Allows one ad insertion per showing. It is set when ads are requested in initUi, and cleared
     * after a non-empty insert or by hideCyviRixUi.
     */
    private var canInsertAd = false

    /**
     * Overlay added by onViewPaused. While it exists, onDragging never moves touchStatus to 0, so
     * a new drag cannot start. It is removed when the enter finishes, or 300 ms after a click.
     */
    private var maskLayout: FrameLayout? = null

    private var titleCutFestival = false

    private var backgroundFestival = false

    private var downSpaceBackground: ImageView? = null

    private var pullDownContain: ConstraintLayout? = null

    private var titleBarLayout: ConstraintLayout? = null

    private var bottomGhostView: View? = null

    /**
     * True when emoText.shown is not true, null content included. The plain text title is then
     * used instead of the title background.
     */
    private var titleTextShown = false

    /**
     * Reads the title background's current visibility before changing it. The text shows only when
     * titleTextShown is true and the background was visible. The background stays visible only
     * when titleTextShown is false and it was already visible, so a hidden background stays
     * hidden. With no background view, the text visibility is left as it was.
     */
    private fun updateTitleBarText(cyviRixContent: CyviRixContent?) {
        currentContent = cyviRixContent
        titleTextShown = cyviRixContent?.emoText?.shown != true
        // Falls back to a built-in title when the content or its emoText is null.
        val titleBarText = cyviRixContent?.emoText?.title ?: "乐划空间"
        val isFrame = cyviRixContent?.emoText?.shown
        PictorialLog.logInfo(TAG, "[initTitleBarText] titleBarText: $titleBarText, isFrame: $isFrame")
        val title = pullDownContain?.findViewById<TextView>(R.id.drop_space_title)
        val titleBg = pullDownContain?.findViewById<View>(R.id.drop_space_title_bg)
        if (title == null) {
            return
        }
        title.text = titleBarText
        titleBg?.apply {
            title.visibility = if (titleTextShown && visibility == View.VISIBLE) View.VISIBLE else View.GONE
            visibility = if (titleTextShown || visibility != View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * The preload starts here so the layout can be ready before the first pull. The lifecycle
     * observer below only reports stats and refreshes icon visibility.
     */
    init {
        pullDownMarginDistance = activity.resources.getDimensionPixelSize(R.dimen.pull_down_more_margin_distance)
        preLoadManager.preloadCyviRixView(activity)
        preLoadManager.hideViewModel(viewModel)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                PictorialLog.logInfo(TAG, "onDestroy")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(owner: LifecycleOwner?) {
                // A pause while the page is shown reports the stay time with 2 as the first
                // argument, unless onViewPaused opened the page (touchMode 1).
                if (!isSlideUi) {
                    if (touchMode != 1) {
                        CyviRixStatReporter.fireDropDownShow(2, (System.currentTimeMillis() - lastEnterTime).toString())
                    }
                }
                PictorialLog.logInfo(TAG, "onPause")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(owner: LifecycleOwner?) {
                lastEnterTime = System.currentTimeMillis()
                // isSliding is true only once the page is fully shown, so a resume during a drag
                // skips these resets.
                if (this@CyviRixController.isSliding()) {
                    reportTopBannerShow()
                    animManager.resetItemStates()
                    cyviRixAdapter.resetSwitch()
                }
                // INVISIBLE rather than GONE keeps the icons' space in the layout, so the other
                // title bar items do not move.
                searchView?.visibility = if (RalraRenSwitch.isRalraRen) View.INVISIBLE else View.VISIBLE
                settingsView?.visibility = if (RalraRenSwitch.isRalraRen) View.INVISIBLE else View.VISIBLE
                PictorialLog.logInfo(TAG, "onResume")
            }
        })
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                PictorialLog.logDebug(TAG, "getOutline: view width:" + view.width + " view height:" + view.height
                        + " clipHeight:" + clipHeight + " currentSlideCorner:" + currentSlideCorner)
                outline.setRoundRect(0, 0, view.width, view.height, currentSlideCorner)
            }
        }

        // The festival factory stays registered for the controller's lifetime and is removed in
        // release.
        PictorialFestival.addFactory(festivalFactory)
        JsApiRegistrar.registerUnlockScreenApi()

    }
    /**
     * Returns everything to the slide state. It runs from afterRestoreAnim after either restore
     * animation, from a release with no drag in onDragging, and from onViewDestroyed. Most steps
     * check for null or a parent first, so a call with no page attached mainly resets fields.
     */
    private fun hideCyviRixUi() {
        PictorialLog.logInfo(TAG, "hide pull space ui enter")
        festivalFactory.reset()
        titleCutFestival = false
        backgroundFestival = false
        isHideCyviRix = true
        canInsertAd = false
        viewClickHelper.disposeClicks()
        touchStatus = -1
        moveRate = 0.0f
        pullDownContain?.visibility = View.INVISIBLE
        slideView.y = 0f
        slideView.x = 0f
        slideView.visibility = View.VISIBLE
        backAreaLayout?.apply {
            translationY = 0f
            alpha = 1f
        }

        // Only a page that is still attached is detached. Its background is cleared first, and the
        // about-me layout is updated afterwards.
        if (pullDownContain?.parent != null) {
            pullDownContain?.apply {
                background = null
            }
            containerView.removeView(pullDownContain)
            PictorialLog.logInfo(TAG, "remove cyvirix view:$pullDownContain")
            aboutMeUiController?.updateLayout()
        }

        // The wrapper goes to the memory recycler before the reference is dropped, so the recycler
        // can still reach the old page.
        if (pageRootWrapper != null) {
            GraphicMemoryRecycler.watchView(pageRootWrapper!!)
        }
        pageRootWrapper = null
        slideView.clipToOutline = false
        cancelDisposable()
        removeBottomGhostView()
        containerView.background = null
        // onViewDestroyed clears shouldResumeVideo, so the video is resumed here only on the
        // normal close paths.
        if (shouldResumeVideo) {
            resumeVideoIfNeeded()
        }
        val baseActivity = activity
        if (baseActivity is BaseActivity) {
            baseActivity.disableSwipe(true)
            baseActivity.disableCyviRixAnim(false)
            LayoutUtils.enableHomeAndMenuKey(baseActivity.window)
        }
        // The ad observer was added only when ads were requested in initUi. Removing an observer
        // that was never added has no effect.
        viewModel.cyviRixContentLiveEvent.removeObserver(contentObserver)
        viewModel.arsLiveEvent?.removeObserver(adObserver)

        LiveEventBus.get("EVENT_RECENT_EDIT_DELETE", Boolean::class.java).removeObserver(mediaObserver)
        CyviRixShowStatManager.clear()

        isAnimating = false
        // Clearing suppression lets the next gesture fire the threshold haptic again.
        animManager.suppressHaptics = false
        cyviRixAdapter.onScreenUnlock()
        viewHolderMap.clear()
        PictorialLog.logInfo(TAG, "[hideCyviRixView] isFirstShowCyviRixWelcome:${CommonMMKV.isFirstShowCyviRixWelcome()}" +
                ",isWelcomeShow:$isWelcomeShown,isSlideUIMode:$isSlideUi")
        // This must run before setUiMode(0) below, because it reads isSlideUi to tell whether the
        // page was actually shown.
        if (!isWelcomeShown && !isSlideUi && touchMode != 1) {
            CyviRixStatReporter.fireDropDownShow(touchMode, (System.currentTimeMillis() - lastEnterTime).toString())
        }
        isWelcomeShown = false

        // The mode changes before holders are told they are hidden. The atlas callback then gets
        // false, pairing the true it received at the start of the drag.
        setUiMode(0)
        notifyHoldersHidden()
        atlasAniControll?.invoke(false)
        PictorialLog.logInfo(TAG, "hide pull space ui exit")
    }
    private fun initUi() {
        PictorialLog.logInfo(TAG, "initUI enter")
        slideView.pivotX = 0f
        slideView.pivotY = 0f

        // Ads are requested only when RalraRenSwitch is off, the user is not a minor and the down
        // scene is not blocked. The page itself is loaded in every case.
        if (!RalraRenSwitch.isRalraRen && !VerifyUtil.isMinorUser()) {
            if (AdControlPolicyMMKV.isAdPosSceneBlocked("down")) {
                AdTraceTracker.recordSpan("REQ_AD_PULL_SPACE_BIG_CARD")
                PictorialLog.logInfo(TAG, "[requestAndObserveAd] is AdPosSceneNotAllowed")
            } else {
                canInsertAd = true
                viewModel.getCyviRixAd(maxAdNum)
                (viewModel.arsLiveEvent)?.observe(activity, adObserver)
            }
        } else {
            PictorialLog.logInfo(TAG, "[requestAndObserveAd] is MinorMode or is MinorUser")
        }
        loadCyviRixView()
        PictorialLog.logInfo(TAG, "initUI exit")
    }

    private fun insertAds(insertData: List<ImagePromoteInfo>?) {
        if (!canInsertAd) {
            PictorialLog.logInfo(TAG, "[insertAds] canInsertAd:$canInsertAd")
            return
        }
        if (!insertData.isNullOrEmpty()) {
            cyviRixAdapter.insertAds(insertData)
            canInsertAd = false
        }
    }

    /**
     * Attaches the page at index 0 of containerView, below the slide view in drawing order, so
     * moving the slide view down reveals it.
     */
    private fun loadCyviRixView() {
        PictorialLog.logInfo(TAG, "[loadCyviRixView]load pull space ui start")
        festivalFactory.initFestivals()

        // With the title-cut festival ready, the scroll distance for the full title becomes the
        // emo image height.
        titleCutFestival = PictorialFestival.isReady(FestivalScenes.DOWNSPACE_TITLE_CUT)
        if (titleCutFestival) {
            defaultOffset = activity.resources.getDimension(R.dimen.pull_space_emo_imageview_height)
        }
        backgroundFestival = PictorialFestival.isReady(FestivalScenes.DOWNSPACE_BACKGROUND)

        // The preloaded view is handed over under initLock, and only on the first load.
        preLoadManager.initLock.lock()
        if (needLoadPreloadedView) {
            needLoadPreloadedView = false
            pullDownContain = preLoadManager.cyviRixView
        }
        preLoadManager.initLock.unlock()

        // Inflated with no parent, then given a background only if the layout has none.
        if (pullDownContain == null) {
            pullDownContain = LayoutInflater.from(activity).inflate(R.layout.layout_pull_space, null) as ConstraintLayout
            PictorialLog.logInfo(TAG, "[loadCyviRixView]add cyvirix view:$pullDownContain")
        }
        if (pullDownContain?.background == null) {
            pullDownContain?.setBackgroundColor(activity.resources.getColor(R.color.pull_space_bg))
        }
        // addView throws for a view that already has a parent, so a page still attached to
        // containerView is detached first.
        if (pullDownContain?.parent != null) {
            containerView.removeView(pullDownContain)
        }
        containerView.addView(pullDownContain, 0)

        if (backgroundFestival) {
            downSpaceBackground = pullDownContain?.findViewById(R.id.pull_space_downspace_background)
            downSpaceBackground?.visibility = View.VISIBLE
            downSpaceBackground?.apply {
                PictorialFestival.create4(context)
                        .setScenes(FestivalScenes.DOWNSPACE_BACKGROUND)
                        .setPreferOnline(true)
                        .attachView(this)
            }
        }

        titleBarLayout = pullDownContain?.findViewById(R.id.drop_space_title_bar)
        // The title bar starts transparent. afterEnterAnim sets it to full opacity.
        titleBarLayout?.alpha = 0f
        val layoutParams = titleBarLayout?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = activity.resources.getDimension(R.dimen.pull_space_emo_imageview_top).toInt()
        }

        val clickView = pullDownContain
        clickView?.isClickable = true
        aboutMeUiController?.apply {
            onPageEnter()
        }
        titleBarActions = slideView.findViewById<View>(R.id.title_bar) as TitleBarActions?
        backAreaLayout = pullDownContain?.findViewById(R.id.back_area_new)
        backAreaLayout?.apply {
            isClickable = true
            // Clicking disables the back area so a second tap cannot start another close.
            // handleBack2Slide(true) also plays the exit animation.
            setOnClickListener { view ->
                isClickable = false
                handleBack2Slide(true)
            }
        }

        pullDownMoreView = pullDownContain?.findViewById(R.id.pull_down_more)
        pullDownLottieView = pullDownContain?.findViewById(R.id.pull_down_lottie)

        searchView = pullDownContain?.findViewById(R.id.drop_space_search)
        searchView?.visibility = if (RalraRenSwitch.isRalraRen) View.INVISIBLE else View.VISIBLE
        searchView?.setClickWithTrigger {
            aboutMeUiController?.apply {
                onRelease()
            }
        }

        settingsView = pullDownContain?.findViewById(R.id.drop_space_settings)
        settingsView?.visibility = if (RalraRenSwitch.isRalraRen) View.INVISIBLE else View.VISIBLE
        settingsView?.setClickWithTrigger {
            aboutMeUiController?.apply {
                hideAboutMe()
            }
        }

        recyclerView = pullDownContain?.findViewById(R.id.drop_space_list)
        recyclerView?.apply {
            pageRootWrapper = PageRootViewWrapper(this)
            layoutManager = LinearLayoutManager(activity)
            adapter = cyviRixAdapter
            itemAnimator = RecyclerViewItemAnim()
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setupRecyclerScroll(this)

            // A restore request from the list closes the page without the exit animation.
            setRestoreSlideListener(object : CyviRixRecyclerView.RestoreSlideListener {
                override fun onRestoreSlide() {
                    handleBack2Slide(false)
                }
            })
        }

        // On the first showing, the back area gets a solid ColorDrawable background. The welcome
        // view starts transparent and 40 px above its place, ready for the enter animation.
        if (CommonMMKV.isFirstShowCyviRixWelcome()) {
            backAreaLayout?.apply { background = ColorDrawable(Color.parseColor("#4d000000")) }

            welcomeView = pullDownContain?.findViewById(R.id.cyvirix_welcome_view)
            welcomeView?.apply {
                visibility = View.VISIBLE
                alpha = 0f
                translationY = -40f
            }
        }

        cyviRixAdapter.setCardListener(object : CyviRixAdapter.CardListener {
            override fun onRetry() {
                viewModel.getCyviRixContent(true)
            }

            override fun onLinkClick(linkItem: LinkItem, clickTaskId: String?, clickTraceId: String?) {
                // Only a valid link type with a non-null url is opened. Both the intent and its
                // delay data carry the same scene code.
                if(linkItem.type != LinkType.INVALID && linkItem.url != null) {
                    val jumpIntent = JumpIntent()
                    jumpIntent.sceneid = StatKeyConstants.getReportCode246()
                    val delayData = DelayOpenData()
                    delayData.sceneId = StatKeyConstants.getReportCode246()
                    if (clickTaskId != null) delayData.clickTaskId = clickTaskId
                    delayData.clickTraceId = clickTraceId
                    jumpIntent.delayOpenData = delayData
                    activity.apply {
                        JumpLinkApiUtil.openLink(this, linkItem, jumpIntent)
                    }
                }
            }

            override fun onColumnClick(data: CyviRixContent.SelectedColumn) {
                if (data.jumpType == 1) {
                    openColumnDetail(data)
                } else {
                    onClickSelectedColumnCard(data)
                }
            }

            override fun isAdVisible(position: Int): Boolean {
                // With no layout manager the range falls back to -1..-1, so every non-negative
                // position counts as not visible.
                val (start, end) = recyclerView?.layoutManager?.getLayoutManagerVisibleRange()
                        ?: (-1 to -1)
                PictorialLog.logInfo(TAG, "isAdItemVisible=$position, range=$start, $end")
                return position in start..end
            }

            override fun onScreenUnlock() {
                CommonUtil.unlockScreen(activity)
            }

            override fun onContentUpdateGuideClick(data: CyviRixContent) {
                // Scrolls smoothly to the position that getAdPosition(8) returns, using
                // CenterSmoothScroller on the list's layout manager.
                val targetPos = cyviRixAdapter.getAdPosition(8)
                PictorialLog.logDebug(TAG, "[onContentUpdateGuideClick] position=$targetPos")
                CenterSmoothScroller(activity).apply {
                    targetPosition = targetPos
                    (recyclerView?.layoutManager as LinearLayoutManager).startSmoothScroll(this)
                }
            }

            override fun onSelectedColumnClick(data: CyviRixContent.SelectedColumn) {
                onClickSelectedColumnCard(data)
            }
        })

        aboutMeUiController?.apply {
            bindCurrentInfo(dataSource.getCurrentThumb())
        }
        val slideLayout = (activity as BaseActivity).slideLayout
        slideLayout?.apply {
            // The back area is registered as an ignore view on the activity's slide layout.
            backAreaLayout?.let { addIgnoreView(it) }
        }
        // A cached result is shown at once. Otherwise frame data is shown as a placeholder. The
        // live data is observed and a fresh fetch is requested in both cases.
        val lastResource = viewModel.lastResource
        if (lastResource != null) {
            PictorialLog.logInfo(TAG, "[loadCyviRixView] use last resource")
            recyclerView?.post { contentObserver.onChanged(lastResource) }
        } else {
            PictorialLog.logInfo(TAG, "[loadCyviRixView] load frameData")
            recyclerView?.post {
                onDefaultContentLoaded(this)
            }
        }
        viewModel.cyviRixContentLiveEvent.observe(activity, contentObserver)
        // A fresh fetch is requested on every load. The observer registered just above delivers
        // its result through onContentChanged.
        viewModel.getCyviRixContent(true)
        aboutMeUiController?.showAboutMe()
        VideoAutoPlaySnackbarUtil.dismissTip()
        // Taken at load so onResume can tell whether mobile-data permission changed while the page
        // was open.
        mobileDataAllowed = VideoAutoPlayUtil.canUseMobileData()
    }

    /**
     * A non-zero poolId takes precedence and opens the push image browser for that pool. Otherwise
     * a non-empty linkUrl with a valid linkType is opened as a link. With neither, nothing
     * happens.
     */
    private fun onClickSelectedColumnCard(selectedColumn: CyviRixContent.SelectedColumn?) {
        selectedColumn?.apply {
            if (poolId != 0L) {
                val bundle = Bundle().apply {
                    putLong("key_pull_space_content_pool_id", poolId)
                    putBoolean("key_is_from_pull_space_featured_column", true)
                }
                pushImageBrowserService.startPushImageBrowserActivity(activity, bundle)
                PictorialLog.logInfo(TAG, "[onClickSelectedColumnCard] start to PushImageBrowserActivity ,contentPoolId = $poolId url = $linkUrl")
            } else if (!linkUrl.isNullOrEmpty() && linkType != LinkType.INVALID.intType) {
                activity.apply {
                    val jumpIntent = JumpIntent().apply {
                        referer = referer
                        sceneid = StatKeyConstants.getReportCode242()
                    }
                    JumpLinkApiUtil.openLink(this, LinkItem(LinkType.getLinkTypeForJs(linkType), linkUrl, weChatAppId), jumpIntent)
                    PictorialLog.logInfo(TAG, "[onClickSelectedColumnCard] linkType:$linkType url = $linkUrl weChatAppId = $weChatAppId")
                }
            }
        }
    }

    /**
     * Records the thumb only when the data source reports that it paused something, so
     * resumeVideoIfNeeded touches only videos this class paused.
     */
    private fun pauseVideoIfPlaying() {
        if (dataSource.pauseVideo()) {
            pausedThumb = dataSource.getCurrentThumb()
            shouldResumeVideo = true
        }
    }

    /**
     * Runs at the start of each drag (touchStatus 0) and from onViewPaused. The container gets the
     * page colour, the video is paused and the page is loaded. pickLottieRes runs here as well, so
     * useLargeLottie matches the lottie attached for this gesture.
     */
    private fun prepareForPullDown() {
        containerView.setBackgroundColor(activity.getColor(R.color.pull_space_bg))
        pauseVideoIfPlaying()
        initUi()

        if (slideView.visibility != View.VISIBLE) {
            slideView.visibility = View.VISIBLE
            slideView.y = 0f
            slideView.x = 0f
        }

        pullDownLottieView?.apply {
            PictorialFestival.create4(slideView.context)
                    .setScenes(FestivalScenes.DOWNSPACE_TRANSITION_EFFECT)
                    .setPreferOnline(true)
                    .setOverride(pickLottieRes(), FestivalFileType.JSON)
                    .attachView(this)
        }
    }

    private fun removeBottomGhostView() {
        PictorialLog.logInfo(TAG, "removeBottomGhostView enter")
        bottomGhostView?.apply {
            visibility = View.INVISIBLE
            GhostViewRemover.removeGhostView(this)
            (parent as ViewGroup).postInvalidate()
        }
        bottomGhostView = null
        PictorialLog.logInfo(TAG, "removeBottomGhostView exit")
    }

    private fun removeMaskLayer() {
        if (maskLayout != null) {
            PictorialLog.logInfo(TAG, "removeMaskLayer view:$maskLayout")
            containerView.removeView(maskLayout)
            maskLayout = null
        }
    }

    /**
     * Reports only when a main service with an id above 0 and a non-null url exists, and the
     * welcome is no longer pending. An empty url is reported as "0".
     */
    private fun reportTopBannerShow() {
        val linkUrl = viewModel.cyviRixContentLiveEvent.value?.data?.mainService?.linkUrl
        val topBannerId: Long? = viewModel.cyviRixContentLiveEvent.value?.data?.mainService?.serviceId
        if (topBannerId != null && topBannerId > 0 && linkUrl != null && !CommonMMKV.isFirstShowCyviRixWelcome()) {
            val goToUrl = if (linkUrl == "") "0" else linkUrl
            CyviRixStatReporter.fireTopBannerShow(touchMode, goToUrl, topBannerId.toString())
        }
        PictorialLog.logInfo(TAG, "[reportTopBannerShowStat] linkUrl:$linkUrl, topBannerId:$topBannerId,way:$touchMode")
    }

    /**
     * In slide mode, three no-bounce springs with stiffness 600 bring the hint text and the slide
     * view back to 0 and the hint to full alpha. Only the end of the slide view spring calls
     * afterRestoreAnim. The animator path below runs when uiMode is not 0.
     */
    private fun restoreSlideAnimAfterTouchUp(startRate: Float) {
        isAnimating = true
        if (uiMode == 0) {
            PictorialLog.logDebug(TAG, "restoreSlideAnimAfterTouchUp SpringAnimation startRate $startRate")
            pullDownMoreView?.run {
                SpringAnimation(this, DynamicAnimation.TRANSLATION_Y).apply {
                    spring = SpringForce().apply {
                        dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                        stiffness = 600f
                    }
                    animateToFinalPosition(0f)
                }
            }
            pullDownMoreView?.run {
                SpringAnimation(this, DynamicAnimation.ALPHA).apply {
                    spring = SpringForce().apply {
                        dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                        stiffness = 600f
                    }
                    animateToFinalPosition(1.0f)
                }
            }
            SpringAnimation(slideView, DynamicAnimation.TRANSLATION_Y).apply {
                spring = SpringForce().apply {
                    dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                    stiffness = 600f
                }
                animateToFinalPosition(0f)
                addEndListener { _, _, _, _ ->
                    afterRestoreAnim()
                }
            }
            return
        }
        PictorialLog.logDebug(TAG, "restoreSlideAnimAfterTouchUp startRate $startRate")
        val animSet = AnimatorSet()
        val jankAnims = ArrayList<Animator>()
        val restoreAnim = ObjectAnimator.ofFloat(slideView, View.TRANSLATION_Y, slideView.translationY, 0.0f).apply {
            // The duration shrinks with how far the drag had got. For example, startRate 0.1 gives
            // 333 × 0.9, which truncates to 299 ms.
            duration = (333 * (1 - startRate)).toLong()
            interpolator = PathInterpolator(0.3f, 0.0f, 1.0f, 1.0f)
        }
        jankAnims.add(restoreAnim)
        animSet.playTogether(jankAnims)
        animSet.start()
        // The listener is added after start(). This still works because the set runs on later
        // frames. Cancel and end both lead to hideCyviRixUi.
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                PictorialLog.logDebug(TAG, "restoreSlideAnimAfterTouchUp onAnimationCancel")
                afterRestoreAnim()
            }

            override fun onAnimationEnd(animation: Animator) {
                afterRestoreAnim()
            }
        })
    }

    /**
     * hideCyviRixUi runs before the reset, so the page is detached before pullDownContain is
     * dropped.
     */
    private fun onRestoreEnd() {
        afterRestoreAnim()
        if (isPendingResetContent) {
            isPendingResetContent = false
            resetCyviRixView()
        }
    }

    /**
     * Clearing pullDownContain and disabling the preloaded view makes the next loadCyviRixView
     * inflate a new layout.
     */
    private fun resetCyviRixView() {
        needLoadPreloadedView = false
        pullDownContain = null
    }

    /**
     * Closes the shown page. The slide view moves from its current translation back to 0 over 432
     * ms, while the back area fades out together with it.
     */
    private fun restoreSlideAnimFromSpace() {
        isAnimating = true
        slideView.visibility = View.VISIBLE
        slideView.alpha = 1f
        slideView.clipToOutline = false
        val animSet = AnimatorSet()
        val singleAnims = ArrayList<Animator>()
        val interpolator = PathInterpolator(0.0f, 0.0f, 0.1f, 1.0f)
        val restoreAnim = ObjectAnimator.ofFloat(slideView, View.TRANSLATION_Y, slideView.translationY, 0.0f).apply {
            duration = 432
            this.interpolator = interpolator
        }
        singleAnims.add(restoreAnim)
        backAreaLayout?.apply {
            val backAnim = ObjectAnimator.ofFloat(this,
                    View.ALPHA,
                    1.0f,
                    0.0f).apply {
                this.interpolator = interpolator
                // The fade is shorter than the move: 432 ms scaled by minSlideDistance over the
                // slide view height. For example, 400 px on a 2000 px view gives 86 ms.
                duration = (minSlideDistance * 432L * 1.0f / slideView.measuredHeight).toLong()
            }
            singleAnims.add(backAnim)
        }
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                PictorialLog.logDebug(TAG, "restoreSlideAnimFromSpace onAnimationCancel")
                onRestoreEnd()
            }

            override fun onAnimationEnd(animation: Animator) {
                onRestoreEnd()
                // The welcome view is hidden only when the animation ends, not when it is
                // cancelled.
                if (welcomeView != null && welcomeView!!.visibility == View.VISIBLE) {
                    PictorialLog.logInfo(TAG, "[restoreSlideAnimFromSpace] mCyviRixWelcomeView is Gone")
                    welcomeView!!.visibility = View.GONE
                }
            }
        })
        animSet.playTogether(singleAnims)
        animSet.start()
    }

    private fun resumeVideoIfNeeded() {
        pausedThumb?.let { dataSource.resumeVideo(it) }
        pausedThumb = null
    }

    /**
     * Returns sign(dragY) × sqrt(dampingParam × |dragY|). With dampingParam at 300 px, a 1200 px
     * drag damps to 600 px.
     */
    private fun sqrtDamped(dragY: Float): Float {
        return if (dragY < 0) {
            -sqrt(dampingParam * abs(dragY))
        } else {
            sqrt(dampingParam.toDouble() * dragY).toFloat()
        }
    }

    private fun animateCyviRixEnter(isLocked: Boolean) {
        animManager.showSpaceEnterAnim(titleBarLayout, welcomeView, isLocked)
    }

    /**
     * This finishes the enter. It marks the shown state (touchStatus 2, moveRate 1), switches the
     * UI mode, and then locks swipe, home and menu keys while the page is open. hideCyviRixUi
     * restores these.
     */
    private fun afterEnterAnim() {
        // Runs once per enter, from the end or the cancel of the slide-mode animator, or from the
        // end of the page-mode spring.
        PictorialLog.logInfo(TAG, "afterEnterAnim enter")
        isHideCyviRix = false
        if (welcomeView?.welcomeViewListener == null) {
            welcomeView?.setOnWelcomeViewListener(this)
        }
        lastEnterTime = System.currentTimeMillis()
        if (!CommonMMKV.isFirstShowCyviRixWelcome()) {
            ModelStatSender.reportSlideStat("1", "sp")
            cyviRixAdapter.onDetached()
        }
        touchStatus = 2
        moveRate = 1.0f
        pullDownContain?.visibility = View.VISIBLE
        pullDownMoreView?.visibility = View.GONE
        pullDownLottieView?.visibility = View.GONE
        slideView.clipToOutline = false
        // The mask from onViewPaused is removed here, which lets later drags start again.
        removeMaskLayer()
        setUiMode(1)

        CyviRixInfoRepo.writeSpaceInfoStatusAndTime("status_consumed")
        if (activity is BaseActivity) {
            val baseActivity = activity as BaseActivity
            baseActivity.disableSwipe(false)
            baseActivity.disableCyviRixAnim(true)
            LayoutUtils.disableHomeAndMenuKey(baseActivity.window)
        }
        // Item states are reset only if the animation manager's enter animation is no longer
        // running, so a running one is not cut short.
        if (!animManager.enterAnimRunning) {
            animManager.resetItemStates()
        }
        titleBarLayout?.apply {
            alpha = 1f
        }
        isAnimating = false
        dataSource.showMusicWindowFromCyviRix()

        // A forever observer is not tied to any lifecycle, so it has to be removed explicitly.
        // hideCyviRixUi and release both remove it.
        LiveEventBus.get("EVENT_RECENT_EDIT_DELETE", Boolean::class.java).observeForever(mediaObserver)
    }

    /**
     * In slide mode the slide view animates from dragOffset down to its full height. The hint text
     * fades from 1 − startRate to 0 and moves along with it; at startRate 0 (onViewPaused) the
     * hint is only hidden. In page mode, springs settle the back area and push the slide view to
     * its height. Every path ends in afterEnterAnim.
     */
    private fun enterSpaceAnimAfterTouchUp(startRate: Float) {
        PictorialLog.logInfo(TAG, "enterSpaceAnimAfterTouchUp startRate $startRate")
        isAnimating = true
        if (uiMode == 0) {
            pullDownLottieView?.visibility = View.GONE
            collectService.dismissToolTips()
            titleBarActions?.hideRightRedDot()
            pullDownContain?.visibility = View.VISIBLE
            val restoreAnim = ObjectAnimator.ofFloat(slideView, View.TRANSLATION_Y, dragOffset.toFloat(), slideView.measuredHeight.toFloat()).apply {
                // For example, startRate 0.25 gives 333 × 0.75, which truncates to 249 ms.
                duration = (333 * (1f - startRate)).toLong()
                interpolator = PathInterpolator(0.3f, 0.0f, 1.0f, 1.0f)
            }
            val animSet = AnimatorSet()
            val interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
            val jankAnims = ArrayList<Animator>()
            jankAnims.add(restoreAnim)
            pullDownMoreView?.run {
                val textAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 1 - startRate, 0.0f)
                textAnim.interpolator = interpolator
                if (startRate == 0f) {
                    visibility = View.INVISIBLE
                } else {
                    jankAnims.add(textAnim)
                }
            }
            pullDownMoreView?.run {
                val textMoveAnim = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, dragOffset.toFloat(), slideView.measuredHeight.toFloat())
                textMoveAnim.interpolator = restoreAnim.interpolator
                if (startRate == 0f) {
                    visibility = View.INVISIBLE
                } else {
                    jankAnims.add(textMoveAnim)
                }
            }

            animSet.playTogether(jankAnims)
            animSet.start()
            animSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    PictorialLog.logInfo(TAG, "enterSpaceAnimAfterTouchUp onAnimationCancel")
                    afterEnterAnim()
                }

                override fun onAnimationEnd(animation: Animator) {
                    afterEnterAnim()
                }
            })
            return
        }
        PictorialLog.logInfo(TAG, "enterSpaceAnimAfterTouchUp start SpringAnimation")
        backAreaLayout?.let {
            SpringAnimation(it, DynamicAnimation.TRANSLATION_Y).apply {
                spring = SpringForce().apply {
                    dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                    stiffness = 600f
                }
                animateToFinalPosition(0f)
            }
        }
        backAreaLayout?.let {
            SpringAnimation(it, DynamicAnimation.ALPHA).apply {
                spring = SpringForce().apply {
                    dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                    stiffness = 600f
                }
                animateToFinalPosition(1.0f)
            }
        }
        SpringAnimation(slideView, DynamicAnimation.TRANSLATION_Y).apply {
            spring = SpringForce().apply {
                dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                stiffness = 600f
            }
            animateToFinalPosition(slideView.measuredHeight.toFloat())
            addEndListener { _, _, _, _ ->
                afterEnterAnim()
            }
        }
    }

    /**
     * Applies one drag frame. In slide mode diffY, the damped offset, moves the slide view, hint
     * and lottie, and a non-positive diffY snaps all back to rest. In page mode a negative diffY
     * lifts the slide view from its full height and fades the back area.
     */
    private fun applyMoveRate(moveRate: Float, anim: Float, diffY: Int, isEnter: Boolean) {
        if (uiMode == 0) {
            pullDownMoreView?.visibility = View.VISIBLE
            val config = PictorialFestival.getConfig(FestivalScenes.DOWNSPACE_TRANSITION_EFFECT)
            val transCopywriting = config?.transCopywriting
            if (!transCopywriting.isNullOrEmpty()) {
                pullDownMoreView?.text = transCopywriting
            }
            pullDownMoreView?.alpha = anim
            pullDownLottieView?.visibility = View.VISIBLE
            pullDownLottieView?.alpha = anim
            // Lottie progress is (moveRate − margin/height) × 2, or × 4 for the large lottie. For
            // example, moveRate 0.3 with a 100 px margin on a 2000 px view gives (0.3 − 0.05) × 2
            // = 0.5.
            val lottieProgress = moveRate - pullDownMarginDistance.toFloat() / slideView.measuredHeight
            pullDownLottieView?.progress =
                    lottieProgress * if (useLargeLottie) {
                        4f
                    } else {
                        2f
                    }
            pullDownContain?.visibility = View.VISIBLE
            val highLightY: Float
            if (diffY <= 0) {
                dragOffset = 0
                this.moveRate = 0f
                highLightY = 0.0f
            } else {
                this.moveRate = moveRate
                highLightY = diffY.toFloat()
            }
            slideView.translationY = highLightY
            pullDownMoreView?.translationY = highLightY
            pullDownLottieView?.translationY = highLightY
            slideView.outlineProvider = outlineProvider
            slideView.clipToOutline = true
        } else {
            pullDownMoreView?.visibility = View.GONE
            pullDownLottieView?.visibility = View.GONE
            slideView.clipToOutline = false
            backAreaLayout?.apply {
                // For example, diffY −200 with minSlideDistance 400 gives alpha 0.5.
                alpha = 1 - abs(diffY) * 1f / minSlideDistance
            }
            val realOffsetY = if (diffY < 0) {
                this.moveRate = moveRate
                (slideView.measuredHeight + diffY).toFloat()
            } else {
                dragOffset = 0
                this.moveRate = 0f
                slideView.measuredHeight.toFloat()
            }
            slideView.translationY = realOffsetY
            backAreaLayout?.apply {
                translationY = if (diffY < 0) diffY.toFloat() else 0.0f
            }
        }
        // Here moveRate is the parameter, which shadows the field. Entering, or any positive
        // value, picks the larger corner.
        currentSlideCorner = if (isEnter || moveRate > 0) maxSlideCorner else minSlideCorner
        if (activity is BaseActivity) {
            val baseActivity = activity as BaseActivity
            baseActivity.disableCyviRixAnim(true)
        }
    }

    private fun moveByDiff(diffY: Int) {
        var offset: Float = diffY.toFloat()
        val damped = sqrtDamped(offset)
        // Keeps whichever of the raw and damped values has the smaller magnitude. With
        // dampingParam 300, a 90 px drag damps to about 164, so 90 is kept, and a 1200 px drag
        // becomes 600.
        offset = if (abs(damped) > abs(diffY)) offset else damped
        dragOffset = offset.toInt()
        if (dragOffset < 0) {
            dragOffset = abs(dragOffset)
        }
        // Haptics fire once the damped pull crosses the enter threshold in slide mode. Suppression
        // is then switched on so later move events in the same gesture do not buzz again.
        // hideCyviRixUi clears the flag.
        if (diffY > 0 && dragOffset >= minSlideDistance && uiMode == 0) {
            animManager.performHapticFeedback(pullDownMoreView)
            animManager.suppressHaptics = true
        }
        // moveRate is the fraction of the slide view height covered by the drag. For example, 300
        // px on a 2000 px view gives 0.15. isAboutMeShowing and isSliding read this value.
        moveRate = dragOffset.toFloat() / slideView.measuredHeight
        // The fourth argument is true only for a downward offset, and 1 − moveRate becomes the
        // alpha of the hint and the lottie.
        applyMoveRate(moveRate, 1 - moveRate, offset.toInt(), offset > 0)
    }

    private fun notifyHoldersHidden() {
        recyclerView?.let {
            // Every child of the list is cast to BaseCyviRixVH, so each holder is expected to be
            // of that type.
            for (i in 0 until it.childCount) {
                (it.getChildViewHolder(it.getChildAt(i)) as BaseCyviRixVH<*>).onHidden()
            }
        }
    }

    private fun setUiMode(mode: Int) {
        // The listener fires only on a real change, so repeated calls with the same mode are
        // silent.
        if (uiMode != mode) {
            uiMode = mode
            uiModeChangeListener?.let {
                it(mode)
            }
        }
    }

    private fun onMaskClick(view: View) {
        PictorialLog.logInfo(TAG, "click mask view:$maskLayout")
        if (maskLayout != null) {
            // The mask is removed 300 ms after the click, not at once.
            containerView.postDelayed({ removeMaskLayer() }, 300)
        }
    }

    private fun addMaskLayer() {
        PictorialLog.logInfo(TAG, "[addMaskLayer] maskView:$maskLayout,maskView.parent:${maskLayout?.parent}")
        // Returns at once while a mask is attached, so at most one mask layer exists at a time.
        if (maskLayout?.parent != null) {
            return
        }

        maskLayout = LayoutInflater.from(activity).inflate(R.layout.layout_pull_space_mask, null) as FrameLayout
        maskLayout?.setOnClickListener({ view -> onMaskClick(view) })
        containerView.addView(maskLayout)
        PictorialLog.logInfo(TAG, "addMaskLayer view:$maskLayout")
    }

    private fun cancelDisposable() {
        disposable?.dispose()
    }

    override fun handleBack2Slide(isNeedExitAnim: Boolean) {
        // A close request during any animation is dropped. The restore then runs, with the exit
        // animation when asked for.
        if (isAnimating) return
        PictorialLog.logDebug(TAG, "handleBack2Slide")
        restoreSlideAnimFromSpace()
        if (isNeedExitAnim) {
            animManager.playSpaceExitAnim(titleBarLayout)
        }
        dataSource.handleBack2Slide()
        ShowStatManager.postSlideViewStat("FROM_PULL_SPACE")
        // Hiding a visible welcome here counts as shown, so hideCyviRixUi will skip the duration
        // report. The back area also switches to the exit drawable.
        if (welcomeView != null && welcomeView!!.visibility == View.VISIBLE) {
            PictorialLog.logInfo(TAG, "[handleBack2Slide] mCyviRixWelcomeView is Gone")
            isWelcomeShown = true
            welcomeView!!.visibility = View.GONE
            backAreaLayout?.apply {
                background = AppCompatResources.getDrawable(activity, R.drawable.pull_space_exit)
            }
        }
    }

    private fun afterRestoreAnim() {
        PictorialLog.logInfo(TAG, "afterRestoreAnim enter")
        hideCyviRixUi()
    }

    override fun isSliding(): Boolean {
        return moveRate >= 1
    }

    override fun isAboutMeShowing(): Boolean {
        return moveRate > 0
    }

    private fun openColumnDetail(selectedColumn: CyviRixContent.SelectedColumn?) {
        val intent = Intent(activity, CyviRixDetailActivity::class.java)
        intent.putExtra("columnName", selectedColumn?.columnName)
        intent.putExtra("columnId", selectedColumn?.columnId)
        // The group id comes from the adapter's current data and is null when the adapter has
        // none.
        intent.putExtra("groupId", cyviRixAdapter.currentBasePictorialData?.groupId)
        CommonUtils.startActivitySafely(activity, intent)
    }

    /**
     * Opens the page without a drag: adds a mask, prepares the page and enters with startRate 0,
     * so the full 333 ms runs. The next content delivery then starts the item animation. touchMode
     * 1 marks this entry path for the stats.
     */
    override fun onViewPaused() {
        if (isAnimating) return
        PictorialLog.logInfo(TAG, "[enterSpaceAnim]")
        addMaskLayer()
        prepareForPullDown()
        enterSpaceAnimAfterTouchUp(0.0f)
        pendingEnterAnim = true
        touchMode = 1
        reportTopBannerShow()
    }

    override fun onViewDestroyed() {
        if (slideView.visibility != View.VISIBLE) {
            slideView.visibility = View.VISIBLE
            slideView.alpha = 1f
        }
        moveRate = 0.0f
        // Resets moveRate and disables the video resume before the teardown.
        shouldResumeVideo = false
        hideCyviRixUi()
    }

    override fun onDragging(isDraggingYView: Boolean, diffY: Int, realVelocity: Float) {
        PictorialLog.logDebug(TAG, "handleYMoving isDraggingYView $isDraggingYView diffY $diffY isAnimating $isAnimating" +
                " cyviRix ui mode:$uiMode touchStatus:$touchStatus lastMoveRate:$moveRate realVelocity $realVelocity")
        if (isAnimating || uiMode == 1) {
            return
        }
        atlasAniControll?.invoke(true)
        // At rest, a zero diff, or in slide mode any diff that is not downward, is ignored. If the
        // finger has already lifted in that state, hideCyviRixUi removes whatever page the touch
        // start prepared.
        if (moveRate == 0f && diffY == 0 || moveRate == 0f && uiMode == 0 && diffY <= 0) {
            if (!isDraggingYView && uiMode == 0) {
                hideCyviRixUi()
                PictorialLog.logInfo(TAG, "hideCyviRixView")
                return
            }
            PictorialLog.logInfo(TAG, "not need handle")
            return
        }
        if (isDraggingYView) {
            // touchStatus moves to 0 only from -1 or 2, and then to 1 on the next move, so
            // prepareForPullDown runs once per gesture. If a refresh is running or a mask exists
            // at the start, it stays -1 and the moves below are ignored.
            if ((touchStatus == -1 || touchStatus == 2) && !dataSource.isRealRefreshing() && maskLayout == null) {
                touchStatus = 0
            } else if (touchStatus == 0 || uiMode == 1) {
                touchStatus = 1
            }
            if (touchStatus == 0 && uiMode != 1) {
                PictorialLog.logInfo(TAG, "cyviRix touch start")
                prepareForPullDown()
            }
            if (touchStatus == 0 || touchStatus == 1 || touchStatus == 2 && diffY < 0) {
                PictorialLog.logInfo(TAG, "cyviRix touch move")
                moveByDiff(diffY)
            }
        } else {
            PictorialLog.logInfo(TAG, "cyviRix touch end")
            if (uiMode == 0) {
                // A release at or past the threshold enters, starting the item enter animation and
                // reporting the entry.
                if (dragOffset >= minSlideDistance) {
                    enterSpaceAnimAfterTouchUp(moveRate)
                    animManager.startCyviRixEnterAnim(titleBarLayout, welcomeView)
                    reportPullEnter()
                    return
                }
                if (dragOffset < minSlideDistance) {
                    // a fast fling opens the pull space even below the slide distance
                    if (abs(realVelocity) > minFlingVelocity) {
                        pullDownLottieView?.visibility = View.INVISIBLE
                        enterSpaceAnimAfterTouchUp(moveRate)
                        animManager.startCyviRixEnterAnim(titleBarLayout, welcomeView)
                        reportPullEnter()
                        return
                    }
                    // A slow release short of the threshold springs the slide view back, and
                    // hideCyviRixUi then removes the page.
                    restoreSlideAnimAfterTouchUp(moveRate)
                }
            }
        }
    }

    /**
     * The back area switches to the exit drawable once the welcome's start is clicked.
     */
    override fun onStartClicked() {
        animManager.resetItemStates()
        backAreaLayout?.background = AppCompatResources.getDrawable(activity, R.drawable.pull_space_exit)
    }

    private fun reportPullEnter() {
        // touchMode is set before the banner report because that report sends it as the entry
        // path.
        touchMode = 0
        reportTopBannerShow()
        CyviRixStatReporter.reportDropDownEnter(aboutMeUiController?.getCurrentMode().toString(), 1)
    }

    override fun setUiModeChangeListener(uiModeChangeListener: (Int) -> Unit) {
        this.uiModeChangeListener = uiModeChangeListener
    }

    override fun onResume() {
        if (isSliding()) {
            cyviRixAdapter.onResumed()
            // Only the change from not allowed to allowed matters. The current thumb is then
            // recorded so hideCyviRixUi resumes its video.
            if (!mobileDataAllowed) {
                val currentAllowed = VideoAutoPlayUtil.canUseMobileData()
                if (mobileDataAllowed != currentAllowed) {
                    shouldResumeVideo = true
                    pausedThumb = dataSource.getCurrentThumb()
                }
            }
        }
    }

    override fun onDismissed() {
        PictorialLog.logInfo(TAG, "[onWelcomeViewDetached] mCyviRixWelcomeView:$welcomeView,isCyviRixShowon:${isSliding()},isHideCyviRix:$isHideCyviRix")
        // The first-show flag is cleared before anything else, so reportTopBannerShow below no
        // longer sees the welcome as pending.
        CommonMMKV.setFirstShowCyviRixWelcome(false)
        welcomeView?.visibility = View.GONE
        if (!isHideCyviRix) {
            lastEnterTime = System.currentTimeMillis()
            cyviRixAdapter.onDetached()
            cyviRixAdapter.refreshItems()
            ModelStatSender.reportSlideStat("1", "sp")

            reportTopBannerShow()
        }
        isHideCyviRix = true
        isWelcomeShown = true
        welcomeView?.run {
            releaseMedia()
            welcomeView = null
        }
    }

    private fun onContentChanged(controller: CyviRixController, content: Resource2<CyviRixContent>) {
        PictorialLog.logInfo(TAG, "[contentObserver-onChange]")
        // Work is posted to the list so it runs after any layout in progress. Links are filtered
        // before the adapter receives the content.
        controller.recyclerView?.post {
            filterContentLinks(content.data)
            cyviRixAdapter.onContentUpdated(content.data)
            updateTitleBarText(cyviRixContent = content.data)
            if (pendingEnterAnim) {
                pendingEnterAnim = false
                animManager.startCyviRixEnterAnim(titleBarLayout, welcomeView)
            }
        }

    }

    private fun onAdChanged(controller: CyviRixController, adData: List<ImagePromoteInfo>) {
        PictorialLog.logInfo(TAG, "[adObserver]")
        val list = recyclerView
        // Ads are inserted at once only when the list exists, is not scrolling and is not
        // computing its layout. Otherwise they are deferred, and the scroll listener later reads
        // arsLiveEvent.value.
        if (!isScrolling && list != null && !list.isComputingLayout) {
            insertAds(adData)
            return
        }
        pendingSolraNor = true
    }

    private fun onDefaultContentLoaded(controller: CyviRixController) {
        // Shows frame data as a successful result through the same observer that handles real
        // content.
        contentObserver.onChanged(Resource2.success(CyviRixContent.createFrameData()))
    }

    override fun release() {
        // The media observer is forever-registered, so it is removed here as well as in
        // hideCyviRixUi.
        PictorialFestival.removeFactory(festivalFactory)
        LiveEventBus.get("EVENT_RECENT_EDIT_DELETE", Boolean::class.java).removeObserver(mediaObserver)
        preLoadManager.release()
        aboutMeUiController?.run {
            onDestroy()
        }
        aboutMeUiController = null
        viewModel.release()
        festivalFactory.reset()
        UiSpManager.removeKey("UI_LocalRecords", "key_interest_follow_last_id")
        CyviRixShowStatManager.clear()
    }

    override fun bindAboutMeController(aboutMeUIController: AboutMeUiController) {
        aboutMeUiController = aboutMeUIController
    }

    override fun onViewCreated() {
        // Opens the user center only when the activity is not finishing.
        if (!activity.isFinishing) {
            (ReadyGate.awaitInstance().build("/user/user_center").navigation() as UserService).openUserCenter(activity, bundleOf("slide_to_click" to "slide"))
        }
    }

    fun getMaxScrollDistance() = defaultOffset

    fun updateScrollProgress(rate: Float) = applyTitleProgress(rate)

    private fun setupRecyclerScroll(cyviRixList: CyviRixRecyclerView) {
        // Any listener left from an earlier page is removed before a new one is added.
        boundScrollListener?.let { cyviRixList.removeOnScrollListener(it) }
        cyviRixList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScrolling = (newState == RecyclerView.SCROLL_STATE_SETTLING ||
                        newState == RecyclerView.SCROLL_STATE_DRAGGING)
                if (!isScrolling && pendingSolraNor) {
                    PictorialLog.logDebug(cyviRixList.TAG, "scroll top and insert ad")
                    insertAds(viewModel.arsLiveEvent?.value)
                    pendingSolraNor = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollIdleHandler.handle(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val updateContentPos = cyviRixAdapter.getAdPosition(8)
                val layoutManager = cyviRixList.layoutManager as LinearLayoutManager
                val lastPos = layoutManager.findLastCompletelyVisibleItemPosition()
                // The exposure time is stored whenever the position from getAdPosition(8) lies
                // between 1 and the last fully visible item.
                if (updateContentPos in 1..lastPos) {
                    CommonMMKV.setCyviRixUpdateContentExposeTime(System.currentTimeMillis())
                }
                cyviRixAdapter.onListScrolled(dy)
                val scrollY = recyclerView.computeVerticalScrollOffset()
                val holder = cyviRixList.findViewHolderForAdapterPosition(0)
                // Title progress is capped at 1. For example, scrollY 42 with defaultOffset 85
                // gives about 0.49.
                val alpha = (scrollY / defaultOffset).coerceAtMost(1.0f)
                if (holder != null) {
                    cyviRixAdapter.onHolderScrolled(scrollY, holder)
                }

                applyTitleProgress(alpha)
                val isTouchFling = recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING && (dy > 30)
                val isNotTouchFling = recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING && (dy > 10)
                // Under RalraRenSwitch, a scroll step above 30 px while settling, or above 10 px
                // while dragging, closes the page without the exit animation.
                if (RalraRenSwitch.isRalraRen && (isTouchFling || isNotTouchFling)) {
                    handleBack2Slide(false)
                    PictorialLog.logDebug(cyviRixList.TAG, "handleBack2Slide(false)")
                }
            }
        }.also { boundScrollListener = it })
        cyviRixList.setScrollListener(ScrollListener(cyviRixList, this))
    }

    private fun onMediaEvent(controller: CyviRixController, personalUgcChanged: Boolean) {
        if (personalUgcChanged) {
            cyviRixAdapter.onResumed()
        }
    }

    /**
     * When the page is fully shown it is closed with the exit animation and reset afterwards.
     * Otherwise it is reset now, so the next load inflates a fresh layout.
     */
    override fun onDataChanged(dataChanged: Boolean) {
        if (dataChanged) {
            if (this.isSliding()) {
                handleBack2Slide(true)
                isPendingResetContent = true
            } else {
                resetCyviRixView()
            }
        }
    }

    /**
     * Items of the WECHAT link type are rewritten to their linkCategory and appLink when both are
     * usable, and removed through the iterator otherwise. Other items are untouched, and the list
     * is changed in place.
     */
    private fun <T : CyviRixContent.LinkTarget> filterWechatLink(dataList: MutableList<T>?) {
        dataList?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.linkType == LinkType.WECHAT.intType) {
                    if (next.linkCategory != LinkType.INVALID.intType && next.appLink != null) {
                        next.apply {
                            linkType = linkCategory
                            linkUrl = appLink
                            PictorialLog.logInfo(TAG, "[filterOrReplaceByWechat replace weChatId:${this.weChatAppId}, newType:$linkType, newUrl:$linkUrl")
                        }
                    } else {
                        iterator.remove()
                        PictorialLog.logInfo(TAG, "[filterOrReplaceByWechat remove weChatId:${next.weChatAppId}")
                    }
                }
            }

        }
    }

    private fun filterContentLinks(datas: CyviRixContent?) {
        // 没有安装微信则过滤掉微信的跳转
        if (!PackageUtils.checkInstalled("com.tencent.mm")) {
            // The four lists are edited in place, so the adapter receives the filtered objects.
            filterWechatLink(datas?.secondaryServices)
            filterWechatLink(datas?.selectedColumnOperationCards)
            filterWechatLink(datas?.selectedColumnChronologicalCards)
            filterWechatLink(datas?.selectedColumnSmallCards)
        }
    }

    /**
     * With the title-cut festival ready, the festival image is attached on every call. At progress
     * 1 the image and bottom line show unless RalraRenSwitch is on. Otherwise the text title and
     * its background swap according to titleTextShown. Below 1 they are hidden, and clipChildren
     * is set to match.
     */
    private fun applyTitleProgress(alpha: Float) {
        if (PictorialFestival.isReady(FestivalScenes.DOWNSPACE_TITLE_CUT)) {
            val root = pullDownContain?.findViewById<ViewGroup>(R.id.pull_space_root)
            val bottomLine = root?.findViewById<View>(R.id.drop_space_title_bottom_line)
            val festivalView = root?.findViewById<ImageView>(R.id.drop_space_festival_imageview)
            root?.let { viewGroup ->
                if (festivalView == null) {
                    return@let
                }
                PictorialFestival.create4(viewGroup.context)
                        .setScenes(FestivalScenes.DOWNSPACE_TITLE_CUT)
                        .setPreferOnline(true)
                        .attachView(festivalView)
                if (alpha >= 1.0f) {
                    festivalView.apply {
                        visibility = View.VISIBLE
                        visibility = if (RalraRenSwitch.isRalraRen) View.GONE else View.VISIBLE
                    }
                    bottomLine?.apply {
                        visibility = if (RalraRenSwitch.isRalraRen) View.GONE else View.VISIBLE
                    }
                    viewGroup.clipChildren = true
                } else {
                    festivalView.visibility = View.GONE
                    root.findViewById<View>(R.id.drop_space_title_bottom_line)?.visibility = View.GONE
                    viewGroup.clipChildren = false
                }
            }
        } else {
            val root = pullDownContain?.findViewById<ViewGroup>(R.id.pull_space_root)
            val title = root?.findViewById<TextView>(R.id.drop_space_title)
            root?.let { viewGroup ->
                if (title == null) {
                    return@let
                }
                if (alpha >= 1.0f) {
                    title.visibility = if (RalraRenSwitch.isRalraRen || (!titleTextShown)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    viewGroup.findViewById<View>(R.id.drop_space_title_bg)?.visibility = if (titleTextShown) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    viewGroup.findViewById<View>(R.id.drop_space_title_bottom_line)?.visibility = if (RalraRenSwitch.isRalraRen) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    viewGroup.clipChildren = true
                } else {
                    title.visibility = View.GONE
                    root.findViewById<View>(R.id.drop_space_title_bg)?.visibility = View.GONE
                    root.findViewById<View>(R.id.drop_space_title_bottom_line)?.visibility = View.GONE
                    viewGroup.clipChildren = false
                }
            }
        }
    }

    /**
     * Picking the photography resource also switches the lottie progress scaling to ×4.
     * useLargeLottie is cleared here before each pick.
     */
    private fun pickLottieRes(): Int {
        useLargeLottie = false
        // random() picks one of the four keys uniformly. Any other value falls back to the art
        // resource.
        return when(lottieKeys.random()) {
            1 -> R.raw.art
            16 -> R.raw.film_television
            256 -> R.raw.game
            65536 -> {
                useLargeLottie = true
                R.raw.photography
            }
            else -> R.raw.art
        }
    }
}
