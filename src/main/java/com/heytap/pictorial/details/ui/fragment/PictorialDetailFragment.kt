/*
 * Builds and runs one detail page from its fragment arguments. onCreate loads the arguments into
 * DetailsViewModel, wraps the fragment, activity and view model in a DetailContext and registers
 * the fragment with PictorialDetailFragmentContainer. onViewCreated builds the layout units on the
 * root and adds a pooled NestedWebView to fl_container. It then creates the web, video, media and
 * scroll-up managers, starts the enter animation (whose end calls initViews) and starts the first
 * url load. Most other state is plain flags that other parts of the page set through setters and
 * read through getters. Every closing method ends in removeDetailFragment, which acts only once
 * per fragment.
 */
package com.heytap.pictorial.details.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.event.ShowMusicEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.heytap.pictorial.DetailPageConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.NetworkDetectHelper
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailAnimContext
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.ui.uisections.CoordinatorLayoutUnit
import com.heytap.pictorial.details.ui.uisections.CoordinatorSubRootUnit
import com.heytap.pictorial.details.ui.uisections.DetailPanelLayoutUnit
import com.heytap.pictorial.details.ui.uisections.DetailTopTitleLayoutUnit
import com.heytap.pictorial.details.ui.uisections.LoadingLayoutUnit
import com.heytap.pictorial.details.ui.viewmodel.DetailCommentManager
import com.heytap.pictorial.details.ui.viewmodel.DetailEnterAnimManager
import com.heytap.pictorial.details.ui.viewmodel.DetailOrdinaryMediaManager
import com.heytap.pictorial.details.ui.viewmodel.DetailPageOpenHelper
import com.heytap.pictorial.details.ui.viewmodel.DetailScrollUpAnimManager
import com.heytap.pictorial.details.ui.viewmodel.DetailScrollUpAnimNewManager
import com.heytap.pictorial.details.ui.viewmodel.DetailVideoController
import com.heytap.pictorial.details.ui.viewmodel.DetailWebViewManager
import com.heytap.pictorial.details.ui.viewmodel.DetailsViewModel
import com.heytap.pictorial.details.ui.viewmodel.FastAppJumpManager
import com.heytap.pictorial.details.ui.viewmodel.FileChooserHelper
import com.heytap.pictorial.details.ui.webview.WebViewPool
import com.heytap.pictorial.details.util.DetailIntentHelper
import com.heytap.pictorial.details.util.PictorialDetailFragmentContainer
import com.heytap.pictorial.details.util.WeakServiceCardManager
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager
import com.heytap.pictorial.details_head.widget.NestedWebView
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.utils.MediaTypeUtils

/**
 * Detail page of one picture: the header (picture or video) above a web article, opened over the
 * slide screen by DetailPageOpenHelper with the page's arguments.
 */
class PictorialDetailFragment : BaseDetailFragment(), View.OnClickListener {

    /**
     * Set in onCreate; reading it earlier throws, so getDetailId and isNeedShowBottomBar check
     * isInitialized first, while the top-level getViewModel does not.
     */
    lateinit var detailContext: DetailContext
    /**
     * Set in onCreate; basePictorialData, getHeaderData and the style getters check isInitialized
     * and return null or false before then.
     */
    private lateinit var viewModel: DetailsViewModel
    /**
     * Must be set before onCreateView to take effect; when it is null or has no view ready, the
     * layout is inflated fresh.
     */
    private var preLoadManager: DetailPreLoadManager? = null

