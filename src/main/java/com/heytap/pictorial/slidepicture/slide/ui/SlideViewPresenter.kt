package com.heytap.pictorial.slidepicture.slide.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.slide.SlideDataProvider
import pageview.ImageSelectionListener
import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.keyguard.KeyguardImageId
import app.slide5.AbstractSlidePage
import app.songlist.listener.PictorialListView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaViewModel
import com.heytap.pictorial.core.bean.AtlasCardInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.renderer.BasicRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.ShopWindowCardRender
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.FirstImageInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.api.IAttiService
import com.heytap.pictorial.feature.slide.ui.renderer.LightAppRender
import com.heytap.pictorial.feature.slide.ui.renderer.GroupRender
import com.heytap.pictorial.feature.slide.ui.renderer.AtlasCardRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.DynamicResRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.ExploreCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.FocusArticleCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.GeneralGroupSubscribeRender
import com.heytap.pictorial.feature.slide.ui.renderer.ImageLifeCycleRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.InterestCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.LocalWallpaperRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.MediaCardRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.MiniGameCardRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.MinorModeCardRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.MusicCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.ServiceCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.ThemeContentRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.VideoRenderNew
import com.heytap.pictorial.feature.slide.ui.renderer.WeatherCardRenderer
import com.heytap.pictorial.lightapp._api.ILightAppFileService
import com.heytap.pictorial.feature.slide.ui.renderer.ShareRender
import com.heytap.pictorial.feature.slide.ui.widget.InteractionPictorialContentView
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.mainapp._api.IScopeService
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaView
import com.heytap.pictorial.slidepicture.slide.func.SlideActivityHolder
import com.heytap.pictorial.slidepicture.slide.func.SlideTitleTipManager
import com.heytap.pictorial.slidepicture.slide.func.SlideVideoManager
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager
import com.heytap.pictorial.slidepicture.slide.vm.SlideViewModel2
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import java.lang.ref.WeakReference

/**
 * Drives the V9 slide screen: it holds the slide's view model (SlideViewModel2, the lists of the
 * interest areas), the pager and its adapter, and the managers of the screen's parts (popups,
 * title tips, videos). The list the view model publishes is shown page by page; the page the user
 * is on is reported back to the view model and the managers.
 */
