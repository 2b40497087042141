/*
 * Drives the lower "more recommend" panel of a slide page. The panel is a two-column staggered
 * RecyclerView that first shows up to two groups taken from the bound NonImmGroupList. Once the
 * page is really selected and 800 ms have passed, it asks UpglideDoubleStreamViewModel for an
 * initial feed, and later for refreshes by label and for further pages. Every response arrives
 * through one LiveData keyed by this holder's random sessionId. initObserver routes each response
 * to handleDataSuccess, handleDataEmpty or handleDataError, then to setEndState, which settles the
 * footer and clears the isRefreshing and isLoadingMore flags that gate new requests. Slide
 * callbacks drive alphas, the title bar divider, statistics and click handling, and onRecycled
 * resets all per-image state for reuse.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import ad.upglide.UpglideAdManager
import com.heytap.pictorial.common_ui.ad.BaseAdController
import com.ixtavio.feed.api.ad.UniqueAd
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.request.target.CustomTarget
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.animation.f_2
import com.garberex.appcompat.textview.COUITextView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.PageState
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.slidepicture.search.base.WrapContentStaggeredGridLayoutManager
import com.heytap.pictorial.constant.GalleryImgConstant
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.core.vm.slide.ObSlideSessionEventTracker
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.bean.currentLikeCount
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter.UpglideDoubleStreamItemAdapter
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter.UpglideDoubleStreamItemDecoration
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter.UpglideDoubleStreamViewHelper
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter.UpglidePreloadManager
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.viewmodel.UpglideDoubleStreamViewModel
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.widget.UpglideDoubleStreamRecyclerView
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slidepicture._api.IGalleryBigImgService
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bumptech.glide.request.transition.Transition
import app.event.LikeEvent
import app.event.NumberEvent
import app.event.PictorialStatusEvent
import feed.card.FeedCardData
import app.holder.BaseHolder
import recyclerview.visibility.findVisibleItemRange
import app.slide3.SlidePage
import slideapi.ISlideActivity
import stats.click.PririNexReporter
import baseadapter.BaseStreamAdapter
import support.isContextAlive
import java.util.UUID
import kotlin.math.abs

/**
 * Also acts as the item click listener of the adapter it creates in initAdapter, so taps on feed
 * cards come back to onItemClick.
 */
