package com.heytap.pictorial.ui

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.snackbar.QuickOpenSnackBar
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper2
import com.heytap.pictorial.common_ui.utils.GameRankBinder
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.utils.LoadStateUtils
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.utils.NovelArticleBinder
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.media.PictorialMediaItem
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.reserve._api.IAdReserveService
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.heytap.pictorial.ui.media.MediaBarUIController
import com.heytap.pictorial.utils.AppIconPreloader
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.MediaStatReporter
import com.heytap.pictorial.video.helper.VideoPreloadHelper
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import com.ixtavio.feed.api.ad.UniqueAd
import ad.download.AdDownloadButton
import app.zalrezo.AdViewFactory
import app.ad.param.AdInteractionListener
import adview.AdViewConfig
import com.bumptech.glide.load.Options
import app.zalrezo.FeedAdNative
import app.zalrezo.NativeTemplateAdHelper
import com.bumptech.glide.signature.EmptySignature
import com.bumptech.glide.util.Util
import pageview.PictorialPageView
import rxscheduler.SchedulerProvider
import schedulers.MainThreadSchedulers
import support.isContextAlive
import ad.unique.model.FeedAdBase
import app.pictorial.PictorialManager
import com.bumptech.glide.load.model.GlideUrl
import java.io.File
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * The adapter implements the gesture, download state, download controller and ad visibility
 * interfaces itself, so the touch listener, ad holders and the download controller call straight
 * back into it; every gesture callback declines the event.
 */
