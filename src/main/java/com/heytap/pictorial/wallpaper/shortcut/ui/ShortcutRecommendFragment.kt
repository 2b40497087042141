/*
 * Loads recommendation sections through a view model and shows them in a two-column grid, swapping
 * to a state page when loading fails or comes back empty. When a load fails or is empty, needRetry
 * is set, and a later network change or the state page's retry button loads again. A subscription
 * change only sets isRefreshColumn; the next onResume reloads, and that success replaces only the
 * items of view type 2. After scrolls, resumes and data updates, the fragment rebuilds the
 * flipping card switches and reports exposure for visible topics and items. Two sets make sure
 * each topic and item is reported once until onStop clears them.
 */
package com.heytap.pictorial.wallpaper.shortcut.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.COUICollapsableAppBarLayout
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import app.repo.Resource2
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.slide._api.ISubscribeService
import com.heytap.pictorial.common_ui.ClickEventBuilder
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.adapter.SelectionCardSwitchController
import com.heytap.pictorial.wallpaper.selection.adapter.SubscriptionCardItemAdapter
import wallpaper.shortcut.adapter.ShortcutRecommendAdapter
import com.heytap.pictorial.wallpaper.shortcut.bean.HotListSectionData
import com.heytap.pictorial.wallpaper.shortcut.bean.LargeImageSectionData
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.bean.SmallImageSectionData
import com.heytap.pictorial.wallpaper.shortcut.utils.ShortcutRecommendUtils
import com.heytap.pictorial.wallpaper.shortcut.viewholder.GridSpacingItemDecoration
import com.heytap.pictorial.wallpaper.shortcut.vm.ShortcutRecommendViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.subscribe.SubscribeListener

/**
 * The listener passed in only receives onDismiss from onLoadStart and onCancel from onLoadError;
 * every other adapter callback is handled here.
 */
