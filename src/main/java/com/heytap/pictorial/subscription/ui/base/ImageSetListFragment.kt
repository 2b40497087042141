/*
 * Shows a paged, three-column staggered grid of exploration content with empty, failed and loading
 * states, and reports list exposure and tab-click statistics. onCreateView wires the views and
 * observers in order, onResume requests the first page, and each page result reaches
 * onDataChanged. The first non-empty page replaces the adapter data and adds a footer item, and
 * later pages are appended. The hasLoaded and noMore flags decide which path a result takes and
 * what the footer shows. Pages load again when the user drags to the bottom, when focus returns
 * after a failure, or on refresh.
 */
package com.heytap.pictorial.subscription.ui.base

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.ext.setupTouchClickListener
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.OnResumeUtil
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.WallPaperFindMoreTabInfo
import com.heytap.pictorial.stats.units.category10001.WallpaperSubClick
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription._pojo.ExploreNewAddContentInfo
import com.heytap.pictorial.subscription._pojo.WallPaperNewFlagBean
import com.heytap.pictorial.subscription.ui.addlist.AddListViewModel
import com.heytap.pictorial.subscription.ui.addlist.AddSubscriptionListAdapter
import com.heytap.pictorial.subscription.ui.addlist.SubscriptionCardAdapter
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout
import com.heytap.pictorial.utils.NetWorkController
import app.exposure.ImageSetExposureTracker
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.math.min
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import subscription.NewAddContentUtil

/**
 * Pages are loaded only when fromPage is 1, because any other value leaves pageLoader null and
 * every loadPage call through it does nothing. scrollToId, if given, is the id to scroll to once
 * the first page is shown.
 */