class NormalBottomViewHolder(context: ComponentActivity, itemView: View) :
    BaseHolder<NonImmGroupList>(context, itemView), UpglideDoubleStreamItemAdapter.ItemClickListener {

    /**
     * Looked up from ReadyGate by interface class on first use; only onItemClick needs it, to open
     * a web detail page.
     */
    private val detailService: IDetailService by lazy {
        ReadyGate.getInstance().navigation(IDetailService::class.java)
    }
    /**
     * Declared nullable, so thumbnail storing and clearing in preloadCachedDataThumbImages and
     * onRecycled are skipped when the lookup yields null.
     */
    private val detailPreloadServiceV10: IDetailPreloadServiceV10? by lazy {
        ReadyGate.getInstance().navigation(IDetailPreloadServiceV10::class.java)
    }
    private val slideImageService: ISlideImageService by lazy {
        ReadyGate.getInstance().navigation(ISlideImageService::class.java)
    }
    /**
     * Resolved and cast when the holder is constructed, unlike the lazy services above;
     * requestData uses it to check whether the current image already exists locally.
     */
    val wallpaperService: WallpaperService =
        ReadyGate.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    /**
     * Created directly per holder rather than obtained from a ViewModelProvider, so its state
     * lives as long as this holder and is keyed further by sessionId.
     */
    private val viewModel: UpglideDoubleStreamViewModel by lazy { UpglideDoubleStreamViewModel() }
    /**
     * Every refresh and loadMore call passes this one manager. Its close listener sends each
     * closed ad view to dismissAdItem together with the reason code.
     */
    private val upglideAdManagerInst: UpglideAdManager by lazy {
        UpglideAdManager().apply {
            setListener(object : BaseAdController.AdCloseListener {
                override fun onAdClosed(view: View, ad: UniqueAd, reasonCode: Int, reasonMsg: String?, extra: Map<String, String>?) =
                    dismissAdItem(view, reasonCode)
            })
        }
    }
    private var recyclerView: UpglideDoubleStreamRecyclerView? = null
    private var netErrorLayout: LinearLayout? = null
    private var dataErrorLayout: LinearLayout? = null
    private var dataErrorLottie: LottieAnimationView? = null
    private var netErrorLottie: LottieAnimationView? = null
    private var setNetText: COUITextView? = null
    private var retryText: COUITextView? = null

    private var adapter: UpglideDoubleStreamItemAdapter? = null
    /**
     * Captured once from the top activity at construction; when that activity is not a
     * LifecycleOwner, initObserver registers no observers and no response is ever shown.
     */
    private val lifecycleOwner: LifecycleOwner? =
        PictorialActivityManager.getInstance().findTopActivity() as? LifecycleOwner

    /**
     * Set when the label line is tapped and sent as 1 or 0 in the more-flow page statistic;
     * onSlideStateChanged clears it after reporting.
     */
    private var isMoreRecommendClicked = false

    /**
     * Time the initial request was sent, passed to PririNexReporter when a collapse click scene is
     * reported.
     */
    private var requestStartTime = 0L
    private var initTime = 0L
    private var isSlideDragging = false

    /**
     * True after the first successful bind setup; later binds only refresh data and skip creating
     * the adapter and observers again.
     */
    private var isInited = false
    /**
     * Set by requestData and cleared on rebinding to another image or on recycle; while true, no
     * delayed initial request is scheduled.
     */
    private var hasRequestedData = false
    /**
     * True between onSelected and onLeave or recycle; the delayed request only runs while it is
     * still true.
     */
    private var isReallySelected = false
    /**
     * Tracks the extra loading card (type 5) inserted by showMiddleLoading;
     * forceRemoveMiddleLoading and the result handlers reset it.
     */
    private var isMiddleLoadingShown = false
    /**
     * Lazily built by getOrCreatePreDownloadedItems from the two sub groups, then reused; set back
     * to null when the image changes or the holder is recycled.
     */
    private var preDownloadedItems: List<FeedCardData>? = null

    /**
     * A random id per holder instance. It keys the view model's state LiveData and every request,
     * so responses are only seen by the holder that asked for them.
     */
    private val sessionId: String = UUID.randomUUID().toString()
    /**
     * Page number for loadMore; requestData and refreshByLabel reset it to 1, and loadMoreData
     * increments it before each request, so the first load-more asks for page 2.
     */
    private var loadPage = 1
    /**
     * Set by requestData and loadMoreData. While it is true, requestData and loadMoreData return
     * without sending anything; each observed EMPTY, ERROR or SUCCESS state clears it.
     */
    private var isLoadingMore = false
    /**
     * Starts true, so no load-more can run until the first INITIAL or REFRESH result reaches
     * setEndState or the stale-data branch.
     */
    private var isRefreshing = true

    private var currentData: BasePictorialData? = null
    private var currentGroupList: NonImmGroupList? = null
    /**
     * Built in bind as "first,second" from the first entries of the two sub groups; a missing
     * group shows up as the text null, for example "g1,null".
     */
    private var groupIds: String = ""
    /**
     * Label the adapter shows as selected; always changed through setCurrentLabelId so the adapter
     * stays in step.
     */
    private var currentLabelId: String = ""
    /**
     * Label of the request in flight; when it is non-empty and no longer equals currentLabelId,
     * the observer discards the response as stale.
     */
    private var requestingLabelId: String = ""
    /**
     * Label chosen by the user through updateMoreRecommendText, paired with savedLabelImageId so
     * it is reused only when the same image is entered again.
     */
    private var savedLabel: String? = null
    private var savedLabelImageId: String? = null
    /**
     * Running sum of vertical scroll deltas. A positive value is needed before the scroll listener
     * may trigger a load-more, and a finished LOAD_MORE resets it to 0.
     */
    private var scrollY: Float = 0f
    private var refreshStartTime: Long = 0L
    private var isScrolled = false
    /**
     * Set when the page pauses so that onPageResume resumes the bound item holders and re-binds
     * thumbnails only once per pause.
     */
    private var needsRefreshDecorations = false
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Last value from onSlideStateChanged: 0 makes item taps scroll the panel open and lets
     * onPageScrolled drive alphas, and 1 marks a drag in progress.
     */
    private var slideState = 0
    /**
     * Holds a start timestamp while a drag runs; when the drag ends it is overwritten with the
     * elapsed milliseconds for the statistic, then reset to 0.
     */
    var slideStartTime: Long = 0

    var extraLabel: String? = ""

    /**
     * The delayed initial request posted on mainHandler; kept so cancelPendingRequest can remove
     * it when the holder leaves, rebinds or is recycled.
     */
    private var pendingRequest: Runnable? = null
    /**
     * Image id for which data was requested or the page was selected; compared with the bound
     * image to avoid requesting twice for the same image.
     */
    private var currentImageId: String = ""

    private var slideSuits: SlidePage? = null

    /**
     * Last clamped scroll offset used by updateTitleBarAlpha, so an unchanged non-zero offset
     * returns early.
     */
    private var scrollOffset: Int = 0
    /**
     * Divider progress from updateTitleBarAlpha, capped at 1; once at 1, further offsets past the
     * reference distance are ignored.
     */
    private var collapseRatio = 0f

    /**
     * Id of the last handled status event, so one event that is delivered again does not update
     * like counts twice.
     */
    private var lastPictorialStatus: Int = 0
    /**
     * Cleared by doBeforeEnterAnim and set again when runAction ends; bind reads it to choose the
     * starting list alpha.
     */
    private var hasEnterAnimPending = true
    private var suppressClick = false

    private var moreRecommendLine: ViewGroup? = null
    private var emptyLayout: ViewGroup? = null
    private var moreRecommendText: TextView? = null

    private val slideStat: SlideStatConstantV10 by lazy {
        SlideStatConstantV10()
    }

    /**
     * Main-thread handler used only to post and cancel the 800 ms delayed initial request.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Resolved and cast at construction; onItemClick uses it to open gallery cards in the big
     * image viewer.
     */
    private val galleryBigImgService: IGalleryBigImgService =
        ReadyGate.getInstance().build("/slideviewpicture/gallery_big_img_service").navigation() as IGalleryBigImgService

    fun getCurrentDataOrNull(): BasePictorialData? = currentData

    fun getSavedLabelName(): String? = savedLabel

    /**
     * 清除 Manager 中的标签状态
     * 使用 LiveEventBus 在组件间传递事件
     */
    private fun clearManagerLabelState(imageId: String?) {
        // The whole post is wrapped so a failure in the event bus is only logged and never reaches
        // bind or requestData.
        try {
            val eventBus = LiveEventBus.get(
                "EVENT_CLEAR_LABEL_STATE_V10",
                String::class.java
            )
            // A null image id is posted as an empty string, so the receiver always gets a non-null
            // String.
            eventBus.post(imageId ?: "")
            PictorialLog.logDebug(
                "NormalBottomViewHolder",
                "[clearManagerLabelState] post clear label state event for imageId: $imageId"
            )
        } catch (e: Exception) {
            PictorialLog.logError(
                "NormalBottomViewHolder",
                "[clearManagerLabelState] failed to post event: ${e.message}"
            )
        }
    }

    /**
     * Reports a more-flow page statistic for the current image with the saved or first outside
     * label, the click flag and the elapsed drag time.
     */
    fun reportMoreFlowPage() {
        // Converts the stored start timestamp into elapsed milliseconds in place; for example a
        // start of 10000 at a current time of 12500 leaves 2500.
        slideStartTime = System.currentTimeMillis() - slideStartTime
        val abCache = ABCInfoManager.getInstance().findCurInfoByImageId(currentImageId)
        val abInfo = ABInfoManager.getInstance().findInfoByImageId(currentImageId)

        val scItemId = abCache?.ABC
        val strategyCodeId = abInfo?.b
        val oldScItemId = abCache?.e

        // The sixth argument joins three values as text; any missing value appears as the text
        // null inside the joined string.
        slideStat.fireMoreFlowPage(
            currentImageId,
            savedLabel ?: currentData?.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.name,
            savedLabel ?: currentData?.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.name,
            if (isMoreRecommendClicked) 1 else 0,
            slideStartTime,
            "$scItemId$strategyCodeId$oldScItemId",
            currentData?.groupId ?: "",
            currentData?.group?.jsonData?.transparent ?: "transparent is empty"
        )
    }

    /**
     * Collects, for each pre-downloaded card, the bitmap storage id of its first entry and evicts
     * it from UpglidePreloadManager; onPagePause and onRecycled call it.
     */
    private fun preloadPreDownloadedGroups() {
        val imageIds = preDownloadedItems?.mapNotNull { itemInfo ->
            val firstData = itemInfo.groupList?.get(0)
            val imageId = if (firstData != null) {
                UpglideDoubleStreamViewHelper.getImageIdForBitmapStorage(
                    firstData,
                    itemInfo.dataType
                )
            } else null
            imageId
        } ?: emptyList()
        imageIds.forEach { imageId ->
            UpglidePreloadManager.evict(imageId)
        }
    }


    /**
     * Called when the page becomes selected. It binds first if the holder was never initialised,
     * updates the label line text, and schedules the initial request unless data for this image
     * was already requested.
     */
    fun onPageSelected(position: Int, data: NonImmGroupList, slideSuits: SlidePage) {
        PictorialLog.logInfo(
            "NormalBottomViewHolder",
            "[onPageSelected] imageId: ${data.getImageId()}, groupId: ${data.getGroupId()}, hasRequested: $hasRequestedData"
        )

        // bind only calls back into onPageSelected when isInited is already true, so this call
        // cannot loop.
        if (!isInited) {
            bind(position, data, slideSuits)
        }

        // Counts as re-entering only when both the saved label and the last requested image belong
        // to the image now shown.
        val isReEnter =
            (savedLabelImageId == data.mainImage.imageId && currentImageId == data.mainImage.imageId)

        // The saved label wins only on re-entry after a request was made; otherwise the first
        // outside label of currentData is used, which may be null.
        val labelName = if (savedLabel != null && isReEnter && hasRequestedData) {
            PictorialLog.logDebug(
                "NormalBottomViewHolder",
                "[onPageSelected] use saved labelName: $savedLabel for imageId: ${data.mainImage.imageId}"
            )
            savedLabel
        } else {
            val defaultLabel = currentData?.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.name
            PictorialLog.logDebug(
                "NormalBottomViewHolder",
                "[onPageSelected] use default first label: $defaultLabel for imageId: ${data.mainImage.imageId}"
            )
            defaultLabel
        }

        if (!labelName.isNullOrEmpty()) {
            val displayText =
                activity.getString(R.string.upglide_double_stream_more_recommend_string, labelName)
            moreRecommendText?.text = displayText
        } else {
            moreRecommendText?.text = activity.getString(R.string.upglide_double_stream_more_recommend_default_string)
        }

        // Same image and data already requested: keep the list as it is and do not reschedule.
        if (hasRequestedData && currentImageId == data.mainImage.imageId) {
            PictorialLog.logDebug(
                "NormalBottomViewHolder",
                "[onPageSelected] data already loaded for same image, skip request. currentImageId: $currentImageId"
            )
            return
        }

        // scheduleDelayedRequest also checks hasRequestedData, so this outer check only avoids the
        // call and its log.
        if (!hasRequestedData) {
            scheduleDelayedRequest("onPageSelected")
        }

        currentImageId = data.mainImage.imageId
    }

    /**
     * Wraps a list of pictorial data into a single FeedCardData card through
     * GroupList.createGroup; returns null for an empty list or when the conversion throws.
     */
    fun convertToItemInfo(pictorialDataList: List<BasePictorialData>): FeedCardData? {
        if (pictorialDataList.isEmpty()) {
            PictorialLog.logError(
                "NormalBottomViewHolder",
                "[convertToUpglideDoubleStreamItemInfo] pictorialDataList is empty"
            )
            return null
        }

        return try {
            val groupList = GroupList.createGroup(pictorialDataList)
            val newItemInfo = FeedCardData(groupList, 1, null, null)

            PictorialLog.logDebug(
                "NormalBottomViewHolder",
                "[convertToUpglideDoubleStreamItemInfo] converted successfully, groupId: ${newItemInfo.getFirstGroupId()}, imageCount: ${newItemInfo.getGroupCount()}"
            )

            newItemInfo
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                "NormalBottomViewHolder",
                "[convertToUpglideDoubleStreamItemInfo] conversion failed: ${e.message}"
            )
            null
        }
    }

    /**
     * Called when the list is pulled past its end. It shows a loading footer and requests the next
     * page when online, or a network error footer when offline.
     */
    private fun createOverScrollListener() =
        object : UpglideDoubleStreamRecyclerView.OverScrollListener {
            override fun onOverScroll() {
                PictorialLog.logDebug("NormalBottomViewHolder", "OverScroll loadMoreData $isLoadingMore")
                // Does nothing while the footer status is 1, so repeated over-scroll events while
                // that footer shows send no request.
                if (adapter?.footerStatus == 1) {
                    return
                }
                // Posted to the RecyclerView so the footer changes run after the current scroll or
                // layout pass.
                recyclerView?.post {
                    if (NetWorkController.getInstance().isNetworkConnected) {
                        adapter?.showFooterLoading()
                        adapter?.footerVisible = true
                        loadMoreData(true)
                    } else {
                        PictorialLog.logInfo(
                            "NormalBottomViewHolder",
                            "OverScroll no network, show network error footer"
                        )
                        adapter?.showFooterNetError()
                        adapter?.footerVisible = true
                    }
                }
            }
        }

    /**
     * Downloads the thumbnail of each pre-downloaded card with Glide and stores a copy in the
     * detail preload service, keyed by image id or, if that is empty, group id.
     */
    private fun preloadCachedDataThumbImages() {
        val cachedDataList = getOrCreatePreDownloadedItems()

        if (cachedDataList.isEmpty()) {
            PictorialLog.logDebug("NormalBottomViewHolder", "[preloadCachedDataThumbImages] no cached data, skip")
            return
        }

        val activity = PictorialActivityManager.getInstance().findSlideActivity()
        if (activity == null) {
            PictorialLog.logError("NormalBottomViewHolder", "[preloadCachedDataThumbImages] activity is null, skip")
            return
        }

        if (!activity.isContextAlive()) {
            PictorialLog.logError(
                "NormalBottomViewHolder",
                "[preloadCachedDataThumbImages] activity is not available, skip"
            )
            return
        }

        val imageWidth = BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.double_stream_thumb_image_width_common)
        val imageHeight = BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.double_stream_thumb_image_height_common)

        // Cards whose cover reports it cannot preload a thumb, or that have no group, entries,
        // thumb URL or usable id, are skipped.
        cachedDataList.forEach { itemInfo ->
            if (itemInfo.groupList?.cover?.isNormalDataCanPreloadThumbBitmap() == false) {
                return@forEach
            }
            val groupList = itemInfo.groupList ?: return@forEach
            if (groupList.isEmpty()) return@forEach

            val data = groupList[0]
            val thumbUrl = data.thumbUrl
            if (thumbUrl.isNullOrEmpty()) return@forEach

            // Falls back to the group id when the image id is empty, the same key onRecycled
            // builds when it clears these bitmaps.
            val imageId = data.imageId.ifEmpty { data.groupId }
            if (imageId.isEmpty()) return@forEach

            // The memory cache is skipped and the disk cache is kept. RGB_565 needs 2 bytes per
            // pixel instead of 4 for ARGB_8888, and IMMEDIATE priority puts these loads ahead of
            // normal ones.
            Glide.with(activity)
                .asBitmap()
                .load(thumbUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.IMMEDIATE)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The copy gives the preload service its own bitmap apart from the one
                            // Glide delivers to this target; when the config is null nothing is
                            // stored.
                            resource.config?.let { config ->
                                val copiedBitmap = resource.copy(config, false)
                                detailPreloadServiceV10?.putThumbImage(imageId, copiedBitmap)
                                PictorialLog.logDebug(
                                    "NormalBottomViewHolder",
                                    "[preloadCachedDataThumbImages] thumbUrl bitmap stored successfully " +
                                            "imageId: $imageId"
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
        }

        PictorialLog.logDebug(
            "NormalBottomViewHolder",
            "[preloadCachedDataThumbImages] started preloading ${cachedDataList.size} cached items"
        )
    }

    /**
     * Triggers a load-more when the visible bottom comes within 804 dp of the content end, after
     * some downward scroll and only when no refresh or load-more is running.
     */
    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when scrolling down, so upward scrolling lowers the sum and can
                // make isScrolled false again.
                scrollY += dy.toFloat()
                isScrolled = scrollY > 0.0f
                val scrollOffset =
                    this@NormalBottomViewHolder.recyclerView?.computeVerticalScrollOffset() ?: 0
                val visibleBottom =
                    (this@NormalBottomViewHolder.recyclerView?.computeVerticalScrollExtent() ?: 0) + scrollOffset
                // Example: range 10000 px, and 804 dp at density 3 is 2412 px, so the threshold is
                // 7588; an extent of 2000 at offset 5600 gives 7600, which triggers loading.
                val loadMoreThreshold =
                    (this@NormalBottomViewHolder.recyclerView?.computeVerticalScrollRange() ?: 0) -
                            DensityUtils2.dp2px(activity, 804.0f)
                // isLoadingMore and isRefreshing stop repeated triggers while the scroll keeps
                // reporting positions past the threshold.
                if (visibleBottom >= loadMoreThreshold && isScrolled && !this@NormalBottomViewHolder.isLoadingMore && !this@NormalBottomViewHolder.isRefreshing) {
                    PictorialLog.logInfo("NormalBottomViewHolder", "onScrolled, loadMore")
                    loadMoreData(true)
                }
            }
        }
    }

    /**
     * Asks UpglideDoubleStreamViewHelper to preload the thumbnail of each pre-downloaded card for
     * this holder's position.
     */
    private fun bindPreDownloadedItems(preDownloadedItems: List<FeedCardData>) {
        preDownloadedItems.forEachIndexed { index, itemInfo ->
            val groupList = itemInfo.groupList

            // Gallery groups start from the entry whose image id equals the group's showResourceId
            // and switch that entry to its gallery media before preloading.
            if (groupList?.group?.isGalleryType() == true) {
                val startIndex =
                    groupList.indexOfFirst { it.imageId == it.group?.jsonData?.showResourceId }

                // A match at index 0 falls through to the else branch, which also preloads index
                // 0.
                if (startIndex > 0) {
                    groupList[startIndex]?.let { groupData ->
                        groupData.media = groupData.galleryMedia
                        UpglideDoubleStreamViewHelper.preloadThumb(
                            activity,
                            groupData,
                            1,
                            position,
                            startIndex
                        )
                    }
                } else {
                    groupList[0]?.let { groupData ->
                        groupData.media = groupData.galleryMedia
                        UpglideDoubleStreamViewHelper.preloadThumb(
                            activity,
                            groupData,
                            1,
                            position,
                            startIndex
                        )
                    }
                }
            } else {
                // Non-gallery cards preload their first entry and pass the card's index in the
                // list.
                val groupData = groupList?.get(0)
                if (groupData != null) {
                    UpglideDoubleStreamViewHelper.preloadThumb(
                        activity,
                        groupData,
                        1,
                        position,
                        index
                    )
                }
            }
        }
    }


    /**
     * Returns a new list without loading cards, those with dataType 5; the input list is left as
     * it is.
     */
    private fun filterOutLoading(dataList: List<FeedCardData>): List<FeedCardData> {
        return dataList.filter { it.dataType != 5 }
    }

    /**
     * Reloads the feed for a newly chosen label. It marks the label as selected and requested,
     * shows six skeleton cards and sends a REFRESH from page 1.
     */
    fun refreshByLabel(originLabelId: String) {
        PictorialLog.logInfo("NormalBottomViewHolder", "[refreshByLabel] originLabelId: $originLabelId")

        // A refresh already running, including the initial request that has not finished, blocks
        // label changes.
        if (isRefreshing) {
            PictorialLog.logError("NormalBottomViewHolder", "[refreshByLabel] already refreshing, skip")
            return
        }

        refreshStartTime = System.currentTimeMillis()
        PictorialLog.logInfo("NormalBottomViewHolder", "[LabelRefresh-PerformanceLog] ===== 标签刷新开始 =====")
        PictorialLog.logInfo("NormalBottomViewHolder", "[LabelRefresh-PerformanceLog] [阶段1-点击标签] originLabelId: $originLabelId, startTime: $refreshStartTime")

        setCurrentLabelId(originLabelId)
        // Setting both ids to the same value makes the observer accept this response; if the label
        // changes again before it arrives, the response is dropped as stale.
        requestingLabelId = originLabelId
        loadPage = 1

        isRefreshing = true
        adapter?.hideFooter()
        isLoadingMore = false
        // Clears any current cards, so a REFRESH result replaces skeletons rather than data.
        showSkeletonScreen()

        val skeletonShowTime = System.currentTimeMillis()
        PictorialLog.logInfo("NormalBottomViewHolder", "[LabelRefresh-PerformanceLog] [阶段2-展示骨架图] skeletonShowTime: $skeletonShowTime, cost: ${skeletonShowTime - refreshStartTime}ms")

        PictorialLog.logInfo("NormalBottomViewHolder", "[refreshByLabel] requesting data with labelId: $requestingLabelId")

        // The fifth argument is fixed to false for label refreshes, while requestData computes it
        // from the image.
        viewModel.refresh(
            upglideAdManagerInst,
            sessionId,
            currentData?.groupId ?: "",
            currentData?.imageId ?: "",
            false,
            LoadType.REFRESH,
            originLabelId,
            groupIds
        )
    }


    /**
     * Runs after the data handlers for the same state. INITIAL settles the footer from cached
     * cards, REFRESH only hides it and clears isRefreshing, LOAD_MORE shows end or error footers,
     * and other types do nothing.
     */
    private fun setEndState(loadType: LoadType?, pageState: PageState) {
        PictorialLog.logInfo("NormalBottomViewHolder", "[setEndState] loadType:$loadType, pageState:$pageState")
        when (loadType) {
            LoadType.REFRESH, LoadType.INITIAL -> {
                if (loadType == LoadType.INITIAL) {
                    handleInitialState(pageState)
                } else {
                    resetRefreshState()
                }
            }
            LoadType.LOAD_MORE ->
                handleLoadMoreState(pageState)
            else -> {}
        }
    }

    /**
     * Posted so the footer visibility change happens after the adapter updates made in the same
     * pass.
     */
    private fun postAdapterLoading(isShow: Boolean) {
        recyclerView?.post {
            adapter?.footerVisible = isShow
        }
    }

    /**
     * Handles an EMPTY state. REFRESH clears the list and shows a full-page network or data error,
     * LOAD_MORE keeps the list, and INITIAL keeps any cards already shown or falls back to the
     * pre-downloaded cards.
     */
    private fun handleDataEmpty(loadType: LoadType?) {
        PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataEmpty] loadType: $loadType, isMiddleLoadingShown: $isMiddleLoadingShown")

        // For an initial load the temporary loading card must go before the list is inspected,
        // otherwise it would be counted as content.
        if (loadType == LoadType.INITIAL) {
            forceRemoveMiddleLoading()
            isMiddleLoadingShown = false
            PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataEmpty] INITIAL force remove loading and reset flag")
        }

        val isNetworkConnected = NetWorkController.getInstance().isNetworkConnected
        PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataEmpty] isNetworkConnected: $isNetworkConnected")

        when (loadType) {
            // After a label refresh an empty result leaves nothing to show, so the list is hidden
            // and the network state picks which error animation plays.
            LoadType.REFRESH -> {
                adapter?.updateData(emptyList())
                recyclerView?.visibility = View.GONE
                emptyLayout?.visibility = View.VISIBLE

                if (!isNetworkConnected) {
                    PictorialLog.logError("NormalBottomViewHolder", "[handleDataEmpty] REFRESH no network, show network error")
                    netErrorLayout?.visibility = View.VISIBLE
                    dataErrorLayout?.visibility = View.GONE
                    netErrorLottie?.setFailureListener { t ->
                        PictorialLog.logVerbose("NormalBottomViewHolder", "lavNetError play failed, info: $t")
                    }
                    netErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_network_new)
                    netErrorLottie?.playAnimation()
                } else {
                    PictorialLog.logError("NormalBottomViewHolder", "[handleDataEmpty] REFRESH with network, show data error")
                    netErrorLayout?.visibility = View.GONE
                    dataErrorLayout?.visibility = View.VISIBLE
                    dataErrorLottie?.setFailureListener { t ->
                        PictorialLog.logVerbose("NormalBottomViewHolder", "lavDataError play failed, info: $t")
                    }
                    dataErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_data_new)
                    dataErrorLottie?.playAnimation()
                }
            }
            // No more pages: only error layouts are hidden, and the footer is set by
            // handleLoadMoreState in setEndState.
            LoadType.LOAD_MORE -> {
                PictorialLog.logDebug("NormalBottomViewHolder", "[handleDataEmpty] LOAD_MORE no more data")
                netErrorLayout?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                dataErrorLayout?.visibility = View.GONE
                emptyLayout?.visibility = View.GONE
            }
            // Cards already in the adapter, usually the two pre-downloaded ones, stay visible
            // without the loading card; only when none exist does an error page appear.
            LoadType.INITIAL -> {
                val currentDataList = adapter?.getDataList()
                var cleanedDataList = if (currentDataList?.isNotEmpty() == true) {
                    filterOutLoading(currentDataList)
                } else {
                    emptyList()
                }

                // A second filter only runs if a loading card survived the first one.
                if (hasLoadingItem(cleanedDataList)) {
                    PictorialLog.logError("NormalBottomViewHolder", "[handleDataEmpty] INITIAL loading still in list after filter, force remove")
                    cleanedDataList = filterOutLoading(cleanedDataList)
                }

                if (cleanedDataList.isNotEmpty()) {
                    PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataEmpty] INITIAL with cleaned cached data, size: ${cleanedDataList.size}, originalSize: ${currentDataList?.size}")
                    adapter?.updateData(cleanedDataList)
                    // Rechecks the adapter's own list after the update and filters it once more if
                    // a loading card is still there.
                    if (hasLoadingItem(adapter?.getDataList())) {
                        PictorialLog.logVerbose("NormalBottomViewHolder", "[handleDataEmpty] INITIAL CRITICAL: loading still in list after setDataList, force remove again")
                        adapter?.updateData(filterOutLoading(adapter?.getDataList() ?: emptyList()))
                    }
                    netErrorLayout?.visibility = View.GONE
                    dataErrorLayout?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    emptyLayout?.visibility = View.GONE
                } else {
                    // With no adapter cards left, the cached pre-downloaded cards are shown
                    // instead of an error.
                    val preDownloadedData = getOrCreatePreDownloadedItems()
                    if (preDownloadedData.isNotEmpty()) {
                        PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataEmpty] INITIAL with pre-downloaded data, size: ${preDownloadedData.size}")
                        adapter?.updateData(preDownloadedData)
                        netErrorLayout?.visibility = View.GONE
                        dataErrorLayout?.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE
                        emptyLayout?.visibility = View.GONE
                    } else {
                        // Nothing to show at all: the network state decides between the no-network
                        // and no-data animation, and the list is hidden.
                        if (!isNetworkConnected) {
                            PictorialLog.logError("NormalBottomViewHolder", "[handleDataEmpty] INITIAL no network, show network error")
                            adapter?.updateData(emptyList())
                            netErrorLayout?.visibility = View.VISIBLE
                            dataErrorLayout?.visibility = View.GONE
                            recyclerView?.visibility = View.GONE
                            emptyLayout?.visibility = View.VISIBLE
                            netErrorLottie?.setFailureListener { t ->
                                PictorialLog.logVerbose("NormalBottomViewHolder", "lavNetError play failed, info: $t")
                            }
                            netErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_network_new)
                            netErrorLottie?.playAnimation()
                        } else {
                            PictorialLog.logError("NormalBottomViewHolder", "[handleDataEmpty] INITIAL with network, show data error")
                            adapter?.updateData(emptyList())
                            netErrorLayout?.visibility = View.GONE
                            dataErrorLayout?.visibility = View.VISIBLE
                            recyclerView?.visibility = View.GONE
                            emptyLayout?.visibility = View.VISIBLE
                            dataErrorLottie?.setFailureListener { t ->
                                PictorialLog.logVerbose("NormalBottomViewHolder", "lavDataError play failed, info: $t")
                            }
                            dataErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_data_new)
                            dataErrorLottie?.playAnimation()
                        }
                    }
                }
            }
            else -> {}
        }

        PictorialLog.logDebug("NormalBottomViewHolder", "[handleDataEmpty] refreshButton stopped")
    }


    /**
     * For a LOADING state the empty layout ends up visible only when the adapter has no cards, and
     * hidden otherwise.
     */
    fun showLoading(loadType: LoadType?) {
        val itemCount = adapter?.getDataList()?.size ?: 0
        emptyLayout?.visibility = if (itemCount < 2) View.VISIBLE else View.GONE
        PictorialLog.logDebug("NormalBottomViewHolder", "[showLoading] loadType: $loadType, itemCount = $itemCount")
        if (itemCount == 0) {
            emptyLayout?.visibility = View.VISIBLE
        } else {
            emptyLayout?.visibility = View.GONE
        }
    }

    /**
     * Inserts a loading card at index 2 when the list holds exactly the two pre-downloaded cards
     * and no footer is shown, to signal that more cards are coming.
     */
    private fun showMiddleLoading() {
        // Any leftover loading card is removed first; forceRemoveMiddleLoading resets the flag
        // only when it actually found one.
        forceRemoveMiddleLoading()
        if (isMiddleLoadingShown) {
            PictorialLog.logDebug("NormalBottomViewHolder", "[showMiddleLoading] already shown (by flag), skip")
            return
        }

        val footerStatus = adapter?.footerStatus ?: 0

        // A footer status other than 0 means a footer is already shown, so no second loading
        // indicator is added.
        if (footerStatus != 0) {
            PictorialLog.logDebug("NormalBottomViewHolder", "[showMiddleLoading] footer already shown (footerStatus=$footerStatus), skip show loading")
            return
        }

        val dataList = adapter?.getDataList()
        if (dataList.isNullOrEmpty()) {
            PictorialLog.logError("NormalBottomViewHolder", "[showMiddleLoading] dataList is empty, skip")
            return
        }

        // A loading card that could not be removed counts as shown, so the flag is set without
        // inserting another.
        if (hasLoadingItem(dataList)) {
            PictorialLog.logError("NormalBottomViewHolder", "[showMiddleLoading] loading still in dataList after forceRemove, skip insert")
            isMiddleLoadingShown = true
            return
        }
        // Only the exact size 2 qualifies: the new card goes at index 2 and the adapter is told
        // one content item was inserted there.
        if (dataList.size == 2) {
            dataList.add(FeedCardData(null, 5, null, null))
            adapter?.notifyContentItemRangeInserted(2, 1)
            isMiddleLoadingShown = true
            PictorialLog.logInfo("NormalBottomViewHolder", "[showMiddleLoading] inserted middle loading at position 2, new size: ${dataList.size}")
        } else {
            PictorialLog.logDebug("NormalBottomViewHolder", "[showMiddleLoading] dataList size is ${dataList.size}, not 2, skip")
        }
    }

    /**
     * Used before the page is really selected. It shows only the cached pre-downloaded cards and
     * preloads their thumbs, or the empty layout when there are none.
     */
    private fun showPreDownloadedDataOnly() {
        PictorialLog.logInfo("NormalBottomViewHolder", "[showPreDownloadedDataOnly] show pre-downloaded groups only, imageId: ${currentData?.imageId}, groupId: ${currentData?.groupId}")
        if (currentGroupList == null) {
            PictorialLog.logError("NormalBottomViewHolder", "[showPreDownloadedDataOnly] currentNonImmGroupList is null, skip")
            return
        }
        val preDownloadedData = getOrCreatePreDownloadedItems()
        if (preDownloadedData.isNotEmpty()) {
            adapter?.updateData(preDownloadedData)
            netErrorLayout?.visibility = View.GONE
            dataErrorLayout?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            emptyLayout?.visibility = View.GONE
            // Thumbnail preloading starts only after the cards are handed to the adapter.
            bindPreDownloadedItems(preDownloadedData)
            PictorialLog.logInfo("NormalBottomViewHolder", "[showPreDownloadedDataOnly] displayed ${preDownloadedData.size} pre-downloaded groups")
        } else {
            PictorialLog.logError("NormalBottomViewHolder", "[showPreDownloadedDataOnly] no pre-downloaded groups, show skeleton")
            emptyLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows six placeholder cards of type 3 that share one empty-group instance, and scrolls to
     * the top, while a label refresh is in flight.
     */
    private fun showSkeletonScreen() {
        PictorialLog.logInfo("NormalBottomViewHolder", "[showSkeletonScreen] showing skeleton screen")

        val emptyGroup = GroupList.createGroup(emptyList())
        val skeletonItem = FeedCardData(emptyGroup, 3, null, null)
        // The same skeleton object is added six times, so the list holds six references to one
        // card.
        val skeletonList = ArrayList<FeedCardData>(6).apply {
            repeat(6) {
                add(skeletonItem)
            }
        }
        adapter?.updateData(skeletonList)
        recyclerView?.visibility = View.VISIBLE
        netErrorLayout?.visibility = View.GONE
        dataErrorLayout?.visibility = View.GONE
        emptyLayout?.visibility = View.GONE
        // Scrolls back to the top so the new label's results start from the first row.
        recyclerView?.scrollToPosition(0)

        PictorialLog.logInfo("NormalBottomViewHolder", "[showSkeletonScreen] skeleton screen displayed, count: ${skeletonList.size}")
    }

    /**
     * Sends the more-flow click statistic with the time of the initial request and the current
     * image data.
     */
    private fun reportClickScene(clickSceneSeq: ClickSceneSeq, actionType: String) {
        PririNexReporter.reportMoreFlowClick(requestStartTime, currentData, clickSceneSeq, actionType)
    }

    /**
     * Mirrors handleDataEmpty for ERROR states. REFRESH shows a full-page error, LOAD_MORE keeps
     * the list, and INITIAL keeps cards or pre-downloaded cards before falling back to an error
     * page; unknown types are only logged.
     */
    private fun handleDataError(error: PageError?, loadType: LoadType?) {
        PictorialLog.logVerbose(
            "NormalBottomViewHolder",
            "[handleDataError] loadType: $loadType, error: ${error?.throwable?.message}, isMiddleLoadingShown: $isMiddleLoadingShown"
        )

        if (loadType == LoadType.INITIAL) {
            forceRemoveMiddleLoading()
            isMiddleLoadingShown = false
            PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataError] INITIAL force remove loading and reset flag")
        }

        val isNetworkConnected = NetWorkController.getInstance().isNetworkConnected
        PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataError] isNetworkConnected: $isNetworkConnected")

        when (loadType) {
            // The list is cleared before the error layout is shown, so no cards from the previous
            // label remain behind it.
            LoadType.REFRESH -> {
                adapter?.updateData(emptyList())
                recyclerView?.visibility = View.GONE
                emptyLayout?.visibility = View.VISIBLE

                if (!isNetworkConnected) {
                    PictorialLog.logError("NormalBottomViewHolder", "[handleDataError] REFRESH no network, show network error")
                    netErrorLayout?.visibility = View.VISIBLE
                    dataErrorLayout?.visibility = View.GONE
                    netErrorLottie?.setFailureListener { t ->
                        PictorialLog.logVerbose("NormalBottomViewHolder", "lavNetError play failed, info: $t")
                    }
                    netErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_network_new)
                    netErrorLottie?.playAnimation()
                } else {
                    PictorialLog.logError("NormalBottomViewHolder", "[handleDataError] REFRESH with network, show data error")
                    netErrorLayout?.visibility = View.GONE
                    dataErrorLayout?.visibility = View.VISIBLE
                    dataErrorLottie?.setFailureListener { t ->
                        PictorialLog.logVerbose("NormalBottomViewHolder", "lavDataError play failed, info: $t")
                    }
                    dataErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_data_new)
                    dataErrorLottie?.playAnimation()
                }
            }
            // The footer for the failed page is set afterwards by handleLoadMoreState through
            // setEndState.
            LoadType.LOAD_MORE -> {
                // LOAD_MORE 加载失败，继续展示已有数据
                emptyLayout?.visibility = View.GONE
                netErrorLayout?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                dataErrorLayout?.visibility = View.GONE
                PictorialLog.logError("NormalBottomViewHolder", "[handleDataError] LOAD_MORE failed, keep list visible")
            }
            // Same order of fallbacks as the INITIAL branch of handleDataEmpty: cleaned adapter
            // cards, then pre-downloaded cards, then an error page chosen by network state.
            LoadType.INITIAL -> {
                val currentDataList = adapter?.getDataList()
                var cleanedDataList: List<FeedCardData> = if (currentDataList?.isNotEmpty() == true) {
                    filterOutLoading(currentDataList)
                } else {
                    emptyList()
                }

                if (hasLoadingItem(cleanedDataList)) {
                    PictorialLog.logError("NormalBottomViewHolder", "[handleDataError] INITIAL loading still in list after filter, force remove")
                    cleanedDataList = filterOutLoading(cleanedDataList)
                }

                if (cleanedDataList.isNotEmpty()) {
                    PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataError] INITIAL with cleaned cached data, size: ${cleanedDataList.size}, originalSize: ${currentDataList?.size}")
                    adapter?.updateData(cleanedDataList)
                    if (hasLoadingItem(adapter?.getDataList())) {
                        PictorialLog.logVerbose("NormalBottomViewHolder", "[handleDataError] INITIAL CRITICAL: loading still in list after setDataList, force remove again")
                        adapter?.updateData(filterOutLoading(adapter?.getDataList() ?: emptyList()))
                    }
                    netErrorLayout?.visibility = View.GONE
                    dataErrorLayout?.visibility = View.GONE
                    emptyLayout?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                } else {
                    val preDownloadedData = getOrCreatePreDownloadedItems()
                    if (preDownloadedData.isNotEmpty()) {
                        PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataError] INITIAL with pre-downloaded data, size: ${preDownloadedData.size}")
                        adapter?.updateData(preDownloadedData)
                        netErrorLayout?.visibility = View.GONE
                        dataErrorLayout?.visibility = View.GONE
                        emptyLayout?.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE
                    } else {
                        adapter?.updateData(emptyList())
                        recyclerView?.visibility = View.GONE
                        emptyLayout?.visibility = View.VISIBLE
                        if (!isNetworkConnected) {
                            PictorialLog.logError("NormalBottomViewHolder", "[handleDataError] INITIAL no network, show network error")
                            netErrorLayout?.visibility = View.VISIBLE
                            dataErrorLayout?.visibility = View.GONE
                            netErrorLottie?.setFailureListener { t ->
                                PictorialLog.logVerbose("NormalBottomViewHolder", "lavNetError play failed, info: $t")
                            }
                            netErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_network_new)
                            netErrorLottie?.playAnimation()
                        } else {
                            PictorialLog.logError("NormalBottomViewHolder", "[handleDataError] INITIAL with network, show data error")
                            netErrorLayout?.visibility = View.GONE
                            dataErrorLayout?.visibility = View.VISIBLE
                            dataErrorLottie?.setFailureListener { t ->
                                PictorialLog.logVerbose("NormalBottomViewHolder", "lavDataError play failed, info: $t")
                            }
                            dataErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_data_new)
                            dataErrorLottie?.playAnimation()
                        }
                    }
                }
            }
            else -> {
                PictorialLog.logError("NormalBottomViewHolder", "[handleDataError] unknown loadType: $loadType")
            }
        }

        PictorialLog.logDebug("NormalBottomViewHolder", "[handleDataError] refreshButton stopped")
    }

    /**
     * Called when a label is chosen. A non-empty label is saved against the current image and
     * shown in the label line; an empty one shows the default text and keeps any saved label.
     */
    fun updateMoreRecommendText(labelName: String) {
        PictorialLog.logInfo("NormalBottomViewHolder", "[updateMoreRecommendText] labelName: $labelName, currentImageId: $currentImageId")

        if (labelName.isNotEmpty()) {
            savedLabel = labelName
            savedLabelImageId = currentData?.imageId
            PictorialLog.logDebug("NormalBottomViewHolder", "[updateMoreRecommendText] saved labelName: $labelName for imageId: $savedLabelImageId")
        }

        // The label text is a string resource formatted with the label name; the default resource
        // takes no argument.
        if (labelName.isNotEmpty()) {
            val displayText = activity.getString(R.string.upglide_double_stream_more_recommend_string, labelName)
            moreRecommendText?.text = displayText
            PictorialLog.logDebug("NormalBottomViewHolder", "[updateMoreRecommendText] text updated to: $displayText")
        } else {
            moreRecommendText?.text = activity.getString(R.string.upglide_double_stream_more_recommend_default_string)
            PictorialLog.logDebug("NormalBottomViewHolder", "[updateMoreRecommendText] text reset to default")
        }
    }

    /**
     * Handles a tap on a feed card. While the panel is collapsed it only scrolls the panel open;
     * otherwise it reports the click and opens the gallery viewer, a web detail page or the video
     * stream depending on the card.
     */
    override fun onItemClick(imageView: ImageView?, picPages: Int, picNum: Int, picPosition: Int, data: FeedCardData, isVideo: Boolean, isAd: Boolean, mainPictorialData: BasePictorialData?) {
        PictorialLog.logDebug("NormalBottomViewHolder", "[onItemClick] data imageId: ${data.getFirstImageId()}, groupId: ${data.getFirstGroupId()}, isAd: ${data.isFeedAd()}")

        // State 0 means the panel is not being slid: the tap opens the panel through the host
        // activity rather than opening the card.
        if (slideState == 0) {
            (activity as? ISlideActivity)?.scrollToMoreRecommend("recommend")
        } else {
            // Ad cards handle their own taps, so nothing is reported or opened here.
            if (isAd) return
            val abcStr = data.sortValue
            val requestId = data.sortKey
            // Needs a live activity, a tapped image view and an adapter; a card without entries
            // also returns on the next line.
            if (!activity.isContextAlive() || suppressClick || imageView == null || adapter == null) return
            data.groupList?.firstOrNull() ?: return
            slideStat.fireMoreflowPicClick(data.groupList.cover, picPages, picNum, picPosition, abcStr, requestId, data.score, "pic", mainPictorialData, data.position)
            // Video-first cards go to the video stream; other cards branch on whether they are
            // gallery cards.
            if (!data.isVideoFirst()) {
                // Gallery cards open the big image viewer at index 0 with an ImageGroup built from
                // the card's group list.
                if (data.isGalleryFirst()) {
                    val group = data.groupList.group ?: return
                    val imgGroup = ImageGroup(
                        BusinessType.NORMAL,
                        data.groupList,
                        group,
                        null
                    )
                    galleryBigImgService.openGalleryBigImg(
                        activity,
                        imgGroup,
                        0,
                        GalleryImgConstant.GalleryImgReferSource.moreRecommended,
                        true
                    )

                } else {
                    // Other picture cards open a detail page only when the cover has a non-empty
                    // web URL; otherwise the tap does nothing more.
                    val cardData = data.groupList.cover
                    cardData.webUrl?.takeIf { it.length > 0 }?.let {
                        detailService.jumpDetail(
                            it,
                            activity,
                            cardData,
                            data.groupList,
                            "pictorial_detail_webpage",
                            "",
                            "",
                            "",
                            true,
                            7
                        )
                    }
                }
            } else {
                // Video-first cards open the video stream activity with the cover data.
                slideImageService.clickToVideoStreamActivity(activity, "upglide_double_stream", data.groupList.cover, true)
            }
        }
    }

    /**
     * Fades the list from alpha 0 to 0.8 over 250 ms after the host's enter animation, then runs
     * the callback and marks the holder ready for the next enter animation.
     */
    override fun runAction(callBack: () -> Unit) {
        val animatorSet = AnimatorSet()
        animatorSet.duration = 250L
        animatorSet.interpolator = f_2()
        // Visibility is set before the fade and again when it ends, because the number of cards
        // may change while it runs.
        updateEmptyLayoutVisibility()

        recyclerView?.let {
            animatorSet.playTogether(ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 0.8f))
        }
        // The callback and the flag reset are placed in both the cancel and end handlers so a
        // cancelled fade still completes the hand-off.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                updateEmptyLayoutVisibility()
                callBack()
                hasEnterAnimPending = true
            }

            override fun onAnimationEnd(animation: Animator) {
                updateEmptyLayoutVisibility()
                PictorialLog.logDebug("NormalBottomViewHolder", "[doAnimAfterEnterAnim], onAnimationEnd")
                callBack()
                hasEnterAnimPending = true
            }
        })
        animatorSet.start()
    }

    /**
     * Prepares for the host's enter animation: hides the list at alpha 0 and raises the empty
     * layout above it so the placeholder shows while the list is transparent.
     */
    override fun doBeforeEnterAnim() {
        hasEnterAnimPending = false
        val contentView = recyclerView ?: findView<UpglideDoubleStreamRecyclerView>(R.id.rv_content_v10)
        emptyLayout?.let {
            // The empty layout gets a z one higher than the list so it draws on top of it.
            it.z = contentView.z + 1
            it.visibility = View.VISIBLE
        }
        contentView.alpha = 0.0f
        PictorialLog.logDebug("NormalBottomViewHolder", "[doBeforeEnterAnim]")
    }

    /**
     * Returns false for a null list.
     */
    private fun hasLoadingItem(dataList: List<FeedCardData>?): Boolean {
        return dataList?.any { it.dataType == 5 } ?: false
    }

    /**
     * Removes every loading card (type 5) from the adapter's list, notifying the adapter for each
     * content position, and clears isMiddleLoadingShown when any was found.
     */
    private fun forceRemoveMiddleLoading() {
        val dataList = adapter?.getDataList()
        if (dataList.isNullOrEmpty()) {
            return
        }

        // 检查 dataList 中是否还有 loading item
        if (hasLoadingItem(dataList)) {
            PictorialLog.logError("NormalBottomViewHolder", "[forceRemoveMiddleLoading] found loading in dataList, force remove")

            // 从后往前查找并移除所有 loading item（避免索引偏移问题）
            var removedCount = 0
            val originalSize = dataList.size

            // Indexes are rechecked before each removal because notifications and removals may
            // shrink the list during the loop.
            for (index in originalSize - 1 downTo 0) {
                // 检查索引是否有效
                if (index >= dataList.size) {
                    PictorialLog.logError("NormalBottomViewHolder", "[forceRemoveMiddleLoading] index $index out of bounds (current size: ${dataList.size}), skip")
                    continue
                }

                val item = dataList.getOrNull(index)
                if (item?.dataType == 5) {
                    // 再次检查索引是否有效
                    if (index < dataList.size) {
                        // A loading card at or past the content count is not a content position
                        // the adapter can report, so it is only taken out of the list.
                        val contentItemCount = adapter?.getContentItemCount() ?: 0
                        if (index >= contentItemCount) {
                            // contentItemCount 和索引不匹配，跳过 notifyContentItemRemoved，只从 dataList 移除
                            PictorialLog.logError(
                                "NormalBottomViewHolder",
                                "[forceRemoveMiddleLoading] position $index out of content items range [0 - ${contentItemCount - 1}], " +
                                        "skip notify and remove from dataList only"
                            )
                            dataList.removeAt(index)
                            removedCount++
                        } else {
                            // 先从 adapter 移除，再从 dataList 移除
                            try {
                                // The adapter is notified first and the list changed after; if the
                                // notify throws, the catch blocks below still remove the card from
                                // the list.
                                adapter?.notifyContentItemRemoved(index)
                                dataList.removeAt(index)
                                removedCount++
                                PictorialLog.logDebug("NormalBottomViewHolder", "[forceRemoveMiddleLoading] removed loading at position $index")
                            } catch (e: IndexOutOfBoundsException) {
                                PictorialLog.logVerbose(
                                    "NormalBottomViewHolder",
                                    "[forceRemoveMiddleLoading] notifyContentItemRemoved failed " +
                                            "at position $index: ${e.message}, contentItemCount: $contentItemCount, dataListSize: ${dataList.size}"
                                )
                                // 即使 notify 失败，也要从 dataList 中移除
                                if (index < dataList.size) {
                                    dataList.removeAt(index)
                                    removedCount++
                                    PictorialLog.logError("NormalBottomViewHolder", "[forceRemoveMiddleLoading] removed from dataList only (notify failed)")
                                }
                            } catch (e: Exception) {
                                PictorialLog.logWarn(
                                    "NormalBottomViewHolder",
                                    "[forceRemoveMiddleLoading] unexpected error at position $index: ${e.message}",
                                    e
                                )
                                // 其他异常，也尝试从 dataList 中移除
                                if (index < dataList.size) {
                                    try {
                                        dataList.removeAt(index)
                                        removedCount++
                                        PictorialLog.logError("NormalBottomViewHolder", "[forceRemoveMiddleLoading] removed from dataList after exception")
                                    } catch (removeException: Exception) {
                                        PictorialLog.logVerbose("NormalBottomViewHolder", "[forceRemoveMiddleLoading] failed to remove from dataList: ${removeException.message}")
                                    }
                                }
                            }
                        }
                    } else {
                        PictorialLog.logError(
                            "NormalBottomViewHolder",
                            "[forceRemoveMiddleLoading] index $index became invalid before removeAt (current size: ${dataList.size}), skip"
                        )
                    }
                }
            }

            // 重置标记
            isMiddleLoadingShown = false
            PictorialLog.logInfo("NormalBottomViewHolder", "[forceRemoveMiddleLoading] removed $removedCount loading item(s), originalSize: $originalSize, newSize: ${dataList.size}")
        }
    }

    /**
     * Reports an item-show statistic for each visible content card when the panel collapses; any
     * failure is swallowed by runCatching.
     */
    private fun fireItemShowStat() {
        runCatching {
            recyclerView?.layoutManager?.let { layoutManager ->
                val visibleRange = layoutManager.findVisibleItemRange()
                if (visibleRange.first != -1 && visibleRange.second != -1) {
                    for (itemPosition in visibleRange.first..visibleRange.second) {
                        // Only content view holders are reported, so header, footer and loading
                        // rows in the visible range are skipped.
                        if (recyclerView?.findViewHolderForAdapterPosition(itemPosition) is UpglideDoubleStreamItemAdapter.ItemContentViewHolder) {
                            adapter?.reportItemShow(itemPosition)
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows a non-empty response: REFRESH replaces the list and scrolls to top, LOAD_MORE appends,
     * INITIAL removes the loading card and appends after the pre-downloaded cards. An empty or
     * null list is handed to handleDataEmpty.
     */
    fun handleDataSuccess(data: List<FeedCardData>?, loadType: LoadType?) {
        val endTime = System.currentTimeMillis()
        if (!data.isNullOrEmpty()) {
            PictorialLog.logInfo(
                "NormalBottomViewHolder",
                "[handleDataSuccess] dataSize: ${data.size}, loadType: $loadType, isMiddleLoadingShown: $isMiddleLoadingShown"
            )

            when (loadType) {
                LoadType.REFRESH -> {
                    if (refreshStartTime > 0) {
                        PictorialLog.logInfo("NormalBottomViewHolder", "[LabelRefresh-PerformanceLog] [阶段6-开始渲染] renderStartTime: $endTime")
                    }
                    // Exposure positions are cleared so cards of the new label are reported again
                    // when they become visible.
                    val currentSet = adapter?.getExposedPositions()
                    currentSet?.clear()
                    adapter?.updateData(data)
                    netErrorLayout?.visibility = View.GONE
                    dataErrorLayout?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    // A new label always starts from the first row.
                    recyclerView?.scrollToPosition(0)
                    PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataSuccess] scroll to top after refresh")

                    val renderEndTime = System.currentTimeMillis()
                    if (refreshStartTime > 0) {
                        val totalCost = renderEndTime - refreshStartTime
                        val renderCost = renderEndTime - endTime
                        PictorialLog.logInfo("NormalBottomViewHolder", "[LabelRefresh-PerformanceLog] [阶段7-渲染完成] renderEndTime: $renderEndTime, renderCost: ${renderCost}ms")
                        PictorialLog.logInfo("NormalBottomViewHolder", "[LabelRefresh-PerformanceLog] ===== 标签刷新完成 ===== 总耗时: ${totalCost}ms")
                        PictorialLog.logInfo("NormalBottomViewHolder", "[LabelRefresh-PerformanceLog] 性能详情 - 骨架图展示: ~0-10ms, 网络请求+返回: ~${totalCost - renderCost}ms, 客户端渲染: ${renderCost}ms")
                        refreshStartTime = 0
                    }
                }
                // New cards are added after the existing ones; the page counter was already
                // advanced by loadMoreData.
                LoadType.LOAD_MORE -> {
                    adapter?.appendData(data)
                    // Resetting the sum means another downward scroll is needed before the scroll
                    // listener can ask for the next page.
                    scrollY = 0.0f
                    // isRunning with a listener calls back once item animations have finished, or
                    // at once if none run; decorations are refreshed 300 ms later so spacing
                    // matches the new items.
                    recyclerView?.itemAnimator?.isRunning {
                        recyclerView?.postDelayed({
                            recyclerView?.invalidateItemDecorations()
                            PictorialLog.logDebug("NormalBottomViewHolder", "[handleDataSuccess] LOAD_MORE: invalidateItemDecorations completed")
                        }, 300L)
                    }
                }
                // The initial response is appended, so the pre-downloaded cards already shown stay
                // at the top of the feed.
                LoadType.INITIAL -> {
                    forceRemoveMiddleLoading()
                    isMiddleLoadingShown = false

                    val currentData = adapter?.getDataList()
                    // Fallback when forceRemoveMiddleLoading left a loading card: the first one
                    // found is removed from the list and then reported as removed to the adapter.
                    if (hasLoadingItem(currentData) && currentData != null) {
                        PictorialLog.logError("NormalBottomViewHolder", "[handleDataSuccess] INITIAL loading still in list after forceRemove, remove directly before append")
                        val loadingIndex = currentData.withIndex().find { (_, item) ->
                            item.dataType == 5
                        }?.index ?: -1

                        if (loadingIndex >= 0 && loadingIndex < currentData.size) {
                            val loadingItem = currentData.getOrNull(loadingIndex)
                            if (loadingItem?.dataType == 5) {
                                currentData.removeAt(loadingIndex)
                                adapter?.notifyContentItemRemoved(loadingIndex)
                                PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataSuccess] INITIAL removed loading at position $loadingIndex, new size: ${currentData.size}")
                            } else {
                                PictorialLog.logError(
                                    "NormalBottomViewHolder",
                                    "[handleDataSuccess] INITIAL loading position $loadingIndex is not loading item anymore, may be modified by other thread, skip remove"
                                )
                            }
                        } else if (loadingIndex < 0) {
                            PictorialLog.logError("NormalBottomViewHolder", "[handleDataSuccess] INITIAL loading found in check but position not found (indexOfFirst returned -1), may be already removed")
                        } else {
                            PictorialLog.logVerbose(
                                "NormalBottomViewHolder",
                                "[handleDataSuccess] INITIAL loading position $loadingIndex out of bounds (size: ${currentData.size}), skip remove to avoid IndexOutOfBoundsException"
                            )
                        }
                    }

                    val currentDataSize = adapter?.getDataList()?.size ?: 0
                    PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataSuccess] INITIAL current data size: $currentDataSize, new data size: ${data.size}")
                    // Example: 2 pre-downloaded cards plus 10 new cards give a final size of 12.
                    adapter?.appendData(data)

                    val finalDataSize = adapter?.getDataList()?.size ?: 0
                    PictorialLog.logInfo("NormalBottomViewHolder", "[handleDataSuccess] INITIAL loading removed and data appended, final size: $finalDataSize")

                    netErrorLayout?.visibility = View.GONE
                    dataErrorLayout?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                }
                else -> {
                    PictorialLog.logError("NormalBottomViewHolder", "[handleDataSuccess] unknown loadType: $loadType")
                }
            }

            recyclerView?.visibility = View.VISIBLE
            emptyLayout?.visibility = View.GONE

            // The footer is created as a loading footer if it does not exist yet, and the next
            // check hides any non-zero status, so the footer is at status 0 before setEndState
            // runs.
            if (adapter?.footerView == null) {
                adapter?.showFooterLoading()
            }

            // setEndState runs after this handler and may show a footer again for INITIAL or
            // LOAD_MORE results.
            if (adapter?.footerStatus != 0) {
                adapter?.hideFooter()
                PictorialLog.logDebug("NormalBottomViewHolder", "[handleDataSuccess] reset footer status to 0")
            }

            PictorialLog.logDebug("NormalBottomViewHolder", "[handleDataSuccess] refreshButton stopped")
            return
        }
        // A null or empty list is treated like an EMPTY state for the same load type.
        PictorialLog.logError("NormalBottomViewHolder", "[handleDataSuccess] data is empty")
        handleDataEmpty(loadType)
    }

    /**
     * Settles the footer after an INITIAL result. With cards present, EMPTY shows a no-more
     * footer, ERROR shows a server or network error footer, and anything else hides it; without
     * cards it only resets refresh state.
     */
    private fun handleInitialState(pageState: PageState) {
        forceRemoveMiddleLoading()

        val rawCachedData = adapter?.getDataList()
        // The cleaned list only decides whether cards exist; the adapter list itself is filtered
        // below only if a loading card is still in it.
        val cachedData = when {
            rawCachedData.isNullOrEmpty() -> emptyList<FeedCardData>()
            hasLoadingItem(rawCachedData) -> {
                val cleaned = filterOutLoading(rawCachedData)
                if (hasLoadingItem(cleaned)) {
                    PictorialLog.logError("NormalBottomViewHolder", "[handleInitialState] loading still in list after filter, force remove")
                    filterOutLoading(cleaned)
                } else {
                    cleaned
                }
            }
            else -> rawCachedData
        }

        val hasCachedData = cachedData.isNotEmpty()
        if (hasCachedData) {
            if (hasLoadingItem(adapter?.getDataList())) {
                PictorialLog.logVerbose("NormalBottomViewHolder", "[handleInitialState] CRITICAL: loading still in list after forceRemove, force remove again before setting footer")
                adapter?.updateData(filterOutLoading(adapter?.getDataList() ?: emptyList()))
                isMiddleLoadingShown = false
            }
        }
        PictorialLog.logInfo("NormalBottomViewHolder", "[handleInitialState] pageState: $pageState, hasCachedData: $hasCachedData, cleanedDataSize: ${cachedData.size}, isMiddleLoadingShown: $isMiddleLoadingShown")

        // A retry listener is set here for both results; on retry it repeats the initial request
        // for currentData when a network is connected.
        if (hasCachedData) {
            when (pageState) {
                PageState.EMPTY -> {
                    adapter?.showFooterNoMore()
                    postAdapterLoading(true)
                    PictorialLog.logInfo("NormalBottomViewHolder", "[handleInitialState] EMPTY with cached data, show footer no more")
                }
                PageState.ERROR -> {
                    if (NetWorkController.getInstance().isNetworkConnected) {
                        adapter?.showFooterServerError()
                        PictorialLog.logInfo("NormalBottomViewHolder", "[handleInitialState] ERROR with network and cached data, show footer error server")
                    } else {
                        adapter?.showFooterNetError()
                        PictorialLog.logInfo("NormalBottomViewHolder", "[handleInitialState] ERROR no network and cached data, show footer error net")
                    }
                    postAdapterLoading(true)
                }
                PageState.SUCCESS -> {
                    adapter?.hideFooter()
                    PictorialLog.logDebug("NormalBottomViewHolder", "[handleInitialState] SUCCESS with cached data, hide footer")
                }
                else -> {
                    adapter?.hideFooter()
                    PictorialLog.logDebug("NormalBottomViewHolder", "[handleInitialState] unknown state: $pageState, hide footer")
                }
            }

            // The retry listener is set each time. It repeats the initial request with
            // currentData, and without network it does nothing.
            adapter?.setOnFooterClickListener(object : BaseStreamAdapter.OnRetryListener {
                override fun onRetry() {
                    if (NetWorkController.getInstance().isNetworkConnected) {
                        adapter?.showFooterLoading()
                        postAdapterLoading(true)
                        requestData(currentData)
                        PictorialLog.logInfo("NormalBottomViewHolder", "[handleInitialState] footer error clicked, retry request data")
                    } else {
                        PictorialLog.logError("NormalBottomViewHolder", "[handleInitialState] footer error clicked but no network, do nothing")
                    }
                }
                override fun onNoMoreClick() {}
            })
        } else {
            resetRefreshState()
            PictorialLog.logDebug("NormalBottomViewHolder", "[handleInitialState] no cached data, use default refresh state")
        }

        // Clearing isRefreshing here lets the scroll and over-scroll listeners request further
        // pages.
        isRefreshing = false
    }

    /**
     * Settles the footer after a LOAD_MORE result: no-more footer on EMPTY, server or network
     * error footer on ERROR, hidden otherwise.
     */
    private fun handleLoadMoreState(pageState: PageState) {
        isLoadingMore = false

        when (pageState) {
            PageState.EMPTY -> {
                adapter?.showFooterNoMore()
                postAdapterLoading(true)
            }

            PageState.ERROR -> {
                if (NetWorkController.getInstance().isNetworkConnected) adapter?.showFooterServerError() else adapter?.showFooterNetError()
                postAdapterLoading(true)
            }

            PageState.SUCCESS -> adapter?.hideFooter()
            else -> adapter?.hideFooter()
        }

        // 添加重试监听器
        adapter?.setOnFooterClickListener(object : BaseStreamAdapter.OnRetryListener {
            // Retrying a failed page calls loadMoreData(false), which again skips while a refresh
            // or load-more runs.
            override fun onRetry() {
                if (NetWorkController.getInstance().isNetworkConnected) {
                    adapter?.showFooterLoading()
                    loadMoreData(false)
                }
            }

            override fun onNoMoreClick() {}
        })
    }

    /**
     * Used after a REFRESH result and when no cards exist after an initial result.
     */
    private fun resetRefreshState() {
        adapter?.hideFooter()
        isRefreshing = false
    }


    /**
     * Returns the label line and the empty layout, looking each up by id when the field is not yet
     * bound.
     */
    override fun getViewsToHide(): List<View>? {
        val viewsToHide = mutableListOf<View>()

        // 标签行
        viewsToHide.add(moreRecommendLine ?: findView<View>(R.id.more_recommend_text_line))

        // 空布局
        viewsToHide.add(emptyLayout ?: findView<View>(R.id.empty_layout))

        return if (viewsToHide.isEmpty()) null else viewsToHide
    }

    /**
     * Binds the holder to a NonImmGroupList. A change of image clears label, request and cache
     * state first. The first bind builds the list, adapter and observer; later binds show
     * pre-downloaded cards or, when selected, run onPageSelected.
     */
    override fun bind(position: Int, data: NonImmGroupList, slideSuits: SlidePage) {
        // Only a known, non-empty previous image id that differs from the new one counts as a
        // change, so the first bind keeps the default state.
        val isImageChanged = currentData != null && currentData!!.imageId.isNotEmpty() && currentData!!.imageId != data.mainImage.imageId

        if (isImageChanged) {
            val oldImageId = currentData?.imageId
            PictorialLog.logInfo(
                "NormalBottomViewHolder",
                "[onBind] ===== ViewHolder复用检测 ===== imageId变化: old=$oldImageId, new=${data.mainImage.imageId}"
            )
            PictorialLog.logInfo("NormalBottomViewHolder", "[onBind] 清理前状态: savedLabel=$savedLabel, savedLabelImageId=$savedLabelImageId, hasRequested=$hasRequestedData, currentImageId=$currentImageId")

            // The pending request captured the old image id; cancelling it stops data for the
            // previous image from being requested after the change.
            cancelPendingRequest()

            val oldLabel = savedLabel
            savedLabel = null
            savedLabelImageId = null
            hasRequestedData = false
            isReallySelected = false
            currentImageId = ""
            // Forces getOrCreatePreDownloadedItems to rebuild the two cards from the new sub
            // groups.
            preDownloadedItems = null

            // 清除 Manager 中的标签状态
            clearManagerLabelState(oldImageId)

            PictorialLog.logInfo("NormalBottomViewHolder", "[onBind] 清理完成: savedLabel=null, savedLabelImageId=null, hasRequested=false, currentImageId=\"\", 已取消延迟请求")
            PictorialLog.logInfo(
                "NormalBottomViewHolder",
                "[onBind] 已清除Manager中的标签状态: oldImageId=$oldImageId, oldLabel=$oldLabel"
            )
            PictorialLog.logInfo("NormalBottomViewHolder", "[onBind] ===== ViewHolder复用完成 ===== 新图片imageId=${data.mainImage.imageId}, 将使用默认标签")
        }

        this.data = data
        currentData = data.mainImage
        currentGroupList = data
        // Example: sub group ids g1 and g2 give "g1,g2"; this string goes with every refresh and
        // load-more request.
        groupIds = data.getSubFirstGroup().firstOrNull()?.groupId + "," + data.getSubSecondGroup().firstOrNull()?.groupId
        this.slideSuits = slideSuits

        PictorialLog.logInfo("NormalBottomViewHolder", "[onBind] isInited: $isInited, title: ${data.mainImage.group?.title}, imageId: ${data.getImageId()}, groupId: ${data.getGroupId()}, isDefault: ${data.isDefault()}, isImageChanged: $isImageChanged")
        PictorialLog.logDebug("NormalBottomViewHolder", "[onBind] 当前状态: savedLabel=$savedLabel, savedLabelImageId=$savedLabelImageId, hasRequested=$hasRequestedData, isReallySelected=$isReallySelected")

        bindViews()

        // After onRecycled the recyclerView field is null while isInited stays true, so the views
        // and adapter are looked up again here.
        if (isInited && recyclerView == null) {
            PictorialLog.logError("NormalBottomViewHolder", "[init] isInited but mRecyclerView is null, re-init views")
            initRecyclerView()
            initAdapter()
        }

        // A holder that is already set up never registers its observers a second time.
        if (isInited) {
            PictorialLog.logDebug("NormalBottomViewHolder", "[init] already inited, skip full init")
            if (!isReallySelected) {
                PictorialLog.logInfo("NormalBottomViewHolder", "[onBind] already inited but not really selected, show pre-downloaded data only")
                showPreDownloadedDataOnly()
            } else {
                // The page is already selected, so onPageSelected updates the label text and
                // schedules the request if needed.
                onPageSelected(position, data, slideSuits)
            }
            return
        }

        // An exception during setup is only logged, and isInited stays false so the next bind
        // tries again.
        try {
            initRecyclerView()
            // While an enter animation is pending the list starts at 0.8, which is where
            // runAction's fade ends; otherwise it starts hidden.
            recyclerView?.alpha = if (hasEnterAnimPending) 0.80f else 0f
            initAdapter()
            initObserver()
            isInited = true
            // Stays true until the first INITIAL result is handled, so scrolling cannot request
            // page 2 before page 1 arrives.
            isRefreshing = true

            PictorialLog.logInfo("NormalBottomViewHolder", "[init] success")
            PictorialLog.logInfo("NormalBottomViewHolder", "[onBind] preload phase, show pre-downloaded data only, will request data when really selected")
            showPreDownloadedDataOnly()
        } catch (e: Exception) {
            PictorialLog.logVerbose("NormalBottomViewHolder", "[init] error: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Creates the feed adapter once and attaches it, adding the two-column spacing decoration
     * first if the list has none.
     */
    private fun initAdapter() {
        val activity = activity
        if (activity == null) {
            PictorialLog.logVerbose("NormalBottomViewHolder", "[initAdapter] context is not Activity")
            return
        }

        // The adapter is created only when this holder has none or the list has none; otherwise
        // the method returns before creating another.
        if (adapter == null || recyclerView?.adapter == null) {
            // Check if ItemDecoration already exists
            val itemDecorationCount = recyclerView?.itemDecorationCount ?: 0
            // The decoration is added only when the list has none, so repeated setup does not
            // stack spacing.
            if (itemDecorationCount == 0) {
                recyclerView?.addItemDecoration(
                    UpglideDoubleStreamItemDecoration(
                        2,
                        activity.resources.getDimensionPixelSize(com.heytap.pictorial.common_ui.R.dimen.dimen_4),
                        activity.resources.getDimensionPixelSize(com.heytap.pictorial.common_ui.R.dimen.media_home_grid_padding_top),
                        activity.resources.getDimensionPixelSize(com.heytap.pictorial.common_ui.R.dimen.media_home_grid_middle_padding_top),
                        activity.resources.getDimensionPixelSize(com.heytap.pictorial.common_ui.R.dimen.grid_padding_middle),
                        activity.resources.getDimensionPixelSize(com.heytap.pictorial.common_ui.R.dimen.grid_space_middle),
                        0
                    )
                )
                PictorialLog.logDebug("NormalBottomViewHolder", "[initAdapter] itemDecoration added")
            } else {
                PictorialLog.logDebug("NormalBottomViewHolder", "[initAdapter] itemDecoration already added (count: $itemDecorationCount), skip adding")
            }
        } else {
            PictorialLog.logDebug("NormalBottomViewHolder", "[initAdapter] adapter already exists, skip")
            return
        }

        // The adapter gets this holder as click listener, the shared ad manager and the bound main
        // image.
        adapter = UpglideDoubleStreamItemAdapter(
            activity,
            this,
            upglideAdManagerInst,
            this.data?.mainImage
        )
        recyclerView?.adapter = adapter

        PictorialLog.logDebug("NormalBottomViewHolder", "[initAdapter] adapter created and set")
    }

    /**
     * Looked up again on every bind, so these fields refer to the current item view's children.
     */
    private fun bindViews() {
        moreRecommendLine = findView<ViewGroup>(R.id.more_recommend_text_line)
        emptyLayout = findView<ViewGroup>(R.id.empty_layout)
        moreRecommendText = findView<TextView>(R.id.more_recommend_text)
    }


    /**
     * After a pause, resumes each bound item holder at its position and preloads the
     * pre-downloaded thumbnails again, once per pause.
     */
    override fun onPageResume(position: Int, data: NonImmGroupList?) {
        super.onPageResume(position, data)
        if (needsRefreshDecorations) {
            needsRefreshDecorations = false
            adapter?.boundHolders?.forEach { (itemPosition, holder) ->
                holder.resume(itemPosition)
            }
            bindPreDownloadedItems(
                getOrCreatePreDownloadedItems()
            )
        }
    }

    /**
     * Pauses the bound item holders, evicts the pre-downloaded preloads and stops preloading for
     * this position; needsRefreshDecorations makes the next resume undo this.
     */
    override fun onPagePause(position: Int, data: NonImmGroupList?) {
        super.onPagePause(position, data)
        needsRefreshDecorations = true
        adapter?.boundHolders?.forEach { (_, holder) ->
            holder.pause()
        }
        preloadPreDownloadedGroups()
        UpglidePreloadManager.stopPreload(activity, position)
    }


    /**
     * Runs when the panel finishes collapsing. It hides the label line, marks the adapter
     * collapsed, reports visible cards and sends a click scene: 28 for "slide", 64 for
     * "recommend".
     */
    override fun onEndCollapsed(actionType: String) {
        PictorialLog.logDebug("NormalBottomViewHolder", "[onEndCollapsed] actionType=$actionType")
        moreRecommendLine?.alpha = 0.0f
        adapter?.collapsed = true
        fireItemShowStat()

        when (actionType) {
            "slide" -> {
                reportClickScene(
                    ClickSceneSeq(
                        28,
                        ClickSceneSeq.createSequenceId()
                    ),
                    actionType
                )
                // Without current data the scroll-up tracking is skipped, though the click scene
                // above is already reported.
                val imageId = currentData ?: return
                ObSlideSessionEventTracker.instance.observeScrollUp(imageId)
            }
            "recommend" -> {
                reportClickScene(
                    ClickSceneSeq(
                        64,
                        ClickSceneSeq.createSequenceId()
                    ),
                    actionType
                )
            }
        }
    }

    /**
     * Subscribes to the view model's state for this session and to three like-related bus events,
     * all tied to the captured lifecycle owner; with no owner nothing is registered.
     */
    private fun initObserver() {
        val owner = lifecycleOwner

        // Responses whose requested label no longer matches the selected label are dropped; the
        // rest go to a data handler and then to setEndState.
        if (owner != null) {
            viewModel.getStateLiveData<List<FeedCardData>>(sessionId).observe(owner) { state ->
                val loadType = state.loadType
                val pageState = state.state
                PictorialLog.logInfo(
                    "NormalBottomViewHolder",
                    "[initObserver] state: $pageState, loadType: $loadType, dataSize: ${state.data?.size}, currentSelectedLabelId: $currentLabelId, requestingLabelId: $requestingLabelId, footerStatus: ${adapter?.footerStatus}"
                )
                // Stale response: the busy flags are cleared so new requests can start, and the
                // footer is hidden on the next frame.
                if (requestingLabelId.isNotEmpty() && requestingLabelId != currentLabelId) {
                    PictorialLog.logError(
                        "NormalBottomViewHolder",
                        "[initObserver] ignore stale data, requestingLabelId: $requestingLabelId, currentSelectedLabelId: $currentLabelId, footerStatus before reset: ${adapter?.footerStatus}"
                    )
                    isLoadingMore = false
                    isRefreshing = false
                    recyclerView?.post {
                        val footerStatus = adapter?.footerStatus ?: 0
                        if (footerStatus != 0) {
                            PictorialLog.logInfo("NormalBottomViewHolder", "[initObserver] reset footer status from $footerStatus to 0 (hide)")
                            adapter?.hideFooter()
                        }
                    }
                } else {
                    // The data handler runs before setEndState because setEndState sets the final
                    // footer after the list has been updated.
                    when (pageState) {
                        PageState.EMPTY -> {
                            handleDataEmpty(loadType)
                            setEndState(loadType, pageState)
                            isLoadingMore = false
                        }

                        PageState.ERROR -> {
                            handleDataError(state.error, loadType)
                            setEndState(loadType, pageState)
                            isLoadingMore = false
                        }

                        PageState.SUCCESS -> {
                            handleDataSuccess(state.data, loadType)
                            setEndState(loadType, pageState)
                            isLoadingMore = false
                        }

                        PageState.LOADING -> {
                            showLoading(loadType)
                        }

                        else -> {}
                    }
                }
            }
        }

        PictorialLog.logDebug("NormalBottomViewHolder", "[initObserver] observer registered")

        // Status events carry like counts; only sub-events of type 31 or 1 update the adapter's
        // like counts.
        if (owner != null) {
            // An event whose id equals the last one handled is ignored.
            LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
                .observe(owner) { event ->
                    if (event.id != lastPictorialStatus) {
                        lastPictorialStatus = event.id
                        for (subEvent in event.events) {
                            // Other sub-event types are skipped one by one, so a single event can
                            // update several images.
                            if (subEvent.type != 31 && subEvent.type != 1) {
                                continue
                            }
                            adapter?.updateLikeCount(subEvent.imageId, subEvent.likeCnt)
                        }
                    }
                }

            LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent::class.java)
                .observe(owner) { event ->
                    adapter?.updateLikeState(event.imageId, event.liked)
                }

            LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java)
                .observe(owner) { event ->
                    adapter?.updateLikeCount(event.imageId, event.num)
                }
        }
    }


    /**
     * Marks the adapter expanded, refreshes visible cards and shows the label line again.
     */
    override fun onEndExpanded(actionType: String) {
        super.onEndExpanded(actionType)
        PictorialLog.logDebug("NormalBottomViewHolder", "[onEndExpanded] actionType=$actionType")
        adapter?.collapsed = false
        adapter?.refreshVisibleItems()

        moreRecommendLine?.alpha = 1.0f
    }

    /**
     * Removes the label line's click handling and drops any pending request, so a later delayed
     * request cannot run for a page the user left.
     */
    override fun onLeave(position: Int) {
        clearMoreRecommendClick()
        cancelPendingRequest()
        PictorialLog.logDebug("NormalBottomViewHolder", "[onLeave] reset isReallySelected and cancel pending request, position: $position, imageId: ${currentData?.imageId}")
        isReallySelected = false
    }

    /**
     * Scroll state 0 is idle; alphas are reset to their resting values so a scroll stopped midway
     * does not leave partial transparency.
     */
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == 0) {
            PictorialLog.logInfo("NormalBottomViewHolder", "onPageScrollStateChanged idle state rest alpha")
            resetViewAlphas()
        }
    }


    /**
     * Runs when the page is really selected. It enables the label line tap, marks the holder
     * selected, updates preload position, re-preloads thumbs that are not in flight, and schedules
     * the initial request if none was made.
     */
    override fun onSelected(position: Int) {
        bindMoreRecommendClick()
        isReallySelected = true
        // Uses the same storage ids as preloadPreDownloadedGroups so in-flight checks refer to the
        // same entries.
        val preDownloadedImageIds = preDownloadedItems?.mapNotNull { itemInfo ->
            val firstData = itemInfo.groupList?.get(0)
            val imageId = if (firstData != null) {
                UpglideDoubleStreamViewHelper.getImageIdForBitmapStorage(firstData, itemInfo.dataType)
            } else null
            imageId
        } ?: emptyList()
        UpglidePreloadManager.onPositionChanged(activity, position)
        // The thumbs of the groups whose sources are not loading yet are (re)requested; cached ones are skipped.
        if (preDownloadedImageIds.any { !UpglidePreloadManager.isInflight(it) }) preDownloadedItems?.let { bindPreDownloadedItems(it) }
        // The request is delayed 800 ms and only runs if the page is still selected by then.
        if (!hasRequestedData && this.data != null) {
            scheduleDelayedRequest("onSelected")
        } else {
            PictorialLog.logDebug("NormalBottomViewHolder", "[onSelected] already requested data or data is null, skip request, hasRequestedData: $hasRequestedData")
        }
    }

    /**
     * Looks up the list and error views, sets the initial label text, installs the staggered
     * layout manager once, and wires the "set network" and "retry" buttons.
     */
    private fun initRecyclerView() {
        recyclerView = findView<UpglideDoubleStreamRecyclerView>(R.id.rv_content_v10)
        netErrorLayout = findView<LinearLayout>(R.id.ll_net_error)
        dataErrorLayout = findView<LinearLayout>(R.id.ll_data_error)
        dataErrorLottie = findView<LottieAnimationView>(R.id.lav_data_error)
        netErrorLottie = findView<LottieAnimationView>(R.id.lav_net_error)
        setNetText = findView<COUITextView>(R.id.tv_set_net)
        retryText = findView<COUITextView>(R.id.tv_retry)
        initTime = System.currentTimeMillis()

        PictorialLog.logDebug("NormalBottomViewHolder", "[initRecyclerView] views initialized - netError: $netErrorLayout, llDataError: $dataErrorLayout")

        val recyclerViewInstance = recyclerView
        PictorialLog.logDebug("NormalBottomViewHolder", "[initRecyclerView] got recyclerView: $recyclerViewInstance, isNull: ${recyclerViewInstance == null}")

        // 初始化"更多推荐"文案
        val initialLabelName = currentData?.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.name
        if (!initialLabelName.isNullOrEmpty()) {
            val displayText = activity.getString(R.string.upglide_double_stream_more_recommend_string, initialLabelName)
            moreRecommendText?.text = displayText
        } else {
            moreRecommendText?.text = activity.getString(R.string.upglide_double_stream_more_recommend_default_string)
        }

        recyclerViewInstance?.let { recyclerView ->
            PictorialLog.logInfo("NormalBottomViewHolder", "[initRecyclerView] recyclerView found successfully")

            // 如果已经有 layoutManager，说明已经初始化过，跳过重复设置
            if (recyclerView.layoutManager != null) {
                PictorialLog.logDebug("NormalBottomViewHolder", "[initRecyclerView] layoutManager already exists, skip listener setup")
            } else {
                // Two vertical spans; GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout
                // manager move items between columns to close gaps left by uneven heights.
                val layoutManager = WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
                recyclerView.layoutManager = layoutManager
                PictorialLog.logDebug("NormalBottomViewHolder", "[initRecyclerView] set StaggeredGridLayoutManager with GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS")
            }

        } ?: PictorialLog.logVerbose("NormalBottomViewHolder", "[initRecyclerView] recyclerView not found!")

        setNetText?.setClickWithTrigger {
            CommonUtil.unlockScreen(activity)
        }
        // Retry is ignored while a refresh runs. Online it sends a REFRESH; offline it shows the
        // network error page at once without any request.
        retryText?.setClickWithTrigger {
            if (isRefreshing) return@setClickWithTrigger
            val isNetworkConnected = NetWorkController.getInstance().isNetworkConnected
            PictorialLog.logInfo("NormalBottomViewHolder", "[tvRetry] click, isNetworkConnected: $isNetworkConnected")
            if (isNetworkConnected) {
                isRefreshing = true
                adapter?.hideFooter()
                isLoadingMore = false
                // Reuses the label of the last request, or the first outside label's origin id
                // when none was requested.
                requestingLabelId = requestingLabelId.ifEmpty { currentData?.group?.jsonData?.nonImmOutsideLabels?.getOrNull(0)?.originLabelId ?: "" }
                PictorialLog.logInfo("NormalBottomViewHolder", "[tvRetry] requesting data with labelId: $requestingLabelId")
                viewModel.refresh(
                    upglideAdManagerInst,
                    sessionId,
                    currentData?.groupId ?: "",
                    currentData?.imageId ?: "",
                    false,
                    LoadType.REFRESH,
                    requestingLabelId,
                    groupIds,
                )
            } else {
                // Offline: the list is cleared and the no-network animation plays immediately.
                PictorialLog.logError("NormalBottomViewHolder", "[tvRetry] no network, show network error immediately")
                adapter?.updateData(emptyList())
                recyclerView?.visibility = View.GONE
                netErrorLayout?.visibility = View.VISIBLE
                dataErrorLayout?.visibility = View.GONE
                emptyLayout?.visibility = View.VISIBLE
                netErrorLottie?.setFailureListener { t ->
                    PictorialLog.logVerbose("NormalBottomViewHolder", "lavNetError play failed, info: $t")
                }
                netErrorLottie?.setAnimation(com.heytap.pictorial.common_ui.R.raw.no_network_new)
                netErrorLottie?.playAnimation()
            }
        }
    }

    /**
     * Tracks the panel slide. Drag end (0) reports the page statistic and re-enables the label
     * tap. Drag start (1) records time, disables the tap, ties the title bar divider to scrolling
     * and may insert a loading card.
     */
    override fun onSlideStateChanged(state: Int) {
        PictorialLog.logDebug("NormalBottomViewHolder", "[onSlideStateChanged] state = $state")
        slideState = state
        when (state) {
            0 -> {
                // Only reports when a drag start was recorded; the report uses elapsed
                // milliseconds, then clears the click flag and the timestamp.
                if (slideStartTime > 0) {
                    slideStartTime = System.currentTimeMillis() - slideStartTime
                    val abCache = ABCInfoManager.getInstance().findCurInfoByImageId(currentImageId)
                    val abInfo = ABInfoManager.getInstance().findInfoByImageId(currentImageId)
                    val scItemId = abCache?.ABC
                    val strategyCodeId = abInfo?.b
                    val oldScItemId = abCache?.e
                    slideStat.fireMoreFlowPage(
                        currentImageId,
                        savedLabel ?: currentData?.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.name,
                        savedLabel ?: currentData?.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.name,
                        if (isMoreRecommendClicked) 1 else 0,
                        slideStartTime,
                        "$scItemId$strategyCodeId$oldScItemId",
                        currentData?.groupId ?: "",
                        currentData?.group?.jsonData?.transparent ?: "transparent is empty"
                    )
                    isMoreRecommendClicked = false
                    slideStartTime = 0
                }
                isSlideDragging = false
                bindMoreRecommendClick()

                // The scroll change listener is only needed while dragging, to drive the title bar
                // divider.
                this.recyclerView?.setOnScrollChangeListener(null)
            }

            // State 1 starts a new timing window and disables the label line tap until the drag
            // ends.
            1 -> {
                isSlideDragging = true
                slideStartTime = 0
                slideStartTime = System.currentTimeMillis()
                clearMoreRecommendClick()
                recyclerView?.setOnScrollChangeListener { _, _, _, _, _ ->
                    updateTitleBarAlpha()
                }

                if (hasLoadingItem(adapter?.getDataList())) {
                    PictorialLog.logError("NormalBottomViewHolder", "[onSlideStateChanged] STATE_MORE_REC found residual loading, force remove first")
                    forceRemoveMiddleLoading()
                }

                // Only show middle loading if there are only 2 items (pre-downloaded items) and the footer is hidden
                val currentDataList = adapter?.getDataList()
                val dataSize = currentDataList?.size ?: 0
                val footerStatus = adapter?.footerStatus ?: 0

                // Exactly two cards means only the pre-downloaded ones are shown; with the footer
                // hidden, a loading card is inserted while the initial request runs.
                if (dataSize == 2 && footerStatus == 0) {
                    PictorialLog.logInfo("NormalBottomViewHolder", "[onSlideStateChanged] STATE_MORE_REC with only pre-downloaded data (size=$dataSize, hasRequested=$hasRequestedData, footerStatus=$footerStatus), show middle loading")
                    showMiddleLoading()
                } else {
                    PictorialLog.logDebug("NormalBottomViewHolder", "[onSlideStateChanged] STATE_MORE_REC skip show loading: size=$dataSize, hasRequested=$hasRequestedData, footerStatus=$footerStatus")
                }
            }
        }
    }

    fun isSlideDraggingNow(): Boolean {
        return this.isSlideDragging
    }

    /**
     * Maps slide progress to alphas. At 0.5 the list is at 0.9, the empty layout at (1 - 2)
     * clamped to 0, and the label line at 0.5.
     */
    override fun onSlideProgress(percent: Float) {
        recyclerView?.alpha = 0.19999999f * percent + 0.8f
        emptyLayout?.alpha = (1 - 4 * percent).coerceIn(0.0f, 1.0f)

        moreRecommendLine?.alpha = 1 - percent
    }

    /**
     * Requests the next page for the current label. It returns early without data or while a
     * refresh or load-more runs; otherwise it advances the page and shows the footer.
     */
    fun loadMoreData(isScrollUp: Boolean) {
        PictorialLog.logInfo("NormalBottomViewHolder", "[loadMoreData] isLoadMore ${isLoadingMore}, isAllRefresh $isRefreshing, isScrollUp $isScrollUp")
        val data = currentData
        if (data == null) {
            PictorialLog.logError("NormalBottomViewHolder", "[loadMoreData] data is null")
            return
        }
        // Both flags gate the request, so no page is requested while the initial load or a label
        // refresh is in flight.
        if ((isLoadingMore || isRefreshing)) {
            PictorialLog.logError("NormalBottomViewHolder", "[loadMoreData] loading, skip")
            return
        }

        isLoadingMore = true
        // The page is advanced before the request: after the initial page 1 the first load-more
        // asks for page 2.
        loadPage++
        requestingLabelId = currentLabelId

        val title = data.group?.title

        PictorialLog.logInfo("NormalBottomViewHolder", "[loadMoreData] page: $loadPage, title: $title, imageId: ${data.imageId}, groupId: ${data.groupId}, labelId: $currentLabelId, requestingLabelId: $requestingLabelId")

        viewModel.loadMore(
            upglideAdManagerInst,
            sessionId,
            data.groupId,
            data.imageId,
            currentLabelId,
            groupIds,
            loadPage,
        )
        // Footer visibility is set on the next frame, after the loading footer set by the caller.
        postAdapterLoading(true)
    }

    /**
     * Reuses one scroll listener instance; removing it before adding keeps a repeated attach from
     * registering it twice.
     */
    override fun onAttached() {
        super.onAttached()
        val listener = scrollListener ?: createScrollListener()
        recyclerView?.removeOnScrollListener(listener)
        recyclerView?.addOnScrollListener(listener)
        scrollListener = listener
        recyclerView?.overScrollListener = createOverScrollListener()
    }

    /**
     * Removes the closed ad's card from the list. It finds the card view under the RecyclerView,
     * converts its layout position to a content index and notifies the adapter; reason 0 also
     * shows a toast.
     */
    fun dismissAdItem(view: View, reasonCode: Int) {
        val rv = recyclerView ?: return
        var itemView = view
        try {
            // Walk up to the direct child of the RecyclerView
            while (itemView.parent != null) {
                if ((itemView.parent as View) == rv) {
                    break
                }
                itemView = itemView.parent as View
            }
        } catch (e: ClassCastException) {
            PictorialLog.logVerbose("NormalBottomViewHolder", "[onAdClosed] ClassCastException: ${e.message}")
            return
        }
        val childLayoutPosition = rv.getChildLayoutPosition(itemView)
        // Header rows come before content, so their count is subtracted: layout position 5 with
        // one header gives content index 4.
        val position = childLayoutPosition - (adapter?.getHeaderItemCount() ?: 0)
        val adapterList = adapter?.getDataList()
        PictorialLog.logInfo(
            "NormalBottomViewHolder",
            "[onAdClosed] position: $childLayoutPosition, actualPosition: $position, dataListSize: ${adapterList?.size}"
        )
        if (!adapterList.isNullOrEmpty() && position >= 0 && position < adapterList.size) {
            adapterList.removeAt(position)
            adapter?.notifyContentItemRemoved(position)
            // Positions after the removed card are marked changed so their bindings match their
            // new indexes.
            adapter?.notifyItemRangeChanged(position, adapterList.size - position)
            // Decorations are refreshed 400 ms after item animations finish so column spacing
            // matches the reflowed cards.
            rv.itemAnimator?.isRunning {
                rv.postDelayed({
                    rv.invalidateItemDecorations()
                    PictorialLog.logDebug("NormalBottomViewHolder", "[onAdClosed] invalidateItemDecorations completed")
                }, 400L)
            }
            // Only reason code 0 shows the dislike toast.
            if (reasonCode == 0) {
                SnackBarUtils.showRadiusToast(
                    rv.context,
                    R.string.data_dislike_toast_text
                )
            }
            PictorialLog.logInfo(
                "NormalBottomViewHolder",
                "[onAdClosed] ad removed successfully, newSize: ${adapterList.size}"
            )
        } else {
            PictorialLog.logError(
                "NormalBottomViewHolder",
                "[onAdClosed] invalid position or empty dataList"
            )
        }
    }

    /**
     * Undoes onAttached; the listener reference is dropped so the next attach creates a new one.
     */
    override fun onDetached() {
        super.onDetached()
        scrollListener?.let {
            recyclerView?.removeOnScrollListener(
                it
            )
        }
        scrollListener = null
        recyclerView?.overScrollListener = null
    }

    /**
     * While the panel is not sliding, follows the host's page alpha: the list takes the alpha as
     * given, the label line and empty layout take it scaled by 10/8.
     */
    override fun onPageScrolled(
        currentRatio : Float,
        currentAlpha: Float?
    ) {
        super.onPageScrolled(currentRatio, currentAlpha)
        val alpha = currentAlpha ?: return
        if (slideState == 0) {
            recyclerView?.alpha = alpha
            // Scaling by 10/8 maps the list's resting 0.8 to 1.0 for the other two views.
            val alphaUp = alpha / 8 * 10
            emptyLayout?.alpha = alphaUp
            moreRecommendLine?.alpha = alphaUp
        }
    }

    /**
     * Prepares the holder for reuse: cancels the pending request, clears cached thumbs for the
     * main image and plain image cards, evicts preloads, resets per-image state and releases the
     * adapter.
     */
    override fun onRecycled() {
        super.onRecycled()
        resetViewAlphas()
        cancelPendingRequest()
        detailPreloadServiceV10?.clearThumbImage(currentData?.imageId ?: "")
        PictorialLog.logDebug("NormalBottomViewHolder", "[onRecycled] cleared bitmap for current image")

        // Only picture cards are cleared; ads, video-first and gallery-first cards are skipped,
        // and each id falls back to the group id as when thumbs were stored.
        adapter?.getDataList()?.let { dataList ->
            val currentGroupData = dataList.mapNotNull {
                if (!it.isFeedAd() && !it.isVideoFirst() && !it.isGalleryFirst() && it.groupList != null) {
                    it.groupList.mapNotNull { pictorialData ->
                        val imageId = pictorialData.imageId.ifEmpty { pictorialData.groupId }
                        if (imageId.isNotEmpty()) imageId else null
                    }
                } else null
            }.flatten().filter { it.isNotEmpty() }
            if (currentGroupData.isNotEmpty()) {
                detailPreloadServiceV10?.clearThumbImages(currentGroupData)
                PictorialLog.logDebug("NormalBottomViewHolder", "[onRecycled] cleared ${currentGroupData.size} bitmaps for current group")
            }
        }

        preloadPreDownloadedGroups()

        // A null recyclerView makes the next bind look the views up again and rebuild what is
        // missing.
        recyclerView = null
        isReallySelected = false
        hasRequestedData = false
        isMiddleLoadingShown = false
        savedLabel = null
        savedLabelImageId = null
        currentImageId = ""
        setCurrentLabelId("")
        requestingLabelId = ""

        // 清理 preDownloadedItems，确保复用时重新生成
        preDownloadedItems = null

        // currentData is cleared after the adapter is released, so the next bind treats the image
        // as new without reuse cleanup.
        adapter?.release()
        currentData = null

        PictorialLog.logInfo("NormalBottomViewHolder", "[onRecycled] reset all states, clear cache and cancel pending request for next reuse")
    }

    /**
     * Posts the initial request to run after 800 ms on the main thread, replacing any earlier
     * pending one; does nothing once data was requested.
     */
    private fun scheduleDelayedRequest(reason: String) {
        if (hasRequestedData) {
            PictorialLog.logDebug("NormalBottomViewHolder", "[$reason] data already requested, skip scheduling")
            return
        }
        // The ids are captured now so the delayed run can tell whether the holder was rebound
        // meanwhile.
        val imageId = this.data?.getImageId()
        val groupId = this.data?.getGroupId()

        PictorialLog.logInfo("NormalBottomViewHolder", "[$reason] will delay request data, imageId: $imageId, groupId: $groupId")
        cancelPendingRequest()

        pendingRequest = Runnable {
            executeDelayedRequest(imageId, reason, groupId)
        }
        // Re-selecting within 800 ms cancels and reposts, so only the last selection sends a
        // request.
        mainHandler.postDelayed(pendingRequest!!, 800)

        PictorialLog.logDebug("NormalBottomViewHolder", "[$reason] scheduled delayed request (800ms), imageId: $imageId")
    }

    /**
     * Removing the callback before it runs is what prevents requests for pages the user left.
     */
    private fun cancelPendingRequest() {
        pendingRequest?.let {
            mainHandler.removeCallbacks(it)
            pendingRequest = null
            PictorialLog.logDebug("NormalBottomViewHolder", "[cancelPendingRequest] cancelled pending request for imageId: ${currentData?.imageId}")
        }
    }

    /**
     * Sends the initial request only if nothing was requested yet, the page is still selected, and
     * currentData still has the captured image id; otherwise it just clears the pending reference.
     */
    private fun executeDelayedRequest(imageId: String?, reason: String, groupId: String?) {
        if (!hasRequestedData && isReallySelected && currentData?.imageId == imageId) {
            PictorialLog.logInfo("NormalBottomViewHolder", "[$reason-Delayed] execute delayed request, imageId: $imageId, groupId: $groupId")
            // The label text is set again because a saved label may have been chosen during the
            // delay.
            val labelName = savedLabel ?: currentData?.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.name
            if (!labelName.isNullOrEmpty()) {
                val displayText = activity.getString(R.string.upglide_double_stream_more_recommend_string, labelName)
                moreRecommendText?.text = displayText
            } else {
                moreRecommendText?.text = activity.getString(R.string.upglide_double_stream_more_recommend_default_string)
            }
            requestData(currentData)
            currentImageId = this.data?.mainImage?.imageId ?: ""
            pendingRequest = null
            return
        }
        PictorialLog.logDebug(
            "NormalBottomViewHolder",
            "[$reason-Delayed] skip delayed request, hasRequestedData: $hasRequestedData, isReallySelected: $isReallySelected, imageIdMatch: ${currentData?.imageId == imageId}"
        )
        pendingRequest = null
    }

    /**
     * Sends the INITIAL request for data. It marks data as requested, selects the first outside
     * label, clears saved labels, starts thumb preloads and records the start time.
     */
    private fun requestData(data: BasePictorialData?) {
        // Returns while a load-more runs, so an initial retry cannot overlap a page request.
        if (isLoadingMore || data == null) {
            PictorialLog.logError("NormalBottomViewHolder", "[requestData] loading, skip")
            return
        }
        isLoadingMore = true
        hasRequestedData = true

        loadPage = 1
        // The first outside label's origin id becomes both the selected and the requested label,
        // so the response passes the stale check.
        setCurrentLabelId(currentData?.group?.jsonData?.nonImmOutsideLabels?.getOrNull(0)?.originLabelId ?: "")
        requestingLabelId = currentLabelId

        savedLabel = null
        savedLabelImageId = null

        // Tells other components to drop label state for this image, since the label is reset to
        // the default here.
        clearManagerLabelState(data.imageId)

        PictorialLog.logDebug("NormalBottomViewHolder", "[requestData] clear saved label state for re-initialization")

        val title = data.group?.title
        PictorialLog.logInfo("NormalBottomViewHolder", "[requestData] initial start request, title: $title, groupId: ${data.groupId}, imageId: ${data.imageId}, currentSelectedLabelId: $currentLabelId, requestingLabelId: $requestingLabelId")

        // Thumbnail preloads start before the request is sent, so cached cards can show their
        // images while waiting.
        preloadCachedDataThumbImages()

        // The boolean argument is true only for images that are neither default nor local
        // wallpaper and, in local mode, not already present in wallpaper storage.
        viewModel.refresh(
            upglideAdManagerInst,
            sessionId,
            data.groupId,
            data.imageId,
            !data.isDefault && !data.isLocalWallpaper &&
                    (slideSuits?.isLocalMode() != true || !wallpaperService.isImageExist(data.imageId)),
            LoadType.INITIAL,
            currentLabelId,
            groupIds
        )
        requestStartTime = System.currentTimeMillis()
    }

    /**
     * The click handler marks the label line as tapped for the page statistic and asks the host
     * activity to scroll to the panel.
     */
    fun bindMoreRecommendClick() {
        moreRecommendLine?.setOnClickListener { view ->
            isMoreRecommendClicked = true
            val pictorialPageView = activity as? ISlideActivity
            pictorialPageView?.scrollToMoreRecommend("recommend")
        }
    }

    /**
     * Drag start calls this so the label line cannot be tapped while the panel moves.
     */
    fun clearMoreRecommendClick() {
        moreRecommendLine?.setOnClickListener(null)
    }

    /**
     * Drives the host title bar divider from the list's scroll offset: hidden below half of the
     * reference distance, shown above it, with side margins shrinking as the offset grows.
     */
    fun updateTitleBarAlpha() {
        val mRecyclerView = recyclerView ?: return
        val maxOffset = activity.resources.getDimensionPixelOffset(R.dimen.title_bar_bottom_divider_margin_start_end)

        val currentOffset = mRecyclerView.computeVerticalScrollOffset()
        // Clamps the offset to the range from 0 to the divider's margin dimension.
        val scrollOffsetInt = when {
            currentOffset <= 0 -> 0
            currentOffset >= maxOffset -> maxOffset
            else -> currentOffset
        }

        // At offset 0 the update always runs, so the divider is reset whenever the list returns to
        // the top.
        if (scrollOffset == scrollOffsetInt && scrollOffsetInt > 0) {
            return
        }

        scrollOffset = scrollOffsetInt

        val pictorialPageView = activity as? ISlideActivity ?: return
        val titleBarImageView = pictorialPageView.titleBarDivider ?: return
        val maxOffsetDp12 = 12.intToPx()

        // Progress relative to the pixel value of 12.intToPx(): if that value is 36, an offset of
        // 9 gives 0.25.
        val diff = abs(scrollOffset.toFloat()) / maxOffsetDp12 // 当前滑动的百分比
        if (diff > 1.0f && collapseRatio == 1.0f) {
            return
        }
        collapseRatio = diff.coerceAtMost(1f)
        // With progress 0.25 the divider stays hidden and each side margin becomes 0.75 of the
        // maximum offset.
        titleBarImageView.alpha = if (diff <= 0.5f) 0f else 1f
        val lp = titleBarImageView.layoutParams
        (lp as? ViewGroup.MarginLayoutParams)?.let {
            val titleBarAlpha = (maxOffset * (1 - diff)).toInt()
            it.marginStart = titleBarAlpha
            it.marginEnd = titleBarAlpha
            titleBarImageView.layoutParams = it
        }
    }

    /**
     * Builds at most two cards from the first and second sub groups, caches them, and starts
     * like-count setup for cards whose cover count is 0; later calls return the cache, even an
     * empty one.
     */
    private fun getOrCreatePreDownloadedItems(): List<FeedCardData> {
        preDownloadedItems?.let { cachedItems ->
            PictorialLog.logDebug(
                "NormalBottomViewHolder",
                "[getOrCreatePreDownloadedItems] use cached data, size: ${cachedItems.size}"
            )
            return cachedItems
        }

        // Without a bound group list an empty list is returned and nothing is cached, so a later
        // call after bind builds the cards.
        val groups = currentGroupList ?: run {
            PictorialLog.logError(
                "NormalBottomViewHolder",
                "[getOrCreatePreDownloadedItems] currentNonImmGroupList is null"
            )
            return emptyList()
        }

        val subFirst = groups.getSubFirstGroup()
        val subSecond = groups.getSubSecondGroup()
        val list = mutableListOf<FeedCardData>()
        val needsInit = mutableListOf<Pair<FeedCardData, String>>() // Pair<FeedCardData, groupName>

        // 转换并检查 subFirstGroup
        if (subFirst.isNotEmpty()) {
            convertToItemInfo(subFirst)?.let { item ->
                list.add(item)

                val groupData = item.groupList
                // A cover like count of 0 is taken as not yet initialised; such cards go to
                // initLikeCountForGroups.
                val likeCount = groupData?.cover?.currentLikeCount() ?: 0

                // 只有 likeCount 为 0 才需要初始化
                if (likeCount == 0) {
                    needsInit.add(Pair(item, "subFirstGroup"))
                    PictorialLog.logInfo(
                        "NormalBottomViewHolder",
                        "[getOrCreatePreDownloadedItems] subFirstGroup likeCount is 0, need to init. title: ${groupData?.title}, groupId: ${item.getFirstGroupId()}"
                    )
                } else {
                    PictorialLog.logDebug(
                        "NormalBottomViewHolder",
                        "[getOrCreatePreDownloadedItems] subFirstGroup likeCount is $likeCount, skip init. title: ${groupData?.title}, groupId: ${item.getFirstGroupId()}"
                    )
                }
            }
        }

        // 转换并检查 subSecondGroup
        if (subSecond.isNotEmpty()) {
            convertToItemInfo(subSecond)?.let { item ->
                list.add(item)
                val groupData = item.groupList
                val likeCount = groupData?.cover?.currentLikeCount() ?: 0

                // 只有 likeCount 为 0 才需要初始化
                if (likeCount == 0) {
                    needsInit.add(Pair(item, "subSecondGroup"))
                    PictorialLog.logInfo(
                        "NormalBottomViewHolder",
                        "[getOrCreatePreDownloadedItems] subSecondGroup likeCount is 0, need to init. title: ${groupData?.title}, groupId: ${item.getFirstGroupId()}"
                    )
                } else {
                    PictorialLog.logDebug(
                        "NormalBottomViewHolder",
                        "[getOrCreatePreDownloadedItems] subSecondGroup likeCount is $likeCount, skip init. title: ${groupData?.title}, groupId: ${item.getFirstGroupId()}"
                    )
                }
            }
        }

        // 分别检查和初始化需要处理的组
        if (needsInit.isNotEmpty()) {
            PictorialLog.logInfo(
                "NormalBottomViewHolder",
                "[getOrCreatePreDownloadedItems] need to init ${needsInit.size} groups' like count"
            )
            initLikeCountForGroups(needsInit)
        } else {
            PictorialLog.logDebug(
                "NormalBottomViewHolder",
                "[getOrCreatePreDownloadedItems] all groups have valid like count, no need to init"
            )
        }

        // The list is cached even when empty, so empty sub groups are not converted again until
        // the cache is cleared.
        preDownloadedItems = list
        PictorialLog.logInfo(
            "NormalBottomViewHolder",
            "[getOrCreatePreDownloadedItems] created and cached ${list.size} pre-downloaded groups"
        )
        return list
    }

    /**
     * Keeps the adapter's selected label in step with currentLabelId.
     */
    fun setCurrentLabelId(str: String) {
        currentLabelId = str
        adapter?.setSelectedLabelId(str)
    }

    /**
     * Resting alphas: list at 0.8, empty layout and label line fully opaque.
     */
    private fun resetViewAlphas() {
        recyclerView?.alpha = 0.8f
        emptyLayout?.alpha = 1f
        moreRecommendLine?.alpha = 1f
    }

    /**
     * Fewer than two cards shows the empty layout; two or more hide it.
     */
    fun updateEmptyLayoutVisibility() {
        val itemCount = adapter?.getDataList()?.size ?: 0
        emptyLayout?.visibility = if (itemCount < 2) View.VISIBLE else View.GONE
    }

    /**
     * Sets up like counts for the given cards. Groups with a group like count of 0 have all their
     * images sent in one batch status request; the others get their cover's status updated
     * directly.
     */
    private fun initLikeCountForGroups(groups: List<Pair<FeedCardData, String>>) {
        try {
            if (groups.isEmpty()) {
                PictorialLog.logError("NormalBottomViewHolder", "[initLikeCountForGroups] groups is empty")
                return
            }

            // 收集所有图片，按 groupLikeCount 分类
            val imagesNeedRequest = mutableListOf<BasePictorialData>()
            val groupsWithLikeCount = mutableListOf<Pair<FeedCardData, String>>()
            val groupsNeedRequest = mutableListOf<String>()

            PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] processing ${groups.size} groups...")

            groups.forEach { (itemInfo, groupName) ->
                val groupData = itemInfo.groupList
                if (groupData == null || groupData.isEmpty()) {
                    PictorialLog.logError("NormalBottomViewHolder", "[initLikeCountForGroups] $groupName group is empty, skip")
                    return@forEach
                }

                val groupLikeCount = groupData.cover.groupLikeCount
                val groupId = itemInfo.getFirstGroupId()

                PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] $groupName: title='${groupData.title}', groupId=$groupId, groupLikeCount=$groupLikeCount, imageCount=${groupData.size}")

                // A group count of 0 is treated as unknown, so every image in the group is queued
                // for the server.
                if (groupLikeCount == 0) {
                    // 需要从服务端请求的组
                    imagesNeedRequest.addAll(groupData.toList())
                    groupsNeedRequest.add("$groupName(groupId=$groupId, images=${groupData.size})")
                    PictorialLog.logError("NormalBottomViewHolder", "[initLikeCountForGroups] $groupName groupLikeCount is 0, add to request queue")
                } else {
                    // 有 groupLikeCount 的组
                    groupsWithLikeCount.add(Pair(itemInfo, groupName))
                    PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] $groupName has groupLikeCount=$groupLikeCount, will init directly")
                }
            }

            // 一次性向服务端发送批量请求
            if (imagesNeedRequest.isNotEmpty()) {
                PictorialLog.logError("NormalBottomViewHolder", "[initLikeCountForGroups] Found ${groupsNeedRequest.size} groups with groupLikeCount=0, requesting from server...")
                PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] Request details: ${groupsNeedRequest.joinToString(", ")}")
                PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] Total images to request: ${imagesNeedRequest.size}, imageIds: ${imagesNeedRequest.map { it.imageId }}")

                // One request covers all queued images from every group, instead of one request
                // per group.
                UIPictorialStatusViewModel.instance.requestBrowserPictorialStatus(
                    0,
                    imagesNeedRequest
                )
                PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] Batch request sent to server for ${groupsNeedRequest.size} groups")
            } else {
                PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] No groups need to request from server")
            }

            // 直接初始化有 groupLikeCount 的组
            if (groupsWithLikeCount.isNotEmpty()) {
                PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] Initializing ${groupsWithLikeCount.size} groups with existing groupLikeCount...")
                groupsWithLikeCount.forEach { (itemInfo, groupName) ->
                    val groupData = itemInfo.groupList
                    if (groupData == null) {
                        return@forEach
                    }

                    // Only the cover image is updated, with the group's total as its count.
                    val groupLikeCount = groupData.cover.groupLikeCount
                    val coverImageId = groupData.cover.likeImageId
                    // 组卡状态更新逻辑
                    UIPictorialStatusViewModel.instance.updateSingleStatus(
                        1,
                        coverImageId,
                        groupLikeCount,
                        1
                    )

                    PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] $groupName initialized cover only, coverImageId: $coverImageId, groupLikeCount: $groupLikeCount")

                    PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] $groupName completed, cover.likeCount after init: ${groupData.cover.currentLikeCount()}")
                }
            }

            // 汇总日志
            PictorialLog.logInfo("NormalBottomViewHolder", "[initLikeCountForGroups] Summary: total=${groups.size}, needRequest=${groupsNeedRequest.size}, hasCount=${groupsWithLikeCount.size}")
        } catch (e: Exception) {
            PictorialLog.logWarn("NormalBottomViewHolder", "[initLikeCountForGroups] failed: ${e.message}", e)
        }
    }

    companion object
}
