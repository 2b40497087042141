/*
 * Builds the lock-screen selection list, a RecyclerView that starts with placeholder skeleton rows
 * and is rebuilt once the first daily result and the first atlas result have both come in through
 * handleNewDailyData and handleNewAtlasData. Each handler sets its own first-finished flag and
 * calls handleSelectionResponse, which does nothing until both flags are set; it then swaps the
 * placeholders for daily, large-card and normal atlas rows in the adapter's item list. Later pages
 * go through the same handlers. Scrolling to the end, a drag that stops, onAnimationFinished or a
 * network change after a code-101 error can request the next page. While the list scrolls,
 * exposureList tracks which rows are visible, and each row is reported once per visit. A
 * DurationRecord is armed on every resume, and its listener reports maxDuration, the longest time
 * from view creation to a joint first response.
 */
package com.heytap.pictorial.wallpaper.selection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.repo.Resource2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10000.WallpaperCollectShowUnit
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper
import com.heytap.pictorial.wallpaper.bean.SelectionEmoTextData
import com.heytap.pictorial.wallpaper.bean.SelectionFuncAreaData
import com.heytap.pictorial.wallpaper.bean.SelectionLargeImageData
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainDailyData
import com.heytap.pictorial.wallpaper.bean.WallPaperMainStatusViewData
import com.heytap.pictorial.wallpaper.bean.WallPaperUpdateBean
import com.heytap.pictorial.wallpaper.selection.adapter.AtlasSelectionAdapterManager
import com.heytap.pictorial.wallpaper.selection.adapter.BaseSelectionAdapter
import com.heytap.pictorial.wallpaper.selection.adapter.LockScreenSelectionAdapter
import com.heytap.pictorial.wallpaper.selection.stat.SelectionEventStat
import com.heytap.pictorial.wallpaper.selection.viewholder.ItemMarginDecoration
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionAtlasViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionDailyViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionLargeModeViewHolder
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperAtlasViewModel
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperDailyViewModel
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView
import gallery.animation.AnimationFinishListener
import java.util.concurrent.TimeUnit

/**
 * Also listens for animation ends; each one asks for the next daily page while more remain.
 */
class LockScreenSelectionFragment : LockScreenSelectionBaseFragment(), AnimationFinishListener {
    private val durationRecord by lazy { DurationRecord(TAG) }

    /**
     * Both view models stay null until the first startLoadServerData call, so every `?.` call
     * through them before that does nothing.
     */
    private var dailyViewModel: WallPaperDailyViewModel? = null
    private var atlasViewModel: WallPaperAtlasViewModel? = null
    private var showIndex = 0

    private var isDailyInsert = false

    private var isAtlasEmpty = false

    /**
     * These two flags are set by the first SUCCESS, ERROR or EMPTY of each stream.
     * handleSelectionResponse needs both of them, and onScrolled ignores scrolling until both are
     * set. They go back to false only when neither an atlas list nor a daily paper arrived.
     */
    private var isFirstAtlasFinished = false
    private var isFirstDailyFinished = false
    /**
     * These are set by any finished status (success, error or empty). An atlas LOADING status
     * changes the status view only after one of the streams has finished once.
     */
    private var atlasLoaded = false
    private var dailyLoaded = false

    companion object {
        private const val TAG = "LockScreenSelectionFragment"
    }

    /**
     * dailyPaper is replaced by every daily page. atlasList holds only the first atlas page,
     * because later pages use a local list of the same name. showErrorIfNoData treats both being
     * null as "no data".
     */
    private var dailyPaper: ContentPoolWallPaper? = null
    private var atlasList: MutableList<WallPaperMainAtlasData>? = null

    /**
     * Replaced as a whole by each startLoadServerData call. loadAtlasList and loadDailyList mark
     * items against this snapshot, not against the list the caller passed in.
     */
    private val loadedWallpapers: MutableList<BasePictorialData> = ArrayList()

    /**
     * Each flag is set only by an ERROR carrying code 101 and is cleared by handleNetWorkChanged,
     * which then reloads that stream.
     */
    private var isDailyRequestError = false
    private var isAtlasRequestError = false
    /**
     * Starts at -1, which matches no RecyclerView scroll state, so the first state change can
     * never count as the end of a drag.
     */
    private var mScrollState = -1
    /**
     * Stops onScrolled from asking for a page on every frame of one gesture. It is cleared when
     * scrolling goes idle or a drag turns into a fling.
     */
    private var requesting = false
    private var startTime = -1L
    private var maxDuration = -1L
    /**
     * True only for the first resume, and only when the activity was started with the selection
     * action. startDurationRecord clears it on every later resume.
     */
    private var isFromKeyguard = true
    private var isFirstResume = true
    private var openFrom = 1

    /**
     * Reuses the atlas view model the preload manager already holds. Otherwise it asks the manager
     * to set one up with this fragment as its owner.
     */
    private fun initAtlasViewModel() {
        atlasViewModel = preloadManager?.getAtlasViewModel()
        if (atlasViewModel == null) {
            atlasViewModel = preloadManager?.initAtlasViewModel(this)
        }
    }