class ImageSetListFragment(
    private val fromPage: Int,
    private val scrollToId: String? = null
) : BaseFragment2(),
    SubscriptionStateLayout.ClickEvent {

    private lateinit var rootView: View
    private var recyclerView: RecyclerView? = null
    private var adapter: AddSubscriptionListAdapter? = null
    private var tabInfo: WallPaperFindMoreTabInfo? = null
    /**
     * Marks that a first non-empty page has been shown. It splits results into the replace and
     * append paths, blocks next-page loads until set, and is cleared by refresh and onDestroyView.
     */
    private var hasLoaded: Boolean = false
    private var stateLayout: SubscriptionStateLayout? = null
    private var viewModel: AddListViewModel? = null
    /**
     * listStat is lateinit and assigned in initRecycler, so this callback relies on onCreateView
     * having run before it fires.
     */
    private val resumeHelper = OnResumeUtil(this, {
        listStat.onScrolled(false)
    })
    private var openFrom: String? = null
    private var referer: String? = null
    private var pageLoader: ExplorationDataSource? = null

    /**
     * Set only by a user drag, so an idle state reached after a programmatic
     * smoothScrollToPosition does not trigger a next-page load.
     */
    private var isScrolling = false
    /**
     * Holds the size of the latest page only, not the running total. It gates exposure tracking in
     * onScrolled.
     */
    private var dataCount = 0

    private lateinit var listStat: ImageSetExposureTracker

    private var lineImage: ImageView? = null

    /**
     * Set once a page comes back empty after the first load. While true, loadNextPage stops
     * switching the footer to LOADING but still asks for another page.
     */
    private var noMore = false
    /**
     * A first page with fewer items than this is treated as the last one, for example 7 items
     * gives NO_MORE.
     */
    private val pageSize = 12

    /**
     * 构建switch list
     */
    private fun buildSwitchController() {
        PictorialLog.logDebug("ImageSetListFragment", "[buildSwitchController] ...")
        val switchViews = adapter?.getCompletelyVisibleItems()
        switchViews
            ?.filter { (_, cardSwitchView) ->
                cardSwitchView.getAdapterCount() >= 2 || (cardSwitchView.getAdapter() as? SubscriptionCardAdapter)?.videoViewHolder != null
            }
    }

    /**
     * 把新增内容标记同步给适配器
     */
    private fun updateNewFlags() {
        // A null bean leaves the map empty, so the adapter still gets a map and any earlier flags
        // are replaced.
        val newFlagBean: WallPaperNewFlagBean? = NewAddContentUtil.getNewAddContentInfo()
        val newFlagsForWallPaper = mutableMapOf<Long, ExploreNewAddContentInfo>()
        if (newFlagBean != null) {
            newFlagsForWallPaper.putAll(newFlagBean.contentList)
        }
        adapter?.setContentInfoMap(newFlagsForWallPaper)
    }

    private fun initObservers() {
        // Only fromPage 1 creates a loader. Otherwise the observer below is never attached and no
        // page ever arrives.
        if (fromPage == 1) {
            pageLoader = SubscriptionListPresenter(this)
        }
        pageLoader?.observe(viewLifecycleOwner) { result ->
            onDataChanged(result)
        }

        // Scoped to the activity, so focus and event changes are shared with other fragments of
        // the same activity.
        viewModel = ViewModelProvider(requireActivity())[AddListViewModel::class.java]
        viewModel?.focusState()?.observe(viewLifecycleOwner) { hasFocus ->
            refreshContentWithNetworkState(hasFocus)
        }
        viewModel?.eventState()?.observe(viewLifecycleOwner) { event ->
            when (event) {
                // Event 101 retries the first page, but only when the state layout shows a failure
                // and the network is up. Other events are ignored.
                101 -> {
                    if (stateLayout?.failed == true) {
                        if (NetWorkController.getInstance().isNetworkConnected) {
                            stateLayout?.showLoading()
                            pageLoader?.loadPage(pageSize, true, tabInfo?.wallpaperTabId)
                        }
                    }
                }
            }
        }
    }

    private fun onDataChanged(result: List<ExplorationModelContent>) {
        // dataCount is taken from this result alone. An empty page after a loaded list therefore
        // turns exposure off.
        dataCount = result.size
        listStat.setExposeEnabled(dataCount > 0)

        PictorialLog.logInfo(
            "ImageSetListFragment",
            "[initObserver],data=${result.size}，thread=${Thread.currentThread()}"
        )
        result.forEach {
            PictorialLog.logDebug("ImageSetListFragment", "item=$it")
        }
        // There are four cases: empty before the first load shows the empty or failed state;
        // non-empty before it replaces the data; non-empty after it appends; empty after it sets
        // noMore.
        if (result.isEmpty() && !hasLoaded) {
            showEmptyOrContent(true)
        } else if (result.isNotEmpty() && !hasLoaded) {
            showEmptyOrContent(false)
            updateNewFlags()
            // appendFooter adds a trailing placeholder item, which is the last adapter position
            // that setLoadingStatus refreshes. The scroll and switch build run in the callback so
            // they see the submitted list.
            adapter?.submitData(appendFooter(result)) {
                PictorialLog.logDebug("ImageSetListFragment", "[updateData callback]")
                scrollToTargetIfNeeded(result)
                buildSwitchController()
            }
            // Set before submitData's callback is guaranteed to run, so the next result already
            // takes the append path.
            hasLoaded = true
            noMore = false
            if (result.size < pageSize) {
                setLoadingStatus("NO_MORE")
            } else {
                setLoadingStatus("FINISH")
            }
        } else if (result.isNotEmpty() && hasLoaded) {
            adapter?.appendData(result, true)
            setLoadingStatus("FINISH")
        } else {
            noMore = true
            setLoadingStatus("NO_MORE")
        }
    }

    private fun loadNextPage() {
        // Without a first page there is no footer and no offset to continue from, so nothing is
        // requested.
        if (!hasLoaded) {
            return
        }
        PictorialLog.logDebug("ImageSetListFragment", "loadNextPage")
        if (!noMore) {
            setLoadingStatus("LOADING")
        }
        pageLoader?.loadPage(pageSize, isReset = false, tabId = tabInfo?.wallpaperTabId)
    }

    /**
     * 初始化recycler
     */
    private fun initRecycler() {
        recyclerView = rootView.findViewById(R.id.subscriptionList)
        recyclerView?.setupTouchClickListener()
        // The adapter exists only when openFrom is non-null. initData defaults it to "1" unless
        // the fragment has no arguments at all, in which case the adapter stays null and every
        // adapter call here does nothing.
        adapter = openFrom?.run {
            AddSubscriptionListAdapter(requireActivity(), this, tabInfo, referer)
        }

        val layoutManager = StaggeredGridLayoutManager(
            3,
            StaggeredGridLayoutManager.VERTICAL
        )
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each cell gets 4dp on the left and right, so adjacent columns are 8dp apart,
                // plus 9dp above and 4dp below. The sizes are recomputed for every item.
                val top = DensityUtils2.dp2px(requireActivity(), 9f)
                val bottom = DensityUtils2.dp2px(requireActivity(), 4f)
                val horizontal = DensityUtils2.dp2px(requireActivity(), 4f)
                outRect.set(horizontal, top, horizontal, bottom)
            }
        })

        recyclerView?.adapter = adapter
        adapter?.setLayoutManager(layoutManager)

        // Built after the adapter is attached, and it is the lateinit listStat that resumeHelper
        // and onDestroy rely on.
        listStat = ImageSetExposureTracker(lifecycle, recyclerView, openFrom)

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                PictorialLog.logDebug(
                    TAG,
                    "onScrollStateChanged newState=$newState,isScrolling:$isScrolling"
                )
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Only an idle state that follows a drag checks for more data and rebuilds
                        // switch candidates. A fling that settles after a drag still counts.
                        if (isScrolling) {
                            loadMoreIfNeeded(layoutManager)
                            buildSwitchController()
                            isScrolling = false
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dataCount > 0) {
                    listStat.onScrolled(true)
                }
                updateLineProgress(recyclerView)
            }
        })
        // 确保事件传递
        recyclerView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // On each touch-down the ViewPager2 is allowed to intercept again, and returning
                // false still lets the RecyclerView handle the gesture.
                val viewPager2 = activity?.findViewById<ViewPager2>(R.id.viewpager)
                viewPager2?.requestDisallowInterceptTouchEvent(false)
            }

            false // 不消耗事件，让它继续传递
        }
    }

    private fun loadMoreIfNeeded(layoutManager: StaggeredGridLayoutManager) {
        val childCount = layoutManager.childCount
        val itemCount = layoutManager.itemCount
        // Each of the three spans reports its first visible position. A span with no visible item
        // can report -1, so the smallest value is clamped to 0.
        val firstPositions = layoutManager.findFirstVisibleItemPositions(IntArray(3))
        val firstVisible = 0.coerceAtLeast(firstPositions.minOf { it })
        // 滑到列表底部时加载下一页
        if (childCount + firstVisible >= itemCount && firstVisible >= 0) {
            loadNextPage()
        }
    }

    private fun updateLineProgress(rv: RecyclerView) {
        val verticalScrollOffset = rv.computeVerticalScrollOffset()
        val minValue = resources.getDimension(R.dimen.subscription_list_scroll_distance_for_line_display)
        min(verticalScrollOffset / minValue, 1f)
    }

    private fun refreshContentWithNetworkState(hasFocus: Boolean) {
        val hasLoadFailed = stateLayout?.failed
        val isConnected = NetWorkController.getInstance().isNetworkConnected
        PictorialLog.logInfo(
            TAG,
            "[refreshContentWithNetworkState] hasFocus:$hasFocus, hasLoadFailed:$hasLoadFailed, isConnected:$isConnected"
        )
        // Reloads only after a failed load while connected. When focus returns after a successful
        // load, nothing is requested again.
        if (hasLoadFailed == true && isConnected) {
            stateLayout?.showLoading()
            pageLoader?.loadPage(pageSize, true, tabInfo?.wallpaperTabId)
        }
    }

    private fun initData() {
        // If the key is absent, openFrom falls back to "1". referer stays null unless it is
        // provided.
        openFrom = arguments?.getString("explore_find_open_from_key", "1")
        @Suppress("DEPRECATION")
        tabInfo = arguments?.getParcelable("explore_find_more_current_tab")
        referer = arguments?.getString("referer", null)
    }

    fun appendFooter(originData: List<ExplorationModelContent>): MutableList<ExplorationModelContent> {
        val result = ArrayList<ExplorationModelContent>()
        result.addAll(originData)
        // This all-null item is the footer row. It keeps the loading status at the last adapter
        // position.
        result.add(
            ExplorationModelContent(
                null,
                null, null, null
            )
        )
        return result
    }

    fun fireStat(
        openFrom: String?,
        stateType: Int,
        tabValue: WallPaperFindMoreTabInfo?,
        position: Int
    ) {
        // Updates the shared tabInfo, so later page requests use this tab's id.
        this.tabInfo = tabValue
        tabValue?.currentIndex = position

        // On the main thread, the stat is built and fired on an IO-backed Rx scheduler and the
        // method returns. On any other thread, it runs inline below.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    // The stat object is created through its no-argument primary constructor. Any
                    // failure while creating, filling or firing it is logged, not thrown.
                    WallpaperSubClick::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this.type = stateType
                        this.tab_name = tabValue?.wallpaperTabName
                        this.tab_num = position
                        this.openfrom = openFrom
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }

        runCatching {
            WallpaperSubClick::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                this.type = stateType
                this.tab_name = tabValue?.wallpaperTabName
                this.tab_num = position
                this.openfrom = openFrom
            }?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }

    /**
     * 显示空页面或非空页面
     */
    private fun showEmptyOrContent(hasData: Boolean) {
        // true means there is no data to show: the list is hidden, and the state layout shows
        // empty when connected or failed when offline. false shows the list and hides the state
        // layout.
        recyclerView?.visibility = if (hasData) View.GONE else View.VISIBLE
        if (hasData) {
            if (NetWorkController.getInstance().isNetworkConnected) {
                stateLayout?.showEmpty()
            } else {
                stateLayout?.showFailed()
            }
        } else {
            stateLayout?.hide()
        }
    }

    /**
     * Matches on the string form of each id and returns the first matching index, or -1. Because
     * appendFooter keeps the order and adds the footer last, the index is also the adapter
     * position.
     */
    fun indexOfId(scrollToId: String, brightSubscribeInfos: List<ExplorationModelContent>): Int {
        brightSubscribeInfos.forEachIndexed { index, subscribeInfo ->
            if (scrollToId == subscribeInfo.id.toString()) {
                return index
            }
        }
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters: initData provides openFrom and tabInfo for initRecycler, the adapter
        // and listStat must exist before any result arrives, and initObservers goes last because a
        // result can touch all of them.
        rootView = inflater.inflate(R.layout.fragment_image_set_list, container, false)
        initData()
        initRecycler()
        initStateLayout()
        initLineView()
        initObservers()
        return rootView
    }

    private fun initStateLayout() {
        stateLayout = rootView.findViewById(R.id.find_more_layout)

        val stateLayoutRoot = rootView.findViewById<View>(R.id.sub_subscription_stat_root)
        stateLayoutRoot.background = null
        stateLayout?.setClickEvent(this)
    }

    private fun initLineView() {
        lineImage = rootView.findViewById(R.id.iv_line)
    }

    override fun onDestroy() {
        super.onDestroy()
        listStat.clearExposed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this lets the next onResume on a recreated view load the first page again.
        hasLoaded = false
        recyclerView?.clearOnScrollListeners()
        // Marks all new-content flags as viewed each time the view is destroyed.
        releaseStat()
    }

    fun releaseStat() {
        NewAddContentUtil.markAllViewed()
    }

    /**
     * 重新加载第一页数据
     */
    override fun refresh() {
        super.refresh()
        // With hasLoaded cleared, the response replaces the list through submitData instead of
        // being appended.
        hasLoaded = false
        pageLoader?.loadPage(pageSize, isReset = true, tabId = tabInfo?.wallpaperTabId)
    }

    override fun onResume() {
        super.onResume()
        // Requests the first page only while nothing has loaded. Returning to an already loaded
        // list does not fetch again.
        if (!hasLoaded) {
            pageLoader?.loadPage(pageSize, isReset = true, tabId = tabInfo?.wallpaperTabId)
        }
        PictorialLog.logDebug(TAG, "[onResume] --- ${tabInfo?.wallpaperTabName}")
    }

    /**
     * 滑动到特定内容
     */
    private fun scrollToTargetIfNeeded(brightSubscribeInfos: List<ExplorationModelContent>) {
        scrollToId?.let { findId ->
            recyclerView?.post {
                scrollToTarget(findId, brightSubscribeInfos)
            }
        }
    }

    private fun scrollToTarget(
        scrollToId: String?,
        brightSubscribeInfos: List<ExplorationModelContent>
    ) {
        scrollToId ?: return

        val indexOfId = indexOfId(scrollToId, brightSubscribeInfos)
        if (indexOfId != -1) {
            recyclerView?.smoothScrollToPosition(indexOfId)
        }
    }

    private fun setLoadingStatus(loadingStatus: String) {
        adapter?.setLoadStatus(loadingStatus)
        if (adapter != null) {
            // The last adapter position is the footer, so only that row is redrawn with the new
            // status.
            adapter?.notifyItemChanged(adapter!!.itemCount - 1)
        }
    }

    companion object {
        private const val TAG: String = "ImageSetListFragment"
    }
}