class ShortcutRecommendFragment(private val topicTitleClickListener: ShortcutActionListener) :
    BaseFragment2(), ShortcutRecommendView, ShortcutRecommendAdapter.HotListListener, SubscribeListener {

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var stateLayout: StateLayout
    private lateinit var appBarLayout: COUICollapsableAppBarLayout
    private lateinit var viewModel: ShortcutRecommendViewModel
    private var networkListener: NetWorkController.OnNetWorkChangeListener? = null
    private lateinit var context: Context
    /**
     * Set to true by the NET_ERROR, EMPTY and ERROR states and cleared only in reloadIfPending;
     * while it is true, the no-network toast is suppressed because the error page is already
     * showing.
     */
    private var needRetry = false
    /**
     * Set by onSubscribeChanged. While it is true, LOADING results are ignored and the next
     * SUCCESS refreshes only view type 2 items, then resets it.
     */
    private var isRefreshColumn = false

    /**
     * Built when the fragment is constructed, with the fragment as its view, so hot list clicks
     * reach onHotListClicked.
     */
    private val recommendAdapter: ShortcutRecommendAdapter =
        ShortcutRecommendAdapter(this).apply {
            hotListListener = this@ShortcutRecommendFragment
        }

    /**
     * Holds the currently visible card switches; it is refilled on resume, on idle scroll and
     * after each successful update, and stopped on pause and on drag.
     */
    private val subscriptionAdapter = SelectionCardSwitchController(this, 2)

    /**
     * Resolved through the router on first use; the safe cast gives null on a mismatch, and
     * register and unregister both skip a null service.
     */
    private val subscribeService by lazy {
        ReadyGate.getInstance().build("/subscribe/service").navigation() as? ISubscribeService
    }

    /**
     * Topic orders already reported by reportCardExposure.
     */
    private val exposedTopicIds = mutableSetOf<Int>()
    /**
     * Items already reported by reportItemExposure; lookups depend on SectionItem equality.
     */
    private val exposedItems = mutableSetOf<SectionItem>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shortcut_recommend, container, false)
    }

    /**
     * initView must run before initViewModel because the observer writes to the stateLayout,
     * recyclerView and appBarLayout fields that initView assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initViewModel()
        registerNetworkListener()
        registerSubscribeCallback()
    }

    /**
     * The exposure cache was cleared in onStop, so visible content is reported again on every
     * return, and a pending subscription change triggers a reload.
     */
    override fun onResume() {
        super.onResume()
        buildSwitchController()
        PictorialLog.logInfo(TAG, "onResume")
        if (isRefreshColumn) {
            viewModel.loadRecommendData()
        }
        reportVisibleExposure()
    }

    override fun onPause() {
        super.onPause()
        subscriptionAdapter.stopAllViewVideoPlaying()
    }

    override fun onStop() {
        super.onStop()
        PictorialLog.logDebug(TAG, "onStop")
        // Clearing here lets the next onResume report the same topics and items again.
        clearExposureCache()
    }

    /**
     * Undoes the two registrations made in onViewCreated, so callbacks never reach a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscribeCallback()
        NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(networkListener)
    }

    /**
     * The adapters are fields that outlive the view, so they are released here rather than in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        PictorialLog.logInfo(TAG, "onDestroy")
        recommendAdapter.release()
        subscriptionAdapter.clearCards()
        ClickEventBuilder.reset()
    }

    private fun initView(view: View) {
        initAppBarLayout(view)
        initRecyclerView(view)
        initStateLayout(view)
    }

    private fun initViewModel() {
        // Scoped to the fragment, so the view model survives view recreation, while the observer
        // is bound to the view lifecycle.
        viewModel = ViewModelProvider(this)[ShortcutRecommendViewModel::class.java]
        viewModel.recommendLiveData.observe(viewLifecycleOwner) { resource ->
            updateRecommendDataList(resource)
        }
        viewModel.loadRecommendData()
    }

    private fun initRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        val layoutManager = GridLayoutManager(recyclerView.context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // These view types fill the whole row, the rest take one of the two columns
            override fun getSpanSize(position: Int): Int {
                return when (recommendAdapter.getItemViewType(position)) {
                    // For example, a type 2 row takes both spans alone, while two type 4 items sit
                    // side by side with one span each.
                    1, 2, 3, 5, 7, 8 -> 2

                    else -> 1
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = recommendAdapter

        val spaceSize = recyclerView.resources.getDimensionPixelSize(R.dimen.DP_16)
        // The column count given to the decoration matches the grid's span count of 2.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(2, spaceSize, TAG))
        addScrollListener(recyclerView)
    }

    private fun initStateLayout(view: View) {
        stateLayout = view.findViewById(R.id.state_layout)
        stateLayout.setRetryCallback {
            viewModel.loadRecommendData()
        }
    }

    private fun initAppBarLayout(view: View) {
        appBarLayout = view.findViewById(R.id.appBarLayout)
        appBarLayout.setHasDivider(false)
        coordinatorLayout = view.findViewById(R.id.coordinator)
        // Only the top padding changes, to the status bar height; the other three sides keep their
        // values.
        coordinatorLayout.setPadding(
            coordinatorLayout.paddingLeft, ScreenUtils.getStatusBarHeight(
                coordinatorLayout.context
            ), coordinatorLayout.paddingRight, coordinatorLayout.paddingBottom
        )
    }

    private fun addScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling settles, the set of visible cards has changed, so the flipping
                // controller is rebuilt for them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    buildSwitchController()
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    subscriptionAdapter.stopAllViewVideoPlaying()
                }
            }

            // Runs on every scroll step; the two exposure sets keep this to one report per topic
            // and item.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                reportVisibleExposure()
            }
        })
    }

    private fun registerNetworkListener() {
        networkListener = object : NetWorkController.OnNetWorkChangeListener {
            override fun onNetStateChanged(netType: Int) {
                // Every network type other than 1 triggers a reload, but only when a failed load
                // is pending.
                if (netType != 1) {
                    reloadIfPending()
                }
            }

            override fun onNoNetwork() {
                PictorialLog.logDebug(TAG, "onNoNetWork")
                if (!needRetry) {
                    ToastUtil.showResToast(context, R.string.common_ui_no_network_toast)
                }
            }
        }
        NetWorkController.getInstanceUsing().registerOnNetWorkChange(networkListener)
    }

    private fun registerSubscribeCallback() {
        PictorialLog.logDebug(TAG, "[registerSubscribeCallback]")
        subscribeService?.registerSubscribeActionCallback(this@ShortcutRecommendFragment)
    }

    private fun unregisterSubscribeCallback() {
        PictorialLog.logDebug(TAG, "[unregisterSubscribeCallback]")
        subscribeService?.unregisterSubscribeActionCallback(this@ShortcutRecommendFragment)
    }

    /**
     * The flag is cleared before loading so that a new failure can set it again.
     */
    private fun reloadIfPending() {
        if (needRetry) {
            needRetry = false
            viewModel.loadRecommendData()
        }
    }

    private fun updateRecommendDataList(resource: Resource2<List<SectionItem>>) {
        val status = resource.status
        val data = resource.data
        PictorialLog.logInfo(
            TAG,
            "[updateRecommendDataList]: status=$status, data=$data, isRefreshColumn=$isRefreshColumn"
        )
        when (resource.status) {
            Status.NET_ERROR -> {
                needRetry = true
                stateLayout.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                val title = getString(R.string.update_network_error)
                val description = getString(R.string.check_network)
                stateLayout.loadNoConnection(title, description)
                appBarLayout.enableAutoExpand(false)
            }

            Status.LOADING -> {
                // During a column refresh, intermediate data is skipped so the current list stays
                // on screen until SUCCESS.
                if (isRefreshColumn.not()) {
                    stateLayout.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    resource.data?.let {
                        recommendAdapter.updateData(it)
                    }
                }
            }

            Status.SUCCESS -> {
                stateLayout.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                resource.data?.let {
                    if (isRefreshColumn) {
                        isRefreshColumn = false
                        // Only items of view type 2 are replaced, so the rest of the list keeps
                        // its state.
                        recommendAdapter.refreshItemsOfType(it, 2)
                    } else {
                        recommendAdapter.updateData(it)
                    }
                    // Posting waits until the adapter change has been applied, so visible
                    // positions and card views match the new data.
                    recyclerView.post {
                        refreshAfterUpdate()
                    }
                }
            }

            Status.EMPTY, Status.ERROR -> {
                // Marks the load for retry, so the next qualifying network change reloads
                // automatically.
                needRetry = true
                stateLayout.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                stateLayout.loadNoContent()
            }

            else -> {}
        }
    }

    private fun refreshAfterUpdate() {
        reportVisibleExposure()
        buildSwitchController()
    }

    /**
     * Keeps only visible switches that have at least two pages, or whose subscription adapter
     * holds a current video. A single-page card without a video is left out, so it never flips.
     */
    fun buildSwitchController() {
        PictorialLog.logDebug(TAG, "[buildSwitchController]")

        val validSwitchViews = recommendAdapter.getVisibleCardSwitches(
            recyclerView.layoutManager as GridLayoutManager
        ).filter { switchView ->
            switchView.second.getAdapterCount() >= 2 ||
                    ((switchView.second.getAdapter() as? SubscriptionCardItemAdapter)?.currentVideoHolder != null)
        }
        subscriptionAdapter.addCards(validSwitchViews)
        subscriptionAdapter.scheduleStartFlipping()
    }

    /**
     * Walks every visible position from first to last inclusive, also bounded by itemCount. For
     * example, with positions 3 to 5 visible, it runs three times and stops after 5. It does
     * nothing unless the recommend tab is active.
     */
    fun reportVisibleExposure() {
        if (ShortcutConfig.instance.isRecomTab()) {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            var firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            // NO_POSITION shows up before layout or when the list is empty, and in that case
            // nothing is reported.
            if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION || firstVisible > lastVisible) {
                return
            }
            while (firstVisible < recommendAdapter.itemCount) {
                val viewType = recommendAdapter.getItemViewType(firstVisible)
                val items = recommendAdapter.getItemsOfType(viewType)
                // The first item of a view type stands in for its whole topic, so every position
                // of that type leads to the same card report.
                reportCardExposure(items[0])
                reportItemExposure(viewType, firstVisible)

                if (firstVisible == lastVisible) {
                    break
                }
                firstVisible++
            }
        }
    }

    fun reportCardExposure(itemData: SectionItem) {
        // Skeleton placeholders and items with topic order -1 are never reported.
        if (itemData.topicOrder == -1 || itemData.isShowSkeletonDiagram) {
            return
        }
        // Items are deduplicated by topic order, so different view types that share an order
        // produce only one topic report.
        if (!exposedTopicIds.contains(itemData.topicOrder)) {
            exposedTopicIds.add(itemData.topicOrder)
            ShortcutStat.statVisionAppTopicShow(
                context.getString(itemData.titleResId),
                itemData.topicOrder,
                itemData.topicType
            )
        }
    }

    fun reportItemExposure(viewType: Int, firstVisible: Int) {
        // Only view types 2, 4 and 6 produce item reports. Types 2 and 4 send a story id and
        // subscription state with content kind 1, while type 6 sends a content id with kind 2.
        if (viewType == 2 || viewType == 4 || viewType == 6) {
            val item = recommendAdapter.getItem(firstVisible)
            if (item == null || item.isShowSkeletonDiagram || exposedItems.contains(item)) {
                return
            }
            exposedItems.add(item)
            val topicTitle = context.getString(item.titleResId)
            when (viewType) {
                2 -> {
                    val data = item as? LargeImageSectionData
                    // If the cast or any link in the chain is null, the report still goes out,
                    // with an empty story id and unsubscribed.
                    val storyId = data?.imageGroup?.group?.subscribeInfo?.id?.toString() ?: ""
                    val subscribed = data?.imageGroup?.group?.isSubscribed() ?: false
                    ShortcutStat.statVisionAppContentShow(
                        topicTitle,
                        item.topicOrder,
                        1,
                        "",
                        subscribed,
                        storyId,
                        item.contentOrder
                    )
                }

                4 -> {
                    val data = item as? SmallImageSectionData
                    val storyId = data?.imageGroup?.group?.subscribeInfo?.id?.toString() ?: ""
                    val subscribed = data?.imageGroup?.group?.isSubscribed() ?: false
                    ShortcutStat.statVisionAppContentShow(
                        topicTitle,
                        item.topicOrder,
                        1,
                        "",
                        subscribed,
                        storyId,
                        item.contentOrder
                    )
                }

                6 -> {
                    val data = item as? HotListSectionData
                    val contentId = data?.explorationModelContent?.id?.toString() ?: ""
                    ShortcutStat.statVisionAppContentShow(
                        topicTitle,
                        item.topicOrder,
                        2,
                        contentId,
                        false,
                        "",
                        item.contentOrder
                    )
                }
            }
        }
    }

    fun clearExposureCache() {
        exposedTopicIds.clear()
        exposedItems.clear()
    }

    /**
     * Opens the subscription manager route with actType 2, the group's subscribe status (0 when
     * there is no group) and its subscribe info.
     */
    override fun showMoreData(data: BasePictorialData) {
        PictorialLog.logInfo(TAG, "[startSubscriptionDetailForResult]")
        ReadyGate.getInstance()
            .build("/subscription/manager")
            .withBundle("extra", Bundle().apply {
                putInt("actType", 2)
                putInt("subscribeStatus", data.group?.subscribeStatus ?: 0)
                putParcelable(
                    "data",
                    data.group?.subscribeInfo
                )
            }).navigation(context)
    }

    /**
     * The context saved in onAttach is cast to Activity to start the browser. After that, the
     * group is marked read, the read event is broadcast with its id, and the visit time is stored
     * under the subscribe id, or 0 when there is none.
     */
    override fun showData(data: BasePictorialData) {
        PictorialLog.logInfo(TAG, "[startImageBrowserActivity]")
        ShortcutRecommendUtils.startPushImageBrowserActivity2(context as Activity, data)
        SubscribeColumnUtils.markRead(data.groupId)
        LiveEventBus.get<Any>("event_subscribe_read").post(data.groupId)
        SubscribeColumnRedPointUtils.updateSubscribeVisitTime(
            data.group?.subscribeInfo?.id ?: 0L,
            System.currentTimeMillis()
        )
    }

    /**
     * Opens the atlas route with a fixed atlas id and a fixed source value.
     */
    override fun onRefresh() {
        PictorialLog.logInfo(TAG, "[startAtlasActivity]")
        ReadyGate.getInstance()
            .build("/atlas/atlas_activity")
            .withBoolean("extra_atlas_from_app", false)
            .withString("extra_atlas_id", "2752")
            .withInt("extra_atlas_from", 16)
            .navigation()
    }

    /**
     * Stops the current card video when the hot list is clicked.
     */
    override fun onHotListClicked() {
        subscriptionAdapter.stopCurrentPlay()
    }

    override fun onLoadStart() {
        topicTitleClickListener.onDismiss()
    }

    /**
     * Opens the subscription manager with refer 8 and actType 3; no result is read back here.
     */
    override fun onLoadEnd() {
        PictorialLog.logInfo(TAG, "[startSubscriptionManagerForResult]")
        ReadyGate.getInstance()
            .build("/subscription/manager")
            .withBundle("extra", Bundle().apply {
                putInt("refer", 8)
                putInt("actType", 3)
            }).navigation(context)
    }

    override fun onLoadError() {
        topicTitleClickListener.onCancel()
    }

    /**
     * Only raises the flag; the reload itself waits for the next onResume.
     */
    override fun onSubscribeChanged(
        isSubscribe: Boolean,
        basePictorialData: BasePictorialData
    ) {
        PictorialLog.logInfo(TAG, "[onSuccess] isSubscribe=$isSubscribe")
        isRefreshColumn = true
    }

    /**
     * A failure is only logged; isRefreshColumn stays unchanged, so no reload follows.
     */
    override fun onSubscribeFailed(
        isSubscribe: Boolean,
        basePictorialData: BasePictorialData,
        errorMsg: String?
    ) {
        PictorialLog.logError(TAG, "[onFailure] isSubscribe=$isSubscribe, errorMsg=$errorMsg")
    }

    companion object {
        private const val TAG = "ShortcutRecommendFragment"
    }
}
