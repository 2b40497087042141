/*
 * Shows a two-column staggered grid of media covers and pages more in as the user scrolls. Data
 * comes from the MediaViewModel supplied by the MediaFragmentContract host: each emitted result
 * drops groups already shown (new ads excepted), appends the rest to pictureQueue and
 * displayedGroups, and hands PictorialMediaItem rows to MediaHomeAdapter. The adapter calls back
 * here for load-more, clicks, removals and links. A click filters a snapshot of pictureQueue on a
 * single-thread dispatcher and asks the host to open the viewer at the matching index.
 * onCreateView must build the views and adapter before it registers the observers, and every
 * coroutine job is kept in jobs and cancelled in onDestroyView.
 */
package com.heytap.pictorial.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.mvvm.viewmodel.MediaViewModel
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.media.MediaEntry
import com.heytap.pictorial.data.media.PictorialMediaItem
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feedback.vm.AdControlPolicyViewModel
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ui.media.MediaFragmentContract
import com.heytap.pictorial.utils.GameRankDataUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral
import com.heytap.struct.webservice.opb.BaseResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixtavio.feed.api.ad.UniqueAd
import app.ad.param.AdInteractionListener
import app.ad.param.ClickInfo
import app.ralraren.VersionController
import app.event.NotifyMediaImageRecycleEvent
import app.feed3.FeedAdHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import pageview.PictorialPageView
import support.isContextAlive
import java.util.concurrent.TimeUnit

/**
 * This fragment is the display of media product list
 */