    internal var webViewManager: DetailWebViewManager? = null
    internal var videoController: DetailVideoController? = null
    internal var mediaManager: DetailOrdinaryMediaManager? = null
    internal var commentManager: DetailCommentManager? = null
    internal var scrollUpAnimManager: DetailScrollUpAnimManager? = null
    /**
     * Lazy so that it is built only after onCreate has assigned viewModel; onViewCreated is its
     * first use.
     */
    private val scrollUpAnimNewManager by lazy { DetailScrollUpAnimNewManager(viewModel) }
    private val fileChooserHelper = FileChooserHelper()
    private val fastAppJumpManager = FastAppJumpManager()
    private val weakServiceCardManager: WeakServiceCardManager by lazy(WeakServiceCardManagerFactory)
    /**
     * Created on first use, which is the init call in onViewCreated; setBottomBarVisible and
     * onDestroyView use the same instance.
     */
    private val bottomViewManager by lazy(BottomViewManagerProvider)
    internal var topTitleUnit: DetailTopTitleLayoutUnit? = null
    internal var nestedWebView: NestedWebView? = null
    /**
     * The JVM name keeps this getter from clashing with the getWebView() function declared below,
     * which has the same JVM signature.
     */
    @get:JvmName("webViewValue")
    val webView: NestedWebView?
        get() = nestedWebView
    val webView3: NestedWebView?
        get() = nestedWebView
    val headerView: View?
        get() = view?.findViewById(R.id.app_bar)
    val loginService by lazy(LoginServiceProvider)
    /**
     * Taken from the "key_position" argument (0 when absent), copied into detailContext.index and
     * passed on to pages opened by openMoreDetailFragment.
     */
    var pageIndex = 0
    val currentPageIndex: Int
        get() = pageIndex
    var isMediaActivityStarted = false
    var isLockScreenStartActivity = false
    /**
     * False until the view model exists, since basePictorialData is null before onCreate.
     */
    val isWallpaperSource: Boolean
        get() = basePictorialData?.isWallpaperContainer == true
    val isContentType: Boolean
        get() = "content" == arguments?.getString("type")
    val isFromPushAchieve: Boolean
        get() = "pictorial_detail_from_push" == arguments?.getString("referer")
    val isSelfBuildPage: Boolean
        get() = ::viewModel.isInitialized && viewModel.isHostedArticlePage()
    /**
     * The JVM name avoids a clash with the isNeedShowWithoutComment() function; true only when the
     * bottom bar should show and no comment manager is set.
     */
    @get:JvmName("isNeedShowWithoutCommentValue")
    val isNeedShowWithoutComment: Boolean
        get() = isNeedShowBottomBar() && commentManager == null

    /**
     * Built from detailContext, so the first access must come after onCreate; onViewCreated and
     * applyDefaultConfig recompute the ratio through it.
     */
    val bottomHeightRatioConfig: DetailPageConfig.BottomHeightRatioConfig by lazy {
        DetailPageConfig.BottomHeightRatioConfig(detailContext)
    }
    /**
     * getVideoRatio uses this and falls back to 0.75 when it is 0 or negative.
     */
    val bottomHeightRatio: Float
        get() = bottomHeightRatioConfig.bottomHeightRatio

    /**
     * Created in onCreate on the fragment's lifecycle scope and dropped in onDestroyView.
     */
    var networkDetectHelper: NetworkDetectHelper? = null
    var startTime: Long = 0L
    var displayMode: String? = null
    /**
     * Set true at the end of onViewCreated and again by initViews; removeDetailFragment clears it,
     * which turns needReportSlideBack false.
     */
    var isDetailOpened = false
    /** Whether an overlay (more panel, comments) covers this page; read by PictorialDetailFragmentContainer. */
    var isOverlayShownState = false
    /** True until the page's first url load has been started. */
    var isFirstLoad = true
    /**
     * Set by updateVideo: true whenever a non-null video payload arrives.
     */
    var isWebViewReadyState = false
    var isReportClickTrackingAfterCompleted = false

    val basePictorialData: BasePictorialData?
        get() = if (::viewModel.isInitialized) viewModel.getBasePictorialData() else null