class MediaHomeAdapter(
    mContext: Context,
    mRecyclerView: RecyclerView?,
    mListener: MediaHomeListener?,
    mIScrollListener: ScrollListener?,
    referer: String?,
    private val feedAdNative: FeedAdNative,
    private val adInteractionListener: AdInteractionListener,
    private val adViewFactory: AdViewFactory,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    GestureDetector.OnGestureListener, MediaAdViewHolder.DownloadStateListener,
    MediaHomeAdDownloadController.DownloadListener, AdDownloadButton.AdVisibleListener {
    private val context: Context = mContext
    private val recyclerView: RecyclerView? = mRecyclerView
    private var listener: MediaHomeListener? = mListener
    val scrollListener: ScrollListener? = mIScrollListener
    /**
     * Quick-open ad whose download is followed. It is set together with currentPosition on the
     * first DOWNLOAD_DOWNLOADING callback and is then read by the snack bar, the on-screen check
     * and the package comparisons.
     */
    private var currentData: BasePictorialData? = null
    /**
     * Latest download percentage from updateDownloadState, kept as a float; it seeds a newly
     * created snack bar and goes into every quick-open click report.
     */
    private var downloadProgress = 0f
    /**
     * Adapter position of the followed download. -1, the same value as RecyclerView.NO_ID.toInt(),
     * means nothing is followed yet, which lets any quick-open ad's first downloading callback
     * claim the slot.
     */
    private var currentPosition = -1
    /**
     * Set only by the service connection callbacks and by release; each ad bind receives its
     * current value together with removableAppService.
     */
    private var serviceBound = false

    // 声明服务对象
    private var removableAppService: IRemovableApp? = null
    /**
     * True while the quick-open snack bar is on screen; together with viewHolderShowing it feeds
     * isNeedQuickOpenPageState.
     */
    private var floatWindowShowing = false

    // 下载控制器
    private var downloadController: MediaHomeAdDownloadController? = null

    // 是否允许快应用
    private var quickOpenEnabled = false
    /**
     * Last state code given to setLoadState. showLoadingState acts on codes 1 to 4, and
     * LoadStateUtils.hasLoadedData reads it before any load-more request.
     */
    private var loadState = 0
    /**
     * Visibility paired with loadState; setLoadState skips calls that repeat both values.
     */
    var visibleFlag = false

    //可见条目的第一个索引
    var firstVisiblePosition = 0

    //可见条目总数
    var visibleCount = 0
    /**
     * Optional footer appended after the items; when set, itemCount grows by one and the last
     * position gets TYPE_FOOTER.
     */
    private var footerView: View? = null

    private val referer: String? = referer
    /**
     * Source of pre-inflated item and ad views for onCreateViewHolder; when it is null or empty,
     * views are inflated.
     */
    private var preLoadManager: MediaHomePreLoadManager? = null
    /**
     * Last scroll direction. onScrolled sets it from dy and the app bar listener sets it when the
     * bar collapses; checkLoadMore only asks for more while it is true.
     */
    private var scrolledDown = false
    /**
     * When true, exposure also counts partly visible items. It starts false, so only fully visible
     * items are reported until the app bar first moves upward, and nothing here sets it back.
     */
    var includePartialVisible = false
    /**
     * Cleared by handleFirstTimeLoad; while it is still true, onScrolled checks whether the footer
     * is already fully visible.
     */
    private var isFirstLoad = true
    private var quickOpenSnackBar: QuickOpenSnackBar? = null

    /**
     * Backing list; its indexes equal adapter positions, and the footer, when present, sits at
     * items.size.
     */
    private val items: MutableList<PictorialMediaItem> = ArrayList()
    /**
     * Collects the first page's entries and preloads videos around the visible range each time
     * scrolling stops.
     */
    private val videoHelper = VideoPreloadHelper()
    /**
     * Positions already reported by exposeItems, so a position is reported at most once; entries
     * are keyed by position, not by item.
     */
    private val exposedPositions = HashSet<Int>()
    /**
     * Holders bound and not yet recycled; release walks this list to recycle ad holders still on
     * screen.
     */
    private val holders = mutableListOf<RecyclerView.ViewHolder>()
    val itemHeight by lazy {
        context.resources.getDimensionPixelOffset(R.dimen.thumb_image_height)
    }
    /**
     * Width of one card: the short screen side less two outer paddings and one middle gap, halved.
     * With 1080 px, 48 px outer and 24 px middle padding: (1080 - (96 + 24)) / 2 = 480 px.
     */
    val itemWidth by lazy {
        val screenWidth = ScreenUtils.getScreenShortSide(context)
        val paddingLeft = context.resources.getDimensionPixelOffset(R.dimen.media_home_rv_padding)
        val paddingLeftMiddle = context.resources.getDimensionPixelOffset(R.dimen.media_home_rv_padding_middle)
        (screenWidth - (paddingLeft * 2 + paddingLeftMiddle)) / 2
    }
    /**
     * Both services come from the ReadyGate router at construction and are closed through
     * onDestroy in release; adReserveService also answers the reserved check in getImageShowType.
     */
    val adReserveService: IAdReserveService = ReadyGate.awaitInstance()
        .navigation(IAdReserveService::class.java)
    val reserveRepoService: IReserveRepoService =
        ReadyGate.awaitInstance().navigation(IReserveRepoService::class.java)
    private var exposeEnabled = true

    /**
     * Binds and recycles the bar views of items whose group has barInfo; it holds the context
     * through a weak reference.
     */
    private val thumbCacheHelper = MediaBarUIController(WeakReference(context))

    private var quickOpenText: String = ""

    //下载任务id
    private var taskId: String = ""
    /**
     * Package names read from CommonMMKV in init and handed to every ad holder bind; the list
     * stays empty when nothing is stored or parsing fails.
     */
    private var recallablePackages: MutableList<String> = ArrayList()

    /**
     * Tracks the binding started in init; the two callbacks are the only places besides release
     * that change serviceBound and removableAppService.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            PictorialLog.logDebug(TAG, "onServiceConnected")
            // Wraps the binder in the AIDL proxy; it is usable only until onServiceDisconnected
            // clears it.
            removableAppService = IRemovableApp.Stub.asInterface(service)
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            PictorialLog.logInfo(TAG, "onServiceDisconnected")
            serviceBound = false
            removableAppService = null
        }
    }
    /**
     * Explicit component intent for the removable-app system service, bound in init with
     * BIND_AUTO_CREATE.
     */
    private val serviceIntent = Intent().apply {
        component = ComponentName(
            "com.oplus.exsystemservice",
            "com.oplus.exsystemservice.removableapp.service.RemovableAppService"
        )
    }

    /**
     * Cleared by closeQuickOpen when the user closes the snack bar; no code in this class sets it
     * back, so the snack bar is not shown again for this adapter.
     */
    private var quickOpenAllowed = true
    /**
     * Whether the followed card is on screen, as judged by checkFirstDownloadingAdPosition on each
     * scroll.
     */
    private var viewHolderShowing = true
    /**
     * Page visibility from setPageVisible; when false, isNeedQuickOpenPageState is false whatever
     * the other flags say.
     */
    private var pageVisible = true

    /**
     * Fixed at construction from MemoryUtils; low-end devices also decode thumbnails as RGB 565 in
     * getCachePath and loadThumb.
     */
    private val preferRgb565: Boolean
    /**
     * Creates, types and binds ad SDK template views for items with dateType 2.
     */
    private val recyclerAdHelper: NativeTemplateAdHelper
    private val mRecentGameRankHelper by lazy { GameRankBinder() }
    private val focusArticleUnionHelper by lazy { FocusArticleHelper2() }
    /**
     * Read once at construction, so the listener must already be set;
     * checkFirstDownloadingAdPosition adds the status bar height to get the edge above which a
     * card counts as hidden.
     */
    private val titleHeight = listener?.getTitleHeight() ?: 0
    /**
     * Fed every intercepted touch by the item touch listener; all gesture callbacks in this class
     * return false or do nothing.
     */
    private val gestureDetector = GestureDetector(mContext, this)
    private val screenHeight = ScreenUtils.getScreenLongSide(mContext)
    /**
     * Holds exposure and first-load timer subscriptions; release clears it, which disposes any
     * work still pending.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Runs exposure after every layout pass of the RecyclerView's view tree, so items that appear
     * without any scrolling are reported too.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        exposeVisibleItems()
    }

    init {
        if (mRecyclerView != null) {
            // The same listener instance is removed again in release.
            val viewObserver = mRecyclerView.viewTreeObserver
            if (viewObserver != null) {
                viewObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }
        registerRecyclerListeners()
        // Read once here; the choice is not revisited while the adapter lives.
        preferRgb565 = MemoryUtils.isLowEndDevice()

        // Template ads are built with stroke color 0 and one line each for title and description.
        recyclerAdHelper = NativeTemplateAdHelper(
            feedAdNative,
            adViewFactory,
            adInteractionListener,
            AdViewConfig.Builder().setStrokeColor(0).setTitleLines(1).setDescLines(1)
                .build()
        )

        try {
            val gson = Gson()
            val typeToken = object : TypeToken<List<String>?>() {}
            val type = typeToken.type
            // The stored value is a JSON array of strings; an empty string means nothing was
            // stored and leaves the list empty.
            val jsonString: String = CommonMMKV.instance.systemSupportedRecallablePackageNameList
            if (jsonString != "") {
                recallablePackages = gson.fromJson(jsonString, type)
            }
            PictorialLog.logInfo(
                TAG,
                "[init] systemSupportedRecallablePackageNameList is $recallablePackages"
            )
        } catch (exception: Exception) {
            // A malformed value is logged and the list stays as it was before the parse.
            PictorialLog.logError(
                TAG,
                "[init] get systemSupportedRecallablePackageNameList error ! exception: ${exception.message}"
            )
        }
        // 绑定系统服务
        PictorialLog.logDebug(TAG, "binderService()")
        // Binding completes asynchronously: removableAppService stays null and serviceBound false
        // until onServiceConnected runs, so ad holders bound before that see the unbound state.
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * 显示快应用SnackBar
     */
    private fun showQuickOpenSnackBar() {
        // Only quick-open ads get the snack bar; when currentData is null or is not such an ad,
        // the method just logs.
        currentData?.let {
            if (QuickOpenUtils.isQuickOpenAd(it)) {
                quickOpenSnackBar?.let {
                    // A snack bar already showing is left alone, so repeated scroll callbacks
                    // neither re-register its listeners nor show it again.
                    if (it.isShowing()) {
                        PictorialLog.logInfo(
                            TAG,
                            "quickOpenSnackBar is showing and return"
                        )
                        return
                    }
                }
                // Created once per adapter with the progress and text known at that moment; later
                // values reach it through setProgress and setButtonText in updateDownloadState.
                if (quickOpenSnackBar == null) {
                    quickOpenSnackBar = SnackBarUtils.createQuickOpenSnackBar(
                        context,
                        currentData, downloadProgress.toInt(), quickOpenText
                    )
                    // Exposure with the float-window flag is reported only on creation, not on
                    // each later show.
                    reportAdExposure(currentData, currentPosition, true)
                }
                quickOpenSnackBar?.let {
                    // Once closeQuickOpen has run, the snack bar still exists but this branch no
                    // longer shows it.
                    if (quickOpenAllowed) {
                        it.setButtonClickListener { _ ->
                            this.performClickAdDownload()
                        }
                        // Closing hides the snack bar for good and reports a click carrying a
                        // snapshot of the current progress and task id.
                        it.setCloseClickListener { _ ->
                            this.closeQuickOpen()
                            MediaStatReporter.reportQuickOpenClick(
                                currentData, 3, currentPosition, taskId, downloadProgress,
                                "", null, null, true
                            )
                        }
                        it.show()
                        // Marking the float window as showing keeps isNeedQuickOpenPageState true
                        // while the card itself is off screen.
                        setFloatWindowShowing(true)
                    }
                }
                return
            }
        }
        PictorialLog.logInfo(TAG, "is not quickOpenAd")
    }

    private fun performClickAdDownload() {
        PictorialLog.logInfo(TAG, "performClickAdDownload")
        // The button state is read before the click because performDownloadClick changes it; a
        // click while downloading is reported as a stop, one while paused as a continue, and any
        // other state sends no report.
        val state = downloadController?.buttonState
        downloadController?.performDownloadClick(currentPosition, ClickSceneSeq.createSequenceId())
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                MediaStatReporter.reportQuickOpenClick(
                    currentData, 1, currentPosition, taskId, downloadProgress,
                    "trigger_stop", null, null, true
                )
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                MediaStatReporter.reportQuickOpenClick(
                    currentData, 1, currentPosition, taskId, downloadProgress,
                    "trigger_continue", null, null, true
                )
            }
            else -> {}
        }
    }

    /**
     * Used by the snack bar's close button; blocks any later show and dismisses with the forever
     * flag.
     */
    fun closeQuickOpen() {
        quickOpenAllowed = false
        hideQuickOpen(true)
    }

    /**
     * 隐藏快应用SnackBar
     */
    fun hideQuickOpen(isHideForever: Boolean) {
        // Dismissing does not null quickOpenSnackBar, so a later showQuickOpenSnackBar reuses the
        // same instance.
        if (quickOpenSnackBar != null) {
            quickOpenSnackBar!!.dismiss(isHideForever)
        }
        setFloatWindowShowing(false)
    }

    /**
     * True when the followed download is visible either as its card or as the snack bar, and the
     * page itself is visible.
     */
    private val isNeedQuickOpenPageState: Boolean
        get() = (floatWindowShowing || viewHolderShowing) && pageVisible

    /**
     * Allows a quick open only for the followed app: the page state above, the enabled flag from
     * setQuickOpenEnabled or updateDownloadState, a package equal to currentData's, and
     * quickOpenApp equal to 1.
     */
    private fun isNeedQuickOpen(pkg: String, quickOpenApp: Int): Boolean {
        PictorialLog.logInfo(TAG, "isNeedQuickOpen pkg=$pkg, quickOpenApp=$quickOpenApp")
        return isNeedQuickOpenPageState && quickOpenEnabled &&
                QuickOpenUtils.getAppPackageName(currentData) == pkg && quickOpenApp == 1
    }

    fun setQuickOpenEnabled(enabled: Boolean) {
        quickOpenEnabled = enabled
    }

    /**
     * Each registered listener keeps its own last offset; only a growing absolute offset, the app
     * bar collapsing, sets the flags.
     */
    fun bindAppBarLayout(appBarLayout: AppBarLayout?) {
        appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var lastOffset = 0

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val offset = Math.abs(verticalOffset)
                // Example: an offset going from 0 to 40 gives 40 > 0 and sets both flags; going
                // from 40 back to 10 leaves them as they were.
                if (offset - lastOffset > 0) {
                    scrolledDown = true
                    includePartialVisible = true
                }
                lastOffset = offset
            }
        })
    }

    /**
     * Called on every scroll to choose between the followed card and the snack bar. The layout
     * manager must be a StaggeredGridLayoutManager, or the cast throws.
     */
    fun checkFirstDownloadingAdPosition(recyclerView: RecyclerView) {
        val linearLayoutManager: StaggeredGridLayoutManager =
            recyclerView.layoutManager as StaggeredGridLayoutManager
        // Null when the card at currentPosition is not laid out, for example after scrolling far
        // away from it.
        val firstDownloadingAdView: View? = linearLayoutManager.findViewByPosition(currentPosition)
        val location = IntArray(2)
        // With no view, location stays {0, 0} and the height counts as 0, so the bottom is 0,
        // never below the title area, and the snack bar branch is taken.
        firstDownloadingAdView?.getLocationOnScreen(location)
        val firstDownloadingAdViewTop = location[1]
        val firstDownloadingAdViewBottom = firstDownloadingAdViewTop + (firstDownloadingAdView?.height ?: 0)
        // Nothing happens until a download has latched currentPosition.
        if (currentPosition != -1) {
            val totalTitleHeight = ScreenUtils.getStatusBarHeight(context) + titleHeight
            PictorialLog.logDebug(
                TAG,
                "firstDownloadingAdViewBottom=$firstDownloadingAdViewBottom,titleHeight=$totalTitleHeight,firstDownloadingAdViewBottom=$firstDownloadingAdViewBottom"
            )
            // Visible means the card's bottom lies below the status bar plus title and its top
            // above the screen's long side. Example: title area 200 px, card top -300 px and
            // height 400 px give a bottom of 100, not visible, so the snack bar shows.
            if (firstDownloadingAdViewBottom > totalTitleHeight
                && firstDownloadingAdViewTop < ScreenUtils.getScreenLongSide(context)
            ) {
                // Hidden without the forever flag, so the snack bar can return when the card
                // leaves the screen again.
                hideQuickOpen(false)
                setViewHolderShowing(true)
            } else {
                showQuickOpenSnackBar()
                setViewHolderShowing(false)
            }
        }
    }

    /**
     * Reports one-based positions, so adapter position 0 goes out as 1, together with the display
     * type from getImageShowType for that position.
     */
    fun reportAdExposure(info: BasePictorialData?, position: Int, isFloatWindow: Boolean) {
        MediaStatReporter.reportHomeAdDownloadShow(info, getImageShowType(info, position), position + 1, isFloatWindow)
    }


    //取消绑定服务
    fun unbindRemovableService() {
        // 断开服务连接
        context.unbindService(serviceConnection)
    }

    /**
     * Appends a page of items. The first page on an empty list triggers a full refresh and a video
     * collection over its entries, later pages notify only their own range, and null or empty
     * input changes nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateCoverList(coverList: List<PictorialMediaItem>?) {
        if (coverList.isNullOrEmpty()) {
            return
        }
        // Both values are taken before addAll because the branches below depend on the size before
        // the append.
        val isListEmpty = items.isEmpty()
        val startPosition = items.size
        items.addAll(coverList)
        if (isListEmpty) {
            val infoList: MutableList<BasePictorialData> = arrayListOf()
            items.forEach { data ->
                data.baseData?.let {
                    infoList.add(it)
                }
            }
            // startPosition is 0 for the first page, so collection starts at 1; 4 is the count
            // handed to the helper.
            videoHelper.collectVisibleRange((startPosition + 1), 4, infoList)
            notifyDataSetChanged()
        } else {
            // startPosition is the old size, so with 20 items and a 10-item page this notifies
            // positions 20 to 29.
            notifyItemRangeChanged(startPosition, coverList.size)
        }
        // Deferred until after the next layout so decorations and exposure see the new items;
        // invalidateItemDecorations requests a layout and is skipped while one is being computed.
        recyclerView?.post {
            if (!recyclerView.isComputingLayout) {
                recyclerView.invalidateItemDecorations()
            }
            // Only the first page triggers exposure here, and not when the context is a
            // PictorialPageView; later pages rely on the scroll and layout listeners.
            if (isListEmpty && context !is PictorialPageView) {
                PictorialLog.logDebug(
                    TAG,
                    "[updateCoverList] preload update cover list")
                exposeVisibleItems()
            }
        }
    }

    /**
     * Forwards a load state code to the listener only when items are present: 1 start, 2 retry
     * with the visibility flag, 3 empty, 4 a toast whose text depends on visible. Any other code
     * does nothing.
     */
    fun showLoadingState(loadState: Int, visible: Boolean) {
        if (items.isNotEmpty()) {
            when (loadState) {
                1 -> listener?.onLoadStart()
                2 -> listener?.onLoadRetry(visible)
                3 -> listener?.onLoadEmpty()
                4 -> listener?.showToast(
                    if (visible) context.getString(R.string.update_network_error) else context.getString(
                        R.string.no_loading_tip
                    )
                )
            }
        }
    }

    /**
     * Asks for the next page when the bottom of the visible area, plus the footer height, reaches
     * the total scroll range and the last scroll went down.
     */
    fun checkLoadMore() {
        var offset = recyclerView?.computeVerticalScrollExtent() ?: 0
        var extent = recyclerView?.computeVerticalScrollOffset() ?: 0
        // Sum of the visible extent and the scroll offset. Example: extent 1800 px, offset 2000 px
        // and a 120 px footer give 3920.
        var range = offset + extent
        if (getFooterView() != null) {
            range += getFooterView()!!.height
        }
        // From here offset holds the total range and extent the visible bottom; with a range of
        // 3900 the example gives 3920 >= 3900, so a load is requested.
        offset = recyclerView?.computeVerticalScrollRange() ?: 0
        extent = range
        if (extent >= offset && scrolledDown) {
            if (scrollListener != null) {
                // hasLoadedData decides from the load state and the items whether another page may
                // follow; when it says no, no request is made.
                if (!LoadStateUtils.hasLoadedData(loadState, items)) {
                    // 没有数据更新
                    return
                }
                scrollListener.onLoadMore()
            }
        }
    }

    /**
     * Writes a like toggle and a new count to one of two status view models, chosen by build type.
     * isLiked is the state before the tap, so the flag stored is its inverse.
     */
    fun updateLikeStatus3(pictorialData: BasePictorialData, isLiked: Boolean, likeCount: Int) {
        if (BuildTypeUtils.isReleaseBuild()) {
            // A tap on a liked item passes -1 as status and 0 otherwise, next to the inverted
            // flag.
            val status = if (isLiked) -1 else 0
            UIPictorialStatusViewModel.instance.updateLikeStatus(
                pictorialData.imageId, pictorialData.groupId, !isLiked,
                SyncOptions(true, true, true, true),
                "user_click", status, pictorialData.isInfoFlowVideo(),
                pictorialData.galleryGroupId, pictorialData.galleryNewImageId
            )
            UIPictorialStatusViewModel.instance.updateSingleStatus(
                1,
                pictorialData.likeImageId, likeCount, 1
            )
        } else {
            // This path writes the flag as 0 when the item was liked and 1 when it was not, then
            // the count, each in its own call.
            PictorialStatusViewModel.instance.updatePictorialStateValue(
                2, pictorialData.likeImageId,
                if (isLiked) 0 else 1, 3, true
            )
            PictorialStatusViewModel.instance.updatePictorialStateValue(
                1, pictorialData.likeImageId, likeCount,
                3, true
            )
        }
    }

    /**
     * Finds the visible position range and hands it to exposeItems on the IO scheduler; without a
     * staggered grid layout manager both ends stay -1.
     */
    fun exposeVisibleItems() {
        val layoutManager = recyclerView?.layoutManager
        val staggeredGridLayoutManager = if (layoutManager is StaggeredGridLayoutManager) {
            layoutManager
        } else {
            null
        }

        var leastPostion = -1
        var completelyPos = -1
        staggeredGridLayoutManager?.let {
            // 找到第一个可见的 item 的位置和边界
            val indexes = staggeredGridLayoutManager.findFirstVisibleItemPositions(IntArray(2))
            leastPostion = if (indexes.isNotEmpty()) indexes[0] else -1
            // Partly visible items count only once includePartialVisible has been set by the app
            // bar; before that only fully visible ones do.
            val ending = if (includePartialVisible) {
                staggeredGridLayoutManager.findLastVisibleItemPositions(IntArray(2))
            } else {
                staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(IntArray(2))
            }

            completelyPos = if (ending.isEmpty()) {
                -1
            } else {
                val count = ending.count()
                // The end is the larger of the first and last span entries; {7, 8} gives 8.
                kotlin.math.max(ending[0], ending[count - 1])
            }
        }
        PictorialLog.logDebug(
            TAG,
            "[exposeItems] firstVisiblePos:$leastPostion, lastVisiblePos:$completelyPos ," +
                    "info size:${items.size}"
        )
        // Traces: first 5 and end 8 give 5; first -1 and end 3 give 0; an end of -1 keeps the
        // first position as it is.
        val firstVisiblePos: Int = if (completelyPos < 0 ||
            completelyPos - 1 > items.size - 1 || (leastPostion in 1..completelyPos)
        ) {
            leastPostion
        } else {
            0
        }
        // fromCallable needs a non-null result, which is why exposeItems returns true on every
        // path; the subscription is kept so release can dispose it.
        val exposeDisposable = io.reactivex.Observable.fromCallable { exposeItems(firstVisiblePos, completelyPos) }
            .subscribeOn(SchedulerProvider.io())
            .subscribe()
        disposables.add(exposeDisposable)
    }

    // 在后台线程上报尚未曝光过的条目
    private fun exposeItems(startPosition: Int, endPosition: Int): Boolean {
        // Runs on an IO thread. For each position in range not yet reported it sends the picture
        // show report, the first bar exposure to the listener, and either the performance ad
        // reports or an ad SDK render time.
        try {
            PictorialLog.logDebug(TAG, "[exposeItems] start expose...")
            if (items.isEmpty()) {
                PictorialLog.logError(TAG, "[exposeItems] image is null or empty")
                return true
            }
            // Accepts an end of up to items.size, one past the last index, and clamps it: with 10
            // items, start 4 and end 10 the loop covers 4 to 9.
            if (startPosition <= items.size - 1 && endPosition - 1 <= items.size - 1) {
                val lastPosition = kotlin.math.min(endPosition, items.size - 1)
                for (position in startPosition..lastPosition) {
                    val data = items[position].baseData
                    val uniqueAd = items[position].uniqueAd
                    val renderData = items[position].adSdkRenderData
                    val mediaItem = items[position]
                    // A position is marked before its reports are sent, so an exception in a
                    // report does not lead to a resend.
                    if (exposedPositions.contains(position)) {
                        PictorialLog.logError(TAG, "[exposeItems] has already show pos:$position")
                    } else {
                        exposedPositions.add(position)
                        val hasBarInfo = data?.group?.barInfo != null
                        MediaStatReporter.reportMediaPicShow(mediaItem, data, position, hasBarInfo)
                        // onFirstAdExposed fires only for the first item with bar info;
                        // exposeEnabled then stays false. The listener must be present at this
                        // point.
                        if (hasBarInfo && exposeEnabled) {
                            listener!!.onFirstAdExposed()
                            exposeEnabled = false
                        }
                        // Performance ads get three reports: their own exposure, the home download
                        // show with the float flag false, and a tracking event.
                        if (data != null && data.isPerformanceAd()) {
                            PictorialLog.logInfo(
                                TAG,
                                "[exposeItems] position:$position, show ad:${data.content}"
                            )
                            MediaStatReporter.reportPerformanceAdExposure(data)
                            reportAdExposure(data, position, false)
                            TrackingEvents.postTrackingEvent(data, 1, null, null)
                        } else if (uniqueAd is FeedAdBase) {
                            val adId = uniqueAd.adId
                            MediaStatReporter.reportAdSdkRender(
                                adId,
                                System.currentTimeMillis() - (renderData?.beginTime ?: 0L), 1
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[exposItems] expose exception:${e.message}")
        }
        return true
    }

    /**
     * 构造缓存Key，参考{@link com.bumptech.glide.load.engine.EngineKey}
     *
     * @param url 图片url
     * @param options 图像编码参数
     * @return 图片缓存Key
     */
    fun buildCacheKey(url: String?, options: Options): String? {
        return try {
            // Feeds the empty signature, the URL key and the request options into one SHA-256
            // digest in this order, then names the file after its hex form with a .0 suffix, the
            // first value file of a disk LRU cache entry, under Glide's default cache folder in
            // the app cache directory. Any failure returns null.
            val messageDigest = MessageDigest.getInstance("SHA-256")
            EmptySignature.obtain().apply {
                updateDiskCacheKey(messageDigest)
            }
            // A null URL is hashed as an empty string.
            GlideUrl(url.orEmpty()).updateDiskCacheKey(messageDigest)
            options.updateDiskCacheKey(messageDigest)
            val sha256 = Util.sha256BytesToHex(messageDigest.digest())
            val fileName = "${sha256}.0"
            val cachePath = BaseApplication.getInstance().cacheDir.path + File.separator +
                    "image_manager_disk_cache" + File.separator + fileName
            cachePath
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 图片展示形式，0：普通展示，1：点击下载,2：继续下载,3：继续打开，4：立即预约,
     * 5：已预约，6：查看详情，9：正在准备下载
     *
     * @param showData 图片数据
     * @param position 位置
     * @return 展示方式
     */
    fun getImageShowType(showData: BasePictorialData?, position: Int): Int {
        var imageShowType = 0
        // Only an on-screen MediaAdViewHolder can report a button state; any other holder, or none
        // at this position, gives 0.
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
        if (viewHolder == null || viewHolder !is MediaAdViewHolder) {
            return imageShowType
        }
        // showData must be non-null once a matching holder has been found.
        val promoteInfo = showData!!.jsonData?.imagePromoteInfo
        promoteInfo?.let {
            // promoteType 1 maps the holder's download button state, e.g. DOWNLOAD_PAUSE gives 2;
            // other button states, a null controller and unknown promote types fall through to 0.
            when (promoteInfo.promoteType) {
                1 -> {
                    val sdkProxy = viewHolder.downloadController
                    sdkProxy?.let {
                        val buttonStyle = sdkProxy.buttonState
                        if (buttonStyle == SelraTorButtonState.DOWNLOAD_DOWNLOAD
                            || buttonStyle == SelraTorButtonState.DOWNLOAD_DOWNLOADING
                        ) {
                            //立即下载、正在下载，都传1
                            return 1
                        } else if (buttonStyle == SelraTorButtonState.DOWNLOAD_PAUSE) {
                            return 2
                        } else if (buttonStyle == SelraTorButtonState.DOWNLOAD_INSTALLED) {
                            return 3
                        } else if (buttonStyle == SelraTorButtonState.DOWNLOAD_PREPARE) {
                            return 9
                        }
                    }
                }
                2 -> {
                    return 6
                }
                // Reservation ads ask the reserve service: reserved gives 5, otherwise 4.
                3 -> {
                    return if (adReserveService.isReserved(showData)) {
                        5
                    } else {
                        4
                    }
                }
            }
        }
        return imageShowType
    }

    fun getFocusArticleHelper(): FocusArticleHelper2 {
        return focusArticleUnionHelper
    }

    fun getFooterView(): View? {
        return footerView
    }

    /**
     * Returns a new instance on each call, so callers may change it, as loadThumb does with the
     * decode format.
     */
    fun getFitCenterOptions(): RequestOptions {
        return RequestOptions().transform(FitCenter())
    }

    /**
     * Returns a local file path for a thumbnail. It rebuilds the options of the full thumbnail
     * request, center crop plus 16 dp top corners and RGB 565 on low-end devices, to compute the
     * transformed cache path; when that file exists it returns the path of the plain DATA request
     * instead, otherwise the transformed path, which may not exist. Errors give null.
     */
    @SuppressLint("CheckResult")
    private fun getCachePath(url: String?): String? {
        return try {
            val options = Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_thumb_load_failed).dontAnimate()
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtils2.dpToPx(context, 16f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    ).apply {
                        if (preferRgb565) {
                            format(DecodeFormat.PREFER_RGB_565)
                        }
                    }
                )
            val cacheKey = buildCacheKey(url, options.options)
            if (FileUtils3.isFileAvailable(cacheKey)) {
                getDiskCachePath(url)
            } else {
                cacheKey
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Lets holders and callers reach the current listener, which is null after release.
     */
    fun getListener(): MediaHomeListener? = listener

    /**
     * Returns the backing list itself, not a copy, so callers see later appends and clears.
     */
    fun getItems(): List<PictorialMediaItem> {
        return items
    }

    fun getGameRankHelper(): GameRankBinder {
        return mRecentGameRankHelper
    }

    /**
     * 16 dp radius on the top corners only, with no margin; a new instance on each call.
     */
    fun getRoundedOptions(): RequestOptions {
        return RequestOptions().transform(
            RoundedCornersTransformation(
                DensityUtils2.dpToPx(context, 16f),
                0,
                RoundedCornersTransformation.CornerType.TOP
            )
        )
    }

    /**
     * Picks the thumbnail source. A game rank list uses its background URL and must be a
     * LightAppData; otherwise a present local file wins; otherwise information and music cards
     * prefer the full URL and other cards the thumbnail URL, each falling back to the other when
     * empty.
     */
    fun getImageUrl(info: BasePictorialData): String? {
        if (info.isGameRankList) {
            return (info as LightAppData).getBackgroundUrl()
        }
        return if (!FileUtils3.isFileMissingOrEmpty(info.path)) {
            info.path
        } else {
            if (info.isInformationCard() || info.isMusicCard()) {
                // 资讯卡和音乐卡优先使用原图地址
                if (!TextUtils.isEmpty(info.urlWithScenes)) {
                    info.urlWithScenes
                } else {
                    info.thumbUrlWithScenes
                }
            } else {
                if (!TextUtils.isEmpty(info.thumbUrlWithScenes)) {
                    info.thumbUrlWithScenes
                } else {
                    info.urlWithScenes
                }
            }
        }
    }

    /**
     * Cache path of a request that sets only the DATA disk strategy, computed by buildCacheKey
     * from that request's options.
     */
    private fun getDiskCachePath(url: String?): String? {
        return try {
            val options = Glide.with(context).load(url).diskCacheStrategy(
                DiskCacheStrategy.DATA
            )
            buildCacheKey(url, options.options)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Does its work only on the first call, and only while a listener is set.
     */
    fun handleFirstTimeLoad() {
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            return
        }
        if (listener == null) {
            return
        }
        // Waits 50 ms on a single-thread scheduler and then continues on the main thread, giving
        // the first layout time to settle before positions are read.
        val dispose = io.reactivex.Observable.timer(
            50L,
            TimeUnit.MILLISECONDS,
            PDispatcher.singleThreadScheduler()
        )
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe {
                val staggeredGridLayoutManager =
                    recyclerView?.layoutManager as? StaggeredGridLayoutManager
                staggeredGridLayoutManager?.let { layoutManager ->
                    val range = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    if (range.isEmpty()) {
                        return@subscribe
                    }
                    // A fully visible footer means the items do not fill the screen;
                    // setLoadState(2, false) then reaches the listener as onLoadRetry(false)
                    // through showLoadingState.
                    if (getItemViewType(range[range.size - 1]) != TYPE_FOOTER) {
                        // 有足够多的item填充满一屏幕才认为当前是第一屏
                        listener?.onFirstPageVisible()
                    } else {
                        // 没有足够多的item铺满全屏，只展示begin，不需要加载更多
                        setLoadState(2, false)
                    }
                }
            }
        disposables.add(dispose)
    }

    /**
     * Builds a controller for currentData with the adapter as its state and quick-open listener;
     * updateDownloadState calls this when it latches a download, and onStop and onResume remove
     * and re-add the same listeners.
     */
    fun createDownloadController() {
        downloadController = MediaHomeAdDownloadController(
            recyclerView?.context,
            currentData
        )
        downloadController?.let { controller ->
            controller.addStateListener(this)
            controller.addQuickOpenListener(this)
        }
    }

    private fun registerRecyclerListeners() {
        recyclerView?.let { recyclerView ->
            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Passes each touch to the gesture detector and returns false, so the RecyclerView
                // and its children still handle every event.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                super.onScrollStateChanged(recyclerView, scrollState)
                // Work that would be costly per frame runs once scrolling stops: the load-more
                // check, video preload over all items, exposure, memory trimming and graphic
                // recycling.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时触发
                    if (LoadStateUtils.hasLoadedData(loadState, getItems())) {
                        // 检测是否要刷新
                        checkLoadMore()
                    }
                    // 滚动结束后预加载视频
                    val infoList: MutableList<BasePictorialData> = ArrayList()
                    getItems().forEach {
                        it.baseData?.let { data ->
                            infoList.add(data)
                        }
                    }
                    videoHelper.preloadFromLayoutManager(recyclerView, infoList)
                    exposeVisibleItems()
                    // Memory trimming is skipped for these three referers.
                    if (referer != "link_webview" &&
                        referer != "recommend_pic_page" &&
                        referer != "webpage_detail"
                    ) {
                        MemoryUtils.scheduleTrimMemory()
                    }
                    // The key includes the adapter's hash code, so each adapter instance schedules
                    // recycling under its own key.
                    GraphicMemoryRecycler.scheduleRecycle("$TAG:${this@MediaHomeAdapter.hashCode()}")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll frame: visible range bookkeeping first, then the followed
                // card's on-screen check for the snack bar.
                showLoadingState2(recyclerView)
                checkFirstDownloadingAdPosition(recyclerView)
                // dy 0 counts as not down, so a scroll frame without downward movement blocks
                // load-more until the next downward scroll.
                scrolledDown = dy > 0
                // Before handleFirstTimeLoad has run, a fully visible footer means the list does
                // not fill the screen, and the load state goes to 2 with visibility false.
                if (isFirstLoad) {
                    val manager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                    if (manager != null) {
                        val range = manager.findLastCompletelyVisibleItemPositions(null)
                        if (range.isNotEmpty()) {
                            if (recyclerView.adapter!!.getItemViewType(
                                    range[range.size - 1]
                                ) == TYPE_FOOTER
                            ) {
                                setLoadState(2, false)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Updates firstVisiblePosition and visibleCount from the first and last spans; the count is
     * last minus first, one less when the last visible position is the footer. Example: first 4,
     * last 13 and itemCount 14 with a footer give 13 - 5 = 8; without a footer, first 4 and last
     * 13 give 9.
     */
    private fun showLoadingState2(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
        val firstPositions = manager.findFirstVisibleItemPositions(null)
        if (firstPositions.isNotEmpty()) {
            firstVisiblePosition = firstPositions[0]
        }

        val lastPositions = manager.findLastVisibleItemPositions(null)
        if (lastPositions.isNotEmpty()) {
            val lastVisiblePosition = lastPositions[lastPositions.size - 1]
            visibleCount = lastVisiblePosition
            if (lastVisiblePosition == itemCount - 1) {
                if (footerView != null) {
                    //减去footerView显示的数量
                    visibleCount -= firstVisiblePosition + 1
                    return
                }
            }
            visibleCount -= firstVisiblePosition
        }
    }

    /**
     * Items plus one slot for the footer when one is set.
     */
    override fun getItemCount(): Int {
        var size = items.size
        if (footerView != null) {
            size++
        }
        return size
    }

    /**
     * The position doubles as the id, so ids shift when items are removed or inserted before a
     * position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Order matters: dateType 2 wins over everything, then dateType 1, then the footer slot, then
     * the performance ad flag. Positions outside items yield a null item and, without a footer,
     * TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item = if (position >= 0 && position <= items.size - 1) items[position] else null

        return if (item != null && item.dateType == 2) {
            // Template types come from the helper by ad id, with an empty id when the item has no
            // ad.
            recyclerAdHelper.getTypeIndex(items[position].uniqueAd?.adId ?: "")
        } else if (item != null && item.dateType == 1) {
            TYPE_ITEM
        } else if (footerView == null) {
            if (item?.baseData?.isPerformanceAd() == true) {
                TYPE_AD_ITEM
            } else {
                TYPE_ITEM
            }
        } else {
            // With a footer only the last position is TYPE_FOOTER; 10 items make itemCount 11 and
            // position 10 the footer.
            if (position == itemCount - 1 && footerView != null) {
                TYPE_FOOTER
            } else {
                if (item?.baseData?.isPerformanceAd() == true) {
                    TYPE_AD_ITEM
                } else {
                    TYPE_ITEM
                }
            }
        }
    }

    /**
     * Loads the thumbnail into the holder, preferring a cached file path over the URL; items
     * without media get the failure drawable and no request.
     */
    fun loadThumb(info: BasePictorialData, holder: MediaViewHolder) {
        if (info.media != null) {
            val url = getImageUrl(info)
            val cachePath = getCachePath(url)
            // cachePath may name a file that was never written; the missing-file check then falls
            // back to the URL.
            val imageUrl = if (FileUtils3.isFileMissingOrEmpty(cachePath)) {
                url
            } else {
                cachePath
            }
            // The memory cache is skipped and only source data is kept on disk; RGB 565 is
            // requested on this base request for every device.
            val option = Glide.with(context).load(imageUrl).skipMemoryCache(
                true
            )
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.ic_thumb_load_failed).dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)
            val thumbOptions: RequestOptions
            // Game rank cards get fit center on their own background and hide the like row; other
            // cards reset that background, show the like row and use rounded top corners.
            if (info.isGameRankList) {
                holder.getThumbContainer()?.setBackgroundResource(R.drawable.media_game_rank_item_background)
                holder.getLikeLayout().visibility = View.GONE
                thumbOptions = getFitCenterOptions()
            } else {
                holder.getLikeLayout().visibility = View.VISIBLE
                holder.getThumbContainer()?.setBackground(null)
                thumbOptions = getRoundedOptions()
            }
            // Low-end devices also carry the RGB 565 format on the transform options applied
            // below.
            if (preferRgb565) {
                thumbOptions.format(DecodeFormat.PREFER_RGB_565)
            }
            // Both callbacks return false, so Glide still sets the loaded image or the error
            // drawable on the target itself.
            option.apply(thumbOptions).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(holder.getThumbImage())
        } else {
            holder.getThumbImage().setImageResource(R.drawable.ic_thumb_load_failed)
        }
    }

    /**
     * Asked by the download controller before it opens an installed app; the answer comes from
     * isNeedQuickOpen.
     */
    override fun canQuickOpen(pkg: String, quickOpenApp: Int): Boolean {
        return isNeedQuickOpen(pkg, quickOpenApp)
    }

    /**
     * Callback from ad holders; forwards the state with the holder's position and task id.
     */
    override fun onDownloadStateChanged(
        state: SelraTorButtonState,
        position: Int,
        progress: Float,
        data: BasePictorialData?,
        downloadTaskId: String
    ) {
        PictorialLog.logDebug(
            TAG,
            "onViewHolderStateChanged state=${state.name} ,position=$position ,progress=$progress ,data=$data"
        )

        updateDownloadState(
            state,
            position,
            progress,
            data,
            downloadTaskId
        )
    }

    /**
     * Central handler for download progress from ad holders and from the controller. It keeps the
     * snack bar's text and progress current and, on the first download start, latches which ad is
     * followed; once one is followed, calls for other packages are ignored.
     */
    fun updateDownloadState(
        status: SelraTorButtonState,
        position: Int,
        percent: Float,
        info: BasePictorialData?,
        taskId: String
    ) {
        // 仅处理快应用广告，且尚未记录下载条目或为同一应用时，更新下载状态相关文案及进度
        if (QuickOpenUtils.isQuickOpenAd(info) &&
            (currentPosition == RecyclerView.NO_ID.toInt() ||
                    QuickOpenUtils.isSameAppPackage(info, currentData))
        ) {
            downloadProgress = percent
            val appIsQuickOpen = info?.isQuickOpenApp() ?: false
            //设置下载文案提示
            quickOpenText =
                context.getString(QuickOpenUtils.getQuickOpenDownloadTextId(appIsQuickOpen))
            // The first task id seen is kept; later ones do not replace it.
            if (this.taskId.isEmpty()) {
                this.taskId = taskId
            }
            //下载按钮进度，完成：100
            var buttonProgress = percent.toInt()
            // Each branch sets the text and may override the progress; DOWNLOADING at 42.5 gives
            // the text "42.5%" and progress 42, INSTALLING gives progress 100.
            if (status == SelraTorButtonState.DOWNLOAD_DOWNLOAD) {
                quickOpenText =
                    context.getString(QuickOpenUtils.getQuickOpenDownloadTextId(appIsQuickOpen))
                buttonProgress = 0
            } else if (status == SelraTorButtonState.DOWNLOAD_DOWNLOADING) {
                quickOpenEnabled = true
                // Latching happens only while nothing is followed, so the first downloading
                // quick-open ad becomes the followed one and gets a controller and a preloaded
                // icon.
                if (currentPosition == RecyclerView.NO_ID.toInt() && currentData == null) {
                    currentPosition = position
                    currentData = info
                    createDownloadController()
                    AppIconPreloader.preloadAppIcon(context, currentData)
                }
                quickOpenText = "$percent%"
            } else if (status == SelraTorButtonState.DOWNLOAD_PAUSE) {
                quickOpenText = context.getString(R.string.referral_download_continue)
            } else if (status == SelraTorButtonState.DOWNLOAD_INSTALLING) {
                quickOpenEnabled = true
                quickOpenText = context.getString(R.string.referral_download_install)
                buttonProgress = 100
            } else if (status == SelraTorButtonState.DOWNLOAD_INSTALLED) {
                quickOpenText = context.getString(R.string.referral_download_open)
                // The controller handles the install only while quick open is still enabled and
                // the page state allows it; the float window flag tells it whether the snack bar
                // was showing.
                if (downloadController != null && quickOpenEnabled && isNeedQuickOpenPageState) {
                    downloadController!!.onAppInstalled(floatWindowShowing)
                }
                // After install quick open is turned off and, for a quick-open ad, the snack bar
                // is closed for good.
                quickOpenEnabled = false
                if (QuickOpenUtils.isQuickOpenAd(currentData)) {
                    closeQuickOpen()
                }
                // 此时已经经过了安装环节，所以进度为100
                buttonProgress = 100
            } else if (status == SelraTorButtonState.DOWNLOAD_FAILED) {
                quickOpenText =
                    context.getString(QuickOpenUtils.getQuickOpenDownloadTextId(appIsQuickOpen))
                buttonProgress = 0
            } else if (status == SelraTorButtonState.DOWNLOAD_PREPARE ||
                status == SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO
            ) {
                quickOpenText = context.getString(R.string.effect_ad_download_prepare)
            }
            // Without a snack bar the values are only stored, and showQuickOpenSnackBar uses them
            // when it creates one.
            if (quickOpenSnackBar != null) {
                quickOpenSnackBar!!.setProgress(buttonProgress, false)
                quickOpenSnackBar!!.setButtonText(quickOpenText)
            }
        }
    }

    /**
     * Binds the template ad view by ad id; an item without an ad leaves the view as it is.
     */
    fun bindFeedAd(holder: RecyclerView.ViewHolder, position: Int) {
        val adRenderData: AdSdkRenderData? = items[position].adSdkRenderData
        runCatching {
            val uniqueAd: UniqueAd? = items[position].uniqueAd
            if (uniqueAd != null) {
                val itemView = holder.itemView
                recyclerAdHelper.bind(itemView, uniqueAd.adId)
            }
        }.onFailure {
            // Any exception while binding is reported as a failed render with the time since
            // rendering began and 0 as the last argument.
            MediaStatReporter.reportAdSdkRender(
                "10086",
                System.currentTimeMillis() - (adRenderData?.beginTime ?: 0L), 0
            )
            PictorialLog.logWarn(TAG, "bindFeedAd failed=" + it.message)
        }
    }

    /**
     * Detaches the adapter from the controller so no state updates arrive while stopped, then
     * hides the quick-open UI through setPageVisible.
     */
    fun onStop() {
        downloadController?.let { controller ->
            controller.removeStateListener(this)
            controller.removeQuickOpenListener(this)
        }
        setPageVisible(false)
    }

    /**
     * Reattaches the controller listeners; page visibility and the pictorial update only follow
     * when the user is not staying on the browser page.
     */
    fun onResume(isStayOnTheBrowserPage: Boolean) {
        downloadController?.let { controller ->
            controller.addStateListener(this)
            controller.addQuickOpenListener(this)
        }
        PictorialLog.logDebug(TAG, "[onResume],isStayOnTheBrowserPage=$isStayOnTheBrowserPage")
        if (!isStayOnTheBrowserPage) {
            setPageVisible(true)
            PictorialManager.getInstance().updatePictorial(context, true)
        }
    }

    /**
     * Controller callback; the position and task id come from the adapter's own followed state,
     * not from the controller.
     */
    override fun onStateChanged(
        state: SelraTorButtonState,
        progress: Float,
        data: BasePictorialData?
    ) {
        PictorialLog.logDebug(TAG, "onStateChanged state=$state, progress=$progress, data= $data")
        updateDownloadState(
            state,
            currentPosition, progress, data, taskId
        )
    }

    /**
     * Tears the adapter down. clearAllThumbImages runs first because it reads items, which are
     * cleared further down.
     */
    @SuppressLint("CheckResult")
    fun release() {
        clearAllThumbImages()
        this.recyclerView?.let { recyclerView ->
            val observer = recyclerView.viewTreeObserver
            observer?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        // Works on a copy of holders; only ad holders still held are recycled, and both lists are
        // emptied afterwards.
        val needRecycleViews = holders.toMutableList()
        for (i in needRecycleViews.indices) {
            val viewHolder = needRecycleViews[i]
            if (viewHolder.itemViewType == TYPE_AD_ITEM) {
                if (viewHolder is MediaAdViewHolder) {
                    viewHolder.onViewRecycled()
                }
            }
        }
        holders.clear()
        needRecycleViews.clear()
        // clear disposes pending exposure and timer work but leaves the container usable.
        disposables.clear()
        items.clear()
        // From here on, every safe-call use of the listener does nothing.
        listener = null
        adReserveService.onDestroy()
        reserveRepoService.onDestroy()
        thumbCacheHelper.clearBar()
        // Unbinds only when connected; an exception from unbinding is logged and the rest of
        // release continues.
        try {
            // 如果服务已绑定，则解绑服务
            if (serviceBound) {
                context.unbindService(serviceConnection)
                serviceBound = false
                removableAppService = null
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[release] Error unbinding service: ${e.message}")
        }
        quickOpenSnackBar?.dismiss(true)
        quickOpenSnackBar = null
        downloadController = null
        preLoadManager = null
    }

    /**
     * Collects the image id, or the group id when the image id is empty, of every non-video,
     * non-new-ad item, drops empty keys, and asks the detail preload service to clear those
     * thumbnails. A missing service or any error is logged and ignored.
     */
    fun clearAllThumbImages() {
        try {
            val thumbUrls = items
                .mapNotNull { it.baseData }
                .filter { !it.isVideo && !it.isNewAd() }
                .mapNotNull { data ->
                    val key = data.imageId
                        .takeIf { it.isNotEmpty() }
                        ?: data.groupId.takeIf { it.isNotEmpty() }
                    key?.takeIf { it.isNotEmpty() }
                }
            if (thumbUrls.isNotEmpty()) {
                val preloadService = try {
                    // Looks the service up through its router path; a failed lookup yields null
                    // and skips the clear.
                    ReadyGate.awaitInstance()
                        .build("/detailShare/detailPreloadV10")
                        .navigation() as? IDetailPreloadServiceV10
                } catch (e: Exception) {
                    PictorialLog.logError(TAG, "[clearAllThumbImages] " +
                            "failed to get preloadService: ${e.message}")
                    null
                }
                preloadService?.clearThumbImages(thumbUrls)
                PictorialLog.logDebug(
                    TAG,
                    "[clearAllThumbImages] cleared ${thumbUrls.size} thumb images"
                )
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[clearAllThumbImages] error: ${e.message}")
        }
    }

    /**
     * Removes one item and refreshes the whole list; positions outside the checked range are
     * ignored, and exceptions are logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeCover(position: Int) {
        try {
            if (position >= 0 && position < items.size - 1) {
                items.removeAt(position)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "remove cover failed:" + e.message)
        }
    }

    /**
     * Full bind by view type; every bound holder is added to holders once, whatever its type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position")
        val layoutParams =
            viewHolder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        // Plain items take one span; the cast assumes TYPE_ITEM holders are always
        // MediaViewHolder.
        if (getItemViewType(position) == TYPE_ITEM) {
            layoutParams?.isFullSpan = false
            val holder = viewHolder as MediaViewHolder
            val pictorialMediaItem = items[position]
            val info = items[position].baseData
            info?.let {
                // Setting a ViewStub visible inflates it the first time, so the game rank layout
                // is only created for cards that need it.
                if (info.isGameRankList) {
                    holder.getThumbImage().visibility = View.GONE
                    holder.getGameRankStub().visibility = View.VISIBLE
                    val gameRankBinder = getGameRankHelper()
                    val itemView = viewHolder.itemView
                    gameRankBinder.bindItemView(info, itemView)
                } else {
                    holder.getThumbImage().visibility = View.VISIBLE
                    holder.getGameRankStub().visibility = View.GONE
                }
                // Runs after the game rank branch; a game rank card that is not a focus article
                // keeps its thumbnail hidden.
                if (info.isFocusArticleCard) {
                    holder.getThumbImage().visibility = View.GONE
                    holder.getFocusArticleStub().visibility = View.VISIBLE
                    val focusArticleHelper = getFocusArticleHelper()
                    val itemView = viewHolder.itemView
                    focusArticleHelper.bindFocusArticleThumb(info, itemView)
                } else {
                    holder.getThumbImage().visibility = if (info.isGameRankList) View.GONE else View.VISIBLE
                    holder.getFocusArticleStub().visibility = View.GONE
                }
                holder.getLikeNumText().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                // The click reads the current count from the status view model, not from the text
                // shown, changes it by one and plays the matching animation for dark or light
                // mode. Example: 12 likes on an item not yet liked give 13 and the like animation.
                holder.getLikeAnimation().setOnClickListener {
                    val isDarkMode = UiUtils.isDarkMode(context)
                    var likeNum: Int
                    val pictorialStatusInfo =
                        UIPictorialStatusViewModel.instance.getPictorialStatusData(info.imageId)
                    likeNum = pictorialStatusInfo?.likeCnt ?: 0
                    if (info.isLiked) {
                        holder.getLikeAnimation().setAnimation(
                            if (isDarkMode) R.raw.pictorial_feed_unlike_new
                            else R.raw.media_work_unlike
                        )
                        holder.getLikeAnimation().playAnimation()
                        likeNum--
                    } else {
                        holder.getLikeAnimation().setAnimation(
                            if (isDarkMode) R.raw.pictorial_feed_like_new
                            else R.raw.media_work_like
                        )
                        holder.getLikeAnimation().playAnimation()
                        likeNum++
                    }
                    holder.getLikeNumText().text = NumberFormatUtils.formatCount(context, likeNum.toLong())
                    // Passes isLiked as it was before this tap; updateLikeStatus3 stores its
                    // inverse.
                    updateLikeStatus3(info, info.isLiked, likeNum)
                }
                // Clicks within 1000 ms of the last one are ignored; the index is looked up at
                // click time, so it follows removals made after binding.
                holder.itemView.setClickWithTrigger(1000L) {
                    listener?.onItemClick(holder.getThumbImage(), getItems().indexOf(pictorialMediaItem))
                }
                holder.getThumbImage().tag = info.imageId
                // 加载图片
                bindItemData(info, holder, position)
            }
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer spans every column.
            layoutParams?.isFullSpan = true
        } else if (getItemViewType(position) == TYPE_AD_ITEM) {
            layoutParams?.isFullSpan = false
            // Ad holders report download state back to this adapter and get the service connection
            // state as of this bind.
            val adHolder = viewHolder as MediaAdViewHolder
            adHolder.addStateListener(this)
            adHolder.bind(
                position, position, items[position].baseData, listener, recallablePackages,
                lifecycleOwner, serviceBound, removableAppService
            )
        } else if (items[position].dateType == 2) {
            bindFeedAd(viewHolder, position)
        } else {
            // Any other type shows the current load state with visibility true.
            layoutParams?.isFullSpan = false
            showLoadingState(loadState, true)
        }
        // holders is checked first so a rebind does not add the same holder twice.
        if (!holders.contains(viewHolder)) {
            holders.add(viewHolder)
        }
    }

    /**
     * Views come from the preload manager when it has one, else they are inflated without a
     * parent, so RecyclerView supplies its own layout params.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (footerView != null && viewType == TYPE_FOOTER) {
            return FooterHolder(footerView!!)
        }
        PictorialLog.logDebug(TAG, "[onCreateViewHolder] viewType:$viewType")

        if (viewType == TYPE_AD_ITEM) {
            val cachedAdView = preLoadManager?.takeAdItemView()
            val viewItem = if (cachedAdView != null) {
                PictorialLog.logInfo(TAG, "[onCreateViewHolder] use cache adview")
                cachedAdView
            } else {
                LayoutInflater.from(context).inflate(R.layout.media_home_ad_item_new, null)
            }
            return MediaAdViewHolder(viewItem)
        } else if (recyclerAdHelper.isSupportedType(viewType)) {
            val adView = recyclerAdHelper.createView(viewGroup, viewType)
            return TemplateAdViewHolder(adView)
        } else {
            // 尝试从预加载管理器获取缓存的视图
            val cachedItemView = preLoadManager?.takeMediaItemView()
            val viewItem = cachedItemView ?: LayoutInflater.from(context)
                .inflate(R.layout.media_home_item, null)
            // 创建普通视图
            return MediaViewHolder(viewItem)
        }
    }

    /**
     * 手指轻轻触摸屏幕的一瞬间，由1个MotionEvent ACTION_DOWN触发
     * @param motionEvent 按下事件
     * @return 是否处理
     */
    override fun onDown(motionEvent: MotionEvent): Boolean {
        // The touch listener ignores this result and always returns false itself.
        return false
    }

    /**
     * Returns false for every download start reported by the controller.
     */
    override fun onDownloadStart(downloadConfig: DownloadOptions, downloadBean: DownloadBean): Boolean {
        return false
    }

    /**
     *
     * 手指按住不动并持续一段时间触发. 由1个MotionEvent ACTION_DOWN触发
     * @param motionEvent 长按事件
     */
    override fun onLongPress(motionEvent: MotionEvent) {
    }

    /**
     * onFling(e1, e2)用户在屏幕上快速滑动后松开。由1个MotionEvent ACTION_DOWN,
     *多个ACTION_MOVE, 1个ACTION_UP触发
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * 在屏幕上拖动事件。无论是用手拖动view，或者是以抛的动作滚动，均会多次触发
     * 多次触发都是在用户滑动的过程中，并且用户的手指一直都还在屏幕上，由1个MotionEvent
     * ACTION_DOWN,多个ACTION_MOVE触发
     *
     * @param e1 原坐标系
     * @param e2 目标坐标系
     * @param distanceX 水平距离
     * @param distanceY 垂直距离
     * @return 滚动是否被处理
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onShowPress(motionEvent: MotionEvent) {

    }

    /**
     * 用户轻触触摸屏，由1个MotionEvent ACTION_DOWN触发
     * @param motionEvent 触摸事件
     * @return 触摸是否被处理
     */
    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    /**
     * Adds touch feedback to every non-ad holder on each attach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val type = holder.itemViewType
        if (type != TYPE_AD_ITEM) {
            TouchFeedbackHelper().setupTouchFeedback(holder.itemView, null)
        }
    }

    /**
     * Releases what a bound card holds: the image drawable and Glide request, the bar views and
     * the item backgrounds; ad holders are recycled and stop listening. The holder is then dropped
     * from holders.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val type = holder.itemViewType
        if (type == TYPE_ITEM && holder is MediaViewHolder) {
            holder.getThumbImage().let {
                it.setImageDrawable(null)
                it.background = null
                // Glide.with fails for a destroyed activity, hence the alive check before clearing
                // the request.
                if (isContextAlive(context)) {
                    Glide.with(context).clear(it)
                }
            }

            // layoutPosition can be -1 or past the list after changes; such positions skip the bar
            // cleanup.
            val position = holder.layoutPosition
            if (position <= items.size - 1 && position >= 0) {
                val info = items[position].baseData
                thumbCacheHelper.onBarViewRecycled(info, holder)
            }

            holder.getTitleText().background = null
            holder.getBottomView().background = null
            holder.getThumbContainer()?.background = null
            holder.getBottomMask().background = null
            holder.getDescText().background = null
        } else if (type == TYPE_AD_ITEM && holder is MediaAdViewHolder) {
            holder.onViewRecycled()
            holder.removeStateListener(this)
        }
        holders.remove(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Adding notifies an insert at the new last slot; removing a footer that was never set does
     * nothing.
     */
    fun setFooterView(footerView: View?) {
        if (footerView != null) {
            this.footerView = footerView
            // itemCount already includes the new footer here, so the footer sits at itemCount - 1.
            notifyItemInserted(itemCount - 1)
        } else {
            if (this.footerView != null) {
                this.footerView = null
                // After nulling, itemCount no longer counts the footer, so the old footer position
                // equals the new itemCount; with 10 items that is position 10.
                notifyItemRemoved(itemCount)
            }
        }
    }

    /**
     * Only items whose group has barInfo get a bar; any missing piece returns without binding.
     */
    fun bindBarInfo(info: BasePictorialData?, holder: MediaViewHolder?) {
        if (info == null || info.group == null || holder == null || info.group!!.barInfo == null) {
            return
        }
        thumbCacheHelper.bindData(info, holder)
    }

    /**
     * Rounds the image with a 16 radius, tagged with this adapter's name.
     */
    fun roundImageCorners(imageView: ImageView) {
        CommonUtil.roundImageCorners(
            imageView,
            16f, "MediaHomeAdapter"
        )
    }

    fun setViewHolderShowing(isViewHolderShow: Boolean) {
        viewHolderShowing = isViewHolderShow
    }

    fun setFloatWindowShowing(isFloatWindowShow: Boolean) {
        floatWindowShowing = isFloatWindowShow
    }

    /**
     * Hiding dismisses the snack bar without the forever flag and tells PictorialManager; showing
     * only sets the flag, and onResume sends the matching update.
     */
    fun setPageVisible(isVisible: Boolean) {
        if (!isVisible) {
            hideQuickOpen(false)
            PictorialManager.getInstance().updatePictorial(context, false)
        }
        pageVisible = isVisible
    }

    /**
     * Avatars are circle-cropped and fall back to the default avatar when loading fails.
     */
    private fun loadAvatar(url: String?, mediaIcon: ImageView) {
        Glide.with(context).load(url).error(R.drawable.ic_media_default_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(mediaIcon)
    }

    /**
     * Fills a MediaViewHolder from one item: card size, colors, thumbnail, title, description,
     * author, likes and bar. It returns early when the context is no longer alive, and info must
     * be non-null past that point.
     */
    @SuppressLint("CheckResult")
    fun bindItemData(info: BasePictorialData?, holder: MediaViewHolder, position: Int) {
        if (!isContextAlive(context)) {
            return
        }
        val hashCode = holder.hashCode()
        val appCardType = info?.appCardType
        val title = info?.group?.title
        PictorialLog.logDebug(
            TAG,
            "position: $position, hashcode: $hashCode, " +
                "appCardType: $appCardType, title: $title, setItemData info = " +
                info!!.toSimpleString()
        )
        // Information cards get a 167 dp container, two title lines and a visible description;
        // other cards a 215 dp container and image, one title line and rounded image corners.
        if (info.isInformationCard()) {
            holder.getInformationCardText().visibility = View.VISIBLE
            holder.getDescText().visibility = View.VISIBLE
            val descText = holder.getTitleText()
            descText.maxLines = 2
            val lp = holder.getThumbContainer()?.layoutParams as RelativeLayout.LayoutParams
            lp.height = DensityUtils2.dpToPx(context, 167f)
            holder.getThumbContainer()?.layoutParams = lp
            holder.getThumbContainer()?.setBackgroundResource(R.drawable.media_info_card_background_corner)
        } else {
            holder.getInformationCardText().visibility = View.GONE
            holder.getDescText().visibility = View.GONE
            val descText = holder.getTitleText()
            descText.maxLines = 1
            val lp = holder.getThumbContainer()?.layoutParams as RelativeLayout.LayoutParams
            lp.height = DensityUtils2.dpToPx(context, 215f)
            holder.getThumbContainer()?.layoutParams = lp
            holder.getThumbImage().layoutParams.height = DensityUtils2.dpToPx(context, 215f)
            roundImageCorners(holder.getThumbImage())
        }
        val lightAppData = info as? LightAppData
        // Only novel cards get the bottom mask drawable here; onViewRecycled clears the mask
        // background again.
        if (lightAppData != null && lightAppData.isNovelCard()) {
            val bottomMask = holder.getBottomMask()
            val bottomDrawable = context.getDrawable(R.drawable.small_card_item_bottom_mask)
            bottomMask.background = bottomDrawable
        }
        NovelArticleBinder.bindNovelArticleNum(holder.getNovelChapterText(), holder.getBottomMask(), info)
        // Colors follow dark mode at bind time; description colors are only set while the
        // description is visible.
        if (UiUtils.isDarkMode(context)) {
            holder.getTitleText().setBackgroundResource(R.color.media_home_item_color_night)
            holder.getBottomView().setBackgroundResource(R.drawable.media_atlas_item_bkg_night)
            holder.getTitleText().setTextColor(
                ContextCompat.getColor(context, R.color.media_home_desc_text_color_night)
            )
            if (holder.getDescText().visibility == View.VISIBLE) {
                holder.getDescText().setBackgroundResource(R.color.media_home_item_color_night)
                holder.getDescText().setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.heart_text_color_with_transparent_new_night
                    )
                )
            }
            holder.getUsernameText().setTextColor(
                ContextCompat.getColor(context, R.color.media_home_half_opacity_black_night)
            )
            holder.getLikeNumText().setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.heart_text_color_with_transparent_new_night
                )
            )
        } else {
            holder.getTitleText().setBackgroundResource(R.color.media_home_item_color)
            holder.getBottomView().setBackgroundResource(R.drawable.media_atlas_item_bkg)
            holder.getTitleText().setTextColor(
                ContextCompat.getColor(context, R.color.media_home_desc_text_color)
            )
            if (holder.getDescText().visibility == View.VISIBLE) {
                holder.getDescText().setBackgroundResource(R.color.media_home_item_color)
                holder.getDescText().setTextColor(
                    ContextCompat.getColor(context, R.color.media_fans_like_text_color)
                )
            }
            holder.getUsernameText().setTextColor(
                ContextCompat.getColor(context, R.color.media_home_half_opacity_black)
            )
            holder.getLikeNumText().setTextColor(
                ContextCompat.getColor(context, R.color.heart_text_color_with_transparent_new)
            )
        }
        loadThumb(info, holder)
        if (info.media != null) {
            val group = info.group
            if (group != null) {
                // Videos fall back to their content when the group title is empty; other types use
                // the group title as it is.
                if (info is VideoData) {
                    val groupTitle = group.groupTitle
                    // 如果群体标题为空则用正文
                    if (TextUtils.isEmpty(groupTitle)) {
                        holder.getTitleText().text = info.content
                    } else {
                        holder.getTitleText().text = group.groupTitle
                    }
                } else {
                    holder.getTitleText().text = group.groupTitle
                }
            }
            if (holder.getDescText().visibility == View.VISIBLE) {
                // Line count is only known after layout, so the description's limit is set in a
                // post: a title over one line leaves one line for the description, otherwise two.
                holder.getTitleText().post {
                    // 描述文字使用标题剩余的行数
                    holder.getDescText().maxLines =
                        if (holder.getTitleText().lineCount > 1) 1 else 2
                }
                holder.getDescText().text = info.content
                holder.getDescText().layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
            holder.getTitleText().layoutDirection = View.LAYOUT_DIRECTION_LTR
            if (info.isGalleryType) {
                holder.getMoreAvatar().visibility = View.VISIBLE
            } else {
                holder.getMoreAvatar().visibility = View.GONE
            }
            // The author name and icon are hidden together when the media name is empty.
            loadAvatar(info.media!!.icon, holder.getMediaIcon())
            if (TextUtils.isEmpty(info.media!!.name)) {
                holder.getUsernameText().visibility = View.GONE
                holder.getMediaIcon().visibility = View.GONE
            } else {
                holder.getUsernameText().visibility = View.VISIBLE
                holder.getMediaIcon().visibility = View.VISIBLE
            }
            holder.getUsernameText().text = info.media!!.name
            // The like count comes from the status view model by image id, 0 when it has no entry.
            val pictorialStatusInfo =
                UIPictorialStatusViewModel.instance.getPictorialStatusData(info.imageId)
            holder.getLikeNumText().text =
                NumberFormatUtils.formatCount(context, (pictorialStatusInfo?.likeCnt ?: 0).toLong())
        }
        holder.getLikeAnimation().visibility = View.VISIBLE
        // The static like icon reflects isLiked; the Lottie animations are only set when the like
        // button is clicked.
        if (info.isLiked) {
            holder.getLikeAnimation().setImageResource(R.drawable.ic_favour_selected_slide_new)
        } else {
            holder.getLikeAnimation().setImageResource(R.drawable.media_work_unlike)
        }
        bindBarInfo(info, holder)
    }

    /**
     * Ignores calls that repeat the current state and visibility; otherwise stores both and
     * forwards them to showLoadingState.
     */
    fun setLoadState(loadState: Int, visible: Boolean) {
        if (this.loadState == loadState && visible == visibleFlag) {
            return
        }
        this.loadState = loadState
        visibleFlag = visible
        showLoadingState(loadState, visibleFlag)
    }

    fun setPreLoadManager(manager: MediaHomePreLoadManager?) {
        this.preLoadManager = manager
    }

    /**
     * A payload bind refreshes data without creating new click handlers: ad items rebind, and
     * other positions go straight to bindItemData, which assumes a MediaViewHolder. An empty
     * payload list falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position")
        // 如果没有 payloads，执行完整绑定
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (getItemViewType(position) == TYPE_AD_ITEM) {
                val adHolder = holder as MediaAdViewHolder
                adHolder.addStateListener(this)
                adHolder.bind(
                    position, position, items[position].baseData, listener, recallablePackages,
                    lifecycleOwner, serviceBound, removableAppService
                )
            } else {
                bindItemData(items[position].baseData, holder as MediaViewHolder, position)
            }
        }
    }


    /**
     * 图片列表点击事件
     */
    interface MediaHomeListener {
        fun onOpenLink(info: BasePictorialData?, linkUrl: String?, clickTaskId: String?)
        fun openWeChatNativeLink(info: BasePictorialData?, linkUrl: String?, clickTaskId: String?)
        fun showToast(text: String?)
        fun onItemExpose(info: BasePictorialData?, curPosition: Int)
        fun onItemDownload(info: BasePictorialData?, linkUrl: String?, clickTaskId: String?)
        fun openUrl(linkUrl: String)
        fun setRefreshEnabled(flag: Boolean)
        /**
         * Read once when the adapter is constructed.
         */
        fun getTitleHeight(): Int
        fun getActivity4(): BaseActivity
        fun onItemClick(curView: ImageView?, curPosition: Int)
        /**
         * Called at most once per adapter, for the first exposed item that has bar info.
         */
        fun onFirstAdExposed()
        /**
         * Called from handleFirstTimeLoad when the items fill the screen without showing the
         * footer.
         */
        fun onFirstPageVisible()
        fun onLoadStart()
        fun onLoadRetry(visible: Boolean)
        fun onLoadEmpty()

        /** Turns item clicks off or on (the refresh with them), under the name the ad holder calls. */
        fun setItemClickable(flag: Boolean) = setRefreshEnabled(flag)

        /** Opens a quick app, under the name the ad holder calls. */
        fun openInstantApp(info: BasePictorialData?, linkUrl: String?, clickTaskId: String?) = onItemDownload(info, linkUrl, clickTaskId)
     }

    /**
     * Wraps the single footer view for the footer position.
     */
    inner class FooterHolder(private val footerView: View) : RecyclerView.ViewHolder(footerView)

    /**
     * 滚动监听接口
     */
    interface ScrollListener {
        /**
         * recycleView的滚动监听回调
         */
        fun onLoadMore()
    }

    /**
     * Looks up every card view once. The focus article stub is inflated right here, so visibility
     * set through getFocusArticleStub reaches the inflated layout, while the game rank stub is
     * inflated on first show.
     */
    inner class MediaViewHolder constructor(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        private val thumbImage: ImageView = convertView.findViewById(R.id.iv_thumb_photo)
        private val gameRankStub: ViewStub = convertView.findViewById(R.id.game_rank_stub)
        private val focusArticleStub: ViewStub =
            convertView.findViewById(R.id.focus_article_union_stub)
        /**
         * After inflation the stub leaves the hierarchy but still forwards visibility changes to
         * the inflated view.
         */
        private val focusArticleBgImage: ImageView? =
            focusArticleStub.inflate()?.findViewById(R.id.iv_focus_article_bg_img)
        private val thumbContainer: ConstraintLayout? =
            convertView.findViewById(R.id.cl_thumb_photo)
        private val moreAvatar: ImageView = convertView.findViewById(R.id.iv_is_more_avatar)
        private val bgImage: ImageView = convertView.findViewById(R.id.iv_bg)
        private val titleText: TextView = convertView.findViewById(R.id.tv_media_title)
        private val descText: TextView = convertView.findViewById(R.id.tv_desc)
        private val informationCardText: TextView =
            convertView.findViewById(R.id.tv_information_card_text)
        private val novelChapterText: TextView =
            convertView.findViewById(R.id.tv_novel_chapter)
        private val bottomMask: ImageView = convertView.findViewById(R.id.iv_bottom_mask)
        private val mediaIcon: ImageView = convertView.findViewById(R.id.iv_media_icon)
        private val usernameText: TextView = convertView.findViewById(R.id.tv_media_username)
        private val likeNumText: TextView = convertView.findViewById(R.id.tv_like_num)
        private val likeAnimation: LottieAnimationView =
            convertView.findViewById(R.id.media_item_like_lv)
        private val bottomView: View = convertView.findViewById(R.id.media_home_item_bottom_view)
        private val likeLayout: RelativeLayout = convertView.findViewById(R.id.rl_like_num)

        fun getThumbContainer(): ConstraintLayout? {
            return thumbContainer
        }

        fun getBottomMask(): ImageView {
            return bottomMask
        }

        fun getDescText(): TextView {
            return descText
        }

        fun getTitleText(): TextView {
            return titleText
        }

        fun getThumbImage(): ImageView {
            return thumbImage
        }

        fun getGameRankStub(): ViewStub {
            return gameRankStub
        }

        fun getFocusArticleStub(): ViewStub {
            return focusArticleStub
        }

        fun getFocusArticleBgImage(): ImageView? {
            return focusArticleBgImage
        }

        fun getMediaIcon(): ImageView {
            return mediaIcon
        }

        fun getUsernameText(): TextView {
            return usernameText
        }

        fun getLikeNumText(): TextView {
            return likeNumText
        }

        fun getLikeAnimation(): LottieAnimationView {
            return likeAnimation
        }

        fun getBottomView(): View {
            return bottomView
        }

        fun getLikeLayout(): RelativeLayout {
            return likeLayout
        }

        fun getInformationCardText(): TextView {
            return informationCardText
        }

        fun getNovelChapterText(): TextView {
            return novelChapterText
        }

        fun getMoreAvatar(): ImageView {
            return moreAvatar
        }

        fun getBgImage(): ImageView {
            return bgImage
        }

        /**
         * Reloads from the item at the holder's layout position; nothing happens when that
         * position lies outside items.
         */
        fun reloadThumb() {
            val position = layoutPosition
            val item = getItems().getOrNull(position)
            item?.baseData?.let {
                loadThumb(it, this)
            }
        }

        /**
         * Cancels the Glide request and clears the thumbnail through the adapter's context.
         */
        fun clearThumb() {
            Glide.with(context).clear(thumbImage)
        }

        /**
         * Usernames use the medium typeface from creation on.
         */
        init {
            TypeFaceUtil.setMediumStyle(usernameText)
        }

        /** Loads the item's thumb again, under the name the media page calls. */
        fun rebindItem() = reloadThumb()
    }

    /**
     * View type ids returned by getItemViewType; template ad types from recyclerAdHelper are
     * returned through the same int.
     */
    companion object {
        private val TAG =
            MediaHomeAdapter::class.java.simpleName
        private const val TYPE_ITEM = 2
        private const val TYPE_FOOTER = 1
        private const val TYPE_AD_ITEM = 100
    }

    /** Follows the app bar's offset, under the name the media page calls. */
    fun addAppBarListener(appBarLayout: AppBarLayout?) = bindAppBarLayout(appBarLayout)
}
