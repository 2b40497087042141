/*
 * Shows a two-column staggered feed of picture groups on the slide page, loading pages through
 * DoubleStreamViewModel under streamKey and reacting to the UI states it emits. initView builds
 * the views and the adapter, onViewCreated starts the INITIAL refresh, and the state observer
 * routes SUCCESS, EMPTY and ERROR into list updates, full-page error layouts and footer states.
 * Scrolling near the end or over-scrolling calls loadMoreData, which is held back by isLoadingMore
 * and isInitialLoading. Tapping an item opens an immersive video stream, a gallery, a web detail
 * page or an in-place zoom browser; the browser's controller, bounce animation and slide-layout
 * flags are set up on open and torn down on close. dsCommonElementCallback must be set through
 * setDislikeCallbackOf before any method that reads it runs.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.garberex.appcompat.textview.COUITextView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.SimpleInterestBean
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.template.error.StandardErrorHandler
import com.heytap.pictorial.common_ui.template.fragment.BaseTemplateVMFragment
import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.PageState
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshDrawView
import com.heytap.pictorial.common_ui.view.LoadingFloatingActionButton
import com.heytap.pictorial.common_ui.utils.PictureQueueHelper
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.ad.BaseAdController
import com.ixtavio.feed.api.ad.UniqueAd
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.constant.GalleryImgConstant
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.utils.DislikePullHelper
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.event.ImmersiveVideoEnterEvent
import com.heytap.pictorial.feature.slide.api.ISlideService
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.ClickToCreateStreamHelper
import com.heytap.pictorial.feature.slide.videostream.vm.ImmersiveVideoViewModel
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.IGalleryBigImgService
import com.heytap.pictorial.slidepicture.doublestream.preload.DoubleStreamPreloadManager
import com.heytap.pictorial.slidepicture.doublestream.stat.FlowRefreshClickUnit
import com.heytap.pictorial.slidepicture.doublestream.viewmodel.DoubleStreamViewModel
import com.heytap.pictorial.slidepicture.doublestream.widget.DoubleStreamRecyclerView
import com.heytap.pictorial.slidepicture.slide.func.TipController
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.stat.DoubleStreamPageShow
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.TimeSpan
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import com.jeremyliao.liveeventbus.LiveEventBus
import doublestream.DoubleStreamAdManager
import app.event.LikeEvent
import app.event.NumberEvent
import app.event.PictorialStatusEvent
import app.config3.MainHandler
import feed.item.PictorialItem
import doublestream.adapter.DoubleStreamItemAdapter
import doublestream.adapter.GridSpaceItemDecoration
import io.reactivex.Observable
import preview.SlideDataSource
import preview.SlideViewer
import schedulers.MainThreadSchedulers
import baseadapter.BaseStreamAdapter
import support.isContextAlive
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withTimeoutOrNull

/**
 * isDefineOpen fixes the start mode in onViewCreated: when true the first load skips the pinning
 * path (isRefreshingData false) and stats report refer 1; when false the slide's current picture
 * may be pinned first and refer is 0. The host activity must be a SlideViewActivity, because
 * several methods cast requireActivity() to it.
 */
