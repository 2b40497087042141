/*
 * Runs the pull-down space shown above the slide page. It turns vertical drag input into a damped
 * slide of slideView, decides on release whether to open the space or spring back, and builds,
 * fills and tears down the list view. handleYMoving is the touch entry. enterCyviRix and
 * loadCyviRixView build the UI, enterSpaceAfterTouchUp ends in afterEnterAnim, and every way back
 * ends in hideCyviRixView, which resets the shared state. uiMode, moveRate, touchStatus and
 * isAnimating are that shared state and guard these paths. Content and ad LiveData from
 * CyviRixViewModel are observed only while the space is loaded, and ads are held back while the
 * list scrolls.
 */
package com.heytap.pictorial.slidepicture.cyvirix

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
import androidx.core.view.isVisible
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
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common.AppSettings
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.onSingleClick
import com.heytap.pictorial.common_ui.stat.UiStatReporter
import com.heytap.pictorial.common_ui.utils.ActivityUtils
import com.heytap.pictorial.common_ui.utils.DeviceUtils
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.ScrollHelperUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.FestivalFileType
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.stat.SearchStat
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.slidepicture.cyvirix.activity.CyviRixDetailActivity
import com.heytap.pictorial.slidepicture.cyvirix.ad.CyviRixAdConfig
import com.heytap.pictorial.slidepicture.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.slidepicture.cyvirix.strategy.anim.RecyclerViewItemAnim
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.CyviRixViewModel
import com.heytap.pictorial.slidepicture.cyvirix.welcome.CyviRixWelcomeView
import com.heytap.pictorial.slidepicture.slide.ui.AboutMeUIController
import com.heytap.pictorial.slidepicture.slide.ui.collect.ActivityCollectDialogUtils
import com.heytap.pictorial.slidepicture.utils.SlideCacheUtils
import com.heytap.pictorial.slidepicture.view.CyviRixRecyclerView
import com.heytap.pictorial.stat.FromStatReporter
import com.heytap.pictorial.utils.AppInstallUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.H5Config
import com.heytap.pictorial.utils.PreferenceUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.RxView
import festival.PictorialFestivalObserver
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import range.getVisibleRange
import result.ResultWrapper
import scroller.PullSpaceSmoothScroller
import statistics.ClickStatistics

/**
 * slideView is the page that is pushed down, and containerView hosts the space view beneath it.
 * atlasAniControll, when set, receives true when a drag is handled and false once the space is
 * hidden.
 */
