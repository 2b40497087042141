/*
 * Shows the lock-screen subscription feed as a two-column staggered grid that starts as skeleton
 * rows and is filled in from SelectionSubscriptionViewModel results. handleExplorationData
 * receives each Resource2 response. The first non-empty page goes through handleSubResponse, which
 * swaps the skeleton cards for real ones in place, and later pages are appended as small cards
 * through SubscriptionAdapterManager. Scroll callbacks request the next page when the last row
 * shows, rebuild the card switch controller once scrolling settles, and report newly visible cards
 * for exposure stats. The hasLoaded flag gates paging, exposure reporting and error display, and
 * only the first successful non-empty page sets it.
 */
package com.heytap.pictorial.wallpaper.selection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.bean.SelectionEmoTextData
import com.heytap.pictorial.wallpaper.bean.SelectionFuncAreaData
import com.heytap.pictorial.wallpaper.bean.SelectionLargeSubData
import com.heytap.pictorial.wallpaper.bean.SelectionSmallSubData
import com.heytap.pictorial.wallpaper.bean.SelectionSubTitleData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainStatusViewData
import com.heytap.pictorial.wallpaper.selection.adapter.BaseSelectionAdapter
import com.heytap.pictorial.wallpaper.selection.adapter.LockScreenSubscriptionAdapter
import com.heytap.pictorial.wallpaper.selection.adapter.SelectionCardSwitchController
import com.heytap.pictorial.wallpaper.selection.adapter.SubscriptionAdapterManager
import com.heytap.pictorial.wallpaper.selection.adapter.SubscriptionCardItemAdapter
import com.heytap.pictorial.wallpaper.selection.stat.SelectionEventStat
import com.heytap.pictorial.wallpaper.selection.viewholder.SubscriptionMarginDecoration
import com.heytap.pictorial.wallpaper.selection.viewmodel.CommunicateViewModel
import com.heytap.pictorial.wallpaper.selection.viewmodel.SelectionSubscriptionViewModel
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView
import com.heytap.pictorial.wallpaper.widget.SubscriptionStateLayout
import app.repo.Resource2
import support.isContextAlive
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Receives retry clicks from the state layout through setClickEvent and child clicks from the
 * adapter built in createAdapter, which registers this fragment as its listener.
 */
