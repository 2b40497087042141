/*
 * Shows the recently viewed picture groups in a two-column staggered grid and lets the user open a
 * group in an in-page slide viewer, jump to its video, gallery, detail or wallpaper preview,
 * long-press it for a dislike panel, or select and delete groups in edit mode. Records reach the
 * page three ways: the cached queue read in initBeforeCreate, the preload state started by
 * start(), or the view model's remote load. Every path funnels into onRecentData, which drops
 * groups already pending and either renders them or buffers them until the grid exists.
 * processData keeps picInfoList (whole groups) and coverList (each group's first item) in the same
 * order, and position-based adapter callbacks index both, so deletions must remove from both.
 * Edit-mode and loading state is pushed into RecentViewModel fields that the Compose title bar,
 * bottom bar and state layout read.
 */
package com.heytap.pictorial.history.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import preview.SlideViewer
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate as Router
import com.heytap.pictorial.RouteApi
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.compose.theme.PicTheme
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.ext.applyDialogStyle
import com.heytap.pictorial.common_ui.ext.exitCloseToTop as overrideExitAnim
import com.heytap.pictorial.common_ui.firstframe.LayoutPreloadConfig
import com.heytap.pictorial.common_ui.preload.PagePreloadLauncher as PagePreloader
import com.heytap.pictorial.common_ui.preload.PageStartupSpec
import com.heytap.pictorial.common_ui.template.activity.BaseTemplateVMActivity
import com.heytap.pictorial.common_ui.template.state.PageState
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.StaggeredGridItemDecoration
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder as ViewPagerCallback
import com.heytap.pictorial.constant.GalleryImgConstant
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.utils.DislikePullHelper
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.history.R
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.history.ui.adapter.RecentAdapter
import com.heytap.pictorial.history.ui.compose.BottomNavigation
import com.heytap.pictorial.history.ui.compose.ComposeTopBar
import com.heytap.pictorial.history.ui.compose.PageState2
import com.heytap.pictorial.history.ui.compose.RecentStateLayout
import com.heytap.pictorial.history.ui.compose.StateFactory
import com.heytap.pictorial.history.ui.viewmodel.RecentViewModel
import com.heytap.pictorial.history.repo.UIRecentRepo
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slidepicture._api.IGalleryBigImgService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog2.DialogBuilder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.repo.UnInterestRepo
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import stat.RecentStatistics
import app.ralraren.VersionController

/**
 * 浏览记录Activity，展示最近浏览过的图片
 */
