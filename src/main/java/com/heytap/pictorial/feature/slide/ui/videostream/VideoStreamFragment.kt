/*
 * Runs a vertical, page-by-page video stream inside a COUIViewPager2. The fragment builds a
 * starting item list from arguments, cached view-model data or a request, and often adds one empty
 * item at index 0. It hands that list to VideoStreamAdapter, then reacts to each page selection by
 * swapping the current and previous view holders and notifying the holders, stats, operation and
 * atti services. New pages arrive through ImmersiveVideoViewModel LiveData observers, which merge
 * them into the adapter and settle the loading state through handleLoadResult. The anonymous
 * streamListener is the shared page object handed to the managers, renderers, adapter and
 * transformer, and it reads the fragment's live fields. onViewCreated must register services and
 * observers before the adapter and start page are set; onDestroyView and onDestroy undo this by
 * view lifecycle and by page key.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.slide.SlideDataProvider
import com.airbnb.lottie.LottieAnimationView
import com.garberex.appcompat.textview.COUITextView
import com.garberex.appcompat.viewpager.COUIViewPager2
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.ext.getCoUIViewPagerRecyclerView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger2
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator.DetailFragmentCallback
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.PageRootViewProvider
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.core.SavePresenter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.api.IAttiService
import com.heytap.pictorial.feature.slide.ui.videostream.operation.VideoStreamOperationManager
import com.heytap.pictorial.feature.slide.ui.videostream.render.AdStreamRenderer
import com.heytap.pictorial.feature.slide.ui.videostream.render.EmptyStreamRenderer
import com.heytap.pictorial.feature.slide.ui.videostream.render.VideoNormalRenderer
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.ClickToCreateStreamHelper
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder2
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.ui_v10.videostream.VideoStreamActivity
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.feature.slide.videostream.vm.ImmersiveVideoViewModel
import com.heytap.pictorial.feedback.vm.AdControlPolicyViewModel
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IImageViewGroupService
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.helper.ImmersiveStateManager
import com.heytap.unified.comment.base.common.utils.mMainHandler
import ad.videoplayer.AdVideoPlayerController
import app.event.PictorialStatusEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.slide5.AbstractSlidePage
import pageview.ImageSelectionListener
import save.ImageCallback
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Also acts as the slide info provider that onViewCreated registers with slideImageService under
 * streamListener's page key, so its curList, curShowImage and LiveData members answer that
 * service's queries.
 */