class DoubleStreamFragment(
    private val isDefineOpen: Boolean = false
) : BaseTemplateVMFragment<DoubleStreamViewModel>(),
    DoubleStreamItemAdapter.DoubleStreamItemListener, ClickToCreateStreamHelper.HelperListener {

    /**
     * Set in loadMoreData and cleared by handleLoadMoreState or by the refresh button and retry
     * handlers, so at most one load-more request runs at a time.
     */
    private var isLoadingMore: Boolean = false
    private var preloadManager: DoubleStreamPreloadManager? = null
    /**
     * Job returned by viewModel.loadMore; it is cancelled before each manual REFRESH and in
     * onDestroy.
     */
    private var loadMoreJob: Job? = null
    /**
     * Read once in onViewCreated from DoubleStreamUtils; the scroll listener only checks the tip
     * logic while it is true.
     */
    private var isPreloadEnabled: Boolean = false
    private var isViewPagerShowing: Boolean = false
    private var slideFunc: TipController? = null
    private var topDividerView: View? = null
    /**
     * Last clamped scroll offset seen by updateTitleAlpha, kept so an unchanged non-zero offset
     * returns early.
     */
    private var scrollOffset = 0
    /**
     * Last divider progress from 0 to 1; once it is 1, larger offsets return early in
     * updateTitleAlpha.
     */
    private var titleAlphaRatio: Float = 0f
    /**
     * When true, setupListData takes the pinning path and handleDataSuccess replaces the whole
     * list. It is cleared after every success, empty or error state.
     */
    private var isRefreshingData: Boolean = false
    /**
     * Set once a preview bitmap has been handed to Glide; getCoverImageIfVisible returns the cover
     * view only after that.
     */
    private var isCoverBitmapLoaded: Boolean = false
    /**
     * Milliseconds from loadStartTime to a SUCCESS state, or -1 after an ERROR; reported in the
     * page show stats.
     */
    private var loadingDuration: Long = 0
    private var loadStartTime: Long = 0
    /**
     * 1 after a successful load and 0 after an error; reported with loadingDuration.
     */
    private var status: Int = 0
    private var refer: Int = 0
    /**
     * Running sum of dy since it was last reset; positive means the list has moved down overall.
     */
    private var scrollDistance = 0f
    private var isScrolledDown = false
    /**
     * Whether the last pinning-path setup put the slide's picture first; setupListData reads it
     * when asked to reuse the first data.
     */
    private var hasAddedFirstData = false
    /**
     * Id of the last PictorialStatusEvent handled, so the same event id is applied once.
     */
    private var lastPictorialStatus: Int = 0
    /**
     * The slide's current picture as read from the callback; it becomes the pinned item and is
     * compared with deleted group ids.
     */
    private var slideViewFirstData: BasePictorialData? = null
    /** Set once the pinned first item is disliked, so it is not pinned again. */
    private var isFirstDataDeleted = false
    private lateinit var dsCommonElementCallback: DoubleStreamCallback
    private var isBrowserOpen = false
    /**
     * Holds the click-to-browser subscriptions; it is created lazily in onItemClicked and disposed
     * in onDestroy.
     */
    private var compositeDisposable: io.reactivex.disposables.CompositeDisposable? = null
    private var browserController: SlideViewer? = null
    private var recyclerView: DoubleStreamRecyclerView? = null
    private var browserImageViewModel: SlideDataSource? = null
    private var netErrorLayout: LinearLayout? = null
    private var isZoomStarted: Boolean = false
    private var dataErrorLayout: LinearLayout? = null
    /**
     * Last list taken from the view model, without the pinned item; refreshWithFirstData shows it
     * again while a new load runs.
     */
    private var dataList: List<PictorialItem>? = null
    private var retryTextView: COUITextView? = null
    private var setNetTextView: COUITextView? = null
    /**
     * The dy of the first onScrolled call of a gesture, reset when scrolling goes idle; long press
     * compares later dy values with it.
     */
    private var scrollY = 0
    private var netErrorAnimView: LottieAnimationView? = null
    private var dataErrorAnimView: LottieAnimationView? = null
    private var isBouncing = false
    private var coverImageView: ImageView? = null
    private var bounceAnimator: ValueAnimator? = null
    private var refreshButton: LoadingFloatingActionButton? = null
    private var adapter: DoubleStreamItemAdapter? = null
    /**
     * Key under which the opened immersive video stream is registered; onDataCleared and onDestroy
     * remove it from ImmersiveVideoViewModel.
     */
    private var immersiveVideoKey: String? = null

    private val logTag: String = "DoubleStreamFragment"
    private val maxPreloadCount = 6
    /**
     * Includes hashCode() so each fragment instance observes and requests its own stream state.
     */
    private val streamKey: String = "doubleStream" + hashCode()
    /**
     * True until the first SUCCESS, EMPTY or ERROR state. While true, errors use the full-page
     * layouts and success replaces the whole list.
     */
    private var isEmptyState: Boolean = true
    /**
     * True while an INITIAL or REFRESH load is pending; it blocks loadMoreData and the refresh and
     * retry clicks until resetLoadingState clears it.
     */
    private var isInitialLoading: Boolean = true

    /**
     * Resolved on first use through the router; any exception yields null, so callers reach it
     * with ?. and skip thumbnail clearing.
     */
    val preloadService: IDetailPreloadServiceV10? by lazy {
        try {
            ReadyGate.getRouter().build("/detailShare/detailPreloadV10").navigation() as? IDetailPreloadServiceV10
        } catch (e: Exception) {
            PictorialLog.logError(logTag, "[preloadService] failed to get service: ${e.message}")
            null
        }
    }

    private var isLongClickEnabled = true
    /**
     * Page counter for appended pages: reset to 1 on REFRESH and increased before each LOAD_MORE
     * append, then passed to appendData.
     */
    private var pageNumber = 1
    private var dislikePullHelper = DislikePullHelper()

    private val dislikeController: IShareDislikeController by lazy {
        ReadyGate.getRouter().navigation(IShareDislikeController::class.java)
    }

    /**
     * One and a half thumbnail heights; for a 200 px thumbnail the threshold is 300 px of net
     * scroll.
     */
    val scrollThreshold: Float by lazy { resources.getDimensionPixelSize(R.dimen.thumb_image_double_stream_height) * 1.5f }

    // 首次滚动时记录 dy，用于长按判定
    private var isScrollEnabled = true
    private var pageSource: String = ""
    /**
     * The bounce moves the browser out to this offset and back to 0 within bounceDuration
     * milliseconds.
     */
    private val bounceDistance = 50f
    private val bounceDuration = 200L
    /**
     * Channel reported by fireFlowRefreshClick; replaced only by a non-null setChannelInterest
     * argument.
     */
    private var channelInterest = SimpleInterestBean(0L, "\u63a8\u8350", false)

    private val openLongHeadDetail: PictureQueueHelper by lazy(LongHeadDetailHelperProvider)

    val longClickObservable: TimeSpan by lazy(LongClickTimeSpanProvider)

    /**
     * Resolved while the fragment is constructed, not lazily; the cast uses as, so a service of
     * another type throws at that point.
     */
    private val slideService: ISlideService =
        ReadyGate.getRouter().build("/slide/service").navigation() as ISlideService

    private val mDetailService: IDetailService by lazy {
        ReadyGate.getRouter().navigation(IDetailService::class.java)
    }

    /**
     * Created on first use with AdDislikeCallback as its close listener; the same instance goes to
     * the adapter and to every refresh and load-more call.
     */
    val adManager: DoubleStreamAdManager by lazy {
        DoubleStreamAdManager().apply { setListener(AdDislikeCallback()) }
    }

    /**
     * Drives long-press suppression, the footer, load-more, the tip threshold, the slide layout's
     * pull-down flag and the title divider on every scroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // State 0 is RecyclerView.SCROLL_STATE_IDLE; a new gesture may record its first dy
            // again and long press is allowed again.
            if (newState == 0) {
                isLongClickEnabled = true
                isScrollEnabled = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only the first onScrolled call after idle stores dy as the baseline for the slop
            // test below.
            if (isScrollEnabled) {
                setScrollY(dy)
                isScrollEnabled = false
            }
            context?.let {
                val touchSlop = ViewConfiguration.get(it).scaledTouchSlop
                // Example: baseline dy 10, touch slop 24, later dy 40 gives 40 - 10 = 30 > 24, so
                // long press stays off until scrolling goes idle.
                if (dy - getScrollY() > touchSlop) isLongClickEnabled = false
            }
            scrollDistance += dy
            // isScrolledDown also gates checkLoadMoreOnScroll, so load-more only fires after a net
            // downward scroll.
            isScrolledDown = scrollDistance > 0
            if (isScrolledDown) {
                // Footer status 1 skips this; otherwise, with a network, the footer is switched to
                // loading but left hidden until loadMoreData shows it.
                if (adapter?.footerStatus != 1 && NetWorkController.getInstance().isNetworkConnected) {
                    this@DoubleStreamFragment.recyclerView?.post {
                        adapter?.showFooterLoading()
                        adapter?.footerVisible = false
                    }
                }
            }
            checkLoadMoreOnScroll()
            if (isPreloadEnabled && !isViewPagerShowingFlag()) {
                if (slideFunc?.shouldShowTip(0) == true) {
                    if (slideFunc?.isTipShowing() == false &&
                        !RalraRenSwitch.isRalraRen &&
                        abs(scrollDistance) >= scrollThreshold
                    ) {
                        // With a tip due but not showing, and the switch off, the distance resets
                        // once it reaches scrollThreshold, so the next check starts from 0.
                        scrollDistance = 0f
                    }
                }
            }
            // The list is at its top when any column's first fully visible position is 0; the
            // slide layout is then allowed to take a pull-down.
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val spanCount = layoutManager.spanCount
            val firstVisibleItemPositions = IntArray(spanCount)
            layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions)
            var needPullDown = false
            for (i in 0 until spanCount) {
                if (firstVisibleItemPositions[i] == 0) {
                    needPullDown = true
                    break
                }
            }
            // Casts the host to SlideViewActivity, so this listener requires that activity.
            val slideLayout = (requireActivity() as SlideViewActivity).getSlideLayout()
            slideLayout?.setDoubleStreamPullDown(needPullDown)
            updateTitleAlpha()
        }
    }

    fun setBrowserOpen(open: Boolean) {
        isBrowserOpen = open
    }

    private fun finishWithBroadcast() {
        browserController?.dismiss()
        PictorialLog.logInfo(logTag, "onCloseClick sendFinishBroadcast")
        getBaseActivity()?.sendFinishBroadcast()
    }

    /**
     * Gets dislike tags for the item at curPosition and shows the dislike sheet; positions outside
     * the adapter list only log.
     */
    private fun requestDislikeTagList(curPosition: Int) {
        val list = adapter?.getDataList() ?: return
        if (curPosition < 0 || curPosition >= list.size) {
            PictorialLog.logInfo(logTag, "[requestDislikeTagList] curPosition:$curPosition, dataList: ${list.size}")
            return
        }
        val cover = list[curPosition].group?.cover
        val params = ShareReqParams().apply {
            basePictorialData = cover
            picId = cover?.imageId
            picPath = cover?.path
            contentId = cover?.imageId
            suits = null
            picType = PictorialDataUtils.getCardType(cover)
            cas = 35
            source = ShareReqParams.defaultLongPressSource
            isFrom = "is_from_long_press"
            this.curPosition = curPosition
        }
        // withTimeoutOrNull returns null after 500 ms and the sheet then opens with an empty tag
        // list, so a slow request never blocks the sheet for long.
        lifecycleScope.launch {
            val tagList = withTimeoutOrNull(500L) {
                com.heytap.pictorial.slidepicture.doublestream.fragment.requestDislikeTagList(params)
            } ?: ArrayList()
            // The controller setup, the sheet and the touch flags are changed in a task posted to
            // the main handler; the log below runs without waiting for it.
            MainHandler.post {
                dislikeController.setParams(WeakReference(activity), params, null, "slide_double_stream")
                dislikeController.setShareMoreDismissCallback {
                    // Touch input and pull space come back once the dislike sheet is gone.
                    (requireActivity() as SlideViewActivity).getSlideLayout()?.setCyviRixEnabled(true)
                    recyclerView?.enableTouchEvents()
                }
                dislikeController.showDislikeOrQuery(tagList, true)
                (requireActivity() as SlideViewActivity).getSlideLayout()?.setCyviRixEnabled(false)
                // The recycler takes no touches while the sheet is up, so the long press that
                // opened it does not carry on as a drag.
                recyclerView?.disableTouchEvents()
            }
            PictorialLog.logDebug(logTag, "requestDislikeTagList result:${JsonUtils.objToJson(tagList)}")
        }
    }

    private fun onLoadingStart() {
    }

    /**
     * Posted so the footer flag changes after the current layout pass.
     */
    private fun postAdapterVisibility(visible: Boolean) {
        recyclerView?.post { adapter?.footerVisible = visible }
    }

    /**
     * Drops the immersive video state registered under immersiveVideoKey when the helper clears
     * its data.
     */
    override fun onDataCleared(isNeedClearData: Boolean) {
        immersiveVideoKey?.let { ImmersiveVideoViewModel.remove(it) }
        PictorialLog.logInfo(logTag, "[onVideoStreamFragmentRemoved] resume")
    }

    /**
     * Posts the enter event only while the fragment is still attached to a context.
     */
    override fun onHelperAnimationEnded() {
        if (context != null) {
            LiveEventBus.get("EVENT_IMMERSIVE_VIDEO", ImmersiveVideoEnterEvent::class.java)
                .post(ImmersiveVideoEnterEvent("immersive_video_event", 1))
        }
    }

    /**
     * Removes every item of a disliked group. A null or empty id only logs, and any exception from
     * the list, the view model or the adapter is logged instead of thrown.
     */
    fun deleteByGroups(currentGroupId: String?, curPosition: Int?) {
        if (currentGroupId.isNullOrEmpty()) {
            PictorialLog.logInfo(logTag, "[onDeleteByGroups] currentGroupId isNullOrEmpty")
            return
        }
        runCatching {
            // The view model gets up to maxPreloadCount (6) remaining items, skipping type-two
            // items and the deleted group.
            val list = adapter?.getDataList()?.filter { !it.isTypeTwo && it.firstGroupId != currentGroupId }?.take(maxPreloadCount)
            viewModel.updateLocalData(list)
            adapter?.deleteGroups(currentGroupId, curPosition)
            // isRunning(listener) calls back when running item animations end, so the decorations
            // are redrawn after the removal has moved the other items.
            recyclerView?.itemAnimator?.isRunning { postScrollRunnable() }
        }.onFailure {
            PictorialLog.logVerbose(logTag, "[onDeleteByGroups] failed=${it.message}")
        }
    }

    private fun postScrollRunnable() {
        // Decorations are invalidated 400 ms later because the staggered spacing depends on where
        // items end up after the move.
        recyclerView?.postDelayed({ recyclerView?.invalidateItemDecorations() }, 400)
    }

    fun scrollRecyclerToTop() {
        recyclerView?.post { recyclerView?.scrollToPosition(0) }
    }

    /**
     * Maps the scroll offset to the top divider: offset 0 gives a hidden divider with full side
     * margins, and more scrolling narrows the margins and shows it.
     */
    fun updateTitleAlpha() {
        val r1 = recyclerView ?: return
        val top_divider = topDividerView ?: return
        val maxDis = resources.getDimensionPixelOffset(
            com.heytap.pictorial.common_ui.R.dimen.title_bar_bottom_divider_margin_start_end
        )
        // The offset is clamped to [0, maxDis]; example: maxDis 24 px and offset 80 px give 24.
        var verticalSize = r1.computeVerticalScrollOffset()
        if (verticalSize <= 0) {
            verticalSize = 0
        } else if (verticalSize >= maxDis) {
            verticalSize = maxDis
        }
        if (scrollOffset == verticalSize && verticalSize > 0) return
        scrollOffset = verticalSize
        // Progress is offset / 12 dp; at density 3 the threshold is 36 px, so an offset of 18 px
        // gives 0.5.
        val threshold = DensityUtils2.dip2px(context, 12f)
        var pro = (Math.abs(scrollOffset.toFloat()) / threshold)
        if (pro > 1 && titleAlphaRatio == 1f) return
        pro = pro.coerceAtMost(1f)
        titleAlphaRatio = pro
        // The divider is all or nothing: 0.5 gives alpha 0, anything above gives alpha 1.
        top_divider.alpha = if (pro > 0.5f) 1f else 0f
        val layoutParams = top_divider.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            // Margins shrink as progress grows: maxDis 24 and progress 0.5 give margins of 12 px
            // on each side.
            val margin = (maxDis * (1 - pro.coerceAtMost(1f))).toInt()
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            top_divider.layoutParams = layoutParams
        }
    }

    /**
     * The slide's current picture is pinned first when the switch can run the shared-element
     * animation from it, until the pinned item is disliked.
     */
    private fun needAddFirstData(): Boolean = dsCommonElementCallback.isShareAnimEnabled() && !isFirstDataDeleted

    fun setDislikeCallbackOf(dsCommonElementCallback: DoubleStreamCallback) {
        this.dsCommonElementCallback = dsCommonElementCallback
    }

    fun setPreloadManager(mPreloadManager: DoubleStreamPreloadManager?) {
        this.preloadManager = mPreloadManager
    }

    /**
     * Cancels only a job that is still active; a null or finished job is ignored.
     */
    fun cancelLoadMoreJob(loadMoreJob: Job?) {
        if (loadMoreJob != null && loadMoreJob.isActive) {
            PictorialLog.logInfo(logTag, "cancel loadMore job")
            loadMoreJob.cancel()
        }
    }

    /**
     * Called after each SUCCESS, EMPTY or ERROR state. INITIAL and REFRESH end the spinner and
     * clear isInitialLoading, which unblocks load-more; LOAD_MORE updates the footer; REFRESH also
     * fires the refresh stat.
     */
    fun updateEndState(loadType: LoadType?, pageState: PageState?) {
        PictorialLog.logInfo(logTag, "[setEndState] loadType:$loadType, pageState:$pageState")
        if (loadType == LoadType.REFRESH || loadType == LoadType.INITIAL) {
            resetLoadingState()
            adapter?.hasShowPositions?.clear()
        }
        if (loadType == LoadType.LOAD_MORE) {
            handleLoadMoreState(pageState)
        }
        if (loadType == LoadType.REFRESH) {
            fireFlowRefreshClick(pageState)
            adapter?.hasShowPositions?.clear()
        }
    }

    fun setFloatingButtonVisible(isVisible: Boolean) {
        refreshButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Loads more once the viewport's bottom is within 804 dp of the content end. Example at
     * density 3: range 10000, extent 2000, offset 6000 gives 8000 >= 10000 - 2412, so it loads if
     * the list has moved down and no load is pending.
     */
    fun checkLoadMoreOnScroll() {
        val scrollY = recyclerView?.computeVerticalScrollOffset() ?: 0
        val viewportHeight = recyclerView?.computeVerticalScrollExtent() ?: 0
        val totalHeight = recyclerView?.computeVerticalScrollRange() ?: 0
        if (scrollY + viewportHeight >= totalHeight - DensityUtils2.dip2px(context, 804f) &&
            isScrolledDown && !isLoadingMore && !isInitialLoading
        ) {
            loadMoreData(true)
        }
    }

    /**
     * Stops any bounce, detaches the bounce listener from the browser and drops the browser
     * controller and view model; every browser close path calls it.
     */
    fun cleanupBounceEffect() {
        bounceAnimator?.cancel()
        bounceAnimator = null
        isBouncing = false
        browserController?.let {
            it.setOnBounceListener(null)
            PictorialLog.logDebug(logTag, "[cleanupBounceEffect] Successfully cleared the limit rebound listener")
        }
        browserController = null
        browserImageViewModel = null
    }

    fun setChannelInterest(selectData: SimpleInterestBean?) {
        if (selectData != null) channelInterest = selectData
    }

    /**
     * Collects a key per picture (imageId, or groupId when imageId is empty; empty keys are
     * skipped) for all items except type-two and placeholder (data type 3) items, and asks the
     * preload service to free their thumbnails.
     */
    fun clearThumbImagesCache() {
        val list = adapter?.getDataList() ?: return
        val keyList = ArrayList<String>()
        list.forEach { item ->
            if (!item.isTypeTwo && item.dataType != 3) {
                item.group?.forEach { data ->
                    val key = if (data.imageId.isEmpty()) data.groupId else data.imageId
                    if (key.isNotEmpty()) keyList.add(key)
                }
            }
        }
        if (keyList.isNotEmpty()) {
            preloadService?.clearThumbImages(keyList)
            PictorialLog.logDebug(logTag, "[clearThumbImagesCache] cleared ${keyList.size} thumb bitmaps for slide double stream")
        }
    }

    /**
     * Stores the baseline dy used by the scroll listener's long-press slop test.
     */
    fun setScrollY(s0: Int) {
        this.scrollY = s0
    }

    /**
     * Does nothing unless the browser is open; it then detaches the browser, restores a light
     * status bar and re-enables the slide layout's scroll and pull behaviour.
     */
    fun closeBrowserController() {
        if (isBrowserOpen) {
            browserController?.let {
                it.detach()
                PictorialLog.logInfo(logTag, "[closeBrowserController] backpress doubleStreamFragment remove")
                activity?.window?.decorView?.let { decorView ->
                    ImmersiveUtils.setStatusBarLightMode(decorView, true)
                }
            }
            isBrowserOpen = false
            isZoomStarted = false
            (requireActivity() as SlideViewActivity).getSlideLayout()?.setDoubleStreamScrollView(true)
            (requireActivity() as SlideViewActivity).getSlideLayout()?.setCyviRixEnabled(true)
            cleanupBounceEffect()
            browserController = null
            browserImageViewModel = null
        }
    }

    /**
     * Attaches SwipeBounceListener to the current browser controller; without a controller it
     * returns, and an exception only logs.
     */
    fun setupBounceEffectListener() {
        val controller = browserController ?: return
        try {
            controller.setOnBounceListener(SwipeBounceListener(controller))
            PictorialLog.logDebug(logTag, "[setupBounceEffectListener] Set the limit rebound effect monitoring successfully")
        } catch (e: Exception) {
            PictorialLog.logVerbose(logTag, "[setupBounceEffectListener] Failed to set the limit rebound effect monitor: ${e.message}")
        }
    }

    /**
     * Fires DoubleStreamPageShow with stay time c, the last loading status and duration. For refer
     * 0 it also reports the first item's picture, group, show count and transparent text, which
     * may come from the pinned item.
     */
    fun fireDoubleStreamPageShow(c: Long) {
        val firstPicId = getFirstGroup()?.firstImageId
        val fireStat = {
            runCatching {
                // The stat unit is built through its primary constructor by reflection;
                // runCatching logs any failure instead of throwing.
                val unit = DoubleStreamPageShow::class.primaryConstructor?.call() as BaseStatUnit?
                unit?.initStatIdAndCategory()
                if (unit != null) {
                    val show = unit as DoubleStreamPageShow
                    show.channel_id = "0"
                    show.channel_name = "\u9ed8\u8ba4\u63a8\u8350"
                    show.refer = refer
                    if (show.refer == 0) {
                        show.from_picid = firstPicId
                        show.from_show_num = ABCInfoManager.getInstance().getAbcByImageId(firstPicId)
                        show.from_groupid = getFirstGroup()?.firstGroupId
                        show.transparent = getFirstGroup()?.transparentText ?: "transparent is empty"
                    }
                    show.status = status
                    show.loading_duration = loadingDuration
                    show.stay_duration = c
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // On the main thread the stat is handed to an Rx Single on the IO dispatcher; on any other
        // thread it fires directly.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            io.reactivex.Single.fromCallable(Callable { fireStat() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        fireStat()
    }

    /**
     * Shows the data error layout only while nothing has been shown yet; once the list has had
     * data, it stays on screen.
     */
    fun showDataErrorView() {
        if (isEmptyState) {
            netErrorLayout?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            dataErrorLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Same stat as fireDoubleStreamPageShow without the group id and transparent text, and skipped
     * entirely in web detail mode.
     */
    fun fireLoadingStat(b: Long) {
        if (!UIControlUtil.isWebDetailMode()) {
            val fireStat = {
                runCatching {
                    val unit = DoubleStreamPageShow::class.primaryConstructor?.call() as BaseStatUnit?
                    unit?.initStatIdAndCategory()
                    if (unit != null) {
                        val show = unit as DoubleStreamPageShow
                        val firstPicId = getFirstGroup()?.firstImageId
                        show.channel_id = "0"
                        show.channel_name = "\u63a8\u8350"
                        show.refer = refer
                        if (show.refer == 0) {
                            show.from_picid = firstPicId
                            show.from_show_num = ABCInfoManager.getInstance().getAbcByImageId(firstPicId)
                        }
                        show.status = status
                        show.loading_duration = loadingDuration
                        show.stay_duration = b
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                io.reactivex.Single.fromCallable(Callable { fireStat() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                fireStat()
            }
        }
    }

    /**
     * Only acts while isEmptyState is true; network errors show the no-network layout, and any
     * other or missing throwable shows the no-data layout. Later failures reach the user through
     * the load-more footer instead.
     */
    fun showErrorState(message: PageError?) {
        if (isEmptyState) {
            refreshButton?.visibility = View.GONE
            PictorialLog.logDebug(logTag, message?.type?.name.toString())
            val throwable = message?.throwable
            // StandardErrorHandler decides whether the throwable counts as a network error.
            if (throwable != null && StandardErrorHandler(requireContext()).isNetworkError(throwable)) {
                netErrorLayout?.visibility = View.VISIBLE
                netErrorAnimView?.setFailureListener { e -> onNetErrorPlayFailed(e) }
                netErrorAnimView?.setAnimation(R.raw.no_network_new)
                netErrorAnimView?.playAnimation()
                recyclerView?.visibility = View.GONE
                dataErrorLayout?.visibility = View.GONE
                return
            }
            netErrorLayout?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            dataErrorLayout?.visibility = View.VISIBLE
            dataErrorAnimView?.setFailureListener { e -> onDataErrorPlayFailed(e) }
            dataErrorAnimView?.setAnimation(R.raw.no_data_new)
            dataErrorAnimView?.playAnimation()
        }
    }

    private fun onNetErrorPlayFailed(e1: Throwable) {
        PictorialLog.logVerbose(logTag, "lavNetError play failed, info: $e1")
    }

    private fun onDataErrorPlayFailed(e1: Throwable) {
        PictorialLog.logVerbose(logTag, "lavNetError play failed, info: $e1")
    }

    fun isBrowserOpenFlag(): Boolean = isBrowserOpen

    /**
     * The first call inflates the ViewStub; after that the stub is no longer in the hierarchy, so
     * later calls find the inflated container by its own id.
     */
    fun getDoubleStreamContainer(): ViewGroup {
        val activity = requireActivity() as SlideViewActivity
        val stub = activity.findViewById<ViewStub?>(R.id.double_stream_viewpager_parent_view_stub)
        if (stub != null) {
            return stub.inflate() as ViewGroup
        }
        return activity.findViewById<FrameLayout>(R.id.double_stream_viewpager_parent)
    }

    fun isViewPagerShowingFlag(): Boolean = isViewPagerShowing

    /**
     * Plays one bounce cycle; calls made while a bounce runs are ignored.
     */
    fun startBounceAnimation() {
        if (isBouncing) return
        isBouncing = true
        PictorialLog.logDebug(logTag, "[startBounceAnimation] Trigger the limit rebound effect")
        bounceAnimator?.cancel()
        // Values go 0 to 50 and back to 0 over 200 ms, and each frame sets the browser's bounce
        // offset.
        bounceAnimator = ValueAnimator.ofFloat(0f, bounceDistance, 0f).apply {
            duration = bounceDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                browserController?.setBounceOffset(animatedValue)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isBouncing = false
                    browserController?.setBounceOffset(0f)
                    PictorialLog.logDebug(logTag, "[startBounceAnimation] End of rebound animation")
                }
            })
            start()
        }
    }

    /**
     * Returns the adapter's first item, which is the pinned slide picture when one was added, and
     * otherwise the first feed item.
     */
    fun getFirstGroup(): PictorialItem? = adapter?.getDataList()?.firstOrNull()

    /**
     * Finds the photo view of the item laid out at position 0; null when that item is not laid
     * out.
     */
    fun getCoverImageView(): ImageView? {
        val r1 = recyclerView ?: return null
        val view = (r1.layoutManager as? StaggeredGridLayoutManager)?.findViewByPosition(0)
        return view?.findViewById<ImageView>(R.id.iv_content_photo)
    }

    fun getCoverImageIfVisible(): ImageView? =
        if (isCoverBitmapLoaded) coverImageView else null

    fun setRefer(refer: Int) {
        this.refer = refer
    }

    fun getBaseActivity(): BaseActivity? = (activity as? BaseActivity)

    override fun getLayoutId(): Int = R.layout.fragment_double_stream

    /**
     * Only runs after the first state; it shows the last dataList again through the pinning path
     * and then starts an INITIAL refresh with the spinner on.
     */
    fun refreshWithFirstData() {
        if (!isEmptyState) {
            netErrorLayout?.visibility = View.GONE
            dataErrorLayout?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            refreshButton?.visibility = View.VISIBLE
            isRefreshingData = true
            setupListData(dataList)
            isInitialLoading = true
            loadStartTime = System.currentTimeMillis()
            viewModel.refresh(adManager, streamKey, pageSource, isRefreshingData, LoadType.INITIAL)
            refreshButton?.startLoading()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Observes stream states under streamKey, dislike deletions, picture status changes and like
     * changes; the LiveEventBus observers follow the view lifecycle.
     */
    override fun initObservers() {
        observeState(streamKey) { uiState: UIState<out List<PictorialItem>> ->
            val type = uiState.loadType
            val state = uiState.state

            when (state) {
                PageState.LOADING -> {
                    onLoadingStart()
                }

                // loadingDuration and status are only set when a load start time was recorded;
                // they feed the page show stats.
                PageState.SUCCESS -> {
                    if (loadStartTime.toInt() != 0) {
                        loadingDuration = System.currentTimeMillis() - loadStartTime
                        status = 1
                    }
                    // The order matters: handleDataSuccess reads isEmptyState before it is cleared
                    // below, and updateEndState ends the loading spinner afterwards.
                    handleDataSuccess(uiState.data, type)
                    updateEndState(type, state)
                    isEmptyState = false
                }

                PageState.EMPTY -> {
                    showDataErrorView()
                    updateEndState(type, state)
                    isRefreshingData = false
                    isEmptyState = false
                }

                PageState.ERROR -> {
                    if (loadStartTime.toInt() != 0) {
                        // -1 marks a failed load in the stats.
                        loadingDuration = -1
                        status = 0
                    }
                    showErrorState(uiState.error)
                    updateEndState(type, state)
                    isRefreshingData = false
                    isEmptyState = false
                }

                else -> {
                    onLoadingStart()
                }
            }
        }

        val context = context
        if (context != null) {
            // Registers the dislike observer only while a context exists; only the onDeleted
            // callback does work here.
            dislikePullHelper.registerDislikeObserver(
                this, context, false, InitObserversBooleanNoOp, InitObserversNoOpFirst, InitObserversNoOpSecond,
                onDeleted@{ uniqueGroupKey: UniqueGroupKey?, currentPosition: Int? ->
                    if (uniqueGroupKey == null) return@onDeleted
                    // Deleting the pinned picture's group sets isFirstDataDeleted, so
                    // needAddFirstData stops pinning it.
                    if (uniqueGroupKey.groupId != null && uniqueGroupKey.groupId == slideViewFirstData?.groupId) {
                        isFirstDataDeleted = true
                    }
                    // A position of -1 is resolved by group id; when the adapter has no such group
                    // either, nothing is deleted and the count is not changed.
                    var index = currentPosition
                    if (index != null && index == -1) {
                        index = adapter?.findGroupPosition(uniqueGroupKey.groupId)
                        if (index != null && index == -1) return@onDeleted
                    }
                    val activity = activity
                    if (activity != null && !activity.isFinishing) {
                        deleteByGroups(uniqueGroupKey.groupId, index)
                    }
                    // 累计 4 次不感兴趣后自动加载更多
                    val count = CommonMMKV.getDislikeCount() + 1
                    // Example: stored count 3 becomes 4, so a load-more starts and the stored
                    // count goes back to 0; with stored count 1 it is just saved as 2.
                    if (count == 4) {
                        loadMoreData()
                        CommonMMKV.setDislikeCount(0)
                        return@onDeleted
                    }
                    CommonMMKV.setDislikeCount(count)
                },
                null, true
            )
        }

        LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                if (event.id != lastPictorialStatus) {
                    lastPictorialStatus = event.id
                    for (child in event.events) {
                        if (child.type != 31 && child.type != 1) continue
                        adapter?.updateLikeCount(child.imageId, child.likeCnt)
                    }
                }
            }

        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                adapter?.updateLikeState(event.imageId, event.liked)
            }

        LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                adapter?.updateLikeCount(event.imageId, event.num)
            }
    }

    /**
     * Order matters: the views are found first, then the refresh button is wired, the recycler and
     * adapter are built, the preload cache list (or placeholders when empty) is shown and the
     * cover bitmap is loaded into the anim view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        rootView?.let {
            recyclerView = it.findViewById(R.id.rv_content)
            netErrorLayout = it.findViewById(R.id.ll_net_error)
            refreshButton = it.findViewById(R.id.iv_refresh)
            dataErrorLayout = it.findViewById(R.id.ll_data_error)
            retryTextView = it.findViewById(R.id.tv_retry)
            setNetTextView = it.findViewById(R.id.tv_set_net)
            coverImageView = it.findViewById(R.id.iv_4_first_viewholder_anim)
            dataErrorAnimView = it.findViewById(R.id.lav_data_error)
            netErrorAnimView = it.findViewById(R.id.lav_net_error)
            topDividerView = it.findViewById(R.id.top_divider)

            initRefreshButton()
            setupRecyclerView()
            val cacheList = preloadManager?.getCacheList()
            setupListData(cacheList)
            PictorialLog.logDebug(logTag, "getCacheList:${cacheList?.size}")
            loadCoverImage()

            retryTextView?.let { retry ->
                retry.setClickWithTrigger {
                    // Retry is ignored while an initial load is pending; otherwise it cancels any
                    // load-more and starts a REFRESH.
                    if (isInitialLoading) return@setClickWithTrigger
                    isInitialLoading = true
                    cancelLoadMoreJob(loadMoreJob)
                    adapter?.footerVisible = false
                    loadMoreJob = null
                    isLoadingMore = false
                    viewModel.refresh(adManager, streamKey, pageSource, isRefreshingData, LoadType.REFRESH)
                }
            }

            setNetTextView?.let { setNet ->
                setNet.setClickWithTrigger {
                    val activity = requireActivity()
                    CommonUtil.openNetworkSettings(activity)
                }
            }
        }
    }

    fun getScrollY(): Int = scrollY

    /**
     * Two seconds after the first item shows, the callback is told, if the context is still alive
     * and the double stream is enabled; the coroutine is tied to the view lifecycle.
     */
    override fun onFirstItemShown() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            if (attchContext.isContextAlive() && DoubleStreamUtils.isDoubleStreamEnabled()) {
                dsCommonElementCallback.onFirstItemFinish()
            }
        }
    }

    /**
     * Shows the list and hides the error layouts. Before the first result, or while refreshing,
     * the data goes through setupListData and may get the pinned item; after that REFRESH replaces
     * the list and LOAD_MORE appends to it.
     */
    fun handleDataSuccess(data: List<PictorialItem>?, loadType: LoadType?) {
        netErrorLayout?.visibility = View.GONE
        dataErrorLayout?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
        refreshButton?.visibility = View.VISIBLE

        // setupListData with true keeps an already known slide picture as the pinned item.
        if (isEmptyState || isRefreshingData) {
            setupListData(data, true)
            dataList = data
        } else if (data != null) {
            // A REFRESH restarts paging at 1 and scrolls back to the top.
            if (loadType == LoadType.REFRESH) {
                PictorialLog.logInfo(logTag, "[handleDataSuccess] loadType:$loadType data ${data.size}")
                pageNumber = 1
                adapter?.setData(data)
                dataList = data
                recyclerView?.scrollToPosition(0)
            }
            // Example: after a refresh pageNumber is 1, so the first appended page is passed as 2.
            if (loadType == LoadType.LOAD_MORE) {
                pageNumber++
                adapter?.appendData(data, pageNumber)
                dataList = dataList.orEmpty() + data
            }
        }

        isRefreshingData = false
        isEmptyState = false

        // The first successful load creates a loading footer, kept hidden until a load-more shows
        // it.
        if (adapter?.footerView == null) {
            adapter?.showFooterLoading()
            postAdapterVisibility(false)
        }

        recyclerView?.itemAnimator?.isRunning { postDecorationsDelayed() }
    }

    private fun postDecorationsDelayed() {
        recyclerView?.postDelayed({ recyclerView?.invalidateItemDecorations() }, 300)
    }

    /**
     * Ends a load-more: success hides the footer, empty shows the no-more footer, and error shows
     * an error or no-network footer depending on the connection.
     */
    fun handleLoadMoreState(pageState: PageState?) {
        isLoadingMore = false
        when (pageState) {
            PageState.SUCCESS -> adapter?.footerVisible = false
            PageState.EMPTY -> {
                adapter?.showFooterNoMore()
                postAdapterVisibility(true)
            }
            PageState.ERROR -> {
                if (NetWorkController.getInstance().isNetworkConnected) {
                    adapter?.showErrorFooter()
                } else {
                    adapter?.showFooterNetError()
                }
                postAdapterVisibility(true)
            }
            else -> adapter?.footerVisible = false
        }

        val streamAdapter = adapter
        // The retry listener is attached once; a footer tap retries only when the network is
        // connected.
        if (streamAdapter?.footerClickListener == null && streamAdapter != null) {
            streamAdapter.setOnFooterClickListener(object : BaseStreamAdapter.OnRetryListener {
                override fun onRetry() {
                    if (NetWorkController.getInstance().isNetworkConnected) {
                        adapter?.showFooterLoading()
                        loadMoreData(false)
                    }
                }
            })
        }
    }

    /**
     * Opens the zoom browser over the feed for the tapped item: the container is shown, a browser
     * controller and view model are taken from the router service, and the tapped group's first
     * picture is preloaded before the browser is attached.
     */
    fun startViewPagerAndZoom(curView: ImageView, queue: PictureQueue, curPosition: Int) {
        PictorialLog.logInfo(logTag, "[startViewPagerAndZoom]")
        var zoomImageId = ""
        var zoomTarget: Triple<Int, Int, PictureQueue>? = null
        // Without a view the method returns before touching the container or the browser.
        if (view == null) return

        val container: ViewGroup = getDoubleStreamContainer()
        container.visibility = View.VISIBLE

        val callback = ZoomTransitionCallback(container, activity)

        container.visibility = View.VISIBLE

        val service = ReadyGate.getRouter().build("/viewpicture/browsercontrollerservice").navigation() as IBrowserControllerService
        // The returned controller is stored before it is bound, so the callback and bounce code
        // can reach it.
        browserController = service.initBrowserController(callback, 35)
        val imageViewModel = service.initBrowserImageViewModel(this)
        browserImageViewModel = imageViewModel
        val controller = browserController
        if (controller != null && imageViewModel != null) {
            controller.bindImageViewModel(imageViewModel)
            // Thumbnail preload and binding run on the single-thread scheduler, fail after 3 s,
            // and are followed by a 50 ms delay before the result is handled on the main thread.
            io.reactivex.Single.fromCallable(Callable {
                PictorialLog.logInfo(logTag, "[startViewPagerAndZoom] start preload")
                val data = queue[curPosition][0]
                context?.let { BitmapUtils.preloadThumbnails(data, it) }
                browserController?.bindData(data)
                curPosition
            })
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(PDispatcher.singleThreadScheduler())
                .delay(50L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                    { position ->
                        zoomImageId = queue[position][0].imageId
                        zoomTarget = Triple(position, curPosition, queue)
                        // The queue position comes from selectTargetQueue with the image id and
                        // triple, not from the position argument, which is only logged.
                        val pair = PictureQueueHelper.selectTargetQueue(true, curPosition, queue, zoomImageId, zoomTarget)
                        PictorialLog.i(logTag, "subscribe pos : $position ,queueSize =${queue.size}")
                        browserController?.attachTo(
                            pair.second, pair.first, curView, view?.rootView, "slide_double_stream", null, 0
                        )
                        // Success marks the zoom as started, sets a light status bar and resets
                        // the slide layout's double stream state, then attaches the bounce
                        // listener.
                        isZoomStarted = true
                        activity?.window?.decorView?.let { ImmersiveUtils.setStatusBarLightMode(it, true) }
                        getBaseActivity()?.disableSwipe(false)
                        (requireActivity() as SlideViewActivity).getSlideLayout()?.resetDoubleStream()
                        setupBounceEffectListener()
                    },
                    { error ->
                        PictorialLog.logVerbose(logTag, "[startViewPagerAndZoom] error: ${error.message}")
                        // On error or timeout, the browser state is undone the same way as on
                        // close, so the feed takes touches and swipes again.
                        setBrowserOpen(false)
                        isZoomStarted = false
                        getBaseActivity()?.disableSwipe(true)
                        (requireActivity() as SlideViewActivity).getSlideLayout()?.setDoubleStreamScrollView(true)
                        (requireActivity() as SlideViewActivity).getSlideLayout()?.setCyviRixEnabled(true)
                        cleanupBounceEffect()
                        browserController = null
                        browserImageViewModel = null
                    }
                )
        }
    }

    /**
     * The place the zoomed browser opens in: closing the browser sends the finish broadcast, and
     * once it has zoomed back the list state is restored (swipes and pull space on again, the
     * overlay hidden, the browser controller and view model dropped).
     */
    private inner class ZoomTransitionCallback(
        private val group: ViewGroup,
        activity: FragmentActivity?
    ) : AbstractStatusBarHolder(activity, group, this@DoubleStreamFragment) {

        /**
         * Closing from the browser sends the finish broadcast through finishWithBroadcast.
         */
        override fun refresh() {
            finishWithBroadcast()
        }

        override fun onShow() {
            setupBounceEffectListener()
        }

        /**
         * Called when the browser has zoomed back: it clears the open and zoom flags and restores
         * swipes, scroll and pull space before hiding the container.
         */
        override fun bindItem(position: Int) {
            super.bindItem(position)
            PictorialLog.logInfo(logTag, "[startViewPagerAndZoom] onClose $isBrowserOpen")
            setBrowserOpen(false)
            isZoomStarted = false
            getBaseActivity()?.disableSwipe(true)
            (requireActivity() as SlideViewActivity).getSlideLayout()?.setDoubleStreamScrollView(true)
            (requireActivity() as SlideViewActivity).getSlideLayout()?.setCyviRixEnabled(true)
            cleanupBounceEffect()
            group.visibility = View.GONE
            browserController = null
            browserImageViewModel = null
            //状态栏白色模式
            activity?.window?.decorView?.let {
                ImmersiveUtils.setStatusBarLightMode(it, true)
            }
        }
    }

    private inner class SwipeBounceListener(
        private val slideViewer: SlideViewer
    ) : HorizontalSwipeRefreshDrawView.OnBounceListener {

        override fun onSwipe(deltaX: Float, deltaY: Float, isHorizontalSwipe: Boolean) {
            if (!isHorizontalSwipe) {
                return
            }

            // Example: a list of 5 at index 4 with deltaX -150 plays a bounce; deltaX -80 or index
            // 3 does not. Vertical swipes are ignored.
            val listSize = slideViewer.getGroupList().size
            val currentPosition = slideViewer.currentIndex
            PictorialLog.logDebug(logTag, "[OnBounceListener] deltaX=$deltaX, deltaY=$deltaY, currentPosition=$currentPosition, listSize=$listSize")
            // 已在最后一项且继续左滑时触发回弹效果
            if (currentPosition >= listSize - 1 && deltaX < -100) {
                PictorialLog.logDebug(logTag, "[OnBounceListener] Trigger the limit rebound effect")
                startBounceAnimation()
            }
        }
    }

    /**
     * Fires the refresh click stat for the end state of a REFRESH, with the same main-thread
     * offload as the page show stats.
     */
    fun fireFlowRefreshClick(pageState: PageState?) {
        val fireStat = {
            runCatching {
                val unit = FlowRefreshClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
                unit?.initStatIdAndCategory()
                if (unit != null) {
                    val clickUnit = unit as FlowRefreshClickUnit
                    // Status is 0 for SUCCESS or EMPTY and 1 for any other state, including null.
                    clickUnit.status = if (pageState != PageState.SUCCESS && pageState != PageState.EMPTY) 1 else 0
                    clickUnit.page_type = 0
                    clickUnit.channel_id = channelInterest.id
                    clickUnit.channel_name = channelInterest.name
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            io.reactivex.Single.fromCallable(Callable { fireStat() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        fireStat()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Releases listeners, disposables, the preload manager, the bounce and browser state and the
     * video key. clearThumbImagesCache runs last and reads the adapter, which is still set after
     * recyclerView is nulled.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.dispose()
        compositeDisposable = null
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.setOverScrollListener(null)
        recyclerView = null
        preloadManager?.release()
        cleanupBounceEffect()
        refreshButton?.reset()
        cancelLoadMoreJob(loadMoreJob)
        immersiveVideoKey?.let { ImmersiveVideoViewModel.remove(it) }
        clearThumbImagesCache()
    }

    /**
     * Sets up the observers before the first request, reads the first group id as the page source,
     * and starts the INITIAL refresh with the spinner on; dsCommonElementCallback must already be
     * set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        PictorialLog.logInfo(logTag, "[onViewCreated] start")
        isPreloadEnabled = DoubleStreamUtils.isDoubleStreamEnabled()
        loadCoverImage()
        pageSource = dsCommonElementCallback.getFirstGroupId()

        // isDefineOpen true gives a plain first load with refer 1; false gives the pinning path
        // with refer 0.
        isRefreshingData = !isDefineOpen
        refer = if (isDefineOpen) 1 else 0

        isInitialLoading = true
        refreshButton?.startLoading()
        loadStartTime = System.currentTimeMillis()
        viewModel.refresh(adManager, streamKey, pageSource, isRefreshingData, LoadType.INITIAL)
        slideFunc = dsCommonElementCallback.getTipController()
    }

    /**
     * Stops the spinner if it runs, hides the footer and clears isInitialLoading, which lets
     * loadMoreData and the refresh and retry clicks run again.
     */
    fun resetLoadingState() {
        if (refreshButton?.isLoading() == true) {
            refreshButton?.stopLoading()
        }
        adapter?.footerVisible = false
        isInitialLoading = false
    }

    /**
     * Ignored while the browser is open, the activity is gone, or there is no image view or
     * adapter. Video items open the immersive stream, gallery covers open the gallery, web detail
     * mode opens the web page, and everything else opens the zoom browser.
     */
    override fun onItemClicked(imageView: ImageView?, position: Int, data: PictorialItem, isVedio: Boolean) {
        if (activity.isContextAlive() && !isBrowserOpen && imageView != null && adapter != null) {
            if (isVedio) {
                // The key combines the item's hash code and first group id, and is kept so the
                // video state can be removed later.
                val key = data.hashCode().toString() + "_" + data.firstGroupId
                immersiveVideoKey = key
                context?.let {
                    slideService.clickToImmersiveVideoStream(
                        it, this, data.group?.cover, key, "", false
                    )
                }
            } else {
                val groupList = data.group
                if (groupList != null) {
                    val cover = groupList.cover
                    // Gallery covers return here without reaching the zoom browser.
                    if (cover != null && cover.isGalleryType) {
                        context?.let { openGalleryDetail(it, groupList) }
                        return
                    }
                }
                if (UIControlUtil.isWebDetailMode()) {
                    val pictorialData1: BasePictorialData? = data.group?.cover
                    val profileUrl = pictorialData1?.webUrl
                    // An empty or missing web URL skips the jump, so the click does nothing in web
                    // detail mode.
                    val targetUrl = if (!profileUrl.isNullOrEmpty()) profileUrl else null
                    if (pictorialData1 != null && targetUrl != null) {
                        mDetailService.jumpDetail(
                            targetUrl, requireActivity(), pictorialData1, data.group,
                            "web_url_jump", "", "", "", true, 6
                        )
                    }
                } else {
                    // The picture queue is built off the main thread; the tapped group's index in
                    // it is looked up by cover group id, staying 0 when the id is empty or not
                    // found.
                    val disposable = Observable.create<Pair<PictureQueue, Int>> { emitter ->
                        if (!emitter.isDisposed) {
                            val queue = adapter!!.buildPictureQueue()
                            val groupId = data.group?.cover?.groupId
                            var index = 0
                            if (!TextUtils.isEmpty(groupId)) {
                                for (i in 0 until queue.size) {
                                    if (groupId == queue[i].groupId) {
                                        index = i
                                        break
                                    }
                                }
                            }
                            emitter.onNext(Pair(queue, index))
                            emitter.onComplete()
                        }
                    }.subscribeOn(PDispatcher.singleThreadScheduler())
                        .throttleFirst(1L, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe { result ->
                            setBrowserOpen(true)
                            startViewPagerAndZoom(imageView, result.first, result.second)
                        }
                    // compositeDisposable is created on first use, so the subscription is tracked
                    // and disposed in onDestroy.
                    (compositeDisposable ?: io.reactivex.disposables.CompositeDisposable().also { compositeDisposable = it }).add(disposable)
                }
            }
        }
    }

    /**
     * Long press only shows the dislike sheet when the activity is alive, the current gesture did
     * not move past the touch slop, and longClickObservable.tryTick() allows it.
     */
    override fun onItemLongClicked(imageView: ImageView?, position: Int, data: PictorialItem) {
        val activity = activity
        if (activity != null && !activity.isFinishing && isLongClickEnabled) {
            PictorialLog.logDebug(logTag, "[onImageLongClick] curPosition:$position")
            if (longClickObservable.tryTick()) {
                requestDislikeTagList(position)
            }
        }
    }

    /**
     * Loads the slide's preview bitmap into the first holder's anim view once; without a view or a
     * bitmap it stays unloaded and can be tried again later.
     */
    fun loadCoverImage() {
        if (!isCoverBitmapLoaded) {
            val view = coverImageView ?: return
            val bitmap = dsCommonElementCallback.getPreviewBitmap()
            if (bitmap != null) {
                isCoverBitmapLoaded = true
                Glide.with(view.context).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(bitmap)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .placeholder(R.drawable.large_image_loading_bg)
                    .into(view)
            }
        }
    }

    override fun recycleMemory() {}
    override fun reloadMemory() {}
    override fun onBack() {}

    /**
     * Refresh button: ignored while an initial load is pending. It frees the thumbnails of real
     * items (type-two items and data types 3 and 4 are skipped), cancels any load-more and starts
     * a REFRESH with the spinner on.
     */
    fun initRefreshButton() {
        val refreshBtn = refreshButton ?: return
        refreshBtn.setClickWithTrigger {
            if (isInitialLoading) return@setClickWithTrigger
            adapter?.getDataList()?.let { list ->
                val keyList = ArrayList<String>()
                list.forEach { item ->
                    if (!item.isTypeTwo && item.dataType != 3 && item.dataType != 4) {
                        item.group?.forEach { data ->
                            val key = if (data.imageId.isEmpty()) data.groupId else data.imageId
                            if (key.isNotEmpty()) keyList.add(key)
                        }
                    }
                }
                if (keyList.isNotEmpty()) {
                    preloadService?.clearThumbImages(keyList)
                    PictorialLog.logDebug(logTag, "[onRecycled] cleared ${keyList.size} bitmaps for current group")
                }
            }
            refreshBtn.startLoading()
            isInitialLoading = true
            cancelLoadMoreJob(loadMoreJob)
            adapter?.footerVisible = false
            loadMoreJob = null
            isLoadingMore = false
            loadStartTime = System.currentTimeMillis()
            viewModel.refresh(adManager, streamKey, pageSource, isRefreshingData, LoadType.REFRESH)
        }
    }

    /**
     * Opens the gallery viewer at index 0 with an ImageGroup built from the first picture's
     * business type, group and media plus the whole list.
     */
    fun openGalleryDetail(context: Context, data: List<BasePictorialData>) {
        val service = ReadyGate.getRouter().build("/slideviewpicture/gallery_big_img_service").navigation() as IGalleryBigImgService
        if (data.isEmpty()) {
            PictorialLog.logVerbose(logTag, "galleryDetail click, mData.group is null")
        }
        val businessType = data[0].businessType
        val group = data[0].group!!
        val media = data[0].media
        service.openGalleryBigImg(
            context,
            ImageGroup(businessType, data, group, media),
            0,
            GalleryImgConstant.GalleryImgReferSource.galleryDoubleImgFeeds
        )
    }

    /**
     * Starts one load-more unless one is running or an initial load is pending. The request is
     * anchored to the group of the slide's current image, or to an empty id when there is no
     * current image key.
     */
    fun loadMoreData(isScrollUp: Boolean = false) {
        PictorialLog.logInfo(logTag, "[loadMoreData] isLoadMore $isLoadingMore isAllRefresh $isInitialLoading isScrollUp $isScrollUp")
        if (!isLoadingMore && !isInitialLoading) {
            isLoadingMore = true
            val key = dsCommonElementCallback.getCurrentImageKey()
            if (key != null) {
                loadStartTime = System.currentTimeMillis()
                // An unknown image key falls back to an empty group id as well.
                val imageInfo = PictorialDataProxy.getImageInfo(key)
                loadMoreJob = viewModel.loadMore(
                    adManager,
                    streamKey,
                    imageInfo?.groupId ?: ""
                )
            } else {
                loadStartTime = System.currentTimeMillis()
                loadMoreJob = viewModel.loadMore(adManager, streamKey, "")
            }
            postAdapterVisibility(true)
        }
    }

    /**
     * Puts a list into the adapter. A null or empty list shows 6 placeholder items of data type 3;
     * on the pinning path the slide's picture may go first as a data type 4 item.
     */
    fun setupListData(list: List<PictorialItem>?, useDefineFirstData: Boolean = false) {
        if (!list.isNullOrEmpty()) {
            if (isRefreshingData) {
                PictorialLog.logDebug(logTag, "needAddFirst  useDefineFirstData=$useDefineFirstData slideViewFirstData = ${slideViewFirstData == null}")
                // The slide picture is read again unless the caller asked to reuse one that is
                // already known.
                if (!useDefineFirstData || slideViewFirstData == null) {
                    slideViewFirstData = dsCommonElementCallback.getCurrentMainImage()
                }
                // Pinning happens when the picture exists and needAddFirstData allows it, or when
                // reuse was asked for and the last setup pinned it.
                val addFirst = (slideViewFirstData != null && needAddFirstData()) ||
                    (useDefineFirstData && hasAddedFirstData)
                if (addFirst) {
                    val basePictorialItem = GroupList.createGroup(listOf(slideViewFirstData!!))
                    val firstItem = PictorialItem(basePictorialItem, 4, null, null)
                    adapter?.setData(listOf(firstItem) + list)
                } else {
                    adapter?.setData(list)
                }
                // Records whether pinning is currently allowed, for the next call that asks to
                // reuse the first data.
                hasAddedFirstData = slideViewFirstData != null && needAddFirstData()
            } else {
                adapter?.setData(list)
            }
        } else {
            // 无数据时填充 6 个占位项
            val basePictorialItem = GroupList.createGroup(emptyList<BasePictorialData>())
            // The same placeholder instance fills all 6 slots.
            val placeholder = PictorialItem(basePictorialItem, 3, null, null)
            val mockData = ArrayList<PictorialItem>(6)
            for (i in 0 until 6) {
                mockData.add(placeholder)
            }
            adapter?.setData(mockData)
        }
        // Item decorations are redrawn 300 ms after the set-data animations finish.
        recyclerView?.itemAnimator?.isRunning { postDecorationsDelayed() }
        slideFunc = dsCommonElementCallback.getTipController()
    }

    /**
     * Builds a two-column staggered grid with 300 ms item animations and grid spacing, creates the
     * adapter with the ad and preload managers and the slide's current picture, and wires the
     * scroll and over-scroll listeners.
     */
    private fun setupRecyclerView() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        try {
            // An IllegalArgumentException from the gap strategy or layout manager setup is
            // swallowed and the recycler then keeps its previous layout manager.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            recyclerView?.layoutManager = layoutManager
        } catch (e: IllegalArgumentException) {
        }

        recyclerView?.isNestedScrollingEnabled = true
        recyclerView?.clipToPadding = false

        recyclerView?.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator().apply {
            setAddDuration(300L)
            setRemoveDuration(300L)
            setMoveDuration(300L)
            setChangeDuration(300L)
            setSupportsChangeAnimations(true)
        }

        val spanPadding = resources.getDimensionPixelSize(R.dimen.dimen_4)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.media_home_grid_padding_top)
        val paddingTopMiddle = resources.getDimensionPixelSize(R.dimen.media_home_grid_middle_padding_top)
        val paddingMiddle = resources.getDimensionPixelSize(R.dimen.grid_padding_middle)
        val spaceMiddle = resources.getDimensionPixelSize(R.dimen.grid_space_middle)
        recyclerView?.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                spanPadding,
                paddingTop,
                paddingTopMiddle,
                paddingMiddle,
                spaceMiddle,
                0
            )
        )

        val activity = requireActivity()
        val adManagerLocal = adManager
        val preloadManagerLocal = preloadManager
        val data = dsCommonElementCallback.getCurrentMainImage()
        // The adapter gets the fragment as its item listener, so clicks, long presses and
        // first-item callbacks come back here.
        val adapterLocal = DoubleStreamItemAdapter(activity, this, adManagerLocal, preloadManagerLocal, data)
        adapter = adapterLocal
        recyclerView?.adapter = adapterLocal

        recyclerView?.addOnScrollListener(scrollListener)
        recyclerView?.setOverScrollListener(object : DoubleStreamRecyclerView.OverScrollListener {
            override fun onOverScroll() {
                PictorialLog.logDebug(logTag, "OverScroll loadMoreData $isLoadingMore")
                // Over-scrolling at the end shows the loading footer and asks for more, unless
                // footer status is 1 or there is no network.
                if (adapter?.footerStatus == 1) return
                if (NetWorkController.getInstance().isNetworkConnected) {
                    recyclerView?.post {
                        adapter?.showFooterLoading()
                        adapter?.footerVisible = true
                        loadMoreData(true)
                    }
                }
            }
        })
    }

    /**
     * The shared-element enter lands on the pinned first item: the list goes back to its top and
     * the slide's picture is loaded into the first holder's anim view.
     */
    fun prepareEnterAnim() {
        scrollRecyclerToTop()
        loadCoverImage()
    }

    /** Leaving the double stream closes a picture opened from it. */
    fun onExitDoubleStream() {
        closeBrowserController()
    }

    /**
     * Removes a closed ad's item from the list and shows the dislike toast when the reason code is
     * 0.
     */
    private inner class AdDislikeCallback : BaseAdController.AdCloseListener {

        override fun onAdClosed(
            view: View,
            ad: UniqueAd,
            reasonCode: Int,
            reasonMsg: String?,
            extra: Map<String, String>?
        ) {
            val recyclerView = recyclerView
            if (recyclerView != null) {
                var targetView: View = view
                try {
                    // Walks up from the ad view to the recycler's direct child; a non-View parent
                    // raises ClassCastException and the close is ignored.
                    while (targetView.parent != null && targetView.parent != recyclerView) {
                        targetView = targetView.parent as View
                    }
                } catch (e: ClassCastException) {
                    return
                }

                val layoutPosition = recyclerView.getChildLayoutPosition(targetView)
                val headerCount = adapter?.getHeaderItemCount() ?: 0
                val dataList = adapter?.getDataList()
                // The data index is the layout position minus header items; example: layout
                // position 5 with 1 header removes data item 4.
                val dataPosition = layoutPosition - headerCount

                if (dataList != null && dataList.isNotEmpty()) {
                    if (dataPosition >= 0 && (dataPosition in 0..<dataList.size)) {
                        dataList.removeAt(dataPosition)
                        adapter?.notifyContentItemRemoved(dataPosition)
                        // Items from the removed one to the end are rebound so their positions
                        // stay right.
                        adapter?.notifyItemRangeChanged(layoutPosition, dataList.size - dataPosition)
                        // 动画结束后再刷新分割线
                        recyclerView.itemAnimator?.isRunning { postScrollRunnable() }

                        if (reasonCode == 0) {
                            SnackBarUtils.showSnackBarRes(recyclerView.context, R.string.data_dislike_toast_text)
                        }
                    }
                }
            }
        }
    }

    companion object

    /** Whether the browser is open, under the name the slide page reads as showing a sub page. */
    fun isShowingSubPage(): Boolean = isBrowserOpenFlag()

    /** Sets the channel interest, under the name the slide page calls. */
    fun setSelectData(selectData: SimpleInterestBean?) = setChannelInterest(selectData)

    /** Fires the page show stat with the stay time, under the name the slide page calls. */
    fun reportStayTime(c: Long) = fireDoubleStreamPageShow(c)
}