@Route(name = "RecentActivity", path = "/history/recent_activity")
class RecentActivity : BaseTemplateVMActivity<RecentViewModel>(), RecentAdapter.ItemActionListener,
    RecentAdapter.LoadMoreListener, FragmentVisibilityListener, SlideViewer.OperationListener {
    companion object {
        /**
         * Does nothing for a null context. With usePreload the preloader receives both the intent
         * and the loader lambda, and the early return keeps startActivity below from also being
         * called.
         */
        fun start(context: Context?, usePreload: Boolean = true) {
            if (context != null) {
                val intent = Intent(context, RecentActivity::class.java)
                if (usePreload) {
                    // The records are read while the page starts; the page shows the preload's result.
                    PagePreloader.startWithPreload(context, RecentActivity::class.java, { UIRecentRepo.loadDataAsync() }, intent)
                    return
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Appends this instance's hash code, so each instance observes state and triggers
     * loadDataAsyncFromRemote2 under its own key.
     */
    private val mTag = "RecentActivity" + this.hashCode()
    /**
     * Set by the first onRecentData call; onLoadError uses it to choose between the "no more" tip
     * and an empty footer text.
     */
    private var mIsDataLoaded = false
    /**
     * Returned by the grid's touch listener, so while it is true every touch on the grid is
     * consumed and neither scrolling nor clicks get through; its negation is also handed to the
     * adapter once at creation.
     */
    private var mIsClickDisabled = false
    /**
     * Read from the "refer" extra (0 when absent) and sent with every count report to
     * RecentStatistics.
     */
    private var mReferType = 0

    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: RecentAdapter? = null

    /**
     * Blocks onItemClick from opening a second viewer while one is starting. It is cleared when
     * the viewer callback binds back, in handleBackPressed, and on activity result 1001 with
     * result code 1; while true, onBackPressed skips the edit-mode exit.
     */
    private var isDetailOpening = false

    private var mFooterView: View? = null

    private var mNoMoreText: TextView? = null
    private var mStateLayout: ComposeView? = null
    private var mNavigationToolView: ComposeView? = null
    private var mTitleBarView: ComposeView? = null
    /**
     * Set by showNetworkErrorIfNeeded and cleared by processData, so it tracks whether the last
     * render ended in the empty or error path.
     */
    private var showingException = false

    /**
     * Each router-backed service below is looked up and cast to its interface on first use, not at
     * construction.
     */
    private val mDetailService: IDetailService by lazy {
        Router.getInstance().build(RouteApi.ROUTE_DETAIL_API).navigation() as IDetailService
    }
    private val mSlideService: ISlideService by lazy {
        Router.getInstance().build(RouteApi.ROUTE_SLIDE_API).navigation() as ISlideService
    }
    private val mBrowserService: IBrowserControllerService by lazy {
        Router.getInstance().build(RouteApi.ROUTE_BROWSER_API).navigation() as IBrowserControllerService
    }
    /**
     * Unlike its neighbours this service is resolved eagerly while the activity object is
     * constructed.
     */
    private val mGalleryService: IGalleryBigImgService =
        Router.getInstance().build("/slideviewpicture/gallery_big_img_service").navigation() as IGalleryBigImgService
    /**
     * Non-null only while a viewer opened from this page is live; the viewer callback's bindItem,
     * handleBackPressed and onDestroy are where it is let go.
     */
    private var slideViewer: SlideViewer? = null
    private val dislikeController: IShareDislikeController by lazy {
        Router.getInstance().build(RouteApi.ROUTE_PICTORIAL_SHARE_DISLIKE).navigation() as IShareDislikeController
    }
    private val slideImageService: ISlideImageService by lazy {
        Router.getInstance().build(RouteApi.ROUTE_SLIDE_IMAGE_API).navigation() as ISlideImageService
    }
    private val wallpaperService: WallpaperService by lazy {
        Router.getInstance().build(RouteApi.ROUTE_WALL_PAPER).navigation() as WallpaperService
    }

    private var mLayoutManager: StaggeredGridLayoutManager? = null

    private var isReceiverRegistered = false
    private var isViewInitialized = false

    /**
     * Groups that arrived before the grid existed: the cached queue from preReadData plus any
     * early onRecentData results. initRecyclerView renders them once the adapter is attached, and
     * onRecentData skips incoming groups whose key is already here.
     */
    private val mPendingList = PictureQueue()
    /**
     * Delivers dislike events to the callback registered in registerBroadcast.
     */
    private var dislikePullHelper = DislikePullHelper()

    // 需要刷新
    private var needsReload = false

    private var disposables: CompositeDisposable? = null

    // 记录当前缓存的数据数量
    private var mCachedCount: Int = 0
    /**
     * Full groups in grid order; the group at position i has its first item stored at
     * coverList[i], and click handlers look up both lists by the same adapter position.
     */
    private var picInfoList = PictureQueue()

    //页面需要显示的封面数据集合
    private val coverList = Group()
    /**
     * The first processData call returns before scheduling the footer load-state update, leaving
     * that to onFirstLoadDone.
     */
    private var isFirstLoad = true

    /**
     * 切换编辑模式并更新标题栏和底部工具栏状态
     */
    private fun updateList() {
        // After resetEditStatus, the adapter's isEdit decides the branch. Entering edit mode
        // restores the default titles and disables delete until onSelectCountChanged reports a
        // selection; leaving only hides the select-all action.
        mAdapter?.resetEditStatus()
        if (mAdapter?.isEdit() == true) {
            viewModel.selectionMode.value = true
            (viewModel as RecentViewModel).edittoolDeleteTitle.value =
                getString(R.string.history_edit_bar_title)
            (viewModel as RecentViewModel).edittoolSelectAllTitle.value =
                getString(R.string.toolbar_select_all)
            (viewModel as RecentViewModel).edittoolSelectAllShow.value = true
            (viewModel as RecentViewModel).edittoolDeleteEnable.value = false
        } else {
            viewModel.selectionMode.value = false
            (viewModel as RecentViewModel).edittoolSelectAllShow.value = false
        }
    }

    //广播接收，接收不在当前界面上的点赞事件
    private val acceptReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only ACTION_FINISH_LARGE_PAGE is registered in registerBroadcast, so any other
            // action falls through the when without effect.
            val action = intent.action
            PictorialLog.info("RecentActivity", "mAcceptReceiver onReceive action = $action")
            when (action) {
                PictorialConstants.ACTION_FINISH_LARGE_PAGE ->
                    handleLargeImageLike(intent)
            }
        }
    }

    private fun handleLargeImageLike(intent: Intent) {
        // Does nothing when no viewer is open; on a matching hash, handleBackPressed detaches the
        // open viewer.
        slideViewer?.let {
            val currentHash = it.getReferer()
            val receiverHash = intent.getStringExtra("largeManagerHashCode")
            // Reacts only when the broadcast carries the hash of this page's own large-image
            // manager. An empty hash never matches, so broadcasts for other viewers are ignored.
            if (!TextUtils.isEmpty(currentHash) && currentHash == receiverHash) {
                handleBackPressed()
            }
        }
    }

    /**
     * Names the page "Recent" and lists the activity layout and the grid item layout as frame
     * listeners, so both can be inflated ahead of first use; initContentView later picks up the
     * inflated activity layout.
     */
    override fun providePageStartupSpec(): PageStartupSpec =
        PageStartupSpec.Builder("Recent")
            .addFrameListener(
                LayoutPreloadConfig(R.layout.recent_activity, false)
            )
            .addFrameListener(
                LayoutPreloadConfig(R.layout.recent_item)
            )
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        // initData2 runs first so mReferType is set before any data path reports statistics; the
        // local receiver and the dislike observer are registered here, once per instance.
        super.onCreate(savedInstanceState)
        initData2()
        disableSwipe(false)
        initObservers()
        applyGraphicRecycleStrategy()
        registerBroadcast()
        ActivityStack.getInstance().limitActivityCount(RecentActivity::class.java, 2)
    }

    override fun initBeforeCreate(savedInstanceState: Bundle?) {
        // Strips saved fragment state, both the top-level entry and the copy nested under the
        // saved-state registry key, so no fragments are recreated from a restored bundle.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments")
            val statSaveState =
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            statSaveState?.remove("android:support:fragments")
        }
        // The cache read must come before initView, because initRecyclerView flushes mPendingList
        // into the new adapter.
        preReadData()
        initViewModel() // 确保在视图初始化前完成ViewModel创建
    }

    override fun initContentView(): View? {
        // Uses the layout preloaded for getLayoutId when one is ready, else inflates it with no
        // parent; either way the view is set as content and returned.
        return obtainPreInflatedView(getLayoutId())?.let { prepared ->
            PictorialLog.info("RecentActivity", "[initViews] use preload content view")
            setContentView(prepared)
            prepared
        } ?: run {
            val view = LayoutInflater.from(this).inflate(getLayoutId(), null)
            setContentView(view)
            view
        }
    }

    override fun setSuppportPullRightOrBottom() {
        // Only logs the referer; nothing else is set up here.
        PictorialLog.debug("RecentActivity", "[setSuppportPullRightOrBottom]=$mReferer")
    }

    override fun initBaseConfig() {
        initNavigation()
        // The window theme is chosen by dark mode: the normal yellow theme in light mode, the dark
        // yellow theme otherwise.
        setTheme(if (!mIsDarkMode) R.style.no_translucent_window_normal_yellow_theme else R.style.no_translucent_window_dark_yellow_theme)
    }

    override fun getLayoutId(): Int = R.layout.recent_activity

    override fun initObservers() {
        observeState(mTag, ::handleStateChanged)
    }

    private fun handleStateChanged(state: UIState<PictureQueue?>) {
        // LOADING shows the Initial page state; SUCCESS renders only when data is a PictureQueue,
        // so SUCCESS with null data is dropped; EMPTY and ERROR both go to
        // showNetworkErrorIfNeeded; any other state is ignored.
        when (state.state) {
            PageState.LOADING -> {
                viewModel.updatePageState(PageState2.Initial)
            }

            PageState.SUCCESS -> {
                val data = state.data
                if (data is PictureQueue) {
                    onRecentData(data)
                }
            }

            PageState.EMPTY -> {
                showNetworkErrorIfNeeded()
            }

            PageState.ERROR -> {
                showNetworkErrorIfNeeded()
            }
            else -> Unit
        }
    }

    override fun onFetchDataWithoutPreload() {
        // Without preload the results come from queueLiveData straight into onRecentData, skipping
        // handleStateChanged; the load is started only after the observer is attached.
        PictorialLog.info("RecentActivity", "[observeRecent] start to load")
        (viewModel as RecentViewModel).queueLiveData.observe(this, ::onRecentData)
        viewModel.loadDataAsyncFromRemote2(mTag)
    }

    override fun observePreloadData() {
        PictorialLog.info("RecentActivity", "observePreloadData")
        // With preload, state for the preload key goes through handleStateChanged; a null key
        // falls back to the empty string.
        val preloadKey = this.preloadKey
        observePreloadState<PictureQueue>(preloadKey ?: "") { state ->
            handleStateChanged(state)
        }
    }

    override fun isNeedRecycleGraphicMemory(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // isViewInitialized is set only after every view is built, so onRecentData keeps buffering
        // into mPendingList until then.
        initRecyclerView()
        initStateLayout()
        initTopBar()
        initListener()
        handleBottomSlideUp()
        isViewInitialized = true
    }

    fun registerBroadcast() {
        // The receiver is registered with the local broadcast helper, and the flag lets
        // unregisterBroadcast skip an unregister when none happened.
        val filter = IntentFilter()
        filter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE)
        LocalBroadcastHelper.getInstance().registerReceiver(acceptReceiver, filter)
        isReceiverRegistered = true
        // Only the last callback acts. When a disliked group key arrives it closes any open
        // viewer, and unless the activity is finishing it removes the covers with that key and
        // posts EVENT_RECENT_EDIT_DELETE.
        dislikePullHelper.observeDislike(
            this,
            this,
            true,
            { },
            { },
            { },
            { uniqueGroupKey: UniqueGroupKey?, _: Int? ->
                if (uniqueGroupKey != null) {
                    if (slideViewer != null) {
                        slideViewer?.detach()
                    }
                    if (!isFinishing) {
                        val deletedItems = coverList.filter { data -> data.uniqueGroupKey == uniqueGroupKey }
                        onDeleteByGroups(deletedItems)
                        LiveEventBus.get("EVENT_RECENT_EDIT_DELETE", Boolean::class.java).post(true)
                    }
                }
            }
        )
    }

    private fun initRecyclerView() {
        // The grid is a two-column vertical staggered layout whose item spacing is given in dp and
        // converted to pixels through the application context.
        mRecyclerView = getRecyclerView()
        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        mRecyclerView?.let { recyclerView ->
            val itemDecoration: RecyclerView.ItemDecoration = StaggeredGridItemDecoration(
                DensityUtil.dpToPx(BaseApplication.getAppContext(), 4f),
                DensityUtil.dpToPx(BaseApplication.getAppContext(), 8f),
                DensityUtil.dpToPx(BaseApplication.getAppContext(), 2f),
                DensityUtil.dpToPx(BaseApplication.getAppContext(), 4f)
            )
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.layoutManager = mLayoutManager
            // Returning true from an OnTouchListener consumes the event, so mIsClickDisabled being
            // true freezes the grid.
            recyclerView.setOnTouchListener { _, _ -> mIsClickDisabled }
        }
        // The footer is built after mRecyclerView is assigned, so its scroll listener attaches to
        // this grid.
        createFootView()
        val adapter = RecentAdapter(this, mRecyclerView, this, this)
        adapter.setFooterView(mFooterView)
        adapter.setItemClickEnable(!mIsClickDisabled)
        mAdapter = adapter
        mRecyclerView?.adapter = adapter
        // Renders the cache and early results buffered before the adapter existed.
        if (mPendingList.isNotEmpty()) {
            onRecentListData(mPendingList)
        }
    }

    fun initData2() {
        // Falls back to 0 when the intent has no "refer" extra.
        mReferType = intent.getIntExtra("refer", 0)
    }

    fun initListener() {
    }

    override fun getTag(): String {
        return "RecentActivity"
    }

    override fun isCurrentVideoViewHolder(): Boolean {
       // Looks at the first item of the group at the viewer's current index; returns false when no
       // viewer is open or the queue or index is missing, since getOrNull yields null.
       return slideViewer?.let { MediaTypeUtils.isVideo(it.getCurrentQueue()?.getOrNull(it.currentIndex)?.firstOrNull()) } ?: false
    }

    override fun onLoadError(visible: Boolean) {
        // The footer stays hidden in both branches; only the text changes, showing the no-more tip
        // once data has loaded and cleared before that.
        if (visible) {
            mFooterView?.visibility = View.INVISIBLE
            if (mIsDataLoaded) {
                mNoMoreText?.setText(R.string.no_more_tip)
            } else {
                mNoMoreText?.text = null
            }
        } else {
            mFooterView?.visibility = View.INVISIBLE
        }
    }

    override fun onLoadStart() {
        mFooterView?.visibility = View.INVISIBLE
    }

    override fun bindFragment(f: Fragment) {
    }

    override fun onHostVisibilityChanged(visible: Boolean) {
    }

    override fun onGroupSelected(uniqueGroupKey: UniqueGroupKey) {
    }

    override fun recycleMemory() {
        // Memory recycling here only stops the open viewer; reloadMemory does nothing.
        slideViewer?.onStop()
    }

    override fun recycleMemoryWhenCovered() {
        // Same as recycleMemory: stopping the viewer is the only action when the page is covered.
        slideViewer?.onStop()
    }

    override fun reloadMemory() {
    }

    private fun onRecentData(pictureQueue: PictureQueue?) {
        // Builds the keys already pending, swaps gallery items to their gallery media, and keeps
        // only groups whose key is not pending. Example: pending keys A and B, incoming A and C,
        // so only C goes on. The media swap runs on every incoming group, including skipped ones.
        mIsDataLoaded = true
        val picIds: MutableList<UniqueGroupKey> = mutableListOf()
        for (d in mPendingList) {
            picIds.add(d.uniqueGroupKey)
        }
        val list = PictureQueue()
        pictureQueue?.forEach {
            // 画廊类型使用画廊的媒体信息
            it.forEach { data ->
                if (data.isGalleryType) {
                    val galleryMedia = data.galleryMedia
                    if (galleryMedia != null) {
                        data.media = galleryMedia
                    }
                }
            }

            if (!picIds.contains(it.uniqueGroupKey)) {
                list.add(it)
            }
        }
        // Once views exist the filtered list is rendered at once; before that, non-empty results
        // are appended to mPendingList for initRecyclerView to flush.
        if (isViewInitialized) {
            onRecentListData(list)
        } else {
            if (list.isNotEmpty()) {
                mPendingList.addAll(list)
            }
        }
    }

    fun onRecentListData(list: PictureQueue?) {
        PictorialLog.debug("RecentActivity", "[onRecentListData]:list=$list")
        PictorialLog.debug("RecentActivity", "onRecentListData:" + list?.size.toString())
        // 0 matches no named case, so the state layout is reset to PageState2.Loading before the
        // outcome is known.
        setExceptionViewVisible(0)
        // A null or empty list goes to the empty and error handling instead of processData.
        if (list != null && list.isNotEmpty()) {
            processData(list)
            return
        }
        showNetworkErrorIfNeeded()
    }

    /**
     * 处理数据
     *
     * @param list
     */
    fun processData(list: PictureQueue) {
        // Reports the incoming group count. On an empty list it shows the no-content state when
        // nothing is displayed yet, or sets adapter load state 3 when covers already exist.
        showingException = false
        RecentStatistics.reportRecentCount(list.size, mReferType)
        if (list.isEmpty()) {
            if (coverList.isEmpty()) {
                setExceptionViewVisible(2)
            } else {
                mAdapter?.setLoadState(3, true)
            }
            return
        }
        mFooterView?.visibility = View.INVISIBLE
        val bpdList = Group()
        // Empty groups are skipped; a group cannot supply a cover without a first item.
        list.forEach { group ->
            if (group.isEmpty()) return@forEach  // Skip empty groups
            group.forEach{
                if (it.isGalleryType && it.galleryMedia != null) {
                    it.media = it.galleryMedia
                }
            }
            // 画廊类型将需要展示的图片移到首位
            if (group[0].isGalleryType) {
                // Moves the item whose imageId matches the group's showResourceId to the front.
                // Example: a match at index 2 in [a, b, c] gives [c, a, b]; index 0 or -1 (no
                // match) leaves the order unchanged.
                val index = group.indexOfFirst { imgEntry ->
                    imgEntry.imageId == imgEntry.group?.jsonData?.showResourceId
                }
                if (index > 0) {
                    val removedItem = group.removeAt(index)  // Remove from index
                    group.add(0, removedItem)  // Add to the front of the list
                }
            }
            // The first item becomes the cover. A group filtered out by the RedBook timing check
            // goes into neither list, so picInfoList and coverList stay the same length and order.
            val data = group[0]
            // 红书图片未到展示时间时不展示
            if (!data.isRedBook() || data.isRedBookShowTime()) {
                bpdList.add(data)
                picInfoList.add(group)  // Add the processed group to picInfoList
            }
        }
        // The same bpdList goes to the adapter and to coverList, keeping adapter positions and
        // coverList indices in step.
        mAdapter?.appendData(bpdList)
        coverList.addAll(bpdList)  // 将新数据添加到封面列表中

        if (isFirstLoad) {
            // 首次加载不更新底部状态
            isFirstLoad = false
            return
        }
        // Sets adapter load state 2 on the main thread after 100 ms; the timer is held in
        // disposables so onDestroy cancels it. If disposables is null the whole call, subscription
        // included, is skipped.
        disposables?.add(Observable.timer(100L, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler())
            .observeOn(MainSchedulers.mainThread()).subscribe {
                mAdapter?.setLoadState(2, true)
            })
    }

    /**
     * 图片item单击监听，启动大图浏览
     *
     * @param firstPosition 显示的view的指针
     * @param curPosition   点击的图片在data中的位置
     */
    override fun onItemClick(curView: ImageView?, firstPosition: Int, curPosition: Int) {
        // Ignores taps while finishing and while a viewer is already starting; the flag is set
        // before the viewer is built so rapid taps open only one.
        if (isFinishing || isDetailOpening) {
            return
        }
        isDetailOpening = true
        reallyStartBrowser(curView, curPosition)
    }

    /**
     * 图片item 长按监听，启动dislike管理
     *
     * @param info          长按的图片数据
     * @param curPosition   点击的图片在data中的位置
     */
    override fun onItemLongClick(curView: ImageView?, curPosition: Int, info: BasePictorialData?) {
        // The passed info is not used; onImageLongClick looks the group up again by position.
        if (isFinishing) {
            return
        }
        PictorialLog.debug("RecentActivity", "[onImageLongClick] curPosition:$curPosition")
        onImageLongClick(curPosition)
    }

    fun initStateLayout() {
        // The Compose state layout gets the view model and the grid through a lambda, which
        // returns null until initRecyclerView has run.
        val view = findViewById<ComposeView>(R.id.state_layout)
        mStateLayout = view
        view?.setContent {
            PicTheme {
                RecentStateLayout(viewModel) { mRecyclerView }
            }
        }
    }

    fun initTopBar() {
        // isLoading starts true here and stays true until showNetworkErrorIfNeeded sets it false.
        mNavigationToolView = findViewById<ComposeView>(R.id.navigation_tool)
        mTitleBarView = findViewById<ComposeView>(R.id.title_bar)
        (viewModel as RecentViewModel).isLoading.value = true
        // Both the edit toggle and the cancel action call updateList, and the back action calls
        // handleBackPressed.
        mTitleBarView?.setContent {
            ComposeTopBar(
                (viewModel as RecentViewModel).selectionMode.value,
                R.string.history_browser,
                (viewModel as RecentViewModel).isLoading,
                { handleBackPressed() },
                { updateList() },
                (viewModel as RecentViewModel).edittoolDeleteTitle,
                (viewModel as RecentViewModel).edittoolSelectAllTitle,
                { onSelectAllClick() },
                { updateList() })
        }

        // The delete action opens the confirmation dialog; its enabled state and visibility come
        // from the view model fields set in edit mode.
        mNavigationToolView?.setContent {
            BottomNavigation(
                (viewModel as RecentViewModel).edittoolDeleteEnable,
                (viewModel as RecentViewModel).edittoolSelectAllShow,
                { showDeleteDialog() })
        }
    }

    fun createFootView() {
        // The footer starts hidden with its loading row gone and the no-more text visible, so
        // later callbacks only need to toggle the footer and change the text.
        val view = LayoutInflater.from(this).inflate(R.layout.refresh_footer, mRecyclerView, false)
        view.visibility = View.INVISIBLE

        view.findViewById<LinearLayout>(R.id.ll_more_loading).visibility = View.GONE
        mFooterView = view
        mNoMoreText = view.findViewById<TextView>(R.id.tv_no_more)
        mNoMoreText?.visibility = View.VISIBLE
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) false means the grid has reached its bottom, and the
                // footer is hidden there.
                if (!recyclerView.canScrollVertically(1)) {
                    mFooterView?.visibility = View.INVISIBLE
                }
            }
        })
    }

    private fun getRecyclerView(): InnerColorRecyclerView {
        // Start padding is the horizontal padding minus the top padding: with 16 px horizontal and
        // 4 px top the start is 12 px. The top inset is a fixed 12 dp and the bottom uses the
        // middle padding.
        val paddingTopSize =
            resources.getDimensionPixelSize(R.dimen.history_grid_padding_top)
        val paddingStartSize =
            resources.getDimensionPixelSize(R.dimen.history_grid_padding_horizontal) - paddingTopSize
        val paddingEndSize =
            resources.getDimensionPixelSize(R.dimen.history_grid_padding_end)
        val historyGridMiddlePaddingTop = resources.getDimensionPixelOffset(
            R.dimen.history_grid_middle_padding_top
        )
        val view = LayoutInflater.from(this).inflate(R.layout.recent_recycler,  null)
        // If the inflated root is not an InnerColorRecyclerView, a plain one is built in code so
        // the page always gets a grid.
        var recyclerView = view as? InnerColorRecyclerView
        if (recyclerView == null) {
            recyclerView = InnerColorRecyclerView(this)
        }
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.setPadding(paddingStartSize,DensityUtil.dpToPx(this,12f), paddingEndSize, historyGridMiddlePaddingTop)
        recyclerView.clipToPadding = false

        // -1 is MATCH_PARENT for both width and height.
        val layoutParams = ViewGroup.LayoutParams(-1,-1)
        recyclerView.layoutParams=layoutParams

        return recyclerView
    }

    /**
     * Lets other classes in the module trigger the same back handling as the page itself.
     */
    internal fun handleBackPress() = handleBackPressed()

    private fun handleBackPressed(): Boolean {
        // The steps run in a fixed order. An open other-page fragment is handed to the slide
        // service and false is returned; otherwise the opening flag is cleared, and an open viewer
        // is detached with true returned. Only when neither applies does the page go back to the
        // magazine (for that referer, when not the first decoupling version) and run the finishing
        // statistics, returning false.
        val otherPageFragment = supportFragmentManager.findFragmentByTag("other_page_detail_fragment")
        if (otherPageFragment != null) {
            mSlideService.handleBackPressed(otherPageFragment)
            PictorialLog.info("RecentActivity", "backpress otherPageFragment remove")
            return false
        }
        isDetailOpening = false
        slideViewer?.let {
            it.detach()
            return true
        }
        PictorialLog.debug("RecentActivity", "onBackPressed= ")
        if (!VersionController.getInstance().isFirstDecouplingVersion() && TextUtils.equals(
                mReferer, "mag_pic_page")
        ) {
            PictorialActivityManager.getInstance().backToMagazine()
        }
        statBackFinshActivity()
        return false
    }

    @SuppressLint("CheckResult")
    fun reallyStartBrowser(curView: ImageView?, curPosition: Int) {
        // Nothing happens when the layout has no viewer container, and isDetailOpening then stays
        // set.
        val container = findViewById<ViewGroup>(R.id.media_viewpager_parent)
        if (container != null) {
            val viewpagerCallback = object : ViewPagerCallback(this, container, this) {

                override fun getItemView(position: Int): View? {
                    return mRecyclerView?.layoutManager?.findViewByPosition(position)
                }

                override fun refresh() {
                    onSlideViewerDismiss()
                }

                // When the viewer binds back to a grid item, the page clears the opening flag,
                // changes swipe state, stops listening to the viewer and drops its reference.
                override fun bindItem(position: Int) {
                    super.bindItem(position)
                    isDetailOpening = false
                    disableSwipe(true)
                    slideViewer?.removeOperationListener(this@RecentActivity)
                    slideViewer = null
                }
            }
            // The container is made visible before the viewer is created and attached to it.
            container.visibility = View.VISIBLE
            slideViewer = mBrowserService.initBrowserController(viewpagerCallback, 2)
            slideViewer?.addOperationListener(this)

            // Preloads the bitmap, the video when needed and the viewer data on an IO thread.
            // After a 50 ms delay, attachTo runs on the main thread with the whole picInfoList, so
            // the viewer can page through all groups starting at curPosition.
            Single.fromCallable {
                val info = picInfoList[curPosition][0]
                BitmapUtils.preloadThumbnails(info, this)
                if (MediaTypeUtils.needPreloadVideo(info)) {
                    slideViewer?.bindData(info)
                }
                slideViewer?.showInfo(info)
                true
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .delay(50L, TimeUnit.MILLISECONDS)
                .observeOn(MainSchedulers.mainThread())
                .subscribe { _ ->
                    curView?.let {
                        slideViewer?.attachTo(picInfoList, curPosition, it, container.rootView, "history_pic_page")
                    }
                }

            // May request a GC after the viewer opens, as also done in onCreate.
            applyGraphicRecycleStrategy()
        }
    }

    private fun onSlideViewerDismiss() {
        // Used as the viewer callback's refresh: the viewer is told it was dismissed and then the
        // finish broadcast is sent.
        slideViewer?.onViewerDismiss()
        sendFinishBroadcast()
    }

    fun onImageLongClick(curPosition: Int) {
        // The share request is built from the group's cover; imageId is used as both picId and
        // contentId.
        val data: BasePictorialData? = picInfoList[curPosition][0]
        val params = ShareReqParams()
        params.basePictorialData = data
        params.picId = data?.imageId
        params.picPath = data?.path
        params.contentId = data?.imageId
        params.suits = null
        params.cas = 0
        params.picType = 4
        params.source = ShareReqParams.defaultLongPressSource
        params.isFrom = "is_from_click_more"
        params.curPosition = -1

        val funAreaClickListener = object : FunctionEntryService.ShareCallback {
            override fun onMessage(fragmentTag: String) {
            }

            override fun handleOperation(
                type: Int,
                picId: String?,
                picPath: String?,
                activity: Activity?
            ): Boolean {
                return false
            }

            // Only onDelete acts. It removes the covers whose key matches the long-pressed group,
            // using the curPosition captured when the panel opened.
            override fun onDelete() {
                super.onDelete()
                val group = picInfoList[curPosition]
                val deletedItems = coverList.filter { it.uniqueGroupKey == group.uniqueGroupKey }
                onDeleteByGroups(deletedItems)
                PictorialLog.info("RecentActivity", "[onDeleteByRecentGroups] mPicInfoList[curPosition] $group")
            }

            override fun showView() {
            }

            override fun onHide() {
            }
        }

        lifecycleScope.launch {
            // Waits at most 500 ms for the dislike reasons; on timeout the panel opens with an
            // empty tag list rather than not at all.
            val tagList = withTimeoutOrNull(500L) {
                suspendCancellableCoroutine<List<DisLikeInfo>> { continuation ->
                    UnInterestRepo().requestDisLikeReasons(params) { result -> continuation.resume(result) {} }
                }
            } ?: ArrayList()
            runOnUiThread {
                // The controller gets a weak reference to this activity, so it does not keep the
                // page alive.
                dislikeController.setParams(
                    WeakReference(this@RecentActivity),
                    params,
                    funAreaClickListener,
                    "history_page"
                )
                dislikeController.startKeywordSearch(tagList, true)
            }
            PictorialLog.debug("RecentActivity", "requestDislikeTagList result:" + JsonUtils.objToJson(tagList))
        }
    }

    private fun onDeleteByGroups(data: List<BasePictorialData>) {
        // Deletes the groups in the view model first. Removing every cover clears coverList and
        // shows the empty or offline state; example: with 3 covers, deleting 3 takes that path,
        // deleting 2 only removes entries. Each deleted cover then drops its group from
        // picInfoList and itself from coverList before the adapter is told. Any Throwable is
        // logged, and later steps are skipped.
        try {
            val groupIdList = data.map { it.groupId }.toMutableList()
            viewModel.deleteByGroupIds(groupIdList)
            if (data.size == coverList.size) {
                coverList.clear()
                showNetworkErrorIfNeeded()
            }
            for (d in data) {
                picInfoList.removeIf { pictureGroup -> pictureGroup[0] == d }//更新picInfoList列表
                coverList.removeIf { bpd -> bpd == d  }//更新cover列表
            }
            mAdapter?.onDeleteGroups(data)
            // 删除后退出编辑状态
            if (mAdapter?.isEdit() == true) {
                (viewModel as RecentViewModel).edittoolSelectAllShow.value = false
                mAdapter?.resetEditStatus()
                viewModel.selectionMode.value = false
            }
            LiveEventBus.get("EVENT_RECENT_EDIT_DELETE", Boolean::class.java).post(true)
        } catch (e: Throwable) {
            PictorialLog.error("RecentActivity", "[onDeleteByGroups] failed=" + e.message)
        }
    }

    internal fun switchEditMode() = updateList()

    internal fun onNaviToolItemSelect() = showDeleteDialog()

    private fun showDeleteDialog() {
        // No dialog is shown when nothing is selected; the title carries the selected count.
        val selectedList = mAdapter?.getSelectedList()
        if (!selectedList.isNullOrEmpty()) {
            val builder = DialogBuilder(this)
            builder.applyDialogStyle()
            builder.setTitle(getString(R.string.history_edit_dialog_title, mAdapter?.getSelectedList()?.size))
            builder.setMessage(getString(R.string.history_edit_dialog_content))
            builder.setNegativeButton(R.string.dialog_cancel) { _, _ -> }
            builder.setPositiveButton(R.string.mobile_confirm_size_dialog_confirm) { _, _ ->
                mAdapter?.getSelectedList()?.let {
                    onDeleteByGroups(it)
                    SnackBarUtils.showToast(this@RecentActivity, getString(R.string.lh_delete_success))
                }
            }
            builder.show()
        }
    }

    internal fun onSelectAll() = onSelectAllClick()

    private fun onSelectAllClick() {
        // Flips select-all on the adapter, then sets the title from the new state: "deselect all"
        // when everything is selected, "select all" otherwise.
        mAdapter?.let {
            it.setSelectAll(!it.isSelectAll())
        }
        if (mAdapter?.isSelectAll() == true) {
            (viewModel as RecentViewModel).edittoolSelectAllTitle.value =
                getString(R.string.toolbar_deselect_all)
            return
        }
        (viewModel as RecentViewModel).edittoolSelectAllTitle.value =
            getString(R.string.toolbar_select_all)
    }

    override fun onSelectCountChanged(count: Int) {
        // A count of 0 disables delete and shows the plain title; any other count enables delete
        // and formats the count into the title, e.g. 3 selected gives the title built with 3.
        if (count == 0) {
            (viewModel as RecentViewModel).edittoolDeleteEnable.value = false
            (viewModel as RecentViewModel).edittoolDeleteTitle.value =
                getString(R.string.history_edit_bar_title)
            return
        }
        (viewModel as RecentViewModel).edittoolDeleteEnable.value = true
        (viewModel as RecentViewModel).edittoolDeleteTitle.value =
            getString(R.string.history_edit_bar_title_select, count)
    }

    /**
     * 图片详情点击，按数据类型跳转视频流、画廊、详情页或壁纸预览
     */
    override fun onItemCheckClick(curView: ImageView?, firstVisible: Int, curPosition: Int) {
        // Checks run in this order: video, gallery, wallpaper channel detail, then plain image; a
        // position outside coverList yields null and nothing opens. The channel detail opens only
        // when a "title" extra exists. An image without a media icon or name opens a one-item
        // wallpaper preview; otherwise it opens its webUrl, and only logs when webUrl is null.
        val data = coverList.getOrNull(curPosition)
        if (data != null && data.isVideo) {
            slideImageService.clickToVideoStreamActivity(this, "my_history",data,true)
        } else if (data != null && data.isGalleryType) {
            val imageGroup = ImageGroup(
                BusinessType.NORMAL,
                picInfoList[curPosition],
                picInfoList[curPosition].group,
                null
            )
            mGalleryService.clickToGallery(
                this,
                imageGroup,
                0,
                GalleryImgConstant.GalleryImgReferSource.history
            )
        } else if (data?.isWallpaperChannelDetail == true) {
            LinkResolver.getExtraValue(data, "title", "")?.let { cpName ->
                mDetailService.clickToDetail(
                    cpName,
                    this,
                    data,
                    picInfoList[curPosition] as? List<BasePictorialData>,
                    "pictorial_detail_webpage",
                    null, null, null, null, 0
                )
            }
        } else if(data?.isImage() == true){
            if (data.media?.icon.isNullOrEmpty() || data.media?.name.isNullOrEmpty()) {
                startWallpaperPreview(0,data)
            }else {
                data.webUrl?.let {
                    mDetailService.clickToDetail(
                        it,
                        this,
                        data,
                        picInfoList[curPosition] as? List<BasePictorialData>,
                        "pictorial_detail_webpage",
                        null, null, null, null, 0
                    )
                } ?: PictorialLog.debug("RecentActivity", "[handleViewDetailClick] webUrl is null or empty")
            }
        }

    }

    override fun notifyVolumeChange(volume: Int) {
        // Forwarded only while a viewer is open.
        slideViewer?.setVolume(volume)
    }

    override fun onPause() {
        // Passes the share-view visibility to the open viewer, then stops its playback.
        super.onPause()
        val visible = isShareViewShowing
        slideViewer?.run { setShareViewShowing(visible); stopPlayback() }
    }

    override fun onStop() {
        super.onStop()
        slideViewer?.onStop()
    }

    override fun onBackPressed() {
        // Back handling runs in this order: close the detail fragment, then the video stream, then
        // leave edit mode (only when no viewer is starting), and otherwise handleBackPressed. Each
        // earlier step returns before the later ones.
        val detailFragment =
            supportFragmentManager.findFragmentByTag("pictorial_details")
        if (detailFragment != null) {
            mDetailService.detailFragmentOnBackPressed(detailFragment, true)
            return
        }

        // The video stream result is compared with true, so a null result counts as not handled.
        if (mSlideService.onVideoStreamBackPressed(this) == true) {
            PictorialLog.info("RecentActivity", "[onBackPressed] remove videostream")
            return
        }

        if (mAdapter?.isEdit() == true && !isDetailOpening) {
            updateList()
        } else {
            handleBackPressed()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // disposables is created here, so the delayed load-state timers are only started after
        // this runs.
        mReferer = intent?.getStringExtra("referer")
        disposables = CompositeDisposable()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PictorialLog.debug("RecentActivity", "requestCode = $requestCode, resultcode = $resultCode")
        // Request 101 is only logged; only request 1001 with result code 1 clears the opening
        // flag.
        if (requestCode == 101) {
            PictorialLog.debug("RecentActivity", "OnlineController pic get commentCount")
        }
        if (resultCode == 1 && requestCode == 1001) {
            isDetailOpening = false
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isNeedRegisterFavor(): Boolean {
        return true
    }

    fun refreshCurrent() {
        slideViewer?.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: pending grid callbacks and scroll listeners go first, then the timers
        // are disposed and the adapter released, then the viewer is detached and unhooked, and the
        // receiver is unregistered.
        mRecyclerView?.handler?.removeCallbacksAndMessages(null)
        mRecyclerView?.clearOnScrollListeners()
        disposables?.dispose()
        mAdapter?.release()
        slideViewer?.let {
            it.detach()
            it.removeOperationListener(this)
        }
        unregisterBroadcast()
        // The video flag is turned off only when this is not the first decoupling version.
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            VideoCompatConfig.videoEnable = false
        }
        coverList.clear()
        dislikeController.onDestroy()
        MemoryUtils.scheduleTrimMemory()

    }

    fun onRemoveDetailFragment(fragment: Fragment) {
        slideViewer?.removeDetailFragment(fragment)
    }

    fun preReadData() {
        // The cache is read only with a network connection; offline, mPendingList stays empty and
        // the page waits for the regular load.
        if (NetWorkController.getInstance().isNetworkConnected) {
            val list = IRecentRepoService.getCachedRecentQueue()
            if (list.isNotEmpty()) {
                mCachedCount = list.size
                mPendingList.addAll(list)
            }
        }
    }

    fun unregisterBroadcast() {
        // Unregisters only when registerBroadcast ran; the flag is not reset afterwards.
        if (isReceiverRegistered) {
            LocalBroadcastHelper.getInstance().unregisterReceiver(acceptReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // The open viewer is resumed, its player restarted and its data refreshed; it is told it
        // is on top only when the activity stack says so.
        slideViewer?.onResume()
        slideViewer?.resumePlayer()
        slideViewer?.refresh()
        if (ActivityStack.getInstance().isTopActivity(this)) {
            slideViewer?.onTopActivity()
        }
        // The flag is reset before the reload, so one onResume triggers at most one reload;
        // offline the no-connection state is shown instead.
        if (needsReload) {
            needsReload = false
            if (NetWorkController.getInstance().isNetworkConnected) {
                viewModel.loadDataAsyncFromRemote2(mTag)
            } else {
                setExceptionViewVisible(1)
            }
        }
    }

    override fun closeByClickX() {
        // Reports close type 3 to GridConfig.
        GridConfig.reportCloseType(3)
    }

    fun setPullEnable(enable: Boolean) {

    }

    override fun onLoadComplete() {
        // Keeps the footer hidden while the no-more tip is set on the text view.
        mFooterView?.visibility = View.INVISIBLE
        mNoMoreText?.visibility = View.VISIBLE
        mNoMoreText?.setText(R.string.no_more_tip)
    }

    override fun showMessage(text: String?) {
        // Shows the given text in the footer's text view; a null text clears it.
        mFooterView?.visibility = View.INVISIBLE
        mNoMoreText?.visibility = View.VISIBLE
        mNoMoreText?.text = text
    }

    override fun onLoadMore() {
    }

    override fun onFirstLoadDone() {
        // Same delayed adapter load state 2 as later processData calls, covering the first load
        // that processData leaves out.
        disposables?.add(Observable.timer(100L, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler())
            .observeOn(MainSchedulers.mainThread()).subscribe {
                mAdapter?.setLoadState(2, true)
            })
    }

    override fun statBackFinshActivity() {
        super.statBackFinshActivity()
        overrideExitAnim()
    }

    fun applyGraphicRecycleStrategy() {
        // Triggers System.gc only when the graphic memory recycler asks for it.
        if (GraphicMemoryRecycler.needGcAfterRecycle()) {
            System.gc()
        }
    }

    fun startWallpaperPreview(pos: Int, preViewData: BasePictorialData) {
        // Wraps the single item in a one-element list, so pos indexes into that list.
        wallpaperService.previewWallpaper(WeakReference(this@RecentActivity), listOf(preViewData), pos, 21)
    }

    fun showNetworkErrorIfNeeded() {
        // Always reports a count of 0 and clears isLoading. With no covers it shows no connection
        // (offline) or no content (online) and sets adapter load state 2 off; with covers it only
        // sets adapter load state 4 offline or 3 online.
        showingException = true
        RecentStatistics.reportRecentCount(0, mReferType)
        val size = coverList.size
        PictorialLog.info(
            "RecentActivity",
            "[setExceptionViewVisible] cover size = $size, network = ${NetWorkController.getInstance().isNetworkConnected}"
        )
        if (coverList.isEmpty()) {
            if (!NetWorkController.getInstance().isNetworkConnected) {
                setExceptionViewVisible(1)
            } else {
                setExceptionViewVisible(2)
            }
            mAdapter?.setLoadState(2, false)
        } else {
            if (!NetWorkController.getInstance().isNetworkConnected) {
                mAdapter?.setLoadState(4, true)
            } else {
                mAdapter?.setLoadState(3, true)
            }
        }
        (viewModel as RecentViewModel).isLoading.value = false
    }

    /**
     * 设置异常布局展示
     *
     * @param type 异常类型
     */
    fun setExceptionViewVisible(type: Int) {
        // 1 shows no connection, 2 no content and 3 the loading layout from StateFactory; any
        // other value, such as the 0 used by onRecentListData, falls back to PageState2.Loading.
        PictorialLog.info("RecentActivity", "[setExceptionViewVisible] , type = $type")
        when (type) {
            1 -> {
                viewModel.updatePageState(StateFactory.noConnection(this))
            }
            2 -> {
                viewModel.updatePageState(StateFactory.noContent(this))
            }
            3 -> {
                viewModel.updatePageState(StateFactory.loading(this))
            }
            else -> {
                viewModel.updatePageState(PageState2.Loading)
            }
        }
    }

}