internal class MediaWorkFragment(mMediaHomeCallback: MediaFragmentContract) : BaseFragment2(),
    MediaHomeAdapter.MediaHomeListener, MediaHomeAdapter.ScrollListener {

    /**
     * Assigned in onAttach; inflation, the adapter, link opening and snackbars read it, so
     * touching it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private var recyclerView: RecyclerView? = null
    private val mediaHomeCallback: MediaFragmentContract = mMediaHomeCallback
    private var adapter: MediaHomeAdapter? = null
    private var loadingLayout: LinearLayout? = null
    private var noMoreText: TextView? = null
    private var loadingView: LoadingView? = null
    private var loadingText: TextView? = null
    /**
     * Column count for the layout manager; the decoration gets GRID_SPAN_COUNT instead, and both
     * are 2.
     */
    private val spanCount: Int = 2
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var itemDecoration: MediaHomeItemDecoration? = null
    private var footerView: View? = null
    /**
     * Counts the non-empty pages received. onLoadMore sends it as the page to fetch, and header
     * mode stamps it on each item, so the first page's items carry 1.
     */
    private var pageNum = 0
    private var viewModel: MediaViewModel? = null
    private var referer: String? = null
    private var mediaId: String? = null
    /**
     * Groups in grid order, used to turn a clicked adapter position into a group. Removals in
     * onAdError and onItemExpose drop the same index here as in the adapter so the two stay
     * aligned.
     */
    private val pictureQueue = PictureQueue()
    /**
     * First entries of every group already shown; later pages are filtered against it, and
     * setExceptionViewVisible picks its state by whether it is empty.
     */
    private val displayedGroups = Group()
    /**
     * Only the first page skips the delayed setLoadState(2, true) that later pages schedule.
     */
    private var isFirstLoad = true
    /**
     * Set by each data emission and cleared once the visible items are exposed;
     * notifyLayoutIfReady needs it and isUserVisible both true.
     */
    private var dataLoaded = false
    private var isUserVisible = false
    private var webViewService: IWebViewService? = null
    private var rootView: View? = null

    /**
     * Read from the "pictorial_media_item_margin_top" argument; it is nullable because arguments
     * may be absent, yet initView2 and notifyUpdate unwrap it with !!, so it must hold a value
     * when they run.
     */
    private var marginTop: Int? = 0 //more中item的上方margin

    /**
     * Main-thread coroutines started by this fragment; onDestroyView cancels all that are still
     * active.
     */
    private val jobs = ArrayList<Job>()

    /**
     * Optional source of a prebuilt root view and also handed to the adapter; it must be set
     * through setPreLoadManager before onCreateView to have any effect.
     */
    private var preLoadManager: MediaHomePreLoadManager? = null
    /**
     * Inverse of the host's loading-state value, passed to the adapter on resume.
     */
    private var isHidden: Boolean = false

    companion object {
        private const val TAG = "MediaWorkFragment"
        private const val GRID_SPAN_COUNT = 2
        /**
         * Milliseconds to wait before the adapter's load state is set after a page is shown.
         */
        private const val DELAY_NOTIFY_LAYOUT = 100L
    }

    /**
     * Passed to the adapter for ad callbacks; only onAdError changes anything, by removing the
     * failed or closed ad's card, and the other callbacks only log.
     */
    private val adListener: AdInteractionListener = object : AdInteractionListener() {
        override fun onAdShow(view: View, ad: UniqueAd, extra: Map<String, String>?) {
            PictorialLog.logInfo(TAG, "[onAdClick] adUid=" + ad + ", extra=" + extra + ", view=" + view)
        }

        override fun onAdError(
            view: View,
            ad: UniqueAd,
            reasonCode: Int,
            reasonMsg: String?,
            extra: Map<String, String>?
        ) {
            PictorialLog.logInfo(TAG, "[onAdClose] reasonCode=" + reasonCode)
            // Walks up from the ad view until v is the recycler's direct child, since only that
            // child has a layout position.
            var v = view
            try {
                // climb up to the direct child of the recycler view
                while (v.parent != null) {
                    if (v.parent as View == recyclerView) {
                        break
                    }
                    v = v.parent as View
                }
            } catch (ignored: ClassCastException) {
                // A parent that is not a View fails the cast, and then nothing is removed.
                return
            }
            // -1 when the recycler is gone; the range check below then rejects it, as it rejects
            // any position past the adapter's item count.
            val pos = recyclerView?.getChildLayoutPosition(v) ?: -1
            if (pos >= 0 && pos < (adapter?.getItems()?.size ?: 0)) {
                (adapter?.getItems() as? MutableList)?.removeAt(pos)
                adapter?.notifyItemRemoved(pos)
                // Guarded because pictureQueue may hold fewer entries than the adapter has items.
                if (pos < pictureQueue.size) {
                    pictureQueue.removeAt(pos)
                }
                // Only reason code 0 records a dislike for "media" and shows the dislike snackbar;
                // other codes just drop the card.
                if (reasonCode == 0) {
                    AdControlPolicyViewModel.recordDislike("media")
                    SnackBarUtils.showSnackBarRes(context, R.string.data_dislike_toast_text)
                }
            }
        }

        override fun onAdClickWithInfo(
            view: View,
            ad: UniqueAd,
            adShownContext: ClickInfo,
            extra: Map<String, String>?
        ) {
            PictorialLog.logInfo(TAG, "[onAdRequestShownContext]")
        }

        override fun onAdClose(view: View, ad: UniqueAd, extra: Map<String, String>?) {
            PictorialLog.logInfo(TAG, "[onAdShow]")
        }

        override fun onAdDownloadState(
            view: View,
            ad: UniqueAd,
            deeplink: String?,
            extra: Map<String, String>?
        ): Int {
            PictorialLog.logInfo(TAG, "[openAdvertorialH5]")
            return 3
        }
    }

    /**
     * Kept as a separate entry point that delegates to initView2.
     */
    private fun initView() {
        initView2()
    }

    /**
     * the callback of observer of view model
     */
    private fun initViewModel() {
        // The view model is owned by the host, and the observers are tied to viewLifecycleOwner,
        // so they are removed with the view rather than with the fragment.
        viewModel = mediaHomeCallback.getMediaViewModel()

        // Each emission renders the page first, then marks data loaded and tries to expose what is
        // visible.
        viewModel?.mediaListData?.observe(viewLifecycleOwner) { result: BaseResult<MediaEntry>? ->
            onMediaProductListData(result)
            dataLoaded = true
            notifyLayoutIfReady()
        }

        // track whether the media home page is visible
        mediaHomeCallback.getLoadingState().observe(
            viewLifecycleOwner
        ) { it: Boolean ->
            PictorialLog.logInfo(TAG, "mMediaHomeCallback isMediaHomeVisible=$it")
            // The host emits true when the media home is shown, so hidden is stored as its inverse
            // and the adapter gets the visible flag directly.
            isHidden = !it
            setAdapterVisibleState(it)
        }
    }

    /**
     * init footer view
     */
    private fun initFooterView() {
        // Inflated with the recycler as parent only for layout params (attachToRoot false); the
        // adapter attaches it through setFooterView, and it starts GONE.
        footerView = LayoutInflater.from(context).inflate(
            R.layout.refresh_footer,
            recyclerView, false
        )
        footerView?.visibility = View.GONE
        loadingLayout = footerView?.findViewById(R.id.ll_more_loading)
        noMoreText = footerView?.findViewById(R.id.tv_no_more)
        loadingText = footerView?.findViewById(R.id.tv_loading)
        // Adds "..." to the layout text once per inflation.
        loadingText?.text = loadingText?.text.toString() + "..."
        loadingView = footerView?.findViewById(R.id.loading_view)
    }

    private fun observeImageRecycle() {
        // Registered only for the 10UI style: an event value of true clears thumbnails and false
        // rebinds them.
        if (UIControlUtil.is10UIStyle()) {
            LiveEventBus
                .get("EVENT_NOTIFY_MEDIA_IMAGE_RECYCLE", NotifyMediaImageRecycleEvent::class.java)
                .observe(
                    viewLifecycleOwner
                ) {
                    if (it.value) {
                        recycleItemImages()
                    } else {
                        restoreItemImages()
                    }
                }
        }
    }


    /**
     * 检查下发数据是否已经显示
     * @param coverList displayedGroups
     * @param group new comment group
     * @return the group is display
     */
    private fun containsGroup(coverList: Group, group: String): Boolean {
        // Linear scan by groupId, so filtering a page costs new groups × shown groups comparisons.
        var grouped = false
        if (coverList.isNotEmpty()) {
            for (tmpGroup in coverList) {
                if (tmpGroup.groupId == group) {
                    grouped = true
                    break
                }
            }
        }

        return grouped
    }

    /**
     * show the picture cover which obtain from server
     *
     * @param list the MediaEntry which is obtain from server
     */
    private fun onMediaProductListData(list: BaseResult<MediaEntry>?) {
        PictorialLog.logDebug(TAG, "onMediaProductListData list: $list")
        // The MediaEntry is the result's second value; a null result or entry goes to the
        // exception state.
        val mediaEntry = list?.second
        if (mediaEntry != null) {
            mediaId = mediaEntry.mediaData.mediaId
            // Keeps a group if its first entry is a new ad or its id is not yet shown; e.g. with A
            // shown, a page [A, B, C], where C leads with a new ad and is also shown, keeps B and
            // C.
            val groups = mediaEntry.pictureQueue.filter {
                // 跳过已经显示过的数据，新广告始终保留
                (it.size > 0 && it[0].isNewAd()) || !containsGroup(displayedGroups, it.groupId)
            }
            // 更新新版双列吸顶展示数据
            if (mediaHomeCallback.isHeaderShown()) {
                // In header mode the grid rows come from pictorialList, which can include ad rows
                // without a group, while the filtered groups only feed pictureQueue.
                val items = mediaEntry.pictorialList
                val sourceId = mediaEntry.sourceId
                val sourceName = mediaEntry.sourceName
                val position = mediaEntry.position
                if (items.size > 0) {
                    PictorialLog.logDebug(TAG, "onMediaProductListData size: " + items.size)
                    // Counted only for pages that return items, so an empty page leaves the next
                    // request's page number unchanged.
                    pageNum++
                    if (groups.isNotEmpty()) {
                        pictureQueue.addAll(groups)
                        // The removeIf runs over the whole queue, so it also drops empty game-rank
                        // groups added by earlier pages.
                        pictureQueue.removeIf { it != null && GameRankDataUtils.isEmptyGameRankGroup(it) }
                    }
                    // INVISIBLE keeps the footer's space in the layout until the next load-state
                    // callback changes it.
                    footerView?.visibility = View.INVISIBLE
                    val group = Group()
                    val pictorialMediaItems: MutableList<PictorialMediaItem> =
                        ArrayList<PictorialMediaItem>()
                    for (item in items) {
                        // Rows whose group is an empty game-rank group are dropped; rows with no
                        // group, such as ad rows, are still added with a null group.
                        if (item.group != null && GameRankDataUtils.isEmptyGameRankGroup(item.group)) {
                            continue
                        }
                        if (item.group != null) {
                            group.add(item.group[0])
                        }
                        pictorialMediaItems.add(
                            PictorialMediaItem(
                                if (item.group != null) item.group[0] else null,
                                item.dateType, item.uniqueAd, item.adSdkRenderData,
                                sourceId, sourceName, pageNum, item.recallScore, item.position,
                                position
                            )
                        )
                    }
                    // 按显示顺序给广告编号
                    var uniqueAdPos = 0
                    // Numbers ads by their order among ads only, starting at 1; for rows [pic, ad,
                    // pic, ad] the ads at list positions 1 and 3 get 1 and 2.
                    pictorialMediaItems.forEachIndexed { pos, pictorialMediaItem ->
                        pictorialMediaItem.uniqueAd?.let {
                            uniqueAdPos++
                            PictorialLog.logInfo(
                                TAG,
                                (
                                    "compute uniqueAdPos=" + uniqueAdPos +
                                        " pos=" + pos +
                                        " adUid=" + it.b() + " title=" + it.n()
                                    )
                            )
                            FeedAdHelper.applyBlockingState(it, uniqueAdPos)
                        }
                    }

                    // The rows go to the adapter before their groups are recorded, so the next
                    // page's filter skips them.
                    adapter?.updateCoverList(pictorialMediaItems)
                    displayedGroups.addAll(group)

                    if (isFirstLoad) {
                        isFirstLoad = false
                    } else {
                        // Later pages set the load state after 100 ms, and only if the fragment is
                        // still valid, because it may have been detached meanwhile; the job is
                        // kept so onDestroyView can cancel it.
                        val job = CoroutineScope(Dispatchers.Main).launch {
                            delay(DELAY_NOTIFY_LAYOUT)
                            if (isFragmentValidState()) {
                                adapter?.setLoadState(2, true)
                            }
                        }
                        jobs.add(job)
                    }
                } else {
                    // An empty page after earlier content sets state 3; if nothing has been shown
                    // yet, no state changes here.
                    if (displayedGroups.isNotEmpty()) {
                        adapter?.setLoadState(3, true)
                    }
                }
            } else {
                if (groups.isEmpty()) {
                    if (displayedGroups.isNotEmpty()) {
                        adapter?.setLoadState(3, true)
                    }
                } else {
                    PictorialLog.logDebug(
                        TAG,
                        "onMediaProductListData size: " + groups.size
                    )
                    pageNum++
                    pictureQueue.addAll(groups)
                    pictureQueue.removeIf { it != null && GameRankDataUtils.isEmptyGameRankGroup(it) }
                    footerView?.visibility = View.INVISIBLE
                    val group = Group()
                    val pictorialMediaItems: MutableList<PictorialMediaItem> =
                        ArrayList<PictorialMediaItem>()
                    // Each group becomes one row holding its first entry; empty game-rank groups
                    // are skipped, as the queue cleanup above also removes them.
                    for (groupData in groups) {
                        if (GameRankDataUtils.isEmptyGameRankGroup(groupData)) {
                            continue
                        }

                        group.add(groupData[0])
                        pictorialMediaItems.add(
                            PictorialMediaItem(
                                groupData[0], -1, null
                            )
                        )
                    }
                    adapter?.updateCoverList(pictorialMediaItems)
                    displayedGroups.addAll(group)
                    if (isFirstLoad) {
                        isFirstLoad = false
                    } else {
                        val job = CoroutineScope(Dispatchers.Main).launch {
                            delay(DELAY_NOTIFY_LAYOUT)
                            if (isFragmentValidState()) {
                                adapter?.setLoadState(2, true)
                            }
                        }
                        jobs.add(job)
                    }
                }
            }
        } else {
            setExceptionViewVisible()
        }
    }

    private fun setExceptionViewVisible() {
        // Picks the state from what is shown: no covers gives (2, false); covers while offline
        // give 4; covers while online give 3.
        val cover = displayedGroups.size
        val network = NetWorkController.getInstanceUsing().isNetworkConnected
        PictorialLog.logInfo(
            TAG, "[setExceptionViewVisible] " +
                    "cover size = $cover, network = $network"
        )
        if (displayedGroups.isEmpty()) {
            adapter?.setLoadState(2, false)
        } else {
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                adapter?.setLoadState(4, true)
            } else {
                adapter?.setLoadState(3, true)
            }
        }
    }

    /**
     * Created on first use on the main looper; it only carries the delayed recycle posted in
     * onPause and is cleared in onResume and onDestroy.
     */
    private val recycleBitmapHandler: Handler by lazy {
        Handler(BaseApplication.getInstance().mainLooper)
    }
    /**
     * True while thumbnails are loaded: recycling sets it false and restoring sets it true, so
     * neither runs twice in a row.
     */
    private var canRecycleImages = true

    /**
     * Clears thumbnails only in views now attached to the recycler; holders sitting in the cache
     * or pool are not visited.
     */
    fun recycleItemImages() {
        if (!isFragmentValidState() || !UIControlUtil.is10UIStyle()) {
            PictorialLog.logError(
                TAG,
                "[clearItemImageForMemory] Fragment is not valid, skip"
            )
            return
        }

        if (recyclerView != null && recyclerView!!.childCount != 0 &&
            canRecycleImages
        ) {
            val count = recyclerView!!.childCount
            for (i in 0 until count) {
                val decoder = recyclerView!!.getChildViewHolder(
                    recyclerView!!
                        .getChildAt(i)
                )
                if (decoder is MediaHomeAdapter.MediaViewHolder) {
                    decoder.clearThumb()
                }
            }
            canRecycleImages = false
        }
    }

    /**
     * expose the visible items once the data is loaded and the page is visible
     */
    fun notifyLayoutIfReady() {
        // Only hosts that are a PictorialPageView expose items. The post runs after pending
        // layout, and dataLoaded is cleared inside it, so repeat calls before it runs each post
        // again.
        if (activity is PictorialPageView) {
            if (dataLoaded && isUserVisible) {
                recyclerView?.post {
                    adapter?.exposeVisibleItems()
                    dataLoaded = false
                }
            }
        }
    }

    /**
     * Case is fixed at 1 and the ad id comes from the image promote info, which may be null;
     * clickTaskId is copied only when present.
     */
    fun buildJumpIntent(info: BasePictorialData?, clickTaskId: String?): JumpIntent {
        val jumpIntent = JumpIntent()
        jumpIntent.sceneid = StatKeyConstants.getSceneId()
        jumpIntent.basePictorialData = info

        val delayOpenData = DelayOpenData()
        delayOpenData.case = 1
        delayOpenData.sceneId = StatKeyConstants.getSceneId()
        delayOpenData.adId = info?.jsonData?.imagePromoteInfo?.id
        if (clickTaskId != null) delayOpenData.clickTaskId = clickTaskId
        jumpIntent.delayOpenData = delayOpenData
        return jumpIntent
    }

    /**
     * 唤醒广告跳转的时候调用
     * @param info 数据
     */
    override fun onOpenLink(info: BasePictorialData?, linkUrl: String?, clickTaskId: String?) {
        val jumpIntent = buildJumpIntent(info, clickTaskId)
        jumpIntent.basePictorialData = info
        // Opened as a deep link with the context saved in onAttach.
        JumpLinkCentral.openLink(context, LinkItem(LinkType.DEEPLINK, linkUrl), jumpIntent)
    }

    override fun openWeChatNativeLink(info: BasePictorialData?, linkUrl: String?, clickTaskId: String?) {
        // Same intent as a deep link, but routed as a WeChat native link.
        JumpLinkCentral.openLink(context, LinkItem(LinkType.WECHAT_NATIVE, linkUrl), buildJumpIntent(info, clickTaskId))
    }

    fun initView2() {
        // Vertical staggered grid with spanCount columns.
        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)

        recyclerView = rootView?.findViewById(R.id.recycler_view)

        // On low-end devices or when the version check fails, the shared pool keeps at most 2
        // views of type 2 and 1 of type 100.
        if (MemoryUtils.isLowEndDevice() ||
            !VersionController.getInstance().isFirstDecouplingVersion
        ) {
            recyclerView?.recycledViewPool?.apply {
                setMaxRecycledViews(2, 2)
                setMaxRecycledViews(100, 1)
            }
        }

        recyclerView?.apply {
            isNestedScrollingEnabled = true
            clipToPadding = false
            // With no item animator, removals and changes apply without animation.
            itemAnimator = null
        }

        val space = resources.getDimensionPixelSize(R.dimen.dimen_4)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.media_home_grid_padding_top)
        val paddingTopMiddle =
            resources.getDimensionPixelSize(R.dimen.media_home_grid_middle_padding_top)
        val gridPaddingMiddle = resources.getDimensionPixelSize(R.dimen.grid_padding_middle)
        val gridSpaceMiddle = resources.getDimensionPixelSize(R.dimen.grid_space_middle)
        // Decoration uses the span count, spacing dimensions and marginTop; notifyUpdate rebuilds
        // it the same way when the margin changes.
        itemDecoration = MediaHomeItemDecoration(
            GRID_SPAN_COUNT, space, paddingTop, paddingTopMiddle,
            gridPaddingMiddle, gridSpaceMiddle, marginTop!!
        )
        recyclerView?.addItemDecoration(itemDecoration!!)
        // RecyclerView throws IllegalArgumentException for a LayoutManager already attached to
        // another RecyclerView; it is swallowed and setup continues.
        try {
            recyclerView?.layoutManager = layoutManager
        } catch (ignored: IllegalArgumentException) {
        }
        // Holds at most one off-screen view before views move to the pool.
        recyclerView?.setItemViewCacheSize(1)

        initFooterView()

        // This fragment serves as several listener roles of the adapter; ad native and ad config
        // come from the host's slide view.
        adapter = MediaHomeAdapter(
            context, recyclerView, this,
            this, referer, mediaHomeCallback.getSlideView().getAdNative(), adListener,
            mediaHomeCallback.getSlideView().getAdConfig(), this
        )
        // preLoadManager is passed here, so it must be set before onCreateView.
        adapter!!.setPreLoadManager(preLoadManager)
        adapter!!.setFooterView(footerView)
        adapter!!.addAppBarListener(mediaHomeCallback.getAppBarLayout())
        recyclerView?.adapter = adapter
    }

    /**
     * 第一个广告曝光触发一次广告栏暴露
     */
    override fun onFirstAdExposed() {
        // Does nothing until the first response has set mediaId.
        mediaId?.let {
            viewModel?.onFirstTimeExposeGameBar(it)
        }
    }

    /**
     * 检查Fragment是否处于有效状态
     * @return true表示Fragment有效，false表示无效
     */
    private fun isFragmentValidState(): Boolean {
        // requireActivity can throw; any exception is logged and counted as invalid.
        return try {
            isAdded && !isDetached && !isRemoving &&
                    activity != null && !requireActivity().isFinishing
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[isFragmentValid] Error checking fragment state: ${e.message}")
            false
        }
    }


    /**
     * notify data change
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyUpdate() {
        // Runs only while added: it re-reads the margin, swaps the old decoration for a new one,
        // then rebinds every item so the new offsets apply.
        if (isAdded) {
            marginTop = arguments?.getInt("pictorial_media_item_margin_top")
            PictorialLog.logDebug(TAG, "[notifyUpdate] mMarginTop:$marginTop")
            if (itemDecoration != null) {
                recyclerView?.removeItemDecoration(itemDecoration!!)
            }
            val space = resources.getDimensionPixelSize(R.dimen.dimen_4)
            val paddingTop = resources.getDimensionPixelSize(R.dimen.media_home_grid_padding_top)
            val paddingTopMiddle = resources.
            getDimensionPixelSize(R.dimen.media_home_grid_middle_padding_top)
            val gridPaddingMiddle = resources.getDimensionPixelSize(R.dimen.grid_padding_middle)
            val gridSpaceMiddle = resources.getDimensionPixelSize(R.dimen.grid_space_middle)
            itemDecoration = MediaHomeItemDecoration(
                GRID_SPAN_COUNT, space, paddingTop,
                paddingTopMiddle, gridPaddingMiddle, gridSpaceMiddle, marginTop!!
            )
            PictorialLog.logDebug(
                TAG, "[notifyUpdate] mMarginTop:" + marginTop + ",addItemDecoration"
            )
            recyclerView?.addItemDecoration(itemDecoration!!)
            recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    fun restoreItemImages() {
        // Mirrors recycleItemImages: it rebinds attached holders only after a recycle, and only in
        // the 10UI style.
        if (recyclerView != null && recyclerView!!.childCount != 0 &&
            !canRecycleImages && UIControlUtil.is10UIStyle()
        ) {
            val count = recyclerView!!.childCount
            for (i in 0 until count) {
                val decoder = recyclerView!!.getChildViewHolder(
                    recyclerView!!
                        .getChildAt(i)
                )
                if (decoder is MediaHomeAdapter.MediaViewHolder) {
                    decoder.rebindItem()
                }
            }
            canRecycleImages = true
        }
    }

    /**
     * 设置页面可见状态
     */
    fun setAdapterVisibleState(isPageShown: Boolean) {
        // Forwards to the adapter; it is also called with false before a picture is opened.
        adapter?.setPageVisible(isPageShown)
    }

    override fun getActivity4(): BaseActivity {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return activity as BaseActivity
    }

    fun getRecyclerView(): RecyclerView? = recyclerView

    /**
     * Only stores the flag; exposure needs a later notifyLayoutIfReady call.
     */
    fun setVisibleToUser(isVisibleToUser: Boolean) {
        isUserVisible = isVisibleToUser
    }

    /**
     * 展示提示信息
     */
    override fun showToast(text: String?) {
        // Shows the text in the footer's no-more slot and hides the spinner.
        footerView?.visibility = View.VISIBLE
        loadingView?.visibility = View.INVISIBLE
        loadingLayout?.visibility = View.INVISIBLE

        noMoreText?.visibility = View.VISIBLE
        noMoreText?.text = text
    }

    /**
     * 设置WebView服务
     */
    fun setWebViewService(webViewService: IWebViewService?) {
        this.webViewService = webViewService
    }

    /**
     * setter preloader
     */
    fun setPreLoadManager(preLoadManager: MediaHomePreLoadManager?) {
        this.preLoadManager = preLoadManager
    }

    /**
     * image click callback
     */
    override fun onItemClick(
        curView: ImageView?,
        curPosition: Int
    ) {
        // Runs only while the activity is alive and the host has not already loaded media. The
        // host flag is set true first and set back to false if the fragment turns out invalid or
        // the job throws.
        PictorialLog.logInfo(
            TAG, "[onImageClick] " + curPosition + ",isStartedLarge= "
                    + mediaHomeCallback.isMediaLoaded()
        )
        if (isContextAlive(
                activity
            ) && !mediaHomeCallback.isMediaLoaded()
        ) {
            mediaHomeCallback.setFlagEnabled(true)
            // Copied on the main thread so the background work never reads pictureQueue while the
            // main thread changes it.
            val queueSnapshot = pictureQueue.toList()
            val job = CoroutineScope(Dispatchers.Main).launch(
                ImageClickErrorHandler(
                    this
                )
            ) {
                if (!isFragmentValidState()) {
                    PictorialLog.logInfo(TAG, "[onImageClick] isFragmentValid: ")
                    mediaHomeCallback.setFlagEnabled(false)
                    return@launch
                }
                PictorialLog.logDebug(TAG, "[onImageClick] start job")
                val pair: Pair<PictureQueue, Int> =
                    withContext(PDispatcher.singleThreadExecutor().asCoroutineDispatcher()) {
                        val group = PictureQueue()
                        var groupId = ""
                        for (i in 0 until queueSnapshot.size) {
                            val list = queueSnapshot[i]
                            // The clicked group is found in the unfiltered snapshot and then
                            // located in the filtered list. For [G0, G1 ad, G2] and a click on 2,
                            // the filtered list is [G0, G2] and the index is 1. A clicked group
                            // that was filtered out, or a position out of range, gives 0.
                            if (curPosition == i) {
                                groupId = list.groupId()
                            }
                            // 不需要显示数据反馈页和广告
                            if (!list[0].isPerformanceAd() &&
                                !list[0].groupId.startsWith("pad_g_")
                            ) {
                                group.add(list)
                            }
                        }

                        var position = 0
                        if (!TextUtils.isEmpty(groupId)) {
                            for (i in 0 until group.size) {
                                val list = group[i]
                                if (groupId == list.groupId) {
                                    position = i
                                    break
                                }
                            }
                        }
                        Pair(group, position)
                    }

                // The adapter is told the page is hidden before the viewer opens.
                setAdapterVisibleState(false)
                PictorialLog.logDebug(
                    TAG, "[onImageClick] isStartedLarge",
                )
                // 10UI opens the viewer by index; other styles hand the clicked ImageView to the
                // host as well.
                if (UIControlUtil.is10UIStyle()) {
                    mediaHomeCallback.openPictureAt(pair.first, pair.second)
                } else {
                    mediaHomeCallback.updateCurrentView(curView, pair.first, pair.second)
                }
            }
            jobs.add(job)
        }
    }

    /**
     * 删除图集
     */
    override fun onItemExpose(info: BasePictorialData?, curPosition: Int) {
        // Removes the cover at curPosition from both the adapter and pictureQueue, keeping the two
        // aligned.
        PictorialLog.logInfo(
            TAG,
            "[onAdDeleteBtnClick] delete pic:" + info?.toSimpleString()
        )
        adapter?.removeCover(curPosition)
        if (curPosition in 0..pictureQueue.size - 1) {
            pictureQueue.removeAt(curPosition)
        }
        // Decorations are recomputed 50 ms later so spacing matches the shifted items.
        recyclerView?.postDelayed({recyclerView?.invalidateItemDecorations()}, 50)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Needs a live activity and a mediaId from an earlier response; the result comes back
        // through the mediaListData observer, not from this call.
        val activity = activity
        if (activity != null && !activity.isFinishing && mediaId != null) {
            // Load state 1 is set before the request; header mode uses the V928 request, which
            // also takes the slide view.
            adapter?.setLoadState(1, true)
            if (mediaHomeCallback.isHeaderShown()) {
                viewModel?.getMediaProductV928(mediaId, pageNum, mediaHomeCallback.getSlideView())
            } else {
                viewModel?.getMediaProduct(mediaId, pageNum)
            }
        }
    }

    /**
     * 开始加载
     */
    override fun onLoadStart() {
        // Shows the footer spinner and hides the no-more text.
        footerView?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE
        loadingLayout?.visibility = View.VISIBLE
        noMoreText?.visibility = View.INVISIBLE
    }

    /**
     * 启动webview
     */
    override fun openUrl(linkUrl: String) {
        // No-op when no web view service has been set.
        if (webViewService != null) {
            webViewService!!.openH5WebViewActivity(requireContext(), linkUrl)
        }
    }

    /**
     * 加载内容为空
     */
    override fun onLoadEmpty() {
        // Shows the no-more tip in the footer without the spinner.
        footerView?.visibility = View.VISIBLE
        loadingLayout?.visibility = View.INVISIBLE
        loadingView?.visibility = View.INVISIBLE
        noMoreText?.visibility = View.VISIBLE
        noMoreText?.setText(R.string.no_more_tip)
    }

    /**
     * 加载重试
     */
    override fun onLoadRetry(visible: Boolean) {
        // True shows the footer spinner; false hides the whole footer but keeps its space.
        if (visible) {
            footerView?.visibility = View.VISIBLE
            loadingView?.visibility = View.VISIBLE
            loadingLayout?.visibility = View.VISIBLE
            noMoreText?.visibility = View.INVISIBLE
        } else {
            footerView?.visibility = View.INVISIBLE
        }
    }

    override fun onFirstPageVisible() {
        // Same delayed, validity-checked state change that later pages schedule, tracked in jobs.
        val job = CoroutineScope(Dispatchers.Main).launch {
            delay(DELAY_NOTIFY_LAYOUT)
            if (isFragmentValidState()) {
                adapter?.setLoadState(2, true)
            }
        }
        jobs.add(job)
    }

    /**
     * Returns the host's current position as the sticky offset.
     */
    override fun getTitleHeight(): Int {
        //吸顶位置
        return this.mediaHomeCallback.getCurrentPosition()
    }

    /**
     * 打开快应用链接
     */
    override fun onItemDownload(info: BasePictorialData?, linkUrl: String?, clickTaskId: String?) {
        val jumpIntent = buildJumpIntent(info, clickTaskId)
        jumpIntent.basePictorialData = info
        // Opened as a quick-app link; requireContext throws if the fragment is detached.
        JumpLinkCentral.openLink(requireContext(), LinkItem(LinkType.QUICK_APP, linkUrl), jumpIntent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Saved for code that runs before the view exists and for the adapter.
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        PictorialLog.logDebug(TAG, "[onCreateView]")
        // Waits up to 50 ms for the preload lock; when it is acquired, the prebuilt view (possibly
        // null) is taken and the lock released, and otherwise the layout is inflated below.
        if (preLoadManager != null && preLoadManager!!.workLayoutLock
                .tryLock(50L, TimeUnit.MILLISECONDS)
        ) {
            PictorialLog.logDebug(
                TAG, "[onCreateView] preLayout:" + (preLoadManager!!.mediaView != null)
            )
            rootView = preLoadManager!!.workView
            preLoadManager!!.workLayoutLock.unlock()
        }

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.media_work_fragment, container, false)
        }

        // Arguments are read before initView because the adapter takes referer and the decoration
        // unwraps marginTop.
        referer = arguments?.getString("referer")
        marginTop = arguments?.getInt("pictorial_media_item_margin_top")
        PictorialLog.logDebug(TAG, "[onCreateView] mMarginTop:$marginTop")

        // Views and adapter must exist before the observers, since observer callbacks use the
        // adapter.
        initView()
        initViewModel()
        observeImageRecycle()
        return rootView
    }

    override fun onDestroy() {
        PictorialLog.logDebug(TAG, "[onDestroy]")
        // Drops a recycle still pending from onPause.
        recycleBitmapHandler.removeCallbacksAndMessages(null)
        adapter?.closeQuickOpen()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Iterates over a copy, then clears the list after cancelling the active jobs.
        for (job in ArrayList(jobs)) {
            if (job.isActive) {
                job.cancel()
            }
        }
        jobs.clear()
        // The adapter is released and view references are nulled, because the fragment can outlive
        // its view and these would otherwise keep it reachable.
        adapter?.unbindRemovableService()
        adapter?.release()
        adapter = null
        viewModel = null
        webViewService = null
        preLoadManager = null
        itemDecoration = null
        layoutManager = null
        recyclerView = null
        rootView = null
        footerView = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        PictorialLog.logInfo(TAG, "onPause")
        adapter?.hideQuickOpen(false)
        adapter?.onStop()
        if (UIControlUtil.is10UIStyle()) {
            // In 10UI style, thumbnails are cleared one second after pause; a resume before then
            // cancels it.
            recycleBitmapHandler.postDelayed({
                this.recycleItemImages()
            }, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        PictorialLog.logInfo(TAG, "onResume")
        // Cancels a pending recycle, then rebinds any thumbnails that were already cleared.
        recycleBitmapHandler.removeCallbacksAndMessages(null)
        adapter?.onResume(isHidden)
        restoreItemImages()
    }

    override fun setRefreshEnabled(flag: Boolean) {
        // Forwards the flag to the adapter's quick-open control.
        adapter?.setQuickOpenEnabled(flag)
    }

    /**
     * handles errors of the image click job
     */
    private class ImageClickErrorHandler internal constructor(
        private val fragment: MediaWorkFragment
    ) : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ),
        CoroutineExceptionHandler {
        /**
         * Catches exceptions from the click job so they do not crash the main thread, and resets
         * the host flag that onItemClick set.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            fragment.mediaHomeCallback.setFlagEnabled(false)
            PictorialLog.logInfo(TAG, "[onImageClick] error: " + exception.message)
        }
    }
}