    /**
     * elapsedRealtime is monotonic, so getOpenTime is not affected by wall-clock changes.
     */
    private var openTime = 0L
    /**
     * Wall-clock start of the stay, set at the end of onViewCreated; 0 means the view was never
     * created, and getStayDuration then returns 0.
     */
    private var stayStart = 0L
    /**
     * The JVM name avoids a clash with getReportMonitorStatus(). The value is 0 by default, 1
     * after onScrollUpFinished and 2 after onBackPressedBySlide; isReportFromFragment is true for
     * any non-zero value.
     */
    @get:JvmName("reportMonitorStatusValue")
    var reportMonitorStatus = 0
        private set
    private var referer2: String? = null
    private var hideTitle = false
    private var weatherCardShown = false
    private var recBrowserShowing = false
    private var bottomPanelShown = false
    private var panelExpanded = false
    private var topViewHidden = false
    private var topViewExpanded = false
    private var topViewAnimating = false
    /**
     * Latch for removeDetailFragment, so repeated close calls remove the fragment only once; it
     * also makes isDetailStateReady and needReportSlideBack false.
     */
    private var removed = false
    private var viewReady = false
    private var headerLocked = false
    /**
     * Together with titleEmpty this feeds isLargeTitleStyle: height 48 with a non-empty title
     * gives true, while height 0 or an empty title gives false.
     */
    private var titleHeight = 0
    private var titleEmpty = true
    private var urlLongClickAction: ((String?) -> Unit)? = null
    private var soundButton: View? = null
    private var operationLayout: View? = null
    private var operationBg: View? = null
    private var videoPayload: Any? = null
    private var playerKey: String? = null
    private var slideBinding: SlideItemBinding? = null
    private var slideTitleBar: TitleBar? = null
    private var slideRootView: View? = null