    private fun recordStartTime() {
        startTime = System.currentTimeMillis()
    }

    /**
     * startTime is taken first so maxDuration includes setup time. initObserver runs
     * obtainPreloadManager before initViewModel reads preloadManager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recordStartTime()
        initData()
        initView(view)
        initObserver()
        initViewModel()
        // A missing activity, intent or action compares unequal, which leaves isFromKeyguard
        // false.
        val action = selectionActivity?.intent?.action
        isFromKeyguard =
            action == "com.heytap.pictorial.action.START_SELECTION"
    }

    private fun initData() {
        // Without arguments, openFrom stays 1 and the adapter is not told anything. The cast
        // assumes the adapter is the one built in createAdapter.
        arguments?.getInt("wallpaper_open_from_key", 1)?.let {
            openFrom = it
            (adapter as LockScreenSelectionAdapter).setOpenFrom(it)
        }
    }

    private fun initView(view: View) {
        val layoutManager = LinearLayoutManager(context)
        // If the layout has no recycler_view, recyclerView stays null and no layout manager,
        // decoration or listener is attached.
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)?.also {
            it.layoutManager = layoutManager
            it.addItemDecoration(ItemMarginDecoration())
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Until both first responses are handled, scrolling neither pages nor reports
                    // exposure.
                    if (!isFirstAtlasFinished || !isFirstDailyFinished) return
                    if (dy > 0 && !requesting) {
                        // 判断是否滑动到底了
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        val itemCount = layoutManager.itemCount
                        // A page is requested only on a downward scroll that shows the final row
                        // while getType5Value() returns 1. For example, with itemCount 8 and
                        // lastVisibleItem 7 it requests; with lastVisibleItem 6 it does not.
                        // Setting requesting stops the rest of this gesture from requesting again.
                        if (lastVisibleItem != -1 && lastVisibleItem == itemCount - 1 && adapter.dataSource.getType5Value() == 1) {
                            PictorialLog.logInfo(TAG, "[onScrolled] start to request")
                            requesting = true
                            atlasViewModel?.loadAtlasPage()
                        }
                    }
                    // Any vertical movement re-measures which rows are visible.
                    if (dy != 0) {
                        dealExposure()
                    }

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    PictorialLog.logDebug(TAG, "[onScrollStateChanged] newState:$newState")
                    // A drag that ends straight in IDLE, with no fling and no request yet in this
                    // gesture, loads the next page. It skips this if the list reports a downward
                    // swipe or all atlases are loaded. A plain RecyclerView gives null for
                    // isSwipedDown, which counts as not swiped down.
                    if (mScrollState == RecyclerView.SCROLL_STATE_DRAGGING && newState == RecyclerView.SCROLL_STATE_IDLE && !requesting) {
                        val isSwipedDown = (recyclerView as? ParentRecyclerView)?.isSwipedDown
                        if (isSwipedDown != true && atlasViewModel?.isAllAtlasLoaded() != true) {
                            PictorialLog.logInfo(TAG, "[onScrollStateChanged] start to request")
                            atlasViewModel?.loadAtlasPage()
                        }
                    }

                    // Clearing the guard when a drag turns into a fling lets that fling request
                    // again when it reaches the end.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || (mScrollState == RecyclerView.SCROLL_STATE_DRAGGING && newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                        requesting = false
                    }
                    // Stored last so the checks above compare against the previous state.
                    mScrollState = newState
                }

            })
        }

    }

    /**
     * Starts loading only if the preload manager already has wallpapers. Otherwise loading waits
     * for onWallpapersLoaded.
     */
    private fun initViewModel() {
        PictorialLog.logInfo(TAG, "[initViewModel] start")
        val preLoadList: List<BasePictorialData>? = preloadManager?.getPictorialData()
        if (preLoadList != null) {
            PictorialLog.logInfo(
                TAG,
                "[initWallpaperViewModel] use preload wallpaper"
            )
            startLoadServerData(preLoadList)
        }

    }

    /**
     * Positions currently counted as visible, each flagged once it has been reported. Entries are
     * dropped when their row leaves view or the fragment pauses.
     */
    private val exposureList = ArrayList<ExposureStat>()