class CyviRixControllerNew(
    private val slideView: View,
    private val containerView: FrameLayout,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: FragmentActivity,
    private val dataSource: CyviRixDataSource,
    private val atlasAniControll: ((Boolean) -> Unit)?
) : CyviRixEventListener,
    CyviRixWelcomeView.WelcomeViewListener {

    /**
     * Holders keyed by int, shared by reference with the adapter and with animManager, so the anim
     * manager animates whatever holders the adapter registered; hideCyviRixView clears it.
     */
    private val viewHolderMap: ArrayListMultimap<Int, BaseCyviRixVH<*>> = ArrayListMultimap.create()
    /**
     * Supplies a pre-inflated space layout; loadCyviRixView takes it at most once, under the
     * manager's lock.
     */
    private val preLoadManager = CyviRixPreLoadManagerNew(this)

    //ui元素相关
    private var clipHeight = 0
    /**
     * Pixel margin subtracted from the drag fraction before it drives the lottie progress in
     * updateDragUi.
     */
    private var pullDownMarginPx = 0
    /**
     * Fraction of slideView's measured height that has been dragged. Above 0 the space is partly
     * shown; at 1 or more it is fully shown. afterEnterAnim sets it to 1 and hideCyviRixView sets
     * it to 0.
     */
    private var moveRate = 0F
    /**
     * Either UI_MODE_SLIDE or UI_MODE_PULL_SPACE; change it only through setUiMode so the listener
     * is told.
     */
    private var uiMode = UI_MODE_SLIDE
    /**
     * Absolute damped drag distance in pixels, compared with minSlideDistance when the finger
     * lifts.
     */
    private var moveDistance = 0
    /**
     * Touch state: INIT, then PREPARE on the first accepted drag event, then DRAGGING.
     * afterEnterAnim sets SETTLE and hideCyviRixView goes back to INIT.
     */
    private var touchStatus = TOUCH_STATUS_INIT//初始的
    /**
     * True while the list is dragging or settling; ad insertion waits until it clears.
     */
    private var isScrolling = false
    /**
     * Set when ad data arrives during a scroll or a layout pass. The next scroll state change that
     * is not a scroll inserts the ads and clears it.
     */
    private var insertAdPending = false
    /**
     * True from the start of an enter or restore animation until afterEnterAnim or hideCyviRixView
     * runs. While it is set, drag input, back requests and enterSpaceAnim are ignored.
     */
    private var isAnimating = false
    /**
     * Set by onSlideChanged while the space is open. When the restore animation finishes,
     * onRestoreAnimDone clears it and calls disableCyviRix.
     */
    private var pendingRefresh = false
    /**
     * Scroll offset at which the title progress reaches 1; loadCyviRixView swaps in the festival
     * image height when the title-cut scene is on.
     */
    private var emoTextHeight: Float = 0f
    private var pullDownMoreText: TextView? = null
    private var pullDownLottie: LottieAnimationView? = null
    private var backAreaLayout: FrameLayout? = null
    private var aboutMeController: AboutMeUIController? = null
    /**
     * Release velocity, in the units handleYMoving receives, above which a short drag still opens
     * the space.
     */
    private var flingVelocityThreshold: Int = 3000
    private var uiModeListener: ((Int) -> Unit)? = null
    private val touchTracker = RxView()
    private val viewModel = CyviRixViewModel(WeakReference(activity))
    private val animManager=CyviRixAnimManager(viewHolderMap,dataSource)
    /**
     * Entry source passed to stats: WAY_INIT until set, 0 after a pull-down release, 1 after
     * enterSpaceAnim.
     */
    private var entryWay = WAY_INIT
    private val pictorialFestivalObserver = PictorialFestivalObserver()
    private var subscription: Disposable? = null
    private var isTitleCutFestival: Boolean = false
    private var isBackgroundFestival: Boolean = false
    /**
     * Slide data captured on entry. hideCyviRixView hands it back through dataSource.restoreData
     * when shouldReleaseData is true; resetToSlide clears that flag.
     */
    private var cachedPictorialData: BasePictorialData? = null
    private var shouldReleaseData = true
    private var welcomeView: CyviRixWelcomeView? = null
    /**
     * Start time for stay-time reports. It is reset on resume, after the enter animation, and when
     * the welcome view goes away.
     */
    private var lastShowTime = 0L
    private val adConfig = CyviRixAdConfig()
    /**
     * Becomes true once a hide has started or the welcome view has gone, and false again after the
     * enter animation. onWelcomeViewDetached uses it to skip exposure reports during a hide.
     */
    private var hideRequested = false
    /**
     * True when the welcome view was closed during this visit. It suppresses the stay-time report
     * in hideCyviRixView and is cleared at the end of that method.
     */
    private var welcomeDismissed = false
    // true when the title text is shown without its framed background
    private var isPlainTitle = false
    private var titleBarLayout: ConstraintLayout? = null
    /**
     * Set by enterSpaceAnim. The next applied content shows the title bar, so a programmatic entry
     * waits for content before the title appears.
     */
    private var pendingEnterAnim = false
    /**
     * Set by randomTransitionRes when the photography resource is picked; it doubles the lottie
     * progress rate in updateDragUi.
     */
    private var useLargeTransition = false
    /**
     * True while the preloaded view may still be taken. loadCyviRixView consumes it once.
     * disableCyviRix clears it together with cyviRixView, so the next load inflates a new layout.
     */
    private var viewCreated = true
    /**
     * Drag distance needed to open the space on release. It is also the distance over which the
     * back area fades in pull-space mode.
     */
    private val minSlideDistance: Int by lazy { DimensionUtils.dp2px(activity, 133.3F) }
    /**
     * Scale for dampDistance. Through handleDragMove, drags shorter than this move one to one, and
     * longer ones grow with the square root.
     */
    private val dampingParam: Int by lazy { DimensionUtils.dp2px(activity, 100.0F) }
    /**
     * Corner radius of slideView's outline when it is not being pulled open; maxSlideCorner is
     * used otherwise.
     */
    private val minSlideCorner: Float by lazy { activity.resources.getDimension(R.dimen.pull_space_anim_slide_corner) }
    private val maxSlideCorner: Float by lazy { activity.resources.getDimension(R.dimen.pull_space_max_anim_slide_corner) }
    /**
     * Radius read by outlineProvider; updateDragUi sets it on every drag step.
     */
    private var currentSlideCorner: Float = 0f
    var searchButton: ImageView? = null
        private set
    var settingsButton: ImageView? = null
        private set
    /**
     * Ad insertion gate. requestAndObserveAd opens it, and a successful insertAds or
     * hideCyviRixView closes it, so each visit inserts ads at most once.
     */
    private var canInsertAd = false
    private var scrollHelper: CyviRixScrollHelper? = null
    /**
     * Receives idle events both from the RecyclerView scroll listener and from the view's own
     * scroll callback.
     */
    private val scrollListener: CyviRixScrollTracker = CyviRixScrollTracker()
    /**
     * Kept so bindScrollListener can remove the previous listener before adding a new one, which
     * prevents duplicate callbacks.
     */
    private var boundScrollListener: RecyclerView.OnScrollListener? = null
    private var downspaceBackground: ImageView? = null
    private var maskView: FrameLayout? = null
    private var recyclerView: CyviRixRecyclerView? = null
    private var ghostView: View? = null
    private var titleBar: TitleBar? = null
    private var cyviRixContent: CyviRixContent? = null
    private var cyviRixView: ConstraintLayout? = null


    /**
     * Parsed once from a comma-separated config value. Entries that are not integers count as 0.
     * The first entry sets the first count and the second sets the second count. Every later entry
     * overwrites the third count, so "1,x,3,4" gives 1, 0 and 4 before getMaxAdNum runs.
     */
    private val maxAdNum by lazy {
        val adInfoStr = UIServerConfig.getString(
            "pull_space_big_cards_ad_info", "0,0,0"
        )
        Logger2.i(TAG, "getPositionInfo:$adInfoStr")
        adInfoStr.split(",").forEachIndexed { index, s ->
            val num = s.toIntOrNull() ?: 0
            when (index) {
                0 -> adConfig.setFirstCount(num)
                1 -> adConfig.setSecondCount(num)
                else -> adConfig.setThirdCount(num)
            }
        }
        adConfig.getMaxAdNum()
    }

    /**
     * Rounds slideView's outline with currentSlideCorner; it takes effect only while clipToOutline
     * is on during a slide-mode drag.
     */
    private var outlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            Logger2.d(TAG, "getOutline: view width:" + view.width + " view height:" + view.height + " clipHeight:" + clipHeight + " currentSlideCorner:" + currentSlideCorner)
            outline.setRoundRect(0, 0, view.width, view.height, currentSlideCorner)
        }
    }

    /**
     * Created on first access, taking the data source's current data at that moment, the shared
     * holder map and the about-me controller.
     */
    private val cyviRixAdapter by lazy {
        CyviRixAdapter(
            activity,
            dataSource.getCurrentData(),
            adConfig,
            getAboutMeController(),
            viewHolderMap,
            cyviRixAdapterCallback(),
            this
        )
    }

    /**
     * Candidate keys for randomTransitionRes; each one maps to one raw lottie resource.
     */
    private var transitionTypes = mutableListOf(1, 16, 256, 65536)

    /**
     * Builds a new callback object on each call; the adapter receives one at construction and
     * another in loadCyviRixView.
     */
    private fun cyviRixAdapterCallback() = object : CyviRixAdapter.CyviRixCallback {

        override fun onContentUpdateGuideClick(data: CyviRixContent) {
            // Scrolls smoothly to the position the adapter reports for type 8.
            val position = cyviRixAdapter.findPositionByType(8)
            Logger2.d(TAG, "[onContentUpdateGuideClick] position=$position")
            val scroller = PullSpaceSmoothScroller(activity)
            scroller.targetPosition = position
            (recyclerView?.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
        }

        override fun isAdItemVisible(position: Int): Boolean {
            // Without a layout manager the range is (-1, -1), so every real position counts as not
            // visible.
            val result = recyclerView?.layoutManager?.let {
                it.getVisibleRange()
            }  ?: Pair(-1, -1)

            Logger2.i(TAG, "isAdItemVisible=$position, range=${result.first}, ${result.second}")
            // Both ends are inclusive: a range of (2, 5) makes positions 2 to 5 visible.
            return position >= result.first && position <= result.second
        }

        override fun onSelectedColumnClick(data: CyviRixContent.SelectedColumn) {
            // showType 1 opens the column detail screen; any other value opens the column the same
            // way a card click does.
            if (data.showType == 1) {
                openColumnDetail(data)
            } else {
                selectColumn(data)
            }
        }

        override fun onSelectedColumnCardClick(data: CyviRixContent.SelectedColumn) {
            selectColumn(data)
        }

        override fun onGuideClick() {
            ActivityUtils.open(activity)
        }

        override fun onLinkClick(linkItem: LinkItem, clickTaskId: String?) {
            // Invalid or URL-less links are ignored. Otherwise the scene id goes on both the jump
            // intent and its delayed-open data.
            if (linkItem.type != LinkType.INVALID && linkItem.url != null) {
                val jumpIntent = JumpIntent().apply {
                    this.sceneid = H5Config.getCyviRixSceneId()
                }
                val delayOpenData = DelayOpenData().apply {
                    sceneId = H5Config.getCyviRixSceneId()
                    // clickTaskId is copied only when it is given; otherwise DelayOpenData keeps
                    // its own default.
                    if (clickTaskId != null) {
                        this.clickTaskId = clickTaskId
                    }
                }
                jumpIntent.delayOpenData = delayOpenData
                JumpLinkApiUtil.openLink(activity, linkItem, jumpIntent)
            }
        }

        override fun onRetryClick() {
            // Forces a fresh content load; the result reaches contentObserver.
            viewModel.loadContent(true)
        }
    }

    /**
     * Resolved lazily, on the first column click that carries a content pool id.
     */
    private val browserService: IPushImageBrowserService by lazy { pushImageBrowserService() }

    /**
     * Applies each content result through the list view's message queue; if there is no list view,
     * the update is dropped.
     */
    private val contentObserver =
        Observer<ResultWrapper<CyviRixContent>> { content ->
            Logger2.i(TAG, "[contentObserver-onChange]")
            recyclerView?.post {
                applyContentUpdate(content)
            }
        }

    /**
     * Ad results go through onAdDataObserved, which may defer them.
     */
    private val adObserver = Observer<List<ImagePromoteInfo>> { insertData ->
        onAdDataObserved(insertData)
    }

    init {
        // Default title scroll distance; loadCyviRixView may replace it for the festival title.
        emoTextHeight = activity.resources.getDimension(R.dimen.pull_space_emo_text_height)
        preLoadManager.bindActivity(activity)
        preLoadManager.bindViewModel(viewModel)
        pullDownMarginPx =
            activity.resources.getDimensionPixelSize(R.dimen.pull_down_more_margin_distance)
        // On pause, stay time is reported only while the space is open. On resume the timer
        // restarts, and when the space is fully shown the banner exposure is reported again and
        // visible items are refreshed.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(owner: LifecycleOwner?) {
                if (!isSlideUiMode) {
                    ClickStatistics.reportStayTime(
                        WAY_PAUSE,
                        (System.currentTimeMillis() - lastShowTime).toString()
                    )
                }
                Logger2.i(TAG, "onPause")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(owner: LifecycleOwner?) {
                lastShowTime = System.currentTimeMillis()
                if (isFullyShown) {
                    reportTopBannerStat()
                    cyviRixAdapter.onPageResume()
                    cyviRixAdapter.refreshVisibleItems()
                }
                // The search and settings buttons are both invisible in child mode; this is
                // checked again on every resume.
                searchButton?.visibility = if (RalraRenSwitch.isChildMode()) View.INVISIBLE else View.VISIBLE
                settingsButton?.visibility = if (!RalraRenSwitch.isChildMode()) View.VISIBLE else View.INVISIBLE
                Logger2.i(TAG, "onResume")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                Logger2.i(TAG, "onDestroy")
            }
        })
        // Registered for the controller's lifetime; releaseCyviRix unregisters it.
        val pictorialFestival = PictorialFestival
        pictorialFestival.registerObserver(pictorialFestivalObserver)
    }

    private fun onAdDataObserved(insertData: List<ImagePromoteInfo>?) {
        Logger2.i(TAG, "[adObserver]")
        // When the list is null, isComputingLayout != false is true, so ads are deferred both
        // during scrolls or layout and while no list exists yet.
        if (isScrolling || recyclerView?.isComputingLayout != false) {
            insertAdPending = true
        } else {
            insertAds(insertData)
        }
    }

    /**
     * Returns from the open space to the slide page. It does nothing while another animation runs,
     * since restoreSlideAnim holds isAnimating until hideCyviRixView.
     */
    fun handleBack2Slide(isNeedExitAnim: Boolean = true) {
        if (isAnimating) {
            return
        }
        Logger2.d(TAG, "handleBack2Slide")
        restoreSlideAnim()
        if (isNeedExitAnim) {
           animManager.hideTitleBar(titleBarLayout)
        }
        // Called right after the restore animation starts, while the space is still drawn.
        dataSource.onBackToSlide()
        FromStatReporter.setFrom("FROM_PULL_SPACE")
        UiStatReporter.reportBackToSlide(2)
        // A welcome view that is still showing is dropped at once, and welcomeDismissed stops the
        // hide from reporting stay time.
        if (welcomeView?.isVisible == true) {
            Logger2.i(TAG, "[handleBack2Slide] mCyviRixWelcomeView is Gone")
            welcomeView?.visibility = View.GONE
            welcomeDismissed = true
            backAreaLayout?.background =
                AppCompatResources.getDrawable(activity, R.drawable.pull_space_exit)
        }
    }

    private fun onMaskClicked() {
        Logger2.i(TAG, "click mask view:$maskView")
        if (maskView != null) {
            // The mask is removed 300 ms after the click, not at once.
            containerView.postDelayed({ removeMaskLayer() }, 300)
        }
    }

    private fun applyContentUpdate(content: ResultWrapper<CyviRixContent>) {
        // Links of the WECHAT type are filtered before the adapter sees the content.
        filterWechatLinks(content.data)
        cyviRixAdapter.setContent(content.data)
        initTitleBarText(content.data)
        // Consumes the flag set by enterSpaceAnim, so the title bar is shown only once.
        if (pendingEnterAnim) {
            pendingEnterAnim = false
            animManager.showTitleBar(titleBarLayout, welcomeView)
        }
    }

    private fun selectColumn(selectedColumn: CyviRixContent.SelectedColumn?) {
        selectedColumn?.let { column ->
            if (column.contentPoolId != 0L) {
                val bundle = Bundle()
                bundle.putLong("key_pull_space_content_pool_id", column.contentPoolId)
                bundle.putBoolean("key_is_from_pull_space_featured_column", true)
                browserService.startPushImageBrowserActivity(activity, bundle)
                Logger2.i(
                    TAG,
                    "[onClickSelectedColumnCard] start to PushImageBrowserActivity ,contentPoolId = ${column.contentPoolId} url = ${column.url}"
                )
            } else {
                if (!column.url.isNullOrEmpty() && column.linkType != LinkType.INVALID.intType) {
                    val jumpIntent = JumpIntent().apply {
                        this.referer = referer
                        this.sceneid = H5Config.getColumnSceneId()
                    }
                    JumpLinkApiUtil.openLink(
                        activity,
                        LinkItem(
                            LinkType.getLinkTypeForJs(column.linkType),
                            column.url,
                            column.weChatAppId
                        ),
                        jumpIntent
                    )
                    Logger2.i(
                        TAG,
                        "[onClickSelectedColumnCard] linkType:${column.linkType} url = ${column.url} weChatAppId = ${column.weChatAppId}"
                    )
                }
            }
        }
    }

    fun onSlideChanged(hasChanged: Boolean) {
        // When the slide data changed, an open space is closed and then disabled after its restore
        // animation. A closed space is disabled at once, so its view is rebuilt next time.
        if (hasChanged) {
            if (isFullyShown) {
                handleBack2Slide()
                pendingRefresh = true
            } else {
                disableCyviRix()
            }
        }
    }

    fun refreshSlideContent() {
        // Refreshes only while the space is fully open.
        if (isFullyShown) {
            cyviRixAdapter.refreshData()
        }
    }

    fun cacheSlideData() {
        // Caches only when the data is ready, and sets the cache to be restored in
        // hideCyviRixView.
        if (dataSource.isDataReady()) {
            cachedPictorialData = dataSource.getCurrentData()
            shouldReleaseData = true
        }
    }

    /**
     * Builds and shows the space beneath the slide page. It sets the background, caches the slide
     * data, loads the view and the ads, and puts slideView back at the origin if it was hidden. It
     * then loads a transition animation into the lottie view.
     */
    fun enterCyviRix() {
        containerView.setBackgroundColor(activity.getColor(R.color.pull_space_bg))
        cacheSlideData()
        initUi()
        if (slideView.visibility != View.VISIBLE) {
            slideView.visibility = View.VISIBLE
            slideView.y = 0F
            slideView.x = 0F
        }
        // The festival scene may supply its own file; randomTransitionRes gives the default and
        // also sets useLargeTransition.
        pullDownLottie?.let {
            PictorialFestival.with(slideView.context).scene(FestivalScenes.DOWNSPACE_TRANSITION_EFFECT).run {
                useCache(true).defaultRes(randomTransitionRes(), FestivalFileType.JSON).into(it)
            }
        }
    }

    /**
     * Final teardown. It unregisters the festival observer, releases preloading, the about-me
     * controller and the view model, then clears a stored preference record and the slide cache.
     */
    fun releaseCyviRix() {
        PictorialFestival.unregisterObserver(pictorialFestivalObserver)
        preLoadManager.release()
        aboutMeController?.release()
        aboutMeController = null
        viewModel.release()
        pictorialFestivalObserver.stop()
        PreferenceUtils.remove("UI_LocalRecords", "key_interest_follow_last_id")
        SlideCacheUtils.clear()
    }

    fun removeBottomGhostView() {
        Logger2.i(TAG, "removeBottomGhostView enter")
        ghostView?.run {
            visibility = View.INVISIBLE
            GhostViewUtils.removeGhost(this)
            (parent as ViewGroup).postInvalidate()
        }
        ghostView = null
        Logger2.i(TAG, "removeBottomGhostView exit")
    }

    /**
     * Does nothing when there is no mask.
     */
    fun removeMaskLayer() {
        if (maskView != null) {
            Logger2.i(TAG, "removeMaskLayer view:$maskView")
            containerView.removeView(maskView)
            maskView = null
        }
    }

    /**
     * Reports a banner show only for a positive banner id with a non-null URL, and not while the
     * first-time welcome is pending; an empty URL is sent as "0".
     */
    private fun reportTopBannerStat() {
        val mainService =
            viewModel.getContentData().value?.data?.mainService?.url
        val topBannerId = viewModel.getContentData().value?.data?.mainService?.topBannerId
        if (topBannerId != null && topBannerId > 0 && mainService != null && !AppSettings.isFirstShowCyviRixWelcome()) {
            ClickStatistics.reportTopBannerShow(entryWay, mainService.ifEmpty { "0" }, topBannerId.toString())
        }
        Logger2.i(
            TAG,
            "[reportTopBannerShowStat] linkUrl:$mainService, topBannerId:$topBannerId,way:$entryWay"
        )
    }

    fun requestAndObserveAd() {
        // Child mode and child users get no ads, and canInsertAd stays closed.
        if (RalraRenSwitch.isChildMode() || VerifyUtil.isChildUser()) {
            Logger2.i(TAG, "[requestAndObserveAd] is childMode or is ChildUser")
            return
        }
        canInsertAd = true
        // maxAdNum is parsed on its first use here.
        viewModel.requestAds(maxAdNum)
        // Observed against the activity's lifecycle; hideCyviRixView removes the observer.
        viewModel.getAdData()?.observe(activity, adObserver)
    }

    /**
     * Returns slideView to rest after a release that did not open the space. isAnimating stays
     * true until hideCyviRixView runs from afterRestoreAnim.
     */
    fun restoreSlideWithSpring(startRate: Float) {
        isAnimating = true
        // In slide mode, springs with no bounce and stiffness 600 bring the hint text and
        // slideView back to offset 0 and the text back to full opacity. The end of the slideView
        // spring hides the space.
        if (uiMode == UI_MODE_SLIDE) {
            Logger2.d(
                TAG,
                "restoreSlideAnimAfterTouchUp SpringAnimation startRate $startRate"
            )
            pullDownMoreText?.let {
                SpringAnimation(it, DynamicAnimation.TRANSLATION_Y).apply {
                    setSpring(SpringForce().apply {
                        setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                        setStiffness(600f)
                    })
                    animateToFinalPosition(0f)
                }
            }
            pullDownMoreText?.let {
                SpringAnimation(it, DynamicAnimation.ALPHA).apply {
                    setSpring(SpringForce().apply {
                        setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                        setStiffness(600f)
                    })
                    animateToFinalPosition(1f)
                }
            }
            SpringAnimation(slideView, DynamicAnimation.TRANSLATION_Y).apply {
                setSpring(SpringForce().apply {
                    setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                    setStiffness(600f)
                })
                animateToFinalPosition(0f)
                addEndListener { _, _, _, _ ->
                    afterRestoreAnim()
                }
            }
        } else {
            Logger2.d(TAG, "restoreSlideAnimAfterTouchUp startRate $startRate")
            val animator = ObjectAnimator.ofFloat(
                slideView, View.TRANSLATION_Y, slideView.translationY, 0f
            )
            // The duration shrinks with the fraction already covered: a startRate of 0.25 gives
            // 333 x 0.75, truncated to 249 ms.
            animator.duration = (333L * (1 - startRate)).toLong()
            animator.interpolator = PathInterpolator(0.30f, 0f, 1f, 1f)
            val animators: MutableList<Animator> = ArrayList()
            animators.add(animator)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animators)
            animatorSet.start()
            // End and cancel both run afterRestoreAnim, so a cancelled animation still hides the
            // space.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    afterRestoreAnim()
                }

                override fun onAnimationCancel(animation: Animator) {
                    Logger2.d(TAG, "restoreSlideAnimAfterTouchUp onAnimationCancel")
                    afterRestoreAnim()
                }
            })
        }
    }

    /**
     * Adds a click-to-dismiss mask on top of the container. While the mask exists, handleYMoving
     * does not start a new drag.
     */
    fun addMaskLayer() {
        Logger2.i(
            TAG,
            "[addMaskLayer] maskView:$maskView,maskView.parent:${maskView?.parent}"
        )
        // A mask that was removed from its parent is replaced by a new one rather than added
        // again.
        if (maskView == null || maskView?.parent == null) {
            maskView =
                LayoutInflater.from(activity).inflate(R.layout.layout_pull_space_mask, null) as FrameLayout
            maskView?.setOnClickListener {
                onMaskClicked()
            }
            containerView.addView(maskView)
            Logger2.i(TAG, "addMaskLayer view:$maskView")
        }
    }

    /**
     * Animates slideView from its current offset back to 0 over TIME_RESTORE_SLIDE while the back
     * area fades out. It sets isAnimating, which hideCyviRixView clears.
     */
    fun restoreSlideAnim(){
        isAnimating = true
        slideView.visibility = View.VISIBLE
        slideView.alpha = 1f
        // Outline clipping is turned off so the rounded drag corners do not show during the
        // return.
        slideView.clipToOutline = false
        val animatorSet = AnimatorSet()
        val animators: MutableList<Animator> = ArrayList()
        val pathInterpolator = PathInterpolator(0f, 0f, 0.1f, 1f)
        val animator = ObjectAnimator.ofFloat(
            slideView, View.TRANSLATION_Y, slideView.translationY, 0f
        ).apply {
            this.duration = TIME_RESTORE_SLIDE
            interpolator = pathInterpolator
        }
        animators.add(animator)
        backAreaLayout?.let {
            // The fade time scales with minSlideDistance over the page height: 400 px over 2400 px
            // gives 432 x 400 / 2400 = 72 ms.
            val restoreTime = minSlideDistance * TIME_RESTORE_SLIDE * 1f / slideView.measuredHeight
            val alphaAnim = ObjectAnimator.ofFloat(it, View.ALPHA, 1.0f, 0.0f).apply {
                interpolator = pathInterpolator
                duration = restoreTime.toLong()
            }
            animators.add(alphaAnim)
        }
        // Both end and cancel run onRestoreAnimDone; only a normal end also hides a visible
        // welcome view.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onRestoreAnimDone()
                if (welcomeView?.isVisible == true) {
                    Logger2.i(TAG, "[restoreSlideAnimFromSpace] mCyviRixWelcomeView is Gone")
                    welcomeView?.visibility = View.GONE
                }
            }
            override fun onAnimationCancel(animation: Animator) {
                Logger2.d(TAG, "restoreSlideAnimFromSpace onAnimationCancel")
                onRestoreAnimDone()
            }
        })
        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    /**
     * Hides the space, then performs any disable that onSlideChanged deferred.
     */
    private fun onRestoreAnimDone() {
        afterRestoreAnim()
        if (pendingRefresh) {
            pendingRefresh = false
            disableCyviRix()
        }
    }

    /**
     * Attaches the list listener. It tracks scroll state for ad insertion, records the ad exposure
     * time, drives the header offset and the title progress, and in child mode sends the user back
     * on an upward scroll.
     */
    fun bindScrollListener(rv: CyviRixRecyclerView) {
        boundScrollListener?.let { rv.removeOnScrollListener(it) }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and settling both count as scrolling; only idle ends it.
                isScrolling = newState == RecyclerView.SCROLL_STATE_SETTLING ||
                        newState == RecyclerView.SCROLL_STATE_DRAGGING
                // Deferred ads are inserted from the latest ad LiveData value once scrolling
                // stops.
                if (!isScrolling && insertAdPending) {
                    Logger2.d(rv.TAG, "scroll top and insert ad")
                    insertAds(viewModel.getAdData()?.value)
                    insertAdPending = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollListener.onScrollIdle(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The exposure time is recorded while the type-8 position lies between 1 and the
                // last fully visible position. At position 3 with last fully visible 5 it is
                // recorded; at position 0 it never is.
                val position = cyviRixAdapter.findPositionByType(8)
                val firsAdVisiblePos = (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (position in 1..firsAdVisiblePos) {
                    AppSettings.setAdExposureTime(System.currentTimeMillis())
                }
                cyviRixAdapter.onListScrolled(dy)
                val scrollYDistance = recyclerView.computeVerticalScrollOffset()
                val firstVH = rv.findViewHolderForAdapterPosition(0)
                // Title progress is the scroll offset over emoTextHeight, capped at 1: an offset
                // of 60 with a height of 120 gives 0.5.
                val progress = min(scrollYDistance / emoTextHeight, 1.0f)
                firstVH?.let { cyviRixAdapter.onScrollOffsetChanged(scrollYDistance, firstVH) }

                updateTitleByProgress(progress)

                // The thresholds differ: a settling scroll needs dy above 30, a drag needs dy
                // above 10.
                val isScrollUp = recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING && dy > 30
                val isSlide = recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING && dy > 10

                // In child mode, either kind of upward movement returns to the slide page without
                // the title exit animation.
                if (RalraRenSwitch.isChildMode() && (isScrollUp || isSlide)) {
                    handleBack2Slide(false)
                    Logger2.d(rv.TAG, "handleBack2Slide(false)")
                }
            }
        }.also { boundScrollListener = it })
        // The view's own scroll callback also reports idle.
        rv.scrollListener = CyviRixRecyclerView.ScrollListener {
            scrollListener.onScrollIdle(rv)
        }

    }

    fun releaseCachedData() {
        // Hands the cached slide data back to the data source and drops the cache; nothing is
        // restored when nothing was cached.
        cachedPictorialData?.let {
            dataSource.restoreData(it)
        }
        cachedPictorialData = null
    }

    /**
     * Runs when the enter animation ends or is cancelled. It settles the state as fully open,
     * switches to pull-space mode, locks the activity's slide and applies the space window style,
     * then clears isAnimating.
     */
    private fun afterEnterAnim() {
        Logger2.i(TAG, "afterEnterAnim enter")
        hideRequested = false
        if (welcomeView?.welcomeViewListener == null) {
            welcomeView?.setOnWelcomeViewListener(this)
        }
        lastShowTime = System.currentTimeMillis()
        // The search show and list exposure are reported here only if no first-time welcome is
        // pending; otherwise onWelcomeViewDetached reports them.
        if (!AppSettings.isFirstShowCyviRixWelcome()) {
            SearchStat.reportShow("1", "sp")
            cyviRixAdapter.reportExposure()
        }
        touchStatus = TOUCH_STATUS_SETTLE
        moveRate = 1f
        cyviRixView?.visibility = View.VISIBLE
        pullDownMoreText?.visibility = View.GONE
        pullDownLottie?.visibility = View.GONE
        slideView.clipToOutline = false
        removeMaskLayer()
        setUiMode(UI_MODE_PULL_SPACE)
        // Marks the current status as consumed in the repository.
        CyviRixInfoRepo.updateStatus("status_consumed")
        if (aboutMeController?.getAnimView()?.isVisible == true) {
            aboutMeController?.getAnimView()?.s()
        }
        if (activity is BaseActivity) {
            (activity as BaseActivity).setSlideEnabled(false)
            (activity as BaseActivity).setInCyviRix(true)
            DeviceUtils.applyCyviRixStyle((activity as BaseActivity).window)
        }
        // The item animation plays only if animManager reports it has not played yet.
        if (!animManager.isItemAnimPlayed()){
            animManager.playItemAnim()
        }
        // The title bar, which loadCyviRixView made transparent, is made fully visible.
        titleBarLayout?.alpha = 1.0f;
        isAnimating = false
        dataSource.onEnterCyviRix()
    }

    fun setTitleLocked(isLocked: Boolean) {
        animManager.updateTitleBar(titleBarLayout, welcomeView, isLocked)

    }

    private fun afterRestoreAnim() {
        Logger2.i(TAG, "afterRestoreAnim enter")
        hideCyviRixView()
    }

    /**
     * Drops the current view and stops the preloaded view handover, so the next loadCyviRixView
     * inflates a new layout.
     */
    fun disableCyviRix() {
        viewCreated = false
        cyviRixView = null
    }

    ///////////////////////////////////////////////////对外方法////////////////////////////////
    fun setUiMode(uiMode: Int) {
        // Setting the same mode does nothing, so the listener hears only real changes.
        if (this.uiMode == uiMode) return
        this.uiMode = uiMode
        uiModeListener?.invoke(uiMode)
    }
    /**
     * Puts the slide page back without animation and hides the space. shouldReleaseData is cleared
     * first, so the cached slide data is not restored.
     */
    fun resetToSlide() {
        if (slideView.visibility != View.VISIBLE) {
            slideView.visibility = View.VISIBLE
            slideView.alpha = 1F
        }
        moveRate = 0F
        shouldReleaseData = false
        hideCyviRixView()
    }

    ////////////////////////////////////////////
    private val isSlideUiMode: Boolean
        get() = uiMode == UI_MODE_SLIDE
    /**
     * Fully shown means moveRate has reached 1, which afterEnterAnim sets.
     */
    val isPartiallyShown: Boolean
        get() = moveRate > 0F
    val isFullyShown: Boolean
        get() = moveRate >= 1F

    /**
     * Touch entry point. diffY is the vertical finger offset, and isDraggingYView is true while
     * the finger is down. Drags build and move the space; a release either opens it or springs it
     * back.
     */
    fun handleYMoving(isDraggingYView: Boolean, diffY: Int, realVelocity: Float) {
        Logger2.d(
            TAG,
            "handleYMoving isDraggingYView $isDraggingYView diffY $diffY isAnimating $isAnimating cyviRix ui mode:$uiMode touchStatus:$touchStatus lastMoveRate:$moveRate realVelocity $realVelocity"
        )
        // Touch input is ignored while an enter or restore animation runs and while the space is
        // fully open. isAnimating is cleared only by afterEnterAnim or hideCyviRixView.
        if (isAnimating) {
            return
        }
        if (uiMode == UI_MODE_PULL_SPACE) {
            return
        }
        // Tells the owner that a drag is being handled; hideCyviRixView sends false.
        atlasAniControll?.invoke(true)
        // At rest with no movement, or on a zero or upward drag in slide mode, nothing moves. A
        // release in slide mode hides the space, and anything else is ignored.
        if ((moveRate == 0f && diffY == 0) || (moveRate == 0f && uiMode == UI_MODE_SLIDE && diffY <= 0)) {
            if (!isDraggingYView && uiMode == UI_MODE_SLIDE) {
                hideCyviRixView()
                Logger2.i(TAG, "hideCyviRixView")
            } else {
                Logger2.i(TAG, "not need handle")
            }
            return
        }
        if (isDraggingYView) {
            //下拉手势开始
            if ((touchStatus == TOUCH_STATUS_INIT || touchStatus == TOUCH_STATUS_SETTLE)
                && !dataSource.isSlideBusy()
                && maskView == null
            ) {
                // The first drag event is accepted only from INIT or SETTLE, and only when the
                // slide page is not busy and no mask is shown.
                touchStatus = TOUCH_STATUS_PREPARE
            } else if (touchStatus == TOUCH_STATUS_PREPARE || uiMode == UI_MODE_PULL_SPACE) {
                // Later events move a prepared drag to DRAGGING.
                touchStatus = TOUCH_STATUS_DRAGGING
            }
            // The space UI is built once, on the PREPARE event.
            if (touchStatus == TOUCH_STATUS_PREPARE && uiMode != UI_MODE_PULL_SPACE) {
                Logger2.i(TAG, "cyviRix touch start")
                enterCyviRix()
            }
            // A settled state follows only upward movement.
            if (touchStatus == TOUCH_STATUS_PREPARE || touchStatus == TOUCH_STATUS_DRAGGING || (touchStatus == TOUCH_STATUS_SETTLE && diffY < 0)) {
                Logger2.i(TAG, "cyviRix touch move")
                handleDragMove(diffY)
            }
        } else {
            Logger2.i(TAG, "cyviRix touch end")
            if (uiMode == UI_MODE_SLIDE) {
                // On release, a drag of at least minSlideDistance opens the space; a shorter drag
                // opens it only as a fling. With minSlideDistance 400, a 300 px drag at velocity
                // -3500 opens because 3500 > 3000, while at 2000 it springs back.
                if (moveDistance >= minSlideDistance) {
                    enterSpaceAfterTouchUp(moveRate)
                    animManager.showTitleBar(titleBarLayout, welcomeView)
                    onPullDownConfirmed()
                } else if (moveDistance < minSlideDistance) {
                    if (abs(realVelocity) > flingVelocityThreshold) {
                        pullDownLottie?.visibility = View.INVISIBLE
                        enterSpaceAfterTouchUp(moveRate)
                        animManager.showTitleBar(titleBarLayout, welcomeView)
                        onPullDownConfirmed()
                    } else {
                        restoreSlideWithSpring(moveRate)
                    }
                }
            }
        }
    }

    /**
     * Resets every flag and view the space used and returns to slide mode; every exit path ends
     * here. The stay-time check runs before setUiMode(UI_MODE_SLIDE), so it still sees the mode
     * the space was in.
     */
    fun hideCyviRixView() {
        Logger2.i(TAG, "hide pull space ui enter")
        pictorialFestivalObserver.stop()
        isTitleCutFestival = false
        isBackgroundFestival = false
        hideRequested = true
        canInsertAd = false
        touchTracker.reset()
        touchStatus = TOUCH_STATUS_INIT
        moveRate = 0f
        cyviRixView?.visibility = View.INVISIBLE
        slideView.y = 0F
        slideView.x = 0F
        slideView.visibility = View.VISIBLE
        backAreaLayout?.run {
            translationY = 0f
            alpha = 1f
        }
        (cyviRixView?.parent)?.let {
            cyviRixView?.background = null
            containerView.removeView(cyviRixView)
            Logger2.i(
                TAG,
                "remove cyvirix view:$cyviRixView"
            )
            aboutMeController?.onCyviRixHidden()
        }
        scrollHelper?.let { ScrollHelperUtils.release(it) }
        this.scrollHelper = null
        slideView.clipToOutline = false
        disposeSubscription()
        removeBottomGhostView()
        containerView.background = null
        // Cached slide data is restored unless resetToSlide cleared the flag.
        if (shouldReleaseData) {
            releaseCachedData()
        }
        if (activity is BaseActivity) {
            (activity as BaseActivity).setSlideEnabled(true)
            (activity as BaseActivity).setInCyviRix(false)
            DeviceUtils.restoreWindowStyle((activity as BaseActivity).window)
        }
        // Observers are removed so content and ad updates stop while hidden. loadCyviRixView
        // registers them again on the next entry.
        viewModel.getContentData().removeObserver(contentObserver)
        viewModel.getAdData()?.removeObserver(adObserver)
        SlideCacheUtils.clear()
        isAnimating = false
        animManager.setThresholdReached(false)
        // The adapter state and the registered holders are cleared, so the next visit starts
        // empty.
        cyviRixAdapter.reset()
        viewHolderMap.clear()
        Logger2.i(
            TAG,
            "[hideCyviRixView] isFirstShowCyviRixWelcome:${AppSettings.isFirstShowCyviRixWelcome()},isWelcomeShow:$welcomeDismissed,isSlideUIMode:$isSlideUiMode"
        )
        // Stay time is reported only when the welcome was not dismissed and the mode is still
        // pull-space.
        if (!welcomeDismissed && !isSlideUiMode) {
            ClickStatistics.reportStayTime(
                entryWay,
                (System.currentTimeMillis() - lastShowTime).toString()
            )
        }
        welcomeDismissed = false
        // Switching back is done last, so the mode listener is notified after all state is reset.
        setUiMode(UI_MODE_SLIDE)
        atlasAniControll?.invoke(false)
        Logger2.i(TAG, "hide pull space ui exit")
    }

    /**
     * Stores the content and sets the title. isFrame true gives the framed background; false or
     * missing gives plain text. A fixed default title is used when none is given.
     */
    fun initTitleBarText(cyviRixContent: CyviRixContent?) {
        this.cyviRixContent = cyviRixContent
        isPlainTitle = cyviRixContent?.emoText?.isFrame != true
        val titleBarText = cyviRixContent?.emoText?.title ?: "乐划空间"
        Logger2.i(TAG, "[initTitleBarText] titleBarText: $titleBarText, isFrame: ${cyviRixContent?.emoText?.isFrame}")
        cyviRixView?.run {
            findViewById<TextView>(R.id.drop_space_title)?.let { titleView ->
                titleView.text = titleBarText
                cyviRixView?.findViewById<View>(R.id.drop_space_title_bg)?.let {
                    // Only a background that is currently shown is toggled. With a visible
                    // background, a plain title shows the text and hides the background, and a
                    // framed title does the reverse; a hidden background keeps both gone.
                    titleView.visibility = if (isPlainTitle && it.isVisible) View.VISIBLE else View.GONE
                    it.visibility = if (isPlainTitle || !it.isVisible) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Puts the pivot at the top-left corner; ads are requested before the view is loaded.
     */
    fun initUi() {
        Logger2.i(TAG, "initUI enter")
        slideView.pivotX = 0F
        slideView.pivotY = 0F
        requestAndObserveAd()
        loadCyviRixView()
        Logger2.i(TAG, "initUI exit")
    }

    /**
     * Inserts ads once per open gate; null or empty data leaves the gate open for a later result.
     */
    fun insertAds(insertData: List<ImagePromoteInfo>?) {
        if (!canInsertAd) {
            Logger2.i(TAG, "[insertAds] canInsertAd:$canInsertAd")
            return
        }
        if (insertData != null && insertData.isNotEmpty()) {
            cyviRixAdapter.insertAds(insertData)
            canInsertAd = false
        }
    }

    /**
     * Builds the space view and binds it in this order: festival flags; the preloaded or inflated
     * layout, added beneath the slide page; the title; the back area; the buttons; the list and
     * its listeners; the welcome view; then the content. The content observer attached here is
     * removed in hideCyviRixView.
     */
    fun loadCyviRixView() {
        Logger2.i(TAG, "[loadCyviRixView]load pull space ui start")
        // Started here and stopped in hideCyviRixView.
        pictorialFestivalObserver.start()
        val pictorialFestival = PictorialFestival
        isTitleCutFestival = pictorialFestival.isSceneEnabled(FestivalScenes.DOWNSPACE_TITLE_CUT)
        if(isTitleCutFestival){
            emoTextHeight = activity.resources.getDimension(R.dimen.pull_space_emo_imageview_height)
        }
        isBackgroundFestival =
                pictorialFestival.isSceneEnabled(FestivalScenes.DOWNSPACE_BACKGROUND)

        // the preloaded view is handed over under the preload manager's lock
        preLoadManager.getViewLock().lock()
        // The preloaded view is taken at most once while viewCreated is true, and the flag is
        // cleared under the same lock.
        if (viewCreated) {
            viewCreated = false
            cyviRixView = preLoadManager.getPreloadView()
        }
        preLoadManager.getViewLock().unlock()

        // When there is no preloaded view, a new layout is inflated.
        if (cyviRixView == null) {
            cyviRixView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_pull_space, null) as ConstraintLayout
            Logger2.i(TAG, "[loadCyviRixView]add cyvirix view:$cyviRixView")
        }

        if (cyviRixView?.background == null) {
            cyviRixView?.setBackgroundColor(activity.resources.getColor(R.color.pull_space_bg))
        }
        // A view that is still attached is detached first, since addView rejects a child that
        // already has a parent.
        if (cyviRixView?.parent != null) {
            containerView.removeView(cyviRixView)
        }
        // Index 0 puts the space beneath the container's existing children.
        containerView.addView(cyviRixView, 0)

        if (isBackgroundFestival) {
            downspaceBackground = cyviRixView?.findViewById(R.id.pull_space_downspace_background)
            downspaceBackground?.visibility = View.VISIBLE
            downspaceBackground?.let {
                pictorialFestival.with(it.context).scene(FestivalScenes.DOWNSPACE_BACKGROUND)
                    .useCache(true).into(it)
            }
        }
        titleBarLayout = cyviRixView?.findViewById(R.id.drop_space_title_bar)
        // The title bar starts transparent and is shown later by animManager or by afterEnterAnim.
        titleBarLayout?.alpha = 0f
        (titleBarLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = activity.resources.getDimension(R.dimen.pull_space_emo_imageview_top).toInt()
        }
        cyviRixView?.isClickable = true

        aboutMeController?.onCyviRixLoaded()

        titleBar = slideView.findViewById(R.id.title_bar)

        backAreaLayout = cyviRixView?.findViewById(R.id.back_area_new)
        backAreaLayout?.run {
            isClickable = true
            // The listener disables the back area before returning, so repeated taps do not start
            // another return; the next load makes it clickable again.
            setOnClickListener {
                isClickable = false
                handleBack2Slide()
            }
        }

        pullDownMoreText = cyviRixView?.findViewById(R.id.pull_down_more)
        pullDownLottie = cyviRixView?.findViewById(R.id.pull_down_lottie)

        searchButton = cyviRixView?.findViewById(R.id.drop_space_search)
        searchButton?.visibility = if (RalraRenSwitch.isChildMode()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // 绑定搜索按钮点击事件
        searchButton?.onSingleClick {
            getAboutMeController()?.openSearch()
        }

        settingsButton = cyviRixView?.findViewById(R.id.drop_space_settings)
        settingsButton?.visibility = if (!RalraRenSwitch.isChildMode()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // 绑定设置按钮点击事件
        settingsButton?.onSingleClick {
            getAboutMeController()?.openSettings()
        }


        // The list gets a scroll helper, a linear layout, the shared adapter, an item animator
        // without change animations, the scroll listener, and a restore callback that returns
        // without the title exit animation.
        recyclerView = cyviRixView?.findViewById(R.id.drop_space_list)
        recyclerView?.run {
            scrollHelper = CyviRixScrollHelper(this)
            layoutManager = LinearLayoutManager(activity)
            adapter = cyviRixAdapter
            itemAnimator = RecyclerViewItemAnim()
            (itemAnimator as DefaultItemAnimator).let { it.supportsChangeAnimations = false }
            bindScrollListener(this)

            setRestoreSlideListener(object : CyviRixRecyclerView.RestoreSlideListener {
                override fun onRestoreSlide() {
                    handleBack2Slide(false)
                }
            })
        }
        // The first-time welcome view starts transparent and 40 px up, the same start state
        // addEnterAnimation sets. The back area keeps a colour background until the welcome
        // closes.
        if (AppSettings.isFirstShowCyviRixWelcome()) {
            backAreaLayout?.background = ColorDrawable(Color.parseColor("#4d000000"))
            welcomeView = cyviRixView?.findViewById(R.id.cyvirix_welcome_view)
            welcomeView?.visibility = View.VISIBLE
            welcomeView?.alpha = 0F
            welcomeView?.translationY = -40F
        }

        // A fresh callback is set on each load.
        cyviRixAdapter.setCallback(cyviRixAdapterCallback())
        aboutMeController?.bindPictorialData(dataSource.getCurrentData())
        (activity as BaseActivity).getSwipeBackLayout()?.let { swipeBackLayout ->
            backAreaLayout?.let { swipeBackLayout.addIgnoreView(it) }
        }
        // A cached result is shown directly. Without one, placeholder frame data is shown first.
        // In both cases the live content observer is attached and a fresh load is requested.
        val cache = viewModel.getLastContent()
        if (cache != null) {
            Logger2.i(TAG, "[loadCyviRixView] use last resource")
            recyclerView?.post { contentObserver.onChanged(cache) }
        }else{
            Logger2.i(TAG, "[loadCyviRixView] load frameData")
            recyclerView?.post {
                contentObserver.onChanged(ResultWrapper.success(CyviRixContent.createFrameData()))
            }
        }
        viewModel.getContentData().observe(activity, contentObserver)
        viewModel.loadContent(true)
        aboutMeController?.refresh()
    }

    /**
     * Opens the space without a drag: it adds a mask, builds the UI and runs the enter animation
     * from rate 0, and the title bar waits until content is applied. It is ignored while an
     * animation runs.
     */
    override fun enterSpaceAnim() {
        if (!isAnimating) {
            Logger2.i(TAG, "[enterSpaceAnim]")
            addMaskLayer()
            enterCyviRix()
            enterSpaceAfterTouchUp(0f)
            pendingEnterAnim = true
            entryWay = 1
            reportTopBannerStat()
        }
    }

    /**
     * The user closed the welcome: plays the item animation and switches the back area to its exit
     * drawable.
     */
    override fun onWelcomeViewClose() {
        animManager.playItemAnim()
        backAreaLayout?.background =
            AppCompatResources.getDrawable(activity, R.drawable.pull_space_exit)
    }

    /**
     * Runs once the welcome view is gone. The first-time flag is cleared for good and the view is
     * released. If no hide is under way, the stay timer restarts and the reports skipped in
     * afterEnterAnim are sent.
     */
    override fun onWelcomeViewDetached() {
        Logger2.i(
            TAG,
            "[onWelcomeViewDetached] mCyviRixWelcomeView:$welcomeView,isCyviRixShowon:$isFullyShown,isHideCyviRix:$hideRequested"
        )
        AppSettings.setFirstShowCyviRixWelcome(false)
        welcomeView?.visibility = View.GONE
        if (!hideRequested) {
            lastShowTime = System.currentTimeMillis()
            cyviRixAdapter.reportExposure()
            cyviRixAdapter.onWelcomeHidden()
            SearchStat.reportShow("1", "sp")
            reportTopBannerStat()
        }
        hideRequested = true
        welcomeDismissed = true
        welcomeView?.let {
            it.release()
            welcomeView = null
        }
    }

    /**
     * Edits the list in place. An item of the WECHAT type switches to its spare link when that
     * link type is valid and its URL is non-null; otherwise the item is removed. Other items, and
     * a null list, are left alone.
     */
    fun <T : CyviRixContent.LinkableItem> filterOrReplaceByWechat(dataList: MutableList<T>?) {
        if (dataList == null) {
            return
        }
        val iterator = dataList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.linkType == LinkType.WECHAT.intType) {
                if (item.spareLinkType != LinkType.INVALID.intType && item.spareUrl != null) {
                    item.linkType = item.spareLinkType
                    item.url = item.spareUrl
                    Logger2.i(
                        TAG,
                        "[filterOrReplaceByWechat replace weChatId:${item.weChatAppId}, newType:${item.linkType}, newUrl:${item.url}"
                    )
                    continue
                }
                iterator.remove()
                Logger2.i(TAG, "[filterOrReplaceByWechat remove weChatId:${item.weChatAppId}")
            }
        }
    }

    fun filterWechatLinks(datas: CyviRixContent?) {
        // Filtering runs only when the package checked here is not installed, and it edits the
        // four lists in place.
        if (!AppInstallUtils.isAppInstalled("com.tencent.mm")) {
            filterOrReplaceByWechat(datas?.secondaryServices)
            filterOrReplaceByWechat(datas?.selectedColumnOperationCards)
            filterOrReplaceByWechat(datas?.selectedColumnChronologicalCards)
            filterOrReplaceByWechat(datas?.selectedColumnSmallCards)
        }
    }

    /**
     * The chosen resource is picked at random from transitionTypes. Only the 65536 entry sets
     * useLargeTransition, which doubles the lottie progress rate. The flag is cleared before each
     * pick.
     */
    fun randomTransitionRes(): Int {
        useLargeTransition = false
        return when (transitionTypes.random()) {
            1 -> R.raw.art
            16 -> R.raw.film_television
            256 -> R.raw.game
            65536 -> {
                useLargeTransition = true
                R.raw.photography
            }
            else -> R.raw.art
        }
    }

    /**
     * Shows the title only at full progress; below 1 it hides the title parts and turns off child
     * clipping. With the festival title-cut scene the festival image and the bottom line are used.
     * Otherwise the text title, its background as set by isPlainTitle, and the bottom line are
     * used.
     */
    private fun updateTitleByProgress(progress: Float) {
        val pictorialFestival = PictorialFestival
        val scene = FestivalScenes.DOWNSPACE_TITLE_CUT
        if (pictorialFestival.isSceneEnabled(scene)) {
            cyviRixView?.findViewById<ViewGroup>(R.id.pull_space_root)?.let { root ->
                val bottomLine = root.findViewById<View>(R.id.drop_space_title_bottom_line)
                root.findViewById<ImageView>(R.id.drop_space_festival_imageview)?.let { festivalImage ->
                    pictorialFestival.with(root.context).scene(scene).useCache(true).into(festivalImage)
                    if (progress >= 1.0f) {
                        festivalImage.visibility = View.VISIBLE
                        festivalImage.visibility = if (RalraRenSwitch.isChildMode()) View.GONE else View.VISIBLE
                        bottomLine?.visibility = if (RalraRenSwitch.isChildMode()) View.GONE else View.VISIBLE
                        root.clipChildren = true
                    } else {
                        festivalImage.visibility = View.GONE
                        root.findViewById<View>(R.id.drop_space_title_bottom_line)?.visibility = View.GONE
                        root.clipChildren = false
                    }
                }
            }
        } else {
            cyviRixView?.findViewById<ViewGroup>(R.id.pull_space_root)?.let { root ->
                root.findViewById<TextView>(R.id.drop_space_title)?.let { titleView ->
                    if (progress >= 1.0f) {
                        titleView.visibility =
                            if (RalraRenSwitch.isChildMode() || !isPlainTitle) View.GONE else View.VISIBLE
                        root.findViewById<View>(R.id.drop_space_title_bg)?.visibility =
                            if (isPlainTitle) View.GONE else View.VISIBLE
                        root.findViewById<View>(R.id.drop_space_title_bottom_line)?.visibility =
                            if (RalraRenSwitch.isChildMode()) View.GONE else View.VISIBLE
                        root.clipChildren = true
                    } else {
                        titleView.visibility = View.GONE
                        root.findViewById<View>(R.id.drop_space_title_bg)?.visibility = View.GONE
                        root.findViewById<View>(R.id.drop_space_title_bottom_line)?.visibility = View.GONE
                        root.clipChildren = false
                    }
                }
            }
        }
    }

    /**
     * Opens the column detail screen with the column's name and id and the adapter's group id;
     * each of these extras may be null.
     */
    private fun openColumnDetail(selectedColumn: CyviRixContent.SelectedColumn?) {
        val intent = Intent(activity, CyviRixDetailActivity::class.java)
        intent.putExtra("columnName", selectedColumn?.columnName)
        intent.putExtra("columnId", selectedColumn?.columnId)
        intent.putExtra("groupId", cyviRixAdapter.getPictorialData()?.groupId)
        CommonUtils.startActivitySafely(activity, intent)
    }

    /**
     * Square-root damping that keeps the sign: with dampingParam 300 px, 1200 gives 600 and -1200
     * gives -600.
     */
    fun dampDistance(value: Float): Float {
        return if (value < 0f) {
            -sqrt((dampingParam * abs(value)).toDouble()).toFloat()
        } else {
            sqrt(dampingParam.toDouble() * value).toFloat()
        }
    }

    fun onPullDownConfirmed() {
        entryWay = 0
        reportTopBannerStat()
        // When the about-me controller is null, the message count is sent as the string "null".
        ClickStatistics.reportPullDown(aboutMeController?.getMessageCount().toString(), 1)
    }

    /**
     * Converts a raw drag offset into moveDistance and moveRate, then applies them through
     * updateDragUi.
     */
    fun handleDragMove(diffY: Int) {
        var distance = diffY.toFloat()
        val damped = dampDistance(distance)
        // The damped value is used only when it is smaller. With dampingParam 300, a diffY of 100
        // damps to about 173, so 100 is kept; 1200 becomes 600.
        if (!(abs(damped) > abs(diffY))) {
            distance = damped
        }
        val moveY = distance.toInt()
        moveDistance = moveY
        if (moveY < 0) {
            moveDistance = abs(moveY)
        }
        // Crossing the threshold while pulling down in slide mode plays the hint text animation
        // and marks the threshold reached; hideCyviRixView clears the mark.
        if (diffY > 0 && moveDistance >= minSlideDistance && uiMode == UI_MODE_SLIDE) {
            animManager.playPullTextAnim(pullDownMoreText)
            animManager.setThresholdReached(true)
        }
        // The rate is the distance over the page height: 600 px on a 2400 px page gives 0.25, so
        // updateDragUi receives 0.25 and 0.75.
        val rate = moveDistance.toFloat() / slideView.measuredHeight
        moveRate = rate
        updateDragUi(rate, 1 - rate, moveY, distance > 0f)
    }

    /**
     * Finishes opening after a release or a programmatic entry; startRate is the fraction already
     * dragged. It sets isAnimating, which afterEnterAnim clears.
     */
    fun enterSpaceAfterTouchUp(startRate: Float) {
        Logger2.i(TAG, "enterSpaceAnimAfterTouchUp startRate $startRate")
        isAnimating = true
        // In slide mode the collect dialog and the title bar tips are dismissed. The page then
        // slides from moveDistance down to its full height in 333 x (1 - startRate) ms, so a
        // startRate of 0.25 gives 249 ms.
        if (uiMode == UI_MODE_SLIDE) {
            pullDownLottie?.visibility = View.GONE
            ActivityCollectDialogUtils.dismissDialog()
            titleBar?.hideTips()
            titleBar?.filterView?.nearSnackBar?.k()
            cyviRixView?.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(
                slideView, View.TRANSLATION_Y, moveDistance.toFloat(), slideView.measuredHeight.toFloat()
            )
            animator.duration = (333L * (1.0f - startRate)).toLong()
            val pathInterpolator = PathInterpolator(0.3f, 0f, 1f, 1f)
            animator.interpolator = pathInterpolator
            val animatorSet = AnimatorSet()
            val alphaInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            val animators: MutableList<Animator> = ArrayList()
            animators.add(animator)
            pullDownMoreText?.let {
                val alphaAnim = ObjectAnimator.ofFloat(it, View.ALPHA, 1 - startRate, 0f)
                alphaAnim.interpolator = alphaInterpolator
                // A startRate of 0 means there was no drag, so the hint text is hidden at once
                // instead of animated.
                if (startRate != 0f) {
                    animators.add(alphaAnim)
                } else {
                    it.visibility = View.INVISIBLE
                }
            }
            pullDownMoreText?.let {
                val translationAnim = ObjectAnimator.ofFloat(
                    it, View.TRANSLATION_Y, moveDistance.toFloat(), slideView.measuredHeight.toFloat()
                )
                translationAnim.interpolator = pathInterpolator
                if (startRate != 0f) {
                    animators.add(translationAnim)
                } else {
                    it.visibility = View.INVISIBLE
                }
            }
            animatorSet.playTogether(animators)
            animatorSet.start()
            // End and cancel both call afterEnterAnim.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    Logger2.i(TAG, "enterSpaceAnimAfterTouchUp onAnimationCancel")
                    afterEnterAnim()
                }

                override fun onAnimationEnd(animation: Animator) {
                    afterEnterAnim()
                }
            })
        } else {
            // Outside slide mode, springs with no bounce bring the back area to rest at full
            // opacity and push the page down to its full height; the end of the page spring calls
            // afterEnterAnim.
            Logger2.i(TAG, "enterSpaceAnimAfterTouchUp start SpringAnimation")
            backAreaLayout?.let {
                SpringAnimation(it, DynamicAnimation.TRANSLATION_Y).apply {
                    setSpring(SpringForce().apply {
                        setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                        setStiffness(600f)
                    })
                    animateToFinalPosition(0f)
                }
            }
            backAreaLayout?.let {
                SpringAnimation(it, DynamicAnimation.ALPHA).apply {
                    setSpring(SpringForce().apply {
                        setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                        setStiffness(600f)
                    })
                    animateToFinalPosition(1f)
                }
            }
            SpringAnimation(slideView, DynamicAnimation.TRANSLATION_Y).apply {
                setSpring(SpringForce().apply {
                    setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                    setStiffness(600f)
                })
                animateToFinalPosition(slideView.measuredHeight.toFloat())
                addEndListener { _, _, _, _ ->
                    afterEnterAnim()
                }
            }
        }
    }

    /**
     * Applies one drag step. In slide mode the page and the hint move down by diffY with outline
     * clipping on. In pull-space mode an upward drag lifts the page up from its fully lowered
     * position and fades the back area.
     */
    fun updateDragUi(moveRate: Float, anim: Float, diffY: Int, isEnter: Boolean) {
        if (uiMode == UI_MODE_SLIDE) {
            pullDownMoreText?.visibility = View.VISIBLE
            val transCopywriting =
                PictorialFestival.getSceneConfig(FestivalScenes.DOWNSPACE_TRANSITION_EFFECT)?.transCopywriting
            if (!transCopywriting.isNullOrEmpty()) {
                pullDownMoreText?.text = transCopywriting
            }
            pullDownMoreText?.alpha = anim
            pullDownLottie?.visibility = View.VISIBLE
            pullDownLottie?.alpha = anim
            // Lottie progress example: with moveRate 0.25, a margin of 240 px and a height of 2400
            // px, (0.25 - 0.1) x 2 = 0.3, or 0.6 with the large transition.
            val lottieProgress = moveRate - pullDownMarginPx.toFloat() / slideView.measuredHeight
            pullDownLottie?.progress = lottieProgress * (if (useLargeTransition) 4F else 2F)
            cyviRixView?.visibility = View.VISIBLE
            var translation = diffY.toFloat()
            // A zero or negative offset pins everything at 0 and resets the drag state.
            if (translation <= 0f) {
                moveDistance = 0
                this.moveRate = 0f
                translation = 0f
            } else {
                this.moveRate = moveRate
            }
            slideView.translationY = translation
            pullDownMoreText?.translationY = translation
            pullDownLottie?.translationY = translation
            slideView.outlineProvider = outlineProvider
            slideView.clipToOutline = true
        } else {
            pullDownMoreText?.visibility = View.GONE
            pullDownLottie?.visibility = View.GONE
            slideView.clipToOutline = false
            // The back area fades over minSlideDistance: a diffY of -200 with 400 gives alpha 0.5.
            backAreaLayout?.alpha = 1 - abs(diffY) * 1.0f / minSlideDistance
            val distance = diffY.toFloat()
            val translation: Float
            // A downward or zero drag keeps the page fully lowered; an upward drag raises it by
            // the size of diffY.
            if (distance >= 0f) {
                moveDistance = 0
                this.moveRate = 0f
                translation = slideView.measuredHeight.toFloat()
            } else {
                this.moveRate = moveRate
                translation = (slideView.measuredHeight + diffY).toFloat()
            }
            slideView.translationY = translation
            backAreaLayout?.translationY = if (distance >= 0f) 0f else distance
        }
        // The smaller corner applies only when not entering and the given rate is at most 0.
        currentSlideCorner = if (!isEnter && moveRate <= 0f) minSlideCorner else maxSlideCorner
        if (activity is BaseActivity) {
            (activity as BaseActivity).setInCyviRix(true)
        }
    }

    fun disposeSubscription() {
        subscription?.dispose()
    }

    fun setAboutMeController(controller: AboutMeUIController?) {
        this.aboutMeController = controller
    }

    fun getAboutMeController(): AboutMeUIController? = aboutMeController

    fun setUiModeChangeListener(uiModeChangeListener: (Int) -> Unit) {
        this.uiModeListener = uiModeChangeListener
    }

    /**
     * Touch states run INIT, PREPARE, DRAGGING, then SETTLE; TIME_RESTORE_SLIDE is in
     * milliseconds.
     */
    companion object {
        private const val TAG = "CyviRixControllerNew"
        private const val UI_MODE_SLIDE = 0
        private const val UI_MODE_PULL_SPACE = 1
        private const val TOUCH_STATUS_INIT = -1
        private const val TOUCH_STATUS_PREPARE = 0
        private const val TOUCH_STATUS_DRAGGING = 1
        private const val TOUCH_STATUS_SETTLE = 2
        private const val WAY_INIT = -100
        private const val WAY_PAUSE = 2
        private const val TIME_RESTORE_SLIDE = 432L
    }

    fun getEmoTextHeight(): Float = emoTextHeight

    fun getAdapter() = cyviRixAdapter

    fun updateTitleProgress(progress: Float) = updateTitleByProgress(progress)

    /**
     * Scroll callback for the list view. It computes the same title progress as the RecyclerView
     * listener and passes the offset to the adapter for the header holder at position 0.
     */
    class ScrollListener(
        private val recyclerView: CyviRixRecyclerView,
        private val controller: CyviRixControllerNew
    ) :
        CyviRixRecyclerView.ScrollListener {
        override fun onScrolled(hasScrolledDisatance: Int) {
            val holder =
                 recyclerView.findViewHolderForAdapterPosition(0)
            // Title progress follows the scroll offset, capped at 1.
            val progress =
                (hasScrolledDisatance.toFloat() / controller.getEmoTextHeight()
                    .toFloat()).coerceAtMost(1f)
            Logger2.debug(recyclerView.getTAG(), "[onScrolled] offsetY:$hasScrolledDisatance, holder:" + holder)

            holder?.let {
                controller.getAdapter().onHeaderScrolled(hasScrolledDisatance, it);
            }
            controller.updateTitleProgress(progress)
        }

    }
}