    fun setPreLoadManager(preLoadManager: DetailPreLoadManager?) {
        this.preLoadManager = preLoadManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken first so that getOpenTime counts from the very start of creation.
        openTime = SystemClock.elapsedRealtime()
        val host = requireActivity()
        // The view model must exist before DetailContext, which takes it, and before
        // initWithParams fills it.
        viewModel = ViewModelProvider(this).get(DetailsViewModel::class.java)
        detailContext = DetailContext(this, host, viewModel)
        val args = arguments
        pageIndex = args?.getInt("key_position") ?: 0
        detailContext.index = pageIndex
        // The third argument tells the view model whether the host is the no-header details
        // activity. The detail id and url below are read only after this call has parsed the
        // arguments.
        viewModel.initWithParams(
            args, host.intent, host is com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity,
            false, false, args?.getString("pictorial_detail_click_area")
        )
        detailContext.detailId = viewModel.getBasePictorialData()?.imageId
        detailContext.detailUrl = viewModel.getWebUrl()
        networkDetectHelper = NetworkDetectHelper(lifecycleScope, lifecycle)
        // Registered with MAX_FRAGMENTS (3) as the limit handed to the container; onDestroy or
        // removeDetailFragment unregisters it.
        PictorialDetailFragmentContainer.instance.addFragment(this, MAX_FRAGMENTS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated ahead of time while the slide screen animates, when possible.
        return preLoadManager?.pollView() ?: inflater.inflate(R.layout.pictorial_details_activity, container, false)
    }

    /**
     * Order matters: the layout units are stored in detailContext before the managers that read
     * them are built, and DetailWebViewManager exists before the web view so its listener can be
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view as ViewGroup
        val host = requireActivity()
        detailContext.coordinatorSubRoot = CoordinatorSubRootUnit(root, detailContext)
        detailContext.coordinatorLayout = CoordinatorLayoutUnit(root, detailContext)
        detailContext.detailPanelLayout = DetailPanelLayoutUnit(root, detailContext)
        detailContext.loadingLayout = LoadingLayoutUnit(root, detailContext)
        topTitleUnit = DetailTopTitleLayoutUnit(root, detailContext).also { detailContext.detailTopTitleLayout = it }
        bottomHeightRatioConfig.updateBottomHeightRatio()

        webViewManager = DetailWebViewManager(detailContext)
        // The article's web view comes from the app's web view pool into the page's content container.
        nestedWebView = WebViewPool.getInstance().getWebView(host, null)?.also {
            root.findViewById<ViewGroup>(R.id.fl_container)?.addView(it)
            it.setOnLoadListener(webViewManager?.webViewListener)
        }
        webViewManager?.initViews(
            detailContext.coordinatorLayout?.coordinatorLayout, detailContext.loadingLayout?.getLoadingLayout(),
            nestedWebView, topTitleUnit?.getTvNoheaderTitle(), topTitleUnit?.getTvMoreWallpaper()
        )
        videoController = DetailVideoController(detailContext).apply {
            initVideoObserver()
            initVideoIcon(root)
        }
        mediaManager = DetailOrdinaryMediaManager(detailContext)
        scrollUpAnimManager = DetailScrollUpAnimManager(DetailAnimContext(detailContext))
        // The page comes in by the click enter animation, which binds the title bar and panel as it ends; its manager
        // hears from the web view when the page is left and shown again.
        webViewManager?.pageListener = DetailEnterAnimManager(DetailAnimContext(detailContext)).apply { startEnterAnim(::initViews) }
        fileChooserHelper.attach(host, this)
        fastAppJumpManager.bindActivity(host, this, root)
        fastAppJumpManager.initFastAppReceiver(lifecycleScope)
        bottomViewManager.init(viewModel.getBasePictorialData(), host, viewModel.getWebUrl(), this)
        scrollUpAnimNewManager.initialize(
            host, this, viewModel.getClickArea(), viewModel,
            arguments?.getBoolean("key_is_scroll_up_to_detail"), viewModel.isNoHeaderType(),
            arguments?.getString("scenesid"), viewModel.isLongHeaderEnabled()
        )
        // Registered after the managers exist, so the callback can reach a fully built page.
        viewModel.registerTouchFixListener(OpenDetailTouchFixCallback(this))
        // Only this call is a first load; isFirstLoad is cleared right after, so later loads
        // triggered by the url live data are not treated as first loads.
        webViewManager?.loadUrl(isFirstLoad = true)
        // A picture fetched by its ids (DetailsViewModel.fetchDetailData) brings its url later.
        viewModel.getWebUrlLiveData().observe(viewLifecycleOwner) { webViewManager?.loadUrl() }
        isFirstLoad = false
        isDetailOpened = true
        // Stay time counts from the moment the page's views are ready.
        stayStart = System.currentTimeMillis()
    }

    override fun onClick(v: View?) {
        // Only the close button and the follow button are handled; clicks on other views do
        // nothing. Close takes the animated path through finishByClickBack.
        when (v?.id) {
            R.id.iv_close_fragment -> handleBackClick(false)
            R.id.nb_follow -> mediaManager?.handleFollowClick(v.id)
        }
    }

    /**
     * Releases what belongs to the view; the fragment stays registered in the container until
     * onDestroy.
     */
    override fun onDestroyView() {
        webViewManager?.release()
        videoController?.release()
        fastAppJumpManager.release()
        bottomViewManager.release()
        networkDetectHelper = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // removeDetailFragment may already have unregistered this fragment, so the container can
        // receive two removals for one page.
        PictorialDetailFragmentContainer.instance.removeFragment(this)
        super.onDestroy()
    }

    fun getDetailId(): String? = if (::detailContext.isInitialized) detailContext.detailId else null

    fun getPictorialData(): BasePictorialData? = basePictorialData

    /**
     * Returns data only when the view model reports a header type other than 0.
     */
    fun getHeaderData(): BasePictorialData? =
        if (::viewModel.isInitialized && viewModel.getHeaderType() != 0) viewModel.getBasePictorialData() else null

    fun getOpenTime(): Long = SystemClock.elapsedRealtime() - openTime

    /**
     * For example, a page shown 5 seconds ago returns about 5000 ms.
     */
    fun getStayDuration(): Long = if (stayStart == 0L) 0L else System.currentTimeMillis() - stayStart

    fun getReportMonitorStatus(): Int = reportMonitorStatus

    fun isReportFromFragment(): Boolean = reportMonitorStatus != 0

    fun needReportSlideBack(): Boolean = isDetailOpened && !removed

    fun getWebView(): NestedWebView? = nestedWebView

    /**
     * Only pages with a dynamic (video) header have a video view; other pages get null.
     */
    fun getVideoView(): View? = if (isVideoTopView()) view?.findViewById(R.id.video_view_stub) else null

    fun getVideoSoundView(): View? = soundButton

    fun getVideoRatio(): Float = bottomHeightRatio.takeIf { it > 0f } ?: 0.75f

    fun isVideoTopView(): Boolean = MediaTypeUtils.isDynamicRes(basePictorialData)

    fun isTopViewHidden(): Boolean = topViewHidden

    fun isTopViewExpanded(): Boolean = topViewExpanded

    fun isTopViewAnimating(): Boolean = topViewAnimating

    fun isPanelExpanded(): Boolean = panelExpanded

    fun isBottomPanelShown(): Boolean = bottomPanelShown

    /**
     * A page counts as scrollable exactly when its header is a video.
     */
    fun isScrollableContainer(): Boolean = isVideoTopView()

    // Binds the coordinator layout's views, as the enter animation does for a scrollable container.
    fun bindCoordinatorLayout() {
        detailContext.coordinatorLayout?.bindViews()
    }

    // The page's picture carries a focus-article subscribe card.
    fun isShowFocusSubscribe(): Boolean = basePictorialData?.isCardContainsFocusArticle() == true

    // The page's picture is a general-group subscribe column.
    fun isShowGeneralGroupSubscribe(): Boolean = basePictorialData?.isGeneralGroupSubscribe == true

    fun isWeatherCardShown(): Boolean = weatherCardShown

    fun isRecBrowserShowing(): Boolean = recBrowserShowing

    /**
     * False when the fragment has no activity.
     */
    fun isSplitScreen(): Boolean = activity?.isInMultiWindowMode == true

    fun isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    fun isNeedShowBottomBar(): Boolean =
        ::detailContext.isInitialized && detailContext.detailPageConfig.shouldShowBottomBar()

    /**
     * Stores the state read by isBottomPanelShown, then shows or hides the bottom view.
     */
    fun setBottomBarVisible(visible: Boolean) {
        bottomPanelShown = visible
        if (visible) bottomViewManager.show() else bottomViewManager.hide()
    }

    /**
     * Remembered so that onTitleAlphaChanged can hide the title again after other code changes its
     * visibility.
     */
    fun setHideTitle(hide: Boolean) {
        hideTitle = hide
        topTitleUnit?.getTvNoheaderTitle()?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun setReferer2(template: String?) {
        referer2 = template
    }

    fun onTitleAlphaChanged() {
        if (hideTitle) {
            topTitleUnit?.getTvNoheaderTitle()?.visibility = View.GONE
        }
    }

    fun setSoundButton(button: View?) {
        soundButton = button
    }

    fun bindSoundButton(button: View?) = setSoundButton(button)

    fun setOperationLayout(layout: View?) {
        operationLayout = layout
    }

    fun bindOperationLayout(layout: View?) = setOperationLayout(layout)

    fun setVideoBottomBackground(background: ImageView?) {
        operationBg = background
    }

    fun bindOperationBg(background: View?) {
        operationBg = background
    }

    /**
     * The operation layout is visible only while a player key is set; a null key hides it.
     */
    fun updatePlayerState(playerKey: String?) {
        this.playerKey = playerKey
        operationLayout?.visibility = if (playerKey == null) View.GONE else View.VISIBLE
    }

    fun updateVideo(payload: Any?) {
        videoPayload = payload
        isWebViewReadyState = payload != null
    }

    /**
     * Clears both hidden and animating; the expanded flag is left as it was.
     */
    fun syncTopView() {
        topViewHidden = false
        topViewAnimating = false
    }

    /**
     * Marks the header as shown and fully expanded.
     */
    fun onTopViewRestored() {
        topViewHidden = false
        topViewExpanded = true
    }

    /**
     * Marks the header as hidden once the scroll-up finishes, and records monitor status 1.
     */
    fun onScrollUpFinished() {
        topViewAnimating = false
        topViewHidden = true
        reportMonitorStatus = 1
    }

    fun bindSlideAndTitleBar(binding: SlideItemBinding?, titleBar: TitleBar?, rootView: View?) {
        slideBinding = binding
        slideTitleBar = titleBar
        slideRootView = rootView
        // Also hands the slide views to the scroll-up manager; this does nothing before
        // onViewCreated creates that manager.
        scrollUpAnimManager?.initAnimContext(binding, titleBar, rootView)
    }

    fun onSlideMoving(
        isMoving: Boolean, diffY: Int, upY: Int, isFlingUp: Boolean, binding: SlideItemBinding?,
        titleBar: TitleBar?, parentViewHolder: BaseViewHolder?, childViewHolder: BaseViewHolder?, rootView: View?
    ) {
        // isTopViewAnimating follows the drag while it runs.
        topViewAnimating = isMoving
        // Rebinds only when a binding or title bar is passed, so calls with both null keep the
        // earlier bindings.
        if (binding != null || titleBar != null) {
            bindSlideAndTitleBar(binding, titleBar, rootView)
        }
        scrollUpAnimNewManager.onSlide(isMoving, diffY, upY, isFlingUp, binding, titleBar, parentViewHolder, childViewHolder, rootView)
    }

    /**
     * Resets the weather card and recommendation browser flags and recomputes the bottom ratio.
     */
    fun applyDefaultConfig() {
        weatherCardShown = false
        recBrowserShowing = false
        bottomHeightRatioConfig.updateBottomHeightRatio()
    }

    fun refreshRecBrowser() {
        // Reloads the page url only while the recommendation browser is marked as showing.
        if (recBrowserShowing) {
            webViewManager?.reloadWebUrl()
        }
    }

    fun resetRecBrowserState() {
        recBrowserShowing = false
    }

    /**
     * Goes through onBackPressed with the animation on and no activity back press, so it always
     * ends in finishByClickBack.
     */
    fun handleBackClick(isFromSlide: Boolean) {
        onBackPressed(false, isFromSlide, true)
    }

    fun handleBackPress(isFromBackKey: Boolean = false, isFromSlide: Boolean = false) {
        onBackPressed(isFromBackKey, isFromSlide, true)
    }

    /**
     * Records monitor status 2 before closing; with the animation off, the page closes through
     * finishByBackPress.
     */
    fun onBackPressedBySlide() {
        reportMonitorStatus = 2
        onBackPressed(false, true, false)
    }

    /**
     * For example, (false, true, true) goes to finishByClickBack, while (true, false, true) or
     * (false, false, false) goes to finishByBackPress.
     */
    fun onBackPressed(isActivityBackPress: Boolean, isFromSlide: Boolean, withAnim: Boolean) {
        PictorialLog.logInfo(TAG, "[onBackPressed] activity=$isActivityBackPress slide=$isFromSlide anim=$withAnim")
        if (isActivityBackPress || !withAnim) finishByBackPress() else finishByClickBack()
    }

    fun finishByClickBack() {
        // Set before removal starts, so the base class sees which exit was chosen.
        useNoAnimation = false
        removeDetailFragment()
    }

    fun finishByBackPress() {
        useNoAnimation = true
        removeDetailFragment()
        // Closes the host activity as well when the view model asks for it. requireActivity throws
        // if the fragment has already lost its activity.
        if (viewModel.isVideoCloseActivity()) {
            BackPressedFinishAction(requireActivity()).invoke()
        }
    }

    fun removeDetailFragment() {
        // Only the first call does anything. The flags are set before the activity check, so the
        // page counts as closed even when no activity is left.
        if (removed) return
        removed = true
        isDetailOpened = false
        val host = activity ?: return
        // The transaction is skipped while the activity is finishing or the fragment is no longer
        // added; commitAllowingStateLoss lets it run after state has been saved.
        if (!host.isFinishing && isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        // Not reached when there is no activity; onDestroy still unregisters the fragment in that
        // case.
        PictorialDetailFragmentContainer.instance.removeFragment(this)
    }

    fun isNeedShowWithoutComment(): Boolean = isNeedShowWithoutComment

    /**
     * True only after setViewReady(true) and before the page is removed.
     */
    fun isDetailStateReady(): Boolean = viewReady && !removed

    fun isFullscreen(): Boolean =
        ((activity?.window?.attributes?.flags ?: 0) and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0

    fun isLargeTitleStyle(): Boolean = titleHeight > 0 && !titleEmpty

    fun isLargeTitleMode(): Boolean = ::viewModel.isInitialized && viewModel.shouldUseNewFeedStyle()

    /**
     * The page name used for statistics is "noheader_detail" when the host is the no-header
     * activity, and "detail" otherwise.
     */
    fun getStatPageName(): String = if (::viewModel.isInitialized && viewModel.isNoHeaderActivity()) "noheader_detail" else "detail"

    fun getCoverImageView(): ImageView? = view?.findViewById(R.id.iv_background)

    fun getUrlLongClickAction(): ((String?) -> Unit)? = urlLongClickAction

    fun setUrlLongClickAction(action: ((String?) -> Unit)?) {
        urlLongClickAction = action
    }

    fun setViewReady(ready: Boolean) {
        viewReady = ready
    }

    fun setPanelExpanded(expanded: Boolean) {
        panelExpanded = expanded
    }

    fun setHeaderLocked(locked: Boolean) {
        headerLocked = locked
        // isTopViewAnimating reports true for as long as the header is locked.
        topViewAnimating = locked
    }

    fun setTitleHeight(height: Int, isTitleEmpty: Boolean) {
        titleHeight = height
        titleEmpty = isTitleEmpty
        // The video controller's layout follows the title height.
        videoController?.updateTitleHeight(height)
    }

    fun setTopVideoVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the video's space in the layout.
        getVideoView()?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Passed to the enter animation as its end callback; it binds the layout units and marks the
     * page as opened.
     */
    fun initViews() {
        detailContext.coordinatorLayout?.bindViews()
        detailContext.detailTopTitleLayout?.bindViews()
        detailContext.detailPanelLayout?.bindViews()
        isDetailOpened = true
    }

    fun onPanelShown() {
        bottomPanelShown = true
    }

    fun updateBottomView(show: Boolean) = setBottomBarVisible(show)

    fun hideBottomBar() = setBottomBarVisible(false)

    fun hideBottomView() = setBottomBarVisible(false)

    fun showMusicWindow() {
        LiveEventBus.get("KEY_EVENT_SHOW_MUSIC", ShowMusicEvent::class.java).post(ShowMusicEvent(1, "from_detail"))
    }

    fun hideInputState(hide: Boolean) {
        if (hide) view?.clearFocus()
    }

    fun hideKeyboard(force: Boolean, clearFocus: Boolean) {
        val target = view ?: return
        val imm = target.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        // With force the keyboard is hidden even when the IME is not active for this view; without
        // an InputMethodManager nothing is hidden.
        if (force || imm?.isActive(target) == true) {
            imm?.hideSoftInputFromWindow(target.windowToken, 0)
        }
        if (clearFocus) target.clearFocus()
    }

    fun openMoreDetailFragment(info: BasePictorialData, fromFeed: Boolean) {
        // Opens another detail page for info, with an empty list, reusing this page's type,
        // referer and position.
        DetailPageOpenHelper().startDetailFragment(
            requireActivity(), info, emptyList(), arguments?.getString("type"), arguments?.getString("referer"),
            arguments?.getString("largeManagerHashCode"), null, pageIndex, 0, fromFeedMode = fromFeed
        )
    }

    fun openMediaDetail() {
        // Does nothing when the page has no data; the flag is set before the media activity
        // starts.
        val info = basePictorialData ?: return
        isMediaActivityStarted = true
        DetailIntentHelper.startMediaActivity(requireActivity(), info, "pictorial_detail")
    }

    fun closePanel(withAnim: Boolean) {
        // Collapses the panel state first, then closes the page with or without animation.
        panelExpanded = false
        onBackPressed(false, false, withAnim)
    }

    fun finishPage(withAnim: Boolean) = onBackPressed(false, false, withAnim)

    fun closeDetail() = finishByClickBack()

    fun closeDetailPage() = removeDetailFragment()

    fun exitDetail() = removeDetailFragment()

    fun navigateBackOrExit() {
        // The same choice finishByBackPress makes: pages that close their activity take that path,
        // and others are only removed.
        if (viewModel.isVideoCloseActivity()) finishByBackPress() else removeDetailFragment()
    }

    companion object {
        private const val TAG = "PictorialDetailFragment"
        private const val MAX_FRAGMENTS = 3
    }
}

/**
 * Throws if called before the fragment's onCreate, since detailContext is lateinit.
 */
internal fun getViewModel(fragment: PictorialDetailFragment): DetailsViewModel = fragment.detailContext.viewModel

/**
 * Returns the scroll-up animation manager, which is null before onViewCreated.
 */
internal fun getPageViewModel(fragment: PictorialDetailFragment): DetailScrollUpAnimManager? = fragment.scrollUpAnimManager

internal fun getTopTitleUnit(fragment: PictorialDetailFragment): DetailTopTitleLayoutUnit? = fragment.topTitleUnit

internal fun getWebView2(fragment: PictorialDetailFragment): NestedWebView? = fragment.nestedWebView

internal fun getCommentManager(fragment: PictorialDetailFragment): DetailCommentManager? = fragment.commentManager

internal fun getMediaManager(fragment: PictorialDetailFragment): DetailOrdinaryMediaManager? = fragment.mediaManager