class LockScreenSubscriptionFragment : LockScreenSelectionBaseFragment(),
    SubscriptionStateLayout.ClickEvent,
    LockScreenSubscriptionAdapter.ChildClickListener {

    companion object {
        private const val TAG = "LockScreenSubscriptionFragment"
    }

    /**
     * Taken from the preload manager in initViewModel and null until then, so every use goes
     * through a safe call.
     */
    private var subscriptionViewModel: SelectionSubscriptionViewModel? = null
    /**
     * Scoped to this fragment, and supplies the window focus and network state events that can
     * restart a failed load.
     */
    private var communicateViewModel: CommunicateViewModel? = null

    /**
     * Set once, by the first successful non-empty page. Until then scrolling never pages, no
     * exposure is reported, and load errors may replace the list.
     */
    private var hasLoaded = false
    /**
     * Set by the first ERROR, EMPTY or SUCCESS response; only after that do LOADING responses
     * update the status row.
     */
    private var hasRequested = false
    /**
     * Set when an error carries code 101; retryIfPending then reloads once and clears it.
     */
    private var pendingRetry = false

    /**
     * True while a request started from onScrolled is outstanding. It blocks further requests from
     * onScrolled until the list next goes idle, where it is reset.
     */
    private var isLoadingMore = false

    /**
     * Holds the previous scroll state and starts at -1; on idle it tells whether the user had been
     * dragging.
     */
    private var scrollState: Int = -1
    private val cardSwitchController = SelectionCardSwitchController(this, 2)
    /**
     * Adapter positions already reported for exposure. Scroll reports skip them, and a full report
     * from onResume clears the set first.
     */
    private val shownPositions = HashSet<Int>()
    /**
     * Set when the view is created. accumulateStayTime measures from here, so maxStayMillis
     * becomes the wait until the first page arrives, or stays -1 if none did.
     */
    private var startMillis = -1L
    private var maxStayMillis = -1L
    private val durationRecord by lazy { DurationRecord("LockScreenSubscriptionFragment") }
    /**
     * Starts true and is then taken from the intent action in onViewCreated. startRecording clears
     * it on every resume after the first, so only the first visit can be marked as coming from the
     * keyguard.
     */
    private var isFromKeyguard = true
    private var isFirstVisit = true

    private fun recordStartTime() {
        startMillis = System.currentTimeMillis()
    }

    /**
     * Keeps the longest gap between recordStartTime and a call here; for example, a start at 1000
     * and a first page at 1800 give 800. It is only called when the first page loads.
     */
    private fun accumulateStayTime() {
        maxStayMillis = max(maxStayMillis, System.currentTimeMillis() - startMillis)
    }

    /**
     * Passing true hides the list and shows the empty state when online or the failed state when
     * offline; false shows the list and hides the state layout.
     */
    private fun updateLoadingState(visible: Boolean) {
        recyclerView?.apply { visibility = if (visible) View.GONE else View.VISIBLE }
        if (visible) {
            if (NetWorkController.getInstance().isNetworkConnected) {
                subscriptionStateLayout?.showEmpty()
            } else {
                subscriptionStateLayout?.showFailed()
            }
        } else {
            subscriptionStateLayout?.hide()
        }
    }

    /**
     * The same view model call serves the first load, retries, refresh and paging.
     */
    private fun loadNextPage() {
        PictorialLog.debug(TAG, "loadNextPage")
        subscriptionViewModel?.loadSubscriptionData()
    }

    private fun buildSwitchController() {
        PictorialLog.debug(TAG, "[buildSwitchController] ...")
        // Only fully visible cards join the switch controller; the adapter is cast directly, so
        // this assumes adapter is a LockScreenSubscriptionAdapter.
        val visibleItems = (adapter as LockScreenSubscriptionAdapter)
            .getCompletelyVisibleItems(recyclerView?.layoutManager as? StaggeredGridLayoutManager)

        val actualCards = ArrayList<Pair<Int, CardSwitchView>>()
        for (item in visibleItems) {
            // Single-card views are only kept when they hold a video
            if (item.second.getAdapterCount() < 2 &&
                (item.second.getAdapter() !is SubscriptionCardItemAdapter ||
                    (item.second.getAdapter() as SubscriptionCardItemAdapter).currentVideoHolder == null)
            ) continue

            actualCards.add(item)
        }

        // The filtered cards are handed over and flipping is scheduled. This runs after every idle
        // scroll and, through post, after each data change so it reads the finished layout.
        cardSwitchController.addCards(actualCards)
        cardSwitchController.scheduleStartFlipping()
    }

    /**
     * Runs on each resume: it decides whether this visit counts as coming from the keyguard,
     * registers the stat listener, and then marks the record selected and focused.
     */
    private fun startRecording() {
        if (!isFirstVisit) {
            isFromKeyguard = false
        }
        isFirstVisit = false
        PictorialLog.info(TAG, "isFromKeyguard=$isFromKeyguard")
        // The listener reads isFromKeyguard and maxStayMillis when it fires, not when it is
        // registered, so later changes to those fields show up in the stat.
        durationRecord.setListener(object : DurationRecord.OnDurationRecordListener {
            override fun onDurationRecord(record: DurationRecord?, initMillis: Long, duration: Long) {
                PictorialLog.info(TAG, "onDurationRecord duration=$duration")
                SelectionEventStat.fireMagazineShow(isFromKeyguard, 2, duration, maxStayMillis, openDurationMillis)
            }
        })
        durationRecord.setSelected(true)
        durationRecord.setFocused(true)
    }

    private fun initFindMoreLayout() {
        subscriptionStateLayout = rootView.findViewById(R.id.find_more_layout)
        subscriptionStateLayout?.setClickEvent(this)
    }

    private fun observeViewModels() {
        // ViewModelProvider with this fragment as owner gives a view model tied to this fragment
        // instance.
        communicateViewModel = ViewModelProvider(this)[CommunicateViewModel::class.java]
        // When focus returns after a failed load and the network is up, a reload starts; this is
        // observed on the fragment view lifecycle.
        communicateViewModel?.getWindowFocusChangedData()?.observe(viewLifecycleOwner) { hasFocus ->
            val hasLoadFailed = subscriptionStateLayout?.isFailed()
            val isConnected = NetWorkController.getInstance().isNetworkConnected
            PictorialLog.info(TAG, "[onWindowFocusChanged] hasFocus:$hasFocus, hasLoadFailed:$hasLoadFailed, isConnected:$isConnected")
            if (hasFocus && (hasLoadFailed == true) && isConnected) {
                subscriptionStateLayout?.showLoading()
                subscriptionViewModel?.loadSubscriptionData()
            }
        }

        // Network state 101 triggers the same reload, and again only while the failed state is on
        // screen and the network is up, so a list that loaded is not reloaded here.
        communicateViewModel?.getNetWorkStateChangedData()?.observe(viewLifecycleOwner) { state ->
            if (state == 101) {
                if (subscriptionStateLayout?.isFailed() == true && NetWorkController.getInstance().isNetworkConnected) {
                    subscriptionStateLayout?.showLoading()
                    subscriptionViewModel?.loadSubscriptionData()
                }
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.recycler_view)

        recyclerView?.apply recycler@{
            // Side margins come from a dimension resource, and the params are assigned back to the
            // view so the change takes effect.
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.apply {
                marginStart = resources.getDimensionPixelOffset(R.dimen.selection_subscription_margin)
                marginEnd = resources.getDimensionPixelOffset(R.dimen.selection_subscription_margin)
                this@recycler.layoutParams = this
            }

            // Two spans, which match the two-element position arrays read by isLastItemVisible and
            // reportVisibleItems.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            this.layoutManager = layoutManager
            addItemDecoration(SubscriptionMarginDecoration())
            // Uses the fragment's adapter from createAdapter rather than the RecyclerView's own
            // property.
            adapter = this@LockScreenSubscriptionFragment.adapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        PictorialLog.debug(TAG, "[onScrollStateChanged] newState:$newState")
                        // Paging on idle only runs when the previous state was dragging and no
                        // request from onScrolled is pending, and it is skipped for a
                        // ParentRecyclerView that was swiped down.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && hasLoaded) {
                            if (this@LockScreenSubscriptionFragment.scrollState == RecyclerView.SCROLL_STATE_DRAGGING && !isLoadingMore) {
                                if (recyclerView !is ParentRecyclerView || !recyclerView.isSwipedDown) {
                                    PictorialLog.info(TAG, "[onScrollStateChanged] start to request")
                                    isLastItemVisible(layoutManager)
                                }
                            }
                            // Resetting here lets the next downward scroll request again, and the
                            // switch controller is rebuilt from the cards that settled on screen.
                            isLoadingMore = false
                            buildSwitchController()
                        }

                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            // Any drag stops every card video in the switch controller.
                            cardSwitchController.stopAllViewVideoPlaying()
                        }

                        // Saved after handling, so the idle check above compares against the state
                        // before this one.
                        this@LockScreenSubscriptionFragment.scrollState = newState
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Every scroll reports visible cards, and positions already in
                        // shownPositions are skipped.
                        reportVisibleItems(true)
                        if (hasLoaded && dy > 0 && !isLoadingMore && this@LockScreenSubscriptionFragment.adapter.dataSource.getType5Value() != 2) {
                            PictorialLog.info(TAG, "[onScrolled] start to request")
                            // isLoadingMore takes the result, so it stays false while the last row
                            // is not yet visible and later scroll events keep checking.
                            isLoadingMore = isLastItemVisible(layoutManager)
                        }
                    }
                },
            )
        }
    }

    private fun initViewModel() {
        // Reuses a preloaded view model when there is one, and otherwise asks the preload manager
        // to create one for this fragment; with no preload manager it stays null.
        subscriptionViewModel = preloadManager?.getSubscriptionViewModel()
            ?: preloadManager?.initSubscriptionViewModel(this)
    }

    /**
     * Starts a page load when the smaller of the two spans' last visible positions is the final
     * item, and returns whether it did. With 11 items and last positions 10 and 9, the minimum is
     * 9 and nothing loads; with both at 10 it loads. A span with no item reports -1, which is
     * clamped to 0.
     */
    private fun isLastItemVisible(layoutManager: StaggeredGridLayoutManager): Boolean {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(IntArray(2))
        val lastItem = 0.coerceAtLeast(lastVisibleItemPositions[0].coerceAtMost(lastVisibleItemPositions[1]))

        return if (lastItem == totalItemCount - 1) {
            loadNextPage()
            true
        } else {
            false
        }
    }

    /**
     * Builds the placeholder list shown before data arrives. It holds emotion text from
     * LocalDataStore or the fallback strings, the function area, two large skeleton cards, a
     * skeleton subtitle, two small skeleton cards, and WallPaperMainStatusViewData(1) last.
     * handleSubResponse later replaces these skeleton cards in place.
     */
    override fun buildSkeletonData(): List<WallPaperMainBaseData<*>> {
        val source = mutableListOf<WallPaperMainBaseData<*>>()
        val pair = LocalDataStore.getSelectionEmoText()
        val emoData = pair ?: Pair(
            resources.getString(R.string.lockscreen_selection_emo_title),
            resources.getString(R.string.lockscreen_selection_emo_content),
        )
        source.add(SelectionEmoTextData(emoData))
        source.add(SelectionFuncAreaData())
        source.add(
            SelectionLargeSubData(ExplorationModelContent()).apply { isSkeletonDiagram = true },
        )
        source.add(
            SelectionLargeSubData(ExplorationModelContent()).apply { isSkeletonDiagram = true },
        )

        val string = resources.getString(R.string.lockscreen_subscription_title)
        source.add(SelectionSubTitleData(string).apply { isSkeletonDiagram = true })

        repeat(2) {
            source.add(
                SelectionSmallSubData(
                    ExplorationModelContent(),
                ).apply { isSkeletonDiagram = true },
            )
        }

        source.add(WallPaperMainStatusViewData(1))
        return source
    }

    /**
     * The two callbacks are method references to clickNegativeButton and onPositiveClick; child
     * clicks come back through onChildClick.
     */
    override fun createAdapter(): BaseSelectionAdapter {
        return LockScreenSubscriptionAdapter(
            this::clickNegativeButton,
            this::onPositiveClick,
        ).apply {
            setListener(this@LockScreenSubscriptionFragment)
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If the lock is acquired within 50 ms, it is released at once and the preloaded view is
        // used when there is one. On timeout, or with no preload manager, the layout is inflated.
        val lock = preloadManager?.getFragmentLock()
        return if (lock?.tryLock(50, TimeUnit.MILLISECONDS) == true) {
            preloadManager?.getFragmentLock()?.unlock()
            PictorialLog.info(TAG, "[onCreateView] use preload fragment view")
            preloadManager?.getSubscriptionView()
                ?: LayoutInflater.from(context).inflate(R.layout.fragment_lockscreen_subscription_layout, container, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.fragment_lockscreen_subscription_layout, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start time is taken first so that maxStayMillis covers the whole wait for the first
        // page. initViewModel runs after obtainPreloadManager because it reads preloadManager.
        recordStartTime()
        initRecyclerView()
        initFindMoreLayout()
        observeViewModels()
        obtainPreloadManager()
        initViewModel()
        val intent = selectionActivity?.intent
        // Replaces the default true: only the START_SELECTION action counts as coming from the
        // keyguard.
        isFromKeyguard = "com.heytap.pictorial.action.START_SELECTION" == intent?.action
    }

    override fun refresh() {
        super.refresh()
        subscriptionViewModel?.loadSubscriptionData()
    }

    override fun onResume() {
        super.onResume()
        // A non-scroll report clears shownPositions and reports every visible card again; it is
        // skipped when isExcessTimeout returns true.
        if (!isExcessTimeout()) {
            reportVisibleItems(fromScroll = false)
        }
        setCountDown(false)
        cardSwitchController.startCurrentPlay()
        startRecording()
    }

    /** A card opens its detail page, so the playing card video stops. */
    override fun onChildClick() {
        onStopVideoPlay()
    }

    override fun onStopVideoPlay() {
        cardSwitchController.stopCurrentPlay()
    }

    /**
     * Only an error with code 101 arms this, and one call consumes it.
     */
    override fun retryIfPending() {
        if (pendingRetry) {
            pendingRetry = false
            subscriptionViewModel?.loadSubscriptionData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adapter holders are notified, then the exposure positions and the switch cards are
        // cleared.
        adapter.notifyAllHolders()
        shownPositions.clear()
        cardSwitchController.clearCards()
    }

    override fun onPause() {
        super.onPause()
        PictorialLog.info(TAG, "onPause")
        // Only the selected flag is dropped here; focus stays as startRecording set it.
        durationRecord.setSelected(false)
    }

    /**
     * Merges the first page into the skeleton list. Cards are split by isSmallCard into small
     * (type 12) and large (type 11) wrappers, and each group is matched against the manager's
     * existing items of that type. Equal counts replace one for one. With fewer new items, the
     * leading old ones are replaced and the rest removed. With more, all old ones are replaced and
     * the remainder is inserted right after the last replaced one.
     */
    private fun handleSubResponse(subList: List<ExplorationModelContent>) {
        // Only runs once hasLoaded is true; the first-page path sets it just before calling.
        if (!hasLoaded) return
        PictorialLog.info(TAG, "[handleSubResponse] subscription finish")

        safeUpdateRecyclerView {
            val manager = adapter.dataSource as SubscriptionAdapterManager
            val type11Items = mutableListOf<WallPaperMainBaseData<*>>()
            val type12Items = mutableListOf<WallPaperMainBaseData<*>>()
            subList.forEach {
                if (it.isSmallCard()) {
                    type12Items.add(SelectionSmallSubData(it))
                } else {
                    type11Items.add(SelectionLargeSubData(it))
                }
            }
            // Edits go straight into manager.items, and each position is looked up again with
            // indexOf because earlier removals and inserts shift it. The adapter is notified only
            // once, at the end.
            val adapterItems = manager.items
            if (type11Items.isNotEmpty()) {
                val oldType11Items = manager.getType11Items()
                // For example, with two skeleton large cards and one new card, the first skeleton
                // is replaced and the second removed.
                if (oldType11Items.size == type11Items.size) {
                    oldType11Items.forEachIndexed { index, data ->
                        adapterItems[adapterItems.indexOf(data)] = type11Items[index]
                    }
                } else if (oldType11Items.size > type11Items.size) {
                    for (i in type11Items.indices) {
                        adapterItems[adapterItems.indexOf(oldType11Items[i])] = type11Items[i]
                    }
                    for (i in type11Items.size until oldType11Items.size) {
                        adapterItems.remove(oldType11Items[i])
                    }
                } else {
                    // With no old large cards the loop does not run and insertIndex stays 1, so
                    // the new cards are inserted at position 2.
                    var insertIndex = 1
                    for (i in oldType11Items.indices) {
                        insertIndex = adapterItems.indexOf(oldType11Items[i])
                        adapterItems[insertIndex] = type11Items[i]
                    }
                    adapterItems.addAll(
                        insertIndex + 1,
                        type11Items.subList(
                            oldType11Items.size,
                            type11Items.size,
                        ),
                    )
                }
            } else {
                // A response with no large cards removes every old one, skeletons included.
                val oldType11Items = manager.getType11Items()
                oldType11Items.forEach {
                    adapterItems.remove(it)
                }
            }

            val oldType12Items = manager.getType12Items()
            if (oldType12Items.size == type12Items.size) {
                oldType12Items.forEachIndexed { index, data ->
                    adapterItems[adapterItems.indexOf(data)] = type12Items[index]
                }
            } else if (oldType12Items.size > type12Items.size) {
                for (i in type12Items.indices) {
                    adapterItems[adapterItems.indexOf(oldType12Items[i])] = type12Items[i]
                }
                for (i in type12Items.size until oldType12Items.size) {
                    adapterItems.remove(oldType12Items[i])
                }
            } else {
                // With no old small cards, insertIndex stays at size - 2 and the new small cards
                // land just before the last row; generatePlaceHolderData puts the status row
                // there.
                var insertIndex = max(adapterItems.size - 2, -1)
                oldType12Items.forEachIndexed { index, data ->
                    insertIndex = adapterItems.indexOf(data)
                    adapterItems[insertIndex] = type12Items[index]
                }
                adapterItems.addAll(
                    insertIndex + 1,
                    type12Items.subList(
                        oldType12Items.size,
                        type12Items.size,
                    ),
                )
            }

            // All old type 13 items are removed, and type 12 items are read again after the merge.
            // When small cards exist, one new subtitle goes right before the first of them;
            // otherwise the list has none.
            val oldType13Items = manager.getType13Items()
            val newType12Items = manager.getType12Items()
            oldType13Items.forEach {
                adapterItems.remove(it)
            }

            if (newType12Items.isNotEmpty()) {
                val titleIndex = adapterItems.indexOf(newType12Items.first())
                val string = resources.getString(R.string.lockscreen_subscription_title)
                adapterItems.add(
                    titleIndex,
                    SelectionSubTitleData(
                        string,
                    ),
                )
            }

            // The whole list is refreshed once. The exposure report and the switch rebuild wait
            // for post so they see the new layout.
            adapter.notifyDataSetChanged()
            recyclerView?.post {
                reportVisibleItems(true)
                buildSwitchController()
            }

            updateStatusView(1)
            onLoadFinished()
        }
    }

    /**
     * Routes each view model response by status. ERROR marks a request done, arms a retry on code
     * 101 and shows the error only before the first page. LOADING sets status 2 only after an
     * earlier response. EMPTY and SUCCESS finish loading, and SUCCESS either builds the first page
     * or appends a later one.
     */
    override fun handleExplorationData(resource: Resource2<List<ExplorationModelContent>>?) {
        if (resource == null) return
        PictorialLog.info(TAG, "[handleNewSubData] status:${resource.status}")
        when (resource.status) {
            Status.ERROR -> {
                hasRequested = true
                if (101 == resource.code) {
                    pendingRetry = true
                }
                showLoadError()
                // Status view type 1 before the first page, 0 after it.
                val viewType = if (!hasLoaded) 1 else 0
                updateStatusView(viewType)
            }
            Status.LOADING -> {
                if (hasRequested) {
                    updateStatusView(2)
                }
            }
            Status.EMPTY -> {
                if (hasLoaded) {
                    updateStatusView(0)
                }
                hasRequested = true
                onLoadFinished()
            }
            Status.SUCCESS -> {
                hasRequested = true
                val manager = adapter.dataSource as SubscriptionAdapterManager
                val data = resource.data
                // An empty first page shows the empty or failed state; an empty later page keeps
                // the list. Both skip the list update.
                if (data == null || data.isEmpty()) {
                    if (hasLoaded) {
                        updateStatusView(0)
                        onLoadFinished()
                    } else {
                        updateLoadingState(true)
                    }
                    return
                }
                updateLoadingState(false)
                // The first page sets hasLoaded before handleSubResponse, because that method
                // returns at once while the flag is false.
                if (!hasLoaded) {
                    hasLoaded = true
                    accumulateStayTime()
                    handleSubResponse(data)
                    return
                }
                // Later pages remove any leftover skeleton rows and, if the title is missing, add
                // it after the last type 11 item or else the last type 10 item. Either change sets
                // hasSkeleton.
                safeUpdateRecyclerView {
                    val list = resource.data
                    if (list != null) {
                        var hasSkeleton = false
                        val adapterItems = adapter.dataSource.items
                        val skeletonItems = adapter.dataSource.getSkeletonDiagramItems()
                        if (skeletonItems.isNotEmpty()) {
                            PictorialLog.info(TAG, "[handleNewSubData] exist skeleton")
                            skeletonItems.forEach { adapterItems.remove(it) }
                            hasSkeleton = true
                        }

                        val type12Items = manager.getType12Items()
                        val type11Items = manager.getType11Items()
                        val type13Items = manager.getType13Items()
                        val type10Items = manager.getType10Items()

                        if (type13Items.isEmpty()) {
                            PictorialLog.info(TAG, "[handleNewSubData] title is not exist")
                            if (type11Items.isNotEmpty()) {
                                val index = adapterItems.indexOf(
                                    type11Items.last(),
                                ) + 1
                                val string = resources.getString(R.string.lockscreen_subscription_title)
                                adapterItems.add(
                                    index,
                                    SelectionSubTitleData(
                                        string,
                                    ),
                                )
                            } else {
                                val index = adapterItems.indexOf(type10Items.last()) + 1
                                val string = resources.getString(R.string.lockscreen_subscription_title)
                                adapterItems.add(
                                    index,
                                    SelectionSubTitleData(
                                        string,
                                    ),
                                )
                            }

                            hasSkeleton = true
                        }

                        // Every card of a later page is wrapped as a small card, whatever
                        // isSmallCard says.
                        val subscriptionAtlasData: MutableList<WallPaperMainBaseData<*>> = ArrayList<WallPaperMainBaseData<*>>()
                        for (data2 in list) {
                            subscriptionAtlasData.add(SelectionSmallSubData(data2))
                        }

                        // After a structural change the items go in at once with a full refresh;
                        // otherwise insertAtlasItems adds them.
                        if (hasSkeleton) {
                            manager.insertAtlasItemsNow(subscriptionAtlasData)
                            adapter.notifyDataSetChanged()
                        } else {
                            manager.insertAtlasItems(subscriptionAtlasData)
                        }

                        recyclerView?.post {
                            buildSwitchController()
                        }

                        // Logs the type 12 count that was read before the insert.
                        PictorialLog.debug(TAG, "[handleNewSubData] smallBeforeAddSize: ${type12Items.size}")
                    }

                    updateStatusView(1)
                    onLoadFinished()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Once a page has loaded, errors keep the list rather than showing the error layout.
     */
    override fun showLoadError() {
        if (hasLoaded) {
            return
        }

        super.showLoadError()
    }

    /**
     * Adds a non-skeleton content item to outList with a stat position and marks its adapter index
     * as shown. Large cards above the title subtract one from the index and everything else
     * subtracts two. For example, with the title at 5, a large card at 3 reports 2 and a small
     * card at 7 reports 5.
     */
    private fun collectContent(index: Int, outList: MutableList<Pair<ExplorationModelContent, Int>>, titleIndex: Int) {
        val data = adapter.dataSource.getItemByPos(index)
        val content = data.data
        if (content is ExplorationModelContent && !data.isSkeletonDiagram) {
            shownPositions.add(index)
            val pos = if (!content.isSmallCard() && index < titleIndex) {
                index - 1
            } else {
                index - 2
            }
            outList.add(Pair(content, pos))
        }
    }

    /**
     * Reports the range from the first span's first visible position to the second span's last,
     * and only after the first page while the activity is alive. If that last position is the
     * final adapter item, it is moved back one so the final item is left out. A range with -1 at
     * either end is not reported.
     */
    private fun reportVisibleItems(fromScroll: Boolean) {
        val hostActivity = selectionActivity
        if (!hasLoaded || hostActivity == null || !isContextAlive(hostActivity)) {
            return
        }

        if (recyclerView?.layoutManager is StaggeredGridLayoutManager) {
            val layoutManager = recyclerView?.layoutManager as StaggeredGridLayoutManager
            val firstPosArray = layoutManager.findFirstVisibleItemPositions(IntArray(2))
            val lastPosArray = layoutManager.findLastVisibleItemPositions(IntArray(2))
            if (lastPosArray[1] == adapter.getItemCount() - 1) {
                lastPosArray[1]--
            }
            val firstVisiblePosition = firstPosArray[0]
            val lastVisiblePosition = lastPosArray[1]
            if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                reportVisibleRange(firstVisiblePosition, lastVisiblePosition, fromScroll)
            }
        }
    }

    /**
     * Scroll reports send only positions not yet shown; other reports clear shownPositions and
     * send the whole range. Nothing is sent when the range holds no content item.
     */
    private fun reportVisibleRange(startPosition: Int, endPosition: Int, fromScroll: Boolean) {
        val exposureList = mutableListOf<Pair<ExplorationModelContent, Int>>()
        val adapterDataSource = adapter.dataSource
        val titleIndex = adapterDataSource.indexOfType(13)
        if (fromScroll) {
            for (i in startPosition..endPosition) {
                if (!shownPositions.contains(i)) {
                    collectContent(i, exposureList, titleIndex)
                }
            }
        } else {
            shownPositions.clear()
            for (i in startPosition..endPosition) {
                collectContent(i, exposureList, titleIndex)
            }
        }

        if (exposureList.isNotEmpty()) {
            WallpaperEventStat.statWallpaperSubShow(exposureList, 1)
        }
    }
}
