package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.feedback.PlaybackCallback
import app.holder.BaseHolder
import app.holder.BottomContainerManager
import app.keyguard.KeyguardImageId
import app.pictorial4.ImageCallback
import app.repo.ImageStatusStore
import app.slide3.SlidePage
import app.songlist.listener.PictorialListView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.RecommendPullHelper
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.widget.InteractionPictorialContentView
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.ui_v10.adapter.SlideViewAdapterV10
import com.heytap.pictorial.feature.slide.ui_v10.render.BasicRendererV10
import com.heytap.pictorial.feature.slide.ui_v10.render.GalleryRenderer
import com.heytap.pictorial.feature.slide.ui_v10.render.LargeImageAdRender
import com.heytap.pictorial.feature.slide.ui_v10.render.VideoCardRenderNewV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding
import com.heytap.pictorial.slidepicture.databinding.SlideViewpagerViewV10Binding
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.func.CoreListener
import com.heytap.pictorial.slidepicture.slide.func.SlideMediaController
import com.heytap.pictorial.slidepicture.slide.func.SlideStatManagerV10
import com.heytap.pictorial.slidepicture.slide.func.SlideTitleTipManagerV10
import com.heytap.pictorial.slidepicture.slide.ui.PopAndWidgetManager
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager
import com.heytap.pictorial.slidepicture.slide_v10.func.SlideMirrorExitManagerV10
import com.heytap.pictorial.slidepicture.slide_v10.func.SlidePullImageManagerV10
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.AttiManager
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.CardBgAnimManager
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.ManagerCommonContext
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.PageChangeCallback
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.SlidePictorialStatusManagerV10
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.SlideVideoManager
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.StatManager
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.SlidingScrollAnimManager
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout
import com.heytap.pictorial.slidepicture.slide_v10.ui.modechoose.ModeChooseManager
import com.heytap.pictorial.slidepicture.slide_v10.vm.SlideViewModelV10
import com.heytap.pictorial.slidepicture.ralraren.RalraRenManager
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.core.SavePresenter
import kotlin.jvm.internal.Ref
import com.heytap.pictorial.utils.callback.CallbackEditor
import com.heytap.pictorial.service.ui.UiServiceManager
import datalist.state.GroupListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Drives the V10 slide screen inside [SlideViewVirtualActivityV10]: it inflates the slide UI
 * (pager, pull-to-refresh, card background, bottom stream), feeds the pager from
 * [SlideViewModelV10]'s group lists, keeps the shared page state in [managerContext] and hands page
 * changes, lifecycle and user actions on to the slide managers and the current view holder.
 */
class SlideViewPresenterV10(val slideEventManager: SlideEventManager = SlideEventManager()) {

    companion object {
        private const val TAG = "SlideViewPresenterV10"
    }

    /** The host activity, set by [init]. */
    var slideViewActivity: SlideViewActivity? = null
        private set

    lateinit var virtualActivity: SlideViewVirtualActivityV10
        private set

    /** The host's content binding, set by [initView]. */
    lateinit var viewBinding: SlideViewContentBinding
        private set

    /** The inflated slide UI (slide_viewpager_view_v10), once [initView] ran. */
    private var slideUiBinding: SlideViewpagerViewV10Binding? = null

    lateinit var slideViewModel: SlideViewModelV10
        private set

    /** Page state shared by the managers: position, holders and the shown list. */
    val managerContext: ManagerCommonContext by lazy(ManagerContextFactory)

    /** The like/favour service holder of the pages. */
    lateinit var serviceHolder: AttiManager
        private set

    lateinit var statManager: StatManager
        private set

    val slideStatManager = SlideStatManagerV10(this)
    val slideTitleTipManager = SlideTitleTipManagerV10(this)
    val mirrorExitManager = SlideMirrorExitManagerV10(this)
    private val pullImageManager = SlidePullImageManagerV10(this)
    private val videoManager = SlideVideoManager(this)
    private val statusManager = SlidePictorialStatusManagerV10(this)
    private val coreListener = CoreListener(this)
    private var cardBgAnimManager: CardBgAnimManager? = null
    private var pageChangeCallback: PageChangeCallback? = null
    var modeChooseManager: ModeChooseManager? = null
        private set