class VideoStreamFragment : BaseFragment2(), DetailFragmentCallback, PageRootViewProvider,
    VideoStreamConstraintLayout.OnScrollListener, SlideDataProvider {

    companion object {
        private const val TAG = "VideoStreamFragment"
        /**
         * Argument key read by getLargeManagerHashCode, which returns an empty string when the
         * argument is missing.
         */
        private const val KEY_LARGE_MANAGER_HASHCODE = "largeManagerHashCode"
    }

    /**
     * Set to true when page 0 is selected outside the slide and activity modes, which starts the
     * exit animation. From then on onPageScrolledImpl stops moving the content and black views for
     * page 0.
     */
    var backPressed: Boolean = false
    /**
     * Written under synchronized(this) in onDestroy and read by registerAttiService on an IO
     * thread. That method checks it again inside the same lock, so no atti registration can land
     * after onDestroy has unregistered.
     */
    private var destroyed = false
    private var currentImageInfo: BasePictorialData? = null
    /**
     * True from initViews in slide mode, or from onScrollUpAnimationEnd. It gates onEnter
     * playback, the exposure and play-state reports, touch dispatch and page advancing in
     * handleLoadResult. streamListener.isLoadingEnabled returns its negation.
     */
    private var videoStarted = false
    /**
     * prependDummyItem inserts the leading empty item only while this is false. Slide mode and
     * activity mode set it to true early, so their lists start at the first real item, at index 0.
     */
    private var dummyAdded = false
    private var adInfo: AdVideoPlayerController? = null
    /**
     * Makes releaseNearbyItems run once per stop, whether it comes from onStop or from
     * releaseNearbyItemsOnce. onResume clears it.
     */
    private var recordStopped = false
    private var slideUpTipView: View? = null
    /**
     * Filled by attachRootView. getContentView returns null before that call or once the view has
     * been garbage collected.
     */
    private var rootViewRef: WeakReference<View>? = null
    private var adapter: VideoStreamAdapter? = null
    private lateinit var viewPager: COUIViewPager2
    private var netErrorLayout: LinearLayout? = null
    private var dataErrorLayout: LinearLayout? = null
    private var retryView: COUITextView? = null
    private var setNetView: COUITextView? = null
    private var netErrorAnim: LottieAnimationView? = null
    private var dataErrorAnim: LottieAnimationView? = null
    /**
     * Holder at currentPosition. It can be null right after a selection until the deferred lookup
     * in onPageSelectedImpl finds the laid-out holder.
     */
    var currentViewHolder: VideoStreamViewHolder2<VideoStreamItem>? = null
    private var previousViewHolder: VideoStreamViewHolder2<VideoStreamItem>? = null
    private var currentItem: VideoStreamItem? = null
    private var pendingImageId: String? = null
    private var pendingLoad = false
    /**
     * Remembers which background the page-1 drag in shouldDispatchTouch last applied: true after
     * it switched to transparent on a downward move, false after it restored black. This avoids
     * resetting the color on every move event.
     */
    private var blackBackground = false
    private var paused = false
    /**
     * Both positions start at -1. onViewCreated then sets currentPosition to 1 directly, and
     * onPageSelectedImpl shifts current into previous on each real change.
     */
    private var currentPosition = -1
    private var previousPosition = -1
    /**
     * Increased on each successful media-center response and passed to loadStreamMedia, so the
     * next request asks for the following page.
     */
    private var pageCount = 0
    private var constraintLayout: VideoStreamConstraintLayout? = null
    /**
     * Last value of screenHeight minus the drag offset computed while page 0 was dragged. The exit
     * animation in onPageSelectedImpl receives it as its start position.
     */
    private var blackTranslationY = 0f
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var touchStartY = 0f
    /**
     * Read from the arguments once in onViewCreated and passed to the view model and to every
     * adapter list update.
     */
    private var forceNoMiddleState = false
    /**
     * Deferred holder lookup posted on the pager. onDestroyView removes it so it cannot run
     * against a destroyed view.
     */
    private var viewHolderRunnable: Runnable? = null
    /**
     * The first syncPictorialStatus asks for status from index 0 with the refresh flag false.
     * Later calls use the selected position.
     */
    private var firstSelect = true
    /**
     * Set when a response arrives and reset by syncPictorialStatus after one use. Only the first
     * sync after new data therefore passes false as the refresh flag.
     */
    private var hasData = false
    /**
     * Image id captured when page 1 is selected and passed as the reference id in each click
     * report.
     */
    private var imageIdAtPageOne: String? = null
    private var attiService: IAttiService? = null
    private var savePresenter: SavePresenter? = null
    /**
     * Set when a touch in my-like or history mode moves beyond the touch slop. The video
     * container's visibility getter reads it. It is cleared on the next down event or by the
     * delayed reset after the finger lifts.
     */
    private var blockingScroll = false
    private var longPressRunnable: Runnable? = null
    /**
     * Starts at SCROLL_STATE_DRAGGING (1), so the first move to idle in handleScrollState counts
     * as a transition and sets the transformer's middle position.
     */
    private var scrollState = ViewPager2.SCROLL_STATE_DRAGGING
    /**
     * Copied from loadMore's isShowLoadView. A success that arrives while the 5-second timeout is
     * still pending advances the pager only when this is true.
     */
    private var timeoutEnabled = true
    /**
     * Computed on each selection as position >= the old currentPosition and exposed through
     * streamListener.isScrollingForward.
     */
    private var scrollingForward = true
    /**
     * Makes the launch play time from the arguments apply only to the first immediate bind in
     * bindCurrentPosition.
     */
    private var firstPlay = true
    /**
     * Cleared after the first successful stream response, so showDataError no longer replaces the
     * stream with the full error page once data has been shown.
     */
    private var loadAllowed = true

    /**
     * Each lazy manager receives the same streamListener. The operation, status and pull managers
     * bind this fragment as soon as they are constructed.
     */
    private val statManager by lazy {
        VideoStreamStatManager(streamListener)
    }

    private val operationManager by lazy {
        VideoStreamOperationManager(streamListener).apply { bindFragment(this@VideoStreamFragment) }
    }

    /**
     * Resolved through ReadyGate on first use. onViewCreated uses it to register and onDestroy to
     * unregister, both with the page key.
     */
    val slideImageService: ISlideImageService by lazy {
        ReadyGate.awaitInstance().navigation(ISlideImageService::class.java)
    }
    private val viewGroupService by lazy {
        ReadyGate.awaitInstance().navigation(IImageViewGroupService::class.java)
    }

    private val pictorialStatusManager by lazy {
        VideoStreamPictorialStatusManager(streamListener).apply { bindFragment(this@VideoStreamFragment) }
    }

    private val pullImageManager by lazy {
        VideoStreamPullImageManager(streamListener).apply { bindFragment(this@VideoStreamFragment) }
    }

    /**
     * False when the argument is missing or arguments are null.
     */
    private val isBrowserImage by lazy {
        arguments?.getBoolean("key_immersive_from_browser_image", false) ?: false
    }

    /**
     * Backing fields for curDataLiveData and curListLiveData. They are written through
     * postCurrentData and postImagesList, which choose setValue or postValue by thread.
     */
    private val _curShowImageLiveData = MutableLiveData<BasePictorialData>()
    private val _curImageListLiveData = MutableLiveData<MutableList<BasePictorialData>>()

    /**
     * Page object shared with the adapter, renderers, transformer and managers. Its getters read
     * the fragment's fields at call time, so collaborators always see the live position, holder
     * and image.
     */
    private val streamListener = object : AbstractSlidePage() {
        private var label: String? = ""
        // Written by bindCurrentPosition, which sets it to false whenever the current holder
        // changes.
        private var refreshing = true
        // Starting count handed to the margin transformer until setItemCount replaces it. For
        // example, if centerStateShowTime is 3 the count starts at 4.
        private var itemCount = ImmersiveStateManager.centerStateShowTime + 1

        // Loading is reported as enabled only until the video stream has started.
        override fun isLoadingEnabled(): Boolean {
            return !videoStarted
        }

        private var animating = false

        fun setItemCount(count: Int) {
            itemCount = count
        }

        override fun getItemCount(): Int = itemCount

        override fun getViewType(): Int = getPrevPosition()

        override fun getContainer(): ViewGroup? {
            // Returns null until onViewCreated assigns the lateinit viewPager, which avoids an
            // uninitialized-property exception.
            return if (this@VideoStreamFragment::viewPager.isInitialized) viewPager else null
        }

        // The fragment's hash code as a string. The slide info provider, the view group service
        // and the atti service all register and unregister with this same key.
        override fun getPageKey(): String = this@VideoStreamFragment.hashCode().toString()

        override fun getImageId(): String? {
            return currentImageInfo?.imageId
        }

        // Falls back to the application instance when the fragment is not attached to a context.
        override val context: Context
            get() = this@VideoStreamFragment.context ?: BaseApplication.getInstance()

        override fun getCurrentPosition(): Int {
            return this@VideoStreamFragment.getCurrentPosition()
        }

        override fun getPosition(): Int = getCurrentPosition()

        /** The stream page is open while the fragment is added and not destroyed. */
        override fun isOpen(): Boolean = isAdded && !destroyed

        // Jumps to the page without animation and does nothing before the pager exists.
        override fun scrollToPosition(position: Int) {
            if (this@VideoStreamFragment::viewPager.isInitialized) {
                viewPager.setCurrentItem(position, false)
            }
        }

        override fun isAnimating(): Boolean = animating

        override fun setAnimating(animating: Boolean) {
            this.animating = animating
        }

        override fun getRecyclerViewHolder(): RecyclerView.ViewHolder? {
            return currentViewHolder
        }

        fun updateVideoStates() {
            adapter?.updateVideoStates(this@VideoStreamFragment.getCurrentPosition())
        }

        fun isScrollingForward(): Boolean = scrollingForward

        override fun getImageCallback(): ImageCallback? = savePresenter

        // Configures the host's slide layout with the activity-mode flag before returning it. It
        // returns null when the host is not a VideoStreamActivity, and requireActivity throws when
        // the fragment is detached.
        override fun getSwipeBackLayout(): SwipeBackLayout? {
            val activity = requireActivity()
            (activity as? VideoStreamActivity)?.getSlideLayout()?.setIsVideoStreamActivity(isFromActivity)
            val activity2 = requireActivity()
            return (activity2 as? VideoStreamActivity)?.getSlideLayout()
        }

        override fun setRefreshing(refreshing: Boolean) {
            this.refreshing = refreshing
        }
    }

    /**
     * Combined with videoTransformer in setupPageTransformers. Its item count is updated there and
     * again in removeItemAt.
     */
    private val marginTransformer by lazy {
        MarginTransformerInitializer()
    }

    private val videoTransformer by lazy {
        VideoStreamPageTransformer(streamListener)
    }

    /**
     * Kotlin lazy keeps the first result, so these view lookups must first run after onCreateView
     * has returned the view. A lookup made while view is null stays null.
     */
    private val loadingPanel by lazy {
        view?.findViewById<View>(R.id.loadingPanel)
    }

    private val loadingPanelEnter by lazy {
        view?.findViewById<View>(R.id.loadingPanel_enter)
    }

    private val transparentView by lazy {
        view?.findViewById<View>(R.id.stream_transparent_view)
    }

    private val middleEmptyView by lazy {
        view?.findViewById<View>(R.id.stream_middle_empty_next_item)
    }

    private val blackBottomView by lazy {
        view?.findViewById<View>(R.id.stream_black_view_bottom)
    }

    private val blackTopView by lazy {
        view?.findViewById<View>(R.id.stream_black_view_top)
    }

    private val backView by lazy {
        view?.findViewById<View>(R.id.stream_close)
    }

    /**
     * Posted for 5000 ms by loadMore. If it fires, it is handled like a failed load (code 100).
     * handleLoadResult and onDestroyView both remove it.
     */
    private val loadTimeoutRunnable = Runnable {
        handleLoadResult(100)
    }

    /**
     * Touch slop in pixels from the activity's ViewConfiguration. shouldDispatchTouch compares it
     * with the straight-line distance of a move.
     */
    private val scrollThreshold by lazy {
        ViewConfiguration.get(requireActivity()).scaledTouchSlop.toFloat()
    }

    /**
     * Shared by the key in the arguments, which is an empty string when missing. If no model is
     * registered under that key, a new one is bound to the activity with slideBaseData and
     * registered, so later lookups with the same key reuse it.
     */
    private val immersiveViewModel by lazy {
        val key = arguments?.getString("key_immersive_view_model") ?: ""
        var vm = ImmersiveVideoViewModel.get(key)
        if (vm == null) {
            vm = ImmersiveVideoViewModel().apply {
                slideBaseData?.let { bind(requireActivity(), it) }
            }
            ImmersiveVideoViewModel.register(key, vm)
        }
        vm
    }

    private val slideService by lazy {
        ReadyGate.awaitInstance().navigation(ISlideService::class.java)
    }

    /**
     * Long side of the screen in pixels. Used as the base for the black top view's translation
     * during the page-0 drag.
     */
    private val screenHeight by lazy {
        ScreenUtils.getScreenLongSide(requireActivity())
    }

    private val slideBaseData by lazy {
        // Image data passed in the arguments. It is null when missing, and VideoStreamItem
        // instances built from it then carry no item info.
        arguments?.getParcelable("imageinfo") as BasePictorialData?
    }

    private val referer by lazy {
        arguments?.getString("key_immersive_video_stream_referer")
    }

    /**
     * isFromActivity and isSlideVideoStream read the same argument, so at most one of them is
     * true.
     */
    private val isFromActivity by lazy {
        arguments?.getString("key_immersive_video_stream_open") == "activity"
    }

    private val isSlideVideoStream by lazy {
        arguments?.getString("key_immersive_video_stream_open") == "videoStream"
    }

    /**
     * Posts onPageSelectRunnable and the long-press reset. The load timeout uses mMainHandler
     * instead, so each removal must target the handler that posted the runnable.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One reusable runnable that removeItemAt points at a new position and posts after 400 ms.
     * onPageSelectedImpl removes any pending run first, so a newer selection cancels the deferred
     * one.
     */
    private val onPageSelectRunnable = object : Runnable {
        private var curPosition = 0
        fun setCurPosition(position: Int) {
            this.curPosition = position
        }

        override fun run() {
            PictorialLog.logInfo(TAG, "[onPageSelectRunnable] curPosition: $curPosition")
            onPageSelectedImpl(curPosition)
        }
    }

    /**
     * After a configuration change the operation controller is rebuilt and the current holder is
     * told it was detached.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        operationManager.refreshOperationController()
        currentViewHolder?.onDetached()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        PictorialLog.logInfo(TAG, "[onCreateView] start: \$${hashCode()}")
        val view = inflater.inflate(R.layout.video_stream_fragment, container, false)
        initViews(view)
        return view
    }

    /**
     * destroyed is set under the fragment lock before unregistering, so a concurrent
     * registerAttiService either finishes first or sees the flag. All three services are
     * unregistered with the page key used at registration.
     */
    override fun onDestroy() {
        backView?.setOnClickListener(null)
        super.onDestroy()
        synchronized(this) {
            destroyed = true
        }
        slideImageService.unregisterSlideInfoProvider(streamListener.getPageKey())
        viewGroupService.unregisterService(streamListener.getPageKey())
        attiService?.unregisterAtti(streamListener.getPageKey())

        PictorialLog.logInfo(TAG, "[onDestroy] finish: ${hashCode()}")
    }

    /**
     * Removes posted runnables and LiveData observers, then sets the view model's stream and media
     * values to null. LiveData delivers the current value to a new observer, so clearing them
     * keeps a reused view model from replaying old data to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        savePresenter?.setView(null)
        viewHolderRunnable?.let {
            viewPager.removeCallbacks(it)
        }
        mMainHandler.removeCallbacks(loadTimeoutRunnable)
        mainHandler.removeCallbacks(onPageSelectRunnable)
        operationManager.release()
        immersiveViewModel.streamLiveData.removeObservers(viewLifecycleOwner)
        immersiveViewModel.getMediaLiveData().removeObservers(viewLifecycleOwner)
        immersiveViewModel.stateLiveData.removeObservers(viewLifecycleOwner)
        immersiveViewModel.streamLiveData.value = null
        immersiveViewModel.getMediaLiveData().value = null
        immersiveViewModel.onDestroyReset()
        operationManager.release()
        adapter?.releaseAll()
    }

    /**
     * Sets paused so that onResume restarts playback and reports exposure again, then reports the
     * current holder's play state.
     */
    override fun onPause() {
        super.onPause()
        paused = true

        currentViewHolder?.onShareViewChanged((activity as? BaseActivity)?.isShareViewShowing() ?: false)
        reportPlayState(true)
    }

    /**
     * In slide mode, resuming while an error layout is shown retries: it shows the entry loading
     * view, hides the pager and the error layouts, and requests data again.
     */
    override fun onResume() {
        super.onResume()
        if (isSlideVideoStream) {
            if ((netErrorLayout?.visibility == View.VISIBLE) ||
                (dataErrorLayout?.visibility == View.VISIBLE)) {
                loadingPanelEnter?.visibility = View.VISIBLE
                constraintLayout?.visibility = View.GONE
                dataErrorLayout?.visibility = View.GONE
                netErrorLayout?.visibility = View.GONE
                requestData()
            }
        }
        // In slide mode the rest of resume is skipped until the preload flag and the like/history
        // setting are both set. paused then stays true, so a later resume still restarts playback.
        if (isSlideVideoStream) {
            if (!CommonMMKV.isVersion10PreloadSuccess || !CommonMMKV.isMyLikeOrHistoryAllowed()) {
                return
            }
        }
        // Only after a pause: report exposure again, restart the current holder and prepare the
        // pages next to the current position.
        if (paused) {
            reportVideoExposure()
            currentViewHolder?.onPlayStart()
            adapter?.prepareNearbyItems(currentPosition)
        }
        recordStopped = false
        paused = false
        if (isSlideVideoStream) {
            // On page 0 the activity's slide layout takes over the double-stream scroll; on any
            // other page the layout is reset.
            if (currentPosition == 0) {
                (requireActivity() as? BaseActivity)?.getSlideLayout()?.setDoubleStreamScrollView(true)
            } else {
                (requireActivity() as? BaseActivity)?.getSlideLayout()?.resetDoubleStream()
            }
        }

    }

    /**
     * Releases the items near the current position only once per stop; onResume clears the guard.
     */
    override fun onStop() {
        super.onStop()
        if (!recordStopped) {
            recordStopped = true
            adapter?.releaseNearbyItems(currentPosition)
        }
    }

    /**
     * Order matters: services, managers, the ad controller and observers are set up before the
     * adapter is created, filled and attached, and the start page is set after the page callback
     * is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button is shown for the doublestream referer and for activity mode.
        if (referer == "doublestream" || isFromActivity) {
            showBackView()
        }
        // Slide mode starts with only the entry loading view visible and the pager container
        // hidden until the first stream response. dummyAdded is set so its lists get no leading
        // empty item.
        if (isSlideVideoStream) {
            loadingPanelEnter?.visibility = View.VISIBLE
            constraintLayout = view.findViewById(R.id.cl_stream_viewpager2)
            constraintLayout?.visibility = View.GONE
            loadingPanel?.visibility = View.GONE
            dummyAdded = true
            (requireActivity() as? BaseActivity)?.getSlideLayout()
                ?.setDoubleStreamScrollView(true)
            (requireActivity() as? BaseActivity)?.getSlideLayout()?.setCyviRixEnabled(true)
        }

        if (isFromActivity) {
            dummyAdded = true
        }
        forceNoMiddleState = arguments?.getBoolean("key_immersive_force_no_middle_state", false) ?: false
        immersiveViewModel.applyNoMiddle(forceNoMiddleState)
        ImmersiveStateManager.bindLifecycle(viewLifecycleOwner)
        operationManager.bindFragment(this)
        // Registered under the page key; onDestroy removes it with the same key.
        slideImageService.registerSlideInfoProvider(streamListener.getPageKey(), this)
        viewGroupService.registerService(streamListener.getPageKey())
        operationManager.registerServices(this)
        pictorialStatusManager.observeEvents(viewLifecycleOwner)
        pullImageManager.initDislikePull()
        statManager.initExposeRecord()
        initAdInfo()
        // Runs the atti registration and the save presenter setup on an IO coroutine.
        initAsync(requireActivity())
        // The container's scroll listener is this fragment, which receives onPullDown.
        constraintLayout = view.findViewById(R.id.cl_stream_viewpager2)
        constraintLayout?.onScrollListener = this
        // currentPosition is still -1 here on a fresh view, because the start page is set further
        // down.
        constraintLayout?.currentVideoPosition = currentPosition
        constraintLayout?.fromSlideVideoStream = isSlideVideoStream || isFromActivity
        initObservers()
        viewPager = view.findViewById(R.id.stream_viewpager2)
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // The adapter is told whether the list has no leading empty item (slide or activity mode)
        // and whether it is a single-item like/history list.
        val videoAdapter = VideoStreamAdapter(streamListener,
            immersiveViewModel.adHolder, isSlideVideoStream || isFromActivity, isMyLikeOrHistory())
        // Renderers must be registered before the first list reaches the adapter. initAdInfo has
        // already run, so the ad renderer receives the controller.
        setupRendererList(videoAdapter)
        adapter = videoAdapter
        val initialList = getStreamList()
        updateDataList(initialList)
        // First sync, which takes the firstSelect path and requests from index 0.
        syncPictorialStatus(0)
        // Only the item infos whose group type is NORMAL are submitted to the operation manager.
        operationManager.submitImageOperations(
            initialList.mapNotNull { it.itemInfo }
                .filter { it.groupType == GroupType.NORMAL.type }
        )
        viewPager.adapter = videoAdapter
        // Two pages are kept on each side, so findViewHolderForAdapterPosition usually finds
        // neighbouring holders already laid out.
        viewPager.offscreenPageLimit = 2
        setupPageTransformers()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                handleScrollState(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                onPageScrolledImpl(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Position 2 in the normal layout and position 1 in slide or activity mode are
                // both the second real item, because only the normal layout has the leading empty
                // item. Reaching it clears the reservation flag and rebinds item 0.
                if ( (position == 2) ||
                    ((isSlideVideoStream || isFromActivity) && position == 1) ) {
                    CommonMMKV.setSpecialIsReservationAction(false)
                    adapter?.notifyItemChanged(0)
                }
                onPageSelectedImpl(position)
            }
        })
        // Starts on page 1, the first real item after the empty one, or on page 0 in slide mode.
        // Because currentPosition is then 1, the no-change check in onPageSelectedImpl still lets
        // a selection of page 1 through.
        viewPager.setCurrentItem(if (!isSlideVideoStream) 1 else 0, false)
        currentPosition = 1
        // Activity mode has no scroll-up entry animation, so playback starts right away.
        if (isFromActivity) {
            onScrollUpAnimationEnd()
        }
        // Single-item like/history lists cannot be swiped.
        if (isMyLikeOrHistory()) {
            viewPager.isUserInputEnabled = false
        }

        backView?.setClickWithTrigger2 {
            handleBackPress()
        }
        if (isMyLikeOrHistory()) {
            loadingPanel?.visibility = View.GONE
            middleEmptyView?.visibility = View.GONE
            blackBottomView?.visibility = View.GONE
        }
    }

    /**
     * Called from onCreateView before the view is returned, while the fragment's view is still
     * null. The lazy views are therefore used only inside the click handlers, which run later.
     */
    fun initViews(rootView: View) {
        slideUpTipView = rootView.findViewById(R.id.slide_up_tip_layout)
        if (referer == "doublestream" || referer == "mylike" ||
            referer == "my_history" || referer == "videoStream") {
            setTipViewVisible(false)
        }
        // Slide mode shows the stream without a scroll-up entry, so it counts as started from the
        // beginning.
        if (isSlideVideoStream) {
            videoStarted = true
        }
        netErrorLayout = rootView.findViewById(R.id.ll_net_error)
        dataErrorLayout = rootView.findViewById(R.id.ll_data_error)
        retryView = rootView.findViewById(R.id.tv_retry)
        setNetView = rootView.findViewById(R.id.tv_set_net)
        dataErrorAnim = rootView.findViewById(R.id.lav_data_error)
        netErrorAnim = rootView.findViewById(R.id.lav_net_error)
        // Retry shows the entry loading view, hides the data error layout and requests data again.
        retryView?.setClickWithTrigger2 {
            loadingPanelEnter?.visibility = View.VISIBLE
            dataErrorLayout?.visibility = View.GONE
            requestData()
        }
        setNetView?.setClickWithTrigger2 {
            CommonUtil.openNetworkSettings(requireActivity())
        }
    }

    /**
     * The lock in these observers is the fragment itself, because a Kotlin lambda does not rebind
     * this. It is the same monitor that onDestroy and registerAttiService use.
     */
    private fun initObservers() {
        val viewModel = immersiveViewModel
        viewModel.streamLiveData.observe(viewLifecycleOwner) { resource ->
            PictorialLog.logInfo(TAG, "[observe] receive data")
            synchronized(this) {
                // In slide mode, both a null resource and a successful but empty one show the
                // error page instead of the stream.
                if (isSlideVideoStream) {
                    if (resource == null) {
                        showDataError()
                        return@observe
                    }
                    if (resource.isSuccess() && resource.data.isNullOrEmpty()) {
                        showDataError()
                        return@observe
                    }
                }
                if (resource == null) {
                    return@observe
                }
                // Success clears loadAllowed, adds the leading empty item if it has not been added
                // yet, swaps the entry loading view for the pager and settles with code 101.
                if (resource.isSuccess()) {
                    loadAllowed = false
                    hasData = true
                    resource.data?.let { updateDataList(prependDummyItem(it)) }
                    loadingPanelEnter?.visibility = View.GONE
                    constraintLayout?.visibility = View.VISIBLE
                    handleLoadResult(101)
                } else {
                    showDataError()
                    // A failed load shows the data error (only in slide mode before data). An
                    // empty result while the view model still reports data gives the no-data
                    // snackbar (102); anything else gives the failure snackbar (100).
                    if (resource.isEmpty() && immersiveViewModel.hasData()) {
                        handleLoadResult(102)
                    } else {
                        handleLoadResult(100)
                    }
                }
            }
        }
        // Feed for the media-center source. Each success hides both error layouts and moves
        // pageCount forward for the next request.
        viewModel.getMediaLiveData().observe(viewLifecycleOwner) { resource ->
            PictorialLog.logInfo(TAG, "[observe] receive immersiveVideoMediaLiveData data")
            if (resource == null) {
                return@observe
            }
            if (resource.isSuccess()) {
                netErrorLayout?.visibility = View.GONE
                dataErrorLayout?.visibility = View.GONE
                pageCount++
                hasData = true
                resource.data?.let { updateDataList(prependDummyItem(it)) }
                handleLoadResult(101)
                return@observe
            }
            // An empty result while the view model reports isNoPlay gives the no-data snackbar;
            // other failures give the failure snackbar.
            if (resource.isEmpty() && immersiveViewModel.isNoPlay()) {
                handleLoadResult(102)
                return@observe
            }
            handleLoadResult(100)
        }
        // The result carries a view inside a page and a reason code. The page's adapter position
        // is found from its RecyclerView child and the page is removed. Reason code 0 also records
        // a dislike and shows the dislike snackbar.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { result ->
            var itemView = result.view
            val recyclerView = viewPager.getCoUIViewPagerRecyclerView()
            // Walk up to the direct child of the pager's RecyclerView
            try {
                while (itemView.parent != null) {
                    if ((itemView.parent as View) == recyclerView) {
                        break
                    }
                    itemView = itemView.parent as View
                }
            } catch (e: ClassCastException) {
                return@observe
            }
            val childLayoutPosition = recyclerView.getChildLayoutPosition(itemView)
            val list = adapter?.getItemListCopy()
            // The position must fall inside a copy of the adapter's current list before
            // removeItemAt is called.
            if (!list.isNullOrEmpty() && childLayoutPosition >= 0 && childLayoutPosition < list.size) {
                removeItemAt(childLayoutPosition)
                if (result.reasonCode == 0) {
                    AdControlPolicyViewModel.recordDislike("video")
                    SnackBarUtils.showSnackBarRes(context, R.string.data_dislike_toast_text)
                }
            }
        }
    }

    /** Runs block for the stream holder of every page the pager has laid out (null for other pages). */
    fun forEachViewHolder(block: (VideoStreamViewHolder?) -> Unit) {
        // Does nothing before onViewCreated assigns the pager.
        if (!this::viewPager.isInitialized) return
        val recyclerView = viewPager.getCoUIViewPagerRecyclerView()
        for (i in 0 until recyclerView.childCount) {
            block(recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? VideoStreamViewHolder)
        }
    }

    /**
     * The margin transformer's count is updated before it is added. The composite applies the
     * margin transformer and then the video transformer to each page. Page changes run for 300 ms
     * along the given path interpolator.
     */
    private fun setupPageTransformers() {
        marginTransformer.updateItemCount(streamListener.getItemCount())
        val transformer = CompositePageTransformer()
        transformer.addTransformer(marginTransformer)
        transformer.addTransformer(videoTransformer)
        viewPager.setPageTransformer(transformer)
        val interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        viewPager.setInterpolator(interpolator)
        viewPager.setDuration(300)
    }

    /**
     * Called by the container when a pull-down is detected on the first video; it leaves the
     * stream the same way as the back button.
     */
    override fun onPullDown() {
        PictorialLog.logDebug(TAG, "[onTopPullDownDetected] Pull-down gesture detected on first video, ready to exit")
        handleBackPress()
    }

    /**
     * State 0 is idle, 1 dragging and 2 settling. Only a move from a non-idle state into idle
     * updates the transformer's middle page.
     */
    private fun handleScrollState(state: Int) {
        if (state == 0 && scrollState != 0) {
            videoTransformer.setMiddlePosition(viewPager.currentItem)
        }
        scrollState = state
        if (state == 0) {
            if (pendingImageId != null && pendingLoad) {
                pendingImageId = null
                pendingLoad = false
            }
            // When idle with no pending load, the current holder resumes playback. Otherwise, on a
            // real position change, the previous holder gets its leave hook.
            if (!pendingLoad) {
                currentViewHolder?.onPlayStart()
            } else if (previousPosition >= 0 && previousPosition != currentPosition) {
                // getAdUid is the holders' leave hook: it stops (or releases) the previous page's player once.
                previousViewHolder?.getAdUid()
            }
        }
    }

    /**
     * Runs for every scroll frame. It closes the share view on a user drag away from the current
     * page, updates the next item's state, and in slide mode moves the content while page 0 is
     * dragged.
     */
    private fun onPageScrolledImpl(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A drag counts as leaving the page when the pager is being dragged (state 1) and the
        // offset points away from the current page by at least 0.01 (or at most 0.01 when moving
        // back).
        if (currentPosition > 0 &&
            (currentPosition < position && positionOffset >= 0.01 || currentPosition > position && positionOffset <= 0.01) &&
            scrollState == 1) {
            currentViewHolder?.onShareViewChanged(false)
        }
        // Compares the middle-item padding plus the scroll offset with 200 dp. For example, with
        // 100 px of padding, a 500 px offset and a density of 3 (600 px threshold), 600 >= 600
        // marks the next item state false.
        val offsetPixels = BaseApplication.getInstance().resources
            .getDimensionPixelSize(R.dimen.video_stream_middle_item_padding) + positionOffsetPixels
        val threshold = DensityUtils2.dp2px(BaseApplication.getInstance(), 200.0f)
        if (currentPosition == position && "doublestream" != referer) {
            if (offsetPixels >= threshold) {
                adapter?.updateNextItemState(position + 1, false)
            } else {
                adapter?.updateNextItemState(position + 1, true)
            }
        }
        if (position == 0 && !backPressed) {
            if ((scrollState == 1 || scrollState == 2) && !isFromActivity && isSlideVideoStream) {
                // For example, with positionOffset 0.5 and 1000 px: 1000 + 318 - 12 = 1306. The
                // content moves up by 1306 and the black top view moves to screenHeight - 1306,
                // which on a 2400 px screen is 1094. That is above 700, so the bottom black view
                // is hidden.
                val offset = positionOffsetPixels + 318.0f + (positionOffset - 1) * 24.0f
                getContentView()?.translationY = -offset
                blackTranslationY = screenHeight - offset
                blackTopView?.translationY = screenHeight - offset
                blackBottomView?.visibility = if (screenHeight - offset > 700.0f) View.GONE else View.VISIBLE
                if (isMyLikeOrHistory()) {
                    blackBottomView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reports a click and an exposure with page type 34, only after the stream has started and
     * only for a VideoStreamViewHolder that has data.
     */
    private fun reportVideoExposure() {
        if (videoStarted) {
            val holder = currentViewHolder
            if (holder is VideoStreamViewHolder) {
                holder.getPictorialData()?.let { videoData ->
                    statManager.reportClick(videoData, imageIdAtPageOne, 34,
                        true, 0, 0, null, "video_stream",
                        0, emptyMap(), null)
                    statManager.reportExposure(videoData, 34)
                }
            }
        }
    }

    /**
     * The current holder's state is reported whenever isCurrent is true. The previous holder's
     * state is reported only when the position actually changed.
     */
    private fun reportPlayState(isCurrent: Boolean) {
        if (videoStarted && ((currentPosition != previousPosition) || isCurrent)) {
            val vh = if (isCurrent) currentViewHolder else previousViewHolder
            if (vh is VideoStreamViewHolder) {
                vh.getPictorialData()?.let { videoData ->
                    statManager.reportShow(videoData, isCurrent, 34,
                        false, previousPosition, null, "video_stream", 0)
                }
            }
        }
    }

    private fun isMyLikeOrHistory(): Boolean {
        return referer == "mylike" ||
            referer == "my_history"
    }

    /**
     * Central selection handler, called by the pager callback and by the deferred runnable. Any
     * pending deferred call is cancelled first so only the latest selection runs.
     */
    private fun onPageSelectedImpl(position: Int) {
        mainHandler.removeCallbacks(onPageSelectRunnable)
        PictorialLog.logInfo(TAG, "[onPageSelectedImpl] position=$position")
        // In slide mode page 0 is a real item and re-enables the slide layout's gestures. In the
        // normal layout page 0 is the empty item, so reaching it starts the exit: the pager
        // returns to page 1 without animation and the slide-out animation begins from
        // blackTranslationY.
        if (position == 0) {
            if (isSlideVideoStream) {
                (requireActivity() as? BaseActivity)?.getSlideLayout()?.let {
                    it.setDoubleStreamScrollView(true)
                    it.setCyviRixEnabled(true)
                    it.setPullUpEnabled(true)
                }
            } else if (!isFromActivity) {
                PictorialLog.logInfo(TAG, "[onPageSelectedImpl] handleBackPress removeFragmentAni")
                backPressed = true
                viewPager.setCurrentItem(1, false)
                blackTopView?.translationY = 0f
                ScrollUpToCreateStreamFragmentHelper.slideInFrom(
                    hashCode(), getFragmentView(), activity, this, getContentView(), blackTranslationY)
                return
            }
        } else {
            if (isSlideVideoStream) {
                (requireActivity() as? BaseActivity)?.getSlideLayout()?.resetDoubleStream()
            }
        }

        val prevItem = adapter?.getItemInfo(position)
        // A repeated selection of the same position and the same item is skipped, except on page
        // 1, which always re-runs.
        if (position == currentPosition && prevItem == currentItem && currentPosition != 1) {
            PictorialLog.logInfo(TAG, "[onPageSelectedImpl] position no change")
            return
        }
        scrollingForward = position >= currentPosition
        previousPosition = currentPosition
        currentPosition = position
        val parent = view?.findViewById<VideoStreamConstraintLayout>(R.id.cl_stream_viewpager2)
        parent?.currentVideoPosition = position
        currentItem = adapter?.getItemInfo(position)
        val currentList = adapter?.getItemListCopy()
        adapter?.notifyCurrentPosition(position)
        // Items in the shown state use the middle layout with the bottom peek; all others use the
        // full layout.
        if (currentItem?.shown == true) {
            applyMiddleLayout(position)
        } else {
            applyFullLayout()
        }
        // The loading panel appears only on the last page and never in like/history mode.
        loadingPanel?.visibility = if (isLastPosition(position)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isMyLikeOrHistory()) {
            loadingPanel?.visibility = View.GONE
        }
        // The old holder becomes previous before the new one is looked up, so bindCurrentPosition
        // can deselect it.
        previousViewHolder = currentViewHolder
        currentViewHolder = viewPager.getCoUIViewPagerRecyclerView()
            .findViewHolderForAdapterPosition(position) as? VideoStreamViewHolder2<VideoStreamItem>
        // Holders not yet laid out are looked up again in a runnable posted on the pager. The
        // deferred path binds without the launch play time.
        if (currentViewHolder == null) {
            PictorialLog.logInfo(TAG, "viewHolderRunnable run")
            // The holder is not laid out yet; bind it on the next frame
            viewHolderRunnable = Runnable {
                currentViewHolder = viewPager.getCoUIViewPagerRecyclerView()
                    .findViewHolderForAdapterPosition(position) as? VideoStreamViewHolder2<VideoStreamItem>
                (currentViewHolder as? VideoStreamViewHolder)?.getVideoContainer()?.setVisibilityGetter {
                    blockingScroll
                }
                bindCurrentPosition(position)
            }
            viewPager.post(viewHolderRunnable)
        } else {
            (currentViewHolder as? VideoStreamViewHolder)?.getVideoContainer()?.setVisibilityGetter {
                blockingScroll
            }
            bindCurrentPosition(position, usePlayTime = true)
        }
        // In like/history mode the current holder is told to hide its visibility display.
        if (isMyLikeOrHistory()) {
            currentViewHolder?.setVisibilityDisplay(false)
        }
        val data = currentItem?.itemInfo
        data?.let {
            postCurrentData(it)
        }
        currentImageInfo = data
        PictorialLog.logInfo(TAG,
            "[onPageSelectedImpl] prevIndex: $previousPosition, curIndex: $currentPosition, "
                + "imageId: ${currentImageInfo?.imageId}, "
                + "groupId: ${currentImageInfo?.groupId}, "
                + "itemType: ${currentItem?.dataType}, "
                + "groupType: ${currentImageInfo?.groupType}, "
                + "content: ${currentImageInfo?.content} "
                + "isScrollUpFinish $videoStarted "
                + "isMiddleState: ${currentItem?.shown} "
                + "curViewHolder ${currentViewHolder?.hashCode()} ")
        if (position == 1) {
            imageIdAtPageOne = currentImageInfo?.imageId
        }

        val activity = requireActivity()
        // Preloading works on the list copy taken before the layout changes, and is skipped when
        // the copy is empty.
        if (!currentList.isNullOrEmpty()) {
            immersiveViewModel.preloadList(activity, position, currentList)
        }
        // Selecting the second-to-last page loads more without the loading view. For example, with
        // 10 items it happens at position 8. A null list gives -2, which never matches.
        if (position == (getCurrentList()?.size ?: 0) - 2) {
            loadMore(false)
        }
    }

    /**
     * Removes the pager padding, uses the full-mode loading margin and hides the next-item
     * placeholder. The margin and placeholder change only when the loading panel has
     * ConstraintLayout params.
     */
    fun applyFullLayout() {
        viewPager.setPadding(0, 0, 0, 0)
        val layoutParams = loadingPanel?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.let {
            it.bottomMargin = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.video_stream_loading_margin_full)
            loadingPanel?.layoutParams = it
            middleEmptyView?.visibility = View.GONE
        }
    }


    /**
     * Bottom padding lets the next page show below the current one, except in like/history mode,
     * which gets no padding and no placeholder. The placeholder is shown only on the last page.
     */
    fun applyMiddleLayout(position: Int) {
        val bottom = if (isMyLikeOrHistory()) 0 else BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.video_stream_middle_item_padding)
        viewPager.setPadding(0, 0, 0, bottom)
        val layoutParams = loadingPanel?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.let {
            it.bottomMargin = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.video_stream_loading_margin_middle)
            loadingPanel?.layoutParams = it
            if (isMyLikeOrHistory()) {
                middleEmptyView?.visibility = View.GONE
            } else {
                middleEmptyView?.visibility = if (isLastPosition(position)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Without an adapter this compares with -1, so no non-negative position counts as last.
     */
    fun isLastPosition(position: Int): Boolean {
        return position == (adapter?.itemCount ?: 0) - 1
    }

    /**
     * True only when an item exists at the position and its shown flag is set.
     */
    fun isItemVideo(position: Int): Boolean {
        val currentItem = adapter?.getItemInfo(position)
        currentItem?.let {
            if (currentItem.shown) {
                return true
            }
        }
        return false
    }

    /**
     * Skipped in like/history mode. A new request with a 5-second timeout starts only when the
     * view model reports neither hasData nor isNoPlay; otherwise the no-more-data snackbar is
     * shown.
     */
    fun loadMore(isShowLoadView: Boolean = true) {
        if (isMyLikeOrHistory()) {
            return
        }
        if (!immersiveViewModel.hasData() && !immersiveViewModel.isNoPlay()) {
            timeoutEnabled = isShowLoadView
            if (isShowLoadView) {
                transparentView?.visibility = View.VISIBLE
            }
            requestData()
            mMainHandler.postDelayed(loadTimeoutRunnable, 5000L)
        } else {
            SnackBarUtils.showSnackBarRes(context, R.string.stream_load_more_no_data)
        }
    }

    fun getCurrentList(): List<VideoStreamItem>? {
        return adapter?.getItemListCopy()
    }

    /**
     * The media-center source asks for pageCount's page by media and group id. The videoStream
     * referer first checks the network and shows the network error instead of requesting when
     * offline.
     */
    fun requestData() {
        if (referer == "media_center_page") {
            immersiveViewModel.loadStreamMedia(slideBaseData?.media?.mediaId, slideBaseData?.groupId, pageCount)
        } else if (referer == "videoStream") {
            if (showNetworkError()) {
                return
            }
            immersiveViewModel.loadStreamInSlide()
        } else {
            immersiveViewModel.loadStream()
        }
    }

    /**
     * Code 100 shows the failure snackbar and 102 the no-data snackbar. Any other code (the
     * observers send 101) hides the loading panel and may move the pager. The timeout is removed
     * last because the hasCallbacks check below needs it still pending.
     */
    fun handleLoadResult(result: Int) {
        transparentView?.visibility = View.GONE
        when (result) {
            100 -> SnackBarUtils.showSnackBarRes(context, R.string.stream_load_more_fail_toast)
            102 -> SnackBarUtils.showSnackBarRes(context, R.string.stream_load_more_no_data)
            else -> {
                loadingPanel?.visibility = View.GONE
                // A success that arrives before the timeout, for a load that showed the loading
                // view, scrolls to the page after the current holder's item. The item is matched
                // by identity: ad items by render data, others by item info. For example, current
                // item at index 4 in the new list leads to page 5, if it exists.
                if (videoStarted && mMainHandler.hasCallbacks(loadTimeoutRunnable) && timeoutEnabled) {
                    val curData = currentViewHolder?.getData()
                    val loadedIndex = getCurrentList()?.indexOfFirst { cur ->
                        if (cur.isAd()) {
                            cur.adSdkRenderData === curData?.adSdkRenderData
                        } else {
                            cur.itemInfo === curData?.itemInfo
                        }
                    } ?: -1
                    if (loadedIndex != -1 && loadedIndex + 1 < (adapter?.itemCount ?: 0)) {
                        viewPager.setCurrentItem(loadedIndex + 1, true)
                    }
                } else if (videoStarted) {
                    // Otherwise the current page is set again without animation.
                    viewPager.setCurrentItem(viewPager.currentItem, false)
                }
            }
        }
        mMainHandler.removeCallbacks(loadTimeoutRunnable)
    }

    /**
     * Deselects the previous holder only when it differs from the new one, then selects, loads
     * images, starts playback and notifies the other services.
     */
    fun bindCurrentPosition(position: Int, usePlayTime: Boolean = false) {
        val current = currentViewHolder
        val previous = previousViewHolder
        if (current != previous && previous != null) {
            previous.onPageDeselected(position)
        }
        currentViewHolder?.onPageSelected(position)
        if (currentViewHolder != previousViewHolder) {
            streamListener.setRefreshing(false)
            previousViewHolder?.onShareViewChanged(false)
        }
        adapter?.loadImages(position)
        if (this.videoStarted) {
            var playTime = 0L
            // The launch play time from the arguments is used once, on the first immediate bind;
            // every other entry starts at 0.
            if (firstPlay && usePlayTime) {
                firstPlay = false
                playTime = arguments?.getLong("key_immersive_video_stream_playe_time", 0L) ?: 0L
            }
            currentViewHolder?.onEnter(position, playTime)
        } else {
            currentItem?.isAd()
        }
        operationManager.notifyPageSelected()
        notifyAttiSelected()
        syncPictorialStatus(position)
        handleSelectedStat()
    }

    /**
     * Returns silently when there is no current holder, when the holder is not an AgentHost, or
     * before the async atti registration has finished.
     */
    fun notifyAttiSelected(forceClear: Boolean = false) {
        val vAgent = (currentViewHolder ?: return) as? AgentHost ?: return
        val atti = attiService ?: return
        atti.onVideoStreamPageSelected(
            streamListener.getPageKey(),
            (currentViewHolder?.getData())?.itemInfo,
            currentPosition, forceClear, vAgent
        )
    }

    /**
     * Does nothing until the adapter has a pictorial list. Each call uses hasData and then clears
     * it.
     */
    fun syncPictorialStatus(position: Int) {
        adapter?.pictorialDataList?.let {
            if (firstSelect) {
                firstSelect = false
                UIPictorialStatusViewModel.instance.requestPictorialStatus(0, it, false)
            } else {
                UIPictorialStatusViewModel.instance.requestPictorialStatus(position, it, !hasData)
            }
            hasData = false
        }
    }

    /**
     * Reports the exposure of the new page and the play state of the page just left.
     */
    fun handleSelectedStat() {
        PictorialLog.logInfo(TAG, "handleSelectedStat")
        reportVideoExposure()
        reportPlayState(false)
    }

    fun onBackRequested() {
        handleBackPress()
    }

    /**
     * adInfo stays null when the ad holder has no reporter. It must be set before
     * setupRendererList, which hands it to the ad renderer.
     */
    fun initAdInfo() {
        val helper = immersiveViewModel.adHolder?.getReporter()
        if (helper != null) {
            adInfo = AdVideoPlayerController(helper)
        }
    }

    /**
     * The coroutine scope is not tied to the fragment's lifecycle. runCatching swallows any
     * failure, and the isDetached check only runs once, at start.
     */
    fun initAsync(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                if (isDetached) return@launch
                registerAttiService()
                bindSavePresenter(activity)
            }
        }
    }

    /**
     * destroyed is checked before the service lookup and again under the lock after it, matching
     * the locked write in onDestroy.
     */
    fun registerAttiService() {
        if (destroyed) {
            return
        }
        val iAttiService = ReadyGate.awaitInstance().build("/slide_in/atti").navigation()
        synchronized(this) {
            if (destroyed) {
                return
            }
            attiService = (iAttiService as? IAttiService)
            attiService?.registerAtti(streamListener.getPageKey(), StreamSlideConfig())
        }
    }

    /**
     * The presenter uses the application context and the save listener uses the activity.
     * onDestroyView detaches that listener.
     */
    fun bindSavePresenter(activity: Activity) {
        savePresenter = SavePresenter(activity.applicationContext).also {
            it.setView(VideoStreamSaveListener(activity, this))
        }
    }

    override fun setCreateAniRunning(isCreateAniStart: Boolean) {

    }

    /**
     * Returning false keeps the event from the stream. A null event is passed on and every event
     * is held back until the stream has started.
     */
    override fun shouldDispatchTouch(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return true
        }
        if (!videoStarted) {
            return false
        }
        // In like/history mode a move past the touch slop blocks the gesture. On release, a reset
        // runs after the long-press timeout plus 200 ms, for example 600 ms if the timeout is 400.
        // Other actions fall through to the checks below.
        if (isMyLikeOrHistory()) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    longPressRunnable?.let { mainHandler.removeCallbacks(it) }
                    longPressRunnable = null
                    touchDownX = ev.rawX
                    touchDownY = ev.rawY
                    blockingScroll = false
                    PictorialLog.logDebug(TAG, "ACTION_DOWN: 记录初始位置 x=$touchDownX, y=$touchDownY")
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = abs(ev.rawX - touchDownX)
                    val deltaY = abs(ev.rawY - touchDownY)
                    val distance = sqrt(deltaX * deltaX + deltaY * deltaY)
                    if (distance > scrollThreshold) {
                        if (!blockingScroll) {
                            blockingScroll = true
                            PictorialLog.logDebug(TAG, "ACTION_MOVE: 检测到滑动，开始拦截 distance=$distance")
                        }
                        return false
                    }
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val wasBlocked = blockingScroll
                    PictorialLog.logDebug(TAG, "ACTION_UP: isBlockingScroll=$wasBlocked")
                    val longPressTimeout = ViewConfiguration.getLongPressTimeout()
                    longPressRunnable = Runnable {
                        resetBlockingScroll(longPressTimeout)
                    }
                    mainHandler.postDelayed(longPressRunnable!!, longPressTimeout + 200L)
                    touchDownX = 0f
                    touchDownY = 0f
                    return !wasBlocked
                }
            }
        }
        // On the last page, when it is not in the shown state, releasing after an upward swipe of
        // more than 700 px loads more with the loading view. For example, down at 1800 and up at
        // 1000 gives -800.
        if (isLastPosition(viewPager.currentItem) && !isItemVideo(viewPager.currentItem)) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartY = ev.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (ev.rawY - touchStartY < -700f) {
                        loadMore()
                    } else {
                        transparentView?.visibility = View.GONE
                    }
                }
            }
        }
        // On page 1 a downward drag makes the root background transparent and an upward drag
        // restores black.
        if (viewPager.currentItem == 1) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartY = ev.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (ev.rawY - touchStartY > 0) {
                        if (!blackBackground) {
                            view?.setBackgroundColor(Color.TRANSPARENT)
                            blackBackground = true
                        }
                    } else {
                        if (blackBackground) {
                            view?.setBackgroundColor(Color.BLACK)
                            blackBackground = false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Posted after a release in like/history mode. A new down event cancels it before it runs.
     */
    private fun resetBlockingScroll(longPressTimeout: Int) {
        blockingScroll = false
        longPressRunnable = null
        PictorialLog.logDebug(TAG, "延迟重置 isBlockingScroll=false, longPressTimeout=$longPressTimeout")
    }

    // Read by BlockingScrollCheck, the visibility getter as a function value.
    internal fun isBlockingScroll(): Boolean = blockingScroll

    /**
     * The local flag gives seven copies of the passed item. Like/history gives one item.
     * Doublestream gives the passed item plus a request for more. Activity mode gives one item
     * with no empty item. Other referers reuse the view model's cached list or request data and
     * start empty until an observer fills the adapter.
     */
    fun getStreamList(): List<VideoStreamItem> {
        return if (CommonMMKV.isVideoStreamLocal()) {
            prependDummyItem(buildDummyList())
        } else when (referer) {
            "mylike", "my_history" ->
                prependDummyItem(buildSingleList())
            "doublestream" -> {
                PictorialLog.logDebug(TAG, "[getStreamList] doublestream source, slideBaseData: $slideBaseData")
                val videoItemInfo = VideoStreamItem(slideBaseData, 1)
                PictorialLog.logDebug(TAG, "[getStreamList] created videoItemInfo: $videoItemInfo, itemInfo: ${videoItemInfo.itemInfo}")
                requestData()
                prependDummyItem(listOf(videoItemInfo))
            }
            else -> {
                if (isFromActivity) {
                    val info = VideoStreamItem(slideBaseData, 1)
                    requestData()
                    return listOf(info)
                }
                val list = if (referer != "media_center_page") {
                    immersiveViewModel.getStreamInSlide()
                } else {
                    immersiveViewModel.mediaListInSlide
                }
                if (list.isNotEmpty()) {
                    return prependDummyItem(list)
                }
                requestData()
                return emptyList()
            }
        }
    }

    fun buildDummyList(): List<VideoStreamItem> {
        return listOf(
            VideoStreamItem(slideBaseData, 1),
            VideoStreamItem(slideBaseData, 1),
            VideoStreamItem(slideBaseData, 1),
            VideoStreamItem(slideBaseData, 1),
            VideoStreamItem(slideBaseData, 1),
            VideoStreamItem(slideBaseData, 1),
            VideoStreamItem(slideBaseData, 1)
        )
    }

    fun buildSingleList(): List<VideoStreamItem> {
        return listOf(VideoStreamItem(slideBaseData, 1))
    }

    /**
     * Adds the empty item at most once per fragment. For example, [A, B] becomes [empty, A, B],
     * and a later [C] is returned unchanged.
     */
    fun prependDummyItem(source: List<VideoStreamItem>): List<VideoStreamItem> {
        if (!dummyAdded) {
            dummyAdded = true
            val dummyItem = VideoStreamItem()
            val mutable = source.toMutableList()
            mutable.add(0, dummyItem)
            return mutable
        }
        return source
    }

    /**
     * Empty lists are ignored. Slide-mode items are tagged before the update. If the adapter was
     * empty beforehand, the pager jumps to the first real page: 0 without the empty item, 1 with
     * it.
     */
    private fun updateDataList(list: List<VideoStreamItem>?) {
        PictorialLog.logDebug(TAG, "[updateDataList] list size: ${list?.size}")
        if (list.isNullOrEmpty()) {
            PictorialLog.logWarn(TAG, "[updateDataList] list is null or empty")
            return
        }
        val isEmpty = adapter?.getItemListCopy()?.isEmpty() == true
        PictorialLog.logDebug(TAG, "[updateDataList] isEmpty: $isEmpty, videoAdapter: $adapter")
        if (isSlideVideoStream) {
            list.forEach { it.itemInfo?.isV10SlideVideoStrem = true }
        }
        adapter?.updateItemList(list, forceNoMiddleState)
        postImagesList(adapter?.pictorialDataList ?: emptyList())
        if (isEmpty) {
            viewPager.setCurrentItem(if (isSlideVideoStream || isFromActivity) 0 else 1, false)
        }
    }

    /**
     * Returns true after showing the network error layout and its animation when there is no
     * connection; otherwise returns false and changes nothing.
     */
    fun showNetworkError(): Boolean {
        val controller = NetWorkController.getInstanceUsing()
        if (!controller.isNetworkConnected) {
            loadingPanelEnter?.visibility = View.GONE
            netErrorLayout?.visibility = View.VISIBLE
            netErrorAnim?.setFailureListener { e ->
                PictorialLog.logVerbose(TAG, "lavNetError play failed, info: $e")
            }
            netErrorAnim?.setAnimation(R.raw.no_network_new)
            netErrorAnim?.playAnimation()
            dataErrorLayout?.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Shown only before the first successful stream response and only in slide mode. When offline,
     * the network error layout is shown instead.
     */
    fun showDataError() {
        if (loadAllowed && isSlideVideoStream) {
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                showNetworkError()
                return
            }
            netErrorLayout?.visibility = View.GONE
            loadingPanelEnter?.visibility = View.GONE
            dataErrorLayout?.visibility = View.VISIBLE
            dataErrorAnim?.setFailureListener { e ->
                PictorialLog.logVerbose(TAG, "lavNetError play failed, info: $e")
            }
            dataErrorAnim?.setAnimation(R.raw.no_data_new)
            dataErrorAnim?.playAnimation()
        }
    }

    /**
     * The margin count is refreshed only when the current item, not the removed one, is in the
     * shown state. The adapter's callback gives the next position, which is reselected 400 ms
     * later through onPageSelectRunnable.
     */
    fun removeItemAt(currentIndex: Int) {
        val isFog = currentItem?.shown ?: false
        adapter?.shiftHoldersAfterRemoval(currentIndex)
        if (isFog) {
            marginTransformer.updateItemCount(streamListener.getItemCount())
        }
        adapter?.deleteDataByPosition(currentIndex) { next ->
            mainHandler.removeCallbacks(onPageSelectRunnable)
            onPageSelectRunnable.setCurPosition(next)
            mainHandler.postDelayed(onPageSelectRunnable, 400L)
        }
    }

    /**
     * Collects the laid-out video holders first, then passes every event entry to every holder.
     * For example, 2 entries and 3 holders give 6 onChanged calls.
     */
    fun handleImageChangeEvent(event: PictorialStatusEvent) {
        val rv = viewPager.getCoUIViewPagerRecyclerView()
        val targets = ArrayList<VideoStreamViewHolder>()

        for (i in 0 until rv.childCount) {
            val holder = rv.getChildViewHolder(rv.getChildAt(i))
            if (holder is VideoStreamViewHolder) {
                targets.add(holder)
            }
        }
        event.events.forEach { entry ->
            targets.forEach {
                it.statusObserver.onChanged(entry)
            }
        }
    }

    /**
     * Unlike forEachViewHolder, this calls the action once with null when no pages are laid out,
     * and skips holders that are not video holders.
     */
    fun forEachVideoViewHolder(action: (VideoStreamViewHolder?) -> Unit) {
        if (this::viewPager.isInitialized) {
            val rv = viewPager.getCoUIViewPagerRecyclerView()
            if (rv.childCount == 0) {
                action(null)
                return
            }
            for (i in 0 until rv.childCount) {
                val holder = rv.getChildViewHolder(rv.getChildAt(i))
                if (holder is VideoStreamViewHolder) {
                    action(holder)
                }
            }
        }
    }

    /**
     * Looks up the stream container from the window's root view rather than from the fragment's
     * own view.
     */
    override fun getFragmentView(): View? {
        return view?.rootView?.findViewById(R.id.rl_stream)
    }

    override fun getContentView(): View? {
        return rootViewRef?.get()
    }

    override fun attachRootView(rootView: View?) {
        this.rootViewRef = WeakReference(rootView)
    }

    /**
     * Activity mode finishes the activity. An open other-page detail fragment is closed first. The
     * doublestream referer leaves through the click helper and the rest through the scroll-up
     * helper. Every path returns false.
     */
    override fun handleBackPress(): Boolean {
        currentViewHolder?.onShareViewChanged(false)
        if (isFromActivity) {
            requireActivity().finish()
            return false
        }
        val otherPageFragment = activity?.supportFragmentManager
            ?.findFragmentByTag("other_page_detail_fragment")
        if (otherPageFragment != null) {
            slideService.handleBackPressed(otherPageFragment)
            PictorialLog.logInfo(TAG, "handleBackPress otherPageFragment remove")
            return false
        }
        PictorialLog.logInfo(TAG, "handleBackPress removeFragmentAni")
        if (referer.equals("doublestream")) {
            ClickToCreateStreamHelper.bindFragment(hashCode(), getFragmentView(), activity, this, getContentView())
            return false
        }
        ScrollUpToCreateStreamFragmentHelper.slideIn(hashCode(), getFragmentView(), activity, this, getContentView())
        return false
    }

    /**
     * Entry counts as complete once the stream has started.
     */
    override fun isEnterComplete(): Boolean {
        return videoStarted
    }

    override fun registerSlideInfoListener(listener: ImageSelectionListener) {

    }

    override fun removeSlideInfoListener(listener: ImageSelectionListener) {

    }

    override val curDataLiveData: LiveData<BasePictorialData>
        get() = _curShowImageLiveData

    override val curListLiveData: LiveData<MutableList<BasePictorialData>>
        get() = _curImageListLiveData

    /**
     * Returns a new list built from the adapter's data on each read, or null without an adapter.
     */
    override val curList: MutableList<BasePictorialData>?
        get() = adapter?.pictorialDataList?.toMutableList()

    override val curShowImage: BasePictorialData?
        get() = currentImageInfo

    fun getSlideUpTipView(): View? {
        return slideUpTipView
    }

    fun isFromBrowserImage(): Boolean {
        return isBrowserImage
    }

    fun getAttiService(): IAttiService? {
        return attiService
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun getPrevPosition(): Int {
        return previousPosition
    }

    fun getCurrentVideoViewHolder(): VideoStreamViewHolder? {
        return currentViewHolder as? VideoStreamViewHolder
    }

    /**
     * Falls back to an empty string when the argument or the arguments bundle is missing.
     */
    fun getLargeManagerHashCode(): String {
        val hashCode = arguments?.getString(KEY_LARGE_MANAGER_HASHCODE, "")
        return hashCode ?: ""
    }

    /** Callers' name for [releaseNearbyItemsOnce]: records the stop and releases the nearby items once. */
    fun markRecordStopped() = releaseNearbyItemsOnce()

    /**
     * Shares the recordStopped guard with onStop, so the nearby items are released at most once
     * until onResume.
     */
    fun releaseNearbyItemsOnce() {
        if (!recordStopped) {
            recordStopped = true
            adapter?.releaseNearbyItems(currentPosition)
        }
    }

    /**
     * Marks the stream as started, reports exposure and starts the current holder with the launch
     * play time. It then shows the close button.
     */
    fun onScrollUpAnimationEnd() {
        setTipViewVisible(false)
        videoStarted = true
        reportVideoExposure()
        PictorialLog.logInfo(TAG, "[onScrollUpAnimationEnd] start video")
        currentViewHolder?.let {
            it.onEnter(currentPosition, arguments?.getLong("key_immersive_video_stream_playe_time", 0L) ?: 0L)
            it.onStartShow()
        }
        showBackView()
    }

    /**
     * The adapter receives four renderers: empty items, two normal video renderers created with 0
     * and 1, and ads. The ad renderer uses the reporter and the adInfo prepared by initAdInfo.
     */
    private fun setupRendererList(adapter: VideoStreamAdapter) {
        adapter.registerRenders(
            EmptyStreamRenderer(),
            VideoNormalRenderer(this, streamListener, 0),
            VideoNormalRenderer(this, streamListener, 1),
            AdStreamRenderer(this, streamListener,
                immersiveViewModel.adHolder?.getReporter(), adInfo)
        )
    }

    /**
     * Removes the left, top and right padding of the root view but keeps its bottom padding, then
     * shows the close button.
     */
    fun showBackView() {
        val rootView = view
        if (rootView != null) {
            rootView.setPadding(0, 0, 0, rootView.paddingBottom)
            backView?.visibility = View.VISIBLE
        }
    }

    private fun setTipViewVisible(show: Boolean) {
        PictorialLog.logInfo(TAG, "[setTipView] setTipView: $show")
        slideUpTipView?.visibility = if (!show) View.GONE else View.VISIBLE
    }

    /**
     * setValue is used on the main thread. From other threads postValue is used, so the value
     * arrives later.
     */
    private fun postCurrentData(data: BasePictorialData) {
        if (CommonUtils.isMainThread()) {
            _curShowImageLiveData.value = data
        } else {
            _curShowImageLiveData.postValue(data)
        }
    }

    /**
     * Each publish sends a new mutable copy, so observers never share the adapter's list.
     */
    private fun postImagesList(imagesList: List<BasePictorialData>) {
        if (CommonUtils.isMainThread()) {
            _curImageListLiveData.value = imagesList.toMutableList()
        } else {
            _curImageListLiveData.postValue(imagesList.toMutableList())
        }
    }
}