class SlideViewPresenter(val slideEventManager: SlideEventManager) : SlideActivityHolder(),
    TitleBar.TitleBarDataSource, SlideDataProvider {

    lateinit var binding: SlideViewContentBinding
        private set

    /** The same binding, under the name the guide views use. */
    val viewBinding: SlideViewContentBinding
        get() = binding

    lateinit var viewModel: SlideViewModel2
        private set

    lateinit var slideViewPager: SlideViewPager
        private set

    lateinit var adapter: SlideViewAdapter
        private set

    var swipeRefreshView: HorizontalSwipeRefreshLayout? = null
        private set

    var slidePreLoadManager: SlidePreLoadManager? = null
        private set

    val popupManager: PopupNotificationManager by lazy { PopupNotificationManager(this) }

    val slideTitleTipManager: SlideTitleTipManager by lazy { SlideTitleTipManager(this).apply { initActivities(context, virtualActivity) } }

    val slideNewUIManager: SlideNewUIManager by lazy { SlideNewUIManager(this) }

    /** The queue of the slide's pop-ups and guides; one shows at a time, by priority. */
    val mPopAndWidgetManager: PopAndWidgetManager by lazy { PopAndWidgetManager(WeakReference(context)) }

    private val videoManager: SlideVideoManager by lazy { SlideVideoManager(this) }

    var interestChangeManager: InterestChangeManager? = null
        private set

    val mIScopeService: IScopeService by lazy {
        ReadyGate.getInstance().navigation(IScopeService::class.java)
    }

    val slideImageService: ISlideImageService by lazy {
        ReadyGate.getInstance().navigation(ISlideImageService::class.java)
    }

    private val detailService: IDetailService by lazy {
        ReadyGate.getInstance().navigation(IDetailService::class.java)
    }

    /** The page of the slide as the holders and renderers see it. */
    val slideSuits = SlideSuits()

    inner class SlideSuits : AbstractSlidePage() {
        private var animating = false
        private var refreshing = false

        override fun getViewType(): Int = 0

        override fun getContainer(): ViewGroup? = if (::slideViewPager.isInitialized) slideViewPager else null

        override fun getPageKey(): String = this@SlideViewPresenter.hashCode().toString()

        override val context: Context
            get() = this@SlideViewPresenter.context

        override fun getCurrentPosition(): Int = mCurrentIndex

        override fun getPosition(): Int = mParentCurrentIndex

        override fun isOpen(): Boolean = isActivityInitialized() && !this@SlideViewPresenter.context.isFinishing

        override fun getSwipeBackLayout(): SwipeBackLayout? =
            if (isActivityInitialized()) this@SlideViewPresenter.context.getSlideLayout() else null

        override fun scrollToPosition(position: Int) {
            if (::slideViewPager.isInitialized) {
                slideViewPager.setCurrentItem(position, false)
            }
        }

        override fun isAnimating(): Boolean = animating

        override fun setAnimating(animating: Boolean) {
            this.animating = animating
        }

        override fun getRecyclerViewHolder(): RecyclerView.ViewHolder? = getCurViewHolder()

        override fun setRefreshing(refresh: Boolean) {
            refreshing = refresh
        }

        /** Whether the user has not moved off the page the screen opened on. */
        fun isFirstEnter(): Boolean = mCurrentIndex == mFirstEnterIndex
    }

    /** The image the screen was opened on (lock-screen id), until the user leaves its page. */
    var fixedImageId: KeyguardImageId? = null
        private set

    /** The key of the first image, consumed by the first exposure report. */
    var firstImageId: UniqueImageKey? = null

    var mCurrentIndex = -1
    var mParentCurrentIndex = -1
    var mChildCurrentIndexInParent = 0
    var mLastIndex = -1
    var mFirstEnterIndex = -1
    var mFirstEnterParentIndex = -1
    var mPreviousInfo: BasePictorialData? = null
    var mPreBaseData: BasePictorialData? = null
    var preViewHolder: BaseViewHolder? = null
    var mCurHashValue = 0
    /** The shown page's data; Kotlin callers read it as a property, others through getCurData(). */
    @get:JvmName("curDataValue")
    var curData: BasePictorialData? = null
        private set

    var isCyviRix = false
    var exitingCyviRix = false
    var swipeAnimationShown = false
    var isSwipeAnimationShownInCycle = false
    var isSwipeLeft = false
    var isFirstEnterSelected = false
        private set
    var isImageCardView = false
        private set
    var isWeatherCard = false
        private set
    var isWallpaperPreviewContainer = false
    var isWallpaperChannelContainer = false

    private var durationRecord: DurationRecord? = null
    private var fromKeyguardDetail = false
    private var swipeEntrance = 0
    private var fromLeftWelcomeGuide = false
    private var uiMode = 0
    private var finishShowReason = 0
    private var paused = false

    val currentThumb: BasePictorialData?
        get() = curData

    val titleBar: SlideTitleBar?
        get() = if (isActivityInitialized()) virtualActivity.getTitleBar() else null

    /** The screen is opened on [handleId]: the view model of the slide is taken up. */
    fun preLoadData(activity: SlideViewActivity, virtualActivity: SlideViewVirtualActivityV9, handleId: KeyguardImageId?) {
        initActivities(activity, virtualActivity)
        fixedImageId = handleId
        viewModel = ViewModelProvider(activity)[SlideViewModel2::class.java]
        viewModel.slideCallback = getSlideDataCenter()
        interestChangeManager = InterestChangeManager { loadNewInterestAreaData() }
    }

    fun setSlidePreloadManager(slidePreloadManager: SlidePreLoadManager?) {
        slidePreLoadManager = slidePreloadManager
    }

    fun setIsFromLeftWelcomeGuide(isFromLeftWelcomeGuide: Boolean) {
        fromLeftWelcomeGuide = isFromLeftWelcomeGuide
    }

    /** The content is bound: the slide pager and its adapter are set up and follow the view model. */
    fun initBinding(context: SlideViewActivity, lifecycleOwner: LifecycleOwner, slideView: SlideViewContentBinding) {
        binding = slideView
        attiService?.registerAtti(slideSuits.getPageKey(), SlideViewAttiContext(context))
        popupManager.initialize(context, virtualActivity, interestChangeManager)
        val stub = slideView.slideRealStub
        val root = if (stub.isInflated) stub.root else stub.viewStub?.inflate()
        swipeRefreshView = root?.findViewById(R.id.swipeRefreshView)
        swipeRefreshView?.let { popupManager.initSwipeRefresh(fromKeyguardDetail, it) }
        slideViewPager = root?.findViewById(R.id.slide_view_pager) ?: SlideViewPager(context)
        adapter = SlideViewAdapter(false, 1, getSlideDataCenter())
        adapter.applyDefaultRenderer(BasicRenderer(lifecycleOwner, slideSuits))
        adapter.addSlideRenderer(ShopWindowCardRender(lifecycleOwner, slideSuits))
        // A renderer for each view type of the slide's pages; a group's pictures page on its own pager.
        val lightDownZipManager =
            (ReadyGate.getInstance().build("/lightapp/file_service").navigation() as ILightAppFileService).initLightAppDownZipManager()
        adapter.addSlideRenderers(
            GroupRender(lifecycleOwner, slideSuits, false, null, 0, slideNewUIManager, lightDownZipManager),
            VideoRenderNew(lifecycleOwner, slideSuits, false), DynamicResRenderer(lifecycleOwner, slideSuits, false),
            LocalWallpaperRenderer(lifecycleOwner, slideSuits), AtlasCardRenderer(lifecycleOwner, slideSuits, null),
            ShareRender(lifecycleOwner, slideSuits), WeatherCardRenderer(lifecycleOwner, slideSuits),
            MediaCardRenderer(lifecycleOwner, slideSuits), MusicCardRender(lifecycleOwner, slideSuits),
            ExploreCardRender(lifecycleOwner, slideSuits, null), FocusArticleCardRender(lifecycleOwner, slideSuits),
            InterestCardRender(lifecycleOwner, slideSuits), ServiceCardRender(lifecycleOwner, slideSuits),
            ThemeContentRenderer(lifecycleOwner, slideSuits, null), ImageLifeCycleRenderer(lifecycleOwner, slideSuits),
            ImageLifeCycleRenderer(lifecycleOwner, slideSuits, itemType = 116),
            ImageLifeCycleRenderer(lifecycleOwner, slideSuits, itemType = 117),
            GeneralGroupSubscribeRender(lifecycleOwner, slideSuits), MiniGameCardRenderer(lifecycleOwner, slideSuits),
            MinorModeCardRenderer(lifecycleOwner, slideSuits),
            LightAppRender(lifecycleOwner, slideSuits, null, "light_app_page").also {
                lightDownZipManager.requestCard(it.hashCode().toString(), it)
            }
        )
        slideViewPager.adapter = adapter
        slideViewPager.registerOnPageChangeCallback(slideEventManager)
        slideViewPager.registerOnPageChangeCallback(object : LoopViewPager.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onParentPageSelected(position)
            }
        })
        viewModel.slideInfoData.observe(lifecycleOwner) { onSlideState(it) }
        viewModel.syncInfoData.observe(lifecycleOwner) { it.first?.let { state -> onSlideState(state) } }
        titleBar?.setTitleBarSource(this)
    }

    private val curDataLive = MutableLiveData<BasePictorialData>()
    private val curListLive = MutableLiveData<MutableList<BasePictorialData>>()
    private val imageSelectionListeners = CopyOnWriteArrayList<ImageSelectionListener>()

    // The slide's list and shown picture, for the title-box ads and operations.
    override val curShowImage: BasePictorialData?
        get() = curData
    override val curList: MutableList<BasePictorialData>?
        get() = curListLive.value
    override val curListLiveData: LiveData<MutableList<BasePictorialData>>
        get() = curListLive
    override val curDataLiveData: LiveData<BasePictorialData>
        get() = curDataLive

    override fun registerSlideInfoListener(listener: ImageSelectionListener) {
        imageSelectionListeners.addIfAbsent(listener)
    }

    override fun removeSlideInfoListener(listener: ImageSelectionListener) {
        imageSelectionListeners.remove(listener)
    }

    override fun getCurrentDataForTitleBar(): BasePictorialData? = curData

    override fun isChildMode(): Boolean = RalraRenSwitch.isRalraRenOn()

    /** The title bar's end button: the pull-down space's icon, or the children-mode mark while that mode is on. */
    override fun refreshEndImageButtonUI() {
        val bar = titleBar ?: return
        val childMode = RalraRenSwitch.isRalraRenOn()
        bar.endImageButton?.visibility = if (childMode) View.GONE else View.VISIBLE
        bar.childModeView?.visibility = if (childMode) View.VISIBLE else View.GONE
    }

    /** The interest view was shown and closed: its show time is recorded and it stays dismissed. */
    fun setIsHasShowed() {
        InterestAreaViewModel.recordInterestAreaViewShowed()
        popupManager.setInterestDismissed(true)
    }

    /** The screen is created: the slide's list is loaded, starting at the image it opened on. */
    fun onCreate(handleId: KeyguardImageId?, durationRecorder: DurationRecord?, whenPw: Boolean, swipeEntrance: Int) {
        durationRecord = durationRecorder
        fromKeyguardDetail = whenPw
        this.swipeEntrance = swipeEntrance
        if (handleId != null) {
            fixedImageId = handleId
        }
        viewModel.checkImage(handleId)
        viewModel.loadInterestAreaList(TriggerSource.ENTER_SLIDE)
    }

    fun loadFirstImage(firstImageInfo: UniqueImageKey) {
        firstImageId = firstImageInfo
    }

    /** The group operations of the first image are loaded with the list (nothing to fetch ahead). */
    fun loadFirstImageGroupOperationInfo(activity: SlideViewActivity, firstImageInfo: UniqueImageKey) {
        PictorialLog.logInfo(TAG, "[loadFirstImageGroupOperationInfo] ${firstImageInfo.imageId}")
    }

    private fun onSlideState(state: SlideState) {
        val items = state.data.map { PictorialDataInfo(it, false) }
        curListLive.value = state.data.toMutableList()
        adapter.updateData(items, state.replaceMode)
        if (mFirstEnterIndex < 0) {
            mFirstEnterIndex = state.cur
            mFirstEnterParentIndex = state.cur
        }
        if (state.cur in items.indices && state.cur != mCurrentIndex) {
            slideNewUIManager.setCurrentItemByData(slideViewPager, mParentCurrentIndex, state.cur, state.data[state.cur], adapter.getDataList().toMutableList())
            onPageSelectedImpl(state.cur, false, true)
        }
    }

    /**
     * The pager settled on page [position]: the picture its group shows is the current one; a group
     * not laid out yet opens on its first picture going forward, on its last going back.
     */
    fun onParentPageSelected(position: Int) {
        val shown = (getCurViewHolder(position) as? SlideGroupViewHolder)?.viewPager?.currentItem
        val index = shown?.plus(slideNewUIManager.getGroupStartIndex(position, true))
            ?: slideNewUIManager.getGroupStartIndex(position, position >= mParentCurrentIndex)
        onPageSelectedImpl(index, false, true)
        curData?.let { slideNewUIManager.setCurrentItemByData(slideViewPager, position, index, it, adapter.getDataList().toMutableList()) }
        // A group's holder kept bound off screen comes back without a bind: its pager moves now, as a tab click moves it.
        if (shown == null) adapter.getDataAt(position)?.data?.let { (adapter.findHolder(it.groupId, it.imageId) as? SlideGroupViewHolder)?.viewPager?.setCurrentItem(mChildCurrentIndexInParent, false) }
    }

    /** [position] counts pictures (the children of the groups before it); the pager's pages are groups. */
    fun onPageSelectedImpl(position: Int, fromUser: Boolean, isSlideScene: Boolean) {
        var page = 0
        var child = position
        val list = adapter.getDataList()
        while (page < list.size && child >= list[page].children.size) child -= list[page++].children.size
        val data = list.getOrNull(page)?.children?.getOrNull(child)?.data
        mLastIndex = mCurrentIndex
        mPreviousInfo = curData
        mPreBaseData = curData
        preViewHolder = getCurViewHolder()
        mCurrentIndex = position
        mParentCurrentIndex = page
        mChildCurrentIndexInParent = child
        curData = data
        if (data == null) {
            return
        }
        curDataLive.value = data
        imageSelectionListeners.forEach { it.onPageSelected(data) }
        isFirstEnterSelected = position == mFirstEnterIndex
        isImageCardView = data.isImageCard()
        isWeatherCard = data.group?.isWeatherCard == true
        viewModel.pendingPosition = position
        slideEventManager.handlePageSelected(position, data.imageId, data, getCurViewHolder())
        // A picture its bind left unloaded (out of the preload window then) loads now, as the browser's pages do.
        adapter.loadImagesAt(position)
        attiService?.onPageSelected(slideSuits.getPageKey(), position, mLastIndex, slideViewPager, false, data, page, getCurViewHolder())
        videoManager.onPageSelected(data)
        if (fixedImageId?.imageId != data.imageId) {
            fixedImageId = null
        }
        PictorialLog.logInfo(TAG, "[onPageSelectedImpl] $position ${data.imageId}")
    }

    fun onPageScrolledImpl(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        slideEventManager.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageScrollStateChangedImpl(state: Int) {
        slideEventManager.onPageScrollStateChanged(state)
    }

    fun getSlideViewPagerOrNull(): SlideViewPager? = if (::slideViewPager.isInitialized) slideViewPager else null

    fun getSlideDataCenter(): PictorialListView? =
        if (isActivityInitialized()) slideImageService.getSlideDataCenter(context.hashCode().toString()) else null

    fun getCurData(): BasePictorialData? = curData

    fun getCurImageId(): String? = curData?.imageId

    fun getCurAtlasInfo(): AtlasCardInfo? = curData?.jsonData?.cardPromoteInfo?.atlasCardInfoList?.firstOrNull()

    /** The holder of the page at [index] (the current page by default), if it is laid out. */
    fun getCurViewHolder(index: Int = mParentCurrentIndex): BaseViewHolder? {
        val recycler = getSlideViewPagerOrNull()?.recyclerView ?: return null
        return recycler.findViewHolderForAdapterPosition(index) as? BaseViewHolder
    }

    fun getParentCurViewHolder(): BaseViewHolder? = getCurViewHolder(mParentCurrentIndex)

    /** The holder the user came from: the previous page when [isPre], else the next one. */
    fun getLastViewHolderByDirection(isPre: Boolean = true): BaseViewHolder? =
        getCurViewHolder(if (isPre) mParentCurrentIndex - 1 else mParentCurrentIndex + 1)

    fun forEachViewHolder(action: (BaseViewHolder) -> Unit) {
        val recycler = getSlideViewPagerOrNull()?.recyclerView ?: return
        for (i in 0 until recycler.childCount) {
            (recycler.getChildViewHolder(recycler.getChildAt(i)) as? BaseViewHolder)?.let(action)
        }
    }

    fun isCurrentVideoView(): Boolean = getCurViewHolder() is VideoViewHolder

    /** Whether the page shown is an app card (its other page opens over the whole card). */
    fun isCurrentAppCardView(): Boolean = curData?.isAppCard == true

    fun isReady(): Boolean = ::adapter.isInitialized && adapter.itemCount > 0

    fun isRealRefreshing(): Boolean = swipeRefreshView?.isRefreshing() == true

    fun isInteractionVideoCoverShown(): Boolean = false

    fun getHeadView(): View? = titleBar

    fun getInterestAreaView(): InterestAreaView? = null

    fun interestRvIsShowing(): Boolean = false

    fun initInterestView() {
        interestChangeManager = interestChangeManager ?: InterestChangeManager { loadNewInterestAreaData() }
    }

    fun currentInterestArea(): InterestAreaItem = viewModel.interestItem

    fun isInterestAreaListExist(item: InterestAreaItem): Boolean = viewModel.hasData(item)

    fun switchInterestArea(item: InterestAreaItem) {
        viewModel.interestItem = item
        viewModel.loadInterestAreaList(TriggerSource.INTEREST_PULL)
    }

    fun retrieveInterestAreaList(item: InterestAreaItem, useCacheList: Boolean): LiveData<InterestAreaListResult>? =
        @Suppress("UNCHECKED_CAST")
        (viewModel.loadInterestArea(item, useCacheList) as LiveData<InterestAreaListResult>)

    fun retrieveInterestAreaListSync(item: InterestAreaItem): InterestAreaListResult? =
        viewModel.fetchInterestAreaResult(item)

    fun realtimePullFromInterestArea() {
        viewModel.loadInterestAreaList(TriggerSource.REALTIME_SLIDE_INTEREST)
    }

    fun loadNewInterestAreaData() {
        viewModel.loadInterestAreaList(TriggerSource.INTEREST_PULL)
    }

    /** Children mode changed: the title bar and the list are built again. */
    fun refreshTitleBarAndData() {
        viewModel.clearData()
        viewModel.loadInterestAreaList(TriggerSource.CHILDREN_MODE_PULL)
    }

    fun deleteGroup(swipePictorialInfo: BasePictorialData, delReason: Int) {
        viewModel.deleteGroupsByKey(listOf(UniqueGroupKey.createGroupKey(swipePictorialInfo)), delReason)
    }

    /** A changed list posted by the UI manager: the pages are updated in place. */
    fun onDataChanged(state: SlideState, updateImageGroupInfo: Boolean) {
        adapter.updateData(state.items.map { PictorialDataInfo(it, false) }, state.replaceMode, updateImageGroupInfo)
    }

    fun updateCurParamB(id: String?) {
        PictorialLog.logDebug(TAG, "[updateCurParamB] $id")
    }

    fun updateCurParamBNew(id: String?, groupId: String?) {
        PictorialLog.logDebug(TAG, "[updateCurParamBNew] $id $groupId")
    }

    fun statShow(data: BasePictorialData) {
        durationRecord?.setSelected(true)
        PictorialLog.logDebug(TAG, "[statShow] ${data.imageId}")
    }

    fun statShowEnd(data: BasePictorialData, type: Int) {
        durationRecord?.setSelected(false)
        PictorialLog.logDebug(TAG, "[statShowEnd] ${data.imageId} $type")
    }

    fun setUiMode(uiMode: Int) {
        this.uiMode = uiMode
        isCyviRix = uiMode == 1
    }

    fun onCyviRix() {
        isCyviRix = true
    }

    fun onModeSlide() {
        isCyviRix = false
        exitingCyviRix = false
    }

    fun onEnterDetailOrOthers() {
        durationRecord?.setFocused(false)
    }

    fun interactionPictorialShow() {
        durationRecord?.setFocused(false)
    }

    fun setFinishShow(reason: Int) {
        finishShowReason = reason
    }

    fun showTipView() {
        slideTitleTipManager.showTipByType(0)
    }

    /**
     * The subscribe bubble (pop-up priority 401) over the current page, when the user has
     * subscriptions whose bubble was not shown yet; [onDismiss] runs when it goes after its time.
     */
    fun showSubscriberTips(onShowCallback: (() -> Unit)?, onDismiss: () -> Unit): Boolean {
        val data = curData ?: return false
        if (!popupManager.requireSlideSubscribeManager().shouldShowSubscribeTip(data)) {
            return false
        }
        val stub = binding.slideSubscribeTipViewStub
        val tipView = (if (stub.isInflated) stub.root else stub.viewStub?.inflate()) ?: return false
        tipView.visibility = View.VISIBLE
        onShowCallback?.invoke()
        tipView.postDelayed({
            tipView.visibility = View.GONE
            onDismiss()
        }, SUBSCRIBE_TIP_DURATION)
        return true
    }

    /** The picture labels of the page the user left are taken down (a window covers the slide). */
    fun removePreViewLabelViews() {
        preViewHolder?.largeImageAgent?.unregisterTaoBaoLabelListener()
    }

    /** The preload state of the page the screen opened on. */
    fun getFirstImageInfo(): FirstImageInfo = slideSuits.getFirstPageCache()

    /** The novice guidance shows once the slide is back in front, and its content is bound (after a preload's picture). */
    fun showGuide() {
        if (!::binding.isInitialized) return
        popupManager.showNoviceGuidanceAnim()
    }

    fun hidePolicyTopTip() {
        binding.slidePolicyTipViewStub.root?.visibility = View.GONE
    }

    fun hideSubscribeTopTip() {
        binding.slideSubscribeTipViewStub.root?.visibility = View.GONE
    }

    fun dismissCyviRixUsserGuide() {
        binding.noviceGuidance.root?.visibility = View.GONE
    }

    fun refreshAccount() {
        getCurViewHolder()?.let { adapter.notifyItemChanged(it.bindingAdapterPosition) }
    }

    fun processDarkModeUI() {
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    fun onConfigurationChanged(hasChanged: Boolean, uiModeChanged: Boolean) {
        if (hasChanged || uiModeChanged) {
            processDarkModeUI()
        }
    }

    /** The image-card animations stop while a page covers the slide. */
    fun imageCardAniPause() {
        getCurViewHolder()?.animAgent?.clearAnimations()
    }

    fun imageCardAniResume() {
        curData?.let { getCurViewHolder()?.animAgent?.bindPictorialData(it) }
    }

    fun pauseVideo(): Boolean = videoManager.pauseVideo()

    fun resumeVideo(pausedVideo: BasePictorialData) {
        if (pausedVideo.imageId == curData?.imageId) {
            resumeAutoPlay()
        }
    }

    fun resumeAutoPlay() {
        slideEventManager.resumeCurrentPage()
    }

    fun stopVideo() {
        (getCurViewHolder() as? VideoViewHolder)?.stopPlayer()
    }

    fun stopAudio() {
        slideEventManager.setCurrentVolume(0)
    }

    fun handleBack2Slide() {
        if (mParentCurrentIndex >= 0) {
            getSlideViewPagerOrNull()?.setCurrentItem(mParentCurrentIndex, false)
        }
    }

    fun scrollUpBackPressed() {
        getSlideViewPagerOrNull()?.setUserInputEnabled(true)
    }

    fun onDoubleStreamFirstItemFinish() {
        handleBack2Slide()
    }

    fun currentDetailFragment(): Fragment? =
        if (isActivityInitialized()) detailService.getDetailFragmentList(context).firstOrNull() else null

    fun removeDetailFragment(isAnim: Boolean, fragment: Fragment) {
        PictorialLog.logInfo(TAG, "[removeDetailFragment] anim=$isAnim $fragment")
        scrollUpBackPressed()
    }

    fun openDetail(
        activity: SlideViewActivity,
        info: BasePictorialData,
        type: String?,
        clickSceneSeq: ClickSceneSeq,
        reportOnComplete: Boolean,
        clickArea: String
    ) {
        onEnterDetailOrOthers()
        detailService.startDetailFragment(
            activity, info, listOf(info), type, "mag_pic_page", hashCode().toString(), null,
            mParentCurrentIndex, 0, clickArea, false, false, false, false, null, null, false,
            "{\"report_after_completed\":$reportOnComplete,\"scene\":${clickSceneSeq.clickScene}}"
        )
    }

    fun onLinkBtnClick(
        activity: SlideViewActivity,
        actionUrl: String,
        swipePictorialInfo: BasePictorialData,
        clickSceneSeq: ClickSceneSeq,
        closeAfterAction: Boolean,
        strPosId: String
    ) {
        openDetail(activity, swipePictorialInfo, actionUrl, clickSceneSeq, closeAfterAction, strPosId)
    }

    fun getShopWindowDetailLinkItems(): List<LinkItem>? = curData?.detailLinkItems

    fun getShopWindowDetailTrackingDataList(): List<TrackingData>? = curData?.trackingDataList

    fun resetEnableRecycleBitmap() {
        slidePreLoadManager?.isMirrorReady = true
    }

    fun handleScreenOff() {
        curData?.let { statShowEnd(it, 3) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PictorialLog.logDebug(TAG, "[onActivityResult] $requestCode $resultCode")
    }

    fun onResume() {
        paused = false
        durationRecord?.setFocused(true)
        slideEventManager.resumeCurrentPage()
    }

    fun onPause(isShareStart: Boolean) {
        paused = true
        slideEventManager.updateShareState(isShareStart, false)
        durationRecord?.setFocused(false)
    }

    fun onRestart() {
        if (::adapter.isInitialized && mParentCurrentIndex >= 0) {
            curData = adapter.getDataAt(mParentCurrentIndex)?.children?.getOrNull(mChildCurrentIndexInParent)?.data
        }
    }

    fun onStop() {
        durationRecord?.setFocused(false)
    }

    /** Back leaves the slide screen. */
    fun onBackClick(activity: Context) {
        curData?.let { statShowEnd(it, 1) }
        (activity as? SlideViewActivity)?.finish()
    }

    fun onUserChoosedFinish() {
        curData?.let { statShowEnd(it, 4) }
        if (isActivityInitialized()) {
            context.finish()
        }
    }

    fun onDestroy() {
        slideEventManager.release()
        attiService?.unregisterAtti(slideSuits.getPageKey())
        if (::slideViewPager.isInitialized) {
            slideViewPager.unregisterOnPageChangeCallback(slideEventManager)
        }
        slidePreLoadManager = null
    }

    /** The like/favour service of the slide's pages. */
    val attiService: IAttiService? by lazy {
        ReadyGate.getInstance().build("/slide_in/atti").navigation() as? IAttiService
    }

    /** The renderer of app-card pages (item type 103), as the adapter has it. */
    val appCardRender: ShareRender?
        get() = if (::adapter.isInitialized) adapter.getRenderer(103) as? ShareRender else null

    /** The renderer of group pages (item type 104), as the adapter has it. */
    val groupRender: GroupRender?
        get() = if (::adapter.isInitialized) adapter.getRenderer(104) as? GroupRender else null

    /** The renderer of light-app pages, as the adapter has it. */
    val mLightAppRender: LightAppRender?
        get() = if (::adapter.isInitialized) adapter.getRenderer(ImageType.LIGHTAPP.type) as? LightAppRender else null

    /** The TaoBao picture-search controller of the slide's pictures, shared with the view model's lists. */
    val taoBaoPicSearchController: TaoBaoPicSearchController by lazy {
        TaoBaoPicSearchController(context).also { viewModel.setSearchController(it) }
    }

    /** Whether the page shown is the first one, opened from the left welcome icon. */
    fun isLeftIconFirstEnter(): Boolean = fromLeftWelcomeGuide && mCurrentIndex == mFirstEnterIndex

    /** Whether the page shown is the first one, entered by a swipe to the right. */
    fun isRightFirstEnter(): Boolean = !isSwipeLeft && mCurrentIndex == mFirstEnterIndex

    /** The interaction content of the current page, or of the one before it when [isPre]. */
    fun getInteractionPictorialContentView(isPre: Boolean): InteractionPictorialContentView? =
        (if (isPre) getLastViewHolderByDirection() else getCurViewHolder())?.contentView as? InteractionPictorialContentView

    companion object {
        private const val TAG = "SlideViewPresenter"
        private const val SUBSCRIBE_TIP_DURATION = 5000L

        fun showToast(context: Context, resId: Int) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
        }
    }

    /** Whether the video stream shows. */
    fun isImmersiveVideoStream(): Boolean = virtualActivity.isVideoStreamShowing()

    /** Whether the festival animation shows. */
    fun festivalIsShowing(): Boolean = popupManager.isFestivalAnimShowing()

    /** Runs action on each view holder, under the name the status manager calls. */
    fun forEachParentViewHolder(action: (BaseViewHolder) -> Unit) = forEachViewHolder(action)
}