    lateinit var popAndWidgetManager: PopAndWidgetManager
        private set

    private var preLoadManager: SlidePreLoadManagerV10? = null
    private var adapter: SlideViewAdapterV10? = null
    private var suits: SlideSuitsImplV10? = null
    private var bottomContainerManager: BottomContainerManager? = null
    private val enterAnimManager = EnterAnimManager()
    private val mediaController = SlideMediaController { (currentViewHolder as? VideoCardViewHolderV10)?.getVideoPlayer()?.getPlayer() }

    var swipeRefreshView: HorizontalSwipeRefreshLayout? = null
        private set

    /** The mode-choose panel (slide_filter_interest_view_stub_V10), once inflated. */
    var slideFilterInterestView: FrameLayout? = null
        private set

    /** The bitmaps the preview showed before the pager took over. */
    var slideBean: SlideImageState = SlideImageState()
        private set

    /** Image id of the last page whose show was reported; a repeat is dropped. */
    var currentImageTag: String? = null

    /** Image id of the last page whose show end was reported; a repeat is dropped. */
    var secondaryTag: String? = null

    /** The page shown before the current one, whose show end is still to be reported. */
    var pendingData: BasePictorialData? = null

    /** The image the slide opened on, until its first show is reported. */
    var firstImageKey: UniqueImageKey? = null

    var previousPosition = -1
        private set

    /** Set once the left/right swipe nudge showed in this cycle. */
    var swipeAnimationShown = false

    val isSwipeAnimationShownInCycle: Boolean
        get() = swipeAnimationShown

    /** Whether the slide was entered by a swipe to the left (the data center is loading forward). */
    val isSwipeLeft: Boolean
        get() = slideDataCenter?.isLoading() ?: true

    val currentPosition: Int
        get() = managerContext.currentPosition

    val currentViewHolder: BaseViewHolderV10?
        get() = managerContext.getCurrentViewHolder()

    val mainImage: BasePictorialData?
        get() = managerContext.currentData?.mainImage

    val titleBar: SlideTitleBarV10?
        get() = if (::virtualActivity.isInitialized) virtualActivity.getTitleBar() else null

    private val currentGroupData = AtomicReference<NonImmGroupList?>()
    private var entry: KeyguardImageId? = null
    private var startArgs: Bundle? = null
    private var isKeyguardDetail = false
    private var swipeEntrance = 0
    private var uiMode = 0
    private var isStarted = false
    private var isPaused = true
    private var isVideoResumed = false
    private var isSwitchPageVisible = true
    private var isFromInterestSwipe = false
    private var streamChannelType: Int = StreamChannelType.DEFAULT.channelId

    private val slideDataCenter: PictorialListView?
        get() = slideViewActivity?.let {
            UiServiceManager.getService(ISlideImageService::class.java)
                .getSlideDataCenter(it.hashCode().toString())
        }

    private val infoObserver = Observer<GroupListState> { onGroupListChanged(it) }

    /**
     * Ties the presenter to its host: the view model of the activity, the managers and the entry
     * image. Runs once, in the virtual activity's onCreate.
     */
    fun init(activity: SlideViewActivity, virtualActivity: SlideViewVirtualActivityV10, entry: KeyguardImageId?) {
        this.slideViewActivity = activity
        this.virtualActivity = virtualActivity
        this.entry = entry
        slideViewModel = ViewModelProvider(activity).get(SlideViewModelV10::class.java)
        slideViewModel.slideCallback = slideDataCenter
        val serviceKey = hashCode().toString()
        serviceHolder = AttiManager(activity, serviceKey, managerContext)
        statManager = StatManager(activity, serviceKey, managerContext)
        popAndWidgetManager = PopAndWidgetManager(WeakReference<Context?>(activity))
        slideStatManager.init(activity, virtualActivity)
        slideTitleTipManager.context = activity
        mirrorExitManager.init(activity, virtualActivity)
        pullImageManager.init(activity, virtualActivity)
        videoManager.bind(activity, virtualActivity)
        statusManager.bind(activity, virtualActivity)
        statusManager.observeStatusEvents(activity)
        pullImageManager.initDislikeResultEvent()
        pullImageManager.initAdDislikeResultEvent()
        slideStatManager.initExposeTimer()
    }

