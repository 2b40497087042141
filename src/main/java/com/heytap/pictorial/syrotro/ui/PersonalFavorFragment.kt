/*
 * Shows a user's favorited picture groups in a two-column grid, one cover image per group, and
 * pages through them using a view model borrowed from the host activity. loadMore asks the view
 * model for the next page with lastSeqId and page, and the view model's LiveData delivers each
 * result to onFavorListData. That method drops empty or already-shown groups, appends covers to
 * the adapter and sets footer load states, some of them after a 100 ms timer. pictureQueue keeps
 * the full groups in load order, and a thumb click builds a queue without performance ads from it,
 * then opens a detail viewer on the host. Event-bus messages patch like counts and like states in
 * place, and onPause reports a page-show stat with the group count and stay time.
 */
package com.heytap.pictorial.syrotro.ui

import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.syrotro.bean.FavorListResource
import com.heytap.pictorial.syrotro.viewmodel.PersonalCenterViewModel
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.FavorListPageShowStat
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.struct.webservice.opb.BaseResult
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.LikeEvent
import app.event.NumberEvent
import app.event.PictorialStatusEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import schedulers.MainThreadSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.primaryConstructor

class PersonalFavorFragment : BaseFragment2(), PersonalFavorAdapter.ItemActionListener,
        PersonalFavorAdapter.LoadMoreListener {
    private var rootView: View? = null
    /**
     * Cursor returned with the last page and sent back with the next request; empty until a page
     * arrives.
     */
    private var lastSeqId = ""
    /**
     * Starts at 1 and goes up only when a page adds at least one new group, so an all-duplicate
     * page does not advance it.
     */
    private var page = 1
    /**
     * Taken from hasNext on every successful result; while false, loadMore returns at once.
     */
    private var hasMore = true
    /**
     * Holds delay timers, click pipelines and load requests, so clearing it in onDestroyView
     * cancels any that are still pending.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Also the span a full-width row takes in the span lookup.
     */
    private val columnCount = 2
    private var gridLayoutManager: GridLayoutManager? = null
    private var footerView: View? = null
    private var adapter: PersonalFavorAdapter? = null
    private var referer: String? = null
    private var loadingLayout: LinearLayout? = null
    private var noMoreText: TextView? = null
    private var loadingText: TextView? = null
    private var loadingView: LoadingView? = null
    /**
     * Full groups in the order they were loaded; thumb clicks index into it, deletions remove from
     * it, and its size is the stat's num.
     */
    private val pictureQueue = PictureQueue()
    private var emptyCallback: (() -> Unit)? = null
    private var webViewService: IWebViewService? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Like data keyed by group id; each page replaces it with that page's likeDataMap rather than
     * merging.
     */
    private var imageInfoMap: MutableMap<String, FavorListResource.ImageInfo> = mutableMapOf()
    /**
     * Type of the last PictorialStatusEvent handled; a following event with the same type is
     * ignored.
     */
    private var statusCode: Int = 0
    /**
     * Set in onCreateView; with pauseTime it gives the stay duration, e.g. created at 10000 ms and
     * paused at 25000 ms gives 15000.
     */
    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var networkConnected = true
    /**
     * True until a page adds groups; an empty or failed result while it is true calls
     * emptyCallback.
     */
    private var firstPage = true
    /**
     * Cover images appended so far; its size chooses the load state after an empty or failed page.
     */
    private val loadedGroups = Group()
    var positions: Set<Int>? = null
    private var viewModel: PersonalCenterViewModel? = null
    /**
     * loadMore does nothing while this is null; set through setUserId.
     */
    private var userId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.personal_favor_fragment, container, false)

        arguments?.run {
            referer = getString(KEY_REFERER)
        }
        // Paging state is reset here because the same fragment instance can build its view again
        // after onDestroyView, and it would otherwise resume from the old cursor and page and keep
        // stale groups in pictureQueue.
        compositeDisposable = CompositeDisposable()
        pictureQueue.clear()
        loadedGroups.clear()
        imageInfoMap.clear()
        lastSeqId = ""
        page = 1
        hasMore = true
        firstPage = true

        // The adapter must exist before the view model is observed, since LiveData hands its
        // latest value to a new observer and onFavorListData writes to the adapter.
        initView()
        initViewModel()
        observeEvents()
        startTime = System.currentTimeMillis()

        return rootView
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed with the view and not stacked
     * when the view is rebuilt.
     */
    private fun observeEvents() {
        LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
                .observe(viewLifecycleOwner) { event ->
                    onPictorialStatusChanged(event)
                }
        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent::class.java)
                .observe(viewLifecycleOwner) { event ->
                    onImageLikedChanged(event)
                }
        LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java)
                .observe(viewLifecycleOwner) { event ->
                    onLikeNumChanged(event)
                }
    }

    private fun onPictorialStatusChanged(event: PictorialStatusEvent) {
        // Only a change of type is handled; inner events of type 31 or 1 carry a group id and like
        // count that go to the adapter.
        if (event.type != statusCode) {
            statusCode = event.type

            event.events.forEach { innerEvent ->
                if (innerEvent.type == 31 || innerEvent.type == 1) {
                    adapter?.updateLikeCount(innerEvent.groupId, innerEvent.likeCnt)
                }
            }
        }
    }

    private fun onImageLikedChanged(event: LikeEvent) {
        adapter?.updateLikeState(event.groupId, event.liked)
    }

    private fun onLikeNumChanged(event: NumberEvent) {
        adapter?.updateLikeCount(event.groupId, event.num)
    }

    /**
     * Linear scan of the adapter's list by group id, so filtering a page of k groups against n
     * shown ones costs k times n comparisons; false when there is no adapter or list.
     */
    fun containsGroup(dataItem: Group?): Boolean {
        adapter?.let { adapter ->
            adapter.getDataList()?.let { groups ->
                groups.forEach { item ->
                    if (dataItem?.getGroupId() == item.groupId) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun getFavorAdapter(): PersonalFavorAdapter? {
        return adapter
    }

    fun getFavorRecyclerView(): RecyclerView? {
        return recyclerView
    }

    private fun initView() {
        initRecyclerView()
    }

    /**
     * The view model is taken from the host so it is shared with it; any other host leaves
     * viewModel null, so no data arrives and loadMore sends nothing.
     */
    private fun initViewModel() {
        activity?.run {
            when (this) {
                is PictorialPersonalCenterActivity -> {
                    this@PersonalFavorFragment.viewModel = this.getPersonalViewModel()
                }
                is MyLikeActivity -> {
                    this@PersonalFavorFragment.viewModel = this.viewModel
                }
            }
        }

        viewModel?.getFavorListData()?.observe(viewLifecycleOwner) { result ->
            onFavorListData(result)
        }
    }

    /**
     * Builds the grid, its spacing, footer and adapter; onCreateView calls it before the view
     * model is observed.
     */
    fun initRecyclerView() {
        gridLayoutManager = GridLayoutManager(context, columnCount)

        recyclerView = rootView?.findViewById(R.id.recycler_view)
        recyclerView?.isNestedScrollingEnabled = true
        recyclerView?.clipToPadding = false
        recyclerView?.itemAnimator = null
        recyclerView?.addItemDecoration(
                GridSpacingDecoration(
                        columnCount, 0,
                        resources.getDimensionPixelSize(R.dimen.s_12_dp),
                        resources.getDimensionPixelSize(R.dimen.s_8_dp),
                        resources.getDimensionPixelSize(R.dimen.s_8_dp)
                )
        )

        // Rows other than normal items (type 2), i.e. the footer and ads, take the whole row
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With no adapter yet every position gets span 1; otherwise a normal item takes 1 of
            // the 2 spans, so two sit per row.
            override fun getSpanSize(position: Int): Int {
                adapter?.run {
                    if (getItemViewType(position) != 2) {
                        return columnCount
                    }
                }

                return 1
            }
        }

        // An IllegalArgumentException from setting the layout manager is swallowed so the footer
        // and adapter are still set up.
        try {
            recyclerView?.layoutManager = gridLayoutManager
        } catch (ignored: IllegalArgumentException) {
        }

        recyclerView?.setItemViewCacheSize(1)
        // The footer is inflated before the adapter is built because setFooterView is handed it
        // right after.
        initFooterView()

        adapter = PersonalFavorAdapter(context, recyclerView, this, this, referer, this)
        adapter?.setFooterView(footerView)

        adapter?.apply {
            // Only the personal center host has an app bar to follow; other hosts pass null.
            if (activity is PictorialPersonalCenterActivity) {
                addAppBarOffsetListener((activity as PictorialPersonalCenterActivity).getAppBar())
            } else {
                addAppBarOffsetListener(null)
            }
        }

        recyclerView?.adapter = adapter
    }

    /**
     * A non-null second means success; otherwise the failure branch picks a load state from what
     * was loaded and the network. Example: 3 groups arrive, 1 empty and 1 already shown, so 1
     * cover is appended and page goes from 1 to 2.
     */
    fun onFavorListData(result: BaseResult<FavorListResource>) {
        if (result.second != null) {
            lastSeqId = result.second.lastId

            val curCover = result.second.getPictureQueue()
            // Empty groups and groups already in the adapter are dropped, so a page that overlaps
            // earlier ones adds only new groups; if every group was dropped the page counts as empty below.
            curCover.removeIf { group: Group -> group.size == 0 || containsGroup(group) }

            // An empty or all-duplicate page leaves page and the queue unchanged.
            if (curCover.size > 0) {
                page++

                pictureQueue.addAll(curCover)
                footerView?.visibility = View.INVISIBLE

                val cover = Group()

                // Each group is shown by its liked image, or by its first image if none matches
                curCover.forEach { group ->
                    if (group.size >= 1) {
                        // group[0] exists because empty groups were removed above.
                        var imageData: BasePictorialData = group[0]
                        group.forEach { item ->
                            if (item.imageId == result.second.likeDataMap[item.groupId]?.imageId) {
                                imageData = item
                            }
                        }

                        cover.add(imageData)
                    }
                }

                // The adapter gets a HashMap copy, so later changes to this map do not reach the
                // adapter's map.
                this.imageInfoMap = result.second.likeDataMap
                adapter?.appendCoverList(cover, HashMap(this.imageInfoMap))

                loadedGroups.addAll(cover)

                // The first page skips the delayed load state 2; later pages set it 100 ms after
                // the timer, on the main thread.
                if (firstPage) {
                    firstPage = false
                } else {
                    compositeDisposable?.add(Observable.timer(100, TimeUnit.MILLISECONDS,
                            PDispatcher.singleThreadScheduler()).observeOn(MainThreadSchedulers.scheduler())
                            .subscribe {
                                adapter?.setLoadState(2, true)
                            })
                }
            } else {
                if (firstPage) {
                    emptyCallback?.invoke()
                }

                // State 3 is set only when earlier pages added groups, so an empty first page
                // leaves the footer alone.
                if (loadedGroups.size > 0) {
                    adapter?.setLoadState(3, true)
                }
            }

            // Any hasNext other than 1 stops paging; when a non-first page also set the state-2
            // timer, both timers are queued on the same single-thread scheduler with the same
            // delay, in that order.
            hasMore = result.second.hasNext == 1
            if (!hasMore) {
                compositeDisposable?.add(Observable.timer(100, TimeUnit.MILLISECONDS,
                        PDispatcher.singleThreadScheduler()).observeOn(MainThreadSchedulers.scheduler())
                        .subscribe {
                            adapter?.setLoadState(3, true)
                        })
            }

            PictorialLog.logDebug(TAG, "[onFavorListData] lastSeqIdlong: " + lastSeqId + ", mPage: " + page)
        } else {
            // Failure branch: nothing loaded gives state 2 with false, offline gives state 4,
            // otherwise state 3.
            val size = loadedGroups.size
            PictorialLog.logInfo(TAG, "[setExceptionViewVisible] cover size = " + size + ", network = " + NetWorkController.getInstanceUsing().isNetworkConnected)

            if (firstPage) {
                emptyCallback?.invoke()
            }

            if (loadedGroups.size == 0) {
                adapter?.setLoadState(2, false)
            } else if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                adapter?.setLoadState(4, true)
            } else {
                adapter?.setLoadState(3, true)
            }
        }
    }


    private fun initFooterView() {
        // Inflating with the RecyclerView as parent but not attached gives the view layout params,
        // which lets the height below be set.
        footerView = LayoutInflater.from(context).inflate(R.layout.refresh_footer, recyclerView, false)
        footerView?.let { view ->
            view.layoutParams?.run {
                this.height = resources.getDimensionPixelOffset(R.dimen.s_80_dp)
            }
            // The footer starts hidden; the adapter and the show methods below make it visible.
            view.visibility = View.GONE
        }

        loadingLayout = footerView?.findViewById(R.id.ll_more_loading)
        noMoreText = footerView?.findViewById(R.id.tv_no_more)
        loadingText = footerView?.findViewById(R.id.tv_loading)
        // Adds "..." to the layout's text once for each inflation.
        loadingText?.text = loadingText?.text.toString().plus("...")
        loadingView = footerView?.findViewById(R.id.loading_view)
    }


    /**
     * Shows only the text row, hiding the spinner and loading row.
     */
    override fun showTip(text: String?) {
        footerView?.visibility = View.VISIBLE
        loadingView?.visibility = View.INVISIBLE
        loadingLayout?.visibility = View.INVISIBLE
        noMoreText?.visibility = View.VISIBLE
        noMoreText?.text = text
    }

    /**
     * Returns early when the host is finishing or a detail view is already open; otherwise the
     * queue is built on the single-thread scheduler and the viewer opened on the main thread.
     */
    override fun onThumbClick(curView: ImageView, curPosition: Int) {
        if (activity is PictorialPersonalCenterActivity) {
            (activity as? PictorialPersonalCenterActivity)?.run {
                if (this.isFinishing) {
                    return
                }

                if (this.isDetailOpenedNow()) {
                    return
                }

                val disposable = Observable.create { emitter: ObservableEmitter<Pair<PictureQueue, Int>> ->
                    createImagePages(curPosition, emitter)
                }
                        .subscribeOn(PDispatcher.singleThreadScheduler())
                        .throttleFirst(1, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
                        .observeOn(MainThreadSchedulers.scheduler())
                        .subscribe { pictureInfo ->
                            updateDetailOpened(true)

                            if (UIControlUtil.is10UIStyle()) {
                                openPictureDetail(pictureInfo.first, pictureInfo.second)
                            } else {
                                // The image id comes from the adapter's copy of the like map for
                                // the group at the target index; empty string when there is none.
                                val imageId = getFavorAdapter()?.imageInfoMap?.get(pictureInfo.first[pictureInfo.second].groupId)?.imageId ?: ""
                                this.startViewPagerAndZoom(curView, pictureInfo.first, pictureInfo.second, imageId)
                            }
                        }
                compositeDisposable?.add(disposable)
            }
        } else if (activity is MyLikeActivity) {
            (activity as? MyLikeActivity)?.run {
                if (this.isFinishing) {
                    return
                }

                if (this.detailPending) {
                    return
                }

                val disposable = Observable.create { emitter: ObservableEmitter<Pair<PictureQueue, Int>> ->
                    createMyLikePages(curPosition, emitter)
                }
                        .subscribeOn(PDispatcher.singleThreadScheduler())
                        .throttleFirst(1, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
                        .observeOn(MainThreadSchedulers.scheduler())
                        .subscribe { pictureInfo ->
                            detailPending = true
                            // detailPending is set before opening, so a later click returns at the
                            // check above.
                            val imageId = getFavorAdapter()?.imageInfoMap?.get(pictureInfo.first[pictureInfo.second].groupId)?.imageId ?: ""
                            this.startViewPagerAndZoom(curView, pictureInfo.first, pictureInfo.second, imageId)
                        }
                compositeDisposable?.add(disposable)
            }
        }
    }

    /**
     * Indexes are removed from highest to lowest so each removal does not shift those still to
     * come, e.g. {1, 3} removes 3 then 1, where ascending would remove 1 and then the item first
     * at 4. Out-of-range indexes are skipped; any throwable is logged and gives false.
     */
    fun deletePositionPicInfoList(positions: Set<Int>): Boolean {
        try {
            positions.sortedDescending().forEach {
                if (it in 0 until pictureQueue.size) {
                    val key = pictureQueue[it].groupId()
                    pictureQueue.removeAt(it)

                    this.imageInfoMap.remove(key)
                    getFavorAdapter()?.imageInfoMap?.remove(key)
                }
            }

            return true
        } catch (e: Throwable) {
            PictorialLog.logInfo(TAG, "[deletePositionPicInfoList] happen exception：$e")
            return false
        }
    }

    // Drops performance ads and maps the clicked position into the filtered queue
    private fun createImagePages(position: Int, emitter: ObservableEmitter<Pair<PictureQueue, Int>>) {
        // A disposed emitter means the subscriber is gone, so no queue is built.
        if (emitter.isDisposed) {
            return
        }

        val resultQueue = PictureQueue()
        var curGroupId = ""
        // Example: queue [A, ad, B] with position 2 gives [A, B] and position 1; clicking the ad,
        // or an out-of-range position, leaves position 0.
        for (i in 0 until pictureQueue.size) {
            val group = pictureQueue[i]
            if (position == i) {
                // The id is read before the ad check, so a clicked ad is looked up but never
                // found.
                curGroupId = group.groupId()
            }
            if (group[0].isPerformanceAd()) {
                continue
            }

            resultQueue.add(group)
        }

        var newPos = 0
        if (!TextUtils.isEmpty(curGroupId)) {
            for (j in 0 until resultQueue.size) {
                if (curGroupId == resultQueue[j].groupId) {
                    newPos = j
                    break
                }
            }
        }

        emitter.onNext(Pair(resultQueue, newPos))
        emitter.onComplete()
    }

    /**
     * Builds the queue for the like page host with the same ad filtering and position mapping as
     * createImagePages.
     */
    private fun createMyLikePages(position: Int, emitter: ObservableEmitter<Pair<PictureQueue, Int>>) {
        if (emitter.isDisposed) {
            return
        }

        val resultQueue = PictureQueue()
        var curGroupId = ""
        for (i in 0 until pictureQueue.size) {
            val group = pictureQueue[i]
            if (position == i) {
                curGroupId = group.groupId()
            }
            if (group[0].isPerformanceAd()) {
                continue
            }

            resultQueue.add(group)
        }

        var newPos = 0
        if (!TextUtils.isEmpty(curGroupId)) {
            for (j in 0 until resultQueue.size) {
                if (curGroupId == resultQueue[j].groupId) {
                    newPos = j
                    break
                }
            }
        }

        emitter.onNext(Pair(resultQueue, newPos))
        emitter.onComplete()
    }

    override fun onLoadMoreRequested() = loadMore()

    /**
     * The result does not come back here; it arrives through the LiveData observed in
     * initViewModel.
     */
    override fun loadMore() {
        if (activity == null || activity?.isFinishing == true) {
            return
        }

        if (!hasMore || userId == null) {
            return
        }

        // State 1 is set before the request so the footer shows loading while it runs.
        adapter?.setLoadState(1, true)
        PictorialLog.logDebug(TAG, "[onLoadMore] lastSeqIdlong: $lastSeqId, mPage: $page")

        viewModel?.apply {
            // The returned disposable is added so the request is cleared along with the view.
            loadFavorList(userId!!, lastSeqId, page).also {
                it?.let {
                    compositeDisposable?.add(it)
                }
            }
        }
    }


    fun setEmptyCallback(function: (() -> Unit)?) {
        emptyCallback = function
    }

    /**
     * Shows the spinner and loading row and hides the text.
     */
    override fun onListEnd() {
        footerView?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE
        loadingLayout?.visibility = View.VISIBLE
        noMoreText?.visibility = View.INVISIBLE
    }

    fun setWebViewService(webViewService: IWebViewService?) {
        this.webViewService = webViewService
    }

    /**
     * Shows the no-more text from resources in place of the loading row.
     */
    override fun onEmpty() {
        footerView?.visibility = View.VISIBLE
        loadingLayout?.visibility = View.INVISIBLE
        loadingView?.visibility = View.INVISIBLE
        noMoreText?.visibility = View.VISIBLE
        noMoreText?.setText(R.string.no_more_tip)
    }


    fun setUserId(uid: Long?) {
        this.userId = uid
    }

    /**
     * With visible false only the footer itself is hidden; the child views keep their last
     * visibility.
     */
    override fun onLoadError(visible: Boolean) {
        if (visible) {
            footerView?.visibility = View.VISIBLE
            loadingView?.visibility = View.VISIBLE
            loadingLayout?.visibility = View.VISIBLE
            noMoreText?.visibility = View.INVISIBLE
        } else {
            footerView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the same delayed state 2 that onFavorListData leaves out for the first page.
     */
    fun onFirstTimeLoad() {
        compositeDisposable?.add(Observable.timer(100L, TimeUnit.MILLISECONDS,
                PDispatcher.singleThreadScheduler()).observeOn(MainThreadSchedulers.scheduler())
                .subscribe {
                    adapter?.setLoadState(2, true)
                })
    }

    /**
     * Clearing the disposables cancels pending timers and click pipelines before the view goes
     * away.
     */
    override fun onDestroyView() {
        adapter?.release()
        compositeDisposable?.clear()
        viewModel = null
        webViewService = null
        emptyCallback = null
        positions = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
        // On the main thread the stat runs on the IO dispatcher; fireFavorStatResult catches every
        // failure, so the Single never signals an error and a bare subscribe is enough.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable<Result<Unit>> { fireFavorStatResult() }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireFavorStatResult()
        }
    }

    private fun fireFavorStatResult(): Result<Unit> {
        return kotlin.runCatching {
            fireFavorStat()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * The stat is built by calling its primary constructor with no arguments; a failure there is
     * caught by fireFavorStatResult. status is 1 when the network is connected and 0 otherwise,
     * and the same check is stored in networkConnected.
     */
    private fun fireFavorStat() {
        var statUnit: BaseStatUnit? = null
        FavorListPageShowStat::class.primaryConstructor?.run {
            statUnit = this.call()
        }

        statUnit?.run {
            this.initStatIdAndCategory()

            if (this is FavorListPageShowStat) {
                this.pagetype = 0
                this.num = pictureQueue.size
                this.stay_duration = pauseTime - startTime
                this.status = if (NetWorkController.getInstanceUsing().isNetworkConnected.also { networkConnected = it }) 1 else 0
                this.refer = 0
            }
        }
        statUnit?.fire()
    }

    companion object {
        const val TAG = "PersonalFavorFragment"
        /**
         * Argument key read in onCreateView to fill referer, which is passed to the adapter.
         */
        const val KEY_REFERER = "referer"
    }

    /** Deletes the pictures at positions, under the name the like page calls. */
    fun removePositions(positions: Set<Int>): Boolean = deletePositionPicInfoList(positions)
}