    /**
     * A row counts as visible when its pivot point (its vertical centre unless a pivot was set)
     * lies inside the list's bounds. For rows whose top is above the list, it checks top + pivotY
     * > 0: top -100 with pivotY 150 gives 50, so the row counts. For the other rows it compares
     * the gap between the row's screen y and the list's screen y with the list height. With h 2000
     * and a gap of 1900, the room left is 100, below a pivotY of 150, so the row is dropped.
     */
    private fun dealExposure() {
        val startPos = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        val endPos = (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        // With no first visible row the scan starts at 2. With no last one it runs to itemCount,
        // one past the last index; findViewByPosition returns null there, so that index is
        // skipped.
        val sPos = if (startPos == -1) 2 else startPos
        val ePos = if (endPos == -1) adapter.dataSource.itemCount else endPos
        val location = IntArray(2)
        val h = recyclerView?.height ?: 0
        recyclerView?.getLocationOnScreen(location)
        // Entries outside the visible range are dropped. A row that scrolls out and back in gets a
        // fresh, unreported entry.
        exposureList.removeIf {
            it.pos < sPos || it.pos > ePos
        }
        for (i in sPos..ePos) {
            val child = recyclerView?.layoutManager?.findViewByPosition(i) ?: continue
            if (child.top < 0) {
                if (child.top + child.pivotY > 0) {
                    // Existing entries keep their flag, so a row still on screen is not reported
                    // twice.
                    val stat = exposureList.firstOrNull { it.pos == i }
                    if (stat == null) {
                        exposureList.add(ExposureStat(i, false))
                    }
                } else {
                    exposureList.removeIf { it.pos == i }
                }
            } else {
                val locationView = IntArray(2)
                child.getLocationOnScreen(locationView)
                if (h - (locationView[1] - location[1]) > child.pivotY) {
                    val stat = exposureList.firstOrNull { it.pos == i }
                    if (stat == null) {
                        exposureList.add(ExposureStat(i, false))
                    }
                } else {
                    exposureList.removeIf { it.pos == i }
                }
            }
        }
        reportExposure()
    }

    /**
     * Each unreported entry is flipped to reported before its unit is built. A row whose item is
     * none of the three handled types is still marked reported but adds nothing. IDs come from the
     * bound view holder when it has any visible ones; otherwise, or when the holder is not bound,
     * they come from the item's own data. Daily rows use content type 1; atlas and large-image
     * rows use 2. All units go out in one batch, and only when the batch is not empty.
     */
    private fun reportExposure() {
        val reportList = ArrayList<WallpaperCollectShowUnit>()
        exposureList.forEach {
            val pos = it.pos
            if (!it.isExposed) {
                it.isExposed = !it.isExposed
                val item = adapter.dataSource.getItemByPos(pos)
                if (item is WallPaperMainDailyData) {
                    val viewHolder =
                        recyclerView?.findViewHolderForAdapterPosition(pos) as? SelectionDailyViewHolder
                    val idsShow = viewHolder?.collectVisibleOriginIds()
                    val emptyFlag = idsShow.isNullOrEmpty()
                    val visibleIds =
                        if (emptyFlag) null else idsShow
                    val imageIds = visibleIds ?: item.data.contentPoolId
                    reportList.add(buildExposureUnit(pos, imageIds, 1))
                } else if (item is WallPaperMainAtlasData) {
                    val viewHolder =
                        recyclerView?.findViewHolderForAdapterPosition(pos) as? SelectionAtlasViewHolder
                    val ids = viewHolder?.getCurrentVisibleIds()
                    val emptyFlag = ids.isNullOrEmpty()
                    val visibleIds =
                        if (emptyFlag) null else ids
                    val unit = visibleIds ?: item.data.atlasId
                    reportList.add(buildExposureUnit(pos, unit, 2))
                } else if (item is SelectionLargeImageData) {
                    val viewHolder =
                        recyclerView?.findViewHolderForAdapterPosition(pos) as? SelectionLargeModeViewHolder
                    val ids = viewHolder?.getAtlasId()
                    val emptyFlag = ids.isNullOrEmpty()
                    val visibleIds =
                        if (emptyFlag) null else ids
                    val unit = visibleIds ?: item.data.atlasId
                    reportList.add(buildExposureUnit(pos, unit, 2))
                }

            }

        }
        if (reportList.isNotEmpty()) {
            SelectionEventStat.statExposureShow(reportList)
        }
    }

    /**
     * num is offset by 2 from the adapter position, so position 2 reports as 0 and position 5 as
     * 3.
     */
    private fun buildExposureUnit(pos: Int, imageIds: String, contentType: Int) =
        WallpaperCollectShowUnit().also {
            it.content_id = imageIds
            it.num = pos - 2
            it.case = contentType
            it.referer = 1
        }

    /**
     * The two lambdas route the adapter's negative and positive buttons to clickNegativeButton and
     * onPositiveClick.
     */
    override fun createAdapter(): BaseSelectionAdapter {
        return LockScreenSelectionAdapter(
            this,
            {
                clickNegativeButton()
            },
            {
                onPositiveClick()
            })
    }

    /**
     * Placeholder order is: emo text, function area, large image, daily row with 7 empty pictures,
     * atlas row with 3, then the status view. Index 2 is where handleSelectionResponse puts a new
     * daily row when none exists. The isSkeletonDiagram flag is what getSkeletonDiagramItems uses
     * to find these rows and remove them later.
     */
    override fun buildSkeletonData(): MutableList<WallPaperMainBaseData<*>> {
        val dataList: MutableList<WallPaperMainBaseData<*>> = ArrayList()
        // A stored title and content pair takes precedence; the string resources are used only
        // when nothing is stored.
        val formatDate = LocalDataStore.getSelectionEmoText()
        dataList.add(
            SelectionEmoTextData(formatDate ?: Pair(
                getResources().getString(R.string.lockscreen_selection_emo_title),
                getResources().getString(R.string.lockscreen_selection_emo_content)
            ))
        )
        dataList.add(SelectionFuncAreaData())
        dataList.add(
            SelectionLargeImageData(
                WallPaperAtlasBean(
                    "",
                    "",
                    ArrayList<BasePictorialData>()
                )
            ).apply { isSkeletonDiagram = true }
        )


        val basePicDatas = ArrayList<BasePictorialData>()
        for (i in 0 until 7) {
            basePicDatas.add(BasePictorialData("", ""))
        }
        dataList.add(
            WallPaperMainDailyData(
                ContentPoolWallPaper(
                    "",
                    0,
                    0,
                    basePicDatas,
                    0
                )
            ).apply { isSkeletonDiagram = true }
        )


        val basePicData = ArrayList<BasePictorialData>()
        for (i in 0 until 3) {
            basePicData.add(BasePictorialData("", ""))
        }
        dataList.add(
            WallPaperMainAtlasData(WallPaperAtlasBean("", "", basePicData, "", false)).apply {
                isSkeletonDiagram = true
            }
        )
        dataList.add(WallPaperMainStatusViewData(1))
        return dataList
    }

    /**
     * Requests only when isAllDailyLoaded is exactly false. A null view model compares unequal, so
     * nothing is requested. The request is run through runUiTask.
     */
    override fun onAnimationFinished() {
        PictorialLog.logDebug(TAG, "loadNextPage")
        if (dailyViewModel?.isAllDailyLoaded == false) {
            runUiTask { dailyViewModel?.loadDailyPage() }
        }
    }

    /**
     * This is the entry point when no preloaded list was available in initViewModel, and also for
     * any later wallpaper list.
     */
    override fun onWallpapersLoaded(wallpapers: List<BasePictorialData>) {
        startLoadServerData(wallpapers)
    }

    override fun onResume() {
        super.onResume()
        startDurationRecord()
    }

    /**
     * The listener is replaced on every resume. It passes isFromKeyguard as it stands after this
     * resume, together with the longest first-response time in maxDuration.
     */
    private fun startDurationRecord() {
        if (!isFirstResume) {
            isFromKeyguard = false
        }
        isFirstResume = false
        PictorialLog.logInfo(TAG, "isFromKeyguard=$isFromKeyguard")
        durationRecord.setListener(object : DurationRecord.OnDurationRecordListener {
            override fun onDurationRecord(
                durationRecord: DurationRecord?,
                startTime: Long,
                duration: Long
            ) {
                PictorialLog.logInfo("FoldDisplaySelectionFragment", "onDurationRecord duration=$duration")
                SelectionEventStat.fireMagazineShow(
                    isFromKeyguard,
                    1,
                    duration,
                    maxDuration,
                    openDurationMillis
                )
            }
        })
        durationRecord.setSelected(true)
        durationRecord.setFocused(true)
    }

    /**
     * Clearing exposureList means every row still visible is reported again after the next resume
     * once scrolling measures it.
     */
    override fun onPause() {
        super.onPause()
        PictorialLog.logInfo(TAG, "onPause")
        durationRecord.setSelected(false)
        exposureList.clear()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The first call only sets up the two view models. Later calls keep the current rows and
     * re-mark them against the new wallpapers. loadedWallpapers is replaced before either path, so
     * both use the new list.
     */
    private fun startLoadServerData(wallpapers: List<BasePictorialData>) {
        PictorialLog.logInfo(
            TAG,
            "[startLoadServerData] start to load, isFirstEnter: $isFirstEnter"
        )
        (adapter as LockScreenSelectionAdapter).updateImageIds(wallpapers)
        loadedWallpapers.clear()
        loadedWallpapers.addAll(wallpapers)
        if (!isFirstEnter) {
            refreshViewModels(wallpapers)
        } else {
            isFirstEnter = false
            initDailyViewModel()
            initAtlasViewModel()
        }
    }

    /**
     * Waits up to 50 ms for the preload lock and releases it at once, only to confirm it is free.
     * It then takes the preloaded view, or inflates one if there is none. A timeout or missing
     * manager always inflates a fresh layout.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view: View? = null
        if (preloadManager != null && preloadManager?.getFragmentLock()?.tryLock(
                50L,
                TimeUnit.MILLISECONDS
            ) == true
        ) {
            preloadManager?.getFragmentLock()?.unlock()
            PictorialLog.logInfo(TAG, "[onCreateView] use preload fragment view")
            view = preloadManager?.getFragmentView() ?: LayoutInflater.from(context)
                .inflate(R.layout.lockscreen_selection_fragment_layout, container, false)
        } else {
            view = LayoutInflater.from(context)
                .inflate(R.layout.lockscreen_selection_fragment_layout, container, false)
        }
        return view
    }

    /**
     * Atlas, daily and emo-text results reach this fragment through the preload manager's
     * listener, so observing means registering as that listener.
     */
    private fun initObserver() {
        obtainPreloadManager()
    }

    /**
     * Same lookup-then-create order as initAtlasViewModel, for the daily stream.
     */
    private fun initDailyViewModel() {
        dailyViewModel = preloadManager?.getDailyViewModel()
        if (dailyViewModel == null) {
            dailyViewModel = preloadManager?.initDailyViewModel(this)
        }
    }

    /**
     * Re-marks existing daily, atlas and large-card rows against the new wallpapers without adding
     * or removing any rows.
     */
    private fun refreshViewModels(wallpapers: List<BasePictorialData>) {
        val dataSource = adapter.dataSource as AtlasSelectionAdapterManager
        val type2Items = dataSource.getType2Items()
        dailyViewModel?.markDailyItems(type2Items, wallpapers)
        val type3Items = dataSource.getType3Items()
        atlasViewModel?.markWallpaperAtlases(type3Items, wallpapers)
        val type11Items = adapter.dataSource.getType11Items()
        atlasViewModel?.markWallpaperAtlases(type11Items, wallpapers)
    }

    private fun handleSelectionResponse() {
        // Runs its body only once both first responses are in. Whichever stream finishes second
        // triggers it.
        if (isFirstAtlasFinished && isFirstDailyFinished) {
            // Updates maxDuration each time a joint first response is handled, including after the
            // flags were reset.
            accumulateDuration()
            PictorialLog.logInfo(TAG, "[handleSelectionResponse] daily and atlas finish")
            runUiTask {
                val list = atlasList
                val dataSource = (adapter.dataSource) as AtlasSelectionAdapterManager
                if (list != null) {
                    val largeModeList = ArrayList<WallPaperMainAtlasData>()
                    val normalModeList = ArrayList<WallPaperMainAtlasData>()
                    // Splits the first atlas page into large-card and normal rows, keeping their
                    // order within each group.
                    list.forEach {
                        if ((it.data as WallPaperAtlasBean).isLargeCard()) {
                            PictorialLog.logInfo(
                                TAG,
                                "[handleSelectionResponse] ${(it.data as WallPaperAtlasBean).atlasId} is large card"
                            )
                            largeModeList.add(it)
                        } else {
                            normalModeList.add(it)
                        }
                    }
                    val allItems = adapter.dataSource.items
                    // 大卡数据处理
                    if (largeModeList.isNotEmpty()) {
                        val atlasLargeItems = largeModeList.map {
                            SelectionLargeImageData((it.data as WallPaperAtlasBean))
                        }
                        val oldLargeItems =
                            adapter.dataSource.getType11Items()
                        // Equal counts replace the old rows one for one, in place.
                        if (oldLargeItems.size == atlasLargeItems.size) {
                            oldLargeItems.forEachIndexed { index, wallPaperMainBaseData ->
                                allItems[allItems.indexOf(wallPaperMainBaseData)] =
                                    atlasLargeItems[index]
                            }
                        } else if (oldLargeItems.size > atlasLargeItems.size) {
                            // Fewer new rows: the first ones replace old rows in place and the
                            // surplus old rows are removed. For example, 3 old and 1 new replaces
                            // the first row and removes two.
                            for (r in atlasLargeItems.indices) {
                                allItems[allItems.indexOf(oldLargeItems[r])] = atlasLargeItems[r]
                            }
                            for (r in atlasLargeItems.size until oldLargeItems.size) {
                                allItems.remove(oldLargeItems[r])
                            }
                        } else {
                            // More new rows: old rows are replaced in place, and the rest are
                            // inserted after the last replaced one. With no old large rows,
                            // position stays 1, so the new rows go in at index 2, right after the
                            // function area. With 1 old row at index 2 and 3 new rows, two are
                            // inserted at index 3.
                            var position = 1
                            for (r in oldLargeItems.indices) {
                                position = allItems.indexOf(oldLargeItems[r])
                                allItems[position] = atlasLargeItems[r]
                            }
                            allItems.addAll(position + 1, atlasLargeItems.subList(oldLargeItems.size, atlasLargeItems.size))
                        }
                    } else {
                        // No large cards on the first page, so every large-card row is removed,
                        // including the skeleton one.
                        adapter.dataSource.getType11Items().forEach {
                            allItems.remove(it)
                        }
                    }
                    // The daily row replaces the first existing daily row, or goes in at index 2
                    // when there is none. Its wallpapers are then marked against loadedWallpapers.
                    dailyPaper?.let {
                        val oldItems = dataSource.getType2Items()
                        val dailyItem = WallPaperMainDailyData(it)
                        dailyItem.title = getString(R.string.wallpaper_daily)
                        if (oldItems.isNotEmpty()) {
                            val dailyIndex = allItems.indexOf(oldItems[0])
                            allItems[dailyIndex] = dailyItem
                        } else {
                            allItems.add(2, dailyItem)
                        }
                        loadDailyList(it.wallpaperList)
                        isDailyInsert = true
                    } ?: run {
                        // Without a daily result, every daily row is removed, placeholder
                        // included.
                        dataSource.getType2Items().forEach {
                            allItems.remove(it)
                        }
                    }
                    // 图集数据处理
                    val oldAtlasItems =
                        dataSource.getType3Items()
                    if (oldAtlasItems.size == normalModeList.size) {
                        oldAtlasItems.forEachIndexed { index, wallPaperMainBaseData ->
                            allItems[allItems.indexOf(wallPaperMainBaseData)] =
                                normalModeList[index]
                        }
                    } else if (oldAtlasItems.size > normalModeList.size) {
                        for (i in normalModeList.indices) {
                            allItems[allItems.indexOf(oldAtlasItems[i])] = normalModeList[i]
                        }
                        for (i in normalModeList.size until oldAtlasItems.size) {
                            allItems.remove(oldAtlasItems[i])
                        }
                    } else {
                        // With no old atlas rows, position + 1 equals the list size, so the new
                        // rows are appended at the end.
                        var position = allItems.size - 1
                        for (r in oldAtlasItems.indices) {
                            position = allItems.indexOf(oldAtlasItems[r])
                            allItems[position] = normalModeList[r]
                        }
                        allItems.addAll(position + 1, normalModeList.subList(oldAtlasItems.size, normalModeList.size))
                    }
                    // Marks the whole first page, both large and normal rows, against
                    // loadedWallpapers.
                    loadAtlasList(list)
                    // Rows were replaced, inserted and removed at several places, so the whole
                    // list is refreshed.
                    adapter.notifyDataSetChanged()

                    PictorialLog.logInfo(
                        TAG,
                        "[handleSelectionResponse] dailyFirstPagSize: ${dailyPaper?.wallpaperList?.size}," +
                                " atlasFirstPageSize: ${atlasList?.size}"
                    )
                } else {
                    // sp已经请求失败或无图集
                    dailyPaper?.let {
                        // No atlas page, so every large-card and atlas row, including
                        // placeholders, is removed. The daily row is then placed the same way as
                        // in the branch above.
                        val oldLargeModeItems = dataSource.getType11Items()
                        val oldAtlasItems = dataSource.getType3Items()
                        val allItems = dataSource.items
                        oldLargeModeItems.forEach {
                            allItems.remove(it)
                        }
                        oldAtlasItems.forEach {
                            allItems.remove(it)
                        }
                        val oldItems = dataSource.getType2Items()
                        val dailyItem = WallPaperMainDailyData(it)
                        dailyItem.title = getString(R.string.wallpaper_daily)
                        if (oldItems.isNotEmpty()) {
                            val dailyIndex = allItems.indexOf(oldItems[0])
                            allItems[dailyIndex] = dailyItem
                        } else {
                            allItems.add(2, dailyItem)
                        }
                        loadDailyList(it.wallpaperList)
                        PictorialLog.logInfo(
                            TAG,
                            "[handleSelectionResponse] dailyFirstPagSize: ${dailyPaper?.wallpaperList?.size}"
                        )
                        isDailyInsert = true
                        adapter.notifyDataSetChanged()
                    } ?: run {
                        // sp和每日推荐都请求失败，界面进行首次加载
                        isFirstAtlasFinished = false
                        // With both flags back to false, the next results from both streams are
                        // handled as first results, and onScrolled ignores scrolling until then.
                        isFirstDailyFinished = false
                    }
                }
                // Runs in every branch. Exposure is posted so it is measured on a later pass of
                // the main thread, after the notify has had a chance to lay out rows.
                setStatusViewState(1)
                refreshStatusView()
                recyclerView?.post {
                    dealExposure()
                }
            }
        }

    }

    /**
     * The first result of any finished kind completes the daily half of the joint first response.
     * Later successful pages extend the existing daily row instead.
     */
    override fun handleNewDailyData(resource: Resource2<ContentPoolWallPaper>?) {
        resource ?: return
        PictorialLog.logInfo(TAG, "[handleNewDailyData] status:${resource.status}, showIndex=$showIndex")
        when (resource.status) {
            com.heytap.pictorial.repo.Status.SUCCESS -> {
                dailyLoaded = true
                // Stores the first page and lets handleSelectionResponse decide whether the atlas
                // half is also in.
                if (!isFirstDailyFinished) {
                    isFirstDailyFinished = true
                    dailyPaper = resource.data
                    handleSelectionResponse()
                } else {
                    resource.data?.let {
                        dailyPaper = it
                        PictorialLog.logInfo(
                            TAG,
                            "[handleNewDailyData] pos:${adapter.dataSource.indexOfType(2)}"
                        )
                        runUiTask {
                            // This copy holds only the new page and is what refreshItem receives.
                            // The incoming list is extended below.
                            val wallpapers: MutableList<BasePictorialData> = ArrayList()
                            wallpapers.addAll(it.wallpaperList)
                            loadDailyList(wallpapers)
                            var needNotify = false
                            val allItems =
                                adapter.dataSource.items
                            val skeletonItems =
                                adapter.dataSource.getSkeletonDiagramItems()
                            // Removing any remaining placeholders changes positions, which forces
                            // a full refresh further down.
                            if (skeletonItems.isNotEmpty()) {
                                skeletonItems.forEach {
                                    allItems.remove(it)
                                }
                                needNotify = true
                            }
                            val dailyItems =
                                (adapter.dataSource as AtlasSelectionAdapterManager).getType2Items()
                            // The old row's wallpapers are put in front of the new page in the
                            // incoming list, and the row then takes that list. For example, 7
                            // existing and 5 new gives 12, with the old ones first.
                            if (dailyItems.isNotEmpty()) {
                                val data = dailyItems[0] as WallPaperMainDailyData
                                (it.wallpaperList as MutableList<BasePictorialData>).addAll(0, (data.data).wallpaperList)
                                data.data = it
                            } else {
                                val atlasItems =
                                    (adapter.dataSource as AtlasSelectionAdapterManager).getType3Items()
                                val data = WallPaperMainDailyData(it)
                                data.title = getString(R.string.wallpaper_daily)
                                // A new daily row goes just before the first atlas row when that
                                // row is in the list. Otherwise the data source's
                                // addAtlasItemSilently adds it.
                                if (atlasItems.isNotEmpty()) {
                                    val firstIndex = allItems.indexOf(atlasItems[0])
                                    if (firstIndex >= 0) {
                                        allItems.add(firstIndex, data)
                                    } else {
                                        (adapter.dataSource as AtlasSelectionAdapterManager).addAtlasItemSilently(
                                            data
                                        )
                                    }
                                } else {
                                    PictorialLog.logInfo(
                                        TAG,
                                        "[handleNewDailyData] add new daily data"
                                    )
                                    (adapter.dataSource as AtlasSelectionAdapterManager).addAtlasItemSilently(
                                        data
                                    )
                                }
                            }
                            // A full refresh is needed only after placeholders were removed.
                            // Otherwise only the daily row is refreshed with the new page.
                            if (needNotify) {
                                PictorialLog.logInfo(
                                    TAG,
                                    "[handleNewDailyData] notify daily data"
                                )
                                adapter.notifyDataSetChanged()
                            } else {
                                adapter.dataSource.refreshItem(
                                    adapter.dataSource.indexOfType(2),
                                    WallPaperUpdateBean("update_daily_data_normal", wallpapers)
                                )
                            }
                            recyclerView?.post {
                                dealExposure()
                            }
                        }
                    }
                }
            }

            // Code 101 marks the daily stream for a reload on the next network change. A first
            // error still counts as the daily half finishing.
            com.heytap.pictorial.repo.Status.ERROR -> {
                dailyLoaded = true
                if (101 == resource.code) {
                    isDailyRequestError = true
                }
                if (!isFirstDailyFinished) {
                    isFirstDailyFinished = true
                    showErrorIfNoData()
                    handleSelectionResponse()
                }
            }
            // An empty result counts as the daily half finishing, leaving dailyPaper null.
            com.heytap.pictorial.repo.Status.EMPTY -> {
                dailyLoaded = true
                if (!isFirstDailyFinished) {
                    isFirstDailyFinished = true
                    handleSelectionResponse()
                }
            }
            else -> {}

        }

    }

    /**
     * The first result completes the atlas half of the joint first response. Later successful
     * pages are added to the list, split into large-card and normal rows.
     */
    override fun handleNewAtlasData(resource: Resource2<List<WallPaperMainAtlasData>>?) {
        resource ?: return
        PictorialLog.logInfo(TAG, "[handleNewAtlasData] status:${resource.status}")
        when (resource.status) {
            com.heytap.pictorial.repo.Status.SUCCESS -> {
                atlasLoaded = true
                if (!isFirstAtlasFinished) {
                    PictorialLog.logInfo(
                        TAG,
                        "[handleNewAtlasData] first finish"
                    )
                    isFirstAtlasFinished = true
                    // A mutable copy, because handleSelectionResponse passes this list to
                    // loadAtlasList.
                    atlasList = resource.data?.toMutableList()
                    handleSelectionResponse()
                } else {
                    runUiTask {
                        resource.data?.let {
                            // 后续分页
                            val dataSource = adapter.dataSource as AtlasSelectionAdapterManager
                            val allItems = dataSource.items
                            val oldSkeletonDiagramItems = dataSource.getSkeletonDiagramItems()
                            val atlasBeforeAddSize = dataSource.getType3Count()
                            val list = it.toMutableList()
                            // This local list shadows the field, so later pages never reach the
                            // field.
                            val atlasList = mutableListOf<WallPaperMainBaseData<*>>()
                            list.forEach {
                                if ((it.data as WallPaperAtlasBean).isLargeCard()) {
                                    PictorialLog.logInfo(
                                        TAG,
                                        "[handleNewAtlasData] ${(it.data as WallPaperAtlasBean).atlasId} is large card"
                                    )
                                    atlasList.add(SelectionLargeImageData((it.data as WallPaperAtlasBean)))
                                } else {
                                    atlasList.add(it)
                                }
                            }
                            // If placeholders remain, they are removed, the page is inserted and
                            // the whole list refreshed. Otherwise the page is marked and then
                            // appended.
                            if (oldSkeletonDiagramItems.isNotEmpty()) {
                                oldSkeletonDiagramItems.forEach { item ->
                                    allItems.remove(item)
                                }
                                dataSource.insertAtlasItemsSilently(atlasList)
                                adapter.notifyDataSetChanged()
                            } else {
                                loadAtlasList(list)
                                dataSource.addAtlasItems(atlasList)
                            }
                            PictorialLog.logDebug(
                                TAG,
                                "[handleNewAtlasData] dailyFirstPagSize ${dailyPaper?.wallpaperList?.size} " +
                                        "isDailyInsert $isDailyInsert atlasBeforeAddSize $atlasBeforeAddSize"
                            )
                        }
                        // State 0 once all atlases are loaded, otherwise 1.
                        setStatusViewState(if (atlasViewModel?.isAllAtlasLoaded()==true) 0 else 1)
                        refreshStatusView()
                        recyclerView?.post {
                            dealExposure()
                        }
                    }
                }
            }

            // Code 101 marks the atlas stream for a reload on the next network change. A first
            // error still counts as the atlas half finishing.
            com.heytap.pictorial.repo.Status.ERROR -> {
                atlasLoaded = true
                setStatusViewState(if (atlasViewModel?.isAllAtlasLoaded()==true) 0 else 1)
                if (101 == resource.code) {
                    isAtlasRequestError = true
                }
                if (!isFirstAtlasFinished) {
                    isFirstAtlasFinished = true
                    showErrorIfNoData()
                    handleSelectionResponse()
                }
            }
            // Empty counts as the atlas half finishing, leaving atlasList null, and sets the
            // status view to state 0.
            com.heytap.pictorial.repo.Status.EMPTY -> {
                atlasLoaded = true
                if (!isFirstAtlasFinished) {
                    isFirstAtlasFinished = true
                    handleSelectionResponse()
                }
                isAtlasEmpty = true
                setStatusViewState(0)
                refreshStatusView()
            }
            // Only after one of the streams has finished once does LOADING switch the status view
            // to state 2.
            com.heytap.pictorial.repo.Status.LOADING -> {
                if (atlasLoaded || dailyLoaded) {
                    setStatusViewState(2)
                }
            }
            else -> {}

        }

    }

    private fun loadAtlasList(atlasList: MutableList<WallPaperMainAtlasData>) {
        // Each item is marked against the current loadedWallpapers snapshot.
        atlasViewModel?.markWallpaperAtlases(atlasList as MutableList<WallPaperMainBaseData<*>>, loadedWallpapers)
    }

    private fun loadDailyList(dailyList: List<BasePictorialData>) {
        dailyViewModel?.markDailyWallpapers(dailyList, loadedWallpapers)
    }

    /**
     * Reloads only the streams that failed with code 101. Each flag is cleared first, so a
     * repeated change event does not reload the same stream twice.
     */
    override fun handleNetWorkChanged() {
        PictorialLog.logDebug(TAG, "[handleNetWorkChanged] isDailyRequestError: $isDailyRequestError, isAtlasRequestError: $isAtlasRequestError")
        if (isDailyRequestError) {
            isDailyRequestError = false
            dailyViewModel?.loadDailyPage()
        }
        if (isAtlasRequestError) {
            isAtlasRequestError = false
            atlasViewModel?.loadAtlasPage()
        }
    }

    /**
     * Called right after a stream sets its own flag, so the error view appears only when both have
     * finished with no data. For example, daily ERROR then atlas EMPTY: the first call passes by,
     * and the second, from ERROR only, would fire if the atlas errored instead.
     */
    override fun showErrorIfNoData() {
        if (isFirstAtlasFinished && isFirstDailyFinished && atlasList==null && dailyPaper==null) {
            super.showErrorIfNoData()
        }
    }

    /**
     * Lets the adapter inform every view holder it tracks.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.notifyAllHolders()
    }

    /**
     * Records whether the row at one adapter position has been reported. The list lookups match on
     * pos only.
     */
    class ExposureStat(private val _pos: Int, private var _hasExposure: Boolean) {

        val pos: Int
            get() = _pos

        var isExposed: Boolean
            get() = _hasExposure
            set(hasExposure) {
                _hasExposure = hasExposure
            }

        /**
         * Equality and hash both include the mutable flag, so flipping isExposed changes them.
         * Position 3 hashes to 93 unreported and 94 reported.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return if (other !is ExposureStat) false
            else pos == other.pos && isExposed == other.isExposed
        }

        override fun hashCode(): Int {
            return 31 * pos.hashCode() + (if (isExposed) 1 else 0)
        }

        override fun toString(): String {
            return "ExposureStat(pos=$pos, hasExposure=$isExposed)"
        }
    }

    /**
     * Keeps the longest time since view creation. For example, startTime 1000 and now 1800 gives
     * 800, which replaces any smaller value.
     */
    private fun accumulateDuration() {
        maxDuration = maxOf(maxDuration, System.currentTimeMillis() - startTime)
    }
}