    /**
     * Takes the host's content binding and builds the slide UI in it: the pager with its adapter
     * and page callbacks, the pull-to-refresh layout and the bottom stream container.
     */
    fun initView(activity: SlideViewActivity, binding: SlideViewContentBinding) {
        viewBinding = binding
        if (slideUiBinding != null) {
            return
        }
        val stub = binding.slideUiV10Stub
        val root = if (stub.isInflated) stub.root else stub.viewStub?.inflate()
        val uiBinding = stub.binding as? SlideViewpagerViewV10Binding
            ?: root?.let { SlideViewpagerViewV10Binding.bind(it) } ?: return
        slideUiBinding = uiBinding
        swipeRefreshView = uiBinding.swipeRefreshView
        pullImageManager.setSwipeRefreshView(uiBinding.swipeRefreshView)

        val pageSuits = SlideSuitsImplV10(activity)
        suits = pageSuits
        bottomContainerManager = BottomContainerManager(
            activity, uiBinding.bottomViewContainer
        ) { enterAnimManager.isAnimating() }

        val pager = uiBinding.slideViewPager
        val slideAdapter = SlideViewAdapterV10(slideDataCenter = slideDataCenter)
        slideAdapter.setDefaultItemRender(BasicRendererV10(activity, pageSuits).init(true))
        slideAdapter.addRender(VideoCardRenderNewV10(activity, pageSuits, false))
        slideAdapter.addRender(LargeImageAdRender(activity, pageSuits))
        slideAdapter.addRender(GalleryRenderer(activity, pageSuits))
        adapter = slideAdapter
        pager.adapter = slideAdapter
        managerContext.setViewPagerAndPresenter(pager, this)
        serviceHolder.attachViewPager(pager)

        val callback = PageChangeCallback(virtualActivity)
        callback.setManagerContext(managerContext)
        // The shared context goes first, so every later callback already reads the new page.
        callback.addCallback(managerContext)
        callback.addCallback(serviceHolder)
        callback.addCallback(statManager)
        callback.addCallback(coreListener)
        callback.addCallback(object : com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageSelectedImpl(position)
            }
        })
        CardBgAnimManager(this, root, managerContext).also {
            cardBgAnimManager = it
            callback.addCallback(it)
        }
        // The title animations follow the page, the container's fold state and its drag progress.
        SlidingScrollAnimManager(virtualActivity, hashCode().toString(), managerContext).also { anim ->
            callback.addCallback(anim)
            uiBinding.slidingContainer.onStateChangeListener = { anim.onSlidingStateChanged(it) }
            uiBinding.slidingContainer.draggingListener = { anim.onVerticalScrollPercentChanged(it) }
        }
        pageChangeCallback = callback
        pager.registerOnPageChangeCallback(callback)
        // Pages shrink a little while the pager scrolls and the settled page is full size again.
        SlideScalePageTransformer(managerContext).also {
            pager.setPageTransformer(it)
            pager.registerOnPageChangeCallback(it)
        }

        val filterStub = binding.slideFilterInterestViewStubV10
        slideFilterInterestView = (if (filterStub.isInflated) filterStub.root else filterStub.viewStub?.inflate()) as? FrameLayout
        modeChooseManager = ModeChooseManager(activity, this).also { it.bindContentView(binding) }
        titleBar?.setMinorModeClickListener { enterMinorUserMode() }
    }

    /**
     * Starts loading: the view model locates the entry image and pulls the slide's groups; their
     * lists arrive through [onGroupListChanged].
     */
    fun start(entry: KeyguardImageId?, startArgs: Bundle?, isKeyguardDetail: Boolean, swipeEntrance: Int) {
        if (isStarted) {
            return
        }
        isStarted = true
        this.entry = entry ?: this.entry
        this.startArgs = startArgs
        this.isKeyguardDetail = isKeyguardDetail
        this.swipeEntrance = swipeEntrance
        val activity = slideViewActivity ?: return
        PictorialLog.logInfo(TAG, "[start] entry: ${this.entry}, keyguardDetail: $isKeyguardDetail, entrance: $swipeEntrance")
        slideViewModel.infoLiveData.observe(activity, infoObserver)
        slideViewModel.syncInfoLiveData.observe(activity) { onGroupListChanged(it.first) }
        enterAnimManager.start()
        slideViewModel.locateImage(this.entry)
        slideViewModel.loadGroups(TriggerSource.ENTER_SLIDE)
        slideStatManager.queryAbcInfo(this.entry)
        slideStatManager.updateAbInfo(this.entry)
    }

    private fun onGroupListChanged(state: GroupListState) {
        val slideAdapter = adapter ?: return
        val list = state.dataList
        PictorialLog.logInfo(TAG, "[onGroupListChanged] size: ${list.size}, cur: ${state.cur}, replace: ${state.replaceMode}")
        slideAdapter.assignOneDimensionPositions(list)
        managerContext.updateDataList(list)
        slideAdapter.updateData(list, state.replaceMode)
        val pager = getSlideViewPagerOrNull() ?: return
        val target = when {
            state.cur in list.indices -> state.cur
            list.isNotEmpty() && pager.currentItem !in list.indices -> 0
            else -> -1
        }
        if (target != -1 && (target != pager.currentItem || managerContext.currentPosition == -1)) {
            pager.setCurrentItem(target, false)
            if (managerContext.currentPosition != target) {
                pageChangeCallback?.onPageSelected(target)
            }
        }
        if (list.isNotEmpty()) {
            enterAnimManager.finish()
            mirrorExitManager.hidePreviewView()
        }
    }

    private fun onPageSelectedImpl(position: Int) {
        val data = managerContext.currentData ?: return
        currentGroupData.set(data)
        slideViewModel.updateSelectedIndex(position)
        slideDataCenter?.setCurrentData(data.mainImage)
        bottomContainerManager?.onItemChanged(position, data)
        slideStatManager.onPageSelected(
            position, position, 0, data.mainImage.imageId, data.mainImage.groupId,
            slideDataCenter, pageChangeCallback?.wasDragging ?: false, position + 1
        )
        statPageExposure(1)
        previousPosition = position
        isFromInterestSwipe = false
        adapter?.notifyLoadImages(position)
    }

    fun setPreLoadManager(preLoadManager: SlidePreLoadManagerV10?) {
        this.preLoadManager = preLoadManager
        preLoadManager?.slideState?.let { slideBean = it }
    }

    fun getSlideViewPagerOrNull(): SlideViewPager? = slideUiBinding?.slideViewPager

    fun getRecyclerView(): RecyclerView? = getSlideViewPagerOrNull()?.recyclerView

    fun getAdapter(): SlideViewAdapterV10? = adapter

    /** The slide UI's root (the sliding container), or null before it is inflated. */
    fun getSlideContainerView(): SlidingContainerLayout? = slideUiBinding?.slidingContainer

    fun getBottomContainer(): View? = slideUiBinding?.bottomViewContainer

    /** The current video card's overlay animation pauses (the pull space is dragged over it). */
    fun hideOverlay() {
        (managerContext.getCurrentViewHolder() as? VideoCardViewHolderV10)?.getVideoStreamFragment()?.hideOverlay()
    }

    /** The view the card's picture is copied to while the double-stream switch animates it. */
    fun getCardBgAnimView(): ImageView? = slideUiBinding?.ivCardBgAnim

    /** The bottom stream holder of the current group. */
    fun getBottomViewHolder(): BaseHolder<NonImmGroupList>? {
        val groupId = mainImage?.groupId ?: return null
        return bottomContainerManager?.getHolderByGroupId(groupId)
    }

    fun getMediaController(): SlideMediaController = mediaController

    /** The group the slide opened on, or the current one when it is gone from the list. */
    fun getEnterGroup(): NonImmGroupList? {
        val key = firstImageKey ?: entry?.let { UniqueImageKey.createImageKey(it.imageId, KeyguardImageId.getPullScene(it, "ps"), KeyguardImageId.getGroupType(it, "gt")) }
        return managerContext.dataList.firstOrNull { group ->
            key != null && group.mainImages.any { it.uniqueImageKey.isEquals(key) }
        } ?: managerContext.currentData
    }

    /** The main image of the current group. */
    fun getCurrentGroup(): BasePictorialData? = mainImage

    /** The group last selected, kept while the pager rebinds. */
    fun getCurrentGroupData(): AtomicReference<NonImmGroupList?> = currentGroupData

    /** The content view of the current page (or the one before it), which the exposure reports. */
    fun getInteractionContentView(isPre: Boolean): InteractionPictorialContentView? =
        serviceHolder.findCurrentViewHolder(isPre)?.contentView as? InteractionPictorialContentView

    fun isFromInterestSwipe(): Boolean = isFromInterestSwipe

    /** True while the pull-space (mode 1) covers the slide. */
    fun isInSlideMode(): Boolean = uiMode == 1

    fun isModeChooseShowing(): Boolean = modeChooseManager?.isVideoMode() == true

    fun isModeChooseVisible(): Boolean = modeChooseManager?.isDefaultMode() == true

    /** The swipe tips show until the user swiped by hand once. */
    fun shouldShowSwipeTips(): Boolean = !swipeAnimationShown && previousPosition == -1

    /** The title bar's right button shows outside children mode with a group on screen. */
    fun shouldShowRightExtView(): Boolean = mainImage?.isDefault == false && !isKeyguardDetail

    fun setUiMode(mode: Int) {
        uiMode = mode
    }

    /**
     * Reports the current page's exposure; [type] is the cause (1 a page change, 4 a return to
     * the slide). Nothing is reported while the switch page is hidden.
     */
    fun statPageExposure(type: Int) {
        if (!isSwitchPageVisible) {
            return
        }
        PictorialLog.logDebug(TAG, "[statPageExposure] type: $type, image: ${mainImage?.imageId}")
        mainImage?.let { slideStatManager.statShow(it) }
    }

    /** Ends the current page's exposure for [type] (5 and 7 the unlocks of a slide up). */
    fun statShowEnd(type: Int) {
        mainImage?.let { slideStatManager.statShowEnd(it, type, false) }
    }

    fun onCyviRixOpened() {
        currentViewHolder?.onPageVisibilityChanged(false)
    }

    fun onCyviRixClosed() {
        currentViewHolder?.onPageVisibilityChanged(true)
    }

    fun onPageInvisible() {
        mediaController.pause(1)
        currentViewHolder?.onPageHidden()
    }

    fun onBackToSlide() {
        currentViewHolder?.onPageVisibilityChanged(true)
        statPageExposure(4)
    }

    /**
     * The back button or key: the current image card plays its exit animation and finishes the
     * slide; any other page finishes the activity at once.
     */
    fun onBackClick(activity: SlideViewActivity) {
        CoroutineScope(Dispatchers.IO).launch { onBackClick() }
        val isFinished = Ref.BooleanRef()
        OnBackClickAction(activity, this, isFinished).invoke(currentViewHolder)
        if (!isFinished.element) {
            activity.finish()
        }
    }

    fun isRealRefreshing(): Boolean = swipeRefreshView?.isRefreshing() ?: false

    fun isInterestAreaListExist(item: InterestAreaItem): Boolean = slideViewModel.hasData(item)

    fun currentInterestArea(): InterestAreaItem? = slideViewModel.currentItem

    fun onInterestAreaRefresh() {
        slideViewModel.refreshGroups(TriggerSource.REALTIME_SLIDE_INTEREST)
    }

    fun onInterestChanged(mode: Boolean) {
        isFromInterestSwipe = mode
        slideViewModel.reloadCurrent()
    }

    fun realtimePullFromInterestArea() {
        isFromInterestSwipe = true
        slideViewModel.refreshGroups(TriggerSource.INTEREST_CHANNEL_PULL)
    }

    /** Back from a page opened over the slide (detail, another stream): the slide shows again. */
    fun handleBack2Slide() {
        onBackToSlide()
        resumeVideo(mainImage ?: return)
    }

    /** The swipe-back gesture left the slide: the current page's exposure ends. */
    fun handleSlideBack() {
        statShowEnd(1)
        pauseVideo()
    }

    /** Pauses the playing video; true when one was playing. */
    fun pauseVideo(): Boolean {
        val playing = mediaController.isPlaying()
        if (playing) {
            mediaController.pause(2)
            mainImage?.let { videoManager.onVideoPaused(it) }
        }
        isVideoResumed = false
        return playing
    }

    fun resumeVideo(pausedVideo: BasePictorialData) {
        if (pausedVideo.imageId == mainImage?.imageId) {
            (currentViewHolder as? VideoCardViewHolderV10)?.startVideo()
            isVideoResumed = true
        }
    }

    fun isVideoRealResumed(): Boolean = isVideoResumed

    fun scrollToPosition(position: Int) {
        getSlideViewPagerOrNull()?.setCurrentItem(position, false)
    }

    /** The stream manager is changing to [channelType]: the slide pauses unless it is the default. */
    fun switchStreamChannel(channelType: StreamChannelType) {
        streamChannelType = channelType.channelId
        if (channelType != StreamChannelType.DEFAULT) {
            pauseVideo()
        }
    }

    /** An action sent to the slide from the host (UIModeManager.reportAction). */
    fun performSlidingAction(actionType: String) {
        suits?.onAction(actionType)
        bottomContainerManager?.dispatchPostAction(actionType)
    }

    /** The default stream's page is shown again or covered by another stream. */
    fun onSwitchPageVisible(visible: Boolean) {
        isSwitchPageVisible = visible
        if (visible) {
            currentViewHolder?.onPageSelected(false)
            statPageExposure(4)
        } else {
            statShowEnd(1)
            currentViewHolder?.onPageHidden()
        }
    }

    fun onStart(isShareViewShowing: Boolean) {
        slideEventManager.updateShareState(isShareViewShowing, false)
    }

    fun onResume() {
        isPaused = false
        SlidePreLoadManagerV10.isSlideShowing = true
        currentViewHolder?.onResume()
        slideEventManager.resumeCurrentPage()
        adapter?.onViewRestart(currentPosition)
    }

    fun onPause() {
        isPaused = true
        currentViewHolder?.onPause()
        adapter?.onViewStop(currentPosition)
    }

    fun onStop() {
        slideTitleTipManager.dismissTip()
    }

    fun onDestroy() {
        SlidePreLoadManagerV10.isSlideShowing = false
        slideViewActivity?.let { slideViewModel.infoLiveData.removeObserver(infoObserver) }
        pageChangeCallback?.let { getSlideViewPagerOrNull()?.unregisterOnPageChangeCallback(it) }
        managerContext.setViewPagerAndPresenter(null, null)
        adapter?.destroyAll()
        slideEventManager.release()
        popAndWidgetManager.clear()
        mirrorExitManager.destroyWebView()
        CoroutineScope(Dispatchers.IO).launch {
            observeExitSlide()
            exitAsync()
        }
    }

    private fun refreshTitleBar() {
        titleBar?.updateModeVisibility(RalraRenSwitch.isRalraRenOn(), mainImage?.isDefault == true)
    }

    /** Children mode is switched on from the title bar's minor-mode button; the title bar follows. */
    private fun enterMinorUserMode() {
        val activity = slideViewActivity ?: return
        RalraRenManager.triggerPullImage(activity, true, false)
        refreshTitleBar()
    }

    /**
     * The enter animation of the preview's large image: it runs from [start] until the first
     * list is shown.
     */
    private class EnterAnimManager {
        private var animating = false

        fun start() {
            animating = true
        }

        fun finish() {
            animating = false
        }

        fun isAnimating(): Boolean = animating
    }

    /**
     * The page services the renderers and view holders of this slide use ([SlidePage]).
     */
    inner class SlideSuitsImplV10(private val activity: SlideViewActivity) : SlidePage {

        private val wallpaperController: WallpaperController by lazy(WallpaperControllerFactory(this))

        override val context: Context
            get() = activity

        override val callbackEditor: CallbackEditor = object : CallbackEditor {
            override fun addOrDeleteWallpaper(data: BasePictorialData, buttonType: Int, resultCallback: ((Int) -> Unit)?) {
                // Data of type 4 reaches the view model first, so the slide sees the change before
                // the wallpaper controller acts on it.
                if (RecommendPullHelper.canPullRecommend(data, 4)) {
                    slideViewModel.onImageAction(4, data.imageId, data.groupId)
                }
                wallpaperController.startWallpaperFlow(data, buttonType, resultCallback)
            }
        }

        private val savePresenter =
            SavePresenter(activity).apply { setView(SaveCallbackImpl(activity, this@SlideViewPresenterV10)) }

        /** Saves go through the page's save presenter, whose progress shows on the current holder. */
        override val commentData: ImageCallback = object : ImageCallback {
            override fun onItemAction(data: BasePictorialData, from: Int, queueType: String) {
                savePresenter.saveImage(data, from, queueType)
            }

            override fun setMediaIcon(mediaIconBitmap: android.graphics.Bitmap?) {
                savePresenter.setMediaIconBitmap(mediaIconBitmap)
            }
        }
        override val shareHelper: ImageStatusStore = ImageStatusStore()
        override val scene: Int = 0
        override val title: String = ""
        override val type: Int = 0
        override val adInfo: PlaybackCallback? = null
        override val linkUrl: String? = null
        override val recyclerViewHolder: RecyclerView.ViewHolder?
            get() = currentViewHolder
        override val isSwiping: Boolean
            get() = !isPaused && isSwitchPageVisible
        override val currentImageId: String?
            get() = mainImage?.imageId

        override fun setMuted(mute: Boolean) {
            mediaController.setMuted(mute)
        }

        override fun canSlide(): Boolean = !enterAnimManager.isAnimating()

        override fun getCurrentPosition(): Int = this@SlideViewPresenterV10.currentPosition

        override fun getSlideData(): SlideImageState = slideBean

        override fun getContentHolder(): BaseViewHolderV10? = currentViewHolder

        override fun isInitialized(): Boolean = slideUiBinding != null

        override fun getViewPager(): SlideViewPager? = getSlideViewPagerOrNull()

        override fun getSwipeBackLayout(): SwipeBackLayout? = activity.slideLayout

        override fun getSlideEventManager(): SlideEventManager = slideEventManager

        override fun getGroupList(): BaseHolder<NonImmGroupList>? = getBottomViewHolder()

        override fun setSwipeEnable(enable: Boolean) {
            getSlideViewPagerOrNull()?.setUserInputEnabled(enable)
        }

        override fun hasImage(key: UniqueImageKey): Boolean =
            managerContext.dataList.any { group -> group.getAllImages().any { it.uniqueImageKey.isEquals(key) } }

        override fun isSlideActive(): Boolean = !isPaused

        override fun getBottomContainerManager(): BottomContainerManager =
            bottomContainerManager ?: BottomContainerManager(activity, null) { enterAnimManager.isAnimating() }

        override fun getContentView(): View? = getSlideContainerView()

        override fun isPageVisible(): Boolean = isSwitchPageVisible && uiMode != 1

        override fun isReady(): Boolean = managerContext.dataList.isNotEmpty()

        override fun refresh() {
            slideViewModel.reloadCurrent()
        }

        override fun release() {
            bottomContainerManager = null
        }

        override fun onAction(actionType: String) {
            bottomContainerManager?.dispatchPreAction(actionType)
        }
    }

    /** The bottom view holder, under the name the scroll anim manager reads. */
    fun getCommonListData(): BaseHolder<NonImmGroupList>? = getBottomViewHolder()
}
